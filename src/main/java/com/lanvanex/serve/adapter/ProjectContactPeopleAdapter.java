/*
 * A checkbox list of project contacts, with each person's report status shown beside the name. Two
 * SparseBooleanArrays keyed by list position hold state: boolArray holds the checked state, set in
 * setList and changed by toggles, and enabledArray holds which boxes can be ticked.
 * setEnabledAvailable must come before setList, since setList reads it to fill enabledArray.
 * getSelectList reads back the checked rows.
 */
package com.lanvanex.serve.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectContactPeopleBinding;
import com.lanvanex.serve.enums.ProjectReportStatus;
import com.lanvanex.serve.model.ProjectContactPeople;

import java.util.ArrayList;
import java.util.List;

public class ProjectContactPeopleAdapter extends BaseRecyclerAdapter<ProjectContactPeople, ProjectContactPeopleAdapter.ViewHolder> {

    /**
     * Starts true for contacts already HAS_BEEN_SENT. setList overwrites keys 0 to n-1 but never
     * clears, and getSelectList and binding read only indices within the current list.
     */
    private  final SparseBooleanArray boolArray = new SparseBooleanArray();
    /**
     * A missing key reads as true at bind, so with enabledAvailable false every registered contact
     * can be ticked.
     */
    private  final SparseBooleanArray enabledArray = new SparseBooleanArray();

    private boolean isEnabledAvailable = false;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setEnabledAvailable(boolean enabledAvailable) {
        isEnabledAvailable = enabledAvailable;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setList(List<ProjectContactPeople> list) {
        for (int i = 0; i < list.size(); i++) {
            boolArray.put(i,list.get(i).status == (ProjectReportStatus.HAS_BEEN_SENT.getCode()));
            if (isEnabledAvailable) {
                // Only TO_BE_SENT, HAS_BEEN_SENT and REJECTED leave the box enabled; any other
                // status disables it.
                enabledArray.put(i, list.get(i).status == ProjectReportStatus.TO_BE_SENT.getCode() || list.get(i).status == ProjectReportStatus.HAS_BEEN_SENT.getCode() || list.get(i).status == ProjectReportStatus.REJECTED.getCode());
            }
        }
        super.setList(list);
    }

    /**
     * Returns items in list order whose boolArray entry is true; an unknown key counts as
     * unchecked.
     */
    public List<ProjectContactPeople> getSelectList() {
        List<ProjectContactPeople> selects = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i,false)) {
                selects.add(mList.get(i));
            }
        }
        return selects;
    }

    public ProjectContactPeopleAdapter() {
        super(R.layout.cell_project_contact_people);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectContactPeople item = getItem(position);
        holder.viewBinding.checkBox.setText(item.name);
        // Contacts with no userID are labelled unregistered and, on the next line, can't be ticked
        // at all.
        if(StringUtils.isEmpty(item.userID)){
            holder.viewBinding.checkBox.setText(item.name+"（未注册）");
        }
        holder.viewBinding.checkBox.setEnabled(StringUtils.isNotEmpty(item.userID) && enabledArray.get(position,true));
        holder.viewBinding.txtStatus.setText(ProjectReportStatus.getName(item.status));
        // The old listener is removed first, or setChecked on a recycled holder would write into
        // the previous row's position.
        holder.viewBinding.checkBox.setOnCheckedChangeListener(null);
        holder.viewBinding.checkBox.setChecked(boolArray.get(position,false));

        // Toggles write straight into boolArray at the bind-time position.
        holder.viewBinding.checkBox.setOnCheckedChangeListener(( b,  isChecked ) -> boolArray.put(position,isChecked));
        holder.viewBinding.txtStatus.setOnClickListener(view -> {
            // Taps on the status are reported (id -1) only for sent rows when enabledAvailable is
            // true.
            if (ProjectReportStatus.HAS_BEEN_SENT.getCode() == item.status && isEnabledAvailable) {
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectContactPeopleBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellProjectContactPeopleBinding.bind(view);
        }
    }
}
