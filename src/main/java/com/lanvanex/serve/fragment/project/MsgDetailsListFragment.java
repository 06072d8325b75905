/*
 * Shows the paged message list for one project, with the project's name and code in a header.
 * onCreate reads the builder arguments. initData requests page 1 and calls MessagePushListUpdate,
 * and refresh or load-more reset or advance the shared page counter before calling MsgDetails.
 * Tapping the project header first checks that the project exists, then loads its details, and
 * onProjectResponse opens the project details screen. Leaving by back or by the left button
 * reports RESULT_OK.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.MsgDetailsListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMsgDetailsBinding;
import com.lanvanex.serve.model.MsgD;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.viewmodel.MsgListViewModel;
import com.lib.http.common.HttpResponse;

public class MsgDetailsListFragment extends BindMainFragment<FragmentMsgDetailsBinding, MsgListViewModel> {
    private MsgDetailsListAdapter adapter;
    int prjInfoId;
    /**
     * prjTeamLeader and manager are not arguments; they are filled from the project details
     * response just before the details screen opens.
     */
    String prjCode, prjName, prjTeamLeader, manager;
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MsgDetailsListAdapter();
        // getArguments is used without a null check, so the fragment must be created with a
        // builder bundle.
        prjInfoId = getArguments().getInt("prjInfoId");
        prjCode = getArguments().getString("prjCode");
        prjName = getArguments().getString("prjName");
    }

    public static Bundle builder(int prjInfoId, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("消息详情").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public void onTxtRightClick() {

            }

            @Override
            public void onBtnRightClick() {

            }

            @Override
            public boolean onBtnLeftClick() {
                setResult(Activity.RESULT_OK);
                return false;
            }

            @Override
            public boolean onBackClick() {
                setResult(Activity.RESULT_OK);
                return false;
            }
        }).show();
    }

    @Override
    protected FragmentMsgDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMsgDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.prjName.setText(prjName);
        viewBinding.prjCode.setText(prjCode);
        // MsgDetails receives only a page number, so the project id has to be on the view model
        // beforehand.
        viewModel.prjInfoId = prjInfoId;
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.MsgDetails(page);
        viewModel.MessagePushListUpdate();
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
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewModel.mPrjIdIsExistsResponse.observe(this, this::mPrjIdIsExistsResponse);
        viewModel.mMsgDetailsListResponse.observe(this, this::mMsgDetailsListResponse);
        viewModel.mMessagePushListUpdateResponse.observe(this, this::mMessagePushListUpdateResponse);
        // Refresh re-enables load-more, since a short or empty page may have switched it off, and
        // restarts at page 1 so that the response replaces the list.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.MsgDetails(page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            page += 1;
            viewModel.MsgDetails(page);
        });
        // A tap starts a chain: the existence check, then getProDetails in mPrjIdIsExistsResponse,
        // then navigation in onProjectResponse.
        viewBinding.layPrjName.setOnClickListener(v -> {
            viewModel.PrjIdIsExists(prjInfoId);
        });
    }


    private void mPrjIdIsExistsResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        Log.i(TAG, "mPrjIdIsExistsResponse:" + response.msg);
        // A null msg is taken to mean the project exists; any message text means it does not, and
        // a toast is shown instead.
        if (response.msg == null) {
            viewModel.getProDetails();
        } else {
            toast("项目不存在");
        }
    }

    private void onProjectResponse(HttpResponse<Project> response) {
        if (response == null) {
            return;
        }
        // A null leader or manager becomes an empty string before it goes to the details screen's
        // builder.
        prjTeamLeader = response.response.prjTeamLeader == null ? "" : response.response.prjTeamLeader;
        manager = response.response.prjManager == null ? "" : response.response.prjManager;

        MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(prjInfoId, prjCode, prjTeamLeader, manager));
    }

    private void mMsgDetailsListResponse(HttpResponse<MsgD> response) {
        if (response == null) {
            // A null response clears the whole list, even when it answers a later page.
            adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty page clears the list only when it is page 1; on later pages the rows already
        // shown stay and only load-more is turned off.
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }

        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Paging stops when a page has fewer than 10 rows or the adapter size equals count. For
        // example, with count 10, a full first page of 10 stops on the equality without a further
        // request.
        if (response.data.size() < 10 || adapter.getList().size() == response.count) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
    }

    private void mMessagePushListUpdateResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
        }
    }


}
