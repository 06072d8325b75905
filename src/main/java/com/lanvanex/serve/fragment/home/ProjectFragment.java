/*
 * Lists projects of one type with paging, a search box and a row of state tabs, all driven by
 * ProjectViewModel. Each way of loading (first load, title update, search, pull-to-refresh,
 * load-more, tab tap, delete result, return from a child screen) sets page and search and calls
 * getProject, and all but the tab tap also call getProjectTab. onProjectResponse then replaces or
 * appends rows and decides whether load-more stays on. The selected tab is stored in
 * viewModel.TabpageSign rather than passed to getProject. A tapped row opens project details and
 * the floating button opens project creation, both with request code 819, whose result triggers a
 * reload from page 1.
 */
package com.lanvanex.serve.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ProjectListAdapter;
import com.lanvanex.serve.adapter.ProjectTabListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProjectBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.fragment.project.AddProjectFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectState;
import com.lanvanex.serve.viewmodel.ProjectViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

/**
 * 项目
 */
public class ProjectFragment extends BindMainFragment<FragmentProjectBinding, ProjectViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private ProjectListAdapter adapter;


    /**
     * Page number of the last getProject request, starting at 1. onProjectResponse compares it
     * with 1 to choose between replacing and appending rows, so every new query must reset it
     * first.
     */
    private int page = 1;

    /**
     * Read from the "typeCode" argument written by builder, and 1 when the argument is absent.
     */
    private int prjType;

    private String proStateCode;

    /**
     * Search text of the current query; null until the first search, refresh, delete result or
     * child-screen return copies the box text into it.
     */
    private String search;

    private ProjectTabListAdapter tAdapter;


    public static Bundle builder(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeCode", type);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjType = requireArguments().getInt("typeCode", 1);
        adapter = new ProjectListAdapter();
        tAdapter = new ProjectTabListAdapter();

    }

    @Override
    protected void updateTitle() {
        // Runs on each title update and restarts from page 1. The project request passes null as
        // the search while the tab request passes the stored search.
        String proName = ProjectType.getName(prjType);
        MainActivity.getInstance().getBuilder().init().setTitleTxt(proName).show();
        if (viewModel != null) {
            page = 1;
            viewModel.getProject(prjType, null, page);
            viewModel.getProjectTab(prjType, search);
            viewModel.getCreateProjectAuthorityCheck();
        }
    }


    @Override
    protected FragmentProjectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.rcvProTab.setAdapter(tAdapter);
        // Load-more starts off; onProjectResponse turns it on only after a full page arrives.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);

        // Resets the selected tab sign to 1 each time the view is built.
        viewModel.TabpageSign = 1;

        // Only the search action runs a query, starting again at page 1. The keyboard is hidden
        // for any editor action, and returning false leaves the event to the default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                search = v.getText().toString();
                viewModel.getProject(prjType, v.getText().toString(), page);
                viewModel.getProjectTab(prjType, search);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Request code 819 is shared with project creation; onActivityResult reloads for it
            // whatever the result code is.
            MainActivity.getInstance().startFragmentFull(
                    ProjectDetailsManagerFragment.class,
                    ProjectDetailsManagerFragment.builder(
                            adapter.getItem(position).prjInfoId,
                            adapter.getItem(position).prjCode,
                            adapter.getItem(position).prjTeamLeader,
                            adapter.getItem(position).prjManager),
                    819
            );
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
        viewModel.onProjectTabResponse.observe(this, response -> onProjectTabResponse(response));
        viewModel.mProjectResponse.observe(this, response -> onProjectResponse(response));
        viewModel.mProjectDeleteResponse.observe(this, response -> mProjectDeleteResponse(response));
        viewModel.mGetCreateProjectAuthorityCheckResponse.observe(this, response -> onGetCreateProjectAuthorityCheckResponse(response));

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // Pre-increment moves page forward before the request, so the response is appended.
            // For example, after page 1 the listener asks for page 2.
            viewModel.getProject(prjType, search, ++page);
            viewModel.getProjectTab(prjType, search);
        });

        tAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The tab's valueCode must be an integer string. The tab sign is set before getProject
            // is called and tabs are not reloaded here.
            viewModel.TabpageSign = Integer.parseInt(tAdapter.getItem(position).valueCode);
            tAdapter.setCurrentPosition(position);
            tAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getProject(prjType, search, page);
        });

        viewBinding.floatingActionButton.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(
                    AddProjectFragment.class,
                    AddProjectFragment.builder(prjType),
                    819
            );
        });
    }

    @Override
    public void onRefresh() {
        // Clears the rows at once and re-enables load-more; onProjectResponse turns it off again
        // if page 1 comes back short.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getProject(prjType, search, page);
        viewModel.getProjectTab(prjType, search);
    }


    @Override
    protected void initData() {
        viewModel.getProject(prjType, search, page);
        viewModel.getProjectTab(prjType, search);
        viewModel.getCreateProjectAuthorityCheck();
    }

    private void mProjectDeleteResponse(HttpResponse<String> response) {
        search = viewBinding.etxtSearch.getText().toString();
        // After a delete, page 1 is fetched again with the search text now in the box.
        page = 1;
        viewModel.getProject(prjType, search, page);
        viewModel.getProjectTab(prjType, search);
    }

    private void onProjectResponse(HttpResponse<Project> response) {
        // A null response, or one with no rows on page 1, clears the whole list; either stops further loading.
        if (response == null) {
            adapter.setList(null);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty later page keeps the rows already shown.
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
        boolean canLoad = true;
        // Load-more stops when a page has fewer than 10 rows or the row count reaches the server
        // total. Example: a total of 20 delivered as 10 and 10 stops after page 2 because 20
        // equals count, while 10, 10 and 5 stops on the short page.
        if (response.data.size() < 10 || adapter.getList().size() == response.count) {
            canLoad = false;
        }
        viewBinding.recyclerView.setLoadingMoreEnabled(canLoad);
    }


    private void onProjectTabResponse(HttpResponse<List<ProjectState>> response) {
        if (response == null) return;
        if (response.response == null) return;
        // The tab list is replaced only when a payload exists; a null response keeps the old tabs.
        tAdapter.setList(response.response);
    }

    private void onGetCreateProjectAuthorityCheckResponse(HttpResponse<Integer> response) {
        if (response == null || response.response == null) {
            return;
        }
        // Any non-zero result shows the create button and zero hides it; a missing payload leaves
        // it as it is.
        if (response.response != 0) {
            viewBinding.floatingActionButton.show();
        } else {
            viewBinding.floatingActionButton.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 and the tabs with the current box text, whether the child screen was
        // details or creation.
        if (requestCode == 819) {
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getProject(prjType, search, page);
            viewModel.getProjectTab(prjType, search);
        }
    }

}
