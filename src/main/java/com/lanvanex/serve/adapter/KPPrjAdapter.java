/*
 * Shows invoicing project rows. Each bind copies a KPPrj's code, name, manager, customer unit and
 * team leader into the row's text views, turning null fields into empty text, and maps the status
 * code string to a Chinese label. Clicks and long clicks on a row go to the AdapterView-style
 * listeners set through the two setters. The setters can be called at any time, because each
 * handler reads its field only when the event occurs.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellKpPrjBinding;
import com.lanvanex.serve.model.KPPrj;

/**
 * 开票-----项目列表数据适配器
 */

public class KPPrjAdapter extends BaseRecyclerAdapter<KPPrj, KPPrjAdapter.ViewHolder> {

    String TAG = "KPClientAdapterL";

    public KPPrjAdapter() {
        super(R.layout.cell_kp_prj);
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    /**
     * Replaces any earlier long-click listener; passing null stops forwarding, since the handler
     * checks for null on each event.
     */
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Runs on every bind, including for recycled rows, so each text is set again from the item at
     * this position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //项目编号
        holder.viewBinding.tvKPPrjCode.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        //项目名称
        holder.viewBinding.tvProjectName.setText(getItem(position).prjName == null ? "" : getItem(position).prjName);
        //项目经理
        holder.viewBinding.tvKPPrjManager.setText(getItem(position).prjManagerCn == null ? "" : getItem(position).prjManagerCn);
        //客户单位
        holder.viewBinding.tvCustomerUnit.setText(getItem(position).serviceOwner == null ? "" : getItem(position).serviceOwner);
        //项目负责人
        holder.viewBinding.proPrincipalName.setText(getItem(position).prjTeamLeaderCn == null ? "" : getItem(position).prjTeamLeaderCn);

        //项目状态
        if (getItem(position).prjStatus != null) {
            // Status codes are compared as strings: "2" shows 施工中 and "-1" shows 删除. A code
            // outside the ten listed falls to default and leaves the text view's current text in
            // place.
            switch (getItem(position).prjStatus) {
                case "0":
                    holder.viewBinding.tvProjectState.setText("编制");
                    break;
                case "1":
                    holder.viewBinding.tvProjectState.setText("待施工");
                    break;
                case "2":
                    holder.viewBinding.tvProjectState.setText("施工中");
                    break;
                case "3":
                    holder.viewBinding.tvProjectState.setText("暂停");
                    break;
                case "4":
                    holder.viewBinding.tvProjectState.setText("完工");
                    break;
                case "5":
                    holder.viewBinding.tvProjectState.setText("交付");
                    break;
                case "6":
                    holder.viewBinding.tvProjectState.setText("中止");
                    break;
                case "7":
                    holder.viewBinding.tvProjectState.setText("待分配");
                    break;
                case "8":
                    holder.viewBinding.tvProjectState.setText("待签收");
                    break;
                case "-1":
                    holder.viewBinding.tvProjectState.setText("删除");
                    break;
                default:
                    break;
            }
        } else {
            holder.viewBinding.tvProjectState.setText("");
        }

        // The listener receives null for the parent and the view and 0 as the id, so it can rely
        // only on the position, which is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (null != onItemClickListener)
                onItemClickListener.onItemClick(null, null, position, 0);
        });

        // Returning false leaves the long press unconsumed, so the view's normal click handling is
        // not suppressed when the press ends.
        holder.itemView.setOnLongClickListener(view -> {
            if (null != OnItemLongClickListener)
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            return false;
        });

    }

    /**
     * Binds the cell layout once when the holder is created, so later binds reach the row's views
     * only through viewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CellKpPrjBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellKpPrjBinding.bind(itemView);
        }
    }
}
