/*
 * Lists the detail rows for one customer company, filtered by a search string and by a year or
 * month range. The host sets the company stats, search, year and month through setters, and none
 * of them loads anything by itself. Loading happens in onRefresh: it turns year and month into
 * begin and end times, shows the company name, and asks CustDockViewModel for the details. The
 * observed response then replaces the adapter's rows. onRefresh runs each time the fragment is
 * unhidden, so the setters must be called before the fragment is shown again.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.CustAuthCompanyDetailAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.databinding.FragmentCustAuthCompanyDetailsBinding;
import com.lanvanex.serve.model.CustAuthCompanyDetail;
import com.lanvanex.serve.model.CustCompanyStats;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CustAuthCompanyDetailsFragment extends BindMainFragment<FragmentCustAuthCompanyDetailsBinding, CustDockViewModel> {
    private CustAuthCompanyDetailAdapter adapter;
    /**
     * Starts empty and is passed to the request unchanged.
     */
    private String search = "";
    private String beginTime;
    private String endTime;
    private CustCompanyStats custCompanyStats;
    private String year;
    private String month;

    /**
     * Returns a new instance with no arguments bundle; all inputs come through the setters.
     */
    public static CustAuthCompanyDetailsFragment getInstance() {
        return new CustAuthCompanyDetailsFragment();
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
     * Builds the range from the start of the chosen period to the start of the next one. "全部" as
     * the year clears both bounds whatever the month is. "全部" as the month spans from the parsed
     * year to one year later. Otherwise year and month are joined as "year-month" and the end is
     * one month later, so a December start rolls into the next year's January through Calendar. A
     * parse failure also clears both bounds, giving the same request as "全部".
     */
    private void updateTimeRange() {
        if (Objects.equals("全部", year)) {
            beginTime = null;
            endTime = null;
        } else if (Objects.equals("全部", month)) {
            Date date = null;
            try {
                date = TimeUtils.FORMAT_YYYY.parse(year);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                beginTime = null;
                endTime = null;
                return;
            }
            beginTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, 1);
            endTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, calendar.getTime());
        } else {
            String timeStr = year + "-" + month;
            Date date = null;
            try {
                date = TimeUtils.FORMAT_YYYY_MM.parse(timeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                beginTime = null;
                endTime = null;
                return;
            }
            beginTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            endTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, calendar.getTime());
        }
    }

    /**
     * Must be set before onRefresh runs, because onRefresh reads cusCorpName and cusCorp from it
     * without a null check.
     */
    public void setCustCompanyStats(CustCompanyStats custCompanyStats) {
        this.custCompanyStats = custCompanyStats;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide.with(this) ties the adapter's image loading to this fragment.
        adapter = new CustAuthCompanyDetailAdapter(Glide.with(this));
    }

    @Override
    protected FragmentCustAuthCompanyDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustAuthCompanyDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
    }

    public void onRefresh() {
        // The range is recomputed on every refresh, so values set through setYear and setMonth
        // take effect only here; when the range was cleared, both times are sent as null.
        updateTimeRange();
        viewBinding.txtCompany.setText(custCompanyStats.cusCorpName);
        viewModel.getCustAuthCompanyDetail(search,  beginTime, endTime, custCompanyStats.cusCorp);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustAuthCompanyDetailResponse.observe(this, this::onGetCustAuthCompanyDetailResponse);
    }

    private void onGetCustAuthCompanyDetailResponse(HttpResponse<CustAuthCompanyDetail> res) {
        if (res == null) return;
        // A null response or null list is ignored; any non-null list, even an empty one, is handed
        // to setList.
        if (res.data == null) return;
        adapter.setList(res.data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible triggers a reload; being hidden does nothing.
        if (!hidden) onRefresh();
    }
}
