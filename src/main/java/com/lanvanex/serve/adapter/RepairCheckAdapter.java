/*
 * Binds each EquipmentParts.Part into a cell_equipment_parts row. The row shows the part name, a
 * picture icon at the end of the check-image text when the part has pictures, a name colour that
 * marks parts with test records, and the recheck result turned into text by
 * RepairCheckType.getName. A row tap goes to the registered AdapterView listener with the adapter
 * position and id 0, while the parent and view arguments are null.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.enums.RepairCheckType;
import com.lanvanex.serve.model.EquipmentParts;

import java.util.Objects;

public class RepairCheckAdapter extends BaseRecyclerAdapter<EquipmentParts.Part, RepairCheckAdapter.ViewHolder> {

    /**
     * Loaded once per adapter from the application context, then shared by every row that shows
     * the picture icon.
     */
    private final Drawable endDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_picture);

    private AdapterView.OnItemClickListener onItemClickListener;

    public RepairCheckAdapter() {
        super(R.layout.cell_equipment_parts);
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are fixed here
        // to the drawable's minimum size; requireNonNull fails construction if the resource cannot
        // be loaded.
        Objects.requireNonNull(endDrawable).setBounds(0, 0, endDrawable.getMinimumWidth(), endDrawable.getMinimumHeight());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        EquipmentParts.Part part = getItem(position);
        viewHolder.txtPieceName.setText(part.piece_Name);
        // Both branches set the compound drawables, so a recycled row never keeps the icon from an
        // earlier part.
        if (part.pictureInfoList != null && part.pictureInfoList.size() > 0) {
            viewHolder.txtCheckImg.setCompoundDrawables(null, null, endDrawable, null);
        } else {
            viewHolder.txtCheckImg.setCompoundDrawables(null, null, null, null);
        }
        // The primary colour marks parts whose test-record collection is non-empty, and black is
        // used otherwise; setting a colour in both branches resets recycled rows.
        if (StringUtils.isNotBlank(part.partsTestRecordsDatas) && part.partsTestRecordsDatas.size() > 0) {
            viewHolder.txtPieceName.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorPrimary));
        } else {
            viewHolder.txtPieceName.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack));
        }
        viewHolder.txtCheckStatus.setText(RepairCheckType.getName(part.recheck_Result));
        // The lambda captures the position at bind time, and the listener gets it with a null
        // parent and view, so receivers can rely only on the position.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPieceName;
        TextView txtCheckImg;
        TextView txtCheckStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPieceName = itemView.findViewById(R.id.txtPieceName);
            txtCheckImg = itemView.findViewById(R.id.txtCheckImg);
            txtCheckStatus = itemView.findViewById(R.id.txtCheckStatus);
        }
    }
}
