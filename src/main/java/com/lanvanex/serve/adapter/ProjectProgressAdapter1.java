/*
 * Binds ProjectProgress1 items into a timeline with four row styles. Row 0 is a header: its time
 * is hidden, it has no upper connector, its icon is chosen by progressName, and its date is
 * appended to the title. Row 1 is the current step, drawn in dull orange with an "_on" status
 * icon. Row 2 only colours its upper connector orange. Rows from 3 on are grey with "_off" icons.
 * Each bind first resets the icon view's size, image and the time visibility, so that a recycled
 * holder starts from the same state before a branch changes it.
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
import com.lanvanex.serve.databinding.CellProjectProgress1Binding;
import com.lanvanex.serve.model.ProjectProgress1;

public class ProjectProgressAdapter1 extends BaseRecyclerAdapter<ProjectProgress1, ProjectProgressAdapter1.ViewHolder> {
    Context context;

    public ProjectProgressAdapter1(Context contex) {
        super(R.layout.cell_project_progress1);
        this.context = contex;

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectProgress1Binding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectProgress1Binding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // tv2 defaults to a 24 limit. Only the fallback-dot branches shrink it to 14, so the limit
        // has to be restored here for rows that show a status icon.
        holder.viewBinding.tv2.setMaxWidth(24);
        holder.viewBinding.tv2.setMaxHeight(24);
        // Status icons are set as the background, while the fallback dot is set as the image.
        // Clearing the image stops a dot from an earlier bind drawing on top of a status
        // background.
        holder.viewBinding.tv2.setImageDrawable(null);
        holder.viewBinding.createTime.setVisibility(View.VISIBLE);
        // A null prjStatus becomes "", which matches no status below and so falls through to the
        // fallback dot.
        String status = getItem(position).prjStatus == null ? "" : getItem(position).prjStatus;
        Log.i("111111", "onBindViewHolder0728: " + position + "----" + getItem(position).progressName + "----" + getItem(position).prjStatus);
        if (position == 0) {
            holder.viewBinding.createTime.setVisibility(View.INVISIBLE);
            holder.viewBinding.tv1.setVisibility(View.INVISIBLE);
            // progressName is compared without a null check, so the item in row 0 must have one.
            if (getItem(position).progressName.equals("预计交付")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_off);
            } else if (getItem(position).progressName.equals("实际交付")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_on);
            }

        } else if (position == 1) {
            holder.viewBinding.prjStatus.setTextColor(ContextCompat.getColor(context, R.color.colorDullOrange));
            holder.viewBinding.createTime.setTextColor(ContextCompat.getColor(context, R.color.colorDullOrange));
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            // Statuses "0" to "4" must match exactly. Statuses "5" to "8" are matched with
            // contains, so any status string holding that digit takes the branch; for example,
            // "16" is not "1", so it reaches the "6" test.
            if (status.equals("0")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.bianzhi_on);
            } else if (status.equals("1")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.daishigong_on);
            } else if (status.equals("2")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.shigongzhong_on);
            } else if (status.equals("3")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.zanting_on);
            } else if (status.equals("4")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yiwangong_on);
            } else if (status.contains("5")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_on);
            } else if (status.contains("6")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.zhongzhi_on);
            } else if (status.contains("7")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.daifenpei_on);
            } else if (status.contains("8")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.daiqianshou_on);
            } else {
                // Any unmatched status, including an empty one, shows a small orange dot, capped
                // at 14 in both directions.
                holder.viewBinding.tv2.setImageResource(R.drawable.dot_orange);
                holder.viewBinding.tv2.setMaxWidth(14);
                holder.viewBinding.tv2.setMaxHeight(14);
            }
            holder.viewBinding.tv3.setBackgroundResource(R.color.colorDullOrange);

        } else if (position == 2) {
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            holder.viewBinding.tv1.setBackgroundResource(R.color.colorDullOrange);

        } else {
            // Rows from 3 onward use the grey palette, with the same status test order as row 1
            // but with "_off" drawables.
            holder.viewBinding.prjStatus.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

            holder.viewBinding.createTime.setTextColor(ContextCompat.getColor(context, R.color.colorGrey999));
            holder.viewBinding.tv1.setVisibility(View.VISIBLE);
            holder.viewBinding.tv1.setBackgroundResource(R.color.colorGrey1);
            holder.viewBinding.tv3.setBackgroundResource(R.color.colorGrey1);
            if (status.equals("0")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.bianzhi_off);
            } else if (status.equals("1")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.daishigong_off);
            } else if (status.equals("3")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.zanting_off);
            } else if (status.equals("4")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yiwangong_off);
            } else if (status.contains("5")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_off);
            } else if (status.contains("6")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.zhongzhi_off);
            } else if (status.contains("7")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.daifenpei_off);
            } else if (status.contains("8")) {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.daiqianshou_off);
            } else {
                // The size limit is set before the grey dot, mirroring the orange fallback above.
                holder.viewBinding.tv2.setMaxWidth(14);
                holder.viewBinding.tv2.setMaxHeight(14);
                holder.viewBinding.tv2.setImageResource(R.drawable.dot_gray);
            }

        }
        // Only the final row hides its lower connector; for a one-item list that is row 0.
        if (position == getItemCount() - 1) {
            holder.viewBinding.tv3.setVisibility(View.INVISIBLE);
        } else {
            holder.viewBinding.tv3.setVisibility(View.VISIBLE);
        }


        // The header row joins its name and its date, formatted with FORMAT_YYYY_MM_DD, separated
        // by one space. A missing name or time contributes an empty string, but the space is
        // always there.
        if (position == 0) {
            Log.i("11111111111111111111111", "onBindViewHolder: " + getItem(position).progressName + "---" + getItem(position).progressTime);
            holder.viewBinding.prjStatus.setText((getItem(position).progressName == null ? "" : getItem(position).progressName) + " " + (getItem(position).progressTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).progressTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)));
        } else {
            holder.viewBinding.prjStatus.setText(getItem(position).progressName == null ? "" : getItem(position).progressName);
        }
        // The time column uses the month-day-hour-minute format. It is still filled on row 0 even
        // though that row hid it above.
        holder.viewBinding.createTime.setText(getItem(position).progressTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).progressTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_MM_DD_HH_MM));
        // Man-hours are shown with a fixed label in front only when manHour is non-null; otherwise
        // the view is cleared.
        holder.viewBinding.tvHours.setText(getItem(position).manHour  != null ? "工时：" + getItem(position).manHour  : "");


    }

}
