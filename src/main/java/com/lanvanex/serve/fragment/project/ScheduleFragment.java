/*
 * Shows the to-do list of schedule items that the view model loads in one request, with
 * pull-to-refresh reloading the same list. The click id reported by the adapter picks the action
 * for an item: 0 opens the pause-reason page, 1 opens the project-end page, and 2 asks for
 * confirmation and then continues the project. The list is reloaded after a continue response
 * arrives, and when a page opened with the refresh request code returns RESULT_OK. A null or empty
 * list sends the user back to the previous page instead of showing an empty screen.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.ScheduleAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentScheduleBinding;
import com.lanvanex.serve.model.Schedule;
import com.lanvanex.serve.viewmodel.ScheduleViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ScheduleFragment extends BindMainFragment<FragmentScheduleBinding, ScheduleViewModel> {

    /**
     * Created in onCreate, once per fragment instance, and used by initView, initListener and the
     * list response handler.
     */
    private ScheduleAdapter adapter;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("待办事项")
                .hideBack()
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public boolean onBackClick() {
                        return true;
                    }
                })
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ScheduleAdapter();
    }

    @Override
    protected FragmentScheduleBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentScheduleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Loading more is turned off because getScheduleList takes no page argument and always
        // replaces the whole list.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        // The spinner is shown at once, since initData starts the first load straight away.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Both observers are bound to this fragment's lifecycle.
        viewModel.mGetScheduleListResponse.observe(this, this::onGetScheduleListResponse);
        viewModel.mContinueProjectResponse.observe(this, this::onContinueProjectResponse);

        // A pull reloads the complete list, with the same call that initData makes.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> { viewModel.getScheduleList(); });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Schedule item = adapter.getItem(position);
            // The id carries the chosen action: pause, end or continue
            switch ((int)id) {
                case 0:
                    // The request code must match the check in onActivityResult, so the list
                    // reloads only when the pause or end page reports RESULT_OK.
                    MainActivity.getInstance().startFragment(SchedulePauseReasonFragment.class, SchedulePauseReasonFragment.builder(item.prjInfoId, item.prjName, item.prjContacts), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    break;
                case 1:
                    MainActivity.getInstance().startFragment(PrjEndFragment.class, PrjEndFragment.builder(item.prjInfoId, item.prjCode), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    break;
                // The continue request is sent only if the user confirms in the dialog. Its result
                // reaches onContinueProjectResponse. An id other than 0, 1 or 2 does nothing.
                case 2:
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认继续进行该项目吗？",
                            "确定", dialog -> {
                                viewModel.continueProject(item.prjInfoId);
                                return null;
                            },
                            "取消", null);
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // This is the first load; later loads come from a pull, a continue response or an
        // RESULT_OK result.
        viewModel.getScheduleList();
    }

    /**
     * Hands the recycler view to the base class.
     */
    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    /**
     * Hands the refresh layout to the base class.
     */
    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    /**
     * A null response is ignored. A null or empty list leaves the page through prePage. Any other
     * list replaces the adapter's contents.
     */
    private void onGetScheduleListResponse(HttpResponse<List<Schedule>> response) {
        if (response == null) {
            return;
        }

        if (response.response == null || response.response.size() == 0) {
            MainActivity.getInstance().prePage();
        } else {
            adapter.setList(response.response);
        }
    }

    /**
     * Any non-null response reloads the list, whatever its code, so the continued item shows its
     * new state.
     */
    private void onContinueProjectResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        viewModel.getScheduleList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results for other request codes, leave the list as it is.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.getScheduleList();
        }
    }
}
