/*
 * Lists a project's attached files with a label, a type icon and a creation date, and opens a file
 * when its row is tapped. The numeric accType chooses the label, and the path's extension chooses
 * the icon and the open action. Office and PDF files open in a document reader fragment. Other
 * files first request storage permissions through LivePermissions tied to the host fragment, and
 * once granted a .jpg path opens a one-page image viewer. Click listeners set from outside replace
 * the built-in tap handler.
 */
package com.lanvanex.serve.adapter;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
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
import com.lanvanex.serve.model.EpoxyFileInfo;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class EpoxyPrjFileAdapter extends BaseRecyclerAdapter<EpoxyFileInfo, EpoxyPrjFileAdapter.ViewHolder> {
    private static final String TAG = "EpoxyPrjFileAdapterL";
    /**
     * Host fragment: the permission request is made for it, and it owns the lifecycle the
     * permission result is observed on.
     */
    Fragment fg;

    public EpoxyPrjFileAdapter(Fragment fragment) {
        super(R.layout.cell_project_file);
        this.fg = fragment;
    }


    AdapterView.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

     AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public interface setOnItemLongClickListener {
        boolean onLongClick(int position);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EpoxyFileInfo epoxyFileInfo = getItem(position);
        Log.i(TAG, "onBindViewHolder: " + epoxyFileInfo.filePath);
        String showName = "";
        // accType values 1 to 6 and 8 map to fixed labels, and 7 uses the item's own showName. Any
        // other value leaves the label empty.
        switch (epoxyFileInfo.accType) {
            case 1:
                showName = "原设计图";
                break;
            case 2:
                showName = "船级社退审图";
                break;
            case 3:
                showName = "COA";
                break;
            case 4:
                showName = "环氧技术协议";
                break;
            case 5:
                showName = "施工工艺";
                break;
            case 6:
                showName = "项目封面";
                break;
            case 7:
                showName = epoxyFileInfo.showName;
                break;
            case 8:
                showName = "TDS";
                break;

        }
        holder.viewBinding.proFileName.setText(showName);

        // The extension checks are case-sensitive. Paths ending in .png or .jpg get the png icon;
        // a .pdf path, any other extension and a null path all get the pdf icon.
        if (getItem(position).filePath != null && (getItem(position).filePath.endsWith(".png") || getItem(position).filePath.endsWith(".jpg"))) {
            holder.viewBinding.tvFilePhoto.setBackgroundResource(R.drawable.png);
        } else if (getItem(position).filePath != null && getItem(position).filePath.endsWith(".pdf")) {
            holder.viewBinding.tvFilePhoto.setBackgroundResource(R.drawable.pdf);
        } else {
            holder.viewBinding.tvFilePhoto.setBackgroundResource(R.drawable.pdf);
        }
        // The stored time string is re-parsed from the full timestamp format into a date-only
        // format; a null time shows blank.
        holder.viewBinding.proFileTime.setText(epoxyFileInfo.createTime != null ?
                TimeUtils.formatInterTransformation(epoxyFileInfo.createTime, TimeUtils.FORMAT_YYYY_MM_DD_T_HH_MM_ss_SSS, TimeUtils.FORMAT_DATE_YYY_MM_DD) : "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty path makes the tap do nothing. The path is relative, so
                // Constants.FILE_PATH is prefixed before it is passed on.
                if (getItem(position).filePath != null && !getItem(position).filePath.equals("")) {
                    // Word, Excel, PowerPoint and PDF paths open straight in the document reader,
                    // with no permission request.
                    if (getItem(position).filePath.endsWith(".doc") || getItem(position).filePath.endsWith(".docx") || getItem(position).filePath.endsWith(".xls")
                            || getItem(position).filePath.endsWith(".xlsx") || getItem(position).filePath.endsWith(".ppt") || getItem(position).filePath.endsWith(".pptx")
                            || getItem(position).filePath.endsWith(".pdf")) {
                        MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + getItem(position).filePath));
                    } else {
                        // The request result is observed with fg as the lifecycle owner, so the
                        // callback is bound to that fragment's lifecycle.
                        new LivePermissions(fg).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(fg, p -> {
                            switch (p.anEnum) {
                                case GRANT:
                                    // This check uses contains rather than endsWith, so a path
                                    // with .jpg anywhere in it opens the viewer. Other images,
                                    // such as .png, open nothing on grant.
                                    if (getItem(position).filePath.contains(".jpg")) {
                                        String url = Constants.FILE_PATH+getItem(position).filePath;
                                        List<String> list = new ArrayList<>();
                                        // The viewer gets a one-element list and opens at its
                                        // first page, index 0.
                                        list.add(url);
                                        //  跳转到图片浏览界面
                                        MainActivity.getInstance().startFragment(ImagePageFragment.class,
                                                ImagePageFragment.builder(list, 0), StackAnimType.LEFT, true, true);
                                    }
                                    break;
                                case RATIONALE:
                                    // RATIONALE and DENY only log each affected permission; the
                                    // file is not opened.
                                    for (String granted : p.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + granted);
                                    }
                                    break;
                                case DENY:
                                    for (String granted : p.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + granted);
                                    }
                                    break;
                            }
                        });
                    }
                }
            }
        });



        //点击事件
        if (onItemClickListener != null) {
            // A view holds one click listener, so when an outside listener is set it replaces the
            // file-opening handler above. That listener gets only the position, with a null parent
            // and view and an id of 0.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, null, position, 0L);
                }
            });
        }

        // A long press is handled only when a listener has been set.
        if (OnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OnItemLongClickListener.onItemLongClick(null, null, position, 0L);
                    // The long press is consumed, so the tap handler does not also run on release.
                    return true;
                }
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectFileBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellProjectFileBinding.bind(itemView);
        }
    }
}
