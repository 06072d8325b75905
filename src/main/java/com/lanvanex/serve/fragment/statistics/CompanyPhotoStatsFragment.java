/*
 * Shows the company's photo statistics for one month. The month string comes in through the
 * arguments and is turned into a first-to-last-day range for the view model query. The observed
 * response is summed into two total counts and then handed to the list adapter. The toolbar's
 * right-hand text shows the selected month and opens a date picker. A pick replaces selTime and
 * reruns both the title and the query.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.CompanyPhotoStatsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCompanyPhotoStatsBinding;
import com.lanvanex.serve.model.PhotoStats;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.Calendar;
import java.util.List;

/**查询公司的照片统计信息
 *
 */
public class CompanyPhotoStatsFragment extends BindMainFragment<FragmentCompanyPhotoStatsBinding, DataStatisticsViewModel> {

    /**
     * Month string read from the "time" argument and parsed with FORMAT_YY_MM by both the title
     * and the query; the date picker callback overwrites it.
     */
    private String selTime;

    /**
     * 统计信息列表
     */
    private CompanyPhotoStatsAdapter adapter;

    /**
     * Puts the time under the "time" key, the same key onCreate reads back, so pass this bundle as
     * the fragment's arguments.
     */
    public static Bundle builder(String time) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "time" key yields an empty string rather than null.
        selTime = requireArguments().getString("time", "");
        // Created here so the adapter already exists when initView attaches it to the
        // RecyclerView.
        adapter = new CompanyPhotoStatsAdapter();
    }

    @Override
    protected void updateTitle() {
        // The bar is rebuilt from init() on every call, so calling this again after a new pick
        // replaces the old right-hand text and listener.
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("照片统计")
                .setRightTxt(TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYY_MM))
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // The picker opens on the month currently held in selTime.
                        new DateTimePickerDialog(requireContext())
                                .setType(true, true, false)
                                .setCalendar(TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime))
                                .setOnDateSelectListener(dateStr -> {
                                    Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, dateStr);
                                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                                    selTime = TimeUtils.formatTime(TimeUtils.FORMAT_DATE_YYY_MM_DD, calendar.getTime());
                                    // Title and query are both rerun so the right-hand text and
                                    // the list follow the new selection.
                                    updateTitle();
                                    getCompanyPhotoStats();
                                }).show();
                    }
                })
                .show();
    }

    @Override
    protected FragmentCompanyPhotoStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCompanyPhotoStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // 观察查询公司的照片统计信息通道接口
        viewModel.mGetCompanyPhotoStatsResponse.observe(this, this::onGetCompanyPhotoStatsResponse);
    }

    @Override
    protected void initData() {
        getCompanyPhotoStats();
    }

    /**
     * 获取公司的照片统计信息
     */
    private void getCompanyPhotoStats() {
        // Range is the month's first day to its last: for February in a leap year, start is the
        // 1st, adding one month gives March 1st, and subtracting one day gives the 29th.
        Calendar startCalendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime);
        String startTime = TimeUtils.formatTime(TimeUtils.FORMAT_DATE_YYY_MM_DD, startCalendar.getTime());
        startCalendar.add(Calendar.MONTH, 1);
        startCalendar.add(Calendar.DAY_OF_MONTH, -1);
        String endTime = TimeUtils.formatTime(TimeUtils.FORMAT_DATE_YYY_MM_DD, startCalendar.getTime());
        viewModel.getCompanyPhotoStats(startTime, endTime);
    }

    /**
     * 查询公司的照片统计信息
     */
    private void onGetCompanyPhotoStatsResponse(HttpResponse<List<PhotoStats>> response) {
        // A null response or list is ignored, leaving the totals and list as they were.
        if (response == null) return;
        if (response.response == null) return;

        // Totals are summed over every row; an empty list shows 0 and 0 and passes the empty list
        // to the adapter.
        int photoCount = 0;
        int beTramplePhotoCount = 0;

        for (int i = 0; i < response.response.size(); i++) {
            photoCount += response.response.get(i).photoCount;
            beTramplePhotoCount += response.response.get(i).beTramplePhotoCount;
        }

        viewBinding.txtPhotoCount.setText(String.valueOf(photoCount));
        viewBinding.txtBeTramplePhoto.setText(String.valueOf(beTramplePhotoCount));

        adapter.setList(response.response);
    }

}
