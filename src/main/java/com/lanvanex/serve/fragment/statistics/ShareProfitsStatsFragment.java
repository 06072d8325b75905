/*
 * Lists each staff member's shared profit for one period, with three column totals and a search
 * box. The period string selTime is the shared state. onCreate reads it from the arguments and
 * initView rewrites it into a day format. The title's date picker and the search box then replace
 * or reuse it when they reload the list through the view model. Each list response refills the
 * totals and the adapter. Tapping a row opens ShareProfitsDetailsFragment with that row and the
 * current selTime. formatStringToMoney turns numeric text into grouped two-decimal money text, and
 * the details screen calls it too.
 */
package com.lanvanex.serve.fragment.statistics;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.StaffProfitAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentShareProfitsStatsBinding;
import com.lanvanex.serve.model.StaffProfit;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ShareProfitsStatsFragment extends BindMainFragment<FragmentShareProfitsStatsBinding, DataStatisticsViewModel> {

    private String selTime;
    private StaffProfitAdapter adapter;

    /**
     * The time is expected in the FORMAT_YY_MM pattern, because updateTitle and initView both
     * parse it that way.
     */
    public static Bundle builder(String time) {
        Bundle args = new Bundle();
        args.putString("time", time);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selTime = requireArguments().getString("time", "");
        adapter = new StaffProfitAdapter();
    }

    @Override
    protected void updateTitle() {
        // The right-hand title text shows the period and acts as the button that opens the month
        // picker.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("共享利润")
                .setRightTxt(TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYY_MM))
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        new DateTimePickerDialog(requireContext())
                                .setType(true, true, false)
                                .setCalendar(TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime))
                                .setOnDateSelectListener(date -> {
                                    // The picked value is parsed as a full date-time and then
                                    // moved one day forward. A pick on a month's last day
                                    // therefore becomes the first day of the next month.
                                    Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, date);
                                    calendar.add(Calendar.DATE, 1);
                                    // selTime is stored in the same day format that initView
                                    // produces. The title is then redrawn and the list reloaded
                                    // with the current search text.
                                    selTime = TimeUtils.formatTime(TimeUtils.FORMAT_DATE_YYY_MM_DD, calendar.getTime());
                                    updateTitle();
                                    viewModel.getStaffProfitList(selTime, viewBinding.etxtSearch.getText().toString());
                                })
                                .show();
                    }
                })
                .show();
    }

    @Override
    protected FragmentShareProfitsStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareProfitsStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Converts the incoming month string into the day format used by list requests and by
        // ShareProfitsDetailsFragment, which parses it with FORMAT_DATE_YYY_MM_DD.
        selTime = TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_DATE_YYY_MM_DD);
        // The string resource is rendered as HTML markup through Html.fromHtml.
        viewBinding.txtHourlyWage.setText(Html.fromHtml(requireContext().getString(R.string.hourly_wage)));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetStaffProfitListResponse.observe(this, this::onGetStaffProfitListResponse);
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action triggers a request, but the keyboard is hidden on any editor
            // action. Returning false leaves the event unconsumed, so default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getStaffProfitList(selTime, viewBinding.etxtSearch.getText().toString());
            }
            // requireNonNull throws if the system service lookup returns null.
            InputMethodManager imm = Objects.requireNonNull((InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // adapter.getItem(position) supplies the StaffProfit from which the details screen
            // reads its header amounts.
            MainActivity.getInstance().startFragment(ShareProfitsDetailsFragment.class, ShareProfitsDetailsFragment.builder(selTime, adapter.getItem(position)));
        });
    }

    @Override
    protected void initData() {
        // The first load passes the search box's current text as the filter.
        viewModel.getStaffProfitList(selTime, viewBinding.etxtSearch.getText().toString());
    }

    private void onGetStaffProfitListResponse(HttpResponse<List<StaffProfit>> response) {
        // A null wrapper leaves both the totals and the list unchanged.
        if (response == null) return;
        // A null amount throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        double HoursWageTotal = 0, AwardPhotoTotal = 0, SharingProfitsTotal = 0;
        // A null or empty list skips the loop, so all three labels show zero totals.
        if (response.response != null && response.response.size() > 0) {
            for (int i = 0; i < response.response.size(); i++) {
                HoursWageTotal += Double.parseDouble(response.response.get(i).hoursWage);
                AwardPhotoTotal += Double.parseDouble(response.response.get(i).awardPhoto);
                SharingProfitsTotal += Double.parseDouble(response.response.get(i).sharingProfits);
            }
        }
        // Double + "" gives "0.0" for zero, which maps to "0.00" below. Large totals give
        // scientific text like "1.0E7", which parseDouble accepts.
        viewBinding.txtHoursWage.setText(formatStringToMoney(HoursWageTotal + ""));
        viewBinding.txtAwardPhoto.setText(formatStringToMoney(AwardPhotoTotal + ""));
        viewBinding.txtSharingProfits.setText(formatStringToMoney(SharingProfitsTotal + ""));
        adapter.setList(response.response);
    }

    /**
     * A zero argument returns "0.00" directly. Any other value uses a pattern with up to two
     * optional decimals, so 1234.5f gives "1,234.5" with the trailing zero dropped. new
     * BigDecimal(float) keeps the float's exact binary value, so rounding works on that value
     * rather than on its printed text.
     */
    public static String formatToMoney(float money){
        if(money==0){
            return "0.00";
        }

        DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
        BigDecimal bigDecimal = new BigDecimal(money);
        return decimalFormat.format(bigDecimal);
    }


    /**
     * null gives an empty string. Empty or non-numeric text throws NumberFormatException from
     * parseDouble.
     */
    public static String formatStringToMoney(String money) {
        if (money == null) return "";
        // The parse runs first, so invalid text throws before the zero shortcut is tried.
        double f = Double.parseDouble(money);
        // Every parsed value is logged at info level under the tag "s".
        Log.i("s", "formatStringToMoney: " + f);

        // Only these three exact spellings take the shortcut. Text like "0.000" still goes through
        // the formatter, which also prints it as "0.00".
        if (money.equals("0") || money.equals("0.0") || money.equals("0.00")) return "0.00";

        // The pattern always prints two decimals and at least one integer digit, with thousands
        // grouped, so "1234567.891" becomes "1,234,567.89".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        // The value is formatted with HALF_EVEN rounding, so "0.125" gives "0.12".
        BigDecimal bigDecimal = BigDecimal.valueOf(f);
        return decimalFormat.format(bigDecimal);
    }
}
