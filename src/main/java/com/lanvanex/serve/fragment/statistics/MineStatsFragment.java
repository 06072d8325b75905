/*
 * Shows the signed-in user's performance figures for one month and links each block of figures to
 * a detail screen. selTime holds the month in FORMAT_YY_MM form. It starts at the previous month,
 * is shown on the right of the app bar, and is replaced through the month picker opened from
 * there. initData and every month change call viewModel.getMineStats, and its observed result
 * fills the labels and rebuilds staffProfit. Several click handlers read those labels back, so
 * what they do depends on the last response.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentMineStatsBinding;
import com.lanvanex.serve.fragment.PhotoWallFragment;
import com.lanvanex.serve.fragment.project.ReportRankListFragment;
import com.lanvanex.serve.model.MineStats;
import com.lanvanex.serve.model.StaffProfit;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;

public class MineStatsFragment extends BindMainFragment<FragmentMineStatsBinding, DataStatisticsViewModel> {

    private String selTime;
    /**
     * Snapshot of the latest response together with the current user's name and id, passed to
     * ShareProfitsDetailsFragment; it is rebuilt on each response.
     */
    private StaffProfit staffProfit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Example: run on any day in March, the calendar moves back to February, and selTime
        // becomes February in FORMAT_YY_MM form. Calendar.add also rolls the year, so January
        // gives December of the year before.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        selTime = TimeUtils.formatTime(TimeUtils.FORMAT_YY_MM, calendar.getTime());
    }

    @Override
    protected void updateTitle() {
        // Rebuilds the whole app bar, so calling this again after a month change refreshes the
        // right-hand text and registers the listener again.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("个人业绩")
                .setRightTxt(TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYY_MM))
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();

                        new DateTimePickerDialog(requireContext())
                                .setType(true, true, false)
                                .setCalendar(TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime))
                                .setOnDateSelectListener(date -> {
                                    // The picked date comes back as a
                                    // FORMAT_DATE_YYYY_MM_DD_HH_MM_SS string. One day is added
                                    // before only its month is kept, so a date on the last day of
                                    // a month yields the following month; the 31st of January
                                    // gives February.
                                    Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, date);
                                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                                    selTime = TimeUtils.formatTime(TimeUtils.FORMAT_YY_MM, calendar.getTime());
                                    // Redraws the app bar so it shows the new month, then
                                    // refetches with that same month as both arguments.
                                    updateTitle();

                                    viewModel.getMineStats(selTime, selTime);
                                })
                                .show();

                    }
                })
                .show();
    }

    @Override
    protected FragmentMineStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewModel.mGetMineStatsResponse.observe(this, this::onGetMineStatsResponse);

        viewBinding.photoStatsLayout.setOnClickListener(view -> MainActivity.getInstance().startFragment(PhotoWallFragment.class, null));
        viewBinding.shareProfitsLayout.setOnClickListener(view -> {
            // txtIsIssue is visible only when the last response had isIssue 0, so in that state
            // the tap opens nothing.
            if (viewBinding.txtIsIssue.getVisibility() == View.VISIBLE) return;

            MainActivity.getInstance().startFragment(ShareProfitsDetailsFragment.class, ShareProfitsDetailsFragment.builder(selTime, staffProfit));
        });
        viewBinding.regPopularizeLayout.setOnClickListener(view -> {
            // Reads the count back from the label that onGetMineStatsResponse wrote, so the label
            // must hold an integer. Zero or less opens nothing.
            if (Integer.parseInt(viewBinding.txtMyProperty.getText().toString()) <= 0) return;

            MainActivity.getInstance().startFragment(CustomerReferralListFragment.class, CustomerReferralListFragment.builder(selTime, User.getInstance().realName));
        });
        viewBinding.logPopularizeLayout.setOnClickListener(view -> {
            // Same rule as the handler above, applied to the accessNumber label.
            if (Integer.parseInt(viewBinding.txtAccessNumber.getText().toString()) <= 0) return;

            MainActivity.getInstance().startFragment(CustomerReferralLogFragment.class, CustomerReferralLogFragment.builder(selTime, User.getInstance().realName));
        });
        viewBinding.examStatsLayout.setOnClickListener(view -> MainActivity.getInstance().startFragment(ExamStatsFragment.class, CustomerReferralLogFragment.builder(selTime, User.getInstance().realName)));
        viewBinding.workReportLayout.setOnClickListener(view -> {
            MainActivity.getInstance().startFragment(ReportRankListFragment.class, null);
        });
    }

    @Override
    protected void initData() {
        viewModel.getMineStats(selTime, selTime);
    }

    private void onGetMineStatsResponse(HttpResponse<MineStats> response) {
        if (response == null) return;

        if (response.response == null) return;

        viewBinding.txtUsedHours.setText(String.valueOf(response.response.usedHours));
        viewBinding.txtTodayHours.setText(String.valueOf(response.response.todayHours));
        viewBinding.txtCumulativePhoto.setText(String.valueOf(response.response.cumulativePhoto));
        viewBinding.txtPhotoCount.setText(String.valueOf(response.response.photoCount));
        viewBinding.txtBeTramplePhoto.setText(String.valueOf(response.response.beTramplePhoto));
        viewBinding.txtMyEvaluation.setText(String.valueOf(response.response.myEvaluation));

        // With isIssue 0, the not-calculated text is shown, the amount block and its unit are
        // hidden, and the shareProfitsLayout click does nothing. Any other value shows
        // sharingProfits with its unit.
        viewBinding.txtIsIssue.setVisibility(response.response.isIssue == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.shareProfitsShowLayout.setVisibility(response.response.isIssue == 0 ? View.GONE : View.VISIBLE);
        viewBinding.txtSharingProfits.setText(response.response.isIssue == 0 ? "未核算" : String.valueOf(response.response.sharingProfits));
        viewBinding.txtSharingProfitsShowUnit.setVisibility(response.response.isIssue == 0 ? View.INVISIBLE : View.VISIBLE);

        viewBinding.txtHoursWage.setText(response.response.hoursWage);
        viewBinding.txtAwardPhoto.setText(response.response.awardPhoto);
        viewBinding.txtCumulativeRegister.setText(String.valueOf(response.response.cumulativeRegister));
        viewBinding.txtMyProperty.setText(String.valueOf(response.response.myProperty));
        viewBinding.txtAccessNumber.setText(String.valueOf(response.response.accessNumber));

        // A new object is built for each response, so the details screen gets the figures from the
        // most recent fetch.
        staffProfit = new StaffProfit();
        staffProfit.psnName = User.getInstance().realName;
        staffProfit.userAuto = User.getInstance().userAuto;
        staffProfit.hoursWage = response.response.hoursWage;
        staffProfit.awardPhoto = response.response.awardPhoto;
        staffProfit.sharingProfits = response.response.sharingProfits;
    }

    /**
     * Groups thousands with commas and keeps at most two decimals; for example, 1234.5f gives
     * "1,234.5". The float is widened exactly into a BigDecimal, so a value such as 0.1f carries
     * binary digits past two places until DecimalFormat rounds them away in its default half-even
     * mode.
     */
    public static String formatToMoney(float money) {
        DecimalFormat df = new DecimalFormat("#,###.##");
        BigDecimal numberBigDecimal = new BigDecimal(money);
        return df.format(numberBigDecimal);
    }
}
