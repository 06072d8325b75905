/*
 * Lists the members of a customer group with avatar, name, phone, company, activity ratio and
 * authentication date, plus a check image for multi-select. Marks are kept in boolArray by list
 * index. A row tap flips a mark, setSelectAll overwrites every index, bind shows each mark as one
 * of two drawables, and getSelectList returns the marked items. Every row here can be marked.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellCustGroupDetailBinding;
import com.lanvanex.serve.model.CustGroupDetail;

import java.util.ArrayList;
import java.util.List;

public class CustGroupDetailAdapter extends BaseEmptyRecyclerAdapter<CustGroupDetail, CustGroupDetailAdapter.ViewHolder> {

    private final RequestManager mGlide;
    private final Drawable selected;
    private final Drawable noselected;

    /**
     * An index with no entry reads as unmarked through the false default passed to each get.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();

    private boolean isMultipleChoice;
    private boolean isSelectAll;

    public CustGroupDetailAdapter(RequestManager glide) {
        super(R.layout.cell_cust_group_detail);
        this.mGlide = glide;

        selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u377);
        noselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u372);
    }

    /**
     * Changes only whether check images are visible; existing marks are kept.
     */
    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
        notifyDataSetChanged();
    }

    /**
     * Sets every index from 0 to size-1 to the same flag, so with 4 rows and false all four read
     * as unmarked afterwards; nothing is written when the list is null or empty.
     */
    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                boolArray.put(i, this.isSelectAll);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns marked items in list order, or an empty list when there is no data.
     */
    public List<CustGroupDetail> getSelectList() {
        List<CustGroupDetail> list = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (boolArray.get(i, false)) {
                    list.add(mList.get(i));
                }
            }
        }
        return list;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        CustGroupDetail item = getItem(position);

        // The later transform call applies center-crop and 10-pixel rounded corners; the head
        // image serves as both placeholder and error image.
        mGlide.load(item.avatar)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_head_portrait_square)
                .error(R.mipmap.ic_head_portrait_square)
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(holder.viewBinding.imageHeardPortrait);

        holder.viewBinding.imgSwitch.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        holder.viewBinding.imgSwitch.setImageDrawable(
                boolArray.get(position, false) ? selected : noselected);

        holder.viewBinding.txtName.setText(item.cusName);
        holder.viewBinding.txtPhone.setText(item.cusPhone);
        holder.viewBinding.txtCompany.setText(item.cusCorpName);
        // Shows monthly and total activity as a ratio, so 3 and 20 give 3/20 after the prefix.
        holder.viewBinding.txtActive.setText("活跃度：" + item.activeMonth + "/" + item.activeTotal);
        holder.viewBinding.txtOperateTime.setText("认证时间：" + TimeUtils.formatInterTransformation(item.dockTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));

        // A tap toggles the mark even while the check image is hidden, then redraws just this row.
        holder.itemView.setOnClickListener(v -> {
            boolArray.put(position, !boolArray.get(position, false));
            notifyItemChanged(position);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustGroupDetailBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustGroupDetailBinding.bind(itemView);
        }
    }
}
