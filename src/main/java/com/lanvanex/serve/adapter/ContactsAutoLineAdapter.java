/*
 * Binds ProjectContacts rows into the custom_auto_line_text layout and forwards row taps to an
 * optional listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.model.User;

/**
 * Contact rows showing a name and a phone formatted by User.maskPhone.
 */
public class ContactsAutoLineAdapter extends BaseRecyclerAdapter<ProjectContacts, ContactsAutoLineAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public ContactsAutoLineAdapter() {
        super(R.layout.custom_auto_line_text);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder with findViewById, so both ids must exist in
         * custom_auto_line_text or these fields stay null.
         */
        TextView txtName;
        TextView txtTel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtTel = itemView.findViewById(R.id.txtTel);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProjectContacts contacts = getItem(position);
        holder.txtName.setText(contacts.contactBy);
        holder.txtTel.setText(User.maskPhone(contacts.contactTel));

        holder.itemView.setOnClickListener((v)->{
            if (onItemClickListener == null) return;
            // The listener gets a null parent and view, the bound position, and id 0. With no
            // listener set, a tap does nothing.
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }
}
