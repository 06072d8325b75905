/*
 * Lists per-project work-hour details: project code, manager, image count and hours. The isSkip
 * flag decides which numbers are shown and whether a tap is forwarded. A static time stamp drops
 * taps that come within one second of the previous check.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPsnWhDetailsBinding;
import com.lanvanex.serve.model.PsnWHDetails;

public class PsnWorkHoursAdapter extends BaseRecyclerAdapter<PsnWHDetails, PsnWorkHoursAdapter.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public PsnWorkHoursAdapter() {
        super(R.layout.cell_psn_wh_details);
    }

    /**
     * Minimum gap in milliseconds between two accepted taps.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * The field is static, so all instances of this adapter share it, and a check in one list
     * moves the window for every other list.
     */
    private static long lastClickTime;
    
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        OnItemLongClickListener = listener;
    }

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call, and
     * records the time on every call, including rejected ones. For taps at 0, 600 and 1300 ms, the
     * tap at 600 is rejected (600 < 1000), and so is the tap at 1300, because it is only 700 after
     * 600.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();

        boolean flag = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;

        lastClickTime = currentTime;
        return flag;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field initializer runs after super(view) returns, so itemView is already set when
         * the binding is made.
         */
        CellPsnWhDetailsBinding viewBinding = CellPsnWhDetailsBinding.bind(itemView);

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PsnWHDetails details = getItem(i);
        holder.viewBinding.tvPrjCode.setText( (details.prjCode == null ? "":details.prjCode));
        holder.viewBinding.tvPrjManager.setText( (details.prjManagerCn == null ? "":details.prjManagerCn));
        // An isSkip of -1 shows "/" instead of the image count, and an isSkip of 0 shows "/"
        // instead of the hours. An isSkip of 1 shows both numbers.
        holder.viewBinding.tvPicNum.setText( (details.isSkip == -1 ? "/":""+details.countImg));
        holder.viewBinding.tvWHNum.setText( (details.isSkip == 0 ? "/":""+details.manHour));
        holder.itemView.setOnClickListener(view -> {
            // Only rows with isSkip 1 react to taps. The listener check comes before isFastClick,
            // so taps on other rows, or with no listener, leave the timer untouched.
            if(details.isSkip != 1) return;
            if (onItemClickListener != null && isFastClick())
                onItemClickListener.onItemClick(null, null, i, 0);
        });
    }
}
