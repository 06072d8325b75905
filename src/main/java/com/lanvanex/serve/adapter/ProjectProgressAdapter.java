/*
 * Binds each ProjectProgress item into one row of a vertical timeline cell. The first row is
 * highlighted in the primary colour with a blue dot, and the second row only recolours its upper
 * connector tv1 to match. Every row from index 2 on is drawn in grey with a grey dot. The lower
 * connector tv3 is hidden on the final row, so the line stops at the last entry. The text shows
 * the item's description (with a prefix for statuses "3" and "6"), the person's name and the
 * creation time.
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

public class ProjectProgressAdapter extends BaseRecyclerAdapter<ProjectProgress, ProjectProgressAdapter.ViewHolder> {
    Context context;
    String TAG = "ProjectProgressAdapter0929";

    public ProjectProgressAdapter(Context contex) {
        super(R.layout.cell_project_progress);
        this.context = contex;

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectProgressBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectProgressBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.i(TAG, "onBindViewHolder1012: " + position + "----" + getItemCount());
        // Row 0 is the head of the timeline: there is nothing above it, so tv1 is hidden, and its
        // texts, dot and lower connector take the primary colour.
        if (position == 0) {
            holder.viewBinding.prjStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.viewBinding.prjPsn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.viewBinding.createTime.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.viewBinding.tv1.setVisibility(View.INVISIBLE);
            holder.viewBinding.tv2.setBackgroundResource(R.drawable.blue_dot);
            holder.viewBinding.tv3.setBackgroundResource(R.color.colorPrimary);

        } else if (position == 1) {
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            holder.viewBinding.tv1.setBackgroundResource(R.color.colorPrimary);

        } else {
            holder.viewBinding.prjStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            holder.viewBinding.prjPsn.setTextColor(ContextCompat.getColor(context, R.color.colorGrey999));
            holder.viewBinding.createTime.setTextColor(ContextCompat.getColor(context, R.color.colorGrey999));
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            holder.viewBinding.tv1.setBackgroundResource(R.color.colorGrey1);
            holder.viewBinding.tv2.setBackgroundResource(R.drawable.grey_dot);
            holder.viewBinding.tv3.setBackgroundResource(R.color.colorGrey1);
        }
        // With 3 items, only position 2 hides tv3; with a single item, position 0 is also the last
        // row and hides it.
        if (position == getItemCount() - 1) {
            holder.viewBinding.tv3.setVisibility(View.INVISIBLE);
        } else {
            holder.viewBinding.tv3.setVisibility(View.VISIBLE);
        }
        // A null procDesc is shown as an empty string. prjStatus is read without a null check, so
        // every item needs one.
        String procDesc = getItem(position).procDesc == null ? "" : getItem(position).procDesc;
        // Statuses "3" and "6" put a fixed prefix and three spaces in front of the description,
        // but only when procDesc is non-null; otherwise the row stays empty.
        if (getItem(position).prjStatus.equals("3")) {
            procDesc = getItem(position).procDesc != null ? "暂停   " + getItem(position).procDesc : "";
        } else if (getItem(position).prjStatus.equals("6")) {
            procDesc = getItem(position).procDesc != null ? "中止   " + getItem(position).procDesc : "";
        }
        holder.viewBinding.prjStatus.setText(procDesc);
        holder.viewBinding.prjPsn.setText(getItem(position).realName == null ? "" : getItem(position).realName);
        // createTime is parsed with the seconds pattern and shown with the minute pattern; a null
        // time leaves the field blank.
        holder.viewBinding.createTime.setText(getItem(position).createTime != null ? TimeUtils.formatInterTransformation(getItem(position).createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM) : "");


    }

}
