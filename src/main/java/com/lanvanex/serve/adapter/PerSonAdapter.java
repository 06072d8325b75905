/*
 * Lists people with a name, a role label, a formatted share amount and a month. Taps and long
 * presses are passed on with the row position and id -1. formatToSepara is public static and turns
 * a numeric string into a grouped amount with two decimals.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPerSonBinding;
import com.lanvanex.serve.model.PerSon;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PerSonAdapter extends BaseRecyclerAdapter<PerSon, PerSonAdapter.ViewHolder> {
    public PerSonAdapter() {
        super(R.layout.cell_per_son);
    }

    private AdapterView.OnItemClickListener onItemClickListener;
    private AdapterView.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PerSon perSon = getItem(i);
        holder.viewBinding.txtSubject.setText(perSon.realName);
        // userType 1, 2 and 3 each set a fixed role label; any other value sets no text.
        if (perSon.userType == 1) {
            holder.viewBinding.txtMoney.setText("施工人员");
        } else if (perSon.userType == 2) {
            holder.viewBinding.txtMoney.setText("施工负责人");
        } else if (perSon.userType == 3) {
            holder.viewBinding.txtMoney.setText("项目经理");
        }
        holder.viewBinding.txtDate.setText(formatToSepara(perSon.shareMoney));
        holder.viewBinding.txtMonth.setText(perSon.calcMonth);

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, i, -1);
        });
        // Returns false even after calling the listener, so the long press is not consumed and the
        // view can go on to handle the touch as a click too.
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) return false;
            onItemLongClickListener.onItemLongClick(null, null, i, -1);
            return false;
        });
    }
    /**
     * Blank input returns "0.00". A value that parses to zero as a float also returns "0.00", so
     * "0", "0.0" and "-0" all give it. Any other value is formatted through BigDecimal with
     * grouping and two decimals, using DecimalFormat's default half-even rounding: "1234.5" gives
     * "1,234.50" in a locale with comma grouping, and "2.345" gives "2.34". Text that is not a
     * number makes parseFloat throw NumberFormatException.
     */
    public static String formatToSepara(String str) {
        if (StringUtils.isBlank(str)) {
            return "0.00";
        }
        if (Float.parseFloat(str) == 0) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(new BigDecimal(str));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        private final CellPerSonBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPerSonBinding.bind(itemView);
        }
    }
}
