/*
 * Fills cell_finance_control_list rows from FinanceControlList records: a type label from
 * invoiceType, the amount from prjMoney, the invoice date and invoiceCode. For the amount, only
 * the integer part is formatted by NumUtil.toMoneyStyle. Taps and long presses go to optional
 * listeners set by the caller. These receive only the position, with null parent and view and an
 * id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellFinanceControlListBinding;
import com.lanvanex.serve.model.FinanceControlList;
import com.lanvanex.serve.utils.NumUtil;

/**
 * 发票档案列表
 *
 */
public class FinanceControlAdapter extends BaseRecyclerAdapter<FinanceControlList, FinanceControlAdapter.ViewHolder> {
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    AdapterView.OnItemClickListener onItemClickListener;
    public FinanceControlAdapter() {
        super(R.layout.cell_finance_control_list);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener _onItemClickListener) {
        this.onItemClickListener = _onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener _onItemLongClickListener) {
        this.OnItemLongClickListener = _onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FinanceControlAdapter.ViewHolder holder, int position) {
        // Type 1 shows "开票" and type 2 shows "回款"; any other value leaves the label text
        // unchanged.
        if (getItem(position).invoiceType == 1){
            holder.viewBinding.FinanceControlType.setText("开票");
        }else if (getItem(position).invoiceType == 2){
            holder.viewBinding.FinanceControlType.setText("回款");
        }
        // A null prjMoney clears the amount text.
        if (getItem(position).prjMoney != null){
            if (getItem(position).prjMoney.contains(".")){
                // Only the part before the dot goes through toMoneyStyle, and the fraction is
                // appended as given, so "12345.6" shows toMoneyStyle("12345") followed by ".6",
                // with no padding.
                String integerPart = NumUtil.toMoneyStyle("" + getItem(position).prjMoney.split("\\.")[0]);
                holder.viewBinding.FinanceControlAmount.setText(integerPart + "."+getItem(position).prjMoney.split("\\.")[1]);
            }else {
                // Without a dot, two zero decimals are added: "500" shows toMoneyStyle("500")
                // followed by ".00".
                holder.viewBinding.FinanceControlAmount.setText(NumUtil.toMoneyStyle(getItem(position).prjMoney)+".00");
            }
        }else {
            holder.viewBinding.FinanceControlAmount.setText("");
        }
        // invoiceTime is converted from the first TimeUtils pattern to the second; a null time
        // shows as empty.
        holder.viewBinding.FinanceControlDate.setText(getItem(position).invoiceTime == null ? "" :
                TimeUtils.formatInterTransformation(getItem(position).invoiceTime,
                        TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        holder.viewBinding.FinanceControlNum.setText(getItem(position).invoiceCode == null ? "" : getItem(position).invoiceCode);
        holder.itemView.setOnClickListener(itemView ->{
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(null,
                        null,
                        position,0);
            }
        });
        holder.itemView.setOnLongClickListener(itemView ->{
            if (OnItemLongClickListener != null){
                OnItemLongClickListener.onItemLongClick(null,
                        null,
                        position, 0);
            }
            // Returning false leaves the long press unhandled, so the view may still go on to its
            // click handling.
            return false;
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFinanceControlListBinding viewBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellFinanceControlListBinding.bind(itemView);
        }
    }
}
