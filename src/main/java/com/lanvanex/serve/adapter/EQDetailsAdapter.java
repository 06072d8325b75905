/*
 * Lists the projects linked to an equipment item. Each row shows code, name, manager, leader,
 * status text and date rows chosen by status. A tap opens ProjectDetailsManagerFragment full
 * screen with the row's prjInfoId, prjCode, prjTeamLeader and prjManager.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEqDetailsBinding;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.EpDetail;

public class EQDetailsAdapter extends BaseRecyclerAdapter<EpDetail, EQDetailsAdapter.ViewHolder> {
    String TAG = "EQDetailsAdapterL";

    public EQDetailsAdapter() {
        super(R.layout.cell_eq_details);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every text field maps null to "", so a recycled row does not keep the previous project's
        // text.
        holder.viewBinding.tvProjectCode.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        holder.viewBinding.tvProjectName.setText(getItem(position).prjName == null ? "" : getItem(position).prjName);
        holder.viewBinding.tvProjectManager.setText(getItem(position).managerName == null ? "" : getItem(position).managerName);
        holder.viewBinding.proPrincipalName.setText(getItem(position).leaderName == null ? "" : getItem(position).leaderName);
        holder.viewBinding.proStatus.setText(getItem(position).status_CN == null ? "" : getItem(position).status_CN);
        // Reused for each date written below; every branch that shows a date sets it first.
        String dateStr = "";

        // status is compared as a string. "0", "1", "2", "3", "6" and "7" show only the planned
        // delivery date. "4" also shows layTime1 with actFinishTime. "5" switches the caption to
        // actual delivery and writes actDeliverTime to tvADeliveryTime with layTime1 hidden. Any
        // other value, or null, hides both time rows.
        if (getItem(position).status != null) {
            if (getItem(position).status.equals("0") ||
                    getItem(position).status.equals("1") ||
                    getItem(position).status.equals("2") ||
                    getItem(position).status.equals("3") ||
                    getItem(position).status.equals("6") ||
                    getItem(position).status.equals("7")) {
                // Visibility and caption are set in every branch because holders are recycled
                // across rows with different statuses.
                holder.viewBinding.layTime1.setVisibility(View.GONE);
                holder.viewBinding.layTime2.setVisibility(View.VISIBLE);

                holder.viewBinding.tvTimeDescription1.setText("计划交付时间");
                // split(" ")[0] keeps the text before the first space, so "X Y" shows "X". A value
                // with no space is shown whole, and "" stays "".
                dateStr = getItem(position).planDeliverTime != null ? getItem(position).planDeliverTime.split(" ")[0] : "";
                holder.viewBinding.tvADeliveryTime.setText(dateStr);
            } else if (getItem(position).status.equals("4")) {
                holder.viewBinding.layTime1.setVisibility(View.VISIBLE);
                holder.viewBinding.layTime2.setVisibility(View.VISIBLE);

                // The caption is set again here so a holder last bound to status "5" does not keep
                // the actual-delivery caption.
                holder.viewBinding.tvTimeDescription1.setText("计划交付时间");
                dateStr = getItem(position).actFinishTime == null ? "" : getItem(position).actFinishTime.split(" ")[0];
                // tvFinishTime sits in layTime1, which only this branch makes visible.
                holder.viewBinding.tvFinishTime.setText(dateStr);
                dateStr = getItem(position).planDeliverTime != null ? getItem(position).planDeliverTime.split(" ")[0] : "";
                holder.viewBinding.tvADeliveryTime.setText(dateStr);
            } else if (getItem(position).status.equals("5")) {
                holder.viewBinding.layTime1.setVisibility(View.GONE);
                holder.viewBinding.layTime2.setVisibility(View.VISIBLE);
                holder.viewBinding.tvTimeDescription1.setText("实际交付时间");
                dateStr = getItem(position).actDeliverTime != null ? getItem(position).actDeliverTime.split(" ")[0] : "";
                holder.viewBinding.tvADeliveryTime.setText(dateStr);
            } else {
                holder.viewBinding.layTime1.setVisibility(View.GONE);
                holder.viewBinding.layTime2.setVisibility(View.GONE);
            }
        } else {
            holder.viewBinding.layTime1.setVisibility(View.GONE);
            holder.viewBinding.layTime2.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // getItem runs when the tap happens, but the index was captured at bind time.
            MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(getItem(position).prjInfoId, getItem(position).prjCode, getItem(position).prjTeamLeader, getItem(position).prjManager));
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEqDetailsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEqDetailsBinding.bind(itemView);
        }
    }
}
