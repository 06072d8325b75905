/*
 * Shows a paged, searchable list of epoxy projects together with a row of state tabs, each fetched
 * through the view model and shown in its own adapter. Clicking a tab stores its value code in the
 * view model's TabpageSign and reloads page 1 of the projects, so the tab choice reaches the
 * requests through the view model rather than through the arguments passed here. The page and
 * search fields act as cursor and query. Load-more advances page, while search, refresh, delete
 * and a return with request code 312 restart at page 1 and also refetch the tabs. Project
 * responses replace or append the list and decide whether load-more stays on.
 */
package com.lanvanex.serve.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EpoxyProjectListAdapter;
import com.lanvanex.serve.adapter.EpoxyProjectTabListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProjectBinding;
import com.lanvanex.serve.fragment.project.AddEpoxyProjectFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsManagerFragment;
import com.lanvanex.serve.model.EpoxyProject;
import com.lanvanex.serve.model.ProjectState;
import com.lanvanex.serve.viewmodel.EpoxyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

/**
 * 项目管理
 */
public class EpoxyProjectFragment extends BindMainFragment<FragmentProjectBinding, EpoxyViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Project list adapter; its item clicks open the project manager screen.
     */
    private EpoxyProjectListAdapter adapter;
    /**
     * Tab adapter, whose items' valueCode strings are parsed as ints when clicked.
     */
    private EpoxyProjectTabListAdapter tAdapter;
    /**
     * One-based page number that onProjectResponse reads to decide between clearing, replacing and
     * appending.
     */
    private int page = 1;
    private String search = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new EpoxyProjectListAdapter();
        tAdapter = new EpoxyProjectTabListAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("环氧项目").show();
    }

    @Override
    protected FragmentProjectBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentProjectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The first project and tab loads both send an empty search.
        viewModel.getProject("", page);
        viewModel.getProjectTab(search);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.rcvProTab.setAdapter(tAdapter);
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
        // The view model's tab value stays 1 until a tab click replaces it with the clicked tab's
        // code.
        viewModel.TabpageSign = 1;

        viewBinding.etxtSearch.setOnEditorActionListener((view, actionId, event) -> {
            // A search restarts at page 1 and refetches both the projects and the tabs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = view.getText().toString();
                viewModel.getProject(view.getText().toString(), page);
                viewModel.getProjectTab(search);
            }
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            return false;
        });
        adapter.setOnItemClickListener((adapterView, view, position, l) -> {
            // Passes the tapped project's id, code, team leader and manager. Request code 312
            // makes onActivityResult reload both projects and tabs on return, whatever the result
            // code.
            MainActivity.getInstance().startFragmentFull(EpoxyProjectDetailsManagerFragment.class, EpoxyProjectDetailsManagerFragment.builder(adapter.getItem(position).epPrjId, adapter.getItem(position).epPrjCode, adapter.getItem(position).epPrjTeamLeader, adapter.getItem(position).epPrjManager), 312);
        });
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    protected void initListener() {
        viewModel.onProjectTabResponse.observe(this, this::onProjectTabResponse);
        viewModel.onProjectButtonListResponse.observe(this, this::onProjectButtonListResponse);
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewModel.mProjectDeleteResponse.observe(this, this::mProjectDeleteResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Besides the next project page, each load-more also refetches the tabs with the stored
        // search.
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            page++;
            viewModel.getProject(search, page);
            viewModel.getProjectTab(search);
        });
        tAdapter.setOnItemClickListener((adapterView, view, position, l) -> {
            // valueCode must be a decimal integer string, or parseInt throws
            // NumberFormatException. The selected position is set before the redraw so the tab row
            // shows the new choice.
            viewModel.TabpageSign = Integer.parseInt(tAdapter.getItem(position).valueCode);
            tAdapter.setCurrentPosition(position);
            tAdapter.notifyDataSetChanged();
            // Redraws the current project rows at once. The page-1 response then replaces them.
            // The tabs themselves are not refetched on a tab click.
            adapter.notifyDataSetChanged();
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getProject(search, page);
        });
        viewBinding.floatingActionButton.setOnClickListener(v -> {
            // Opens the add screen with no arguments under request code 312, the same code as the
            // details screen, so a return from either reloads projects and tabs.
            MainActivity.getInstance().startFragment(AddEpoxyProjectFragment.class, null, 312);
        });
    }

    @Override
    public void onRefresh() {
        // Clearing first empties the screen until the page-1 response arrives. Load-more is turned
        // on here and settled again by onProjectResponse.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getProject(search, page);
        viewModel.getProjectTab(search);
    }

    private void mProjectDeleteResponse(HttpResponse<String> response) {
        // Reloads from page 1.
        page = 1;
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getProject(search, page);
        viewModel.getProjectTab(search);
    }

    private void onProjectResponse(HttpResponse<EpoxyProject> response) {
        // A null response both empties the list and stops load-more, whatever the page.
        if (response == null) {
            adapter.setList(null);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty result turns load-more off and clears the list only on page 1.
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Here data is known to be non-empty. Load-more continues after a page of 10 or more while
        // the adapter size differs from count. With count 10, a first page of 10 gives equal
        // sizes, so it stops.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data != null && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    private void onProjectTabResponse(HttpResponse<List<ProjectState>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // Tabs come from the response field, not data, and a null body leaves the current tabs in
        // place.
        tAdapter.setList(response.response);
    }

    private void onProjectButtonListResponse(HttpResponse<List<ProjectState>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
    }

    private void onGetCreateProjectAuthorityCheckResponse(HttpResponse<Integer> response) {
        if (response == null) {
            return;
        }
        // Any non-zero value shows the add button with its show animation, and 0 hides it.
        if (response.response != 0) {
            viewBinding.floatingActionButton.show();
        } else {
            viewBinding.floatingActionButton.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 312) {
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getProject(search, page);
            viewModel.getProjectTab(search);
        }
    }

    /**
     * Left empty because initView already issues the first project and tab requests.
     */
    @Override
    protected void initData() {
    }
}
