/*
 * Shows every approval message for one message push id and keeps that list in step with the server
 * by reloading it in full after each read mark or delete. The id comes in through the arguments
 * bundle made by builder, and onCreate reads it back. Each list request goes through the view
 * model, and its response replaces the adapter's contents, so no page counter is kept. Tapping a
 * row marks it and opens its sales expense details. A long press confirms and then deletes the
 * row. Popping the fragment always reports RESULT_OK to the caller.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.AuditingMsgAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentMsgDetailsListAuditingBinding;
import com.lanvanex.serve.fragment.auditing.SalesExpenseDetailsFragment;
import com.lanvanex.serve.model.AuditingMsg;
import com.lanvanex.serve.viewmodel.MsgDetailsListAuditingViewModel;
import com.lib.http.common.HttpResponse;

/**
 * 审批消息详情
 */
public class MsgDetailsListFragmentAuditing extends BindMainFragment<FragmentMsgDetailsListAuditingBinding, MsgDetailsListAuditingViewModel> {

    /**
     * 消息推送表主键
     */
    private int messagePushId;
    /**
     * Created in onCreate; initView and initListener both attach to this same instance.
     */
    private AuditingMsgAdapter adapter;

    /**
     * Stores the id under "modelId", the key onCreate reads back. For example, builder(42) leads
     * onCreate to set messagePushId to 42.
     */
    public static Bundle builder(int messagePushId) {
        Bundle args = new Bundle();
        args.putInt("modelId", messagePushId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the bundle has no "modelId" key the id becomes 0. If there is no arguments bundle at
        // all, requireArguments throws IllegalStateException.
        messagePushId = requireArguments().getInt("modelId", 0);
        adapter = new AuditingMsgAdapter();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Set on every pop, whether or not any message was marked or deleted.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("审批消息详情")
                .show();
    }

    @Override
    protected FragmentMsgDetailsListAuditingBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgDetailsListAuditingBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // One response carries the whole list, so loading more is switched off for good here.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initListener() {
        viewModel.mGetAuditingMessageListResponse.observe(this, this::onGetAuditingMessageListResponse);
        viewModel.mMessageReportUpdateResponse.observe(this, this::onMessageReportUpdateResponse);
        viewModel.mReportRegisterMSGDeleteResponse.observe(this, this::onReportRegisterMSGDeleteResponse);

        // Pull-to-refresh repeats the same full request with the same id.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getAuditingMessageList(messagePushId));

        //点击消息
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            AuditingMsg item = adapter.getItem(position);
            // The mark request and the navigation start together. The navigation does not wait for
            // the update response, whose handler reloads this list.
            viewModel.WorkReport_MessageUpdate(item.messagePushId);

            MainActivity.getInstance().startFragment(SalesExpenseDetailsFragment.class, SalesExpenseDetailsFragment.builder(item.prjCode));
        });

        //长按操作
        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            MaterialUI.showMaterialDialog(requireContext(), "确定删除消息吗？", null, "确定", (dialog) -> {
                // The row is looked up by the long-pressed position only when the user confirms.
                AuditingMsg item = adapter.getItem(position);
                viewModel.ReportRegisterMSGDelete(item.messagePushId);
                return null;
            }, "取消", null);

            return false;//返回true只执行长按，返回false同时执行点击
        });
    }

    @Override
    protected void initData() {
        viewModel.getAuditingMessageList(messagePushId);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }


    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetAuditingMessageListResponse(HttpResponse<AuditingMsg> response) {
        // A null response leaves the list as it was.
        if (response == null) return;
        adapter.setList(response.data);
    }

    private void onMessageReportUpdateResponse(HttpResponse<String> response) {
        if (response == null) return;

        // Reloads the full list so the marked message shows its new state.
        viewModel.getAuditingMessageList(messagePushId);

    }

    private void onReportRegisterMSGDeleteResponse(HttpResponse<String> response) {
        if (response == null) return;

        // Reloads after a delete so the removed message drops out of the list.
        viewModel.getAuditingMessageList(messagePushId);
    }
}
