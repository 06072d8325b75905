/*
 * Lists FactoryFile entries by showName and opens a file when its row is tapped. Paths ending in a
 * document or PDF suffix open in DocReadFragment with Constants.FILE_PATH prepended. Any other
 * path first requests the storage read and write permissions through LivePermissions. On grant it
 * opens ImagePageFragment with a one-URL list. Denied or rationale results only log each
 * permission concerned under TAG. The fragment passed to the constructor is the lifecycle owner
 * for that permission result.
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
import com.lanvanex.serve.databinding.CellFactoryFileBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.FactoryFile;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料文件列表
 *
 */
public class FactoryDAdapter extends BaseRecyclerAdapter<FactoryFile, FactoryDAdapter.ViewHolder> {
    String TAG = "FactoryDAdapter0928";
    /**
     * Host fragment, used both to create the LivePermissions helper and as the owner that observes
     * its result.
     */
    Fragment fg;

    public FactoryDAdapter(Fragment fg) {
        super(R.layout.cell_factory_file);
        this.fg = fg;
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryDAdapter.ViewHolder holder, int position) {
        // The name is set on each bind, empty when showName is null, so a reused row drops the old
        // name.
        holder.viewBinding.materialDetailFile.setText(getItem(position).showName == null ? "" : getItem(position).showName);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a filePath do nothing when tapped.
                if (getItem(position).filePath == null) return;
                // The suffix test is case-sensitive; only for PDF are both the lower-case and
                // upper-case endings listed.
                if (getItem(position).filePath.endsWith(".doc") || getItem(position).filePath.endsWith(".docx") ||
                        getItem(position).filePath.endsWith(".xls") || getItem(position).filePath.endsWith(".xlsx") ||
                        getItem(position).filePath.endsWith(".ppt") || getItem(position).filePath.endsWith(".pptx") ||
                        getItem(position).filePath.endsWith(".pdf") || getItem(position).filePath.endsWith(".PDF")) {
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.
                            builder(Constants.FILE_PATH + getItem(position).filePath));

                } else {
                    // A new helper is made on each tap, and its result is observed with fg as
                    // owner, so the callback follows that fragment's lifecycle.
                    final LivePermissions livePermissions = new LivePermissions(fg);
                    livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .observe(fg, result -> {
                                switch (result.anEnum){
                                    case GRANT:
                                        List<String> data = new ArrayList<>();
                                        // In this branch the path already ends in none of these
                                        // suffixes, so the test passes and the list always gets
                                        // one full URL, for example "img/a.jpg" becomes
                                        // Constants.FILE_PATH + "img/a.jpg".
                                        if (!getItem(position).filePath.endsWith(".doc") && !getItem(position).filePath.endsWith(".docx") &&
                                                !getItem(position).filePath.endsWith(".xls") && !getItem(position).filePath.endsWith(".xlsx") &&
                                                !getItem(position).filePath.endsWith(".ppt") && !getItem(position).filePath.endsWith(".pptx") &&
                                                !getItem(position).filePath.endsWith(".pdf")){
                                            data.add(Constants.FILE_PATH + getItem(position).filePath);
                                        }

                                        MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.
                                                        builder(data, 0), StackAnimType.LEFT, true,
                                                true);
                                        break;
                                    case DENY:
                                        // A denial only logs each permission listed in the result;
                                        // no screen is opened.
                                        for (String permission : result.permissions) {
                                            LogsUtils.e(TAG, "[DENY]："+permission);
                                        }
                                        break;
                                    case RATIONALE:
                                        // Rationale results are handled like denials: each
                                        // permission is logged and nothing opens.
                                        for (String permission : result.permissions) {
                                            LogsUtils.e(TAG, "[RATIONALE]："+permission);
                                        }
                                        break;
                                    default:
                                        break;
                                }

                            });
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFactoryFileBinding viewBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The file-row binding is created once per holder and reused by every bind.
            viewBinding = CellFactoryFileBinding.bind(itemView);
        }
    }
}
