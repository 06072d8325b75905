/*
 * Lists model files as rows showing the stored file path and a watch label, and opens the file
 * when that label is tapped. Document and PDF paths go straight to DocReadFragment with
 * Constants.FILE_PATH prepended. Any other path first requests storage read and write permission
 * through LivePermissions, with the host fragment as owner. After a grant, only .jpg paths open,
 * in ImagePageFragment. Denied and rationale results are only logged.
 */
package com.lanvanex.serve.adapter;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.CellModelFileBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.ModelFiles;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class ModelFileAdapter extends BaseRecyclerAdapter<ModelFiles, ModelFileAdapter.ViewHolder> {

    String TAG = "ModelFileAdapterL";
    Fragment fg;

    public ModelFileAdapter(Fragment fg) {
        super(R.layout.cell_model_file);
        this.fg = fg;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row's name text is the raw filePath, or empty when null.
        holder.viewBinding.tvModelFileName.setText(getItem(position).filePath == null ? "" : getItem(position).filePath);
        String picPath = getItem(position).filePath;

        // Only the label text differs here; the tap handler below is attached in both cases.
        if (picPath == null || picPath.equals("")) {
            holder.viewBinding.tvModelFileWatch.setText("暂无");
        } else {
            holder.viewBinding.tvModelFileWatch.setText("查看");
        }
        holder.viewBinding.tvModelFileWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null path stops here; an empty path falls through to the permission
                // request and, once granted, opens nothing because it contains no .jpg.
                if (getItem(position).filePath == null) {
                    return;
                }
                // Office and PDF documents open in the document reader, everything else needs storage permission
                if (getItem(position).filePath.endsWith(".doc") || getItem(position).filePath.endsWith(".docx")
                        || getItem(position).filePath.endsWith(".xls") || getItem(position).filePath.endsWith(".xlsx")
                        || getItem(position).filePath.endsWith(".ppt") || getItem(position).filePath.endsWith(".pptx")
                        || getItem(position).filePath.endsWith(".pdf") || getItem(position).filePath.endsWith(".PDF")) {
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + getItem(position).filePath));
                } else {
                    // A new LivePermissions is built on every tap and its result is observed with
                    // fg as owner, so fg must be the fragment that is still showing the list.
                    LivePermissions livePermissions = new LivePermissions(fg);
                    livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .observe(fg, permissionResult -> {
                                switch (permissionResult.anEnum) {
                                    case GRANT:
                                        // picPath was captured at bind time, while the URL below
                                        // rereads filePath. contains matches .jpg anywhere in the
                                        // path, so .jpeg or .JPG paths open nothing.
                                        if (picPath.contains(".jpg")) {
                                            List<String> pics = new ArrayList<>();
                                            pics.add(Constants.FILE_PATH + getItem(position).filePath);
                                            MainActivity.getInstance().startFragment(
                                                    ImagePageFragment.class,
                                                    ImagePageFragment.builder(pics, 0),
                                                    StackAnimType.LEFT, true, true
                                            );
                                        }
                                        break;
                                    case DENY:
                                        // Each permission in the result is logged on its own line;
                                        // nothing is shown to the user.
                                        for (String deny : permissionResult.permissions) {
                                            LogsUtils.e(TAG, "[DENY]：" + deny);
                                        }
                                        break;
                                    case RATIONALE:
                                        for (String rationale : permissionResult.permissions) {
                                            LogsUtils.e(TAG, "[RATIONALE]：" + rationale);
                                        }
                                        break;
                                }
                            });
                }
            }
        });
    }

    /**
     * Holds the cell_model_file binding, made once per item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelFileBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellModelFileBinding.bind(itemView);
        }
    }
}
