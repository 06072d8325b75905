/*
 * Shows checklist items as a checkable label with an image-view icon and a take-photo icon,
 * reporting every action through one AdapterView listener. The id argument of onItemClick tells
 * the actions apart: 0 for the label, 1 for the image icon and 2 for the photo icon. A label tap
 * reaches the listener only when the item has pictures, and preview mode disables the label.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellCustomProcessCheckBinding;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.utils.AppUtils;

import java.util.Objects;

public class CustomProcessCheckAdapter extends BaseRecyclerAdapter<ProcessCheck, CustomProcessCheckAdapter.ViewHolder> {
    public CustomProcessCheckAdapter() {
        super(R.layout.cell_custom_process_check);

        // The field initializers have already run after the super call, so both drawables exist
        // here. setBounds gives them their minimum size, which setCompoundDrawables needs before
        // it can draw them.
        Objects.requireNonNull(chkOff).setBounds(0, 0, chkOff.getMinimumWidth(), chkOff.getMinimumHeight());
        Objects.requireNonNull(chkOn).setBounds(0, 0, chkOn.getMinimumWidth(), chkOn.getMinimumHeight());
    }

    private final Drawable chkOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.box_dull_orange_off);
    private final Drawable chkOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.box_dull_orange_on);
    private boolean isOnlyPreview;

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets preview mode without refreshing, so unlike setOnlyPreview it only affects rows bound
     * afterwards.
     */
    public void onlyPreview() {
        this.isOnlyPreview = true;
    }

    public void setOnlyPreview(boolean onlyPreview) {
        isOnlyPreview = onlyPreview;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProcessCheck item = getItem(position);

        holder.viewBinding.chkPieceName.setText(item.pieceName);
        // The image-view icon shows only when the item has at least one picture.
        holder.viewBinding.imgCheck.setVisibility(item.pictureInfos != null && item.pictureInfos.size() > 0 ? View.VISIBLE : View.GONE);
        // Status 1 shows the checked box; any other status shows the unchecked one.
        holder.viewBinding.chkPieceName.setCompoundDrawables(item.status == 1 ? chkOn : chkOff, null, null, null);
        holder.viewBinding.chkPieceName.setEnabled(!isOnlyPreview);

        holder.viewBinding.chkPieceName.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // An item without pictures shows a toast and never reaches the listener, so the
            // listener only hears label taps on items that have pictures.
            if (StringUtils.isBlank(item.pictureInfos) || item.pictureInfos.size() == 0) {
                AppUtils.showToast(LanvanexApp.getInstance(), "请添加图片");
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });
        holder.viewBinding.imgCheck.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 1);
        });
        holder.viewBinding.imgTakePhoto.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 2);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCustomProcessCheckBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellCustomProcessCheckBinding.bind(itemView);
        }
    }
}
