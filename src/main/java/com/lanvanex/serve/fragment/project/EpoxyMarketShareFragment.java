/*
 * Loads epoxy market-share rows for a month range and shows them in three lists: the same rows go
 * to a left and a right list, and a header list holds column totals computed from them. onCreate
 * sets the default range, from one year before today to the current month. initData and every
 * accepted date pick send starDate and endDate to the view model, and its observed response
 * refills all three adapters. The left and right lists copy each other's scrolling so their rows
 * stay in step, and tapping a right-hand row opens EpoxyMarketShareCompanyFragment for that row's
 * shipyardName with the same range.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.EpoxyMarketShareAdapter;
import com.lanvanex.serve.adapter.EpoxyMarketShareCompanyAdapter;
import com.lanvanex.serve.adapter.EpoxyMarketShareHeaderAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEpoxyMarketShareBinding;
import com.lanvanex.serve.model.EpSalesLeads;
import com.lanvanex.serve.model.EpSalesLeadsHeader;
import com.lanvanex.serve.viewmodel.EpoxyMarketShareViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @describe 环氧市场份额 - 按月统计
 */
public class EpoxyMarketShareFragment extends BindMainFragment<FragmentEpoxyMarketShareBinding, EpoxyMarketShareViewModel> {


    /**
     * Both dates are month strings made with TimeUtils.FORMAT_YYYY_MM; they are shown in the two
     * date fields, sent as the query range and passed on to the company detail page.
     */
    private String starDate; // 开始时间
    private String endDate; // 结束时间
    /**
     * The adapters are built once per fragment instance in onCreate and only attached to the lists
     * later in initView.
     */
    private EpoxyMarketShareCompanyAdapter leftAdapter;
    private EpoxyMarketShareHeaderAdapter headerAdapter;
    private EpoxyMarketShareAdapter rightAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        leftAdapter = new EpoxyMarketShareCompanyAdapter();
        headerAdapter = new EpoxyMarketShareHeaderAdapter();
        rightAdapter = new EpoxyMarketShareAdapter();


        // Default range goes back one year, so a current month 6 of year N gives a start of month
        // 6 of year N-1 and an end of month 6 of year N.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);

        starDate = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM, calendar.getTime());
        endDate = TimeUtils.currentTime(TimeUtils.FORMAT_YYYY_MM);

    }


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("环氧市场份额").show();
    }

    @Override
    protected FragmentEpoxyMarketShareBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyMarketShareBinding.inflate(inflater, container, false);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
    }

    @Override
    protected void initView() {
        // The range fields were filled in onCreate, so the date fields show the default range
        // before the first response arrives.
        viewBinding.txtStarDate.setText(starDate);
        viewBinding.txtEndDate.setText(endDate);

        viewBinding.leftRecycler.setAdapter(leftAdapter);

        viewBinding.rightRecyclerHeader.setAdapter(headerAdapter);
        // Fixed size and disabled nested scrolling are applied to both the header and data lists,
        // so adapter updates do not re-measure them and any enclosing scroll parent is left out of
        // their scrolling.
        viewBinding.rightRecyclerHeader.setHasFixedSize(true);
        viewBinding.rightRecyclerHeader.setNestedScrollingEnabled(false);

        viewBinding.rightRecycler.setAdapter(rightAdapter);
        viewBinding.rightRecycler.setHasFixedSize(true);
        viewBinding.rightRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Turns a month string into a day-format string for TimeUtils.isBefore: it parses with
     * FORMAT_YYYY_MM, moves the date forward one day and formats with FORMAT_YYYY_MM_DD. Both
     * sides of a comparison get the same shift, so their order still follows the months. A string
     * that fails to parse, or parses to null, yields "", and the exception is only printed.
     */
    private String getFormatDateTime(String time) {

        try {
            Date date = TimeUtils.FORMAT_YYYY_MM.parse(time);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                return TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, calendar.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    protected void initListener() {

        // The observer is tied to the fragment's lifecycle; the first load and each reload after a
        // date change all arrive in onGetEpSalesLeadsListResponse.
        viewModel.mGetEpSalesLeadsListResponse.observe(this, this::onGetEpSalesLeadsListResponse);

        // 开始时间
        viewBinding.txtStarDate.setOnClickListener(v -> {
            DateTimePickerDialog dialog = new DateTimePickerDialog(requireContext());
            dialog.setType(true, true, false);

            dialog.setOnDateSelectListener(date -> {

                // The picked value is read with the full date-time format, moved forward one day
                // and reduced to a month string before it is checked against the current end date.
                Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                String newStarDate = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM, calendar.getTime());

                // If the new start is not before endDate, a toast is shown and the handler
                // returns, so starDate, the field text and the loaded data stay as they were.
                if (!TimeUtils.isBefore(getFormatDateTime(newStarDate), getFormatDateTime(endDate), TimeUtils.FORMAT_YYYY_MM_DD)) {
                    toast("开始时间必须小于结束时间！");
                    return;
                }

                starDate = newStarDate;
                viewBinding.txtStarDate.setText(starDate);
                getEpSalesLeadsList();
            });

            dialog.show();
        });

        // 结束时间
        viewBinding.txtEndDate.setOnClickListener(v -> {
            DateTimePickerDialog dialog = new DateTimePickerDialog(requireContext());
            dialog.setType(true, true, false);

            dialog.setOnDateSelectListener(date -> {
                Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                String newEndDate = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM, calendar.getTime());

                // Same comparison as for the start date, run on the picked end date before endDate is replaced.
                if (!TimeUtils.isBefore(getFormatDateTime(starDate), getFormatDateTime(newEndDate), TimeUtils.FORMAT_YYYY_MM_DD)) {
                    toast("结束时间必须大于开始时间！");
                    return;
                }
                endDate = newEndDate;
                viewBinding.txtEndDate.setText(endDate);
                getEpSalesLeadsList();
            });
            dialog.show();
        });

        // 设置左侧和右侧滚动视图同步滚动

        viewBinding.leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只有列表自身处于滚动状态时才同步，避免互相触发
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // scrollBy on the other list also fires that list's onScrolled, but that list
                    // stays idle because it is moved in code rather than by touch, so its own
                    // state check keeps the call from bouncing back.
                    viewBinding.rightRecycler.scrollBy(dx, dy);
                }
            }
        });


        viewBinding.rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只有列表自身处于滚动状态时才同步，避免互相触发
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    viewBinding.leftRecycler.scrollBy(dx, dy);
                }
            }
        });

        // The detail page gets the tapped row's shipyardName from rightAdapter together with the
        // current starDate and endDate, so it covers the same months as this table.
        rightAdapter.setOnItemClickListener((parent, view, position, id) -> {
            Bundle builder = EpoxyMarketShareCompanyFragment.builder(rightAdapter.getItem(position).shipyardName
                    , starDate, endDate);
            MainActivity.getInstance().startFragment(EpoxyMarketShareCompanyFragment.class, builder);

        });


    }

    @Override
    protected void initData() {
        getEpSalesLeadsList();
    }


    private void getEpSalesLeadsList() {
        // Results are not returned here; they reach onGetEpSalesLeadsListResponse through the
        // observer registered in initListener.
        viewModel.getEpSalesLeadsList(starDate, endDate);
    }

    private void onGetEpSalesLeadsListResponse(HttpResponse<EpSalesLeads> response) {

        // A null response leaves all three lists unchanged, while a response with null or empty
        // data still clears the header below.
        if (response == null) return;

        // Both lists get the same data in the same order, which keeps each left row matched with
        // the right row at the same position.
        leftAdapter.setList(response.data);
        rightAdapter.setList(response.data);

        // The header list stays empty when there are no rows, so setList below clears totals left
        // over from an earlier range.
        List<EpSalesLeadsHeader> list = new ArrayList<>();

        if (response.data != null && response.data.size() > 0) {
            int expectAmountCount = 0;
            int cfoCount = 0;
            int epoCount = 0;
            int epocast36PCount = 0;
            int loctiteCount = 0;
            int tonsanCount = 0;
            int othersCount = 0;
            int durasinCount = 0;
            int polypadCount = 0;
            int pendingCount = 0;
            // Each total adds one string field over all rows; values that StringUtils.isNotEmpty
            // rejects are skipped, and a value that is not an integer makes Integer.parseInt throw
            // NumberFormatException. For example, cfo values "3", "" and "5" give cfoCount = 8.
            for (int i = 0; i < response.data.size(); i++) {

                if (StringUtils.isNotEmpty(response.data.get(i).expectAmount)) {
                    expectAmountCount += Integer.parseInt(response.data.get(i).expectAmount);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).cfo)) {
                    cfoCount += Integer.parseInt(response.data.get(i).cfo);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).epo)) {
                    epoCount += Integer.parseInt(response.data.get(i).epo);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).epocast36P)) {
                    epocast36PCount += Integer.parseInt(response.data.get(i).epocast36P);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).loctite)) {
                    loctiteCount += Integer.parseInt(response.data.get(i).loctite);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).tonsan)) {
                    tonsanCount += Integer.parseInt(response.data.get(i).tonsan);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).others)) {
                    othersCount += Integer.parseInt(response.data.get(i).others);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).durasin)) {
                    durasinCount += Integer.parseInt(response.data.get(i).durasin);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).polypad)) {
                    polypadCount += Integer.parseInt(response.data.get(i).polypad);
                }
                if (StringUtils.isNotEmpty(response.data.get(i).pending)) {
                    pendingCount += Integer.parseInt(response.data.get(i).pending);
                }
            }

            // Header entries are added in a fixed order: the overall total first, then the nine
            // other columns.
            list.add(new EpSalesLeadsHeader("总量", expectAmountCount));
            list.add(new EpSalesLeadsHeader("CFO", cfoCount));
            list.add(new EpSalesLeadsHeader("EPO", epoCount));
            list.add(new EpSalesLeadsHeader("EPO-P", epocast36PCount));
            list.add(new EpSalesLeadsHeader("LOCTITE", loctiteCount));
            list.add(new EpSalesLeadsHeader("TONSAN", tonsanCount));
            list.add(new EpSalesLeadsHeader("OTHERS", othersCount));
            list.add(new EpSalesLeadsHeader("DURASIN", durasinCount));
            list.add(new EpSalesLeadsHeader("POLYPAD", polypadCount));
            list.add(new EpSalesLeadsHeader("PENDING", pendingCount));
        }
        headerAdapter.setList(list);

    }

}
