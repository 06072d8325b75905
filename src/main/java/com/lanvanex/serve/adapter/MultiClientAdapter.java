/*
 * setList rebuilds two position-keyed maps before handing the rows to the base adapter: the first
 * row of each initial letter, used to show letter headers and for getPinyinPosition, and the
 * checked rows, seeded from checkedItems by customerId. Taps in multiple-choice mode toggle the
 * checked state of one row. getSelectList turns the checked positions back into contacts, so the
 * selection holds only for the list that was last set.
 */
package com.lanvanex.serve.adapter;

import android.util.ArrayMap;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellAlphabetContactsBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择客户列表：按首字母分组，多选时每行带勾选框；已选客户（按 customerId）在列表到达时预先勾选。
 */
public class MultiClientAdapter extends BaseEmptyRecyclerAdapter<CommCompanyContact, MultiClientAdapter.ViewHolder> {
    /**
     * Row position to checked flag, valid only against the list passed to the last setList.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    /**
     * Initial letter to the position of the first contact with that letter.
     */
    private final Map<String, Integer> alphabetArray = new ArrayMap<>();
    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Read only inside setList, so it must be set before the list arrives to preselect anything.
     */
    private List<CommCompanyContact> checkedItems;
    /**
     * Only changes binding and tap handling; existing checked flags are kept when it is switched.
     */
    private boolean isMultipleChoice;

    public MultiClientAdapter(RequestManager mGlide) {
        super(R.layout.cell_alphabet_contacts);
        this.mGlide = mGlide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCheckedItems(List<CommCompanyContact> items) {
        checkedItems = items;
    }

    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
    }

    public List<CommCompanyContact> getSelectList() {
        List<CommCompanyContact> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Walks the loaded rows in order, so the result keeps list order, not the order rows
            // were tapped.
            if (boolArray.get(i, false)) list.add(mList.get(i));
        }
        return list;
    }

    /**
     * 字母对应的第一行位置；没有该字母的客户时为 null。
     */
    public Integer getPinyinPosition(String pinyin) {
        return alphabetArray.get(pinyin);
    }

    @Override
    public void setList(List<CommCompanyContact> list) {
        // Both maps are rebuilt from scratch, so checks made on the previous list are dropped and
        // only checkedItems are checked again.
        alphabetArray.clear();
        boolArray.clear();
        for (int i = 0; list != null && i < list.size(); i++) {
            // Called for its side effect: the first row seen for each letter is recorded. For
            // letters A, A, B the map becomes A at 0 and B at 2.
            isFirstShow(i, list.get(i));
            for (int k = 0; checkedItems != null && k < checkedItems.size(); k++) {
                // A row is checked when any entry of checkedItems has the same customerId; a null
                // list skips the loop.
                if (checkedItems.get(k).customerId == list.get(i).customerId) boolArray.put(i, true);
            }
        }
        // The maps are filled before the base adapter gets the rows, so the first bind already
        // sees them.
        super.setList(list);
    }

    /**
     * During setList this records new letters; during binding the letter is always present, so it
     * just tells whether this row is the recorded first one.
     */
    private boolean isFirstShow(int position, CommCompanyContact data) {
        Integer item = alphabetArray.get(data.customerFstChar);
        if (item == null) {
            alphabetArray.put(data.customerFstChar, position);
            return true;
        }
        // For the A, A, B example row 1 gives false and hides its header, while rows 0 and 2 show
        // theirs.
        return position == item;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CommCompanyContact item = getItem(position);
        holder.viewBinding.imageCheck.setImageResource(boolArray.get(position, false) ? R.mipmap.ic_box_selected : R.mipmap.ic_box_unselected);
        // In single-choice mode the box is hidden, though any preselected flags stay in boolArray
        // and still count in getSelectList.
        holder.viewBinding.imageCheck.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        holder.viewBinding.txtFirstLetter.setText(item.customerFstChar);
        holder.viewBinding.txtFirstLetter.setVisibility(isFirstShow(position, item) ? View.VISIBLE : View.GONE);
        holder.viewBinding.txtName.setText(item.customerName);
        holder.viewBinding.txtIdentity.setText(item.companyName);
        // A null or empty photoUrl loads null, so the head-portrait image is shown instead of a
        // request built on the bare file path.
        mGlide.load(item.photoUrl == null || item.photoUrl.isEmpty() ? null : Constants.FILE_PATH + item.photoUrl)
                .dontAnimate()
                .placeholder(R.mipmap.ic_head_portrait)
                .error(R.mipmap.ic_head_portrait)
                .into(holder.viewBinding.imageHeardPortrait);
        // 多选时点击切换勾选，然后通知监听者
        holder.viewBinding.contactsLayout.setOnClickListener(v -> {
            if (isMultipleChoice) {
                // Toggles only this row and redraws only it; in single-choice mode nothing changes
                // and the tap only reaches the listener.
                boolArray.put(position, !boolArray.get(position, false));
                notifyItemChanged(position);
            }
            if (onItemClickListener != null) onItemClickListener.onItemClick(null, null, position, 0);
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
