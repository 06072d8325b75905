/*
 * Shows execution progress for schemes. Each row has a thumbnail from the last picture, a numbered
 * name, a description, and a progress bar with a rate label. Rows at 100 or more get a green
 * progress drawable and an orange done label. Other rows show the percentage in black. Every bind
 * marks the holder as not recyclable, and row taps go to an optional listener with id -1.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellPlanExecutBinding;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.net.Constants;

public class PlanExecutAdapter extends BaseRecyclerAdapter<AczoilingScheme, PlanExecutAdapter.ViewHolder> {
    private final RequestManager mGlide;
    /**
     * Resolved once per adapter from the application context; the same progressGreen instance is
     * given to every finished row's progress bar.
     */
    private final Drawable progressGreen = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.progress_bar_green_bg);
    private final int colorDullOrange = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorDullOrange);
    private final int colorBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);
    private AdapterView.OnItemClickListener onItemClickListener;

    public PlanExecutAdapter(RequestManager glide) {
        super(R.layout.cell_plan_execut);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Keeps this holder from being reused for another row. A reused holder could otherwise
        // keep a finished row's green drawable, because the else branch resets the text color but
        // not the drawable. It could also keep an old thumbnail when the new row has no pictures.
        holder.setIsRecyclable(false);
        AczoilingScheme aczoilingScheme = getItem(position);
        if (StringUtils.isNotBlank(aczoilingScheme.pictureInfos) && aczoilingScheme.pictureInfos.size() > 0) {
            // Picks the picture the same way as the draft list: the last entry, using filePath_W
            // unless it is empty and picturePath otherwise. With no pictures, no load is started.
            mGlide.load(Constants.FILE_PATH +
                            (StringUtils.isEmpty(aczoilingScheme.pictureInfos.get(aczoilingScheme.pictureInfos.size() - 1).filePath_W) ? aczoilingScheme.pictureInfos.get(aczoilingScheme.pictureInfos.size() - 1).picturePath : aczoilingScheme.pictureInfos.get(aczoilingScheme.pictureInfos.size() - 1).filePath_W))
                    .dontAnimate()
                    .dontTransform()
                    .override(80, 80)
                    .placeholder(R.mipmap.ic_default_damage_pic)
                    .error(R.mipmap.ic_default_damage_pic)
                    .into(holder.viewBinding.imgPic);
        }
        // Any rate of 100 or above counts as done, so 120 shows the done label while the bar stays
        // at its max of 100.
        if (aczoilingScheme.rateOfWork >= 100) {
            holder.viewBinding.progressBar.setProgressDrawable(progressGreen);
            holder.viewBinding.txtRateOfWork.setTextColor(colorDullOrange);
            holder.viewBinding.txtRateOfWork.setText("已完成");
        } else {
            holder.viewBinding.txtRateOfWork.setTextColor(colorBlack);
            // For example, a rate of 40 shows the done text followed by "40 %".
            holder.viewBinding.txtRateOfWork.setText("已完成 " + aczoilingScheme.rateOfWork + " %");
        }
        holder.viewBinding.txtItemName.setText((position + 1) + "、" + aczoilingScheme.schemeName);
        holder.viewBinding.progressBar.setProgress(aczoilingScheme.rateOfWork);
        holder.viewBinding.txtDec.setText(aczoilingScheme.dec);
        holder.itemView.setOnClickListener(view -> {
            if (null == onItemClickListener) {
                return;
            }
            // Sends the bound position with a null parent and view; with no listener set, the tap
            // is ignored.
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPlanExecutBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPlanExecutBinding.bind(itemView);
            // Forces determinate mode with a range of 0 to 100, so rateOfWork maps directly to
            // percent whatever the layout declares.
            if (viewBinding.progressBar.isIndeterminate())
                viewBinding.progressBar.setIndeterminate(false);
            viewBinding.progressBar.setMax(100);
            viewBinding.progressBar.setProgress(0);
        }
    }


}
