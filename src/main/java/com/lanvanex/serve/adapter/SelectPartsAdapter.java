/*
 * Shows a repair plan's parts as a selectable list, keeping per-position selection in boolArray
 * and per-position selectability in enabledArray. setList fills both arrays from each part's
 * maintType and schemeId, taps toggle selection on selectable rows, and getSelectList or getList
 * read the result back. Both arrays are keyed by position, so they match the list only while items
 * are not inserted, removed or reordered. setSchemeId must be called before setList, because
 * schemeId is read only there.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPartsAdapter extends BaseRecyclerAdapter<RepairPlan.Pieces, SelectPartsAdapter.ViewHolder> {

    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private final SparseBooleanArray enabledArray = new SparseBooleanArray();
    /**
     * Colours and drawables are read once from the application when the adapter is constructed, so
     * LanvanexApp must already exist.
     */
    private final int colorBlack = LanvanexApp.getInstance().getResources().getColor(R.color.colorBlack);
    private final int colorWhite = LanvanexApp.getInstance().getResources().getColor(R.color.colorWhite);
    private final int colorBluishGrey = LanvanexApp.getInstance().getResources().getColor(R.color.colorBluishGrey);
    private final Drawable corners_blue = LanvanexApp.getInstance().getResources().getDrawable(R.drawable.corners_blue_5);
    private final Drawable corners_pale_white = LanvanexApp.getInstance().getResources().getDrawable(R.drawable.corners_pale_white_5);

    private AdapterView.OnItemLongClickListener onItemLongClickListener;
    /**
     * When false, every tap is ignored, but long presses still reach the listener.
     */
    private boolean isEnabled = true;
    private int schemeId;

    public SelectPartsAdapter() {
        super(R.layout.cell_select_parts);
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 设置选中状态。
     *
     * @param position 索引。
     * @param status   状态。
     */
    public void setCheckItem(int position, boolean status) {
        boolArray.put(position, status);
    }

    /**
     * 获取选中的项目。
     *
     * @return 已选中的列表。
     */
    public List<RepairPlan.Pieces> getSelectList() {
        List<RepairPlan.Pieces> selectList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Positions with no entry count as unselected, and the result keeps list order.
            if (boolArray.get(i, false)) {
                selectList.add(mList.get(i));
            }
        }
        return selectList;
    }

    @Override
    public List<RepairPlan.Pieces> getList() {
        for (int i = 0; i < mList.size(); i++) {
            // Each part's isEffective is overwritten before the list is handed out: 1 when
            // selected, -1 otherwise.
            mList.get(i).isEffective = boolArray.get(i, false) ? 1 : -1;
        }
        return super.getList();
    }

    @Override
    public void setList(List<RepairPlan.Pieces> list) {
        for (int i = 0, length = list.size(); i < length; i++) {
            // Unchecked parts are never selectable and are never preselected.
            if (list.get(i).maintType == PartCheckType.INITIALIZE.getCode()) {
                enabledArray.put(i, false);
                continue;
            }
            // With schemeId 5, a part whose schemeId is 5 is preselected and selectable, a part
            // with 0 is selectable but unselected, and a part with 7 is locked. With schemeId 0
            // nothing is preselected, and only parts with schemeId 0 are selectable.
            if (schemeId != 0 && schemeId == list.get(i).schemeId) {
                boolArray.put(i, true);
                enabledArray.put(i, true);
            } else {
                enabledArray.put(i, list.get(i).schemeId == 0);
            }
        }
        super.setList(list);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RepairPlan.Pieces obj = getItem(position);
        holder.partsLayout.setBackground(boolArray.get(position, false) ? corners_blue : corners_pale_white);
        holder.txtItemName.setText(obj.bomName);
        holder.txtMaintType.setText(PartCheckType.getName(obj.maintType));

        // Locked rows get bluish-grey text; selectable rows get white text on blue when selected
        // and black text on pale white when not.
        holder.txtItemName.setTextColor(!enabledArray.get(position, false) ? colorBluishGrey : boolArray.get(position, false) ? colorWhite : colorBlack);
        holder.txtMaintType.setTextColor(!enabledArray.get(position, false) ? colorBluishGrey : boolArray.get(position, false) ? colorWhite : colorBlack);

        holder.itemView.setOnClickListener(view -> {
            if (!isEnabled) {
                return;
            }
            // A locked row explains itself by toast: the part has not been checked (INITIALIZE),
            // or a scheme is already set.
            if (!enabledArray.get(position, false)) {
                String msg;
                if (obj.maintType == PartCheckType.INITIALIZE.getCode()) {
                    msg = "部件未检查，不可选择";
                } else {
                    msg = "已制定方案，不可选择";
                }
                AppUtils.showToast(LanvanexApp.getInstance(), msg);
                return;
            }

            setCheckItem(position, !boolArray.get(position, false));
            // Rebinding the row applies the new background and text colours.
            notifyItemChanged(position);
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(null, null, position, -1);
            }
            // Returning true consumes the long press, so no click is delivered as well.
            return true;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup partsLayout;
        TextView txtItemName;
        TextView txtMaintType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            partsLayout = itemView.findViewById(R.id.partsLayout);
            txtItemName = itemView.findViewById(R.id.txtItemName);
            txtMaintType = itemView.findViewById(R.id.txtMaintType);
        }
    }
}
