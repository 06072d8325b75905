/*
 * Binds authentication records to list rows showing an avatar, name, phone, operator, two dates
 * and a coloured status, with a check image for multi-select. Marks live in boolArray, keyed by
 * list index. The select-all setter and the row tap handler write them, the bind step picks the
 * check drawable from them, and getSelectList reads them back. Only rows whose operationType is 1
 * can be marked, by a tap or by select-all, and type-3 rows always show their own fixed drawable.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.lanvanex.serve.databinding.CellCustAuthRecordBinding;
import com.lanvanex.serve.model.CustAuth;

import java.util.ArrayList;
import java.util.List;

public class CustAuthRecordAdapter extends BaseEmptyRecyclerAdapter<CustAuth, CustAuthRecordAdapter.ViewHolder> {

    private final RequestManager mGlide;
    /**
     * The check drawables are loaded once from the application context and shared by every row.
     */
    private final Drawable selected;
    private final Drawable noselected;
    private final Drawable unselected;

    /**
     * Marked state per list index; an index with no entry reads as unmarked through the false
     * default passed to each get.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();

    private boolean isMultipleChoice;
    private boolean isSelectAll;

    public CustAuthRecordAdapter(RequestManager glide) {
        super(R.layout.cell_cust_auth_record);
        this.mGlide = glide;

        selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u377);
        noselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u372);
        unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u381);
    }

    /**
     * Only shows or hides the check image on every row; the marks already held in boolArray are
     * kept.
     */
    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
        notifyDataSetChanged();
    }

    /**
     * Writes the flag only for type-1 rows and leaves other indices as they were, so with types 1,
     * 3, 1 and true, indices 0 and 2 become marked.
     */
    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).operationType == 1) {
                    boolArray.put(i, this.isSelectAll);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects marked rows in list order, and returns an empty list when there is no data or
     * nothing is marked.
     */
    public List<CustAuth> getSelectList() {
        List<CustAuth> list = new ArrayList<>();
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
        CustAuth item = getItem(position);

        // The later transform call applies center-crop and then 10-pixel corner rounding after
        // dontTransform; the same head image shows while loading and on failure.
        mGlide.load(item.avatar)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_head_portrait_square)
                .error(R.mipmap.ic_head_portrait_square)
                .transform(new CenterCrop(), new RoundedCorners(10))
                .into(holder.viewBinding.imageHeardPortrait);

        // The check image is hidden outside multi-select mode, but the tap handler below still
        // toggles marks then.
        holder.viewBinding.imgSwitch.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
        if (item.operationType == 3) {
            holder.viewBinding.imgSwitch.setImageDrawable(unselected);
        } else if (item.operationType == 1) {
            holder.viewBinding.imgSwitch.setImageDrawable(
                    boolArray.get(position, false) ? selected : noselected);
        }

        holder.viewBinding.txtName.setText(item.cusName);
        holder.viewBinding.txtPhone.setText(item.cusPhone);
        holder.viewBinding.txtOperator.setText("认证人：" + item.operatorName);
        holder.viewBinding.txtRegistTime.setText("提交：" + TimeUtils.formatInterTransformation(item.registTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        holder.viewBinding.txtOperateTime.setText("认证：" + TimeUtils.formatInterTransformation(item.operateTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        // Type 1 and type 3 get a fixed-colour prefix and a status colour through HTML font tags;
        // any other type shows the name as plain text.
        if (item.operationType == 1) {
            holder.viewBinding.txtOperatorType.setText(Html.fromHtml("<font color=\"#666666\">认证状态：</font><font color=\"#19916b\">" + item.operationTypeName + "</font>"));
        } else if (item.operationType == 3) {
            holder.viewBinding.txtOperatorType.setText(Html.fromHtml("<font color=\"#666666\">认证状态：</font><font color=\"#f40327\">" + item.operationTypeName + "</font>"));
        } else {
            holder.viewBinding.txtOperatorType.setText(item.operationTypeName);
        }

        holder.itemView.setOnClickListener(v -> {
            if (item.operationType != 1) {
                return;
            }
            // Flips the mark for the index captured at bind time and redraws only that row so its
            // check drawable updates.
            boolArray.put(position, !boolArray.get(position, false));
            notifyItemChanged(position);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustAuthRecordBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustAuthRecordBinding.bind(itemView);
        }
    }
}
