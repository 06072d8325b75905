/*
 * Binds epoxy work-order records to list cells. Each cell shows the plan code, type, ship name and
 * address, facility, assignee, a status label and a date range, plus accept and refuse buttons.
 * isType picks which fields drive the status: 1 uses planStatus and orderStatus and may show the
 * buttons, while 2 uses status and hides them. The button handlers send planId through the view
 * model. Their callbacks remove the item from mList and redraw the whole list, and an accept with
 * a non-null response also asks the view model to reload the plan list. Row taps and long presses
 * go to AdapterView listeners set by the host.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyWorkOrderBinding;
import com.lanvanex.serve.model.EpoxyWorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.EpoxyWorkOrderViewModel;
import com.lib.http.RetrofitInit;
import com.lib.http.common.HttpResponse;

public class  EpoxyWOListAdapter extends BaseEmptyRecyclerAdapter<EpoxyWorkOrder, EpoxyWOListAdapter.ViewHolder> {


    /**
     * View model that runs the accept, refuse and reload requests. It comes from the constructor
     * and is also handed to each DefaultObserver.
     */
    EpoxyWorkOrderViewModel ewo;
    /**
     * Both listeners are optional. While null, taps and long presses are ignored. When set, they
     * receive a null parent and view, the bound position and id 0.
     */
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener=onItemLongClickListener;
    }



    /**
     * The base class inflates every cell from cell_epoxy_work_order.
     */
    public EpoxyWOListAdapter(EpoxyWorkOrderViewModel epoxyWorkOrderViewModel) {
        super(R.layout.cell_epoxy_work_order);
        ewo=epoxyWorkOrderViewModel;

    }

    @Override
    public void onBindItemViewHolder(ViewHolder viewHolder, int position) {
        // planId is read once at bind time, so the button callbacks send the id of the item shown
        // in this cell even if they run later.
        int planId=getItem(position).planId;

        viewHolder.viewBinding.tvPGCode.setText(getItem(position).planCode==null?"":getItem(position).planCode);
        // The label depends on planType: "1" gives the first label, any other non-null value gives
        // the second, and null gives empty text.
        viewHolder.viewBinding.tvPGType.setText(getItem(position).planType==null?"":getItem(position).planType.equals("1")?"低温环氧":"普通环氧");
        viewHolder.viewBinding.tvEpoxyPrjShipName.setText(getItem(position).shipName==null?"":getItem(position).shipName);
        viewHolder.viewBinding.tvEpoxyPrjShipAddress.setText(getItem(position).shipAddress==null?"":getItem(position).shipAddress);
        viewHolder.viewBinding.proPlanFacilityName.setText(getItem(position).facilityName==null?"":getItem(position).facilityName);
        // The assignee text is written only for a non-null, non-empty name.
        if(getItem(position).planUserName!=null&&!getItem(position).planUserName.equals("")){
            viewHolder.viewBinding.tvEpoxyPrjWOUserName.setText(getItem(position).planUserName);
        }
        // Only isType 1 shows tvEpoxyPrjWOPlanStatus, and only this branch can show the accept and
        // refuse buttons.
        if (getItem(position).isType==1){
            viewHolder.viewBinding.tvEpoxyPrjWOPlanStatus.setVisibility(View.VISIBLE);
            // planStatus is tested first, so orderStatus matters only when planStatus is not 0.
            // With planStatus 0, accept always shows, while refuse shows only when an assignee
            // name is present.
            if (getItem(position).planStatus==0){
              if(getItem(position).planUserName!=null&&!getItem(position).planUserName.equals("")){
                  viewHolder.viewBinding.tvAccept.setVisibility(View.VISIBLE);
                  viewHolder.viewBinding.tvRefuse.setVisibility(View.VISIBLE);
              }else{
                  viewHolder.viewBinding.tvAccept.setVisibility(View.VISIBLE);
                  viewHolder.viewBinding.tvRefuse.setVisibility(View.GONE);
              }

                viewHolder.viewBinding.tvEpoxyPrjWOPlanStatus.setText("待接单");
            }else  if (getItem(position).orderStatus==1){
                viewHolder.viewBinding.tvEpoxyPrjWOPlanStatus.setText("已接单");
                viewHolder.viewBinding.tvAccept.setVisibility(View.GONE);
                viewHolder.viewBinding.tvRefuse.setVisibility(View.GONE);

            }else{
                viewHolder.viewBinding.tvAccept.setVisibility(View.GONE);
                viewHolder.viewBinding.tvRefuse.setVisibility(View.GONE);
            }
            // tvStatus gets a second label taken from planStatus. Values -1 to 6 each map to a
            // fixed text, and any other value clears it.
            String status="";

            switch (getItem(position).planStatus){
                case -1:
                    status="删除";
                    break;
                case 0:
                    status="待施工";
                    break;
                case 1:
                    status="施工中";
                    break;
                case 2:
                    status="浇筑完成";
                    break;
                case 3:
                    status="预约报验";
                    break;
                case 4:
                    status="待签字";
                    break;
                case 5:
                    status="验收完成";
                    break;
                case 6:
                    status="暂停";
                    break;
                default:
                    status="";
            }
            viewHolder.viewBinding.tvStatus.setText(status);

        }else if (getItem(position).isType==2){
            viewHolder.viewBinding.tvEpoxyPrjWOPlanStatus.setVisibility(View.GONE);
            viewHolder.viewBinding.tvAccept.setVisibility(View.GONE);
            viewHolder.viewBinding.tvRefuse.setVisibility(View.GONE);

            // For isType 2, status values 0 to 3 map to texts and any other value clears tvStatus.
            if (getItem(position).status==0){
                viewHolder.viewBinding.tvStatus.setText("待接单");
            }else if (getItem(position).status==1) {
                viewHolder.viewBinding.tvStatus.setText("待执行");
            }else if (getItem(position).status==2) {
                viewHolder.viewBinding.tvStatus.setText("施工中");
            }else if (getItem(position).status==3) {
                viewHolder.viewBinding.tvStatus.setText("暂停");
            }else {
                viewHolder.viewBinding.tvStatus.setText("");
            }
        }


        // With no end time, only the begin time is shown, in MM_DD format, and a null begin time
        // gives empty text. With an end time, both ends are converted with MMDD and joined by " -
        // ".
        if(getItem(position).endTime==null){
            viewHolder.viewBinding.tvPlanTime.setText(getItem(position).beginTime==null?"":TimeUtils.formatInterTransformation(getItem(position).beginTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,TimeUtils.MM_DD));
        }else{
            viewHolder.viewBinding.tvPlanTime.setText(TimeUtils.formatInterTransformation(getItem(position).beginTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,TimeUtils.MMDD) +" - "+TimeUtils.formatInterTransformation(getItem(position).endTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,TimeUtils.MMDD));
        }
        viewHolder.itemView.setOnClickListener(view -> {
            if(onItemClickListener==null){
                return;
            }
            // position is the value captured when this cell was bound.
            onItemClickListener.onItemClick(null,null,position,0);
        });
        viewHolder.itemView.setOnLongClickListener(view -> {
            if(OnItemLongClickListener==null){
                return false;
            }
            OnItemLongClickListener.onItemLongClick(null,null,position,0);
            // The handler returns false whether or not a listener ran, so the long press is never
            // reported as consumed.
            return false;
        });

        viewHolder.viewBinding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //接单
                ewo.setEpPrj_BeginWorkOrder(planId,new DefaultObserver<HttpResponse<String>>(ewo,new MediatorLiveData<>()){
                    @Override
                    public void onChanged(HttpResponse<String> stringHttpResponse) {
                        super.onChanged(stringHttpResponse);
                        // A null response skips the toast, the removal and the reload.
                        if (stringHttpResponse!=null){
                            Toast.makeText(RetrofitInit.getContext(), "接单成功", Toast.LENGTH_SHORT).show();
                            // The item at the captured position is removed and every row is
                            // redrawn. The list is then reloaded through EpPrj_PlanListNew with an
                            // empty string and 1.
                            mList.remove(getItem(position));
                            notifyDataSetChanged();
                            ewo.EpPrj_PlanListNew("",1);
                        }
                    }
                });
            }
        });
        viewHolder.viewBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拒绝
                ewo.RefuseWorkOrder(planId, new DefaultObserver<HttpResponse<String>>(ewo,new MediatorLiveData<>()){
                    @Override
                    public void onChanged(HttpResponse<String> stringHttpResponse) {
                        super.onChanged(stringHttpResponse);
                        // There is no null check here, so the toast and removal run for any
                        // response that reaches onChanged.
                        Toast.makeText(RetrofitInit.getContext(), "已拒绝", Toast.LENGTH_SHORT).show();
                        mList.remove(getItem(position));
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }





    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyWorkOrderBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyWorkOrderBinding.bind(itemView);
        }
    }


}
