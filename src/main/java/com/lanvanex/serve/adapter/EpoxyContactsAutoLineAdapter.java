/*
 * Binds each EpoxyProjectContacts to the shared auto-line text layout: the contact name in one
 * label and the phone, passed through User.maskPhone, in a second. The click listener is read when
 * a tap happens, so setting it after the list is bound still works. Only the position reaches the
 * listener, so the caller must look the contact up in its own list.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.model.User;

/**
 * Epoxy project contacts in an auto-wrapping line: name and phone. A tap reports the position to
 * the listener (parent and view null, id 0).
 */
public class EpoxyContactsAutoLineAdapter extends BaseRecyclerAdapter<EpoxyProjectContacts, EpoxyContactsAutoLineAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    public EpoxyContactsAutoLineAdapter() {
        // Same layout as EpoxyOperationAutoLineAdapter; this adapter also fills its txtTel label.
        super(R.layout.custom_auto_line_text);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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
        EpoxyProjectContacts contacts = getItem(position);
        holder.txtName.setText(contacts.contactsName);
        // Shows what User.maskPhone returns for contactsTel, never the raw number.
        holder.txtTel.setText(User.maskPhone(contacts.contactsTel));
        // The position is captured when the row is bound, and the listener field is checked only
        // when the tap happens.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Parent and view are null, so a listener may rely only on the position argument.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }
}
