/*
 * Lists files as rows with an icon chosen by file extension, plus the name, formatted size and
 * last-modified time. A row tap sends its bind-time position to the listener with id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellDocSelectBinding;
import com.lanvanex.serve.utils.FileManageHelper;

import java.io.File;

public class DocSelectAdapter extends BaseEmptyRecyclerAdapter<File, DocSelectAdapter.ViewHolder> {
    private AdapterView.OnItemClickListener onItemClickListener;

    public DocSelectAdapter() {
        super(R.layout.cell_doc_select);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        File item = getItem(position);

        // endsWith is case-sensitive, so a name ending in ".DOCX" matches none of these branches
        // and sets no icon. ".docx" needs its own check, because "a.docx" does not end with
        // ".doc".
        if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx")) {
            holder.viewBinding.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
        } else if (item.getName().endsWith(".xls") || item.getName().endsWith(".xlsx")) {
            holder.viewBinding.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
        } else if (item.getName().endsWith(".ppt") || item.getName().endsWith(".pptx")) {
            holder.viewBinding.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
        } else if (item.getName().endsWith(".pdf")) {
            holder.viewBinding.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
        }

        holder.viewBinding.txtContent.setText(item.getName());
        // File.length() returns 0 for a missing file, so such a row still binds.
        holder.viewBinding.txtSize.setText(FileManageHelper.formFileSize(item.length()));
        holder.viewBinding.txtTime.setText(FileManageHelper.getFileLastModifiedTime(item));

        // position is fixed at bind time, so it can be stale if the list changes without a rebind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDocSelectBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellDocSelectBinding.bind(itemView);
        }
    }
}
