/*
 * Lists product inspection items with their name, a picture icon when attachments exist, and a
 * pass label for a passing result. Row taps go to an AdapterView.OnItemClickListener with the row
 * position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.ProductInspection;

import java.util.Objects;

public class ProductInspectionAdapter extends BaseRecyclerAdapter<ProductInspection, ProductInspectionAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Loaded once and shared by every row; its bounds are set in the constructor because
     * setCompoundDrawables draws at the drawable's existing bounds.
     */
    private Drawable endDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_picture);

    public ProductInspectionAdapter() {
        super(R.layout.cell_equipment_parts);
        Objects.requireNonNull(endDrawable).setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ProductInspection data = getItem(position);
        holder.txtPieceName.setText(data.itemName);
        // A positive attachment count puts the icon at the end of the text; zero or a negative
        // count clears all compound drawables, so a recycled row loses any earlier icon.
        if (data.anyAttachment > 0) {
            holder.txtCheckImg.setCompoundDrawables(null, null, endDrawable, null);
        } else {
            holder.txtCheckImg.setCompoundDrawables(null, null, null, null);
        }
        // Only checkResult 1 shows a label; any other result clears it.
        if (data.checkResult == 1) {
            holder.txtCheckStatus.setText("合格");
        } else {
            holder.txtCheckStatus.setText("");
        }

        // A missing listener makes taps do nothing; the position is fixed when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPieceName, txtCheckImg, txtCheckStatus;

        /**
         * Looks up the three views once per holder, so binding does not search the view tree
         * again.
         */
        public ViewHolder(View view) {
            super(view);
            txtPieceName = view.findViewById(R.id.txtPieceName);
            txtCheckImg = view.findViewById(R.id.txtCheckImg);
            txtCheckStatus = view.findViewById(R.id.txtCheckStatus);
        }
    }
}
