/*
 * Screen for filling in a daily work report. It loads the report template, the report itself, its
 * completed-work rows and its attachments, and it saves or submits the plan and remark through the
 * view model. Loading runs as a chain of observed responses. initView sends the first request.
 * onDefaultReportResponse picks a template code and asks for the template list. The template-list
 * response fills the spinner and asks for related persons, and that response asks for the report
 * details. The details response sets reportId, type and isAppraise, which the click handlers read.
 * While isAppraise is null, most actions are ignored; when it is "1", edits are refused. Child
 * screens and pickers return through onActivityResult, and their results trigger reloads or
 * uploads.
 */
package com.lanvanex.serve.fragment.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ReportTodayWorkAdapter;
import com.lanvanex.serve.adapter.WRFileAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.databinding.FgWriteRecordBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.ReportFile;
import com.lanvanex.serve.model.ReportList;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.model.ReportRankingPsn;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The inherited viewBinding and viewModel fields used throughout are typed by these two
 * parameters.
 */
public class ReportWriteFragment extends BindMainFragment<FgWriteRecordBinding, WorkReportModel> {

    /**
     * Rows of completed work for the report; a click opens the edit screen and a long click offers
     * deletion.
     */
    private ReportTodayWorkAdapter adapter;
    /**
     * Attachment grid, four columns wide; the click handler treats position -1 as the add tile, id
     * 1 as delete and id 0 as open.
     */
    private WRFileAdapter attachmentAdapter;


    /**
     * Minimum gap in milliseconds between two clicks that isFastClick accepts.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp is shared by every instance of this screen; isFastClick updates it
     * on each call, accepted or not.
     */
    private static long lastClickTime;
    /**
     * Null until report details arrive; "1" means the report has been evaluated and blocks adding,
     * editing, deleting, saving and submitting.
     */
    String isAppraise;
    //类型
    String type;
    //昨日计划内容
    private String lastPlanContext = "暂无";
    //报告ID
    String reportId;
    /**
     * Set true when a template response carries at least one template, and false when the
     * default-template response is null or empty.
     */
    boolean existTemplate;
    //报告模板Code
    String reportTempCode;

    /**
     * Kept in the same order as the spinner's names, so a selected name can be matched back to its
     * template code.
     */
    List<ReportModule> templateList;

    SharedPreferences mSharedPreferences;

    /**
     * Report date from the details response, passed on to the add-work screen.
     */
    private String date;

    ArrayAdapter<String> tAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void updateTitle() {
        //头部栏的标题
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("新增汇报")
                .show();
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to its
     * container itself.
     */
    @Override
    protected FgWriteRecordBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FgWriteRecordBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * adapter and attachmentAdapter are created here, and they must exist before initListener
     * attaches listeners to them.
     */
    @Override
    protected void initView() {
        adapter = new ReportTodayWorkAdapter(getContext());
        attachmentAdapter = new WRFileAdapter(Glide.with(this));
        viewBinding.rcvReportFile.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.rcvReportFile.setAdapter(attachmentAdapter);
        // First request of the loading chain; the later steps are triggered from the response
        // handlers.
        viewModel.getWorkReportTempByToken0();

        viewBinding.rcvReportTodayWork.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.rcvReportTodayWork.setAdapter(adapter);

    }

    /**
     * 防重复点击
     */
    public static boolean isFastClick() {
        // Example: a first tap at time t passes, and a tap at t+600 is rejected but moves
        // lastClickTime to t+600. A tap at t+1200 is then only 600 ms later and is also rejected,
        // so steady tapping every 600 ms passes only the first tap.
        long curClickTime = System.currentTimeMillis();
        boolean isValid = false;
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isValid = true;
        }
        lastClickTime = curClickTime;
        return isValid;
    }

    /**
     * Observers use this fragment as lifecycle owner, so callbacks only arrive while it is active.
     */
    @Override
    protected void initListener() {
        //绑定数据
        viewModel.mReportModuleListResponse.observe(this, this::mReportModuleListResponse);
        viewModel.onDefaultReportResponse.observe(this, this::onDefaultReportResponse);
        viewModel.onGetReportRankingPsnResponse.observe(this, this::onGetReportRankingPsnResponse);
        viewModel.mReportModuleRelatedPsnResponse.observe(this, this::mReportModuleRelatedPsnResponse);
        viewModel.mReportDetailsResponse.observe(this, this::mReportDetailsResponse);
        viewModel.mReportDetailsFileResponse.observe(this, this::mReportDetailsFileResponse);
        viewModel.onAddTodayReportDetailsResponse.observe(this, this::onAddTodayReportDetailsResponse);
        viewModel.onDeleteTodayReportDetailsResponse.observe(this, this::onDeleteTodayReportDetailsResponse);
        viewModel.mUploadReportFileResponse.observe(this, this::mUploadReportFileResponse);
        viewModel.mUploadReportPicResponse.observe(this, this::mUploadReportPicResponse);
        //进行监听
        viewBinding.addCopyCn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    // A null isAppraise means details have not loaded yet, so the tap is dropped
                    // without a message.
                    if (isAppraise == null) {
                        return;
                    }
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法添加");
                        return;
                    }
                    MainActivity.getInstance().startFragment(
                            AlphabetContactsFragment.class,
                            AlphabetContactsFragment.builder(RoleCode.ENTIRE_MEMBERSHIP, null), 323);
                }
            }
        });

        //监听下拉列表改变
        viewBinding.spinnerReportType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Maps the selected name back to a template code by comparing it with each
            // templateList entry; if names repeat, the last match wins.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (templateList != null && templateList.size() > 0) {
                    for (int j = 0; j < templateList.size(); j++) {
                        if (templateList.get(j).templateName.equals(viewBinding.spinnerReportType.getSelectedItem())) {
                            reportTempCode = templateList.get(j).templateCode;
                        }
                        // The request sits inside the loop, so it is sent once per template entry;
                        // three templates send three related-person requests.
                        viewModel.getWorkReportRelatedPsn();
                    }
                }
                parent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // A toast is the only response here; reportTempCode keeps its previous value.
                toast("未选择");
            }
        });


        // Opens the add-work screen under request code 410. A null template code is replaced by an
        // empty string, and the report date and yesterday's plan are passed along.
        viewBinding.addTodayWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    if (isAppraise == null) {
                        return;
                    }
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法添加");
                    } else {
                        Log.i(TAG, "onClick: " + lastPlanContext);
                        MainActivity.getInstance().startFragment(
                                ReportAddTodayWorkDetailsFragment.class,
                                ReportAddTodayWorkDetailsFragment.builder(reportId, reportTempCode == null ? "" : reportTempCode,
                                        date, lastPlanContext), 410);
                    }
                }
            }
        });
        // Opens the edit screen for a row under code 410. Null ids and content become empty
        // strings, and the contact comes from the first work user only when it is present and
        // non-empty.
        adapter.setOnItemClickListener((adapterView, view, position, l) -> {
            if (isFastClick()) {
                Log.i(TAG, "onItemClick: " + isAppraise);
                //isAppraise 是否有评价，为 "1" 时已有评价，不可编辑
                if (isAppraise == null) {
                    return;
                }
                if (isAppraise.equals("1")) {
                    Toast.makeText(getContext(), "已有评价，无法编辑!", Toast.LENGTH_SHORT).show();

                } else {
                    String contactWay = "";
                    if (adapter.getItem(position).workUser != null && !adapter.getItem(position).workUser.isEmpty()) {
                        if (adapter.getItem(position).workUser.get(0).contactWay != null) {
                            if (!adapter.getItem(position).workUser.get(0).contactWay.equals("")) {
                                contactWay = adapter.getItem(position).workUser.get(0).contactWay;
                            }
                        }
                    }
                    MainActivity.getInstance().startFragment(
                            ReportEditTodayWorkDetailsFragment.class,
                            ReportEditTodayWorkDetailsFragment.builder(
                                    lastPlanContext,
                                    adapter.getItem(position).reportId == null ? "" : adapter.getItem(position).reportId,
                                    contactWay,
                                    adapter.getItem(position).recordId == null ? "" : adapter.getItem(position).recordId,
                                    adapter.getItem(position).reportContent == null ? "" : adapter.getItem(position).reportContent,
                                    adapter.getItem(position).workInfo,
                                    adapter.getItem(position).workUser, reportTempCode == null ? "" : reportTempCode
                            ), 410);
                }

            }
        });

        // Long-press deletion of a work row; nothing happens while isAppraise is null. The dialog
        // numbers rows from 1, so position 0 reads as the first item.
        adapter.setOnItemLongClickListener((adapterView, view, position, l) -> {
            if (isFastClick()) {
                //删除本日工作详情
                if (isAppraise != null) {
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法删除");
                    } else {
                        Log.i(TAG, "onItemLongClick: " + isAppraise);
                        MaterialUI.showMaterialDialog(
                                MainActivity.getInstance(),
                                "提示",
                                "确认删除第" + (position + 1) + "条完成内容吗?",
                                "确认", onPositiveListener -> {
                                    // Deletes by the row's recordId; the delete response reloads
                                    // the report details.
                                    viewModel.Delete_WorkReport_Record(adapter.getItem(position).recordId);
                                    return null;
                                }, "取消", null
                        );
                    }
                }
            }
            // Returns false in every branch, including after showing the dialog.
            return false;
        });

        // Forwards the adapter's position and id, which onAttachmentItemClick uses to pick add,
        // delete or open.
        attachmentAdapter.setOnItemClickListener((adapterView, view, position, l) -> {
            if (isFastClick()) {
                onAttachmentItemClick(position, l);
            }
        });


        // Save sends type "0". It needs a non-empty reportId and at least one work row, but the
        // plan may be empty. With no reportId, the tap does nothing.
        viewBinding.saveReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    if (isAppraise == null) {
                        return;
                    }
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法保存");
                    } else {
                        if (reportId == null || reportId.equals("")) {

                        } else {
                            if (adapter.getItemCount() == 0) {
                                toast(" 完成工作不能为空");
                            } else {
                                // type is set before the request because
                                // onAddTodayReportDetailsResponse reads it to choose between the
                                // saved and submitted messages.
                                type = "0";
                                //添加保存，提交汇报按钮
                                viewModel.Insert_WorkReport(reportTempCode, reportId, type, viewBinding.etNextPlan.getText().toString(), viewBinding.etRemark.getText().toString());
                            }
                        }
                    }
                }
            }
        });
        // Submit sends type "1" and adds a plan-length check to the save rules.
        viewBinding.submitReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    if (isAppraise == null) {
                        return;
                    }
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法提交");
                    } else {
                        if (reportId == null || reportId.equals("")) {

                        } else {
                            if (adapter.getItemCount() == 0) {
                                toast(" 完成工作不能为空");
                            } else if (viewBinding.etNextPlan.getText().toString().replace(" ", "").length() < 5) {
                                toast(" 计划不能低于五个字");
                            } else {
                                type = "1";
                                //添加保存，提交汇报按钮
                                viewModel.Insert_WorkReport(reportTempCode, reportId, type, viewBinding.etNextPlan.getText().toString(), viewBinding.etRemark.getText().toString());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Attachment actions need a loaded reportId and at least one work row. Position -1 adds a
     * file; for other positions, id 1 deletes and id 0 opens.
     */
    private void onAttachmentItemClick(int position, long id) {
        if (reportId == null || reportId.equals("")) {

        } else {
            if (adapter.getItemCount() == 0) {
                toast(" 完成工作不能为空");
            } else {
                //添加附件
                if (position == -1) {
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法添加");
                    } else {
                        // Storage permissions are requested first, and the picker opens only when
                        // they are granted.
                        new LivePermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).
                                observe(this, grantResult -> {
                                    switch (grantResult.anEnum) {
                                        case GRANT:
                                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                            intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                            // CATEGORY_OPENABLE limits results to URIs that can be
                                            // opened as streams, which onActivityResult needs to
                                            // resolve a file path.
                                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                                            intent.setType("*/*");
                                            this.startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                                            break;
                                        // A denied or rationale result is only logged; the user
                                        // sees no message.
                                        case DENY:
                                            for (String permission : grantResult.permissions) {
                                                LogsUtils.e(TAG, "[DENY]：" + permission);
                                            }
                                            break;
                                        case RATIONALE:
                                            for (String permission : grantResult.permissions) {
                                                LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                            }
                                            break;
                                    }
                                });
                    }
                } else {
                    if (isAppraise.equals("1")) {
                        toast("已有评价，无法删除");
                    } else {
                        // id 1 marks a delete request from the adapter; the confirm dialog guards
                        // it.
                        if (id == 1) {
                            MaterialUI.showMaterialDialog(
                                    MainActivity.getInstance(),
                                    "提示",
                                    "确认删除吗?",
                                    "确认", onPositiveListener -> {
                                        //删除附件
                                        viewModel.Delete_Attachment(Integer.parseInt(attachmentAdapter.getItem(position).attachmentId));
                                        return null;
                                    }, "取消", null
                            );

                        }
                        // id 0 opens the file: office documents and PDFs go to the document
                        // reader, and everything else goes to the image pager.
                        if (id == 0) {
                            ReportFile entity = attachmentAdapter.getItem(position);
                            // endsWith is case-sensitive, so "plan.PDF" takes the image branch.
                            if (entity.getShowName().endsWith(".doc") || entity.getShowName().endsWith(".docx") || entity.getShowName().endsWith(".xls") || entity.getShowName().endsWith(".xlsx") || entity.getShowName().endsWith(".ppt") || entity.getShowName().endsWith(".pptx") || entity.getShowName().endsWith(".pdf")) {
                                if (entity == null) {
                                    toast("文件不存在");
                                    return;
                                }
                                // The full address is Constants.FILE_PATH followed by the stored
                                // attachmentPath.
                                MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + attachmentAdapter.getItem(position).attachmentPath));
                            } else {

                                //打开图片
                                new LivePermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).
                                        observe(this, grantResult -> {
                                            switch (grantResult.anEnum) {
                                                case GRANT:
                                                    // Only this one image is put in the pager list, with
                                                    // getPicCurrentItem(position) as the starting index.
                                                    String path = Constants.FILE_PATH + attachmentAdapter.getItem(position).attachmentPath;
                                                    List<String> picBigList = new ArrayList<>();
                                                    picBigList.add(path);
                                                    MainActivity.getInstance()
                                                            .startFragment(
                                                                    ImagePageFragment.class,
                                                                    ImagePageFragment.builder(picBigList, attachmentAdapter.getPicCurrentItem(position)),
                                                                    StackAnimType.LEFT, true, true
                                                            );

                                                    break;
                                                case DENY:
                                                    for (String permission : grantResult.permissions) {
                                                        LogsUtils.e(TAG, "[DENY]：" + permission);
                                                    }
                                                    break;
                                                case RATIONALE:
                                                    for (String permission : grantResult.permissions) {
                                                        LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                                    }
                                                    break;
                                            }
                                        });

                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Called after a save or submit succeeds. It shows the message for the current type, returns
     * RESULT_OK to the caller and pops this page.
     */
    private void onAddTodayReportDetailsResponse(HttpResponse<String> response) {
        if (type.equals("0")) {
            toast("已保存");
        } else if (type.equals("1")) {
            toast("已提交");
        }
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * After a row is deleted, the full details are reloaded so the rows and flags match the
     * server.
     */
    private void onDeleteTodayReportDetailsResponse(HttpResponse<String> response) {
        toast("删除成功");
        viewModel.getReportDetails(reportTempCode);
    }

    /**
     * After an upload, only the attachment list is reloaded, not the whole report.
     */
    private void mUploadReportFileResponse(HttpResponse<String> response) {
        toast("上传成功");
        viewModel.getReportDetailsFile(reportTempCode);
    }

    private void mUploadReportPicResponse(HttpResponse<String> response) {
        toast("图片已上传");
        viewModel.getReportDetailsFile(reportTempCode);
    }

    /**
     * Takes the first template's code as the initial reportTempCode. A null code becomes an empty
     * string, and an empty code stops the chain without showing a message.
     */
    private void onDefaultReportResponse(HttpResponse<List<ReportModule>> response) {
        if (response == null) {
            existTemplate = false;
            Toast.makeText(getContext(), "暂无汇报模板，如有需要请联系管理员!", Toast.LENGTH_SHORT).show();
        } else {
            if (response.response != null && response.response.size() > 0) {
                existTemplate = true;
                String templateCode = "";
                templateCode = response.response.get(0).templateCode == null ? "" : response.response.get(0).templateCode;
                this.reportTempCode = templateCode;
                if (!templateCode.equals("")) {
                    // Ranking and the template list are both requested with the chosen code; the
                    // template-list response continues the chain.
                    viewModel.getReportRankingByToken(this.reportTempCode);
                    viewModel.getWorkReportModuleList();
                }
            } else {
                existTemplate = false;
                Toast.makeText(getContext(), "暂无汇报模板，如有需要请联系管理员!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the monthly score line. Example: totalPoints "85", ranKing "3" and paralleling "2"
     * give "本月总分：85分  第3名   (2)". A blank totalPoints shows "0" with no unit, and blank rank parts
     * are left out.
     */
    private void onGetReportRankingPsnResponse(HttpResponse<ReportRankingPsn> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        String totalPoints = "";
        String ranKing = "";
        String paralleling = "";
        totalPoints = response.response.totalPoints != null && !response.response.totalPoints.trim().equals("") ? response.response.totalPoints + "分" : "0";
        ranKing = response.response.ranKing != null && !response.response.ranKing.trim().equals("") ? "第" + response.response.ranKing + "名" : "";
        paralleling = response.response.paralleling != null && !response.response.paralleling.trim().equals("") ? "(" + response.response.paralleling + ")" : "";


        viewBinding.tvThisMonthGrade.setText("本月总分：" + totalPoints + "  " + ranKing + "   " + paralleling);

    }

    /**
     * A null or empty list returns early, leaving the spinner and templateList unchanged.
     */
    private void mReportModuleListResponse(HttpResponse<List<ReportModule>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null || response.response.size() <= 0) {
            return;
        }
        existTemplate = true;
        List<String> list = new ArrayList<>();
        templateList = new ArrayList<>();
        // Names and templates are added in the same index order, which keeps the spinner and
        // templateList in step.
        for (int i = 0; i < response.response.size(); i++) {
            list.add(response.response.get(i).templateName);
            templateList.add(response.response.get(i));
        }

        tAdapter = new ArrayAdapter<>(getContext(), R.layout.cell_spinner_text, list);
        viewBinding.spinnerReportType.setAdapter(tAdapter);
        // Continues the chain; the related-person response then requests the report details.
        viewModel.getWorkReportRelatedPsn();

    }


    /**
     * Fills the report-to and copy-to text for the template whose code equals reportTempCode, then
     * requests the details. reportTempCode is non-null here because onDefaultReportResponse sets
     * it to at least an empty string.
     */
    private void mReportModuleRelatedPsnResponse(HttpResponse<List<ReportModule>> response) {
        if (response == null) {
            return;
        }
        if (response.response != null && response.response.size() > 0) {
            for (int i = 0; i < response.response.size(); i++) {
                if (reportTempCode.equals(response.response.get(i).templateCode)) {
                    viewBinding.reportObject.setText(response.response.get(i).reports_CN == null ? "" : response.response.get(i).reports_CN);
                    viewBinding.reportObject1.setText(response.response.get(i).copys_CN == null ? "" : response.response.get(i).copys_CN);
                }

            }

            // Details are requested even when no template code matched, as long as the list is
            // non-empty.
            viewModel.getReportDetails(reportTempCode);

        }
    }


    /**
     * Stores the plan and remark in the private preferences file "savePlanRemark". commit writes
     * synchronously, and its boolean result is not checked.
     */
    public void savePlanRemark() {
        mSharedPreferences = getContext().getSharedPreferences("savePlanRemark", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("nextPlan", viewBinding.etNextPlan.getText().toString());
        editor.putString("remark", viewBinding.etRemark.getText().toString());
        editor.commit();
    }

    /**
     * Reads back the values written by savePlanRemark; missing keys give empty fields.
     */
    public void setPlanRemark() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("savePlanRemark", Context.MODE_PRIVATE);
        viewBinding.etNextPlan.setText(sharedPreferences.getString("nextPlan", ""));
        viewBinding.etRemark.setText(sharedPreferences.getString("remark", ""));
    }


    /**
     * Main state update for the screen. It sets reportId, date, type, yesterday's plan and
     * isAppraise, enables or locks the text fields, and fills both lists.
     */
    private void mReportDetailsResponse(HttpResponse<ReportList> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }

        this.reportId = response.response.reportId == null ? "" : response.response.reportId;
        // The missing-plan text here has a leading space, unlike the field's initial value "暂无".
        this.lastPlanContext = response.response.yesterdayPlan == null ? " 暂无" : response.response.yesterdayPlan;
        viewBinding.ReportDate.setText(response.response.reportDate == null ? "" : response.response.reportDate);

        this.date = response.response.reportDate == null ? "" : "" + response.response.reportDate;

        // The server status decides whether the save button shows: status "0" keeps it, and any
        // other value, including a missing one, hides it.
        this.type = response.response.status == null ? "" : response.response.status;
        if (type.equals("0")) {
            viewBinding.saveReport.setVisibility(View.VISIBLE);
        } else {
            viewBinding.saveReport.setVisibility(View.GONE);
        }


        viewBinding.lastPlanCon.setText(response.response.yesterdayPlan != null ? response.response.yesterdayPlan : " 暂无");

        viewBinding.etNextPlan.setText(response.response.planContent == null ? "" : response.response.planContent);
        viewBinding.etRemark.setText(response.response.helpContent == null ? "" : response.response.helpContent);
        viewBinding.reportObject.setText(response.response.reports_CN == null ? "" : response.response.reports_CN);
        viewBinding.reportObject1.setText(response.response.copys_CN == null ? "" : response.response.copys_CN);

        //isAppraise 是否有评价，为 1 时已有评价，不可编辑
        this.isAppraise = response.response.isAppraise == 0 ? "0" : response.response.isAppraise + "";
        Log.i(TAG, "mReportDetailsResponse:" + response.response.isAppraise);
        if (response.response.isAppraise == 1) {
            // The adapter gets the same flag, so rows can reflect the locked state.
            adapter.setStatus("1");
            viewBinding.etNextPlan.setEnabled(false);
            viewBinding.etRemark.setEnabled(false);

        } else {
            viewBinding.etNextPlan.setEnabled(true);
            viewBinding.etRemark.setEnabled(true);
            adapter.setStatus("0");
        }
        //主要内容列表

        if (response.response.mainDetail == null || response.response.mainDetail.size() == 0) {
            adapter.setList(null);
        } else {
            // view1 and view2 are only made visible here, never hidden, so they stay shown after a
            // later reload that returns empty lists.
            viewBinding.view1.setVisibility(View.VISIBLE);
            adapter.setList(response.response.mainDetail);

        }
        // Called after setList so the list redraws even when it was set to null.
        adapter.notifyDataSetChanged();

        //汇报附件


        if (response.response.attachment == null || response.response.attachment.size() == 0) {
            attachmentAdapter.setList(null);
        } else {
            viewBinding.view2.setVisibility(View.VISIBLE);
            attachmentAdapter.setList(response.response.attachment);
            // Setting the adapter again forces the grid to rebind every attachment cell.
            viewBinding.rcvReportFile.setAdapter(attachmentAdapter);
        }
    }

    /**
     * Refreshes only the attachment grid; it follows the uploads and uses the same empty and
     * non-empty handling as the full details.
     */
    private void mReportDetailsFileResponse(HttpResponse<ReportList> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        //汇报附件


        if (response.response.attachment == null || response.response.attachment.size() == 0) {
            attachmentAdapter.setList(null);
        } else {
            viewBinding.view2.setVisibility(View.VISIBLE);
            attachmentAdapter.setList(response.response.attachment);
            viewBinding.rcvReportFile.setAdapter(attachmentAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + resultCode);
        // Request codes: 410 comes back from the add and edit work screens, 1028 and
        // ALBUM_REQUEST_CODE carry images to compress, DOCUMENT_REQUEST_CODE is the file picker,
        // and 323 is the contact picker.
        if (requestCode == 410 && resultCode == Activity.RESULT_OK) {
            // A row was added or edited on a child screen, so the full details are reloaded with
            // the current template code.
            viewModel.getReportDetails(reportTempCode);
        }

        if (requestCode == 1028 && resultCode == Activity.RESULT_OK) {
            // Code 1028 compresses the image found at the default pictures path into a new file
            // name, then uploads it as a report picture if the file exists.
            String imgPath = FileManageHelper.createPicturesName();
            Log.i(TAG, "onActivityResult0120: " + imgPath);
            //保存压缩图片到本地
            boolean savePic = CompressImg.saveCompressImg(FileManageHelper.getDefaultPicturesPath(), imgPath);
            if (savePic) {
                File file = new File(imgPath);
                Log.i(TAG, "onActivityResult0120: " + file.exists());
                if (file.exists()) {
                    viewModel.uploadReportPic(reportId, file);
                }
            }
        }
        //相册选择图片返回
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws NullPointerException if the album returned no data. The picked
            // image is compressed into a new file before upload.
            String imgPath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
            String newFilePath = FileManageHelper.createPicturesName();
            //保存压缩图片到本地
            boolean savePic = CompressImg.saveCompressImg(imgPath, newFilePath);
            if (savePic) {
                File file = new File(newFilePath);
                if (file.exists()) {
                    viewModel.uploadReportFile(reportId, file);
                }
            }
        }
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picked URI is resolved to a filesystem path, and the upload happens only if that
            // path exists as a file.
            Uri uri = Objects.requireNonNull(data).getData();
            String filePath = FileUtils.getRealPath(requireContext(), uri);
            File file = new File(filePath);
            if (file.exists()) {
                viewModel.uploadReportFile(reportId, file);
            }
        }
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            // Reads the picked contact from the "entity" extra of the result bundle.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            DetailsPsnBean entity = (DetailsPsnBean) Objects.requireNonNull(bundle).getSerializable("entity");
        }
    }

    private void mAppTypeResponse(HttpResponse<List<AppType1>> response) {
    }

    @Override
    protected void initData() {

    }

}
