/*
 * Shows a paged, sortable and searchable list of work reports, grouped under tabs that come from a
 * template-code request. Every refresh path (swipe, sort choice, search key, tab tap, first load)
 * calls getTemplateCodes with the current search text. That response rebuilds the tabs, resets
 * paging and requests page 1 of the list. List responses either replace or extend the adapter.
 * Paging state (page, search, dateType, templateCode) lives in fields that the load-more listener
 * reads back.
 */
package com.lanvanex.serve.fragment.workreport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.WorkReportAdapter;
import com.lanvanex.serve.adapter.WorkReportTabAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentWorkReportLookBinding;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.model.WorkReport;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lanvanex.serve.widget.SelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class WorkReportLookFragment extends BindMainFragment<FragmentWorkReportLookBinding, WorkReportViewModel> {

    /**
     * Menu entries for the sort popup; the chosen position plus one becomes dateType.
     */
    private final List<String> dateTypes = Arrays.asList("报告日期正序", "报告日期倒序", "人员排序");
    private SelectPopupMenuWidget pop;
    private WorkReportTabAdapter tabAdapter;
    private WorkReportAdapter dataAdapter;

    /**
     * Sort type sent to getWorkReportList, in the range 1 to 3; it starts at 2, the same value as
     * picking the second menu entry.
     */
    private int dateType = 2;
    /**
     * Zero means no tab chosen yet, so the first tab's code is adopted when the template codes
     * arrive.
     */
    private int templateCode = 0;

    private int page = 1;
    private String search = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabAdapter = new WorkReportTabAdapter();
        // Glide is tied to this fragment so image loads in the list follow its lifecycle.
        dataAdapter = new WorkReportAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
            .getBuilder().init()
            .setTitleTxt("汇报列表")
            .setSubtitleTxt(TimeUtils.currentTime(TimeUtils.FORMAT_YYYYyMD_HH_MM))
            .show();
    }

    @Override
    protected FragmentWorkReportLookBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkReportLookBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initView() {
        pop = new SelectPopupMenuWidget(requireContext());
        pop.setList(dateTypes);
        viewBinding.recyclerViewTab.setAdapter(tabAdapter);
        viewBinding.recyclerView.setAdapter(dataAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetWorkReportTypeCodesResponse.observe(this, this::onGetWorkReportTypeCodesResponse);
        viewModel.mGetWorkReportListResponse.observe(this, this::onGetWorkReportListResponse);
        // 刷新
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.getTemplateCodes(viewBinding.etxtSearch.getText().toString());
        });
        // 加载更多
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // Reuses the search text captured when page 1 was requested, not the live edit text.
            page++;
            viewModel.getWorkReportList(dateType, templateCode, search, page);
        });
        // 选择 日期排序
        pop.setOnItemClickListener((parent, view, position, id) -> {
            pop.dismiss();
            // Position 0 becomes dateType 1, so the values line up with the dateTypes order.
            dateType = (position + 1);
            viewModel.getTemplateCodes(viewBinding.etxtSearch.getText().toString());
        });

        viewBinding.etxtSearch
            .setOnEditorActionListener((v, actionId, event) -> {
                // Only the search action reloads, but the keyboard is hidden for any editor
                // action; returning false leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.getTemplateCodes(viewBinding.etxtSearch.getText().toString());
                }
                InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            });
        // 显示 筛选项
        viewBinding.imgScreen.setOnClickListener(v -> showScreen());

        // Tab 切换
        tabAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The tab's code is kept so later reloads and the details screen use it.
            templateCode = Integer.parseInt(tabAdapter.getItem(position).templateCode);
            tabAdapter.setCheckItem(position);
            viewModel.getTemplateCodes(viewBinding.etxtSearch.getText().toString());
        });
        // Item 点击
        dataAdapter.setOnItemClickListener((parent, view, position, id) -> {
            WorkReport workReport = dataAdapter.getItem(position);
            // Passes the current tab's templateCode along with the row's person and date.
            MainActivity.getInstance().startFragment(
                WorkReportLookDetailsFragment.class,
                WorkReportLookDetailsFragment.builder(templateCode, workReport.realName, workReport.reportBy, workReport.reportDate)
            );
        });
    }


    @Override
    protected void initData() {
        viewModel.getTemplateCodes(viewBinding.etxtSearch.getText().toString());
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    private void showScreen() {
        // Measuring with unspecified specs gives the popup content a width before it is shown.
        // Subtracting that width from the anchor width lines up their right edges, then 10 more
        // pixels to the left.
        pop.getContentView().measure(0, 0);
        int off = viewBinding.dropLayout.getWidth() - pop.getContentView().getMeasuredWidth();
        pop.showAsDropDown(viewBinding.dropLayout, off - 10, 0);
    }

    private void onGetWorkReportTypeCodesResponse(HttpResponse<List<ReportModule>> response) {
        if (response == null) {
            return;
        }
        // An empty tab list stops load-more and leaves the data list untouched.
        if (response.response == null || response.response.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        tabAdapter.setList(response.response);
        if (templateCode == 0) {
            templateCode = Integer.parseInt(tabAdapter.getItem(0).templateCode);
        }

        // Clears old rows and disables tab taps until the list answer arrives, so a tab switch
        // cannot start mid-load.
        dataAdapter.setList(null);
        viewBinding.recyclerViewTab.setEnabled(false);
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        // Snapshot of the search text for this page-1 request and later load-more calls.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getWorkReportList(dateType, templateCode, search, page);
    }

    private void onGetWorkReportListResponse(HttpResponse<WorkReport> response) {
        // Tabs are re-enabled on any list response, including a null one, so a failed request does
        // not lock them.
        if (!viewBinding.recyclerViewTab.isEnabled()) {
            viewBinding.recyclerViewTab.setEnabled(true);
        }
        if (response == null) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // A zero total clears rows even when this response is for a later page.
        if (response.count == 0) {
            dataAdapter.setList(null);
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // Page 1 replaces the rows and later pages append.
        if (page == 1) {
            dataAdapter.setList(response.data);
        } else {
            dataAdapter.add(response.data);
        }
        // Load-more stays on only for a full page of 20 that has not yet reached the total count.
        // For example, with count 45, pages of 20 and 20 keep it on, and a third page of 5 turns
        // it off.
        viewBinding.recyclerView.setLoadingMoreEnabled(!(response.data.size() < 20 || dataAdapter.getList().size() == response.count));
    }

    /**
     * Builds a map from each template code to the reports that carry it, keeping their list order
     * within each group.
     */
    private Map<Integer, List<WorkReport>> groupList(List<WorkReport> list) {
        return list.stream().collect(Collectors.groupingBy(WorkReport::getTemplateCode));
    }

}
