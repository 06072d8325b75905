/*
 * Renders each ApprovalProcess step as a row with its name, an icon chosen by actionType, and a
 * nested list of approvers. The RequestManager passed in is handed to each nested adapter, so
 * approver avatars load through the same Glide manager.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellApprovalProcessBinding;
import com.lanvanex.serve.model.ApprovalProcess;

public class ApprovalProcessAdapter extends BaseRecyclerAdapter<ApprovalProcess, ApprovalProcessAdapter.ViewHolder> {
    /**
     * Both step icons are decoded once per adapter and shared by all rows.
     */
    private final Drawable plainStepIconPrimary = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u413);
    private final Drawable plainStepIconSecondary = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u421);
    private final RequestManager mGlide;

    public ApprovalProcessAdapter(RequestManager mGlide) {
        super(R.layout.cell_approval_process);
        this.mGlide = mGlide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApprovalProcess data = getItem(position);

        holder.viewBinding.txtStepName.setText(data.stepName);
        // actionType 1 shows plainStepIconPrimary; every other value shows plainStepIconSecondary.
        holder.viewBinding.imgLabel.setImageDrawable(data.actionType == 1 ? plainStepIconPrimary : plainStepIconSecondary);

        // A new approver adapter is built on every bind and replaces whatever adapter a recycled
        // row held, so no approver list carries over from another step.
        ApprovalProcessApproverAdapter adapter = new ApprovalProcessApproverAdapter(mGlide);
        holder.viewBinding.recyclerView.setAdapter(adapter);
        adapter.setList(data.approveInfos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CellApprovalProcessBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellApprovalProcessBinding.bind(view);
        }
    }
}
