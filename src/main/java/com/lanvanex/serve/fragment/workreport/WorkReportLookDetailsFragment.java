/*
 * Shows another user's work report for one day in preview-only form, with a calendar for picking
 * the day, a list of evaluations, a form for rating and commenting, and a bottom-sheet dialog for
 * replying to an evaluation. The arguments are read in onCreate, initView builds the dialog and
 * attaches the adapters, and initListener wires the view-model observers and the widget callbacks.
 * dialogBinding is created in initView and used in initListener, so initView must run first.
 * Calendar callbacks start requests on the view model, and the responses fill the lists and switch
 * sections on or off. A successful evaluation or reply re-requests the plan list for currentDate.
 * reportId from the latest plan-list response is shared by evaluation submits and plan-detail
 * navigation.
 */
package com.lanvanex.serve.fragment.workreport;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.WorkReportAppraiseAdapter;
import com.lanvanex.serve.adapter.WorkReportPlanAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CommentDialogLayoutBinding;
import com.lanvanex.serve.databinding.FragmentWorkReportLookDetailsBinding;
import com.lanvanex.serve.model.PlanCalender;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkReportPlan;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lanvanex.serve.widget.CustomCalendarView;
import com.lanvanex.serve.widget.RecycleViewDivider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class WorkReportLookDetailsFragment extends BindMainFragment<FragmentWorkReportLookDetailsBinding, WorkReportViewModel> {

    private WorkReportPlanAdapter adapter;
    private WorkReportAppraiseAdapter appraiseAdapter;
    /**
     * Day last picked through onDate. It stays null until the calendar reports a date, and it
     * feeds both the refresh requests and the detail-page title.
     */
    private Date currentDate;
    /**
     * Month shown in the title. It starts as the parsed report date and is replaced each time the
     * calendar pages to another month.
     */
    private Date currentMonthDate;
    private String reportDate;
    private String reportBy;
    private String realName;
    /**
     * Last date range sent to getPlanCalender; between() compares incoming ranges against it.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Id of the report loaded for the current day. It is reset to 0 whenever a response carries no
     * report, and it is passed to insertEvaluate and to the plan detail page.
     */
    private int reportId = 0;
    private int templateCode = 0;
    private BottomSheetDialog evaluateDialog;
    private CommentDialogLayoutBinding dialogBinding;

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static Bundle builder(int templateCode,String realName,String reportBy,String reportDate) {
        Bundle args = new Bundle();
        args.putInt("int", templateCode);
        args.putString("name", realName);
        args.putString("_id", reportBy);
        args.putString("time", reportDate);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to 0 or an empty string.
        templateCode = requireArguments().getInt("int", 0);
        realName = requireArguments().getString("name", "");
        reportBy = requireArguments().getString("_id", "");
        reportDate = requireArguments().getString("time", "");
        adapter = new WorkReportPlanAdapter();
        adapter.onlyPreview();
        appraiseAdapter = new WorkReportAppraiseAdapter(Glide.with(this));
        // If reportDate is malformed, the exception is only printed and currentMonthDate remains
        // null.
        try {
            currentMonthDate = TimeUtils.FORMAT_YYYY_MM_DD.parse(reportDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void updateTitle() {
        // The title joins realName, a string resource and the year and month of currentMonthDate.
        // onMonth calls it again so the title follows calendar paging.
        MainActivity.getInstance().getBuilder().init().setTitleTxt(realName+getString(R.string.chinese_character_count_2)+TimeUtils.formatTime(TimeUtils.FORMAT_YYYYyMMM, currentMonthDate)).show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected FragmentWorkReportLookDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup group) {
        return FragmentWorkReportLookDetailsBinding.inflate(inflater, group, false);
    }

    @Override
    protected void initView() {
        // One dialog and binding are built here and reused for every reply, whichever evaluation
        // is tapped.
        evaluateDialog = new BottomSheetDialog(requireContext());
        dialogBinding = CommentDialogLayoutBinding.inflate(LayoutInflater.from(requireContext()));
        dialogBinding.dialogCommentEt.setHint("请输入回复评论（0~50字）:");
        evaluateDialog.setContentView(dialogBinding.getRoot());
        viewBinding.recyclerView.setAdapter(adapter);
        // The calendar opens on the month of the report date passed in.
        viewBinding.calendarView.setCurrentDate(currentMonthDate);
        //设置 RecyclerView 分割线
        viewBinding.recyclerViewRecord.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.HORIZONTAL));
        viewBinding.recyclerViewRecord.setAdapter(appraiseAdapter);
    }

    @Override
    protected void initListener() {
        // The observers use the fragment as lifecycle owner, so responses are delivered only while
        // it is active.
        viewModel.mGetPlanCalenderResponse.observe(this, this::onGetPlanCalenderResponse);
        viewModel.mGetWorkReportPlanListResponse.observe(this, this::onGetWorkReportPlanListResponse);
        viewModel.mInsertEvalResponse.observe(this, this::onInsertEvalResponse);
        viewModel.mAddEvaluateReplyResponse.observe(this, this::onAddEvaluateReplyResponse);

        dialogBinding.dialogCommentEt.addTextChangedListener(dialogTextChanged());
        viewBinding.calendarView.setOnDateChangedListener(new CustomCalendarView.OnDateChangedListener() {
            @Override
            public void onMonth(Date date) {
                currentMonthDate = date;
                updateTitle();
            }

            @Override
            public void onDate(Date date) {
                currentDate = date;
                viewBinding.txtTime.setText(TimeUtils.formatTime(TimeUtils.FORMAT_YYYYyMMmDDd, date));
                // Each date tap requests that day's plans. The result is handled in
                // onGetWorkReportPlanListResponse.
                viewModel.getWorkReportPlanList(templateCode,reportBy, TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, date));
            }

            @Override
            public void between(Date start, Date end) {
                // Ranges are compared as day strings, and only a range whose start and end both
                // differ from the stored ones is stored. The calendar request is posted 100 ms
                // later on mHandler.
                if (!Objects.equals(TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, startDate), TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, start)) &&
                        !Objects.equals(TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, endDate), TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, end))
                ) {
                    startDate = start;
                    endDate = end;
                    mHandler.postDelayed(()->viewModel.getPlanCalender(reportBy, templateCode, TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, start), TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, end)), 100);
                }
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position, id) -> {
            // The detail title is built from realName, a string resource and the month-day of
            // currentDate.
            String name= this.realName + getString(R.string.chinese_character_count_1) +
                    TimeUtils.formatTime(TimeUtils.M_D, currentDate)
                    + getString(R.string.chinese_character_count_1);
            WorkReportPlan.Item item = adapter.getItem(position);
            // Only clicks that report id 0 open the plan detail page.
            if (id==0L){
                MainActivity.getInstance().startFragment(WorkReportPlanDetailsFragment.class,WorkReportPlanDetailsFragment.builder(name, reportId,item.planId,item.isPlan));
            }
        });
        viewBinding.btnSubmit.setOnClickListener(v->{
            submitEvaluate();
        });

        appraiseAdapter.setOnItemClickListener((adapter1, view, position, id) -> {
            WorkReportPlan.Appraise item = appraiseAdapter.getItem(position);

            // The button listener is rebound on every item tap, so the closure holds the tapped
            // item's appraiseId and a reply goes to the evaluation tapped last. Blank text returns
            // early and leaves the dialog open.
            dialogBinding.dialogCommentBt.setOnClickListener(v -> {
                if(StringUtils.isEmpty(dialogBinding.dialogCommentEt.getText().toString().trim())) {
                    return;
                }
                evaluateDialog.dismiss();
                viewModel.addEvaluateReply(String.valueOf(item.appraiseId),dialogBinding.dialogCommentEt.getText().toString().trim());
            });
            evaluateDialog.show();
        });
    }

    private TextWatcher dialogTextChanged(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This changes only the button color: text of three or more characters gets the
                // second color. Sending is still decided by the blank check in the click handler.
                if (TextUtils.isEmpty(s) || s.length() <= 2) {
                    dialogBinding.dialogCommentBt.setTextColor(Color.parseColor("#D8D8D8"));
                } else {
                    dialogBinding.dialogCommentBt.setTextColor(Color.parseColor("#ff7034"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * There are three paths. If the rating bar is shown with a score of 0, content is required and
     * a confirmation dialog comes first. If the score is above 0, the evaluation is sent at once
     * without a content check. If the rating bar is hidden, content is required and "-1" is sent
     * as the score. The rating is truncated, so 3.5 stars are sent as "3".
     */
    private void submitEvaluate(){
        if (viewBinding.ratingBar.getVisibility()==View.VISIBLE){
            if (((int) viewBinding.ratingBar.getRating()) == 0){
                if (StringUtils.isEmpty(viewBinding.etxtContent.getText().toString().trim())){
                    toast("请填写评价内容");
                    return;
                }
                // Only the confirm button submits, with score 0. The other button just closes the
                // dialog so the user can rate again.
                MaterialUI.showMaterialDialog(requireContext(),"确定提交0分吗？",null,"确定",d->{
                    viewModel.insertEvaluate(String.valueOf(reportId),String.valueOf((int)viewBinding.ratingBar.getRating()),viewBinding.etxtContent.getText().toString());
                    return null;
                },"重新评分",null);
            }else {
                String score=String.valueOf((int) viewBinding.ratingBar.getRating());
                viewModel.insertEvaluate(String.valueOf(reportId),score,viewBinding.etxtContent.getText().toString());
            }
        }else {
            if (StringUtils.isEmpty(viewBinding.etxtContent.getText().toString().trim())){
                toast("请填写评价内容");
                return;
            }
            viewModel.insertEvaluate(String.valueOf(reportId),"-1",viewBinding.etxtContent.getText().toString());
        }
    }

    /**
     * Null or empty responses leave the calendar as it is. The data is applied after a 100 ms
     * delay.
     */
    private void onGetPlanCalenderResponse(HttpResponse<List<PlanCalender>> response) {
        if(response==null) {
            return;
        }
        if(response.response==null||response.response.size()==0) {
            return;
        }
        mHandler.postDelayed(() ->viewBinding.calendarView.setCurrentItemData(response.response), 100);
    }

    /**
     * A null response hides the content but keeps both lists. A response without a report clears
     * both lists. Either way reportId is reset to 0.
     */
    private void onGetWorkReportPlanListResponse(HttpResponse<WorkReportPlan> response) {
        if(response==null) {
            reportId=0;
            viewBinding.contentLayout.setVisibility(View.GONE);
            return;
        }

        if(response.response==null) {
            reportId=0;
            adapter.setList(null);
            appraiseAdapter.setList(null);
            viewBinding.contentLayout.setVisibility(View.GONE);
            return;
        }

        if (response.response.planList==null||response.response.planList.size()==0){
            adapter.setList(null);
            viewBinding.contentLayout.setVisibility(View.GONE);
        }else {
            adapter.setList(response.response.planList);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
        }

        if (response.response.appraises == null||response.response.appraises.size() == 0) {
            appraiseAdapter.setList(null);
        }else {
            appraiseAdapter.setList(response.response.appraises);
        }

        // The form becomes visible only when isAppraise is non-zero and the current user's userID
        // matches no evaluation's userId. For example, with isAppraise 1 and evaluations by users
        // 5 and 7, user 7 does not see it but user 9 does.
        boolean appraiseVisible=false;
        if (response.response.isAppraise!=0){
            if (response.response.appraises != null&&response.response.appraises.size()>0) {
                appraiseVisible=true;
                for (WorkReportPlan.Appraise appraise :response.response.appraises ){
                    if (Objects.equals(appraise.userId,User.getInstance().userID)){
                        appraiseVisible=false;
                        break;
                    }
                }
            }else {
                appraiseVisible=true;
            }
        }

        // This stays true unless at least one plan item has non-empty reportContent.
        boolean noReportContent=true;
        if (response.response.planList!=null&&response.response.planList.size()>0){
            for (WorkReportPlan.Item item :response.response.planList){
                if (StringUtils.isNotEmpty(item.reportContent)){
                    noReportContent=false;
                    break;
                }
            }
        }else {
            noReportContent=true;
        }

        // Reply controls are enabled on the evaluation list when the current user's userAuto
        // equals the response's reportBy.
        if (Objects.equals(User.getInstance().userAuto, response.response.reportBy)){
            appraiseAdapter.showReply();
        }

        // showGrade depends on appraiseVisible as it stands before the no-content override below,
        // so a report without content can still get grades shown when the user may evaluate.
        if (!appraiseVisible){
            appraiseAdapter.showGrade();
        }

        if (noReportContent){
            appraiseVisible=false;
        }

        viewBinding.reportPersonnelLayout.setVisibility(noReportContent ? View.GONE : View.VISIBLE);
        viewBinding.appraiseLayout.setVisibility(appraiseVisible ? View.VISIBLE : View.GONE);
        // reportId is updated only on this full-response path.
        reportId=response.response.reportId;

        viewBinding.txtReportTo.setText(response.response.reportByName);
        viewBinding.txtReportCCTo.setText(response.response.copyByName);
        // A hidden rating bar makes submitEvaluate take its "-1" score path.
        viewBinding.ratingBar.setVisibility(response.response.isAppraise==1? View.GONE : View.VISIBLE);
    }

    /**
     * Any non-null result reloads the current day so the new evaluation appears. This relies on
     * currentDate having been set by onDate.
     */
    private void onInsertEvalResponse(HttpResponse<String> response) {
        if(response==null) {
            return;
        }
        viewModel.getWorkReportPlanList(templateCode,reportBy, TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, currentDate));
    }

    /**
     * The refresh works the same way after a reply, so the new reply shows up in the evaluation
     * list.
     */
    private void onAddEvaluateReplyResponse(HttpResponse<String> response) {
        if(response==null) {
            return;
        }
        viewModel.getWorkReportPlanList(templateCode,reportBy, TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, currentDate));
    }
}
