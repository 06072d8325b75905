/*
 * Binds a list of PrjFollower records into follower rows showing name, masked phone number,
 * company and an avatar loaded with Glide. Selection lives in a SparseBooleanArray keyed by row
 * position. setList resets the flags for the new list's indexes. In multiple-choice mode a tap
 * flips the row's flag and rebinds the row, and getSelectList reads the flags back against mList.
 * Outside that mode a tap goes to the registered AdapterView.OnItemClickListener with only the
 * position filled in. setMultipleChoice changes only the flag read during binding, so rows already
 * on screen keep their old check-box visibility until they are rebound.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellFollowerBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.PrjFollower;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AllFollowerAdapter extends BaseEmptyRecyclerAdapter<PrjFollower, AllFollowerAdapter.ViewHolder> {
    /**
     * Checked state per adapter position; a missing key reads as false through get(i, false).
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private boolean isMultipleChoice;
    /**
     * Both check-box drawables are created once per adapter from the application context and
     * shared by every row.
     */
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Maps a customerFstChar value to the first position isFirstShow saw it at; setList empties
     * it.
     */
    private final Map<String, Integer> alphabetArray = new ArrayMap<>();

    public AllFollowerAdapter() {
        super(R.layout.cell_follower);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
    }

    @Override
    public void setList(List<PrjFollower> prjContactsBeans) {
        alphabetArray.clear();
        for (int i = 0; i < prjContactsBeans.size(); i++) {
            // Marks indexes 0 to size-1 unchecked before the base class takes the list, so
            // selections left from the previous list at those indexes are dropped.
            boolArray.put(i, false);
        }
        super.setList(prjContactsBeans);
    }

    public List<PrjFollower> getSelectList() {
        List<PrjFollower> list = new ArrayList<>();
        // requireNonNull throws NullPointerException if no list has been set yet. The result keeps
        // list order: flags true at 0 and 2 return items 0 and 2.
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {
            if (boolArray.get(i, false)) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    /**
     * Records the first position seen for each customerFstChar and answers whether position is
     * that one. With key "A" at 0 and 1, a call for 0 stores 0 and returns true, a call for 1
     * returns false, and a later call for 0 returns true again.
     */
    private boolean isFirstShow(int position, CommCompanyContact data) {
        Integer item = alphabetArray.get(data.customerFstChar);
        if (item == null) {
            alphabetArray.put(data.customerFstChar, position);
            return true;
        }
        return position == item;
    }

    private static String desensitizedPhoneNumber(String phoneNumber) {
        // Keeps the first three and last four word characters and puts four asterisks in place of
        // everything between, so "13812345678" becomes "138****5678". A run of fewer than seven
        // word characters has no match and comes back unchanged, and an empty string is returned
        // as is.
        return StringUtils.isNotEmpty(phoneNumber) ? phoneNumber.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2") : phoneNumber;
    }

    @Override
    protected void onBindItemViewHolder(final ViewHolder holder, final int position) {
        final PrjFollower item = getItem(position);
        holder.viewBinding.imageCheck.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        holder.viewBinding.imageCheck.setImageDrawable(boolArray.get(position, false) ? selected : unselected);
        holder.viewBinding.txtName.setText(item.focusName);
        holder.viewBinding.txtPhone.setText(desensitizedPhoneNumber(item.phone == null ? "" : item.phone));
        holder.viewBinding.txtCompany.setText(item.companyName);
        // A null photoUrl is treated like an empty one, which selects the default-icon branch
        // below.
        final String coverPicUrl = item.photoUrl == null ? "" : item.photoUrl;
        Log.i("TAG", "coverPicUrl111: " + coverPicUrl);
        if (coverPicUrl.equals("")) {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // row's avatar cannot arrive after the default icon is set.
            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.imageHeardPortrait);
            holder.viewBinding.imageHeardPortrait.setImageResource(R.drawable.user_icon);
        } else {
            Glide.with(MainActivity.getInstance())
                    .load(coverPicUrl)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait)
                    .into(holder.viewBinding.imageHeardPortrait);
        }
        // The listener captures the position of this bind; notifyItemChanged rebinds the row so
        // the check icon shows the new flag.
        holder.itemView.setOnClickListener(v -> {
            if (isMultipleChoice) {
                boolArray.put(position, !boolArray.get(position, false));
                notifyItemChanged(position);
            } else {
                if (onItemClickListener == null) {
                    return;
                }
                // Parent and view are passed as null and id as 0; only position carries data.
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFollowerBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellFollowerBinding.bind(itemView);
        }
    }
}
