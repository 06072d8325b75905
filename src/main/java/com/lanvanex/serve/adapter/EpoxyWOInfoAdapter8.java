/*
 * Shows yes/no parameters as tappable name labels with an orange background for "是" and gray
 * otherwise. Each tap flips the item's dataValue between "是" and "否" and recolors the label,
 * unless the adapter was built with TL true, which makes taps do nothing. On each bind, allChoice
 * gives the first background color, and a non-null dataValue then sets the color again from the
 * stored value.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyWoInfo0Binding;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo0;

/**
 * 环氧工单详情参数条目Adapter
 */
public class EpoxyWOInfoAdapter8 extends BaseRecyclerAdapter<EpoxyTemplateStepInfo0, EpoxyWOInfoAdapter8.ViewHolder> {
    Boolean allChoice = false;

    public void setAllChoice(boolean allChoice){
        this.allChoice = allChoice;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    Boolean isTL ;

    public EpoxyWOInfoAdapter8(boolean TL) {
        super(R.layout.cell_epoxy_wo_info0);
        this.isTL = TL;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EpoxyTemplateStepInfo0 item = getItem(position);

        // Names longer than five characters drop to text size 11.
        if(item.dataName!=null &&item.dataName.length()>5) {
            holder.viewBinding.tvEpoxyWOParameterName.setTextSize(11);
        }
        holder.viewBinding.tvEpoxyWOParameterName.setText(item.dataName==null?"":item.dataName);

        if(allChoice){
            holder.viewBinding.tvEpoxyWOParameterName.setBackgroundResource(R.drawable.btn_full_orange);;
        }else {
            holder.viewBinding.tvEpoxyWOParameterName.setBackgroundResource(R.drawable.btn_full_gray);;
        }

        // A one-element array lets the click listener change the count; it is seeded as 1 for "是",
        // so the next tap makes it 2, which is even and stores "否".
        final int[] clickCount = {0};

        if (item.dataValue!= null){
             if (item.dataValue.equals("是")){
                 clickCount[0] =1;
             }else {
                 clickCount[0] =0;
             }
         }
        holder.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // With TL true, labels only show state and taps change nothing.
                if (isTL){
                    return;}
                clickCount[0]++;
                Log.i("ContentValues", "onClick: "+clickCount[0]);


                // An odd count means yes: from a starting value of 0, taps give 1 ("是"), 2 ("否"),
                // 3 ("是").
                if (clickCount[0] % 2==1){
                    item.dataValue = "是";
                    holder.viewBinding.tvEpoxyWOParameterName.setBackgroundResource(R.drawable.btn_full_orange);
                }else {
                    item.dataValue = "否";
                    holder.viewBinding.tvEpoxyWOParameterName.setBackgroundResource(R.drawable.btn_full_gray);}

            }
        });




            //查看状态
        if (item.dataValue!= null){
            // The stored value takes priority over the allChoice background set above; a null
            // value leaves the allChoice color in place.
            if (item.dataValue.equals("是")){
                holder.viewBinding.tvEpoxyWOParameterName.setBackgroundResource(R.drawable.btn_full_orange);
            }else {
                holder.viewBinding.tvEpoxyWOParameterName.setBackgroundResource(R.drawable.btn_full_gray);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyWoInfo0Binding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyWoInfo0Binding.bind(itemView);
        }
    }
}
