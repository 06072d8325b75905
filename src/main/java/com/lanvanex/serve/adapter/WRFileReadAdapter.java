/*
 * Read-only version of the report attachment list. It uses the same cell layout, hides the delete
 * icon and has no add cell. File type comes from the showName extension: document types show a
 * fixed icon, and all other files are loaded as image thumbnails from Constants.FILE_PATH plus
 * attachmentPath. A null showName is treated as empty, so such a file counts as an image. A cover
 * tap reports the position with id 0. getPicList and getPicCurrentItem turn a list position into
 * an index among the image files only.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.ReportFile;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class WRFileReadAdapter extends BaseRecyclerAdapter<ReportFile, WRFileReadAdapter.ViewHolder> {

    /**
     * This shares its tag with the editable adapter, so log lines from both appear under one name.
     */
    private static final String TAG = "WRFileAdapterL";

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private RequestManager mGlide;

    public WRFileReadAdapter(RequestManager mGlide) {
        super(R.layout.cell_file_display_report);
        this.mGlide = mGlide;
    }

    //点击当前的图片返回比对
    public int getPicCurrentItem(int position) {
        // Returns the index of this item's attachmentPath within getPicList. The last match wins,
        // and the result is 0 if there is no match. Example: a.docx, b.png, c.jpg at position 1
        // give the picture list [b.png, c.jpg], so the result is 0.
        ReportFile reportFile = getItem(position);
        LogsUtils.e(TAG, "item = " + reportFile.getAttachmentPath());
        int currentItem = 0;
        for (int i = 0; i < getPicList().size(); i++) {
            String path = getPicList().get(i);
            LogsUtils.e(TAG, "path = " + reportFile.getAttachmentPath());
            if (reportFile.getAttachmentPath().equals(path)) {
                LogsUtils.e(TAG, "return = " + i);
                currentItem = i;
            }
        }
        LogsUtils.e(TAG, "final return 0 ");
        return currentItem;
    }

    public List<String> getPicList() {
        List<String> list = new ArrayList<>();
        for (ReportFile reportFile : mList) {
            // A null name becomes empty, matches no extension, and is listed as a picture.
            String name = reportFile.getShowName() == null ? "" : reportFile.getShowName();
            if (name.endsWith(".doc") || name.endsWith(".docx")
                    || name.endsWith(".xls") || name.endsWith(".xlsx")
                    || name.endsWith(".ppt") || name.endsWith(".pptx")
                    || name.endsWith(".pdf")) {
            } else {
                list.add(reportFile.getAttachmentPath());
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shared layout includes a delete icon, which is hidden on every bind in this
        // read-only view.
        holder.imageDelete.setVisibility(View.GONE);
        ReportFile item = getItem(position);
        // Stops any earlier image load on this recycled view before a type icon or a new image is
        // set.
        mGlide.clear(holder.imageCover);
        String name = item.getShowName() == null ? "" : item.getShowName();

        // These checks must stay in line with getPicList so the picture indexes match what the
        // cells show.
        if (name.endsWith(".doc") || name.endsWith(".docx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_word));
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_xls));
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_ppt));
        } else if (name.endsWith(".pdf")) {
            holder.imageCover.setImageDrawable(ContextCompat.getDrawable(MainActivity.getInstance(), R.mipmap.ic_pdf));
        } else {

            // Loads a 100 by 100 pixel thumbnail, with the placeholder shown while loading and on
            // error.
            mGlide.load(Constants.FILE_PATH + getItem(position).attachmentPath)
                    .dontAnimate()
                    .dontTransform()
                    .override(100, 100)
                    .placeholder(R.mipmap.ic_placeholder_img)
                    .error(R.mipmap.ic_placeholder_img)
                    .dontAnimate()
                    .into(holder.imageCover);
        }

        // The cover is the only tap target here, and it always reports an id of 0.
        holder.imageCover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        // The name is shown as empty text when it is null.
        holder.showName.setText(item.showName == null ? "" : item.showName);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageCover;
        ImageView imageDelete;
        TextView showName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.imageCover);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            showName = itemView.findViewById(R.id.showName);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
