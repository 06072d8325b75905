/*
 * Fills each cell of a project list from a Project item. Text fields get empty strings (or a fixed
 * label) for nulls, and the string code in prjStatus chooses the status text color and which date
 * and reason rows show. When invoicePrecent is nonzero, invoice and settlement progress rows are
 * shown, and a combined label is built from invoiceStatus and settleStatus. Taps on a row go to
 * the listener given to setOnItemClickListener, with the position captured at bind time, null
 * parent and view, and id 0. ViewHolder creates the cell's view binding once, and each bind reuses
 * it.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellProjectListBinding;
import com.lanvanex.serve.model.Project;

public class ProjectListAdapter extends BaseEmptyRecyclerAdapter<Project, ProjectListAdapter.ViewHolder> {
    private static final String TAG = "ProjectListAdapterL";
    /**
     * May be null or set at any time; it is read when the click happens, so a listener set after
     * rows were bound still receives their taps.
     */
    AdapterView.OnItemClickListener onItemClickListener;

    public ProjectListAdapter() {
        super(R.layout.cell_project_list);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final int position) {

        Project project = getItem(position);
        LogsUtils.longLog(TAG, project.toString());
        // The repeat badge shows only when isRepeat is exactly "1"; null or any other value hides
        // it. Each visibility is set on both paths because RecyclerView reuses cells, and a hidden
        // or shown state would otherwise carry over from the previous item.
        if (getItem(position).isRepeat != null) {
            if (getItem(position).isRepeat.equals("1")) {
                holder.viewBinding.IsRepeat.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.IsRepeat.setVisibility(View.GONE);
            }
        } else {
            holder.viewBinding.IsRepeat.setVisibility(View.GONE);
        }

        // Null fields become empty strings so a reused cell never keeps the last item's text.
        holder.viewBinding.tvProjectCode.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        holder.viewBinding.tvProjectName.setText(getItem(position).prjName == null ? "" : getItem(position).prjName);
        holder.viewBinding.tvProjectManager.setText(getItem(position).prjManager_CN == null ? "" : getItem(position).prjManager_CN);
        // The customer row is hidden when StringUtils.isEmpty reports serviceOwner as empty, while
        // its text is still set below.
        holder.viewBinding.layCustomer.setVisibility(StringUtils.isEmpty(getItem(position).serviceOwner) ? View.GONE : View.VISIBLE);
        holder.viewBinding.tvCustomerUnit.setText(getItem(position).serviceOwner == null ? "" : getItem(position).serviceOwner);
        // A null team leader shows a fixed placeholder label rather than an empty field.
        holder.viewBinding.proPrincipalName.setText(getItem(position).prjTeamLeader_CN == null ? "待分配" : getItem(position).prjTeamLeader_CN);
        Log.i("111111", "onBindViewHolder: " + getItem(position).prjStatus_CN + "------" + getItem(position).prjManager_CN);
        holder.viewBinding.tvProjectState.setText(getItem(position).prjStatus_CN == null ? "" : getItem(position).prjStatus_CN);
        // Status "3" gets a fixed hex color and "4" the primary color resolved through the
        // application context. Every other code falls back to black, so a reused cell never keeps
        // an earlier color.
        if (getItem(position).prjStatus.equals("3")) {
            holder.viewBinding.tvProjectState.setTextColor(Color.parseColor("#F07771"));
        } else if (getItem(position).prjStatus.equals("4")) {
            holder.viewBinding.tvProjectState.setTextColor(ContextCompat.getColor(
                    LanvanexApp.getInstance(), R.color.colorPrimary));
        } else {
            holder.viewBinding.tvProjectState.setTextColor(ContextCompat.getColor(
                    LanvanexApp.getInstance(), R.color.colorBlack));
        }

        // Hidden first so only the status blocks below can reveal it. Codes "1" to "4" show it
        // with planDeliverTime, "5" hides it again, and other codes leave it hidden. Example:
        // status "2" with a planDeliverTime in FORMAT_YYYY_MM_DD_HH_MM_SS shows that time
        // reformatted to FORMAT_DATE_YYY_MM_DD.
        holder.viewBinding.layScheduledDeliveryDate.setVisibility(View.GONE);
        if (getItem(position).prjStatus.equals("1")) {
            holder.viewBinding.layScheduledDeliveryDate.setVisibility(View.VISIBLE);
            holder.viewBinding.tvScheduledDeliveryDate.setText(getItem(position).planDeliverTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        }
        if (getItem(position).prjStatus.equals("2")) {
            holder.viewBinding.layScheduledDeliveryDate.setVisibility(View.VISIBLE);
            holder.viewBinding.tvScheduledDeliveryDate.setText(getItem(position).planDeliverTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        }

        // Status "3" shows prjStatus_Desc as the pause reason and also the planned delivery date.
        if (getItem(position).prjStatus.equals("3")) {
            holder.viewBinding.tvReasonOfPause.setVisibility(View.VISIBLE);
            holder.viewBinding.tvReasonOfPause.setText(getItem(position).prjStatus_Desc == null ? "" : getItem(position).prjStatus_Desc);
            holder.viewBinding.layScheduledDeliveryDate.setVisibility(View.VISIBLE);
            holder.viewBinding.tvScheduledDeliveryDate.setText(getItem(position).planDeliverTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        } else {
            holder.viewBinding.tvReasonOfPause.setVisibility(View.GONE);
        }


        // Status "4" shows the actual finish time next to the planned delivery date.
        if (getItem(position).prjStatus.equals("4")) {
            holder.viewBinding.tvFinishTime.setVisibility(View.VISIBLE);
            holder.viewBinding.tvFinishTime.setText(getItem(position).actFinishTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).actFinishTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
            holder.viewBinding.layScheduledDeliveryDate.setVisibility(View.VISIBLE);
            holder.viewBinding.tvScheduledDeliveryDate.setText(getItem(position).planDeliverTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        } else {
            holder.viewBinding.tvFinishTime.setVisibility(View.GONE);
        }

        // Status "5" swaps the planned date row for the actual delivery date. The planned row set
        // visible by no earlier block stays hidden because this line runs last.
        if (getItem(position).prjStatus.equals("5")) {
            holder.viewBinding.tvActuallyDeliveryDate.setVisibility(View.VISIBLE);
            holder.viewBinding.layScheduledDeliveryDate.setVisibility(View.GONE);
            holder.viewBinding.tvActuallyDeliveryDate.setText(getItem(position).actDeliverTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).actDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        } else {
            holder.viewBinding.tvActuallyDeliveryDate.setVisibility(View.GONE);
        }


        // The whole progress section depends on invoicePrecent; when it is 0 both rows hide even
        // if settlePrecent is nonzero. The label shows the raw value and the bar its truncated
        // int, so 37.5 reads "37.5%" with the bar at 37.
        if (getItem(position).invoicePrecent != 0) {
            Log.i("000", "o: " + getItem(position).prjCode + "---" + getItem(position).invoicePrecent + "-----------" + getItem(position).settlePrecent);
            if (getItem(position).invoicePrecent != 0) {
                holder.viewBinding.kpRadio.setText(getItem(position).invoicePrecent + "%");
                holder.viewBinding.pbKp.setProgress(Double.valueOf(getItem(position).invoicePrecent).intValue());
                // A zero settlement still writes 0 and "0%" explicitly, clearing the bar and label
                // a reused cell may carry.
                if (getItem(position).settlePrecent == 0) {
                    holder.viewBinding.pbHk.setProgress(0);
                    holder.viewBinding.hkRadio.setText("0%");
                } else {
                    Log.i("000", "o: " + getItem(position).prjCode + " " + getItem(position).settlePrecent);
                    holder.viewBinding.hkRadio.setText(getItem(position).settlePrecent + "%");
                    holder.viewBinding.pbHk.setProgress(Double.valueOf(getItem(position).settlePrecent).intValue());
                }
                holder.viewBinding.layKp.setVisibility(View.VISIBLE);
                holder.viewBinding.layHk.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.layKp.setVisibility(View.GONE);
                if (getItem(position).settlePrecent != 0 | getItem(position).settlePrecent > 0) {
                    holder.viewBinding.hkRadio.setText(getItem(position).settlePrecent + "%");
                    holder.viewBinding.layHk.setVisibility(View.VISIBLE);
                    holder.viewBinding.pbHk.setProgress(Double.valueOf(getItem(position).settlePrecent).intValue());
                } else {
                    holder.viewBinding.layHk.setVisibility(View.GONE);
                }
            }
        } else {
            holder.viewBinding.layKp.setVisibility(View.GONE);
            holder.viewBinding.layHk.setVisibility(View.GONE);
        }
        // Status "6" shows prjStatus_Desc as the end reason; every other code hides that view.
        if (getItem(position).prjStatus.equals("6")) {
            holder.viewBinding.tvReasonOfEnd.setVisibility(View.VISIBLE);
            holder.viewBinding.tvReasonOfEnd.setText(getItem(position).prjStatus_Desc == null ? "" : getItem(position).prjStatus_Desc);
        } else {
            holder.viewBinding.tvReasonOfEnd.setVisibility(View.GONE);
        }

        StringBuilder sb = new StringBuilder();
        // The wrapper shows when either status is nonzero. Only values 1 and 2 add text, so other
        // nonzero values show the wrapper with a shorter or empty label.
        holder.viewBinding.layoutInvoiceSettle.setVisibility(project.invoiceStatus != 0 || project.settleStatus != 0 ? View.VISIBLE : View.GONE);
        if (project.invoiceStatus == 1) {
            // The trailing space separates the invoice text from any settlement text appended
            // after it.
            sb.append("已开票 ");
        } else if (project.invoiceStatus == 2) {
            sb.append("全额开票 ");
        }
        if (project.settleStatus == 1) {
            sb.append("已回款");
        } else if (project.settleStatus == 2) {
            sb.append("全额回款");
        }
        holder.viewBinding.txtInvoiceSettle.setText(sb.toString());
        // Replaced on every bind, so a reused view holds only the latest item's listener and the
        // position it was bound at.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }


    /**
     * Binding is done once per cell view in the constructor, so onBindItemViewHolder reads views
     * through the binding without new lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectListBinding viewBinding;


        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectListBinding.bind(itemView);
        }
    }

    public interface setOnItemLongClickListener {

        boolean onLongClick(int position);
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
