/*
 * Lists RepairPlan items as numbered rows in cell_repair_plan2 and works out a plan status label
 * and colour for each. When a plan has solution info, the entries that have both a schemeId and a
 * maintWays are counted and compared with the number of pieces. Without solution info, the first
 * piece alone decides the status. The colours are resolved once per adapter, and a tap sends the
 * position with id -1 to the registered listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.model.RepairPlan;

public class RepairPlan2Adapter extends BaseRecyclerAdapter<RepairPlan, RepairPlan2Adapter.ViewHolder> {

    /**
     * Resolved once when the adapter is created, so binding does not look up colour resources for
     * every row.
     */
    private final int colorRed = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed);
    private final int colorBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);
    private final int colorPrimary = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorPrimary);
    private AdapterView.OnItemClickListener onItemClickListener;

    public RepairPlan2Adapter() {
        super(R.layout.cell_repair_plan2);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        RepairPlan plan = getItem(position);

        // Numbering starts at 1, so position 0 shows "1、" followed by the item name.
        viewHolder.txtItemName.setText((position + 1) + "、" + plan.itemName);
        //有修理总体规划的时候判断修理总体规划信息
        if (plan.solutionInfoDatas != null && plan.solutionInfoDatas.size() > 0) {
            // Counts the planned solution entries; an entry whose schemeId or maintWays is 0 is
            // skipped.
            int num = 0;
            //解决方案信息的时候：看部件里面的规划方案是否有值
            for (int i = 0; i < plan.solutionInfoDatas.size(); i++) {
                if (plan.solutionInfoDatas.get(i).schemeId == 0 || plan.solutionInfoDatas.get(i).maintWays == 0) {
                    continue;
                }
                num = num + 1;
            }
            //已制定方案的数量与部件的个数比较
            if (num == plan.piecesInfos.size()) {
                viewHolder.txtRepairPlan.setText("已制定");
                viewHolder.txtRepairPlan.setTextColor(colorBlack);
            } else {
                // Some but not all planned gives the in-progress label in the primary colour. None
                // planned lets the first piece's maintType choose between the to-be-checked and
                // not-made labels, both in red. For example, 3 pieces with 2 planned entries shows
                // the in-progress label, and 3 with 3 shows the done label in black.
                if (num == 0) {
                    // Reads piecesInfos.get(0), so this branch expects the plan to have at least
                    // one piece.
                    if (plan.piecesInfos.get(0).maintType == PartCheckType.INITIALIZE.getCode()) {
                        viewHolder.txtRepairPlan.setText("待检查");
                    } else {
                        viewHolder.txtRepairPlan.setText("未制定");
                    }
                    viewHolder.txtRepairPlan.setTextColor(colorRed);
                } else {
                    viewHolder.txtRepairPlan.setText("制定中");
                    viewHolder.txtRepairPlan.setTextColor(colorPrimary);
                }
            }
        } else {
            // Without solution info, only the first piece's schemeId is checked; when there are no
            // pieces, the label and colour are not touched.
            if (plan.piecesInfos != null && plan.piecesInfos.size() > 0) {
                //只有修理部件规划
                if (plan.piecesInfos.get(0).schemeId != 0) {
                    viewHolder.txtRepairPlan.setText("已制定");
                    viewHolder.txtRepairPlan.setTextColor(colorBlack);
                } else {
                    if (plan.piecesInfos.get(0).maintType == PartCheckType.INITIALIZE.getCode()) {
                        viewHolder.txtRepairPlan.setText("待检查");
                    } else {
                        viewHolder.txtRepairPlan.setText("未制定");
                    }
                    viewHolder.txtRepairPlan.setTextColor(colorRed);
                }
            }
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemName;
        TextView txtRepairPlan;

        public ViewHolder(View itemView) {
            super(itemView);
            txtItemName = itemView.findViewById(R.id.txtItemName);
            txtRepairPlan = itemView.findViewById(R.id.txtRepairPlan);
        }
    }

}
