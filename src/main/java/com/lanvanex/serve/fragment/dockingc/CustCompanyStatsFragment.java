/*
 * Shows company statistics for a search text and an optional time window, driven by the host. The
 * host sets search, year and month and then calls onRefresh. onRefresh turns year and month into
 * begin and end time strings before asking the view model. The list observer fills the adapter,
 * and a tapped row is handed to the registered OnTransitionListener. initData and updateTitle do
 * nothing, so no request is made and no title is set until the host acts.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.CustAuthCompanyStatsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.databinding.FragmentCustCompanyStatsBinding;
import com.lanvanex.serve.model.CustCompanyStats;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CustCompanyStatsFragment extends BindMainFragment<FragmentCustCompanyStatsBinding, CustDockViewModel> {

    private CustAuthCompanyStatsAdapter adapter;
    /**
     * Empty by default, so a refresh before any search is set passes an empty search string to the
     * view model.
     */
    private String search = "";
    /**
     * year and month hold spinner texts, where "全部" means no restriction; beginTime and endTime
     * are recomputed from them on every onRefresh and are not meant to be set elsewhere.
     */
    private String year;
    private String month;
    private String beginTime;
    private String endTime;

    public interface OnTransitionListener {
        void onTransition(CustCompanyStats custCompanyStats);
    }

    private OnTransitionListener onTransitionListener;

    public void setOnTransitionListener(OnTransitionListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
    }

    /**
     * Returns a new instance on every call, with no arguments attached.
     */
    public static CustCompanyStatsFragment getInstance() {
        return new CustCompanyStatsFragment();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Sets beginTime to the start of the chosen period and endTime to the start of the next one.
     * Year "全部" clears both bounds. Month "全部" spans one calendar year from the parsed year. Any
     * other month spans one calendar month.
     */
    private void updateTimeRange() {
        if (Objects.equals("全部", year)) {
            beginTime = null;
            endTime = null;
            return;
        }
        Date beginDate;
        Date endDate;
        if (Objects.equals("全部", month)) {
            try {
                // When parsing fails the exception is printed and both bounds are cleared below,
                // the same result as choosing "全部".
                beginDate = TimeUtils.FORMAT_YYYY.parse(year);
            } catch (ParseException e) {
                e.printStackTrace();
                beginDate = null;
            }
            if (beginDate == null) {
                beginTime = null;
                endTime = null;
                return;
            }
            beginTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, beginDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(beginDate);
            calendar.add(Calendar.YEAR, 1);
            endDate = calendar.getTime();
            endTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, endDate);
            return;
        }
        // For example, month "12" builds "year-12", and adding one month moves endTime to January
        // of the following year.
        String timeStr = year + "-" + month;
        try {
            beginDate = TimeUtils.FORMAT_YYYY_MM.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            beginDate = null;
        }
        if (beginDate == null) {
            beginTime = null;
            endTime = null;
            return;
        }
        beginTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, beginDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginDate);
        calendar.add(Calendar.MONTH, 1);
        endDate = calendar.getTime();
        endTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, endDate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CustAuthCompanyStatsAdapter();
    }

    @Override
    protected FragmentCustCompanyStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustCompanyStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void initView() {
        // 初始化recyclerView
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustCompanyStatsListResponse.observe(this, this::onGetCustCompanyStatsListResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // Clicks are ignored while no listener is registered; otherwise the adapter's item at the
        // clicked position is passed on.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            if (onTransitionListener == null) {
                return;
            }
            CustCompanyStats custCompanyStats = adapter.getItem(position);
            onTransitionListener.onTransition(custCompanyStats);
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    /**
     * The host calls this after changing search, year or month; the range is recomputed first so
     * the request uses the latest selection.
     */
    public void onRefresh() {
        updateTimeRange();
        viewModel.getCustCompanyStatsList(search, beginTime, endTime);
    }

    /**
     * A null response or null data keeps the current rows, but an empty list replaces them and
     * clears the display.
     */
    private void onGetCustCompanyStatsListResponse(HttpResponse<CustCompanyStats> response) {
        if (response == null) {
            return;
        }
        if (response.data == null) {
            return;
        }
        adapter.setList(response.data);
    }
}
