/*
 * Fills one market-share row from an EpSalesLeads item: the total from expectAmount and, for each
 * of nine product columns, the quantity plus its share of that total as a percentage. Every column
 * follows the same rule: a missing, empty, zero or negative value shows - with a blank share, and
 * a positive value shows its own text and the share from computePercentage. Quantities arrive as
 * strings and are parsed with Integer.parseInt only after the emptiness check. Row taps are
 * forwarded to an optional item-click listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyMarketShareBinding;
import com.lanvanex.serve.model.EpSalesLeads;

import java.text.NumberFormat;

public class EpoxyMarketShareAdapter extends BaseRecyclerAdapter<EpSalesLeads, EpoxyMarketShareAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public EpoxyMarketShareAdapter() {
        super(R.layout.cell_epoxy_market_share);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EpSalesLeads item = getItem(position);
        //合计
        holder.viewBinding.txtAll.setText(item.expectAmount);
        //CFO
        if (StringUtils.isNotEmpty(item.cfo)){
            // Both this value and expectAmount must hold integer text here, since parseInt throws
            // NumberFormatException otherwise; expectAmount is parsed only once some column is
            // positive.
            if (Integer.parseInt(item.cfo)>0){
                // The received string is shown, not the parsed number, so text such as 025 is
                // displayed as is while being compared as 25.
                holder.viewBinding.txtCFO.setText(item.cfo);

                // Example: cfo 25 with expectAmount 80 gives 25 / 80 * 100 = 31.25, shown as
                // 31.25%.
                holder.viewBinding.txtCFOScale.setText(computePercentage(Integer.parseInt(item.cfo), Integer.parseInt(item.expectAmount)));
            }else {
                // Zero or negative values are shown the same way as missing ones.
                holder.viewBinding.txtCFO.setText("-");
                holder.viewBinding.txtCFOScale.setText("");
            }

        }else {
            holder.viewBinding.txtCFO.setText("-");
            holder.viewBinding.txtCFOScale.setText("");
        }
        //EPO
        if (StringUtils.isNotEmpty(item.epo)){
            if (Integer.parseInt(item.epo)>0){
                holder.viewBinding.txtEPO.setText(item.epo);
                // epo 40 against an expectAmount of 80 shows 50%.
                holder.viewBinding.txtEPOScale.setText(computePercentage(Integer.parseInt(item.epo), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtEPO.setText("-");
                holder.viewBinding.txtEPOScale.setText("");
            }

        }else {
            holder.viewBinding.txtEPO.setText("-");
            holder.viewBinding.txtEPOScale.setText("");
        }
        //EPO36P
        if (StringUtils.isNotEmpty(item.epocast36P)){
            if (Integer.parseInt(item.epocast36P)>0){
                holder.viewBinding.txtEPO36P.setText(item.epocast36P);
                // The EPO36P column reads the epocast36P field.
                holder.viewBinding.txtEPO36PScale.setText(computePercentage(Integer.parseInt(item.epocast36P), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtEPO36P.setText("-");
                holder.viewBinding.txtEPO36PScale.setText("");
            }

        }else {
            holder.viewBinding.txtEPO36P.setText("-");
            holder.viewBinding.txtEPO36PScale.setText("");
        }
        //LOCTITE
        if (StringUtils.isNotEmpty(item.loctite)){
            if (Integer.parseInt(item.loctite)>0){
                holder.viewBinding.txtLOCTITE.setText(item.loctite);
                // loctite 1 against a total of 3 gives 33.333…, trimmed to 33.33% by the two-digit
                // limit.
                holder.viewBinding.txtLOCTITEScale.setText(computePercentage(Integer.parseInt(item.loctite), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtLOCTITE.setText("-");
                holder.viewBinding.txtLOCTITEScale.setText("");
            }

        }else {
            holder.viewBinding.txtLOCTITE.setText("-");
            holder.viewBinding.txtLOCTITEScale.setText("");
        }
        //TONSAN
        if (StringUtils.isNotEmpty(item.tonsan)){
            if (Integer.parseInt(item.tonsan)>0){
                holder.viewBinding.txtTONSAN.setText(item.tonsan);
                // Each column repeats the same parse, compare and format steps, so a change to the
                // rule must be made in all nine blocks.
                holder.viewBinding.txtTONSANScale.setText(computePercentage(Integer.parseInt(item.tonsan), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtTONSAN.setText("-");
                holder.viewBinding.txtTONSANScale.setText("");
            }

        }else {
            holder.viewBinding.txtTONSAN.setText("-");
            holder.viewBinding.txtTONSANScale.setText("");
        }
        //OTHERS
        if (StringUtils.isNotEmpty(item.others)){
            if (Integer.parseInt(item.others)>0){
                holder.viewBinding.txtOTHERS.setText(item.others);
                holder.viewBinding.txtOTHERSScale.setText(computePercentage(Integer.parseInt(item.others), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtOTHERS.setText("-");
                holder.viewBinding.txtOTHERSScale.setText("");
            }

        }else {
            holder.viewBinding.txtOTHERS.setText("-");
            holder.viewBinding.txtOTHERSScale.setText("");
        }
        //DURASIN
        if (StringUtils.isNotEmpty(item.durasin)){
            if (Integer.parseInt(item.durasin)>0){
                holder.viewBinding.txtDURASIN.setText(item.durasin);
                holder.viewBinding.txtDURASINScale.setText(computePercentage(Integer.parseInt(item.durasin), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtDURASIN.setText("-");
                holder.viewBinding.txtDURASINScale.setText("");
            }

        }else {
            holder.viewBinding.txtDURASIN.setText("-");
            holder.viewBinding.txtDURASINScale.setText("");
        }
        //POLYPAD
        if (StringUtils.isNotEmpty(item.polypad)){
            if (Integer.parseInt(item.polypad)>0){
                holder.viewBinding.txtPOLYPAD.setText(item.polypad);
                holder.viewBinding.txtPOLYPADScale.setText(computePercentage(Integer.parseInt(item.polypad), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtPOLYPAD.setText("-");
                holder.viewBinding.txtPOLYPADScale.setText("");
            }

        }else {
            holder.viewBinding.txtPOLYPAD.setText("-");
            holder.viewBinding.txtPOLYPADScale.setText("");
        }
        //PENDING
        if (StringUtils.isNotEmpty(item.pending)){
            if (Integer.parseInt(item.pending)>0){
                holder.viewBinding.txtPENDING.setText(item.pending);
                // pending is shown and scaled like the product columns; nothing here checks that
                // the columns add up to expectAmount.
                holder.viewBinding.txtPENDINGScale.setText(computePercentage(Integer.parseInt(item.pending), Integer.parseInt(item.expectAmount)));
            }else {
                holder.viewBinding.txtPENDING.setText("-");
                holder.viewBinding.txtPENDINGScale.setText("");
            }

        }else {
            holder.viewBinding.txtPENDING.setText("-");
            holder.viewBinding.txtPENDINGScale.setText("");
        }



        // The position and an id of -1 go to the listener, which is looked up at tap time, so it
        // may be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyMarketShareBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellEpoxyMarketShareBinding.bind(view);
        }
    }
    /**
     * Takes floats, so the integer arguments are widened and the division keeps its fraction;
     * NumberFormat.getInstance uses the default locale, so separators follow device settings, e.g.
     * 1234.5 renders as 1,234.5 in an English locale.
     */
    private String computePercentage(float part,float total)
    {
        NumberFormat nf = NumberFormat.getInstance();

        // 百分比格式，最多保留2位小数
        nf.setMaximumFractionDigits(2);

        // DecimalFormat rounds half-even by default, so 2 of 3 gives 66.67, and whole results such
        // as 50.0 show no decimals.
        String result = nf.format(part / total * 100);

        return result+"%";

    }

}
