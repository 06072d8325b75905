/*
 * Shows ReportTodayPrj entries by prjCode in cell_report_todaywork_prj rows, using
 * BaseEmptyRecyclerAdapter's onBindItemViewHolder. A throttled tap opens a project details screen
 * through MainActivity.startFragmentFull. A prjCode containing "HY" goes to
 * EpoxyProjectDetailsManagerFragment; any other non-null code goes to
 * ProjectDetailsManagerFragment. A missing or "0" prjInfoId shows a toast instead.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellReportTodayworkPrjBinding;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsManagerFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.utils.AppUtils;

import java.util.List;
import java.util.Objects;

public class ReportTodayWorkPrjAdapter extends BaseEmptyRecyclerAdapter<ReportTodayPrj, ReportTodayWorkPrjAdapter.ViewHolder> {
    AdapterView.OnItemLongClickListener onItemLongClickListener;

    List<ReportTodayPrj> pList;


    public ReportTodayWorkPrjAdapter(List<ReportTodayPrj> pList) {
        super(R.layout.cell_report_todaywork_prj);
        this.pList = pList;
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final int position) {

        // A null item gets neither text nor a click listener, so that row keeps whatever its
        // holder was last bound with.
        if (getItem(position) != null) {

            if (getItem(position).prjCode != null) {
                // Concatenating with "" turns prjCode into text; a null prjCode leaves the view
                // untouched.
                holder.viewBinding.itemContent.setText("" + getItem(position).prjCode);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        // A null or "0" id means there is nothing to open, so only a toast is
                        // shown.
                        if (getItem(position).prjInfoId == null || Objects.equals(getItem(position).prjInfoId, "0")) {

                            AppUtils.showToast(LanvanexApp.getInstance(), "未找到该项目的相关信息");

                        } else if (getItem(position).prjCode == null){
                            return;
                        }else if (getItem(position).prjCode.contains("HY")){
                            // Integer.parseInt throws NumberFormatException if prjInfoId is not a
                            // plain integer. Only this branch turns a null prjManager into "".
                            MainActivity.getInstance().startFragmentFull(EpoxyProjectDetailsManagerFragment.class, EpoxyProjectDetailsManagerFragment.builder(
                                    Integer.parseInt(getItem(position).prjInfoId),
                                    getItem(position).prjCode,
                                    getItem(position).prjTeamLeader,
                                    getItem(position).prjManager == null ? "" : getItem(position).prjManager));
                        }else {
                            // Here prjTeamLeader and prjManager are passed as they are, null
                            // included.
                            MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(
                                    Integer.parseInt(getItem(position).prjInfoId),
                                    getItem(position).prjCode,
                                    getItem(position).prjTeamLeader,
                                    getItem(position).prjManager));
                        }
                    }
                }
            });
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellReportTodayworkPrjBinding viewBinding = CellReportTodayworkPrjBinding.bind(itemView);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so the one-second throttle is shared across all instances of this adapter, but not
     * with the other adapter classes.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    //防止快速点击
    public static boolean isFastClick() {
        // Returns false when under 1000 ms have passed since the last call, and updates the
        // timestamp either way. Calls at 1000, 1800 and 2900 give true, false and true, since 2900
        // is 1100 ms after 1800.
        long currentTime = System.currentTimeMillis();
        boolean flag = true;
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }
}
