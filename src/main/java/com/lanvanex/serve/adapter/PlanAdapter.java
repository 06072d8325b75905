/*
 * Shows repair solutions, each with its related test items, a maintenance way and its process
 * text, and passes row taps to a listener. The maintenance way arrives as a numeric code. It
 * becomes a display name through an AppType table that callers supply with setAppTypes. Until that
 * table is set, or for an unknown code, the name is blank.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.RepairPlan;

import java.util.List;
import java.util.Objects;

public class PlanAdapter extends BaseRecyclerAdapter<RepairPlan.SolutionInfo, PlanAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Lookup table for maintenance way names; it stays null until setAppTypes is called.
     */
    private List<AppType> appTypes;
    public PlanAdapter() {
        super(R.layout.cell_plan);
    }


    public void setAppTypes(List<AppType> appTypes) {
        this.appTypes = appTypes;
        // Rebinds every row so that names resolved before this table was set are looked up again.
        notifyDataSetChanged();
    }

    /**
     * Searches in order, comparing valueCode with the code as text. Code 2 matches valueCode "2"
     * but not "02", and the first match wins. With no table or no match, the result is an empty
     * string.
     */
    private String getMaintWaysName(int code) {
        if (StringUtils.isNotBlank(appTypes) && appTypes.size() > 0) {
            for (int i = 0; i < appTypes.size(); i++) {
                if (Objects.equals(appTypes.get(i).valueCode, code + "")) {
                    return appTypes.get(i).valueName;
                }
            }
        }

        return "";
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RepairPlan.SolutionInfo solutionInfo = getItem(position);
        holder.txtName.setText(solutionInfo.relatedTestItems);
        holder.txtMaintWays.setText(getMaintWaysName(solutionInfo.maintWays));
        holder.txtContent.setText(solutionInfo.solutionProcess);
        holder.itemView.setOnClickListener(view -> {
            if (null == onItemClickListener) {
                return;
            }
            // Sends a null parent and view with id -1; only the position identifies the solution.
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }


    /**
     * Caches the three text views of cell_plan.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtMaintWays, txtContent;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtMaintWays = itemView.findViewById(R.id.txtMaintWays);
            txtContent = itemView.findViewById(R.id.txtContent);
        }
    }
}
