/*
 * Lists project comments: an avatar, the author's name, a re-formatted time, the text, a delete
 * icon shown only on comments by the current user, and a nested ProjectCommentPicAdapter for
 * attached pictures. Taps from both levels go to one listener, with the comment's position as
 * position and a code as id: -1 for delete, or the picture's index for a tapped attachment.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPrjCommentBinding;
import com.lanvanex.serve.model.PrjComment;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

public class ProjectCommentAdapter extends BaseRecyclerAdapter<PrjComment, ProjectCommentAdapter.ViewHolder> {

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    /** 图片显示类 */
    private final RequestManager mGlide;

    public ProjectCommentAdapter(RequestManager glide) {
        super(R.layout.cell_prj_comment);

        this.mGlide = glide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PrjComment comment = getItem(position);
        // 加载图片
        if (StringUtils.isEmpty(comment.headUrl)) {
            // An empty headUrl loads the local default head picture. Both branches use the same
            // options: the later transform call applies center crop and 10-pixel rounded corners
            // after dontTransform.
            mGlide.load(R.mipmap.ic_head_portrait)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.viewBinding.imageHeardPortrait);
        } else {
            // 加载图片
            mGlide.load(Constants.FILE_PATH + (comment.headUrl))
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.viewBinding.imageHeardPortrait);

        }
        holder.viewBinding.txtName.setText(comment.userName);
        // Re-formats createTime from the FORMAT_YYYY_MM_DD_HH_MM_SS pattern to FORMAT_MM_DD_HH_MM.
        holder.viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(comment.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_MM_DD_HH_MM));
        holder.viewBinding.txtContent.setText(comment.content);

        // Objects.equals treats two nulls as equal, so a comment with no createBy also shows
        // delete when userID is null.
        holder.viewBinding.imgDelete.setVisibility(Objects.equals(User.getInstance().userID, comment.createBy) ? View.VISIBLE : View.GONE);
        holder.viewBinding.imgDelete.setOnClickListener(view -> {
            if (onItemClickListener == null) {
                return;
            }
            // id -1 marks delete, which can't clash with picture indices of 0 or more.
            onItemClickListener.onItemClick(null, null, position, -1);
        });

        // A new nested adapter is built on every bind and replaces the old one on the recycled
        // RecyclerView.
        ProjectCommentPicAdapter commentPicAdapter = new ProjectCommentPicAdapter(mGlide);
        holder.viewBinding.recyclerView.setAdapter(commentPicAdapter);
        commentPicAdapter.setList(comment.attchments);
        // The picture's index becomes the id and the comment's position the position. Example:
        // tapping the second picture of comment 4 reports (4, 1).
        commentPicAdapter.setOnItemClickListener((parent, view, picPosition, id) -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, picPosition);
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPrjCommentBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            // The binding is made once per inflated cell and reused on each rebind.
            viewBinding = CellPrjCommentBinding.bind(view);

        }
    }
}
