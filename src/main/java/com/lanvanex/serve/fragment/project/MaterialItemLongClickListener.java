/*
 * Asks for confirmation on a long press before deleting a material row. The row's materialPrjId,
 * not its materialId, is stored on the shared view model first, so the later MaterialDelete call
 * acts on that row. Confirming triggers the delete, whose response makes the fragment toast and
 * reload.
 */
package com.lanvanex.serve.fragment.project;

import android.view.View;
import android.widget.AdapterView;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.MainActivity;

class MaterialItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final MaterialDetailsFragment fragment;

    MaterialItemLongClickListener(MaterialDetailsFragment f) {
        this.fragment = f;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.getMaterialViewModel().MaterialId = fragment.mAdapter.getItem(position).materialPrjId;
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", MaterialDialog -> {
            fragment.getMaterialViewModel().MaterialDelete();
            return null;
        }, "取消", null);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
