/*
 * Runs a daily-report screen driven by a calendar. Picking a day loads that day's plan items into
 * the list, and each new visible range loads the calendar's per-day markers. The day's list
 * response sets reportId and whether appraisal records exist. Together with the exeControl date
 * from the submit-status request, this decides whether plans or executions can be added and
 * whether the recipient and submit rows show. Item clicks open follow-up screens under
 * REFRESH_REQUEST_CODE, and a successful return reloads both the list and the range.
 */
package com.lanvanex.serve.fragment.workreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.WorkReportPlanAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentWorkReportWriteBinding;
import com.lanvanex.serve.model.IsSubmit;
import com.lanvanex.serve.model.PlanCalender;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkReportPlan;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lanvanex.serve.widget.CustomCalendarView;
import com.lib.http.common.HttpResponse;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 写日报
 */
public class WorkReportWriteFragment extends BindMainFragment<FragmentWorkReportWriteBinding, WorkReportViewModel> {

    /**
     * 模板Code
     */
    private int templateCode = 0;

    /**
     * Holds the selected day's plan items and the addPlan/addExe flags, which are passed on to the
     * screens opened from item clicks.
     */
    private WorkReportPlanAdapter adapter;
    /**
     * 月份日期，用于标题显示
     */
    private Date currentMonthDate;
    /**
     * 安排工作考核起始时间
     */
    private String exeDate;

    /**
     * currentDate is the selected day. startDate and endDate hold the calendar range last
     * requested; they are used to drop repeated range callbacks and to reload after a submit or a
     * return.
     */
    private Date currentDate, startDate,endDate;

    /**
     * 0 means there is no report for the selected day, and submit is refused while it is 0. It is
     * set from each list response and reset to 0 when that response is null.
     */
    private int reportId = 0;

    /**
     * True when the selected day's report has appraisal records; while true, a submit-status
     * response leaves the flags and visibility alone.
     */
    private boolean isAppraised;

    /**
     * Stores the template code under the key "int", which onCreate reads back with 0 as the
     * default.
     */
    public static Bundle builder(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("int", code);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        templateCode = requireArguments().getInt("int", 0);
        adapter = new WorkReportPlanAdapter();
        // Starts at the current month and day (the calendar's first selection) so the title and
        // the submit-control check have a value before the calendar reports one.
        currentMonthDate = new Date();
        currentDate = currentMonthDate;
    }


    @Override
    protected void updateTitle() {
        // The title joins the user's real name, a string resource and the month of
        // currentMonthDate; onMonth calls this again when the calendar page changes.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt(User.getInstance().realName+ getString(R.string.chinese_character_count_2) +
                        TimeUtils.formatTime(TimeUtils.FORMAT_YYYYyMMM, currentMonthDate))
                .show();
    }

    @Override
    protected FragmentWorkReportWriteBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWorkReportWriteBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initView() {
        //防止item闪烁
        viewBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Routes each ViewModel result to a handler below, tied to this fragment's lifecycle.
        viewModel.mGetPlanCalenderResponse.observe(this, this::onGetPlanCalenderResponse);
        viewModel.mGetWorkReportPlanListResponse.observe(this, this::onGetWorkReportPlanListResponse);
        viewModel.mGetIsSubmitResponse.observe(this, this::onGetIsSubmitResponse);
        viewModel.mSubmitWorkReportMainResponse.observe(this, this::onSubmitWorkReportMainResponse);

        viewBinding.calendarView.setOnDateChangedListener(new CustomCalendarView.OnDateChangedListener() {
            @Override
            public void onMonth(Date monthDate) {
                currentMonthDate = monthDate;
                updateTitle();
            }

            @Override
            public void onDate(Date selected) {
                currentDate = selected;
                viewBinding.txtTime.setText(TimeUtils.formatTime(TimeUtils.FORMAT_YYYYyMMmDDd, selected));
                // The response to this request sets reportId and the add/submit state for the
                // newly selected day.
                viewModel.getWorkReportPlanList(templateCode,TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, selected));
            }

            @Override
            public void between(Date start, Date end) {
                // Skips the callback when either the start day or the end day matches the stored
                // range, compared as yyyy-MM-dd text so the time of day is ignored. For example, a
                // callback with a new start but the same end is dropped.
                if (Objects.equals(TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, startDate), TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, start))
                        || Objects.equals(TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, endDate), TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, end))) {
                    return;
                }
                startDate = start;endDate = end;
                // The range is stored before the request is posted 100 ms later, so a repeated
                // callback within that delay is already filtered out.
                mHandler.postDelayed(()->{
                    viewModel.getPlanCalender(templateCode,
                            TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, start),
                            TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, end));
                }, 100);
            }
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            WorkReportPlan.Item item = adapter.getItem(position);
            // id picks the action: 0 and -3 both open the execution screen for the clicked item,
            // -1 opens add-plan and -2 opens add-execution. The item is looked up before the id
            // check but only used for 0 and -3.
            if (id == 0){
                MainActivity.getInstance().startFragment(WorkReportAddImplementFragment.class,
                        WorkReportAddImplementFragment.builder(item.planId, item.isPlan, templateCode, reportId,currentDate, adapter.isAddPlan(), adapter.isAddExe()), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                return;
            }
            if (id == -1){//添加计划
                MainActivity.getInstance().startFragment(WorkReportAddPlanFragment.class, WorkReportAddPlanFragment.builder(templateCode,reportId,currentDate), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                return;
            }
            if (id == -2){//添加执行
                MainActivity.getInstance().startFragment(WorkReportAddImplementFragment.class,
                        WorkReportAddImplementFragment.builder(templateCode, reportId,currentDate, adapter.isAddPlan(), adapter.isAddExe()), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                return;
            }
            if (id == -3){//点击日报
                MainActivity.getInstance().startFragment(WorkReportAddImplementFragment.class,
                        WorkReportAddImplementFragment.builder(item.planId, item.isPlan, templateCode, reportId,currentDate, adapter.isAddPlan(), adapter.isAddExe()), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            }
        });

        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Runs three checks in order: a report must exist, the list must be non-empty, and
            // every item must have reportContent. The first failure shows a toast and stops.
            if (reportId == 0){
                toast("请添加日报");
                return;
            }
            //判空
            if (adapter.getList() == null || adapter.getList().size() <= 0){
                toast("请添加日报");
                return;
            }
            //判断是否所有计划都已填写执行
            boolean isAllComplete = true;
            // A single item with empty reportContent blocks submission, so the loop stops at the
            // first one.
            for (WorkReportPlan.Item item : adapter.getList()){
                if (StringUtils.isEmpty(item.reportContent)){
                    isAllComplete = false;
                    break;
                }
            }
            if (!isAllComplete){
                toast("请添加执行");
                return;
            }
            viewModel.submitWorkReportMain(reportId);
        });
    }

    @Override
    protected void initData() {
        // Fetches exeControl, the date that the day-difference rule compares the selected day
        // against.
        viewModel.getIsSubmit(templateCode);
    }

    /**
     * Reloads only the stored calendar range; the day's list is not requested again, and the
     * response body is not inspected.
     */
    private void onSubmitWorkReportMainResponse(HttpResponse<String> response){
        toast("提交成功");
        //更新
        viewModel.getPlanCalender(templateCode,TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, startDate)
        ,TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, endDate));
    }

    private void onGetIsSubmitResponse(HttpResponse<IsSubmit> response){
        if (response == null){return;}
        if (response.response == null){return;}
        //安排工作考核开始时间
        exeDate = response.response.exeControl;
        //未执行考核时
        if (!isAppraised){
            // exeDate is parsed as yyyyMMdd; requireNonNull makes an unparseable value throw
            // NullPointerException instead of continuing.
            Date date = TimeUtils.getDate(TimeUtils.FORMAT_YYYYMMDD, exeDate);
            Objects.requireNonNull(date);
            // currentDate is formatted and parsed again with the same pattern, so both sides are
            // whole days before TimeUtils.disparity compares them.
            int disparity = TimeUtils.disparity(date, Objects.requireNonNull(TimeUtils.getDate(TimeUtils.FORMAT_YYYYMMDD, TimeUtils.formatTime(TimeUtils.FORMAT_YYYYMMDD, currentDate))));
            // Outcome by sign: positive allows plans only and hides both the recipients and
            // submit; zero allows executions only and shows both; negative allows neither, shows
            // the recipients and hides submit.
            adapter.setAddPlan(disparity > 0);
            adapter.setAddExe(disparity == 0);
            adapter.notifyDataSetChanged();
            //根据时间差设置Visibility，来显示或隐藏日报处理人
            viewBinding.reportPersonnelLayout.setVisibility(disparity > 0? View.GONE : View.VISIBLE);
            viewBinding.submitLayout.setVisibility(disparity == 0? View.VISIBLE : View.GONE);
        }
    }

    private void onGetPlanCalenderResponse(HttpResponse<List<PlanCalender>> response){
        if (response == null){return;}
        if (response.response == null){return;}
        // An empty result leaves the calendar's current markers in place.
        if (response.response.size() == 0){return;}
        // Applies the markers after the same 100 ms delay used for the range request.
        mHandler.postDelayed(()->{
            viewBinding.calendarView.setCurrentItemData(response.response);
        }, 100);
    }

    private void onGetWorkReportPlanListResponse(HttpResponse<WorkReportPlan> response){
        // A null response resets only reportId and leaves the list. A null payload clears the list
        // but keeps the previous reportId.
        if (response == null){reportId = 0;return;}
        if (response.response == null){adapter.setList(null);
            return;
        }
        // An empty planList is stored in the adapter as null, the same as a missing one.
        if (response.response.planList == null || response.response.planList.size() == 0){
            adapter.setList(null);
        }else {
            adapter.setList(response.response.planList);
        }
        //获取reportId
        reportId = response.response.reportId;
        viewBinding.txtReportTo.setText(response.response.reportByName);
        viewBinding.txtReportCCTo.setText(response.response.copyByName);
        //判断是否执行过绩效考核 若执行则不能填日报  appraises有内容为有执行记录
        if (response.response.appraises != null && response.response.appraises.size() > 0){
            isAppraised = true;
            adapter.setAddPlan(false);
            adapter.setAddExe(false);
            adapter.notifyDataSetChanged();
            //显示日报处理人，隐藏提交
            viewBinding.reportPersonnelLayout.setVisibility(View.VISIBLE);
            viewBinding.submitLayout.setVisibility(View.GONE);
        }else {
            isAppraised = false;
            //判断是当日日报还是补日报
            if (StringUtils.isNotEmpty(exeDate)){
                Date date = TimeUtils.getDate(TimeUtils.FORMAT_YYYYMMDD, exeDate);
                Objects.requireNonNull(date);
                // Applies the same whole-day comparison and sign rule as onGetIsSubmitResponse,
                // here for the newly loaded day.
                int disparity = TimeUtils.disparity(date, Objects.requireNonNull(TimeUtils.getDate(TimeUtils.FORMAT_YYYYMMDD, TimeUtils.formatTime(TimeUtils.FORMAT_YYYYMMDD, currentDate))));
                adapter.setAddPlan(disparity > 0);
                adapter.setAddExe(disparity == 0);
                adapter.notifyDataSetChanged();
                //根据时间差设置Visibility，来显示或隐藏日报处理人
                viewBinding.reportPersonnelLayout.setVisibility(disparity > 0? View.GONE : View.VISIBLE);
                viewBinding.submitLayout.setVisibility(disparity == 0? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All screens opened from the item listener use REFRESH_REQUEST_CODE. A successful return
        // reloads the day's list and the visible calendar range.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // Reloads using the stored currentDate, startDate and endDate rather than reading them
            // from the calendar again.
            viewModel.getWorkReportPlanList(templateCode,TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, currentDate));
            viewModel.getPlanCalender(templateCode, TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, startDate),
                    TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, endDate));
        }
    }
}
