/*
 * Lists equipment parts with their check status and, in multi-choice mode, lets the user tick
 * parts with a checkbox image. Two position-keyed maps hold the state: boolArray marks ticked
 * rows, and enabledArray marks rows that cannot be ticked because their prjPieceId is in
 * checkList. setCheckList must come before setList, since setList builds enabledArray from the
 * list it receives. getSelectList returns the ticked parts in list order. Outside multi-choice
 * mode, row taps go to the listener instead.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.model.EquipmentParts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DisassemblyCheckAdapter extends BaseRecyclerAdapter<EquipmentParts.Part, DisassemblyCheckAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Ticked state by adapter position; a missing key means not ticked.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();

    /**
     * Only false entries are stored; a missing key means the row can be ticked.
     */
    private final SparseBooleanArray enabledArray = new SparseBooleanArray();

    private final int colorBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);
    private final int colorRed = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed);
    private final Drawable selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
    private final Drawable noselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_noselected);
    private final Drawable unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);

    /**
     * Set once by setChoiceModeMultiple; nothing in this class sets it back to false.
     */
    private boolean isChoiceModeMultiple;
    private List<Integer> checkList;

    public DisassemblyCheckAdapter() {
        super(R.layout.cell_equipment_parts);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setChoiceModeMultiple() {
        isChoiceModeMultiple = true;
    }

    /**
     * Stores the reference only; it is read at the next setList call and is not applied to the
     * current rows.
     */
    public void setCheckList(List<Integer> originalPieceId) {
        checkList = originalPieceId;
    }

    @Override
    public void setList(List<EquipmentParts.Part> list) {
        // Keys are indexes into the incoming list, so entries from an earlier list are cleared first.
        enabledArray.clear();
        boolArray.clear();
        // Marks each list index whose prjPieceId matches any checkList id, e.g. ids [3, 7, 9] with
        // checkList [7] disable index 1 only. The nested loops cost list size times checkList
        // size.
        if (checkList != null && checkList.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < checkList.size(); j++) {
                    if (list.get(i).prjPieceId == checkList.get(j).intValue()) {
                        enabledArray.put(i, false);
                    }
                }
            }
        }
        // The maps are filled before the base class takes the list, so rows bound after this call
        // see the new state.
        super.setList(list);
    }

    public List<EquipmentParts.Part> getSelectList() {
        List<EquipmentParts.Part> list = new ArrayList<>();
        // requireNonNull throws NullPointerException if no list has been set yet.
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {
            if (boolArray.get(i, false)) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EquipmentParts.Part item = getItem(position);

        holder.imageCheck.setVisibility(isChoiceModeMultiple ? View.VISIBLE : View.GONE);

        // Disabled rows show noselected whatever their tick state; enabled rows show selected when
        // ticked and unselected otherwise.
        holder.imageCheck.setImageDrawable(enabledArray.get(position, true)
                ? boolArray.get(position, false)
                ? selected
                : unselected
                : noselected
        );

        // The row number is one-based, e.g. position 0 shows "1、" before the part name.
        holder.txtPieceName.setText((position + 1) + "、" + item.piece_Name);
        if (item.pictureInfoList != null && item.pictureInfoList.size() > 0) {
            holder.txtCheckImg.setVisibility(View.VISIBLE);
        } else {
            holder.txtCheckImg.setVisibility(View.INVISIBLE);
        }
        if (StringUtils.isNotBlank(item.partsTestRecordsDatas) && item.partsTestRecordsDatas.size() > 0) {
            holder.txtPieceName.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorPrimary));
        } else {
            holder.txtPieceName.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack));
        }
        holder.txtCheckStatus.setText(PartCheckType.getName(item.maint_Type));
        // Red marks parts still at the INITIALIZE check type; all others are black.
        holder.txtCheckStatus.setTextColor(item.maint_Type == PartCheckType.INITIALIZE.getCode() ? colorRed : colorBlack);

        holder.txtCheckStatus.setOnTouchListener((v, event) -> {
            // Outside multi-choice mode this returns false, leaving the touch to normal handling.
            // In multi-choice mode, every touch event on the status text calls the listener with
            // id 0.
            if (!isChoiceModeMultiple) return false;
            if (onItemClickListener == null) return true;
            else onItemClickListener.onItemClick(null, null, position, 0);
            return false;
        });

        holder.itemView.setOnClickListener(v -> {
            if (isChoiceModeMultiple) {
                // Disabled rows ignore taps; otherwise the tick flips and only that row is
                // rebound.
                if (!enabledArray.get(position, true)) return;
                boolArray.put(position, !boolArray.get(position, false));
                notifyItemChanged(position);
            } else {
                if (onItemClickListener == null) return;
                else onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCheck;
        TextView txtPieceName;
        TextView txtCheckImg;
        TextView txtCheckStatus;

        public ViewHolder(View view) {
            super(view);
            imageCheck = view.findViewById(R.id.imageCheck);
            txtPieceName = view.findViewById(R.id.txtPieceName);
            txtCheckImg = view.findViewById(R.id.txtCheckImg);
            txtCheckStatus = view.findViewById(R.id.txtCheckStatus);
        }
    }
}
