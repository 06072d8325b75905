/*
 * Lists construction schemes with a thumbnail, a checkbox, an accepted mark, a progress bar and a
 * description, and keeps a tick flag per position in a SparseBooleanArray. Rows with confirmScheme
 * 1 count as accepted: their checkbox is hidden and disabled, and selectAll and clearSelectAll
 * leave their flags as they are. getSelectList reads the ticked positions back against the current
 * list, so the flags follow positions, not schemes. Preview mode hides every checkbox. Toggling a
 * checkbox reports its position to the selection listener, and clearSelectAll reports -1.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellQualityCheckBinding;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class QualityCheckAdapter extends BaseRecyclerAdapter<AczoilingScheme,QualityCheckAdapter.ViewHolder> {
    /**
     * picture display
     */
    private final RequestManager mGlide;
    /**
     * Mark the checked item collection
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();


    /**
     * Drawables and colours are resolved once per adapter from the application instance. Each
     * finished row's bar gets its own copy of the green drawable.
     */
    private final Drawable progressGreen = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.progress_bar_green_bg);
    private final int colorDullOrange = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorDullOrange);
    private final int colorBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);
    private final Drawable boxOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.box_dull_orange_off);
    private final Drawable boxOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.box_dull_orange_on);
    private final Drawable boxNo = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.box_dull_orange_no);
    /**
     * When true, every checkbox is hidden, while taps on the row itself are still forwarded.
     */
    private boolean isOnlyPreview;
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public QualityCheckAdapter(RequestManager glide) {
        super(R.layout.cell_quality_check);
        mGlide = glide;
    }


    /**
     * Sets the flag without notifying, so it takes effect on rows bound afterwards. setOnlyPreview
     * also redraws every row.
     */
    public void onlyPreview() {
        this.isOnlyPreview = true;
    }

    public void setOnlyPreview(boolean onlyPreview) {
        isOnlyPreview = onlyPreview;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; redrawing is left to the caller. selectAll, for example, notifies once
     * after its loop.
     */
    public void setCheckItem(int item, boolean checked) {
        boolArray.put(item, checked);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Returns the field itself, so changes made through it show up on the next bind.
     */
    public SparseBooleanArray getBoolArray() {
        return boolArray;
    }

    public void selectAll(){
        for(int i=0; i < mList.size();i++){
            if(mList.get(i).confirmScheme != 1) {
                setCheckItem(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelectAll(){
        for(int i=0; i < mList.size();i++){
            if(mList.get(i).confirmScheme != 1) {
                setCheckItem(i, false);
            }
        }
        notifyDataSetChanged();
        // The listener receives position -1 and id -1 here, while a single checkbox toggle reports
        // its row index.
        if (onItemSelectedListener == null) return;
        onItemSelectedListener.onItemSelected(null, null, -1, -1);
    }

    /**
     * Positions 0 to list size minus 1 are checked in order, so flags stored past the end of the
     * list are ignored. Flags at 0 and 2 return the first and third schemes.
     */
    public List<AczoilingScheme> getSelectList() {
        List<AczoilingScheme> aczList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false))
                aczList.add(mList.get(i));
        }
        return aczList;
    }

    @Override
    public void onBindViewHolder(@NonNull QualityCheckAdapter.ViewHolder holder, int i) {
        AczoilingScheme scheme = getItem(i);
        // Clearing any pending request and resetting to the default image stops a recycled view
        // from showing the previous row's picture while the new load runs or after it fails.
        mGlide.clear(holder.viewBinding.imgPic);
        holder.viewBinding.imgPic.setImageResource(R.mipmap.ic_default_damage_pic);

        if(StringUtils.isNotBlank(scheme.pictureInfos)) {
            // The last entry of pictureInfos is used: its filePath_W when not empty, else its
            // picturePath, appended to Constants.FILE_PATH and loaded at 80 by 80.
            if(scheme.pictureInfos.size() > 0)
                mGlide.load(Constants.FILE_PATH+(StringUtils.isEmpty(scheme.pictureInfos.get(scheme.pictureInfos.size() - 1).filePath_W) ? scheme.pictureInfos.get(scheme.pictureInfos.size() - 1).picturePath : scheme.pictureInfos.get(scheme.pictureInfos.size() - 1).filePath_W))
                        .dontAnimate()
                        .dontTransform()
                        .override(80, 80)
                        .placeholder(R.mipmap.ic_default_damage_pic)
                        .error(R.mipmap.ic_default_damage_pic)
                        .into(holder.viewBinding.imgPic);
        }
        //勾选是否可见
        holder.viewBinding.imgCheck.setVisibility(isOnlyPreview || scheme.confirmScheme == 1 ? View.GONE: View.VISIBLE);
        // A position with no stored entry counts as unticked.
        holder.viewBinding.imgCheck.setImageDrawable(boolArray.get(i, false) ? boxOn : boxOff);
        holder.viewBinding.imgAccepted.setVisibility(scheme.confirmScheme == 1? View.VISIBLE: View.GONE);
        holder.viewBinding.imgCheck.setEnabled(scheme.confirmScheme == 1? false: true);
        holder.viewBinding.imgCheck.setOnClickListener(view -> {
                // Flips the stored flag and redraws only this row before the listener is told.
                setCheckItem(i, !boolArray.get(i, false));
                notifyItemChanged(i);

                if (onItemSelectedListener == null) return;
                onItemSelectedListener.onItemSelected(null, null, i, -1);
        });

        //进度显示
        if (scheme.rateOfWork >= 100) {
            // Sharing one drawable instance across bars would let them overwrite each other's
            // progress level, so a new instance comes from the constant state.
            holder.viewBinding.progressBar.setProgressDrawable(progressGreen.getConstantState().newDrawable());
            holder.viewBinding.txtRateOfWork.setTextColor(colorDullOrange);
            holder.viewBinding.txtRateOfWork.setText("已完成");
        } else {
            // Restores the drawable captured when the holder was created, undoing a green drawable
            // left by a finished row this view showed earlier.
            holder.viewBinding.progressBar.setProgressDrawable(holder.defaultProgress);
            holder.viewBinding.txtRateOfWork.setTextColor(colorBlack);
            holder.viewBinding.txtRateOfWork.setText("已完成 " + scheme.rateOfWork + " %");
        }
        //方案序号
        // Numbering is 1-based, so position 0 reads "1、" followed by the scheme name.
        holder.viewBinding.txtItemName.setText((i + 1) + "、" + scheme.schemeName);
        //rate of work
        holder.viewBinding.progressBar.setProgress(scheme.rateOfWork);
        //施工方案描述
        holder.viewBinding.txtDec.setText(scheme.dec);
        holder.itemView.setOnClickListener(view -> {
                // Row taps report the position with id -1 and work in preview mode too.
                if (onItemClickListener == null) return;
                onItemClickListener.onItemClick(null, null, i, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellQualityCheckBinding viewBinding;
        /**
         * The progress drawable the layout gave this bar, kept per holder so that unfinished rows
         * can put it back.
         */
        Drawable defaultProgress;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellQualityCheckBinding.bind(view);
            defaultProgress = viewBinding.progressBar.getProgressDrawable();
        }
    }

}
