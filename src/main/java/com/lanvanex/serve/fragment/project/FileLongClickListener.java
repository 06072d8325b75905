/*
 * Asks the user to confirm before deleting a file from the project details list. On confirm it
 * passes the long-pressed item to the view model's deleteFile, along with a fresh
 * DeleteFileObserver that removes the same row on success.
 */
package com.lanvanex.serve.fragment.project;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.MainActivity;

class FileLongClickListener implements AdapterView.OnItemLongClickListener {
    final ProjectDetailsFragment fragment;

    FileLongClickListener(ProjectDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
            fragment.viewModel.deleteFile(fragment.fAdapter.getItem(position), new DeleteFileObserver(this,
                    fragment.viewModel, new MutableLiveData<>(), position));
            return null;
        }, "取消", null);
        // Returning false leaves the long click unconsumed by this listener.
        return false;
    }
}
