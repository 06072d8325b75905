/*
 * Shows a person's profit detail for each project: project code, gross and salary as money, and a
 * role label taken from psnType. The money formatter here uses the same pattern as
 * StaffProfitAdapter.formatToMoney but takes a double.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellStaffProfitDetailBinding;
import com.lanvanex.serve.model.StaffProfitDetail;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StaffProfitDetailAdapter extends BaseRecyclerAdapter<StaffProfitDetail.PrjInfo, StaffProfitDetailAdapter.ViewHolder> {

    public StaffProfitDetailAdapter() {
        super(R.layout.cell_staff_profit_detail);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StaffProfitDetail.PrjInfo item = getItem(position);

        holder.viewBinding.txtPrjCode.setText(item.prjCode);
        holder.viewBinding.txtGross.setText(formatToMoney(item.gross));
        holder.viewBinding.txtSalary.setText(formatToMoney(item.salary));

        // psnType 1, 2 and 3 map to construction worker, construction lead and project manager.
        // Any other value leaves the label as it was.
        switch (item.psnType) {
            case 1:
                holder.viewBinding.txtPsnType.setText("施工人员");
                break;
            case 2:
                holder.viewBinding.txtPsnType.setText("施工负责人");
                break;
            case 3:
                holder.viewBinding.txtPsnType.setText("项目经理");
                break;
            default:
                break;
        }

    }

    /**
     * 格式化为金额
     *
     * @param amount 数额
     * @return 格式化后的金额
     */
    public static String formatToMoney(double amount) {
        // Trailing zeros are dropped, and HALF_EVEN rounding applies to the exact double: 2500.0
        // gives "2,500" and 2500.125 gives "2,500.12".
        DecimalFormat df = new DecimalFormat("#,###.##");
        return df.format(new BigDecimal(amount));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellStaffProfitDetailBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellStaffProfitDetailBinding.bind(itemView);
        }


    }
}
