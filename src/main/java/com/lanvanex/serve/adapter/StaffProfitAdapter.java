/*
 * Lists per-person profit shares: the person's name goes into the txtPrjCode view, followed by
 * hourly wage, photo award and profit share formatted by
 * ShareProfitsStatsFragment.formatStringToMoney. A row tap reports its position to the listener
 * with id -1L.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellStaffProfitBinding;
import com.lanvanex.serve.fragment.statistics.ShareProfitsStatsFragment;
import com.lanvanex.serve.model.StaffProfit;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StaffProfitAdapter extends BaseRecyclerAdapter<StaffProfit, StaffProfitAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;

    public StaffProfitAdapter() {
        super(R.layout.cell_staff_profit);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaffProfit item = getItem(position);
        holder.viewBinding.txtPrjCode.setText(item.psnName);
        holder.viewBinding.txtHoursWage.setText(ShareProfitsStatsFragment.formatStringToMoney(item.hoursWage));
        holder.viewBinding.txtAwardPhoto.setText(ShareProfitsStatsFragment.formatStringToMoney(item.awardPhoto));
        holder.viewBinding.txtSharingProfits.setText(ShareProfitsStatsFragment.formatStringToMoney(item.sharingProfits));

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            // Parent and view are null, and the position is the one captured at bind time.
            onItemClickListener.onItemClick(null, null, position, -1L);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellStaffProfitBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellStaffProfitBinding.bind(itemView);
        }


    }

    /**
     * 格式化为金额
     *
     * @param amount 数额
     * @return 格式化后的金额
     */
    public static String formatToMoney(float amount) {
        // The pattern groups by thousands and keeps at most two decimals without padding, using
        // the default locale's symbols and HALF_EVEN rounding; for example, 1234567.5f gives
        // "1,234,567.5".
        DecimalFormat df = new DecimalFormat("#,###.##");
        // The float widens to double and BigDecimal keeps its exact binary value, so rounding acts
        // on that value rather than on the decimal literal.
        return df.format(new BigDecimal(amount));
    }
}
