/*
 * Pages through work report messages, using one page counter shared by refresh, load-more and the
 * response handler. The handler replaces the list for page 1 and appends for later pages. It stops
 * loading more on a short page, an empty page, a null response, or once the adapter holds count
 * rows. A delete response, a list-update response and some activity results reset the counter to 1
 * and fetch again. Tapping a row stores it and sends a mark request, and the mark response then
 * opens the report's details from that stored row. Both app bar back actions set RESULT_OK.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MsgReportDetailsListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMsgDetailsReportBinding;
import com.lanvanex.serve.fragment.workreport.WorkReportLookDetailsFragment;
import com.lanvanex.serve.model.ReportMsgD;
import com.lanvanex.serve.viewmodel.MsgListViewModelUM;
import com.lib.http.common.HttpResponse;

/**
 * 工作汇报消息详情
 */
public class MsgDetailsListFragmentReport extends BindMainFragment<FragmentMsgDetailsReportBinding, MsgListViewModelUM> {

    /**
     * The last page requested. Load-more raises it before it asks for a page, and the response
     * handler reads it to decide between replacing and appending.
     */
    private int page = 1;
    private MsgReportDetailsListAdapter adapter;
    /**
     * Set on tap and read in mMessageReportUpdateResponse; null and "" both stop the navigation
     * there.
     */
    String reportId;
    /**
     * The last tapped row. The mark response uses it to build the details arguments.
     */
    ReportMsgD currentItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("工作汇报消息详情")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onTxtRightClick() {

                    }
                })
                .show();
    }

    @Override
    protected FragmentMsgDetailsReportBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgDetailsReportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The adapter is created here, so initListener must run after initView or it would find no
        // adapter.
        adapter = new MsgReportDetailsListAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.WorkReportMessageMsgDetails(page);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }


    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected void initListener() {
        viewModel.mReportRegisterMSGDeleteResponse.observe(this, this::mReportRegisterMSGDeleteResponse);
        viewModel.mReportMsgDListResponse.observe(this, this::mReportMsgDListResponse);
        viewModel.mMessageListUpdateResponse.observe(this, this::mMessageListUpdateResponse);
        viewModel.mMessageReportUpdateResponse.observe(this, this::mMessageReportUpdateResponse);

        //下拉刷新事件
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Turns load-more back on in case an earlier short or final page switched it off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.WorkReportMessageMsgDetails(page);
        });
        //加载更多事件
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Pre-increment: when page is 1, this asks for page 2 and leaves page at 2.
            viewModel.WorkReportMessageMsgDetails(++page);
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A null reportId is stored as "", so the later check treats both cases the same
                // way.
                reportId = adapter.getItem(position).reportId == null ? "" : adapter.getItem(position).reportId;
                currentItem = adapter.getItem(position);

                // When messagePushId is 0 no update is sent, so no update response arrives and
                // this tap opens nothing.
                if (adapter.getItem(position).messagePushId != 0)
                    viewModel.WorkReport_MessageUpdate(adapter.getItem(position).messagePushId);

            }
        });

        //长按操作
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                MaterialUI.showMaterialDialog(requireContext(), "确定删除消息吗？", null, "确定", (dialog) -> {
                    // The row is resolved by the long-pressed position when the user confirms.
                    viewModel.ReportRegisterMSGDelete(adapter.getItem(position).messagePushId);
                    return null;
                }, "取消", null);

                return false;//返回true只执行长按，返回false同时执行点击
            }
        });
    }


    private void mReportRegisterMSGDeleteResponse(HttpResponse<String> response) {
        // The response is not checked; any delete result reloads from page 1.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.WorkReportMessageMsgDetails(page);
    }

    private void mReportMsgDListResponse(HttpResponse<ReportMsgD> response) {
        if (response == null) {
            // A null response ends paging and leaves the current list untouched.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // Page 1 replaces the list, for a refresh or reset. Any later page is appended.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Pages are taken to hold 10 rows. With count 23, the pages give 10, 10 and 3 rows, and 3
        // < 10 stops paging. With count 20, the list size reaches 20 after page 2, so page 3 is
        // never requested.
        if (response.data == null || response.data.size() < 10 || adapter.getList().size() == response.count) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
    }

    private void mMessageReportUpdateResponse(HttpResponse<String> response) {
        // The response itself is not read. Navigation needs a non-empty reportId, a stored row and
        // a non-empty templateCode.
        if (reportId == null || reportId.equals(""))
            return;
        if (currentItem == null)
            return;
        if (StringUtils.isEmpty(currentItem.templateCode))
            return;
        // templateCode must be a decimal integer string, or parseInt throws NumberFormatException.
        // createTime is cut from the full date-time format down to the date.
        MainActivity.getInstance().startFragment(WorkReportLookDetailsFragment.class,
                WorkReportLookDetailsFragment.builder(Integer.parseInt(currentItem.templateCode),
                        currentItem.userName,
                        currentItem.userAuto,
                        TimeUtils.formatInterTransformation(currentItem.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)));


    }

    private void mMessageListUpdateResponse(HttpResponse<String> response ){
        // A null response is ignored; otherwise the list reloads from page 1. Unlike refresh and
        // delete, this path does not turn load-more back on.
        if (response == null) return;
        page = 1;
        viewModel.WorkReportMessageMsgDetails(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 reloads page 1 whatever the result code; 124 reloads it only on RESULT_OK.
        if (requestCode == 105) {
            page = 1;
            viewModel.WorkReportMessageMsgDetails(page);
        }
        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            page = 1;
            viewModel.WorkReportMessageMsgDetails(page);
        }
    }

}
