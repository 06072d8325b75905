/*
 * Binds one stage of a project's progress per row: the stage name, a pause marker when the stage's
 * isStatus is 1, and colouring that marks stages as reached by comparing each item's proBarCode
 * with curPosition. The colours follow whatever curPosition holds when a row is bound, so
 * setCurPosition has to be called before rows are bound or rebound. Tapping any row opens
 * PrjProgressFragment for prjInfoId through MainActivity, except when prjStatus is "1". The
 * ViewHolder keeps the backgrounds the cell was inflated with, so each bind starts from the
 * unreached look. The last row hides its connecting lines.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellPrjProgressBinding;
import com.lanvanex.serve.fragment.project.PrjProgressFragment;
import com.lanvanex.serve.model.Progress;

/**
 * 工程进度的子项配置成acdapter
 */
public class PrjProgressAdapter extends BaseRecyclerAdapter<Progress, PrjProgressAdapter.ViewHolder> {
    /**
     * Used only to resolve the primary colour for the pause text of a paused current stage.
     */
    Context context;
    String TAG = "PrjProgressAdapter0904";
    /**
     * Passed to PrjProgressFragment.builder when a row is tapped.
     */
    int prjInfoId;
    /**
     * When this is "1", row taps do nothing.
     */
    String prjStatus;
    public PrjProgressAdapter(Context context, int prjInfoId, String prjStatus) {
        super(R.layout.cell_prj_progress);
        this.context = context;
        this.prjInfoId = prjInfoId;
        this.prjStatus = prjStatus;
    }
    /**
     * 处理传过来的进度
     */
    int curPosition;
    /**
     * Stores the proBarCode of the current stage and nothing else. Rows already on screen change
     * only when they are bound again.
     */
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener is set on every bind, which replaces the one a reused holder had from its
        // earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prjStatus.equals("1")) {
                    return;
                }
                MainActivity.getInstance().startFragment(PrjProgressFragment.class, PrjProgressFragment.builder(prjInfoId));
            }
        });
        holder.viewBinding.tvPrjProgressName.setText((getItem(position).proBarName));//显示工程进行到那个阶段
        if (getItem(position).isStatus == 1) {
            holder.viewBinding.tvPrjPauseStatue.setVisibility(View.VISIBLE);
            holder.viewBinding.tvPrjPauseLine.setVisibility(View.VISIBLE);
            holder.viewBinding.tvPrjProgressPause.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvPrjPauseStatue.setVisibility(View.GONE);
            holder.viewBinding.tvPrjPauseLine.setVisibility(View.GONE);
            holder.viewBinding.tvPrjProgressPause.setVisibility(View.GONE);
        }
        // A reused holder first gets back the backgrounds and pause colour the cell was inflated
        // with, so a stage not yet reached is not drawn as done.
        holder.viewBinding.tvPrjProgressStatue.setBackground(holder.statueBackground);
        holder.viewBinding.tvPrjProgressLine.setBackground(holder.lineBackground);
        holder.viewBinding.tvPrjProgressLineCus.setBackground(holder.lineCusBackground);
        holder.viewBinding.tvPrjPauseStatue.setBackground(holder.pauseStatueBackground);
        holder.viewBinding.tvPrjProgressPause.setTextColor(holder.pauseTextColor);
        //选中的状态
        if (getItem(position).proBarCode == curPosition) {
            holder.viewBinding.tvPrjProgressStatue.setBackgroundResource(R.drawable.round_selected);
            holder.viewBinding.tvPrjProgressLine.setBackgroundResource(R.color.colorPrimary);
        } else if (getItem(position).proBarCode < curPosition) {
            holder.viewBinding.tvPrjProgressStatue.setBackgroundResource(R.drawable.round_selected);
            holder.viewBinding.tvPrjProgressLine.setBackgroundResource(R.color.colorPrimary);
            holder.viewBinding.tvPrjProgressLineCus.setBackgroundResource(R.color.colorPrimary);
        }
        // This runs after the order check and adds to it. Only a stage that is paused, flagged
        // current and equal to curPosition also has its pause circle and pause text coloured.
        if (getItem(position).isStatus == 1 && getItem(position).isCurrent == 1 && getItem(position).proBarCode == curPosition) {
            holder.viewBinding.tvPrjProgressStatue.setBackgroundResource(R.drawable.round_selected);
            holder.viewBinding.tvPrjPauseStatue.setBackgroundResource(R.drawable.round_selected);
            holder.viewBinding.tvPrjProgressLine.setBackgroundResource(R.color.colorPrimary);
            holder.viewBinding.tvPrjProgressLineCus.setBackgroundResource(R.color.colorPrimary);
            holder.viewBinding.tvPrjProgressPause.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        Log.i(TAG, "onBindViewHolder: "+curPosition +"-----"+
                getItem(position).proBarCode +"-----"+
                getItem(position).isCurrent +"-----"+
                getItem(position).isStatus);
        Log.i(TAG, "11: "+ position +"-----"+ (mList.size()-1));
        // On the last row this overrides the visibility set by the isStatus check above, hiding
        // the pause circle and line even for a paused stage. The pause text keeps whatever that
        // check gave it.
        if (position == mList.size()-1) {
            holder.viewBinding.tvPrjProgressLine.setVisibility(View.GONE);

            holder.viewBinding.tvPrjProgressLineCus.setVisibility(View.GONE);
            holder.viewBinding.tvPrjPauseStatue.setVisibility(View.GONE);
            holder.viewBinding.tvPrjPauseLine.setVisibility(View.GONE);

        } else {
            // Only the two progress lines are re-shown here, because the isStatus check above
            // already resets the pause views on every bind.
            holder.viewBinding.tvPrjProgressLine.setVisibility(View.VISIBLE);
            holder.viewBinding.tvPrjProgressLineCus.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Captures the inflated backgrounds and pause text colours in the constructor, before any bind
     * changes them, so onBindViewHolder can restore them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjProgressBinding viewBinding;
        Drawable statueBackground;
        Drawable lineBackground;
        Drawable lineCusBackground;
        Drawable pauseStatueBackground;
        ColorStateList pauseTextColor;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPrjProgressBinding.bind(itemView);
            statueBackground = viewBinding.tvPrjProgressStatue.getBackground();
            lineBackground = viewBinding.tvPrjProgressLine.getBackground();
            lineCusBackground = viewBinding.tvPrjProgressLineCus.getBackground();
            pauseStatueBackground = viewBinding.tvPrjPauseStatue.getBackground();
            pauseTextColor = viewBinding.tvPrjProgressPause.getTextColors();
        }
    }

}
