/*
 * Shows customer groups in a dialog list with online and activity ratios, and reports a tapped
 * group to an AdapterView listener by its position.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellDialogCustGroupBinding;
import com.lanvanex.serve.model.CustGroup;

public class DialogCustGroupAdapter extends BaseRecyclerAdapter<CustGroup, DialogCustGroupAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public DialogCustGroupAdapter() {
        super(R.layout.cell_dialog_cust_group);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        CustGroup item = getItem(position);

        viewHolder.viewBinding.txtGroupName.setText(item.cusGroupName);
        // Online over total, e.g. onlineCount 3 and count 10 give "3/10"; the numbers are joined
        // by string concatenation.
        viewHolder.viewBinding.txtCount.setText(item.onlineCount + "/" + item.count);
        // The activity label is followed by activeMonth over activeTotal in the same slash form.
        viewHolder.viewBinding.txtActiveMonth.setText("活跃度：" + item.activeMonth + "/" + item.activeTotal);

        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            else {
                // Views are null and the id is -1; the caller gets the group from the position.
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDialogCustGroupBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellDialogCustGroupBinding.bind(view);
        }
    }
}
