/*
 * Lists projects, each row showing a type icon, code and name, a status label, the owner, and a
 * nested list of the project's work orders backed by a new WorkOrderAdapter. The icons are loaded
 * once in the constructor from LanvanexApp and shared by every row. A tap on a work order reaches
 * the outer listener with the work order's index as the position and the project row's index as
 * the id. The base class is BaseEmptyRecyclerAdapter, so binding happens in onBindItemViewHolder.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellPrjWorkOrderBinding;
import com.lanvanex.serve.model.PrjWorkOrder;

import java.util.Objects;

/**
 * 列表展示出工程信息
 */
public class PrjWorkOrderAdapter extends BaseEmptyRecyclerAdapter<PrjWorkOrder, PrjWorkOrderAdapter.ViewHolder> {
    // 暂缓 item 的 drawable
    private final Drawable  prjSuspend;
    // 中断 item 的 drawable
    private final Drawable  prjBreak;

    /**
     * These are chosen by prjType: "1", "4", or any other value.
     */
    private final Drawable  prjTypeFourIcon;
    private final Drawable  prjTypeDefaultIcon;
    private final Drawable  prjTypeOneIcon;

    /**
     * LanvanexApp.getInstance() must already be available when this adapter is built.
     */
    public PrjWorkOrderAdapter() {
        super(R.layout.cell_prj_work_order);
        // These are loaded once here rather than on every bind.
        prjBreak = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_prj_break);
        prjSuspend = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_prj_suspend);

        prjTypeFourIcon = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u8784);
        prjTypeDefaultIcon = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u13129);
        prjTypeOneIcon = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u13305);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    protected void onBindItemViewHolder(PrjWorkOrderAdapter.ViewHolder holder, final int position) {

        final PrjWorkOrder item = getItem(position);

        // Objects.equals lets a null prjType fall through to the default icon instead of throwing.
        if (Objects.equals(item.prjType, "1")) {
            holder.viewBinding.imgPrjType.setImageDrawable(prjTypeOneIcon);
        } else if (Objects.equals(item.prjType, "4")) {
            holder.viewBinding.imgPrjType.setImageDrawable(prjTypeFourIcon);
        } else {
            holder.viewBinding.imgPrjType.setImageDrawable(prjTypeDefaultIcon);
        }

        // A null code or name shows as the text "null", because of string concatenation.
        holder.viewBinding.txtPrjName.setText(item.prjCode + " " + item.prjName);

        if (Objects.equals(item.prjStatus, "3")) {//任务状态: 3 已暂缓, 6 已中断

            holder.viewBinding.imgLabel.setImageDrawable(prjSuspend);
        } else if (Objects.equals(item.prjStatus, "6")) {

            holder.viewBinding.imgLabel.setImageDrawable(prjBreak);
        } else {
            // Clearing the label stops a reused holder from keeping the label of an earlier
            // project.
            holder.viewBinding.imgLabel.setImageDrawable(null);
        }

        holder.viewBinding.txtOwner.setText(item.serviceOwner);

        // A new inner adapter is created on every bind, so the nested list is rebuilt each time
        // the row is bound.
        WorkOrderAdapter workOrderAdapter = new WorkOrderAdapter();
        holder.viewBinding.recyclerView.setAdapter(workOrderAdapter);
        workOrderAdapter.setList(item.requstWorkOrderInfor);
        // Tapping the third work order in project row 1 calls onItemClick(null, null, 2, 1). The
        // outer listener is read at tap time.
        workOrderAdapter.setOnItemClickListener((parent, view, workOrderPosition, id) -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, workOrderPosition, position);
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjWorkOrderBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPrjWorkOrderBinding.bind(itemView);
        }
    }
}
