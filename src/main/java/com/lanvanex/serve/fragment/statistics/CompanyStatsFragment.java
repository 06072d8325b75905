/*
 * Fills the company statistics dashboard and routes each tile to a detail screen. The current
 * month is stored in selTime during initView, and initData turns it into a whole-month range for
 * the company stats request. The observed response fills the counts, money amounts and coloured
 * "base + increment" lines. Click handlers read selTime, so it must be set before initData or any
 * tap runs.
 */
package com.lanvanex.serve.fragment.statistics;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCompanyStatsBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.fragment.dockingc.CustStatsFragment;
import com.lanvanex.serve.fragment.home.Project2Fragment;
import com.lanvanex.serve.fragment.project.ReportRankListFragment;
import com.lanvanex.serve.model.CompanyStats;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;

/**查询公司的汇总统计信息
 *
 */
public class CompanyStatsFragment extends BindMainFragment<FragmentCompanyStatsBinding, DataStatisticsViewModel> {
    /**
     * 选择时间
     */
    private String selTime;

    @Override
    protected void updateTitle() {
        // Fixed title with no right-hand action; the month on this screen cannot be changed here.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("统计").show();
    }

    @Override
    protected FragmentCompanyStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCompanyStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Current month in FORMAT_YY_MM; nothing in this class changes it afterwards.
        selTime = TimeUtils.currentTime(TimeUtils.FORMAT_YY_MM);
    }

    /**
     * The photo and exam tiles pass selTime on. The project tile passes a fixed project type code,
     * and the promotion and work report tiles pass no arguments.
     */
    @Override
    protected void initListener() {
        // 观察查询公司的统计信息通道接口
        viewModel.mGetCompanyStatsResponse.observe(this, this::onGetCompanyStatsResponse);
        // 点击项目统计
        viewBinding.projectStatsLayout.setOnClickListener(v -> MainActivity.getInstance()
                .startFragmentFull(Project2Fragment.class, Project2Fragment.builder(ProjectType.PROJECT_TYPE_001.getCode())));
        // 点击照片统计
        viewBinding.photoStatsLayout.setOnClickListener(v -> MainActivity.getInstance()
                .startFragment(CompanyPhotoStatsFragment.class, CompanyPhotoStatsFragment.builder(selTime)));
        // 点击推广
        viewBinding.popularizeLayout.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(CustStatsFragment.class, null));
        // 点击分润
        viewBinding.shareProfitsLayout.setOnClickListener(v -> {
            // Share profits always opens on the calendar month before today, not on selTime;
            // Calendar.add rolls January back to December of the previous year.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);
            MainActivity.getInstance().startFragment(ShareProfitsStatsFragment.class,
                    ShareProfitsStatsFragment.builder(TimeUtils.formatTime(TimeUtils.FORMAT_YY_MM, calendar.getTime())));
        });
        // 点击考核
        viewBinding.examStatsLayout.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(ExamStatsFragment.class, ExamStatsFragment.builder(selTime)));
        // 点击工作报告
        viewBinding.workReportLayout.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(ReportRankListFragment.class, null));
    }

    @Override
    protected void initData() {
        // Same month range as the photo screen: for a 30-day month, the 1st becomes the next
        // month's 1st, and stepping back one day gives the 30th.
        Calendar startCalendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime);
        String startTime = TimeUtils.formatTime(TimeUtils.FORMAT_DATE_YYY_MM_DD, startCalendar.getTime());
        startCalendar.add(Calendar.MONTH, 1);
        startCalendar.add(Calendar.DAY_OF_MONTH, -1);
        String endTime = TimeUtils.formatTime(TimeUtils.FORMAT_DATE_YYY_MM_DD, startCalendar.getTime());
        viewModel.getCompanyStats(startTime, endTime);
    }

    /**
     * 查询公司的统计信息
     */
    private void onGetCompanyStatsResponse(HttpResponse<CompanyStats> response) {
        // A null response or body is ignored and the previous values stay on screen.
        if (response == null) return;
        if (response.response == null) return;

        // The label month is the previous month from the device clock, independent of selTime.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM, calendar.getTime()));
        // When isIssue is 0, " 未核算" is appended and shown in red. Any other value shows the bare
        // month in black.
        if (response.response.isIssue == 0) {
            stringBuilder.append(" 未核算");
            viewBinding.txtIsIssue.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        } else {
            viewBinding.txtIsIssue.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        }

        viewBinding.txtIsIssue.setText(stringBuilder.toString());

        // The same isIssue flag hides the share-profits section when it is 0 and shows it
        // otherwise.
        viewBinding.shareProfitsShowLayout.setVisibility(response.response.isIssue == 0 ? View.GONE : View.VISIBLE);

        viewBinding.txtPrjCount.setText(String.valueOf(response.response.prjCount));
        // Each such line is HTML: the blue base value, then a red " + " and the increment.
        viewBinding.txtDelivered.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.delivered + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.deliveredAdd + "</font>"));
        viewBinding.txtInvoice.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.invoice + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.invoiceAdd + "</font>"));

        // Money fields are formatted through ShareProfitsStatsFragment.formatStringToMoney, not
        // through this class's formatToMoney.
        viewBinding.txtSharingProfits.setText(ShareProfitsStatsFragment.formatStringToMoney(response.response.sharingProfits));
        viewBinding.txtHoursWage.setText(ShareProfitsStatsFragment.formatStringToMoney(response.response.hoursWage));
        viewBinding.txtAwardPhoto.setText(ShareProfitsStatsFragment.formatStringToMoney(response.response.awardPhoto));

        viewBinding.txtCumulativePhoto.setText(String.valueOf(response.response.cumulativePhoto));
        viewBinding.txtToMonthPhoto.setText(String.valueOf(response.response.toMonthPhoto));
        viewBinding.txtBeTramplePhoto.setText(String.valueOf(response.response.beTramplePhoto));

        // Each field StringUtils.isBlank reports blank is set to 0, so its part of the coloured
        // line shows 0 instead of nothing. This includes sign, the base value of the signing line.
        if (StringUtils.isBlank(response.response.constructionDay)) response.response.constructionDay = 0;
        if (StringUtils.isBlank(response.response.suspendDay)) response.response.suspendDay = 0;
        if (StringUtils.isBlank(response.response.discontinueDay)) response.response.discontinueDay = 0;
        if (StringUtils.isBlank(response.response.finishedDay)) response.response.finishedDay = 0;
        if (StringUtils.isBlank(response.response.settleDay)) response.response.settleDay = 0;
        if (StringUtils.isBlank(response.response.sign)) response.response.sign = 0;
        if (StringUtils.isBlank(response.response.signDay)) response.response.signDay = 0;
        viewBinding.txtConstruction.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.construction + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.constructionDay + "</font>"));
        viewBinding.txtSuspend.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.suspend + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.suspendDay + "</font>"));
        viewBinding.txtFinished.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.finished + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.finishedDay + "</font>"));
        viewBinding.txtSettle.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.settle + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.settleDay + "</font>"));
        viewBinding.txtDiscontinue.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.discontinue + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.discontinueDay + "</font>"));
        viewBinding.txtSignDay.setText(Html.fromHtml(
                "<font color=\"#1E88E5\">" + response.response.sign + "</font>"
                        + "<font color=\"#f40327\"> + " + response.response.signDay + "</font>"));

        // 推广
        viewBinding.txtTotalCount.setText(String.valueOf(response.response.totalCount));
        // Promotion totals are written as plain numbers with no increment part.
        viewBinding.txtDockTotalCount.setText(String.valueOf(response.response.dockTotalCount));
        viewBinding.txtUnDockTotalCount.setText(String.valueOf(response.response.unDockTotalCount));
        viewBinding.txtActiveTotalCount.setText(String.valueOf(response.response.activeTotalCount));

        // Monthly promotion counts, the per-month counterparts of the totals above.
        viewBinding.txtMonthCount.setText(String.valueOf(response.response.monthCount));
        viewBinding.txtDockMonthCount.setText(String.valueOf(response.response.dockMonthCount));
        viewBinding.txtActiveMonthCount.setText(String.valueOf(response.response.activeMonthCount));
    }

    /**
     * 把金额转换成千位分隔样式
     *
     * @param value 金额
     * @return 千位分隔的金额
     */
    public static String formatToMoney(float value) {
        // "#,###.##" groups thousands and keeps at most two decimals, dropping trailing zeros:
        // 1234567.5f gives "1,234,567.5" and 0 gives "0". BigDecimal keeps the float's exact
        // binary value, so 0.1f is rounded back to "0.1".
        DecimalFormat df = new DecimalFormat("#,###.##");
        return df.format(new BigDecimal(value));
    }
}
