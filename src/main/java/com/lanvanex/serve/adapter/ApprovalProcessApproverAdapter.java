/*
 * Binds ApprovalProcess.Approver entries into small cells showing the approver's name and a square
 * avatar with rounded corners. The avatar path is built from heardPortrait and loaded through the
 * RequestManager given by the parent list.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.ApprovalProcess;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;

public class ApprovalProcessApproverAdapter extends BaseRecyclerAdapter<ApprovalProcess.Approver, ApprovalProcessApproverAdapter.ViewHolder> {
    private final RequestManager mGlide;

    public ApprovalProcessApproverAdapter(RequestManager mGlide) {
        super(R.layout.cell_approval_process_approver);
        this.mGlide = mGlide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ApprovalProcess.Approver data = getItem(position);
        holder.txtName.setText(data.approveUserName);

        // Only a non-empty heardPortrait starts a load; otherwise the image view is not touched
        // during this bind.
        if (StringUtils.isNotEmpty(data.heardPortrait)) {
            // Values containing ".jpg" are prefixed with Constants.FILE_PATH, and others are used
            // unchanged. For example, "img/a.jpg" becomes FILE_PATH + "img/a.jpg", while
            // "img/a.png" is loaded as given.
            String headImgPath = data.heardPortrait.contains(".jpg") ? Constants.FILE_PATH + data.heardPortrait : data.heardPortrait;
            // dontTransform clears transformations, but the later transform call sets CenterCrop
            // followed by 10-pixel RoundedCorners, so the image is cropped to the view before its
            // corners are rounded.
            mGlide.load(headImgPath)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.imageHead);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageHead;
        TextView txtName;

        public ViewHolder(View view) {
            super(view);
            imageHead = view.findViewById(R.id.imageHead);
            txtName = view.findViewById(R.id.txtName);

            // The avatar is sized to 40dp square once (setting it on every pre-draw asked for a new
            // layout each frame).
            ViewGroup.LayoutParams layoutParams = imageHead.getLayoutParams();

            layoutParams.width = DisplayUtils.dp2px(LanvanexApp.getInstance(), 40);
            layoutParams.height = DisplayUtils.dp2px(LanvanexApp.getInstance(), 40);
            // setLayoutParams is needed for the new width and height to take effect on the next
            // layout.
            imageHead.setLayoutParams(layoutParams);
        }
    }
}
