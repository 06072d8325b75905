/*
 * Binds project progress records into a vertical timeline, one row per record, showing the status
 * description, the person's name and the creation time. Each row's look depends on its position:
 * row 0 gets primary-colored text, a hidden top segment and a blue dot, row 1 adds a
 * primary-colored top segment, and every later row is greyed. After that, the last row's bottom
 * segment is hidden whichever branch ran.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectProgressBinding;
import com.lanvanex.serve.model.ProjectProgress;

public class ProjectFollowerAdapter extends BaseRecyclerAdapter<ProjectProgress, ProjectFollowerAdapter.ViewHolder> {

    /**
     * Log tag used only by the bind log below.
     */
    String TAG="ProjectProgressAdapter0929";
    Context context;

    /**
     * The layout id goes to the base class; the context is kept for resolving colors during
     * binding.
     */
    public ProjectFollowerAdapter(Context context) {
        super(R.layout.cell_project_progress);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.i(TAG,"onBindViewHolder1012: "+position+"----"+getItemCount());
        if (position==0){
            holder.viewBinding.prjStatus.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            holder.viewBinding.prjPsn.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            holder.viewBinding.createTime.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            //隐藏上面一段灰色
            holder.viewBinding.tv1.setVisibility(View.INVISIBLE);
            //节点图标变蓝
            holder.viewBinding.tv2.setBackgroundResource( R.drawable.blue_dot);
            //下面一段蓝色
            holder.viewBinding.tv3.setBackgroundResource( R.color.colorPrimary);
        }else if (position==1){
            //上面一段蓝色
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            holder.viewBinding.tv1.setBackgroundResource( R.color.colorPrimary);
        }else {
            holder.viewBinding.prjStatus.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
            holder.viewBinding.prjPsn.setTextColor(ContextCompat.getColor(context,R.color.colorGrey999));
            holder.viewBinding.createTime.setTextColor(ContextCompat.getColor(context,R.color.colorGrey999));
            //上面一段灰色
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            holder.viewBinding.tv1.setBackgroundResource( R.color.colorGrey1);
            //节点图标变灰
            holder.viewBinding.tv2.setBackgroundResource( R.drawable.grey_dot);
            //下面一段灰色
            holder.viewBinding.tv3.setBackgroundResource( R.color.colorGrey1);
        }
        //如果是最后一个ITEM，隐藏下面一段的线
        if (position==getItemCount()-1){
            // Runs after the position branches, so it overrides their tv3 setup; with a single
            // item, row 0 is also the last row, so its bottom segment is hidden too.
            holder.viewBinding.tv3.setVisibility(View.INVISIBLE);
        } else {
            // Made visible again because a recycled holder may have last shown the final row.
            holder.viewBinding.tv3.setVisibility(View.VISIBLE);
        }

        String procDesc="";
        // A null description becomes an empty string so the text view never receives null.
        procDesc = getItem(position).procDesc == null ? "" : getItem(position).procDesc;
        // Statuses "3" and "6" prefix the description with a pause or stop label and three spaces,
        // e.g. status "3" with description "已验收" shows "暂停   已验收"; a null description stays empty
        // rather than showing the label alone.
        if (getItem(position).prjStatus.equals("3")){
            procDesc=getItem(position).procDesc!=null?"暂停   "+getItem(position).procDesc:"";
        }else if (getItem(position).prjStatus.equals("6")){
            procDesc=getItem(position).procDesc!=null?"中止   "+getItem(position).procDesc:"";
        }

        holder.viewBinding.prjStatus.setText(procDesc);
        holder.viewBinding.prjPsn.setText(getItem(position).realName == null ? "" : getItem(position).realName);
        // createTime is converted from the FORMAT_YYYY_MM_DD_HH_MM_SS pattern to
        // FORMAT_DATE_YYYY_MM_DD_HH_MM; a null time shows nothing.
        holder.viewBinding.createTime.setText(getItem(position).createTime != null ? TimeUtils.formatInterTransformation(getItem(position).createTime,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM) : "");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellProjectProgressBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellProjectProgressBinding.bind(view);
        }
    }
}
