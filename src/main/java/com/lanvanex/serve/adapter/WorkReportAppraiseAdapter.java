/*
 * Binds the appraisals of a work report to rows with avatar, name, an optional star rating,
 * comment text, and either a reply button or an existing reply. Two one-way switches, showReply
 * and showGrade, widen what each row shows and rebind every row; nothing in this class resets
 * them. Only the reply button reports clicks, and it reports them to an optional listener.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CelllWorkReportAppraiseBinding;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkReportPlan;

import java.util.Objects;

public class WorkReportAppraiseAdapter extends BaseRecyclerAdapter<WorkReportPlan.Appraise, WorkReportAppraiseAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Both start false, and once showReply or showGrade sets one to true it stays true for the
     * life of this adapter.
     */
    private boolean isShowReply = false;
    private boolean isShowGrade = false;
    private final RequestManager mGlide;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void showReply() {
        isShowReply = true;
        notifyDataSetChanged();
    }

    public void showGrade() {
        isShowGrade = true;
        notifyDataSetChanged();
    }

    public WorkReportAppraiseAdapter(RequestManager glide) {
        super(R.layout.celll_work_report_appraise);
        mGlide = glide;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkReportPlan.Appraise model = getItem(position);
        // headUrl is loaded as given, without the base path prefix that WorkReportAdapter adds.
        if (StringUtils.isEmpty(model.headUrl)) {
            mGlide
                    .load(R.mipmap.ic_head_portrait)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.viewBinding.imageHeardPortrait);
        } else {
            mGlide
                    .load(model.headUrl)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(holder.viewBinding.imageHeardPortrait);
        }
        holder.viewBinding.txtName.setText(model.realName);
        // Rating bar visibility is settled in three steps, and their order matters. A blank grade
        // hides it, the ownership check may then hide it, and isShowGrade finally forces it
        // visible over both. For example, another user's grade with both switches off is first
        // shown and then hidden; with showGrade on it becomes visible again.
        if (StringUtils.isBlank(model.grade)) {
            holder.viewBinding.ratingBar.setVisibility(View.GONE);
        } else {
            holder.viewBinding.ratingBar.setVisibility(View.VISIBLE);
            holder.viewBinding.ratingBar.setRating(model.grade.intValue());
        }
        // Other users' grades stay hidden unless replies or grades are shown
        if (!isShowReply && !Objects.equals(User.getInstance().userID, model.userId)) {
            holder.viewBinding.ratingBar.setVisibility(View.GONE);
        }
        if (isShowGrade) {
            holder.viewBinding.ratingBar.setVisibility(View.VISIBLE);
        }
        // The reply button follows isShowReply here, but an existing reply hides it again below. A
        // row therefore offers the button only when replies are on and no reply exists yet.
        holder.viewBinding.txtReply.setVisibility(isShowReply ? View.VISIBLE : View.GONE);
        holder.viewBinding.txtContext.setText(model.appraiseContans);
        // replyName and replyContans are shown in the reply area only when the reply text is
        // non-empty; otherwise the area is hidden.
        if (StringUtils.isNotEmpty(model.replyContans)) {
            holder.viewBinding.txtRealName.setText(model.replyName + ": " );
            holder.viewBinding.tvEvaluatedReply.setText(model.replyContans);
            holder.viewBinding.replyLayout.setVisibility(View.VISIBLE);
            holder.viewBinding.txtReply.setVisibility(View.GONE);
        } else {
            holder.viewBinding.replyLayout.setVisibility(View.GONE);
        }

        holder.viewBinding.txtReply.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            // Reads the holder's current position at click time and sends an id of -1.
            onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CelllWorkReportAppraiseBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CelllWorkReportAppraiseBinding.bind(itemView);
        }
    }
}
