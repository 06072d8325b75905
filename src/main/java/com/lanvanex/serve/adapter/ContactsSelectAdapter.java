/*
 * Lists contacts with a checkbox each, and every row tap toggles that row's selection. Selection
 * lives in boolArray keyed by adapter position. setList resets it for the new list, binding draws
 * the checked or unchecked drawable from it, and getSelectList returns the flagged items in list
 * order. There is no item listener; callers read the result through getSelectList.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellContactsSelectBinding;
import com.lanvanex.serve.model.Contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactsSelectAdapter extends BaseEmptyRecyclerAdapter<Contacts, ContactsSelectAdapter.ViewHolder> {

    /**
     * Missing keys read as false, so positions never touched count as unselected.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);

    public ContactsSelectAdapter() {
        super(R.layout.cell_contacts_select);
    }

    @Override
    public void setList(List<Contacts> list) {
        for (int i = 0; i < list.size(); i++) {
            // Resets 0..size-1 before the base class takes the list, and list must not be null.
            // Indices beyond the new size keep their old flags, but getSelectList stops at the
            // list size.
            boolArray.put(i, false);
        }
        super.setList(list);
    }

    public List<Contacts> getSelectList() {
        List<Contacts> selectList = new ArrayList<>();
        // Throws NullPointerException when mList is null; otherwise an empty result means nothing
        // is selected.
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {
            if (boolArray.get(i, false)) {
                selectList.add(mList.get(i));
            }
        }
        return selectList;
    }

    static class ViewHolder  extends RecyclerView.ViewHolder{

        CellContactsSelectBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellContactsSelectBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        Contacts contacts = getItem(position);
        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ? selected : unselected);
        holder.viewBinding.txtCompany.setText(contacts.companyName);
        holder.viewBinding.txtName.setText(contacts.userName);
        holder.viewBinding.txtDepartment.setText(contacts.department);
        holder.viewBinding.txtPhone.setText(StringUtils.mobileEncrypt(contacts.phone));
        holder.itemView.setOnClickListener(v->{
            // Each tap flips the flag and rebinds just this row so its checkbox drawable changes.
            boolArray.put(position, !boolArray.get(position, false));
            notifyItemChanged(position);
        });
    }
}
