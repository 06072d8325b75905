/*
 * Binds ApprovalProcess.Approver entries into detail rows with name, result text, remark, a result
 * icon, a formatted time and a rounded avatar. The icon comes from approveResult, the time comes
 * from TimeUtils, and the avatar path follows the same ".jpg" rule as the compact approver list.
 * Views are looked up and the avatar resized once in the holder, so binding only sets content.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.ApprovalProcess;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DisplayUtils;

public class ApprovalProcessApproverDetailsAdapter extends BaseRecyclerAdapter<ApprovalProcess.Approver, ApprovalProcessApproverDetailsAdapter.ViewHolder> {
    /**
     * Result icons are decoded once per adapter and shared by all rows; u1862 is used for result
     * 1.
     */
    private final Drawable approvedIcon = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u1862);
    private final Drawable notApprovedIcon = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u1863);
    private final RequestManager mGlide;

    public ApprovalProcessApproverDetailsAdapter(RequestManager mGlide) {
        super(R.layout.cell_approval_process_approver_details);
        this.mGlide = mGlide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ApprovalProcess.Approver data = getItem(position);

        holder.txtName.setText(data.approveUserName);
        holder.txtStatus.setText(data.approveResultName);
        holder.txtRemark.setText(data.comment);
        // approveResult is parsed as an int. Text that is not a number throws
        // NumberFormatException. 1 shows approvedIcon, any other number shows notApprovedIcon, and
        // an empty result hides the icon.
        if (StringUtils.isNotEmpty(data.approveResult)) {
            int approveResult = Integer.parseInt(data.approveResult);
            // Visibility is set again here because a recycled holder may have it hidden from an
            // earlier row.
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageDrawable(approveResult == 1 ? approvedIcon : notApprovedIcon);
        } else {
            // Hiding the icon keeps a recycled row from showing the previous row's result.
            holder.imgStatus.setVisibility(View.GONE);
        }
        // formatInterTransformation receives approveTime with the two format constants, and its
        // return value becomes the time text.
        holder.txtTime.setText(TimeUtils.formatInterTransformation(data.approveTime,
                TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                TimeUtils.FORMAT_DATE_MM_DD_HH_MM));

        // ".jpg" values get Constants.FILE_PATH prefixed and other values load as given; an empty
        // value starts no request.
        if (StringUtils.isNotEmpty(data.heardPortrait)) {
            String headImgPath = data.heardPortrait.contains(".jpg") ? Constants.FILE_PATH + data.heardPortrait : data.heardPortrait;
            // CenterCrop followed by 10-pixel RoundedCorners replaces the transformations cleared
            // by dontTransform, and the placeholder and error share the square head-portrait icon.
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
        TextView txtTime;
        TextView txtStatus;
        TextView txtRemark;
        ImageView imgStatus;

        public ViewHolder(View view) {
            super(view);
            // Each view is found once here rather than on every bind.
            imageHead = view.findViewById(R.id.imageHead);
            txtName = view.findViewById(R.id.txtName);
            txtTime = view.findViewById(R.id.txtTime);
            txtStatus = view.findViewById(R.id.txtStatus);
            txtRemark = view.findViewById(R.id.txtRemark);
            imgStatus = view.findViewById(R.id.imgStatus);

            // The avatar is sized to 32dp square once (setting it on every pre-draw asked for a new
            // layout each frame).
            ViewGroup.LayoutParams layoutParams = imageHead.getLayoutParams();

            layoutParams.width = DisplayUtils.dp2px(LanvanexApp.getInstance(), 32);
            layoutParams.height = DisplayUtils.dp2px(LanvanexApp.getInstance(), 32);
            // setLayoutParams is needed for the new width and height to take effect on the next
            // layout.
            imageHead.setLayoutParams(layoutParams);
        }
    }
}
