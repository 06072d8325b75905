/*
 * Shows offline photos grouped by date, with each group holding a nested grid driven by
 * OfflinePhotoSelectAdapter. Selections made inside a group are stored in a map keyed by the
 * group's position, so they survive the nested adapter being rebuilt on every bind. getSelectList
 * joins all groups' selections into one list. A tap on a nested cell, as opposed to a checkbox
 * toggle, is forwarded to the outer listener with the group position and the inner photo position.
 */
package com.lanvanex.serve.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjImgBinding;
import com.lanvanex.serve.model.OfflineAtlas;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OfflinePhotoDateSortAdapter extends BaseRecyclerAdapter<OfflineAtlas, OfflinePhotoDateSortAdapter.ViewHolder> {

    private final RequestManager mGlide;
    /**
     * Keys are group positions and values are the files checked in that group; a group appears
     * only after its first checkbox toggle.
     */
    private final Map<Integer, List<File>> map = new ArrayMap<>();
    private boolean isOnlyPreview;
    private AdapterView.OnItemClickListener onItemClickListener;

    public OfflinePhotoDateSortAdapter(RequestManager glide) {
        super(R.layout.cell_prj_img);
        this.mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void onlyPreview() {
        isOnlyPreview = true;
    }

    public List<File> getSelectList() {
        List<File> list = new ArrayList<>();
        // Groups are joined in the map's key iteration order, which is not necessarily on-screen
        // order.
        for (int i : map.keySet()) {
            list.addAll(map.get(i));
        }

        return list;
    }

    public List<String> getPicList(List<File> list) {
        List<String> pics = new ArrayList<>();
        for (File file : list) {
            pics.add(file.getAbsolutePath());
        }
        return pics;
    }

    @Override
    public void onBindViewHolder(@NonNull OfflinePhotoDateSortAdapter.ViewHolder holder, final int i) {
        OfflineAtlas item = getItem(i);

        holder.viewBinding.imgCreateTime.setText(item.date);

        // A new nested adapter is built on every bind, so its checkbox state starts empty and is
        // set again from the map, which keeps earlier selections.
        OfflinePhotoSelectAdapter adapter = new OfflinePhotoSelectAdapter(mGlide);
        if (isOnlyPreview) {
            adapter.onlyPreview();
        }

        holder.viewBinding.imgRecyclerView.setAdapter(adapter);
        adapter.setList(item.files);
        // Selection is restored only after setList, because the nested adapter matches the stored
        // files against its current list.
        if (map.containsKey(i)) {
            adapter.setSelectList(map.get(i));
        }
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // 此处是 选中内部的数据
            if (id == 0) {
                map.put(i, adapter.getSelectList());
                return;
            }
            if (onItemClickListener == null) {
                return;
            }
            // Any other id, such as the -1 a nested cell tap sends, reaches the outer listener
            // with the group index as position and the photo's index within the group as id.
            onItemClickListener.onItemClick(null, null, i, position);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjImgBinding viewBinding;

        public ViewHolder(@NonNull View view) {
            super(view);
            viewBinding = CellPrjImgBinding.bind(view);
        }
    }
}
