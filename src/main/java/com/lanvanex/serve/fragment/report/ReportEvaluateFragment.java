/*
 * Shows one work report for evaluation. It loads the report by id, fills the header, plan texts,
 * work items, attachments and existing evaluations, and uses the viewer's role to decide whether
 * the rating and comment inputs appear. Loading starts in initView through the view model, and
 * each response comes back through the LiveData observers registered in initListener.
 * mReportDetailsResponse rewrites the shared fields (reportId, reportTempCode, reportPsnAuto,
 * ReportDate, reportUserId) that later queries reuse. Picking another reporter or date, or pulling
 * to refresh, reloads by template, person and date instead of id, while a submitted evaluation or
 * reply reloads by id.
 */
package com.lanvanex.serve.fragment.report;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ReportEvaluateAdapter;
import com.lanvanex.serve.adapter.ReportTempPsnAdapter;
import com.lanvanex.serve.adapter.ReportTodayWorkReadAdapter;
import com.lanvanex.serve.adapter.WRFileReadAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FgEvaluateRecord0Binding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.ReportEvaluate;
import com.lanvanex.serve.model.ReportFile;
import com.lanvanex.serve.model.ReportList;
import com.lanvanex.serve.model.ReportTempPsn;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Binds the evaluation layout to WorkReportModel and serves as its own swipe-refresh listener;
 * viewBinding, viewModel, toast and TAG are inherited, as they are not declared here.
 */
public class ReportEvaluateFragment extends BindMainFragment<FgEvaluateRecord0Binding, WorkReportModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Template code of the loaded report: null before the first details response, empty when the
     * response has none. Used by the reporter list request and every date query.
     */
    String reportTempCode;
    String reportId;
    String type;
    /**
     * Whole-star rating kept as text; "0" means nothing chosen, which the submit handler rejects
     * while the rating bar is visible.
     */
    String rating = "0";
    /**
     * Reporter code sent with date queries; it comes from the response's reportBy or from the
     * reporter picker.
     */
    String reportPsnAuto;
    /**
     * Author's user id from the last details response, compared with the signed-in user's id to
     * decide who may reply and whether the evaluate section shows.
     */
    String reportUserId;
    String reportByCN;
    /**
     * Set from the response's reportDate or from the date picker in FORMAT_YYYY_MM_DD, and sent
     * with every date query.
     */
    String ReportDate;                      //汇报 日期
    private ReportTodayWorkReadAdapter adapter;
    private ReportEvaluateAdapter evaluateAdapter;
    private BottomSheetDialog dialog;
    private BottomSheetDialog dialogPsn;
    private ReportTempPsnAdapter psnListAdapter;
    private WRFileReadAdapter fileAdapter;
    /**
     * Static, so one click gate is shared by the submit button, the reply send button and every
     * instance of this fragment.
     */
    private static long lastClickTime;
    /**
     * Trimmed text last read by the reply send button.
     */
    private String replyContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are required: a missing key makes requireNonNull throw, so callers build
        // the bundle with builder. toString() also accepts a non-string value stored under the
        // key.
        reportId = Objects.requireNonNull(requireArguments().get("reportId")).toString();
        type = Objects.requireNonNull(requireArguments().get("type")).toString();
    }

    /**
     * Builds the argument bundle that onCreate reads; type "2" hides the evaluate section at first
     * (see initData).
     */
    public static Bundle builder(String reportId, String type) {
        Bundle args = new Bundle();
        args.putString("reportId", reportId);
        args.putString("type", type);
        return args;
    }


    @Override
    protected void updateTitle() {
        // Sets the title; both exit handlers set RESULT_OK before returning false, while the
        // right-side handlers do nothing.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("汇报评价").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public void onBtnRightClick() {

            }

            @Override
            public void onTxtRightClick() {

            }

            @Override
            public boolean onBtnLeftClick() {
                setResult(Activity.RESULT_OK);
                return false;
            }

            @Override
            public boolean onBackClick() {
                setResult(Activity.RESULT_OK);
                return false;
            }
        }).show();
    }

    @NonNull
    @Override
    protected FgEvaluateRecord0Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FgEvaluateRecord0Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Makes the reporter label focusable and gives it focus; onRefresh repeats these three
        // calls.
        viewBinding.evaluateRecord.tvReportPsn.setFocusableInTouchMode(true);
        viewBinding.evaluateRecord.tvReportPsn.setFocusable(true);
        viewBinding.evaluateRecord.tvReportPsn.requestFocus();
        // The adapters are created here but attached to their RecyclerViews only in
        // mReportDetailsResponse, once a response has rows for them.
        adapter = new ReportTodayWorkReadAdapter(getContext());
        evaluateAdapter = new ReportEvaluateAdapter();
        fileAdapter = new WRFileReadAdapter(Glide.with(this));
        // The first load is by id; the result arrives in mReportDetailsResponse through the
        // observer set in initListener.
        viewModel.getReportDetailsById(reportId);

    }

    @Override
    protected void initData() {
        // Hides the evaluate section up front for type "2". A later details response sets it
        // VISIBLE again when the viewer is not the author, so this lasts only until the visibility
        // rules run.
        if (type.equals("2")) {
            viewBinding.evaluateRecord.layEvaluate.setVisibility(View.GONE);
        }
        initDialog();
    }

    // 汇报人 对话框
    private void initDialog() {
        // Built once and reused: mReportTempPsnResponse only refills the adapter and shows this
        // sheet.
        dialogPsn = new BottomSheetDialog(getContext());
        psnListAdapter = new ReportTempPsnAdapter(getContext());
        // Inflated with a null parent because the bottom sheet becomes its container.
        View commentLay = LayoutInflater.from(getContext()).inflate(R.layout.report_psn_dialog_layout, null);
        RecyclerView recyclerView = commentLay.findViewById(R.id.rcvTempPsn);
        // Three columns, matching the span count given to the spacing decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(psnListAdapter);
        dialogPsn.setContentView(commentLay);

        // Picking a person switches the screen to that person's report for the current template
        // and date.
        psnListAdapter.setOnItemClickListener((adapterView, view, i, l) -> {

            dialogPsn.dismiss();
            reportPsnAuto = psnListAdapter.getPsnCode();
            reportByCN = psnListAdapter.getPsnName();
            TimeUtils.formatInterTransformation(ReportDate, TimeUtils.FORMAT_YYYYyMmDd, TimeUtils.FORMAT_MCC_DCC);
            Log.i("TAG", "initDialog: " + reportPsnAuto + "---" + reportByCN);
            // An empty code stops here, after the sheet has closed and reportPsnAuto and
            // reportByCN have already been overwritten.
            if (reportPsnAuto.isEmpty()) {
                return;
            }
            viewModel.getReportDetailsByDate(reportTempCode, reportPsnAuto, ReportDate);
        });

    }


    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }


    /**
     * Returns true when the click may proceed, that is, when at least MIN_CLICK_DELAY_TIME ms have
     * passed since the previous call. The time is stored on every call, rejected ones included:
     * taps at 0, 500 and 1200 ms give true, false, false, because 1200 − 500 is only 700.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    /**
     * Minimum gap in milliseconds between accepted clicks.
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;


    @Override
    protected void initListener() {

        // Each view-model LiveData feeds one handler, with this fragment as the lifecycle owner.
        viewModel.mReportDetailsResponse.observe(this, this::mReportDetailsResponse);
        viewModel.mInsertEvalResponse.observe(this, this::mInsertEvalResponse);
        viewModel.mInsertEvalReplyResponse.observe(this, this::mInsertEvalReplyResponse);
        viewModel.mReportTempPsnResponse.observe(this, this::mReportTempPsnResponse);

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Stores the bar value cut to an int, so 3.5 becomes "3"; a bar set back to 0 restores the
        // "0" that blocks submission.
        viewBinding.evaluateRecord.rbNormal.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                //获取评分，并赋值
                ReportEvaluateFragment.this.rating = String.valueOf((int) rating);
                Log.i("rating", "onRatingChanged: " + ReportEvaluateFragment.this.rating);
            }
        });

        //提交评价点击事件
        viewBinding.evaluateRecord.tvSubmitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {  //避免快速点击
                    return;
                }
                // While the rating bar is shown, a rating is required and the text is not checked;
                // the next test checks the text only when the bar is hidden and the text box is
                // shown.
                if (viewBinding.evaluateRecord.layRatinBar.getVisibility() == View.VISIBLE && rating.equals("0")) {
                    toast("评分不能为0");
                    return;
                }
                if (viewBinding.evaluateRecord.layRatinBar.getVisibility() == View.GONE && (viewBinding.evaluateRecord.etEvaluate.getVisibility()) == View.VISIBLE && (viewBinding.evaluateRecord.etEvaluate.getText() == null || viewBinding.evaluateRecord.etEvaluate.getText().toString().trim().equals(""))) {
                    toast("评价内容不能为空");
                    return;
                }
                // rating is sent even when the bar is hidden, as the last value stored ("0" if the
                // bar was never touched). The reply arrives in mInsertEvalResponse.
                viewModel.Insert_Evaluate(reportId, rating, viewBinding.evaluateRecord.etEvaluate.getText().toString());
            }
        });


        // Only the author may reply, and only once per evaluation: a row whose replyContent is
        // non-blank is refused.
        evaluateAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i(TAG, "onItemClick: " + User.getInstance().userID.trim() + "------" + reportUserId.trim());
                //汇报人本人才可以回复
                if (User.getInstance().userID.trim().equals(reportUserId.trim())) {
                    if (evaluateAdapter.getItem(i).replyContent != null && !evaluateAdapter.getItem(i).replyContent.trim().equals("")) {
                        toast("请勿重复回复该评论!");
                    } else {
                        showReplyDialog(i);
                    }
                } else {
                    toast("不是本人，无法回复该条信息!");
                }
            }
        });

        //选择汇报人
        viewBinding.evaluateRecord.tvReportPsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list comes back in mReportTempPsnResponse, which opens the picker only when
                // the list is non-empty.
                viewModel.Get_TemplateUsers(reportTempCode);
            }
        });

        // 选择汇报时间

        viewBinding.evaluateRecord.tvReportDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked value arrives in FORMAT_DATE_YYYY_MM_DD_HH_MM_SS and is cut to
                // FORMAT_YYYY_MM_DD, which becomes the new ReportDate for this query and later
                // ones.
                new DateTimePickerDialog(getContext()).setType(true, true, true).setOnDateSelectListener(new DateTimePickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        ReportDate = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
                        // Keeps the current template and reporter; only the date changes.
                        viewModel.getReportDetailsByDate(reportTempCode, reportPsnAuto, ReportDate);
                    }
                }).show();
            }
        });


        // Passes id 0, the only id onAttachmentItemClick acts on.
        fileAdapter.setOnItemClickListener((adapterView, view, i, l) -> onAttachmentItemClick(i, 0));
    }

    /**
     * Office and PDF names open in the document reader; any other name is treated as an image and
     * needs storage permission first. Both branches build the location as Constants.FILE_PATH plus
     * attachmentPath. The suffix test is case-sensitive, so "A.PDF" takes the image branch.
     */
    private void onAttachmentItemClick(int position, long id) {
        if (id == 0) {
            ReportFile file = fileAdapter.getItem(position);
            // A null display name becomes empty, which matches no suffix and so goes to the image
            // branch.
            String name = file.getShowName() == null ? "" : file.getShowName();


            if (name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".xls") || name.endsWith(".xlsx") || name.endsWith(".ppt") || name.endsWith(".pptx") || name.endsWith(".pdf")) {
                if (file == null) {
                    toast("文件不存在");
                    return;
                }
                MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + fileAdapter.getItem(position).attachmentPath));
            } else {
                // The permission result is observed; only GRANT opens the viewer, while DENY and
                // RATIONALE log each permission named.
                new LivePermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(this, permission -> {
                    switch (permission.anEnum) {
                        case GRANT:
                            String PIC_PATH = Constants.FILE_PATH + fileAdapter.getItem(position).attachmentPath;
                            // The viewer gets a one-item list, with its start index taken from
                            // fileAdapter.getPicCurrentItem(position).
                            List<String> temp = new ArrayList<>();
                            temp.add(PIC_PATH);
                            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(temp, fileAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                            break;

                        case DENY:
                            for (String d : permission.permissions) {
                                LogsUtils.e(TAG, "[DENY]：" + d);
                            }
                            break;
                        case RATIONALE:
                            for (String r : permission.permissions) {
                                LogsUtils.e(TAG, "[RATIONALE]：" + r);
                            }
                            break;
                    }
                });
            }
        }
    }

    /**
     * Shows the reporter picker only for a non-null, non-empty list; otherwise tapping the
     * reporter label has no visible effect.
     */
    private void mReportTempPsnResponse(HttpResponse<List<ReportTempPsn>> response) {
        if (response == null) return;
        if (response.response == null || response.response.size() == 0) {
            return;
        }
        psnListAdapter.setList(response.response);
        dialogPsn.show();

    }

    /**
     * Creates a new bottom sheet on each call and stores it in dialog, replacing any earlier one;
     * position fixes which evaluation row the reply belongs to.
     */
    private void showReplyDialog(int position) {

        dialog = new BottomSheetDialog(getContext());
        View commentLay = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog_layout, null);
        EditText et_comment = commentLay.findViewById(R.id.dialog_comment_et);
        TextView bt_comment = commentLay.findViewById(R.id.dialog_comment_bt);
        //设置弹出框的提示信息
        et_comment.setHint("回复 " + reportByCN + " 的评论（0~300字）:");

        dialog.setContentView(commentLay);


        /**
         * 发送
         */
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {  //避免快速点击
                    return;
                }
                // Trimmed, so input made only of spaces counts as empty and is refused below.
                replyContent = et_comment.getText().toString().trim();
                // appraiseId is read from the adapter row at position when send is pressed, not
                // when the sheet opens.
                String appraiseId = evaluateAdapter.getItem(position).appraiseId;
                if (!TextUtils.isEmpty(replyContent)) {
                    dialog.dismiss();
                    // The sheet closes before the request; the reply arrives in
                    // mInsertEvalReplyResponse.
                    viewModel.Insert_Evaluate_Reply(appraiseId, replyContent);
                } else {
                    toast("回复内容不能为空");
                }
            }
        });
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Sets colour only: the length is of the untrimmed text, so "ab" stays grey and "abc"
            // turns orange, yet send accepts any non-blank text.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                /**
                 * 监听评论内容，超过2个字符时发送按钮高亮，否则置灰
                 */
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() > 2) {
                    bt_comment.setTextColor(Color.parseColor("#ff7034"));
                } else {
                    bt_comment.setTextColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //显示弹出框
        dialog.show();
    }

    /**
     * Shows success and reloads by reportId, which the last details response may have replaced;
     * the response body is not read.
     */
    private void mInsertEvalResponse(HttpResponse<String> stringHttpResponse) {
        toast("评价成功");
        viewModel.getReportDetailsById(reportId);
    }

    /**
     * Same pattern as mInsertEvalResponse: the reload by id lets the new reply appear under its
     * evaluation.
     */
    private void mInsertEvalReplyResponse(HttpResponse<String> stringHttpResponse) {
        toast("回复成功");
        viewModel.getReportDetailsById(reportId);
    }


    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the
     * array: a Wednesday gives 4 − 1 = 3. A null date uses the current day.
     */
    public static String getWeek(Date date) {
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        int weekIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0) {
            weekIndex = 0;
        }
        return weeks[weekIndex];
    }

    /**
     * Fills every section from one report and resets the shared fields, so later reporter, date
     * and refresh queries use this report's template, person and date. A null response or body
     * leaves the screen unchanged.
     */
    private void mReportDetailsResponse(HttpResponse<ReportList> listHttpResponse) {
        if (listHttpResponse == null) return;
        if (listHttpResponse.response == null) {
            return;
        }

        // Overwritten here, so reloads after an evaluation or reply use the id the server
        // returned.
        reportId = listHttpResponse.response.reportId == null ? "" : listHttpResponse.response.reportId;
        reportTempCode = listHttpResponse.response.templateCode == null ? "" : listHttpResponse.response.templateCode;
        String coverPicUrl = listHttpResponse.response.reportHeadUrl == null ? "" : listHttpResponse.response.reportHeadUrl;
        Log.i("TAG", "coverPicUrl111: " + coverPicUrl);
        // An empty URL shows the default head image; otherwise Glide loads the URL, using that
        // same image as placeholder.
        if (coverPicUrl.equals("")) {
            viewBinding.evaluateRecord.writePhoto.setImageResource(R.mipmap.ic_head_portrait);
        } else {
            Glide.with(MainActivity.getInstance()).load(coverPicUrl).centerCrop().dontAnimate().dontTransform().placeholder(R.mipmap.ic_head_portrait).into(viewBinding.evaluateRecord.writePhoto);
        }
        reportByCN = listHttpResponse.response.reportName == null ? "" : listHttpResponse.response.reportName;
        reportUserId = listHttpResponse.response.userId == null ? "" : listHttpResponse.response.userId;
        viewBinding.evaluateRecord.tvReportPsn.setText(reportByCN);
        ReportDate = listHttpResponse.response.reportDate == null ? "" : listHttpResponse.response.reportDate;
        viewBinding.evaluateRecord.tvReportDate.setText(ReportDate);
        viewBinding.evaluateRecord.tvReportType.setText(listHttpResponse.response.templateName == null ? "" : listHttpResponse.response.templateName);
        reportPsnAuto = listHttpResponse.response.reportBy == null ? "" : listHttpResponse.response.reportBy;
        // Null or blank texts for the earlier plan, the next plan and the help request show "无".
        viewBinding.evaluateRecord.lastPlanCon.setText((listHttpResponse.response.yesterdayPlan != null && !listHttpResponse.response.yesterdayPlan.trim().equals("")) ? listHttpResponse.response.yesterdayPlan : "无");
        viewBinding.evaluateRecord.etNextPlan.setText((listHttpResponse.response.planContent != null && !listHttpResponse.response.planContent.trim().equals("")) ? listHttpResponse.response.planContent : "无");
        viewBinding.evaluateRecord.etRemark.setText((listHttpResponse.response.helpContent != null && !listHttpResponse.response.helpContent.trim().equals("")) ? listHttpResponse.response.helpContent : "无");
        viewBinding.evaluateRecord.reportObject.setText(listHttpResponse.response.reports_CN == null ? "" : listHttpResponse.response.reports_CN);
        viewBinding.evaluateRecord.reportObject1.setText(listHttpResponse.response.copys_CN == null ? "" : listHttpResponse.response.copys_CN);

        // Visibility rules: the author gets the evaluate section hidden. A user listed in reports
        // follows receptionAuthority and one listed in copys follows informAuthority, where "0"
        // hides the section, "1" shows text only and "2" shows text and rating; anyone else gets
        // it hidden.
        if (reportUserId.equals(User.getInstance().userID)) {
            // 本人的汇报，评价界面不可见
            viewBinding.evaluateRecord.layEvaluate.setVisibility(View.GONE);
        } else {
            viewBinding.evaluateRecord.layEvaluate.setVisibility(View.VISIBLE);
            // A null authority becomes " ", which matches no branch, leaving the section visible
            // with the text box and rating bar as they were.
            String recpetion = (listHttpResponse.response.receptionAuthority == null) ? " " : listHttpResponse.response.receptionAuthority;
            if (listHttpResponse.response.reports.contains(User.getInstance().userAuto)) {
                if (recpetion.equals("1")) {
                    // Recipients get the text box cleared; the copied-user branch below keeps
                    // whatever text it holds.
                    viewBinding.evaluateRecord.etEvaluate.setText("");
                    viewBinding.evaluateRecord.etEvaluate.setVisibility(View.VISIBLE);
                    viewBinding.evaluateRecord.layRatinBar.setVisibility(View.GONE);
                } else if (recpetion.equals("2")) {
                    viewBinding.evaluateRecord.etEvaluate.setText("");
                    viewBinding.evaluateRecord.etEvaluate.setVisibility(View.VISIBLE);
                    viewBinding.evaluateRecord.layRatinBar.setVisibility(View.VISIBLE);

                } else if (recpetion.equals("0")) {
                    viewBinding.evaluateRecord.layEvaluate.setVisibility(View.GONE);
                    viewBinding.evaluateRecord.layRatinBar.setVisibility(View.GONE);
                }

            } else {
                String inForm = (listHttpResponse.response.informAuthority == null) ? " " : listHttpResponse.response.informAuthority;
                if (listHttpResponse.response.copys.contains(User.getInstance().userAuto)) {
                    if (inForm.equals("1")) {
                        viewBinding.evaluateRecord.etEvaluate.setVisibility(View.VISIBLE);
                        viewBinding.evaluateRecord.layRatinBar.setVisibility(View.GONE);
                    } else if (inForm.equals("2")) {
                        viewBinding.evaluateRecord.etEvaluate.setVisibility(View.VISIBLE);
                        viewBinding.evaluateRecord.layRatinBar.setVisibility(View.VISIBLE);
                    } else if (inForm.equals("0")) {
                        viewBinding.evaluateRecord.layEvaluate.setVisibility(View.GONE);
                        viewBinding.evaluateRecord.layRatinBar.setVisibility(View.GONE);

                    }
                } else {
                    viewBinding.evaluateRecord.layEvaluate.setVisibility(View.GONE);
                    viewBinding.evaluateRecord.layRatinBar.setVisibility(View.GONE);
                }

            }
        }

        Log.i(TAG, "mReportDetailsResponse: " + listHttpResponse.response.mainDetail);
        // Null, a list printing as "[]" or a size of 0 all clear the work-item adapter.
        if (listHttpResponse.response.mainDetail == null || listHttpResponse.response.mainDetail.toString().equals("[]") || listHttpResponse.response.mainDetail.size() == 0) {
            adapter.setList(null);
            adapter.clear();
        } else {
            // The adapter gets the author id and person code before its rows, and is attached to
            // the RecyclerView only in this branch.
            adapter.setReportUserId(reportUserId);
            adapter.setAuto(reportPsnAuto);
            viewBinding.evaluateRecord.view1.setVisibility(View.VISIBLE);
            adapter.setList(listHttpResponse.response.mainDetail);
            viewBinding.evaluateRecord.rcvReportTodayWork.setAdapter(adapter);
        }

        // A null or empty createTime skips this block, so the weekday, relative-day and time
        // labels keep their previous text.
        if (listHttpResponse.response.createTime != null && !listHttpResponse.response.createTime.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            // mDate is converted to the year-month-day form that sdf parses, and xTime to the
            // dashed form used for the weekday.
            String mDate = TimeUtils.formatInterTransformation(listHttpResponse.response.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYYyMMmDDd);
            String xTime = TimeUtils.formatInterTransformation(listHttpResponse.response.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
            try {
                //将字符串解析为 date
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Parsing drops the time of day and getWeek maps the date to its weekday label; a
                // parse failure only prints the stack trace and leaves the label unchanged.
                Date date = simpleDateFormat.parse(xTime);
                String week = getWeek(date);
                Log.i("TAG", "onResponse: " + xTime + "---" + week);
                viewBinding.evaluateRecord.tvCreatWeek.setText(week);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date createdDay = null;
            try {
                createdDay = sdf.parse(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long createdMillis = createdDay == null ? 0 : createdDay.getTime();
            // sdf has no time fields, so createdDay is midnight of the creation day and diff counts whole
            // elapsed days, truncated. Created the day before and viewed at 09:00 gives 33 hours,
            // so diff is 1.
            long diff = createdDay == null ? -1 : (new Date().getTime() - createdMillis) / 1000 / 60 / 60 / 24;
            // A diff of 0, 1 or 2 shows today, yesterday or the day before; -1 from a failed
            // parse, and anything from 3 up, shows the formatted date instead.
            if (diff == 0) {
                viewBinding.evaluateRecord.tvCreatdate.setText("今天");
            } else if (diff == 1) {
                viewBinding.evaluateRecord.tvCreatdate.setText("昨天");
            } else if (diff == 2) {
                viewBinding.evaluateRecord.tvCreatdate.setText("前天");
            } else {
                viewBinding.evaluateRecord.tvCreatdate.setText(TimeUtils.formatInterTransformation(listHttpResponse.response.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYYyMmDd));
            }
            // The clock time goes to its own label in HH_MM form.
            viewBinding.evaluateRecord.tvCreatTime.setText(TimeUtils.formatInterTransformation(listHttpResponse.response.createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.HH_MM));
        }

        //附件无则显示无
        if (listHttpResponse.response.attachment == null || listHttpResponse.response.attachment.size() == 0) {
            // With no attachments the label says none and the list is emptied.
            viewBinding.evaluateRecord.reportEFile.setText("附件    无");
            fileAdapter.setList(null);
        } else {
            viewBinding.evaluateRecord.reportEFile.setText("附件");
            fileAdapter.setList(listHttpResponse.response.attachment);
            viewBinding.evaluateRecord.rcvReportFile.setAdapter(fileAdapter);
        }

        //评价数据无则清空评论列表
        if (listHttpResponse.response.reply_Exits == null || listHttpResponse.response.reply_Exits.size() == 0) {
            // setList(null) followed by clear() empties the evaluation list; layEvaluateContent
            // keeps its previous visibility.
            evaluateAdapter.setList(null);
            evaluateAdapter.clear();
        } else {
            evaluateAdapter.setPsnName(reportByCN);
            // Shows the evaluation area and attaches the adapter after loading the rows, with the
            // author's name passed in first.
            viewBinding.evaluateRecord.layEvaluateContent.setVisibility(View.VISIBLE);
            evaluateAdapter.setList(listHttpResponse.response.reply_Exits);
            evaluateAdapter.notifyDataSetChanged();
            viewBinding.evaluateRecord.rcyEvaluate.setAdapter(evaluateAdapter);
            //若已经评价，则评价框不可见
            for (ReportEvaluate evaluate : listHttpResponse.response.reply_Exits) {
                // Runs after the visibility rules, so a viewer whose realName equals any
                // evaluation's appraiseName loses the evaluate section whatever their authority;
                // the match is by display name, not by id.
                if (User.getInstance().realName.equals(evaluate.appraiseName)) {
                    viewBinding.evaluateRecord.layEvaluate.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        viewBinding.evaluateRecord.tvReportPsn.setFocusableInTouchMode(true);
        viewBinding.evaluateRecord.tvReportPsn.setFocusable(true);
        viewBinding.evaluateRecord.tvReportPsn.requestFocus();
        // Reloads by template, person and date rather than by id, so a refresh keeps any reporter
        // or date picked since the last response.
        viewModel.getReportDetailsByDate(reportTempCode, reportPsnAuto, ReportDate);
    }
}
