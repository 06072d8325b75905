/*
 * Binds one approval step per row. The heading is built from the step name, plus the status and
 * type when they are present. One of four icons is chosen by whether a status exists and whether
 * actionType is 1. A nested vertical list shows that step's approvers, using a new
 * ApprovalProcessApproverDetailsAdapter that shares the Glide RequestManager given to the
 * constructor.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellApprovalProcessBinding;
import com.lanvanex.serve.model.ApprovalProcess;

public class ApprovalProcessDetailsAdapter extends BaseRecyclerAdapter<ApprovalProcess, ApprovalProcessAdapter.ViewHolder> {

    private final RequestManager mGlide;
    /**
     * The four icons are loaded once per adapter from the application context and reused for every
     * row. The status pair is used when stepStatusName is non-empty, and the plain pair otherwise.
     */
    private final Drawable plainStepIconPrimary = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u413);
    private final Drawable plainStepIconSecondary = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u421);
    private final Drawable statusStepIconPrimary = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u1989);
    private final Drawable statusStepIconSecondary = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u1997);

    public ApprovalProcessDetailsAdapter(RequestManager glide) {
        super(R.layout.cell_approval_process);
        this.mGlide = glide;
    }


    @Override
    public void onBindViewHolder(@NonNull ApprovalProcessAdapter.ViewHolder holder, int position) {
        ApprovalProcess data = getItem(position);
        // Example: stepName "Review", status "Passed" and type "Countersign" give "Review ·
        // Passed（Countersign）". With an empty status the heading becomes "Review（Countersign）",
        // and with no type the parenthesised part is dropped.
        StringBuilder stepText = new StringBuilder();
        stepText.append(data.stepName);

        if (StringUtils.isNotEmpty(data.stepStatusName)) {
            stepText.append(" · ").append(data.stepStatusName);
            // actionType 1 selects the primary icon of the pair. Any other value, including 0,
            // selects the secondary one.
            holder.viewBinding.imgLabel.setImageDrawable(data.actionType == 1 ? statusStepIconPrimary : statusStepIconSecondary);
        } else {
            holder.viewBinding.imgLabel.setImageDrawable(data.actionType == 1 ? plainStepIconPrimary : plainStepIconSecondary);
        }
        if (StringUtils.isNotEmpty(data.stepTypeName)) {
            stepText.append("（").append(data.stepTypeName).append("）");
        }
        holder.viewBinding.txtStepName.setText(stepText.toString());
        // A new adapter and layout manager are attached on every bind, so a recycled row never
        // keeps the previous step's approver list.
        final ApprovalProcessApproverDetailsAdapter adapter = new ApprovalProcessApproverDetailsAdapter(mGlide);
        holder.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(LanvanexApp.getInstance()));
        holder.viewBinding.recyclerView.setAdapter(adapter);
        adapter.setList(data.approveInfos);
    }


    static public class ViewHolder extends RecyclerView.ViewHolder {

        CellApprovalProcessBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellApprovalProcessBinding.bind(itemView);
        }
    }
}
