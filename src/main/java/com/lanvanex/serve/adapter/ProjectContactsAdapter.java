/*
 * Shows project contact cards: contact name, company, department, the phone passed through
 * StringUtils.mobileEncrypt, and a registration label. A tap on a row reports its position with id
 * 0 to the listener; parent and view are null.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectContactsBinding;
import com.lanvanex.serve.model.PrjContacts;

import java.util.Objects;

public class ProjectContactsAdapter extends BaseEmptyRecyclerAdapter<PrjContacts, ProjectContactsAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public ProjectContactsAdapter() {
        super(R.layout.cell_project_contacts);

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        PrjContacts contact = getItem(position);
        holder.viewBinding.txtContactBy.setText(contact.contactBy);
        holder.viewBinding.txtCompany.setText(contact.corpName);
        holder.viewBinding.txtDepartment.setText(contact.department);
        holder.viewBinding.txtContactTel.setText(StringUtils.mobileEncrypt(contact.contactTel));
        // Only isSign "2" gives a blank label; any other value, null included, shows the
        // registered text.
        holder.viewBinding.txtIsSign.setText(Objects.equals(contact.isSign, "2") ? " " : "客户端已注册");
        // The listener keeps the bind-time position and does nothing if no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectContactsBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellProjectContactsBinding.bind(view);
        }
    }
}
