/*
 * Lists FileInfo attachments, each with a label, a type icon and a date. The label is a fixed name
 * when attchUsage is "2", "3" or "8", otherwise the file name, or "未命名" when fileName is null. By
 * default a row tap opens the file in the app. Office and PDF paths go to DocReadFragment. Other
 * paths first request storage permissions through LivePermissions, and a granted ".jpg" path then
 * opens in ImagePageFragment. An item click listener set before binding replaces this, receiving
 * the position with id 0. A long-click listener, when set, receives the position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.CellProjectFileBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class PrjFileAdapter extends BaseRecyclerAdapter<FileInfo, PrjFileAdapter.ViewHolder> {

    private static final String TAG = "PrjConditionAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }
    /**
     * The fragment hosts the LivePermissions request and is the lifecycle owner that observes its
     * result.
     */
    Fragment fg;

    public PrjFileAdapter(Fragment fg) {
        super(R.layout.cell_project_file);
        this.fg = fg;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileInfo fileInfo = getItem(position);
        LogsUtils.longLog(TAG, getItem(position).toString());
        // attchUsage is only read when fileName is non-null, and it must then be non-null itself
        // because equals is called on it.
        if (getItem(position).fileName != null) {
            if (getItem(position).attchUsage.equals("2")) {
                holder.viewBinding.proFileName.setText("委托单");
            } else if (getItem(position).attchUsage.equals("3")) {
                holder.viewBinding.proFileName.setText("成品检验报告");
            } else if (getItem(position).attchUsage.equals("8")) {
                holder.viewBinding.proFileName.setText("零部件检测报告");
            }else {
                holder.viewBinding.proFileName.setText(fileInfo.fileName == null ? "" : fileInfo.fileName);

            }

        } else {
            holder.viewBinding.proFileName.setText("未命名");
        }

        // A path ending in ".png" or ".jpg" gets the png icon. Every other path, including a null
        // one, gets the pdf icon. The suffix checks are case-sensitive.
        if (getItem(position).filePath != null && (getItem(position).filePath.endsWith(".png") || getItem(position).filePath.endsWith(".jpg"))) {
            holder.viewBinding.tvFilePhoto.setBackgroundResource(R.drawable.png);
        } else if (getItem(position).filePath != null && getItem(position).filePath.endsWith(".pdf")) {
            holder.viewBinding.tvFilePhoto.setBackgroundResource(R.drawable.pdf);
        } else {
            holder.viewBinding.tvFilePhoto.setBackgroundResource(R.drawable.pdf);
        }
        // A null createTime shows empty text; otherwise only the date part of the full timestamp
        // is shown.
        holder.viewBinding.proFileTime.setText(fileInfo.createTime != null ? TimeUtils.formatInterTransformation(fileInfo.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");
        // This default handler may be replaced below when a click listener is set. A null or empty
        // filePath makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem(position).filePath == null || getItem(position).filePath.equals("")) {

                } else {
                    Log.i(TAG, "onClick: " + getItem(position).filePath);
                    // Office suffixes are matched in lowercase only, while PDF matches ".pdf" or
                    // ".PDF". Both open DocReadFragment on the full URL, Constants.FILE_PATH plus
                    // the path.
                    if (getItem(position).filePath.endsWith(".doc") || getItem(position).filePath.endsWith(".docx")
                            || getItem(position).filePath.endsWith(".xls") || getItem(position).filePath.endsWith(".xlsx")
                            || getItem(position).filePath.endsWith(".ppt") || getItem(position).filePath.endsWith(".pptx")) {
                        MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + getItem(position).filePath));
                    }else if (getItem(position).filePath.endsWith(".pdf") || getItem(position).filePath.endsWith(".PDF")){
                        MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + getItem(position).filePath));
                    }else {
                        //权限
                        new LivePermissions(fg).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(fg, permission -> {
                            // The result arrives later through observe on fg. Under GRANT, only a
                            // path containing ".jpg" opens, as a one-image list starting at index
                            // 0.
                            switch (permission.anEnum) {
                                case GRANT:
                                    if (getItem(position).filePath.contains(".jpg")) {
                                        String url = Constants.FILE_PATH + getItem(position).filePath;
                                        List<String> currentSources = new ArrayList<>();
                                        currentSources.add(url);
                                        MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(currentSources, 0), StackAnimType.LEFT, true, true);

                                    }
                                    break;
                                case DENY:
                                    // DENY and RATIONALE only log each permission name; nothing is
                                    // shown to the user here.
                                    for (String str : permission.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + str);
                                    }
                                    break;
                                case RATIONALE:
                                    for (String str : permission.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + str);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        });
                    }

                }
            }
        });
        // When a listener exists at bind time, this handler replaces the default file-opening
        // handler completely.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null,null,position,0);
                }
            });
        }

        // The long-press handler is attached only if a long-click listener was set before this row
        // was bound.
        if (OnItemLongClickListener !=null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnItemLongClickListener.onItemLongClick(null,null,position,0);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellProjectFileBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectFileBinding.bind(itemView);
        }

    }

    /**
     * These nested interfaces take only a position. The setters above take the AdapterView
     * listener types instead.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public interface setOnItemLongClickListener {

        boolean onLongClick(int position);
    }
}
