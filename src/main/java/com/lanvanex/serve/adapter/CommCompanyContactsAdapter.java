/*
 * Lists company contacts grouped by initial letter. It can also work as a multi-select list with a
 * checkbox icon on each row. setList records in alphabetArray the first position of every initial
 * and resets the selection flags in boolArray. Binding then shows the letter header only on that
 * first row and draws each checkbox from boolArray. A tap either toggles the row's flag in
 * multiple-choice mode or goes to the item listener, and getSelectList collects the flagged rows
 * in list order. Both the header map and the flags are keyed by adapter position, so they hold
 * only until the next setList.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellCommCompanyContactsBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CommCompanyContactsAdapter extends BaseEmptyRecyclerAdapter<CommCompanyContact, CommCompanyContactsAdapter.ViewHolder> {

    /**
     * Selection flag per adapter position; a missing key reads as unselected.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    /**
     * Both checkbox drawables are loaded once from the application context and shared by every
     * row.
     */
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);
    /**
     * Maps each initial to the first position holding it; rebuilt by setList.
     */
    private final Map<String, Integer> alphabetArray = new ArrayMap<>();

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    private boolean isMultipleChoice;

    public CommCompanyContactsAdapter() {
        super(R.layout.cell_comm_company_contacts);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
    }

    /**
     * Returns the first position recorded for this initial, or null when no contact in the current
     * list has it.
     */
    public Integer getPinyinPosition(String pinyin) {
        return alphabetArray.get(pinyin);
    }

    @Override
    public void setList(List<CommCompanyContact> list) {
        // Clearing first drops the initials of the previous list. The map is filled before
        // super.setList, so rows bound afterwards find their headers. list must not be null.
        // Example: initials A, A, B give A→0 and B→2.
        alphabetArray.clear();
        for (int i = 0; i < list.size(); i++) {
            isFirstShow(i, list.get(i));
            // Resets positions 0..size-1 to unselected. Flags past the new size remain, but
            // getSelectList never reads beyond the list size.
            boolArray.put(i, false);
        }
        super.setList(list);
    }

    public List<CommCompanyContact> getSelectList() {
        List<CommCompanyContact> selectList = new ArrayList<>();
        // Throws if mList is null; otherwise returns the flagged items in position order, or an
        // empty list when none are flagged.
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {
            if (boolArray.get(i, false)) {
                selectList.add(mList.get(i));
            }
        }
        return selectList;
    }

    // Records the first position of each initial letter; true if this position is that first one
    private boolean isFirstShow(int position, CommCompanyContact contact) {
        // When called from binding after setList, the lookup finds the entry setList made, so only
        // the position comparison decides the header.
        Integer firstPosition = alphabetArray.get(contact.customerFstChar);
        if (firstPosition == null) {
            alphabetArray.put(contact.customerFstChar, position);
            return true;
        }
        return position == firstPosition;
    }

    // Masks the middle digits, keeping the first three and last four characters
    private static String desensitizedPhoneNumber(String phoneNumber) {
        if (StringUtils.isNotEmpty(phoneNumber)) {
            // For example "13812345678" becomes "138****5678", and a 7-character "1234567" becomes
            // "123****4567". Runs shorter than seven word characters don't match and stay
            // unchanged.
            return phoneNumber.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
        }
        // Empty input is returned as is; the adapter passes "" for a null phone.
        return phoneNumber;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellCommCompanyContactsBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCommCompanyContactsBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CommCompanyContact contact = getItem(position);
        // Checkbox visibility follows the mode flag as each row is bound; setMultipleChoice itself
        // triggers no rebind.
        holder.viewBinding.imageCheck.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ? selected : unselected);
        holder.viewBinding.txtFirstLetter.setText(contact.customerFstChar);
        // Every row sets the letter text, but only the first row of each initial shows it, so a
        // recycled holder hides a header left from another row.
        holder.viewBinding.txtFirstLetter.setVisibility(isFirstShow(position, contact) ? View.VISIBLE : View.GONE);
        holder.viewBinding.txtName.setText(contact.customerName);
        holder.viewBinding.txtPhone.setText(desensitizedPhoneNumber(contact.mobilePhone == null ? "" : contact.mobilePhone));
        holder.viewBinding.txtCompany.setText(contact.companyName);
        holder.viewBinding.creatBy.setText(contact.createByList);
        // isSign "1" shows the registered text; any other value, null included, shows the
        // not-registered text.
        holder.viewBinding.txtDepartment.setText(Objects.equals("1", contact.isSign) ? "已注册" : "未注册该公司");
        String photoUrl;
        // A null or empty photoUrl picks the default portrait.
        if (getItem(position).photoUrl != null && !getItem(position).photoUrl.equals("")) {
            photoUrl = getItem(position).photoUrl;
        } else {
            photoUrl = "";
        }
        if (photoUrl.equals("")) {
            // Clearing cancels any Glide load still pending for this recycled view, so it can't
            // overwrite the default portrait set next.
            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.imageHeardPortrait);
            holder.viewBinding.imageHeardPortrait.setImageResource(R.mipmap.ic_head_portrait);
        } else {
            // A non-empty photoUrl is appended to Constants.FILE_PATH, and the default portrait
            // shows while it loads.
            Glide.with(MainActivity.getInstance())
                    .load(Constants.FILE_PATH + photoUrl)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait)
                    .into(holder.viewBinding.imageHeardPortrait);
        }
        holder.itemView.setOnClickListener(v -> {
            if (isMultipleChoice) {
                // Flips the flag and rebinds only this row so its checkbox drawable changes.
                boolArray.put(position, !boolArray.get(position, false));
                notifyItemChanged(position);
            } else {
                if (onItemClickListener == null) return;
                // Outside multiple-choice mode a tap goes to the listener with a null parent and
                // view, the position, and id 0. With no listener set, the tap is ignored.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        // A long press reaches the listener only in multiple-choice mode, and is then consumed so
        // no tap follows.
        holder.itemView.setOnLongClickListener(v -> {
            if (isMultipleChoice) {
                if (onItemLongClickListener == null) return false;
                onItemLongClickListener.onItemLongClick(null, null, position, 0);
                return true;
            } else {
                return false;
            }
        });
    }
}
