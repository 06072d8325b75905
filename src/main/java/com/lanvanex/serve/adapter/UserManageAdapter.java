/*
 * Lists authorized users in alphabet-grouped contact cells, with optional checkboxes for multiple
 * choice. Check state is kept by list position in boolArray, and the first position of each
 * firstLetter is kept in alphabetArray. setList clears both, rebuilds them from the new list, and
 * pre-checks users whose userId matches an entry in checkedItems. Because of this, setCheckedItems
 * must be called before setList for the pre-checks to apply. Binding reads both maps to draw the
 * check icon and the letter header. A tap flips the row's check and redraws it, and getSelectList
 * returns the checked users.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellAlphabetContactsBinding;
import com.lanvanex.serve.model.AuthorizedUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UserManageAdapter extends
        BaseEmptyRecyclerAdapter<AuthorizedUser, UserManageAdapter.ViewHolder> {
    private final RequestManager mGlide;
    /**
     * Maps a list position to its checked state; a position with no entry counts as unchecked.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private AdapterView.OnItemClickListener onItemClickListener;
    private boolean isMultipleChoice;
    /**
     * Read only inside setList and matched by userId, so a later call to this setter has no effect
     * until the list is set again.
     */
    private List<AuthorizedUser> checkedItems;

    /**
     * Each drawable is loaded once from the application context when the adapter is constructed.
     */
    private final Drawable bgTouchRecycler = ContextCompat.getDrawable(LanvanexApp.getInstance(),
            R.drawable.bg_touch_recycler);
    private final Drawable bgColorDullWhite = ContextCompat.getDrawable(LanvanexApp.getInstance(),
            R.color.colorDullWhite);
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable noselected = ContextCompat.getDrawable(LanvanexApp.
            getInstance(), R.mipmap.ic_box_noselected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.
            getInstance(), R.mipmap.ic_box_unselected);

    public UserManageAdapter(RequestManager mGlide) {
        super(R.layout.cell_alphabet_contacts);
        this.mGlide = mGlide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCheckedItems(List<AuthorizedUser> checkedItems) {
        this.checkedItems = checkedItems;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
    }

    /**
     * Only stores the state; the caller must refresh the row for the icon to change.
     */
    public void setCheckItem(int position, boolean bool) {
        boolArray.put(position, bool);
    }

    /**
     * Walks mList in order, so the result keeps list order; if nothing is checked, it returns an
     * empty list.
     */
    public List<AuthorizedUser> getSelectList() {
        List<AuthorizedUser> users = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false)) {
                users.add(mList.get(i));
            }
        }
        return users;
    }

    @Override
    public void setList(List<AuthorizedUser> list) {
        // Both maps are keyed by position, so entries left from the previous list would land on
        // the wrong rows.
        alphabetArray.clear();
        boolArray.clear();
        // Each user is compared with every checked item. Objects.equals treats two null userIds as
        // a match, and a duplicate in checkedItems only sets the same position to true again.
        if (checkedItems != null && checkedItems.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Called for its side effect of recording the first position of each letter; the
                // return value is ignored here.
                isFirstShow(i, list.get(i));
                for (int j = 0; j < checkedItems.size(); j++) {
                    if (Objects.equals(checkedItems.get(j).userId, list.get(i).userId)) {
                        setCheckItem(i, true);
                    }
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                isFirstShow(i, list.get(i));
            }
        }

        // The base list is replaced only after both maps describe the new positions.
        super.setList(list);
    }

    /**
     * Maps a first letter to the first position where it appears. For example, letters A, A, B
     * give {A:0, B:2}.
     */
    private final Map<String, Integer> alphabetArray = new ArrayMap<>();

    /**
     * Returns true if the letter has not been seen yet, recording this position as its first.
     * Otherwise it returns true only when this position is the recorded one. With {A:0}, position
     * 1 with letter A gives false.
     */
    private boolean isFirstShow(int position, AuthorizedUser data) {
        Integer firstPosition = alphabetArray.get(data.firstLetter);
        if (firstPosition == null) {
            alphabetArray.put(data.firstLetter, position);
            return true;
        }
        if (position == firstPosition) return true;
        return false;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        final AuthorizedUser item = getItem(position);

        holder.viewBinding.contactsLayout.setBackground(bgTouchRecycler);
        // The icon follows boolArray even when the check column is hidden.
        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ? selected : unselected);
        holder.viewBinding.imageCheck.setVisibility(isMultipleChoice?View.VISIBLE:View.GONE);
        holder.viewBinding.txtFirstLetter.setText(item.firstLetter);
        // The letter header shows only on the first row of each letter, which makes the list look
        // grouped.
        holder.viewBinding.txtFirstLetter.setVisibility(isFirstShow(position, item) ? View.VISIBLE : View.GONE);
        holder.viewBinding.txtName.setText(item.realName);
        holder.viewBinding.txtIdentity.setText(item.mobile);
        // Loads the avatar at 132 by 132 pixels and shows the default head portrait while loading
        // or on error.
        mGlide.load(item.heardPortrait)
                .dontAnimate()
                .dontTransform()
                .override(132, 132)
                .placeholder(R.mipmap.ic_head_portrait)
                .error(R.mipmap.ic_head_portrait)
                .dontAnimate()
                .into(holder.viewBinding.imageHeardPortrait);
        // The tap flips the check even when multiple choice is off. notifyItemChanged then redraws
        // only this row, and the listener gets the position with an id of 0.
        holder.viewBinding.contactsLayout.setOnClickListener(view -> {
            setCheckItem(position,!boolArray.get(position,false));
            notifyItemChanged(position);
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellAlphabetContactsBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellAlphabetContactsBinding.bind(view);
        }
    }
}
