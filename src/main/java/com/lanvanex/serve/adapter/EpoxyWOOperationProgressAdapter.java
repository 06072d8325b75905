/*
 * Draws a row of named progress steps. A step whose proBarCode is at most curPosition gets the
 * selected circle and a primary-colour connector. Any other step gets back the backgrounds saved
 * when its holder was built. The connector after the last item is hidden. setCurPosition only
 * stores the value, so the host must refresh the list to redraw.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjProgressEpgBinding;
import com.lanvanex.serve.model.Progress;

public class EpoxyWOOperationProgressAdapter extends BaseRecyclerAdapter<Progress, EpoxyWOOperationProgressAdapter.ViewHolder> {

    String TAG="EpoxyWOOperationProgressAdapter0904";
    Context context;
    /**
     * This is a step code compared against proBarCode, not a list index. With curPosition 3, steps
     * coded 1, 2 and 3 are marked and 4 and above use the default backgrounds.
     */
    int curPosition;
    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public EpoxyWOOperationProgressAdapter(Context context) {
        super(R.layout.cell_prj_progress_epg);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.viewBinding.tvPrjProgressName.setText(getItem(i).proBarName);
        // Equal or lower codes get the selected circle and a primary-colour connector. Higher
        // codes get back the backgrounds the cell was inflated with.
        if (getItem(i).proBarCode==curPosition) {
            viewHolder.viewBinding.tvPrjProgressStatue.setBackgroundResource(R.drawable.round_selected);
            viewHolder.viewBinding.tvPrjProgressLine.setBackgroundResource(R.color.colorPrimary);
        }else if (getItem(i).proBarCode<curPosition) {
            viewHolder.viewBinding.tvPrjProgressStatue.setBackgroundResource(R.drawable.round_selected);
            viewHolder.viewBinding.tvPrjProgressLine.setBackgroundResource(R.color.colorPrimary);
        }else {
            // The saved drawables are restored explicitly because recycled holders may still carry
            // the selected background from an earlier bind.
            viewHolder.viewBinding.tvPrjProgressStatue.setBackground(viewHolder.statueBackground);
            viewHolder.viewBinding.tvPrjProgressLine.setBackground(viewHolder.lineBackground);
        }
        if(getItem(i).isCurrent==1){
            if (getItem(i).proBarCode==curPosition) {
                viewHolder.viewBinding.tvPrjProgressStatue.setBackgroundResource(R.drawable.round_selected);
                viewHolder.viewBinding.tvPrjProgressLine.setBackgroundResource(R.color.colorPrimary);
            }

        }
        Log.i(TAG, "onBindViewHolder0525: "+curPosition+"-----"+getItem(i).proBarCode+"-----"+getItem(i).isCurrent);


        Log.i(TAG, "11: "+i+"-----"+(mList.size()-1));
        // With 5 items, index 4 hides its connector and indexes 0 to 3 show theirs. Visibility is
        // set in both branches so recycled cells are reset.
        if (i==mList.size()-1){
            viewHolder.viewBinding.tvPrjProgressLine.setVisibility(View.GONE);
        }else {
            viewHolder.viewBinding.tvPrjProgressLine.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjProgressEpgBinding viewBinding;
        /**
         * Read in the constructor before any bind changes them, so these hold the layout's default
         * backgrounds.
         */
        Drawable statueBackground;
        Drawable lineBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPrjProgressEpgBinding.bind(itemView);
            statueBackground = viewBinding.tvPrjProgressStatue.getBackground();
            lineBackground = viewBinding.tvPrjProgressLine.getBackground();
        }
    }
}
