/*
 * Pages through user management messages, using one page counter shared by refresh, load-more and
 * the response handler. The handler replaces the list for page 1 and appends for later pages. It
 * stops loading more on a short page, an empty page, a null response, or once the adapter holds
 * count rows. On open, initData hides two parts of the layout and then sends the first page
 * request together with a list-update request. A long press asks for confirmation and deletes the
 * message, and the delete response reloads from page 1. Rows have no tap handler here. Both app
 * bar back actions set RESULT_OK.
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
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MsgDetailsListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMsgDetailsBinding;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.viewmodel.MsgListViewModelUM;
import com.lib.http.common.HttpResponse;

/**
 * 用户管理消息详情
 */
public class MsgDetailsListFragmentUM extends BindMainFragment<FragmentMsgDetailsBinding, MsgListViewModelUM> {

    /**
     * The last page requested. Load-more raises it before it asks for a page, and
     * mMsgDetailsListResponse reads it to decide between replacing and appending.
     */
    private int page = 1;
    private MsgDetailsListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("用户管理消息详情")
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
    protected FragmentMsgDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The adapter is created here, so initListener must run after initView or it would find no
        // adapter.
        adapter = new MsgDetailsListAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Hides the project-name row and the inner toolbar, which this screen does not use.
        viewBinding.layPrjName.setVisibility(View.GONE);
        viewBinding.toolbar.setVisibility(View.GONE);
        viewModel.MsgDetailsUM(page);
        // Issued alongside the first page load. Its response reloads page 1, so the list may be
        // fetched twice on open.
        viewModel.MessagePushListUpdateUM();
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

        viewModel.mUserRegisterMSGDeleteResponse.observe(this, this::mUserRegisterMSGDeleteResponse);
        viewModel.mMsgDetailsListResponse.observe(this, this::mMsgDetailsListResponse);
        viewModel.mMessageListUpdateResponse.observe(this, this::mMessageListUpdateResponse);
        //下拉刷新事件
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Turns load-more back on in case an earlier short or final page switched it off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.MsgDetailsUM(page);
        });
        //加载更多事件
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Pre-increment: when page is 1, this asks for page 2 and leaves page at 2.
            viewModel.MsgDetailsUM(++page);
        });


        //长按操作
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                MaterialUI.showMaterialDialog(requireContext(), "确定删除消息吗？", null, "确定", (dialog) -> {
                    // The row is resolved by the long-pressed position only when the user
                    // confirms.
                    viewModel.UserRegisterMSGDelete(adapter.getItem(position).messagePushId);
                    return null;
                }, "取消", null);

                return false;//返回true只执行长按，返回false同时执行点击
            }
        });
    }


    private void mUserRegisterMSGDeleteResponse(HttpResponse<String> response) {
        // Runs even on a null response and reloads from page 1.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        viewModel.MsgDetailsUM(page);
    }

    private void mMsgDetailsListResponse(HttpResponse<MsgD> response) {
        if (response == null) {
            // A null response ends paging and leaves the current list untouched.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // Page 1 replaces the list. Any later page is appended after the rows already shown.
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Pages are taken to hold 10 rows. With count 15, the pages give 10 and then 5 rows, and 5
        // < 10 stops paging. With count 20, the list size equals count after page 2, so page 3 is
        // never requested.
        if (response.data == null || response.data.size() < 10 || adapter.getList().size() == response.count) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
    }

    private void mMessageListUpdateResponse(HttpResponse<String> response ){
        // A null response is ignored; otherwise the list reloads from page 1 without turning
        // load-more back on.
        if (response == null) return;
        page = 1;
        viewModel.MsgDetailsUM(page);
    }

    /**
     * Only request code 105 is handled here; any other result only reaches the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 reloads page 1 regardless of the result code.
        if (requestCode == 105) {
            page = 1;
            viewModel.MsgDetailsUM(page);
        }
    }

}
