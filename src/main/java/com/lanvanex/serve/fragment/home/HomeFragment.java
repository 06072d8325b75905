/*
 * Home screen fragment that loads a summary from the view model and shows it as unit-suffixed
 * counters, an unread-message flag, a project pie chart and an approval red dot. LiveData
 * observers registered in initListener render the schedule, home-info and auditing-count
 * responses. Each time the fragment becomes visible again it re-registers the home-info observer
 * and repeats the requests, so the figures refresh on return. Menu entries push other fragments
 * through MainActivity, and a few pass request codes. onActivityResult matches those codes to
 * refresh data, handle a scanned QR code or upload a recorded video.
 */
package com.lanvanex.serve.fragment.home;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.zxing.CaptureFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentHomeBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.fragment.EQ.EQListFragment;
import com.lanvanex.serve.fragment.PhotoWallFragment;
import com.lanvanex.serve.fragment.auditing.AuditingMenuFragment;
import com.lanvanex.serve.fragment.customer.CommCompanyFragment;
import com.lanvanex.serve.fragment.eat.DiningMenuFragment;
import com.lanvanex.serve.fragment.kanban.KanBanFragment;
import com.lanvanex.serve.fragment.lecheng.LeChengDeviceFragment;
import com.lanvanex.serve.fragment.project.EpoxyMarketShareFragment;
import com.lanvanex.serve.fragment.project.FactoryListFragment;
import com.lanvanex.serve.fragment.project.MsgListFragment;
import com.lanvanex.serve.fragment.project.ScheduleFragment;
import com.lanvanex.serve.fragment.statistics.CompanyStatsFragment;
import com.lanvanex.serve.fragment.workreport.WorkReportFragment;
import com.lanvanex.serve.model.AuditingCount;
import com.lanvanex.serve.model.HomeInfo;
import com.lanvanex.serve.model.Schedule;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.HomeViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 主页
 */
public class HomeFragment extends BindMainFragment<FragmentHomeBinding, HomeViewModel> {


    /**
     * Chart taken from the binding at the start of initPie; setData draws into it, so initPie must
     * run before setData.
     */
    private PieChart mPieChart;

    @Override
    protected void updateTitle() {
        // The builder is re-initialised, the back button is hidden and the title is left empty.
        MainActivity.getInstance().getBuilder().init().hideBack().setTitleTxt("").show();
    }

    @Override
    protected FragmentHomeBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // First load: binds the registration ID and requests the home summary; the response is
        // rendered by the home-info observer that initListener registers.
        viewModel.getBindRegistrationID();
        viewModel.getHomeInfo();
        initAPPSTATE();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            // The home-info observer is registered again before the request, so the response that
            // follows is rendered.
            viewModel.mHomeInfoResponse.observe(this, this::mHomeInfoResponse);
            viewModel.getHomeInfo();
            viewModel.getBindRegistrationID();
            viewModel.getScheduleList();
            // One-off observer on a fresh MutableLiveData: for code 200 the dot becomes visible
            // when approvingCount is above 0 (e.g. 3) and INVISIBLE at 0, keeping its layout
            // space; other codes leave the dot unchanged.
            viewModel.getAuditingCount(new DefaultObserver<HttpResponse<AuditingCount>>(viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<AuditingCount> auditingCountHttpResponse) {
                    super.onChanged(auditingCountHttpResponse);
                    if (auditingCountHttpResponse == null) return;
                    if (auditingCountHttpResponse.code == HttpURLConnection.HTTP_OK) {
                        viewBinding.vDot.setVisibility(auditingCountHttpResponse.response.approvingCount > 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // Connects the three view-model LiveData streams to the handlers below, which do all of
        // the rendering.
        viewModel.mGetScheduleListResponse.observe(this, this::onGetScheduleListResponse);
        viewModel.mHomeInfoResponse.observe(this, this::mHomeInfoResponse);
        viewModel.mGetAuditingCountResponse.observe(this, this::onGetAuditingCountResponse);
        viewBinding.tvThisMonthWH.setOnClickListener(v -> {

        });
        viewBinding.buttonFinance.setOnClickListener(v -> MainActivity.getInstance().startFragment(KPListFragment.class, null));
        viewBinding.HK.setOnClickListener(v -> MainActivity.getInstance().startFragment(HKListFragment.class, null));
        viewBinding.Finance.setOnClickListener(v -> MainActivity.getInstance().startFragment(FinanceListFragment.class, null));
        viewBinding.tvTechInfo.setOnClickListener(v -> {
            MainActivity.getInstance().startFragmentFull(Project2Fragment.class, Project2Fragment.builder(ProjectType.PROJECT_TYPE_002.getCode()));
        });
        viewBinding.EpoxyWO.setOnClickListener(v -> MainActivity.getInstance().startFragment(EpoxyMarketShareFragment.class, null));
        viewBinding.txtScanCode.setOnClickListener(v -> {
            // Scanning needs storage and camera permissions; the result is observed with this
            // fragment as lifecycle owner.
            new LivePermissions(this)
                    .request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .observe(this, permission -> {
                        switch (permission.anEnum) {
                            case GRANT:
                                // The request code is matched in onActivityResult, together with
                                // result code 3060, to read the scanned text.
                                MainActivity.getInstance().startFragment(CaptureFragment.class, null, StackAnimType.LEFT, true, true, true, IntentConstants.IntentCode.QRCODE_REQUEST_CODE);
                                break;
                            // Denied and rationale results only log each permission name; the
                            // scanner is not opened.
                            case DENY:
                                for (String Permission : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + Permission);
                                }
                                break;
                            case RATIONALE:
                                for (String aRationale : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + aRationale);
                                }
                                break;
                            default:
                                break;
                        }
                    });
        });
        viewBinding.button1.setOnClickListener(v -> {
            MainActivity.getInstance().startFragmentFull(Project2Fragment.class, Project2Fragment.builder(ProjectType.PROJECT_TYPE_001.getCode()));
        });
        viewBinding.button3.setOnClickListener(v -> MainActivity.getInstance().startFragmentFull(KanBanFragment.class, null));
        viewBinding.button4.setOnClickListener(v -> MainActivity.getInstance().startFragment(EQListFragment.class, null));
        viewBinding.button5.setOnClickListener(v -> MainActivity.getInstance().startFragment(FactoryListFragment.class, null));
        viewBinding.button6.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(CommCompanyFragment.class, CommCompanyFragment.builder());
        });
        // Request code 1214 makes onActivityResult re-request home info after the message list
        // returns, whatever the result code, so the unread flag is updated.
        viewBinding.txtMsg.setOnClickListener(v -> MainActivity.getInstance().startFragmentFull(MsgListFragment.class, null, 1214));
        viewBinding.tvEPOXY.setOnClickListener(v -> MainActivity.getInstance().startFragment(EpoxyProjectFragment.class, null));
        viewBinding.button7.setOnClickListener(v -> {
            MainActivity.getInstance().startFragmentFull(Project2Fragment.class, Project2Fragment.builder(ProjectType.PROJECT_TYPE_005.getCode()));
        });
        viewBinding.button8.setOnClickListener(v -> {
            MainActivity.getInstance().startFragmentFull(Project2Fragment.class, Project2Fragment.builder(ProjectType.PROJECT_TYPE_006.getCode()));
        });
        viewBinding.button9.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(PhotoWallFragment.class, null);
        });
        viewBinding.button10.setOnClickListener(v -> MainActivity.getInstance().startFragment(OfflineCameraFragment.class, null));
        viewBinding.tvReportList.setOnClickListener(v -> MainActivity.getInstance().startFragment(WorkReportFragment.class, null));
        viewBinding.bottom11.setOnClickListener(v -> MainActivity.getInstance().startFragment(DiningMenuFragment.class, null));
        viewBinding.bottom13.setOnClickListener(v -> {
            // Request code 1999 makes onActivityResult refresh the auditing count, but only when
            // the menu returns RESULT_OK.
            MainActivity.getInstance().startFragment(AuditingMenuFragment.class, null, 1999);
        });
        viewBinding.txtStats.setOnClickListener(v -> MainActivity.getInstance().startFragment(CompanyStatsFragment.class, null));
        // Opened with no animation and request code 0, which onActivityResult does not match, so
        // returning from search triggers no refresh.
        viewBinding.editTextTextPersonName.setOnClickListener(v -> MainActivity.getInstance().startFragment(HomeSearchFragment.class, null, StackAnimType.NONE, true, true, false, 0));
        viewBinding.button12.setOnClickListener(v -> MainActivity.getInstance().startFragment(LeChengDeviceFragment.class, null));
    }


    /**
     * Prompts the user when at least one schedule item is pending; the dialog cannot be dismissed
     * without using its button.
     */
    private void onGetScheduleListResponse(HttpResponse<List<Schedule>> scheduleListHttpResponse) {
        if (scheduleListHttpResponse == null) return;
        // Both checks must pass: the response list must pass StringUtils.isNotBlank and hold at
        // least one item.
        if (StringUtils.isNotBlank(scheduleListHttpResponse.response) && scheduleListHttpResponse.response.size() > 0) {
            // The button callback opens ScheduleFragment and returns null as its result; no second
            // button or handler is given.
            MaterialUI.getMaterialDialog(MainActivity.getInstance(), "提示", "您有新的待办事务需要处理", "立即处理", dialog -> {
                MainActivity.getInstance().startFragment(ScheduleFragment.class, null);
                return null;
            }, null, null).cancelable(false).show();
        }
    }


    /**
     * Renders the home summary; a null response or a null payload returns early, leaving whatever
     * was shown before.
     */
    private void mHomeInfoResponse(HttpResponse<HomeInfo> homeInfoHttpResponse) {
        if (homeInfoHttpResponse == null) return;
        if (homeInfoHttpResponse.response == null) return;
        //消息
        if (homeInfoHttpResponse.response.messageCount != null) {
            // Flags the message entry when unreadCount is above 0.
            viewBinding.txtMsg.notify(homeInfoHttpResponse.response.messageCount.unreadCount > 0);
        }
        //个人数据
        if (homeInfoHttpResponse.response.userPhoto != null) {
            // Each count is followed by a small grey unit through Html.fromHtml, e.g. totalCount
            // 12 shows "12" then a small grey " 张"; a null count shows empty text.
            viewBinding.tvAllPicNum.setText(homeInfoHttpResponse.response.userPhoto.totalCount == null ? "" : Html.fromHtml(homeInfoHttpResponse.response.userPhoto.totalCount + "<font color='#999999'><small> " + "张" + "</small></font>"));
            viewBinding.tvTodayPic.setText(homeInfoHttpResponse.response.userPhoto.nowDayCount == null ? "" : Html.fromHtml(homeInfoHttpResponse.response.userPhoto.nowDayCount + "<font color='#999999'><small> " + "张" + "</small></font>"));
            viewBinding.tvThisMonthPic.setText(homeInfoHttpResponse.response.userPhoto.nowMonthCount == null ? "" : Html.fromHtml(homeInfoHttpResponse.response.userPhoto.nowMonthCount + "<font color='#999999'><small> " + "张" + "</small></font>"));
            viewBinding.tvBePraisedNum.setText(homeInfoHttpResponse.response.userPhoto.goodCount == null ? "" : Html.fromHtml(homeInfoHttpResponse.response.userPhoto.goodCount + "<font color='#999999'><small> " + "张" + "</small></font>"));
            viewBinding.tvBeTrampledNum.setText(homeInfoHttpResponse.response.userPhoto.theadCount == null ? "" : Html.fromHtml(homeInfoHttpResponse.response.userPhoto.theadCount + "<font color='#999999'><small> " + "张" + "</small></font>"));
            viewBinding.tvBeTrampledNumAll.setText(homeInfoHttpResponse.response.userPhoto.totalTheadCount == null ? "" : Html.fromHtml(homeInfoHttpResponse.response.userPhoto.totalTheadCount + "<font color='#999999'><small> " + "张" + "</small></font>"));
        } else {
            // With no photo block, all six photo fields are cleared so stale figures do not
            // remain.
            viewBinding.tvAllPicNum.setText("");
            viewBinding.tvTodayPic.setText("");
            viewBinding.tvThisMonthPic.setText("");
            viewBinding.tvBePraisedNum.setText("");
            viewBinding.tvBeTrampledNum.setText("");
            viewBinding.tvBeTrampledNumAll.setText("");
        }
        //工单
        if (homeInfoHttpResponse.response.userWorkOrder != null) {
            // Work-order counts use the unit 个; unlike the photo counts, these fields have no
            // individual null checks.
            viewBinding.tvAllWONum.setText(Html.fromHtml(homeInfoHttpResponse.response.userWorkOrder.totalCount + "<font color='#999999'><small> " + "个" + "</small></font>"));
            viewBinding.tvMonthFinishWO.setText(Html.fromHtml(homeInfoHttpResponse.response.userWorkOrder.nowMonthCount + "<font color='#999999'><small> " + "个" + "</small></font>"));
            viewBinding.tvUnFinishWO.setText(Html.fromHtml(homeInfoHttpResponse.response.userWorkOrder.nowUnfinishedCount + "<font color='#999999'><small> " + "个" + "</small></font>"));
        } else {
            // Missing work-order block clears all three fields.
            viewBinding.tvAllWONum.setText("");
            viewBinding.tvMonthFinishWO.setText("");
            viewBinding.tvUnFinishWO.setText("");
        }

        //工时
        if (homeInfoHttpResponse.response.userWorkHours != null) {
            // Work-hour counts use the unit h, built the same way as the other counters.
            viewBinding.tvAllWHNum.setText(Html.fromHtml(homeInfoHttpResponse.response.userWorkHours.totalCount + "<font color='#999999'><small> " + "h" + "</small></font>"));
            viewBinding.tvTodayWH.setText(Html.fromHtml(homeInfoHttpResponse.response.userWorkHours.nowDayCount + "<font color='#999999'><small> " + "h" + "</small></font>"));
            viewBinding.tvThisMonthWH.setText(Html.fromHtml(homeInfoHttpResponse.response.userWorkHours.nowMonthCount + "<font color='#999999'><small> " + "h" + "</small></font>"));
        } else {
            viewBinding.tvAllWHNum.setText("");
            viewBinding.tvTodayWH.setText("");
            viewBinding.tvThisMonthWH.setText("");
        }
        //饼图
        initPie(homeInfoHttpResponse.response.prjStatistics.prjCount,
                homeInfoHttpResponse.response.prjStatistics.deliveryCount,
                homeInfoHttpResponse.response.prjStatistics.completionCoun,
                homeInfoHttpResponse.response.prjStatistics.invoiceCount);

    }


    @Override
    protected void initData() {
        // Initial auditing-count fetch, using the same red-dot rule as the visible-again path.
        viewModel.getAuditingCount(new DefaultObserver<HttpResponse<AuditingCount>>(viewModel, new MutableLiveData<>()) {
            @Override
            public void onChanged(HttpResponse<AuditingCount> auditingCountHttpResponse) {
                super.onChanged(auditingCountHttpResponse);
                if (auditingCountHttpResponse == null) return;
                if (auditingCountHttpResponse.code == HttpURLConnection.HTTP_OK) {
                    viewBinding.vDot.setVisibility(auditingCountHttpResponse.response.approvingCount > 0 ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }


    /**
     * Builds the chart data from the entries. The four colours are used in entry order, so each of
     * the four entries from initPie gets its own colour.
     */
    private void setData(ArrayList<PieEntry> entries) {
        // The data set label is a single space; the legend shows each entry's own label.
        PieDataSet dataSet = new PieDataSet(entries, " ");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.colorPie1));
        colors.add(getResources().getColor(R.color.colorPie2));
        colors.add(getResources().getColor(R.color.colorPie3));
        colors.add(getResources().getColor(R.color.colorPie4));
        dataSet.setColors(colors);
        // PercentFormatter appends a percent sign to each value; because initPie turns percent
        // values off, the numbers shown are the raw counts.
        dataSet.setValueFormatter(new PercentFormatter());
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(true);
        data.setValueTextSize(10f);
        data.setValueTextColor(getResources().getColor(R.color.colorWhite));
        // Replacing the data, clearing highlights and invalidating redraw the chart with the new
        // slices.
        mPieChart.setData(data);
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    /**
     * Configures the chart on every call. Slice sizes are each count's share of the sum of all
     * four. With prj 10, delivery 2, completion 3 and invoice 5 the total is 20, so the "累计项目10"
     * slice takes half the ring.
     */
    private void initPie(int prj, int deliveryCount, int completionCount, int invoiceCount) {
        mPieChart = viewBinding.mViewPieChart;
        viewBinding.mViewPieChart.getDescription().setEnabled(false);
        // The extra offsets are left, top, right and bottom; the large right offset leaves room
        // for the right-aligned vertical legend.
        mPieChart.setExtraOffsets(20f, 5f, 75f, 5f);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);//拖拽的减速摩擦系数
        // Later calls override this one: the rotation angle ends at 10 degrees and the drag
        // friction at 0.85.
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setUsePercentValues(false);
        // The centre text repeats the total project count, e.g. "项目统计10个".
        mPieChart.setCenterText("项目统计" + prj + "个");
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        // The hole covers 65% of the radius and the translucent ring reaches 68%, leaving a thin
        // semi-transparent band around the hole.
        mPieChart.setHoleRadius(65f);
        mPieChart.setTransparentCircleRadius(68f);
        mPieChart.setDrawCenterText(true);
        mPieChart.setRotationAngle(10);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);
        ArrayList<PieEntry> pieEntries = new ArrayList<>();//添加对应的值
        // Each entry label includes its count, so the legend shows values even though slice labels
        // are hidden.
        pieEntries.add(new PieEntry(prj, "累计项目" + prj));
        pieEntries.add(new PieEntry(deliveryCount, "延期交付" + deliveryCount));
        pieEntries.add(new PieEntry(completionCount, "完工未交付" + completionCount));
        pieEntries.add(new PieEntry(invoiceCount, "已交付" + invoiceCount));

        // Lets the centre text span more than the hole's inner radius.
        mPieChart.setCenterTextRadiusPercent(120f);
        setData(pieEntries);

        // Slice labels are turned off; names and counts appear only in the legend.
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setEntryLabelColor(Color.WHITE);//  实体颜色
        mPieChart.setEntryLabelTextSize(14f);
        mPieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        mPieChart.setBackgroundColor(Color.TRANSPARENT);
        mPieChart.setDragDecelerationFrictionCoef(0.85f);
        // Vertical legend in the top-right corner, with blue text and spacing between entries.
        Legend legend = mPieChart.getLegend();//设置比例图
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(8f);
        legend.setYOffset(20f);
        legend.setXOffset(20f);
        legend.setTextColor(Color.parseColor("#2C66A8"));
        legend.setTextSize(12f);
        // Slices sweep in over 2000 ms with ease-in-out.
        mPieChart.animateY(2000, Easing.EaseInOutQuad);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QR result is accepted only with this request code and result code 3060.
        if (requestCode == IntentConstants.IntentCode.QRCODE_REQUEST_CODE && resultCode == 3060) {
            // Missing data yields an empty string, so the food-URL check below fails and nothing
            // is sent.
            String QRCode = data != null ? data.getExtras().getString("SCAN_RESULT") : "";
            // Only scanned text containing the food-data API path is handled; any other scan is
            // ignored.
            if (QRCode.contains("/api/eppfoodqrcode/food-data")) {
                // After 200 ms the scan is sent together with the current longitude, latitude and
                // mark location from MainActivity.
                mHandler.postDelayed(() -> viewModel.scanFood(QRCode, MainActivity.getInstance().getBDLocation().getLongitude(), MainActivity.getInstance().getBDLocation().getLatitude(), MainActivity.getInstance().getMarkLocation()), 200);
            }
        }
        if (requestCode == 1214) {
            viewModel.getHomeInfo();
        }
        // The auditing count is re-fetched only on RESULT_OK, with the same red-dot rule as the
        // other fetches.
        if (requestCode == 1999 && RESULT_OK == resultCode) {
            viewModel.getAuditingCount(new DefaultObserver<HttpResponse<AuditingCount>>(viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<AuditingCount> auditingCountHttpResponse) {
                    super.onChanged(auditingCountHttpResponse);
                    if (auditingCountHttpResponse == null) return;
                    if (auditingCountHttpResponse.code == HttpURLConnection.HTTP_OK) {
                        viewBinding.vDot.setVisibility(auditingCountHttpResponse.response.approvingCount > 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });
        }
        // Video upload on RESULT_OK: the "path" extra is required, so missing data or a missing
        // path throws NullPointerException.
        if (323 == requestCode) {
            if (RESULT_OK == resultCode) {
                String path = Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path"));
                File uploadVideo = new File(path);
                // A path to a file that does not exist is skipped silently.
                if (uploadVideo.exists()) {
                    viewModel.uploadVideo(uploadVideo);
                }
            }
        }

    }

    /**
     * 初始化当前运行环境
     */
    private void initAPPSTATE() {
        // The label is shown only when the is_debug resource flag is true and Constants.HOST
        // contains the given substring. The search box then becomes a large centred magenta
        // environment label.
        if (LanvanexApp.getInstance().getResources().getBoolean(R.bool.is_debug) & Constants.HOST.contains("192.168")) {
            viewBinding.editTextTextPersonName.setTextColor(Color.parseColor("#ff00ff"));
            viewBinding.editTextTextPersonName.setText("开发环境   ");
            viewBinding.editTextTextPersonName.setTextSize(22f);
            viewBinding.editTextTextPersonName.setGravity(Gravity.CENTER);
        }
        // A second independent check; if both substrings matched, this label would replace the
        // first one.
        if (LanvanexApp.getInstance().getResources().getBoolean(R.bool.is_debug) & Constants.HOST.contains("106.")) {
            viewBinding.editTextTextPersonName.setTextColor(Color.parseColor("#ff00ff"));
            viewBinding.editTextTextPersonName.setText("测试环境   ");
            viewBinding.editTextTextPersonName.setTextSize(22f);
            viewBinding.editTextTextPersonName.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Handler for the view model's own auditing-count LiveData; it sets the dot from
     * approvingCount for any non-null response without checking the response code.
     */
    private void onGetAuditingCountResponse(HttpResponse<AuditingCount> auditingCountHttpResponse) {
        if (auditingCountHttpResponse == null) return;
        viewBinding.vDot.setVisibility(auditingCountHttpResponse.response.approvingCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
