/*
 * Binds daily work reports to rows showing avatar, name, report date, score, an evaluation marker
 * and update time, and loads avatars through the Glide RequestManager passed in. Rows are filled
 * in onBindItemViewHolder of BaseEmptyRecyclerAdapter, and clicks go to an optional listener.
 * WorkReportGroupAdapter creates one of these for each group to list that group's reports.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellWorkReportBinding;
import com.lanvanex.serve.model.WorkReport;
import com.lanvanex.serve.net.Constants;

public class WorkReportAdapter extends BaseEmptyRecyclerAdapter<WorkReport, WorkReportAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Supplied by the caller, so image loads follow that caller's Glide lifecycle.
     */
    private final RequestManager mGlide;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkReportAdapter(RequestManager glide) {
        super(R.layout.cell_work_report);
        mGlide = glide;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, final int position) {
        WorkReport model = getItem(position);
        // An empty heardPortrait loads the bundled default avatar; otherwise the value is appended
        // to Constants.FILE_PATH to form the image address. Both paths share the square
        // placeholder and error image, a centre crop and 10-pixel rounded corners.
        if (StringUtils.isEmpty(model.heardPortrait)) {
            mGlide
                    .load(R.mipmap.ic_head_portrait)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.viewBinding.imageHeardPortrait);
        } else {
            mGlide
                    .load(Constants.FILE_PATH + model.heardPortrait)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.viewBinding.imageHeardPortrait);
        }
        holder.viewBinding.txtName.setText(model.realName);
        // reportDate arrives as year-month-day and is shown as month, day and weekday. updateTime
        // arrives as a full timestamp and is shown as month, day, hour and minute.
        holder.viewBinding.txtDate.setText(TimeUtils.formatInterTransformation(model.reportDate, TimeUtils.FORMAT_YYYY_MM_DD, TimeUtils.MM_DD_EEEE));
        // The score appears only when allGrade is not blank and isevaluate is non-zero. An
        // isevaluate of 0 blanks the score and shows the pending marker instead, so the two texts
        // never show together.
        if (StringUtils.isNotBlank(model.allGrade) && model.isevaluate != 0) {
            holder.viewBinding.txtFraction.setText(model.allGrade + " 分");
        } else {
            holder.viewBinding.txtFraction.setText("");
        }
        holder.viewBinding.txtIsevaluate.setText(model.isevaluate == 0 ? "待评" : "");
        holder.viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(model.updateTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_MM_DD_HH_MM));

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Reads the position at click time rather than capturing it at bind time, and sends an
            // id of -1, which WorkReportGroupAdapter passes on.
            onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellWorkReportBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellWorkReportBinding.bind(itemView);
        }
    }
}
