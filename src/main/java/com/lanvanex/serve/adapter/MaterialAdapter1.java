/*
 * Binds Material items into cell_material1 rows that always show a picture, a combined name line,
 * a planned-quantity line and an optional unit price. Pictures load through Glide from
 * Constants.FILE_PATH plus photoUrl, with the cover drawable as fallback and placeholder. Click
 * and long-click handlers are attached on every bind and read the listener fields only when
 * pressed, so listeners set after binding still take effect.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellMaterial1Binding;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.FormatUtils;

public class MaterialAdapter1 extends BaseRecyclerAdapter<Material, MaterialAdapter1.ViewHolder> {

    Fragment fg;
    private static final String TAG = "MaterialAdapterL";

    public MaterialAdapter1(Fragment fg) {
        super(R.layout.cell_material1);
        this.fg = fg;
    }

    int width;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        Material material=getItem(i);

            // Set visible on every bind because the picture is always part of this row.
            holder.viewBinding.materialPic.setVisibility(View.VISIBLE);
            String photoUrl="";
            if (getItem(i).photoUrl!=null&&!getItem(i).photoUrl.equals("")) {
                photoUrl = getItem(i).photoUrl;
            }
            if (photoUrl.equals("")){
                // Clearing first cancels any load still pending for a recycled row, so it cannot
                // overwrite the cover image.
                Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.materialPic);
                holder.viewBinding.materialPic.setImageResource(R.drawable.cover);
            }else {
                Glide.with(MainActivity.getInstance())
                        .load(Constants.FILE_PATH + photoUrl)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .placeholder(R.drawable.cover)
                        .into(holder.viewBinding.materialPic);
            }
        // The conditional covers the whole concatenation: a null materialName gives an empty name
        // even when brand and spec exist. Otherwise brand follows after a space and spec follows
        // with nothing between, so name Pipe, brand B and spec DN20 give "Pipe BDN20".
        String name = getItem(i).materialName == null ? "" : getItem(i).materialName
                + (getItem(i).materialBrand == null ? "" : " " + getItem(i).materialBrand)
                + (getItem(i).materialSpec == null ? "" : "" + getItem(i).materialSpec);

                holder.viewBinding.materialName.setText(name);

        // A null quantity or unit becomes empty text, so the label and one space always remain;
        // quantity 5 and unit m give "预计用量:5 m".
        holder.viewBinding.planQuantity.setText("预计用量:"
                + (getItem(i).planQuantity == null ? "" : getItem(i).planQuantity) + " "
                + (getItem(i).materialUnit == null ? "" : getItem(i).materialUnit));
        // Unit price text is set for a non-empty value, formatted as money with a " 元"
        // suffix, and cleared otherwise.
        if(StringUtils.isNotEmpty(material.unitPrice)){
            holder.viewBinding.unitPrice.setText("单价:" + FormatUtils.formatToMoney(material.unitPrice)+" 元");
        }else {
            holder.viewBinding.unitPrice.setText("");
        }

        // Position i is captured at bind time and the listener is looked up at tap time, so a null
        // listener makes the tap do nothing.
        holder.itemView.setOnClickListener((View v) -> {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(null, null, i, 0);
            }
        });
        holder.itemView.setOnLongClickListener((View v) -> {
            if (OnItemLongClickListener!=null){
                OnItemLongClickListener.onItemLongClick(null, null, i, 0);
            }
            // Returning false leaves the long press unconsumed, so a click can still follow when
            // the finger lifts.
            return false;
        });
    }

    /**
     * Holds the cell_material1 binding, made once per item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellMaterial1Binding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellMaterial1Binding.bind(itemView);
        }
    }
}
