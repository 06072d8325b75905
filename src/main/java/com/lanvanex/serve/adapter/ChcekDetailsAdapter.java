/*
 * Binds each ChcekDetail record to one cell. The finish, deliver and invoice timestamps are
 * reduced to a date, and every amount goes through formatStringToMoney, which uses grouping and
 * two decimals. The reward, delivery-withhold and invoice-withhold rows are shown only when their
 * value is above zero.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellChcekDetailsBinding;
import com.lanvanex.serve.model.ChcekDetail;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ChcekDetailsAdapter extends BaseRecyclerAdapter<ChcekDetail, ChcekDetailsAdapter.ViewHolder> {

    public ChcekDetailsAdapter() {
        super(R.layout.cell_chcek_details);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChcekDetail item = getItem(position);
        holder.viewBinding.txtPrjCode.setText(item.prjCode);
        // TimeUtils converts each date string from the full date-time pattern to a date-only
        // pattern, using the same pair of patterns for all three dates.
        holder.viewBinding.txtFinishDate.setText(TimeUtils.formatInterTransformation(item.finishDate,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        holder.viewBinding.txtDeliverDate.setText(TimeUtils.formatInterTransformation(item.deliverDate,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        holder.viewBinding.txtInvoiceDate.setText(TimeUtils.formatInterTransformation(item.invoiceDate,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD));
        // Each numeric amount becomes a string through String.valueOf before formatting, so
        // doubles arrive as text such as "1234.5".
        holder.viewBinding.txtPrjProfit.setText(formatStringToMoney(String.valueOf(item.prjProfit)));
        // A value of zero or below hides the row with INVISIBLE, so its space is kept. The amount
        // text is still set on the hidden row.
        holder.viewBinding.prjRewardLayout.setVisibility(item.prjReward > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.viewBinding.txtPrjReward.setText(formatStringToMoney(String.valueOf(item.prjReward)));
        holder.viewBinding.deliverWithholdLayout.setVisibility(item.deliverWithhold > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.viewBinding.txtDeliverWithhold.setText(formatStringToMoney(String.valueOf(item.deliverWithhold)));
        holder.viewBinding.invoiceWithholdLayout.setVisibility(item.invoiceWithhold > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.viewBinding.txtInvoiceWithhold.setText(formatStringToMoney(String.valueOf(item.invoiceWithhold)));
        holder.viewBinding.txtActualGrant.setText(formatStringToMoney(String.valueOf(item.actualGrant)));
        holder.viewBinding.txtRemark.setText(item.remark);
    }

    /**
     * null gives "". Non-numeric text makes parseDouble throw NumberFormatException. The value
     * passes through double before BigDecimal.
     */
    public static String formatStringToMoney(String data) {
        String money = "";
        if (data != null) {
            double doubleData = Double.parseDouble(data);
            // Only these three exact spellings take the shortcut. Other zero forms, such as
            // "0.000" or "-0.0", go through the formatter.
            if (data.equals("0") || data.equals("0.0") || data.equals("0.00")) {
                money = "0.00";
            } else {
                BigDecimal bigDecimal = BigDecimal.valueOf(doubleData);
                // "#,##0.00" turns 1234567.5 into "1,234,567.50". DecimalFormat rounds half-even,
                // so 2.345 gives "2.34". Separators follow the default locale.
                DecimalFormat myFormatter = new DecimalFormat("#,##0.00");
                money = myFormatter.format(bigDecimal);
            }
        }
        return money;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once per holder and reused on every rebind.
         */
        CellChcekDetailsBinding viewBinding;

        public ViewHolder(View rootView) {
            super(rootView);
            viewBinding = CellChcekDetailsBinding.bind(rootView);
        }
    }
}
