/*
 * Shows a paged project list that is filtered by a project-type radio group, a search box and a
 * side drawer of filters (scope, multi-select status, invoicing status and settlement status). Two
 * query paths share the page counter. onRefresh resets to page 1 and calls getProject, which sends
 * every filter. Clicking a summary label or popup item sets isTwoPage and twoPrjStatus and calls
 * getTwoProject, which sends only scope, type and that status. Load-more increments page and calls
 * whichever path isTwoPage selects. Answers arrive through LiveData observers registered in
 * initListener, which append or replace rows and decide whether more pages may load.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ProjectListAdapter;
import com.lanvanex.serve.adapter.RadioRecyclerAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentProjectDrawerBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.fragment.project.AddProjectFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectResult;
import com.lanvanex.serve.viewmodel.ProjectViewModel;
import com.lanvanex.serve.widget.BottomDroPopupWidget;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 首页-我的项目(新)
 */
public class Project2Fragment extends BindMainFragment<FragmentProjectDrawerBinding, ProjectViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Puts only "typeCode" in the arguments, so onCreate falls back to an empty search text.
     */
    public static Bundle builder(int typeCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeCode", typeCode);
        return bundle;
    }

    /**
     * Puts only "inquiry" in the arguments, so onCreate falls back to project type 1.
     */
    public static Bundle builder(String inquiry) {
        Bundle bundle = new Bundle();
        bundle.putString("inquiry", inquiry);
        return bundle;
    }

    private RadioRecyclerAdapter mPrjStatusAdapter;
    /**
     * Status labels for the drawer grid. prjStatusCode lines up with them by position: the first
     * label pairs with 11 and the second with 0, and both hold nine entries.
     */
    private final List<String> prjStatusList = Arrays.asList("待接单", "编制", "待施工", "施工中", "暂停", "已完工", "待签收", "已收货", "已中止");
    private final int[] prjStatusCode = new int[]{11, 0, 1, 2, 3, 4, 8, 5, 6};

    private ProjectListAdapter adapter;
    /**
     * One-based page number, shared by both query paths and read by both response handlers to
     * choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Set the first time a page-1 answer has no projects, so the automatic switch to all projects
     * happens only once per fragment instance.
     */
    private boolean isInit;
    /**
     * Starting project type from the arguments. Radio clicks overwrite it, and the add-project
     * screen receives its current value. Queries read the checked radio button instead of this
     * field.
     */
    private int prjType;
    private String search;
    /**
     * Selects the query path that load-more repeats. It is true after a summary label or popup
     * pick and false after onRefresh.
     */
    private boolean isTwoPage;
    private String twoPrjStatus;
    /**
     * First summary record of the last non-empty getProject answer. The popups read their counts
     * from it and do nothing while it is null.
     */
    private ProjectResult mProjectResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "typeCode" argument the type is 1, which initListener maps to the first type
        // radio button.
        prjType = requireArguments().getInt("typeCode", 1);
        search = requireArguments().getString("inquiry", "");
        // Both adapters are built once per fragment instance, and initView attaches them to the
        // lists.
        mPrjStatusAdapter = new RadioRecyclerAdapter();
        adapter = new ProjectListAdapter();
    }

    @Override
    protected void updateTitle() {
        // Shows the activity's title bar and asks the server whether creating a project is
        // allowed. The answer shows or hides the add button in
        // onGetCreateProjectAuthorityCheckResponse. The null check covers calls made before the
        // view model is set.
        MainActivity.getInstance().getBuilder().init().show();
        if (viewModel != null) {
            viewModel.getCreateProjectAuthorityCheck();
        }
    }

    @Override
    protected FragmentProjectDrawerBinding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentProjectDrawerBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        // Pre-fills the search box, so the first getProject call sends the inquiry passed through
        // builder(String).
        if (StringUtils.isNotEmpty(search)) {
            viewBinding.content.etxtSearch.setText(search);
        }
        // The status filters use a three-column grid, so the nine labels fill three rows.
        viewBinding.recyclerViewPrjStatus.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        viewBinding.recyclerViewPrjStatus.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        viewBinding.recyclerViewPrjStatus.setAdapter(mPrjStatusAdapter);
        viewBinding.content.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.content.refreshLayout.recyclerView.setAdapter(adapter);

        // Only the labels are handed to the adapter. getProject later reads the selection back
        // from mPrjStatusAdapter.getSelectList().
        mPrjStatusAdapter.setList(prjStatusList);
    }

    @Override
    protected void initListener() {
        // These observers are bound to the fragment's own lifecycle and are registered before any
        // query is sent, so no answer is missed.
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewModel.mGetProjectResponse.observe(this, this::onGetProjectResponse);
        viewModel.mGetCreateProjectAuthorityCheckResponse.observe(this, this::onGetCreateProjectAuthorityCheckResponse);

        viewBinding.content.btnLeft.setOnClickListener(view -> MainActivity.getInstance().prePage());
        viewBinding.content.imageScreen.setOnClickListener(view -> {
            viewBinding.drawerLayout.openDrawer(GravityCompat.END);
        });
        viewBinding.content.txtRange.setOnClickListener(view -> {
            viewBinding.drawerLayout.openDrawer(GravityCompat.END);
        });

        // REFRESH_REQUEST_CODE is the one onActivityResult checks, so a successful add reloads the
        // list.
        viewBinding.content.floatingActionButton.setOnClickListener(view -> MainActivity.getInstance().startFragment(AddProjectFragment.class, AddProjectFragment.builder(prjType), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        // An empty listener makes the drawer panel clickable, so taps on its blank areas stay in
        // the panel.
        viewBinding.drawerEndLayout.setOnClickListener(view -> {
        });
        // Each branch stores the type code and makes only the chosen button bold. Every change
        // then reloads from page 1 on the first-level path.
        viewBinding.content.rdgPrjType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rdoPrjType001:
                    prjType = ProjectType.PROJECT_TYPE_001.getCode();
                    viewBinding.content.rdoPrjType001.getPaint().setFakeBoldText(true);
                    viewBinding.content.rdoPrjType001.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.content.rdoPrjType001.invalidate();
                    viewBinding.content.rdoPrjType002.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType002.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType006.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType006.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType005.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType005.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case R.id.rdoPrjType002:
                    prjType = ProjectType.PROJECT_TYPE_002.getCode();
                    viewBinding.content.rdoPrjType001.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType001.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType002.getPaint().setFakeBoldText(true);
                    viewBinding.content.rdoPrjType002.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.content.rdoPrjType002.invalidate();
                    viewBinding.content.rdoPrjType006.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType006.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType005.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType005.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case R.id.rdoPrjType005:
                    prjType = ProjectType.PROJECT_TYPE_005.getCode();
                    viewBinding.content.rdoPrjType001.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType001.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType002.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType002.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType006.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType006.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType005.getPaint().setFakeBoldText(true);
                    viewBinding.content.rdoPrjType005.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.content.rdoPrjType005.invalidate();
                    break;
                case R.id.rdoPrjType006:
                    prjType = ProjectType.PROJECT_TYPE_006.getCode();
                    viewBinding.content.rdoPrjType001.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType001.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType002.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType002.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.content.rdoPrjType006.getPaint().setFakeBoldText(true);
                    viewBinding.content.rdoPrjType006.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.content.rdoPrjType006.invalidate();
                    viewBinding.content.rdoPrjType005.getPaint().setFakeBoldText(false);
                    viewBinding.content.rdoPrjType005.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
            }
            onRefresh();
        });

        // Reset clears the status, invoicing and settlement filters but keeps the scope choice and
        // does not reload. The list changes only when the confirm button is pressed.
        viewBinding.txtLeft.setOnClickListener(view -> {
            mPrjStatusAdapter.clearSelect();
            viewBinding.rdgInvoicingStatus.clearCheck();
            viewBinding.rdgSettleStatus.clearCheck();
        });
        // Confirm closes the drawer, updates the scope label from the checked scope button and
        // reloads. If neither scope button is checked, the label keeps its old text.
        viewBinding.txtRight.setOnClickListener(view -> {
            viewBinding.drawerLayout.closeDrawer(GravityCompat.END);
            if (viewBinding.rdgPrjScope.getCheckedRadioButtonId() == R.id.rdoMyPrj) {
                viewBinding.content.txtRange.setText("我的项目");
            } else if (viewBinding.rdgPrjScope.getCheckedRadioButtonId() == R.id.rdoAllPrj) {
                viewBinding.content.txtRange.setText("所有项目");
            }
            onRefresh();

        });
        viewBinding.content.refreshLayout.swipeRefreshLayout.setOnRefreshListener(this);
        // Load-more repeats whichever query path produced the current list, one page further on.
        viewBinding.content.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            page++;
            if (isTwoPage) {
                getTwoProject();
            } else {
                getProject();
            }
        });
        // The list reloads only on the keyboard's search action. The keyboard is hidden for any
        // action, and returning false leaves the default editor handling in place.
        viewBinding.content.etxtSearch.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
            }
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            return false;
        });
        // Opens details with the same REFRESH_REQUEST_CODE, so a RESULT_OK return also reloads.
        adapter.setOnItemClickListener((parent, view, position, id) -> MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(adapter.getItem(position).prjInfoId, adapter.getItem(position).prjCode, adapter.getItem(position).prjTeamLeader, adapter.getItem(position).prjManager), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        // Only state changes are handled. Each open or close step refreshes the filter icon and
        // range colour from the current drawer selections.
        viewBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // No status selected and no invoicing or settlement button checked counts as
                // unfiltered. That picks u657, and any selection picks u657n.
                if (mPrjStatusAdapter.getSelectList().size() <= 0 && viewBinding.rdgInvoicingStatus.getCheckedRadioButtonId() == -1 && viewBinding.rdgSettleStatus.getCheckedRadioButtonId() == -1) {
                    viewBinding.content.imageScreen.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u657));
                    viewBinding.content.txtRange.setTextColor(Color.rgb(0xff, 0x70, 0x34));
                    viewBinding.content.txtRange.setTextColor(Color.rgb(0x2b, 0x2f, 0x33));
                } else {
                    viewBinding.content.imageScreen.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u657n));
                    viewBinding.content.txtRange.setTextColor(Color.rgb(0xff, 0x70, 0x34));
                }
            }
        });
        viewBinding.content.txtPrjCount.setOnClickListener(v -> {
            onRefresh();
        });
        // Opens a popup whose items show counts from mProjectResult. Each handled position
        // restarts at page 1 on the second-level path with its own status string. Afterward the
        // filter icon is updated the same way the drawer listener updates it.
        viewBinding.content.txtPrjUnfinished.setOnClickListener(v -> {
            if (mProjectResult == null) {
                return;
            }
            BottomDroPopupWidget popup = new BottomDroPopupWidget(requireContext());
            popup.setItems("待施工（" + mProjectResult.prjNoExecute + "）", "施工中（" + mProjectResult.prjExecute + "）", "暂停中（" + mProjectResult.prjPause + "）").setOnItemClickListener((parent, view, position, id) -> {
                switch (position) {
                    case 1:
                        page = 1;
                        isTwoPage = true;
                        twoPrjStatus = "3";
                        getTwoProject();
                        break;
                    case 2:
                        page = 1;
                        isTwoPage = true;
                        twoPrjStatus = "2";
                        getTwoProject();
                        break;
                    case 3:
                        page = 1;
                        isTwoPage = true;
                        twoPrjStatus = "1";
                        getTwoProject();
                        break;
                }
                if (mPrjStatusAdapter.getSelectList().size() <= 0 && viewBinding.rdgInvoicingStatus.getCheckedRadioButtonId() == -1 && viewBinding.rdgSettleStatus.getCheckedRadioButtonId() == -1) {
                    viewBinding.content.imageScreen.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u657));
                } else {
                    viewBinding.content.imageScreen.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u657n));
                }
            }).show(viewBinding.content.txtPrjUnfinished);

        });
        // Same pattern as the unfinished popup, with two items and status strings "5" and "4".
        viewBinding.content.txtPrjFinish.setOnClickListener(v -> {
            if (mProjectResult == null) {
                return;
            }
            BottomDroPopupWidget popup = new BottomDroPopupWidget(requireContext());
            popup.setItems("已完工（" + mProjectResult.prjCompletion + "）", "已收货（" + mProjectResult.prjSign + "）").setOnItemClickListener((parent, view, position, id) -> {
                switch (position) {
                    case 1:
                        page = 1;
                        isTwoPage = true;
                        twoPrjStatus = "5";
                        getTwoProject();
                        break;
                    case 2:
                        page = 1;
                        isTwoPage = true;
                        twoPrjStatus = "4";
                        getTwoProject();
                        break;
                }
                if (mPrjStatusAdapter.getSelectList().size() <= 0 && viewBinding.rdgInvoicingStatus.getCheckedRadioButtonId() == -1 && viewBinding.rdgSettleStatus.getCheckedRadioButtonId() == -1) {
                    viewBinding.content.imageScreen.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u657));
                } else {
                    viewBinding.content.imageScreen.setImageDrawable(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u657n));
                }
            }).show(viewBinding.content.txtPrjFinish);
        });
        // Goes straight to the second-level query with status "11", with no popup and no icon
        // update.
        viewBinding.content.txtPrjNotWaiting.setOnClickListener(v -> {
            page = 1;
            isTwoPage = true;
            twoPrjStatus = "11";
            getTwoProject();
        });
        // Checking the button for the starting type fires the type listener registered above,
        // which calls onRefresh and sends the first query. That is why this runs last, after every
        // listener and observer is in place. A type other than 1, 2, 5 or 6 checks nothing, so no
        // query is sent here.
        switch (prjType) {
            case 1:
                viewBinding.content.rdoPrjType001.setChecked(true);
                break;
            case 2:
                viewBinding.content.rdoPrjType002.setChecked(true);
                break;
            case 5:
                viewBinding.content.rdoPrjType005.setChecked(true);
                break;
            case 6:
                viewBinding.content.rdoPrjType006.setChecked(true);
                break;
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Resets to the first-level path at page 1 and clears the rows first, so any answer is
        // treated as a fresh list. Load-more is enabled again because an earlier short page may
        // have turned it off.
        isTwoPage = false;
        adapter.setList(null);
        viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        getProject();
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.content.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.content.refreshLayout.swipeRefreshLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REFRESH_REQUEST_CODE with RESULT_OK reloads. Other results leave the list as it is.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * A null response or a null payload leaves the add button as it is. Any non-zero value shows
     * it, and 0 hides it.
     */
    private void onGetCreateProjectAuthorityCheckResponse(HttpResponse<Integer> response) {
        if (response == null || response.response == null) {
            return;
        }
        if (response.response != 0) {
            viewBinding.content.floatingActionButton.show();
        } else {
            viewBinding.content.floatingActionButton.hide();
        }
    }

    /**
     * 获取项目
     */
    private void getProject() {
        // 项目类型
        final Integer prjType;
        // This local value shadows the field and is read from the checked radio button. When no
        // type button is checked, the server receives 0.
        switch (viewBinding.content.rdgPrjType.getCheckedRadioButtonId()) {
            case R.id.rdoPrjType001:
                prjType = ProjectType.PROJECT_TYPE_001.getCode();
                break;
            case R.id.rdoPrjType002:
                prjType = ProjectType.PROJECT_TYPE_002.getCode();
                break;
            case R.id.rdoPrjType005:
                prjType = ProjectType.PROJECT_TYPE_005.getCode();
                break;
            case R.id.rdoPrjType006:
                prjType = ProjectType.PROJECT_TYPE_006.getCode();
                break;
            default:
                prjType = 0;
                break;
        }
        // 1.我的项目；2.所有项目
        final int prjScope = (viewBinding.rdgPrjScope.getCheckedRadioButtonId() == R.id.rdoMyPrj) ? 1 : (viewBinding.rdgPrjScope.getCheckedRadioButtonId() == R.id.rdoAllPrj) ? 2 : 1;
        // 开票状态
        final Integer invoicingStatus;
        if (viewBinding.rdgInvoicingStatus.getCheckedRadioButtonId() == R.id.rdoInvoicingStatus0) {
            invoicingStatus = 0;
        } else if (viewBinding.rdgInvoicingStatus.getCheckedRadioButtonId() == R.id.rdoInvoicingStatus1) {
            invoicingStatus = 1;
        } else if (viewBinding.rdgInvoicingStatus.getCheckedRadioButtonId() == R.id.rdoInvoicingStatus2) {
            invoicingStatus = 2;
        } else {
            invoicingStatus = null;
        }
        // 选中的项目状态，以逗号分隔
        final List<Integer> prjStatusList = mPrjStatusAdapter.getSelectList();
        // Joins the selected status values with a trailing comma, so [2, 4] becomes "2,4,". An
        // empty selection sends an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < prjStatusList.size(); i++) {
            stringBuilder.append(prjStatusList.get(i));
            stringBuilder.append(",");
        }

        // 结算状态
        final Integer settleStatus;
        if (viewBinding.rdgSettleStatus.getCheckedRadioButtonId() == R.id.rdoSettleStatus0) {
            settleStatus = 0;
        } else if (viewBinding.rdgSettleStatus.getCheckedRadioButtonId() == R.id.rdoSettleStatus1) {
            settleStatus = 1;
        } else if (viewBinding.rdgSettleStatus.getCheckedRadioButtonId() == R.id.rdoSettleStatus2) {
            settleStatus = 2;
        } else {
            settleStatus = null;
        }
        // 搜索关键字
        final String inquiry = viewBinding.content.etxtSearch.getText().toString();
        // The page passed here is the field, so a load-more call asks for the next page with the
        // same filters read fresh from the widgets.
        viewModel.getProject(prjScope, stringBuilder.toString(), invoicingStatus, settleStatus, prjType, inquiry, page);
    }

    /**
     * 获取项目(二级)
     */
    public void getTwoProject() {
        // 1.我的项目；2.所有项目
        final int prjScope = (viewBinding.rdgPrjScope.getCheckedRadioButtonId() == R.id.rdoMyPrj) ? 1 : (viewBinding.rdgPrjScope.getCheckedRadioButtonId() == R.id.rdoAllPrj) ? 2 : 1;
        // 项目类型
        final Integer prjType;
        switch (viewBinding.content.rdgPrjType.getCheckedRadioButtonId()) {
            case R.id.rdoPrjType001:
                prjType = ProjectType.PROJECT_TYPE_001.getCode();
                break;
            case R.id.rdoPrjType002:
                prjType = ProjectType.PROJECT_TYPE_002.getCode();
                break;
            case R.id.rdoPrjType005:
                prjType = ProjectType.PROJECT_TYPE_005.getCode();
                break;
            case R.id.rdoPrjType006:
                prjType = ProjectType.PROJECT_TYPE_006.getCode();
                break;
            default:
                prjType = 0;
                break;
        }
        viewModel.getTwoProject(prjScope, twoPrjStatus, prjType, page);

    }

    private void onGetProjectResponse(HttpResponse<ProjectResult> response) {
        // A null response clears the rows and stops load-more, even on a later page.
        if (response == null) {
            adapter.setList(null);
            viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // A null or empty result stops paging and clears the list on page 1. The summary labels
        // keep their previous counts.
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // Only the first element of data is used. It carries the summary counts shown on the four
        // labels and the page's project rows.
        mProjectResult = response.data.get(0);
        viewBinding.content.txtPrjCount.setText("全部(" + response.data.get(0).prjCount + ")");
        viewBinding.content.txtPrjUnfinished.setText("未完工(" + response.data.get(0).prjUnfinished + ")");
        viewBinding.content.txtPrjFinish.setText("已完工(" + response.data.get(0).prjFinish + ")");
        viewBinding.content.txtPrjNotWaiting.setText("待接单(" + response.data.get(0).prjNotWaiting + ")");
        if (response.data.get(0).v_Pj_Projectlists == null || response.data.get(0).v_Pj_Projectlists.size() == 0) {
            // A later page that comes back empty keeps the rows already shown.
            if (page > 1) {
                viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
                return;
            }
            // On page 1 with no rows, the first such answer switches scope to all projects and
            // reloads once. isInit stops this from looping when all projects is also empty.
            adapter.setList(null);
            viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            if (!isInit) {
                isInit = true;
                viewBinding.rdoAllPrj.setChecked(true);
                viewBinding.content.txtRange.setText("所有项目");
                onRefresh();
            }
            return;
        }
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) {
            adapter.setList(response.data.get(0).v_Pj_Projectlists);
        } else {
            adapter.add(response.data.get(0).v_Pj_Projectlists);
        }
        // Load-more stays on only while a full page of at least 10 rows came back and the shown
        // count differs from response.count. Example with count 23: page 1 gives 10 rows (10 ≠ 23,
        // on), page 2 gives 20 (on), and page 3 returns 3 rows, which is fewer than 10, so it
        // turns off.
        viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data.get(0).v_Pj_Projectlists.size() >= 10 && adapter.getList().size() != response.count);

    }

    /**
     * Handles answers whose data is the project rows themselves, with no summary record, so the
     * count labels and mProjectResult stay unchanged.
     */
    private void onProjectResponse(HttpResponse<Project> response) {
        if (response == null) {
            adapter.setList(null);
            viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty answer clears the list only on page 1. On later pages it keeps the rows already
        // shown and just stops load-more.
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Uses the same rule as the summary handler: a page of at least 10 rows and a shown count
        // that differs from response.count keep load-more on.
        viewBinding.content.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && adapter.getList().size() != response.count);

    }
}
