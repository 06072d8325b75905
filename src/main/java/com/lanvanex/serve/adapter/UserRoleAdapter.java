/*
 * Shows roles as checkable rows. setList turns each role's isSelected flag into a per-position
 * check in boolArray, and a tap flips that check and redraws the row. getList copies the checks
 * back into isSelected on the same role objects before returning the list. getSelectList returns
 * only the checked roles, in list order.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellUserRoleBinding;
import com.lanvanex.serve.model.AuthorizedUserRole;

import java.util.ArrayList;
import java.util.List;

public class UserRoleAdapter extends
        BaseRecyclerAdapter<AuthorizedUserRole, UserRoleAdapter.ViewHolder> {
    private final SparseBooleanArray boolArray = new SparseBooleanArray();

    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable noselected = ContextCompat.getDrawable(LanvanexApp.
            getInstance(), R.mipmap.ic_box_noselected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.
            getInstance(), R.mipmap.ic_box_unselected);

    public UserRoleAdapter() {
        super(R.layout.cell_user_role);
    }

    @Override
    public void setList(List<AuthorizedUserRole> list) {
        // Only an isSelected of exactly 1 counts as checked; any other value is stored as
        // unchecked.
        for (int i = 0; i < list.size(); i++) {
            setCheckItem(i, list.get(i).isSelected == 1);
        }
        // Checks are stored before the base list is replaced, so the first bind already sees them.
        super.setList(list);
    }

    @Override
    public List<AuthorizedUserRole> getList() {
        for (int i = 0; i < mList.size(); i++) {
            // This changes the items in place, so callers holding the list see the updated flags.
            // A position missing from boolArray gives false, which is written as 0.
            mList.get(i).isSelected = boolArray.get(i) ? 1 : 0;
        }
        return mList;
    }

    public void setCheckItem(int position, boolean bool) {
        boolArray.put(position, bool);
    }

    /**
     * Returns an empty list when no role is checked.
     */
    public List<AuthorizedUserRole> getSelectList() {
        List<AuthorizedUserRole> roles = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false)) {
                roles.add(mList.get(i));
            }
        }
        return roles;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AuthorizedUserRole item = getItem(position);
        holder.viewBinding.txtName.setText(item.roleName);
        holder.viewBinding.txtIdentity.setText(item.remark);
        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ? selected : unselected);
        holder.itemView.setOnClickListener(view -> {
            // Flips only the stored state; notifyItemChanged rebinds this row so the icon matches.
            setCheckItem(position, !boolArray.get(position, false));
            notifyItemChanged(position);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellUserRoleBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellUserRoleBinding.bind(view);
        }
    }
}
