/*
 * Shows a checkable list of contact people with a status text. Per-position checked and enabled
 * flags are kept in two SparseBooleanArrays that setList fills and onBindViewHolder reads. Callers
 * read the checked people back through getSelectList. The enabled flags are only filled when
 * setEnabledAvailable(true) was called before setList.
 */
package com.lanvanex.serve.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellProjectContactPeopleBinding;
import com.lanvanex.serve.enums.EpoxyPWOPsnReportStatus;
import com.lanvanex.serve.model.EpoxyPWOContactPeople;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EpoxyPWOContactPeopleAdapter extends BaseRecyclerAdapter<EpoxyPWOContactPeople, EpoxyPWOContactPeopleAdapter.ViewHolder> {

    /**
     * Maps list position to checked state; the checkbox listener writes it and getSelectList reads
     * it.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();// 默认不选中
    /**
     * Unset positions read as enabled, because onBindViewHolder reads them with true as the
     * default.
     */
    private final SparseBooleanArray enabledArray = new SparseBooleanArray();// 是否可用
    private boolean isEnabledAvailable = false;

    public EpoxyPWOContactPeopleAdapter() {
        super(R.layout.cell_project_contact_people);
    }

    public void setEnabledAvailable(boolean enabledAvailable) {
        isEnabledAvailable = enabledAvailable;
    }

    @Override
    public void setList(List<EpoxyPWOContactPeople> mList) {
        // Every position from 0 to size-1 starts unchecked. With the flag on, a person is enabled
        // only when status equals the TO_BE_SENT code, so a person with any other status gets a
        // disabled checkbox.
        for (int i = 0; i < mList.size(); i++) {
            boolArray.put(i, false);
            if (isEnabledAvailable)
                enabledArray.put(i, mList.get(i).status == EpoxyPWOPsnReportStatus.TO_BE_SENT.getCode());
        }
        super.setList(mList);
    }


    public List<EpoxyPWOContactPeople> getSelectList() {
        List<EpoxyPWOContactPeople> list = new ArrayList<>();
        // Walks the bound list by index and keeps the checked entries in list order; with no list
        // set, requireNonNull throws NullPointerException.
        for (int i = 0; i < Objects.requireNonNull(mList).size(); i++) {//遍历SparseBooleanArray布尔数组，获取每个位置item的是否选中值
            if (boolArray.get(i, false)) {
                list.add(mList.get(i));
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 单元格数据
        EpoxyPWOContactPeople model = getItem(position);
        holder.viewBinding.checkBox.setText(model.confirm_CN);
        // 是否可用
        holder.viewBinding.checkBox.setEnabled(enabledArray.get(position, true));
        // 状态描述
        holder.viewBinding.txtStatus.setText(EpoxyPWOPsnReportStatus.getName(model.status));
        // 复用的视图上旧的监听器不能写回上一个位置
        holder.viewBinding.checkBox.setOnCheckedChangeListener(null);
        // 是否选中
        holder.viewBinding.checkBox.setChecked(boolArray.get(position, false));
        // 选中点击事件
        holder.viewBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked)
                -> boolArray.put(position, isChecked));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectContactPeopleBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectContactPeopleBinding.bind(itemView);
        }
    }
}
