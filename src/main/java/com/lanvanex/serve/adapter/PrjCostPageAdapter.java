/*
 * Shows PrjCostPage rows, each with a subject and an actual and a predicted amount. Amounts are
 * formatted with thousands separators, or shown as "一" when empty. canEdit switches the adapter
 * into edit mode and rebinds every row. In edit mode, rows whose subject contains neither "工时" nor
 * "物料" show an edit icon. Taps go to one AdapterView.OnItemClickListener with the row position,
 * using id -2 for the row and -1 for the edit area. The static formatToSepara helpers do not need
 * an adapter instance.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjCostPageBinding;
import com.lanvanex.serve.model.PrjCostPage;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PrjCostPageAdapter extends BaseRecyclerAdapter<PrjCostPage, PrjCostPageAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    /**
     * The flag starts false, and canEdit is the only place in this class that changes it.
     */
    private boolean isEdit;

    public void canEdit(){
        isEdit = true;
        // A full rebind is needed because the edit icon's visibility is only computed in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public PrjCostPageAdapter() {
        super(R.layout.cell_prj_cost_page);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PrjCostPage prjCostPage = getItem(position);
        holder.viewBinding.txtSubject.setText(prjCostPage.subject);
        if (StringUtils.isNotEmpty(prjCostPage.costMoney)) {
            holder.viewBinding.txtMoney.setText(formatToSepara(prjCostPage.costMoney));
        } else {
            holder.viewBinding.txtMoney.setText("一");
        }
        if (StringUtils.isNotEmpty(prjCostPage.predictMoney)) {
            holder.viewBinding.txtPredictMoney.setText(formatToSepara(prjCostPage.predictMoney));
        } else {
            holder.viewBinding.txtPredictMoney.setText("一");
        }
        // subject must be non-null here, because contains is called on it. INVISIBLE keeps the
        // icon's space so the row layout does not shift.
        holder.viewBinding.imgEdit.setVisibility(isEdit && !prjCostPage.subject.contains("工时") && !prjCostPage.subject.contains("物料") ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            // Ids separate the two targets: -2 for a tap on the row and -1 for a tap on the edit
            // area. The listener is read at tap time.
            onItemClickListener.onItemClick(null, null, position, -2);
        });
        holder.viewBinding.editLayout.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjCostPageBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPrjCostPageBinding.bind(itemView);
        }

    }

    /**
     * The float is turned into text first, so 1234.5f becomes "1234.5" and then "1,234.50".
     */
    public static String formatToSepara(float money) {
        return formatToSepara(String.valueOf(money));
    }

    /**
     * 千分位格式化
     */
    public static String formatToSepara(String moneyStr) {
        // Blank input, or input that parses to zero, returns "0.00" at once. Non-numeric text
        // makes Float.parseFloat throw NumberFormatException.
        if (StringUtils.isBlank(moneyStr)) {
            return "0.00";
        }
        if (Float.parseFloat(moneyStr) == 0) {
            return "0.00";
        }
        // BigDecimal keeps the exact decimal text. The pattern "#,##0.00" groups thousands and
        // always shows two decimals, so "1234567.891" becomes "1,234,567.89" and "0.5" becomes
        // "0.50".
        BigDecimal moneyValue = new BigDecimal(moneyStr);
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(moneyValue);
    }
}
