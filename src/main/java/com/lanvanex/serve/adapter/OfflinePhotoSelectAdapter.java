/*
 * Binds a list of local image or video files into square thumbnails loaded with Glide, each with a
 * checkbox. Checked state lives in a SparseBooleanArray keyed by list position. getSelectList
 * reads that state back against the current list, and setSelectList rebuilds it from a list of
 * files. A click on the checkbox toggles its state and reports id 0 to the listener, while a click
 * elsewhere on the cell reports id -1, which is the split the date-grouped adapter relies on. In
 * preview-only mode the checkbox is hidden, so only cell taps reach the listener.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellOfflinePhotoSelectBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflinePhotoSelectAdapter extends BaseRecyclerAdapter<File, OfflinePhotoSelectAdapter.ViewHolder> {

    private final RequestManager mGlide;
    private final Drawable unselected;
    private final Drawable selected;
    /**
     * Positions missing from the array count as unchecked; entries follow list positions, not
     * files.
     */
    private final SparseBooleanArray boolArray = new SparseBooleanArray();
    private boolean isOnlyPreview; // 是否仅预览
    private AdapterView.OnItemClickListener onItemClickListener;

    public OfflinePhotoSelectAdapter(RequestManager glide) {
        super(R.layout.cell_offline_photo_select);

        unselected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_unselected);
        selected = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_box_selected);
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
        // Positions are scanned in ascending order, so the result keeps list order; for example,
        // with positions 0 and 2 checked in a list of three, the files at 0 and 2 come back in
        // that order.
        for (int i = 0; i < mList.size(); i++) {
            if (boolArray.get(i, false)) {
                list.add(mList.get(i));
            }
        }

        return list;
    }

    /**
     * Checks the files of the list that the given selection holds, and unchecks the others.
     */
    public void setSelectList(List<File> files) {
        for (int i = 0; i < mList.size(); i++) {
            // contains relies on File.equals, which compares abstract path names, so the stored
            // files must carry the same paths as the current list to be rechecked.
            boolArray.put(i, files.contains(mList.get(i)));
        }
        notifyDataSetChanged();
    }

    public List<String> getPicList() {
        List<String> pics = new ArrayList<>();

        for (File file : mList) {
            pics.add(file.getAbsolutePath());
        }

        return pics;
    }

    @Override
    public void onBindViewHolder(@NonNull OfflinePhotoSelectAdapter.ViewHolder holder, final int i) {
        File item = getItem(i);

        // The check looks for .mp4 anywhere in the name, so a name like clip.mp4.tmp also shows
        // the video marker.
        holder.viewBinding.imgMp4.setVisibility(item.getName().contains(".mp4")
                ? View.VISIBLE
                : View.GONE);

        // The same placeholder stands in while loading and on failure; dontTransform stops Glide
        // from applying its default crop or scale transformations.
        mGlide.load(item)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .into(holder.viewBinding.imageCover);

        holder.viewBinding.imageSelect.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
        // The checkbox image is set on every bind because holders are reused across positions and
        // would otherwise show a stale state.
        holder.viewBinding.imageSelect.setImageDrawable(boolArray.get(i, false) ? selected : unselected);
        holder.viewBinding.imageSelect.setOnClickListener(v -> {
            // Flips the stored state and then redraws all rows, which also refreshes this checkbox
            // image.
            boolArray.put(i, !boolArray.get(i, false));
            notifyDataSetChanged();

            if (onItemClickListener == null) {
                return;
            }
            // Id 0 marks a checkbox toggle, so the outer adapter can save the new selection.
            onItemClickListener.onItemClick(null, null, i, 0);
        });


        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Id -1 marks a tap on the cell itself rather than on its checkbox.
            onItemClickListener.onItemClick(null, null, i, -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellOfflinePhotoSelectBinding viewBinding;

        public ViewHolder(@NonNull View view) {
            super(view);
            viewBinding = CellOfflinePhotoSelectBinding.bind(view);
            // Before every draw, the cover height is set to the cell's measured width, which keeps
            // the image square; it lays out again only when the height changes. Returning true lets
            // the draw go ahead.
            ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
                ViewGroup.LayoutParams layoutParams = viewBinding.imageCover.getLayoutParams();
                if (layoutParams.height == view.getMeasuredWidth()) return true;
                layoutParams.height = view.getMeasuredWidth();
                viewBinding.imageCover.setLayoutParams(layoutParams);
                return true;
            };
            // The pre-draw listener is added on attach and removed on detach, so a view that
            // leaves the window stops resizing and the observer no longer holds the listener.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
            });
        }
    }
}
