/*
 * Binds the attached files of a work order, marking image paths with an icon and video paths with
 * a play marker. By default a tap asks for storage read and write permissions through a request
 * bound to the host fragment's lifecycle. Once the permissions are granted, the tap opens a
 * one-item image pager on the file's full path. If an item listener is set before binding, the tap
 * goes to that listener instead. A long-press listener is attached only if one was set at bind
 * time, so both listeners must be set before the list is bound.
 */
package com.lanvanex.serve.adapter;

import android.Manifest;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.CellPwoRadioFileBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.PWORadioFile;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class PWORadioFileAdapter extends BaseRecyclerAdapter<PWORadioFile, PWORadioFileAdapter.ViewHolder> {
    private static final String TAG = "PWORadioFileAdapterL";

    public interface setOnItemLongClickListener {
        boolean onLongClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Host fragment whose lifecycle owns the permission request and its result observer.
     */
    Fragment fg;

    public PWORadioFileAdapter(Fragment fg) {
        super(R.layout.cell_pwo_radio_file);
        this.fg = fg;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PWORadioFileAdapter.ViewHolder holder, final int position) {
        PWORadioFile item = getItem(position);
        // Only paths ending in .png or .jpg get this background; other paths keep whatever
        // background the view already has.
        if (getItem(position).imgPath.endsWith(".png") || getItem(position).imgPath.endsWith(".jpg")) {
            holder.viewBinding.ImgPic.setBackgroundResource(R.drawable.png);
        }
        if (getItem(position).imgPath.endsWith(".mp4")) {
            holder.viewBinding.imgMp4.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.imgMp4.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request runs only for a non-empty path.
                if (!(getItem(position).imgPath.equals("")) && getItem(position).imgPath != null) {
                    new LivePermissions(fg)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .observe(fg, result -> {
                                switch (result.anEnum) {
                                    case GRANT:

                                        // Opening checks contains for .jpg or .mp4, so a path such
                                        // as a.png draws the image icon but does not open on tap.
                                        if (getItem(position).imgPath.contains(".jpg") || getItem(position).imgPath.contains(".mp4")) {
                                            // The viewer gets the FILE_PATH prefix joined with
                                            // filePath_W rather than imgPath, which is used here
                                            // only to pick the file type.
                                            String imgPath = Constants.FILE_PATH + getItem(position).filePath_W;
                                            List<String> data = new ArrayList<>();
                                            data.add(imgPath);
                                            // The list holds one path, so the pager opens at index
                                            // 0 with nothing to swipe to.
                                            MainActivity.getInstance().startFragment(ImagePageFragment.class,
                                                    ImagePageFragment.builder(data, 0),
                                                    StackAnimType.LEFT,
                                                    true, true);
                                        }
                                        break;
                                    // Denied and rationale results only log each permission, and
                                    // nothing opens.
                                    case DENY:
                                        for (String permission : result.permissions) {
                                            LogsUtils.e(TAG, "[DENY]：" + permission);
                                        }
                                        break;
                                    case RATIONALE:
                                        for (String permission : result.permissions) {
                                            LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                        }
                                        break;
                                }
                            });
                }
            }
        });
        // A view holds one click listener, so setting the item listener here replaces the
        // permission-checking handler set above.
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, null, position, 0);
                }
            });
        // Checked at bind time, so a long-press listener set later takes effect only for rows
        // bound after that.
        if (OnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                    return false;
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPwoRadioFileBinding viewBinding;

        public ViewHolder(@NonNull View view) {
            super(view);
            viewBinding = CellPwoRadioFileBinding.bind(view);
        }
    }
}
