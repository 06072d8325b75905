/*
 * Binds DetailsPsnBean records into rows grouped under first-letter headers, with an optional
 * check box and an avatar loaded through a RequestManager supplied by the caller. setList does
 * most of the work. It rebuilds the letter-to-first-position map. When setCheckedItems gave a
 * list, it also copies totalTimes onto matching records and pre-checks them. Binding then reads
 * that state: the header shows only on the first row of each letter, and a nonzero totalTimes
 * disables the row and changes its background and checked icon. setCheckedItems must be called
 * before setList to have any effect.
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
import com.lanvanex.serve.model.DetailsPsnBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AlphabetContactsAdapter extends BaseEmptyRecyclerAdapter<DetailsPsnBean, AlphabetContactsAdapter.ViewHolder> {
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private boolean isMultipleChoice;
    private final Drawable bgTouchRecycler = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.bg_touch_recycler);
    /**
     * Loaded from a color resource, so this is a plain color drawable, used as the background of
     * rows whose totalTimes is nonzero.
     */
    private final Drawable bgColorDullWhite = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.color.colorDullWhite);
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    /**
     * noselected marks a checked row whose totalTimes is nonzero; selected and unselected cover
     * the other cases.
     */
    private final Drawable noselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_noselected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);
    private AdapterView.OnItemClickListener onItemClickListener;
    private final Map<String, Integer> alphabetArray = new ArrayMap<>();
    /**
     * Records to pre-check; read only inside setList and matched against the new list by userId.
     */
    private List<DetailsPsnBean> checkedItems;
    private final RequestManager mGlide;

    public AlphabetContactsAdapter(RequestManager mGlide) {
        super(R.layout.cell_alphabet_contacts);
        this.mGlide = mGlide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCheckedItems(List<DetailsPsnBean> items) {
        checkedItems = items;
    }

    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
    }

    /**
     * Changes the flag only; the caller must notify the adapter for the row to redraw.
     */
    public void setCheckItem(int position, boolean bool) {
        boolArray.put(position, bool);
    }

    public List<DetailsPsnBean> getSelectList() {
        List<DetailsPsnBean> list = new ArrayList<>();
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {
            if (boolArray.get(i, false)) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    public void setList(List<DetailsPsnBean> contactsBeans) {
        alphabetArray.clear();
        // Both maps are emptied so letters and checks from the previous list cannot carry over to
        // the new indexes.
        boolArray.clear();
        if (checkedItems != null && checkedItems.size() > 0) {
            for (int i = 0; i < contactsBeans.size(); i++) {
                // isFirstShow runs over every index in list order, so each letter maps to its
                // lowest index before any row is bound, and binding rows out of order cannot move
                // a header.
                isFirstShow(i, contactsBeans.get(i));
                for (int k = 0; k < checkedItems.size(); k++) {
                    // Nested scan with list size times checked size comparisons. A match writes
                    // the checked record's totalTimes onto the incoming bean, changing the
                    // caller's object, and checks that index. For example, a checked userId 7 with
                    // totalTimes 2 makes the row with userId 7 checked and disabled, drawn with
                    // noselected.
                    if (Objects.equals(checkedItems.get(k).userId, contactsBeans.get(i).userId)) {
                        contactsBeans.get(i).totalTimes = checkedItems.get(k).totalTimes;
                        setCheckItem(i, true);
                    }
                }
            }
        } else {
            for (int i = 0; i < contactsBeans.size(); i++) {
                isFirstShow(i, contactsBeans.get(i));
            }
        }
        super.setList(contactsBeans);
    }

    private boolean isFirstShow(int position, DetailsPsnBean data) {
        Integer item = alphabetArray.get(data.firstLetter);
        if (item == null) {
            alphabetArray.put(data.firstLetter, position);
            return true;
        }
        return position == item;
    }

    /**
     * Returns the first index of the given firstLetter value, or null when no record in the
     * current list has it.
     */
    public Integer getPinyinPosition(String pinyin) {
        return alphabetArray.get(pinyin);
    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder,final int position) {
        final DetailsPsnBean item = getItem(position);
        // totalTimes 0 enables the row with the touch background; any other value disables it and
        // uses the dull white background.
        holder.itemView.setEnabled(item.totalTimes == 0);
        holder.viewBinding.contactsLayout.setBackground(item.totalTimes == 0 ? bgTouchRecycler : bgColorDullWhite);

        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ?
                (item.totalTimes == 0 ? selected : noselected) : unselected);
        holder.viewBinding.imageCheck.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);

        holder.viewBinding.txtFirstLetter.setText(item.firstLetter);
        // Because setList already filled the map, this is true only for the lowest index holding
        // this letter.
        holder.viewBinding.txtFirstLetter.setVisibility(isFirstShow(position, item) ? View.VISIBLE : View.GONE);

        holder.viewBinding.txtName.setText(item.realName);
        holder.viewBinding.txtIdentity.setText(item.roleNames);

        // The image is requested at 132 by 132 pixels, and the head-portrait icon shows while
        // loading and on error.
        mGlide.load(item.heardPortrait)
                .dontAnimate()
                .dontTransform()
                .override(132, 132)
                .placeholder(R.mipmap.ic_head_portrait)
                .error(R.mipmap.ic_head_portrait)
                .dontAnimate()
                .into(holder.viewBinding.imageHeardPortrait);

        // The click handler sits on contactsLayout and flips the flag even when multiple choice is
        // off. The row is rebound, then the listener gets the position with a null parent and view
        // and an id of 0.
        holder.viewBinding.contactsLayout.setOnClickListener(v -> {
            setCheckItem(position, !boolArray.get(position, false));
            notifyItemChanged(position);

            if (onItemClickListener == null) {
                return;
            }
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
