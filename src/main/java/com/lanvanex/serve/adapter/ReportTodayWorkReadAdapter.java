/*
 * Binds each today's-work report row: a numbered line with the report text, a client section
 * holding a nested three-column grid of the entry's workUser contacts, and a project section
 * holding a nested two-column grid of its workInfo projects. Each section is shown only when its
 * list is non-null and non-empty and its string form holds no "[]"; otherwise it is hidden. The
 * auto and ReportUserId values are handed to every client grid adapter built during binding. They
 * must therefore be set before the list is bound, and rows already on screen keep the old values
 * until they are rebound.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellReportTodayworkBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.ReportTodayDetails;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ReportTodayWorkReadAdapter extends BaseRecyclerAdapter<ReportTodayDetails, ReportTodayWorkReadAdapter.ViewHolder> {

    private final Context mContext;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Passed unchanged into each nested ReportTodayWorkClientAdapter created in onBindViewHolder;
     * it is not read anywhere else here.
     */
    String auto;
    private String ReportUserId;

    public void setReportUserId(String reportUserId) {
        ReportUserId = reportUserId;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public ReportTodayWorkReadAdapter(Context mContext) {
        super(R.layout.cell_report_todaywork);
        this.mContext = mContext;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTodayWorkReadAdapter.ViewHolder holder, int position) {
        // Numbering is one-based, so position 0 shows "1.".
        holder.viewBinding.tvNum.setText(position + 1 + ".");
        // The colour is resolved through the MainActivity instance, not mContext, so that activity
        // must exist while rows bind.
        holder.viewBinding.tvNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));
        holder.viewBinding.itemTxtTodayWork.setText(getItem(position).reportContent==null?"":getItem(position).reportContent);
        if (getItem(position).workUser != null && getItem(position).workUser.size() > 0) {
            // Only the first contact's contactWay labels the client section, and a null way
            // becomes an empty string.
            String visitWay = getItem(position).workUser.get(0).contactWay==null?"":getItem(position).workUser.get(0).contactWay;
            // A way that already equals 拜访 is blanked, so the label reads "拜访:" rather than
            // repeating the word; any other way, say 电话, gives "电话拜访:".
            if (visitWay.equals("拜访")) {
                visitWay = "";
            }
            holder.viewBinding.visitWayText.setText(visitWay + "拜访:");
        }

        holder.viewBinding.layClientPro.setVisibility(View.VISIBLE);
        Log.i("922123workUser", "onBindViewHolder: "+ getItem(position).workUser);
        // The null check comes first, so toString is never called on a null list.
        if (getItem(position).workUser != null && getItem(position).workUser.size() > 0 && !getItem(position).workUser.toString().contains("[]")) {
            List<CommCompanyContact> clientList = new ArrayList<>();
            if (getItem(position).workUser != null && getItem(position).workUser.size() > 0) {
                clientList.addAll(getItem(position).workUser);
            }
            holder.viewBinding.layC.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            // Recycled holders keep their decorations, so spacing is added only on the first bind;
            // adding it on every bind would stack decorations and widen the gaps.
            if (holder.viewBinding.recyclerViewC.getItemDecorationCount() == 0) holder.viewBinding.recyclerViewC.addItemDecoration(new GridSpacingItemDecoration(3, 3, false));
            holder.viewBinding.recyclerViewC.setLayoutManager(manager);
            // A new nested adapter is built on every bind from a copy of the contacts and the two
            // values set on this adapter, and is then given the entry's own list through setList.
            ReportTodayWorkClientAdapter reportTodayWorkClientAdapter = new ReportTodayWorkClientAdapter(clientList, auto,ReportUserId );
            reportTodayWorkClientAdapter.setList(getItem(position).workUser);
            holder.viewBinding.recyclerViewC.setAdapter(reportTodayWorkClientAdapter);
        } else {
            holder.viewBinding.layC.setVisibility(View.GONE);
        }
        Log.i("92211111111111111111", "onBindViewHolder: "+ getItem(position).workInfo);
        if (getItem(position).workInfo != null && !getItem(position).workInfo.toString().contains("[]") && getItem(position).workInfo.size() > 0) {
            List<ReportTodayPrj> prjList = new ArrayList<>();
            if (getItem(position).workInfo != null && getItem(position).workInfo.size() > 0) {
                prjList.addAll(getItem(position).workInfo);
            }
            holder.viewBinding.layP.setVisibility(View.VISIBLE);
            // Projects use two columns where clients use three, and the spacing decoration below
            // uses the same span count.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            if (holder.viewBinding.recyclerViewP.getItemDecorationCount() == 0) holder.viewBinding.recyclerViewP.addItemDecoration(new GridSpacingItemDecoration(2, 3, false));
            holder.viewBinding.recyclerViewP.setLayoutManager(manager);
            ReportTodayWorkPrjAdapter reportTodayWorkPrjAdapter = new ReportTodayWorkPrjAdapter(prjList);
            reportTodayWorkPrjAdapter.setList(getItem(position).workInfo);
            holder.viewBinding.recyclerViewP.setAdapter(reportTodayWorkPrjAdapter);
        } else {
            holder.viewBinding.layP.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellReportTodayworkBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once here spares each bind a view lookup.
            viewBinding = CellReportTodayworkBinding.bind(itemView);
        }
    }

}
