/*
 * Shows the details of one work-report plan and lets the user comment on it. onCreate reads the
 * title, report id, plan id and plan flag from the arguments and builds seven adapters. initView
 * and initListener bind those adapters and register the view-model observers. initData then
 * requests the details, and onGetWorkReportPlanDetailsResponse fills each section, hiding the
 * empty ones. A single bottom-sheet dialog serves both new comments and replies. Clicks on project
 * rows, visitor rows and attachments lead to requests or screens handled by the observers further
 * down.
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
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.AttachmentNetworkAdapter;
import com.lanvanex.serve.adapter.WorkReportAppraiseAdapter;
import com.lanvanex.serve.adapter.WorkReportPlanWorkInfoAdapter;
import com.lanvanex.serve.adapter.WorkReportPlanWorkUserAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.CommentDialogLayoutBinding;
import com.lanvanex.serve.databinding.FragmentWorkReportPlanDetailsBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkElement;
import com.lanvanex.serve.model.WorkReportPlan;
import com.lanvanex.serve.model.WorkReportPlanDetails;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lanvanex.serve.widget.RecycleViewDivider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * The view model is used for every request, and each answer comes back through one of the four
 * LiveData observers registered in initListener.
 */
public class WorkReportPlanDetailsFragment extends BindMainFragment<FragmentWorkReportPlanDetailsBinding, WorkReportViewModel> {

    /**
     * Set only in onCreate from the arguments written by builder. Each of the four values falls
     * back to an empty string or 0 when its key is absent.
     */
    private String title;
    private int reportId;
    private int planId;
    /**
     * Kept as an int rather than a boolean and passed as-is to getWorkReportPlanDetails and
     * evaluatePlan.
     */
    private int isPlan;

    /**
     * The plan and exe adapters come in pairs of the same type, so the same row and click logic
     * serves both the plan half and the execution half of the screen.
     */
    private WorkReportPlanWorkInfoAdapter planWorkInfoAdapter;
    private WorkReportPlanWorkInfoAdapter exeWorkInfoAdapter;
    private WorkReportPlanWorkUserAdapter planWorkUserAdapter;
    private WorkReportPlanWorkUserAdapter exeWorkUserAdapter;
    private AttachmentNetworkAdapter planAnnexAdapter;
    private AttachmentNetworkAdapter exeAnnexAdapter;
    private WorkReportAppraiseAdapter appraiseAdapter;

    /**
     * One dialog and one binding are shared by evaluate and addPlanCommentReply. Whichever of them
     * ran last owns the submit button's click listener.
     */
    private BottomSheetDialog evaluateDialog;
    private CommentDialogLayoutBinding dialogBinding;

    /**
     * 创建带参bundle
     *
     * @param title title
     * @return bundle
     */
    public static Bundle builder(String title, int report_id, int plan_id, int isPlan) {
        // The keys "item", "_id" and "boolean" must match the ones onCreate reads. For example,
        // builder("t", 5, 9, 1) gives reportId 5, planId 9 and isPlan 1.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("item", report_id);
        bundle.putInt("_id", plan_id);
        bundle.putInt("boolean", isPlan);
        return bundle;
    }

    /**
     * 取出参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = requireArguments().getString("title", "");
        reportId = requireArguments().getInt("item", 0);
        planId = requireArguments().getInt("_id", 0);
        isPlan = requireArguments().getInt("boolean", 0);
        // The adapters are created here rather than in initView, so they exist before any view is
        // bound.
        planWorkInfoAdapter = new WorkReportPlanWorkInfoAdapter();
        exeWorkInfoAdapter = new WorkReportPlanWorkInfoAdapter();
        planWorkUserAdapter = new WorkReportPlanWorkUserAdapter();
        exeWorkUserAdapter = new WorkReportPlanWorkUserAdapter();
        // Glide.with(this) ties the image requests to this fragment's lifecycle.
        planAnnexAdapter = new AttachmentNetworkAdapter(Glide.with(this));
        planAnnexAdapter.onlyPreview();
        exeAnnexAdapter = new AttachmentNetworkAdapter(Glide.with(this));
        exeAnnexAdapter.onlyPreview();
        appraiseAdapter = new WorkReportAppraiseAdapter(Glide.with(this));
    }

    /**
     * 设置头部Title
     */
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt(title).show();
    }

    /**
     * 获取DataBinding
     */
    @Override
    protected FragmentWorkReportPlanDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkReportPlanDetailsBinding.inflate(inflater, container, false);
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // Built once per view creation. Its text watcher is added once in initListener, while the
        // button listener is replaced on every open.
        evaluateDialog = new BottomSheetDialog(this.requireContext());
        dialogBinding = CommentDialogLayoutBinding.inflate(LayoutInflater.from(this.requireContext()));
        evaluateDialog.setContentView(dialogBinding.getRoot());
        viewBinding.recyclerViewPrj1.setAdapter(planWorkInfoAdapter);
        viewBinding.recyclerViewPrj2.setAdapter(exeWorkInfoAdapter);
        viewBinding.recyclerViewVisitors1.setAdapter(planWorkUserAdapter);
        viewBinding.recyclerViewVisitors2.setAdapter(exeWorkUserAdapter);
        viewBinding.recyclerViewAnnex1.setAdapter(planAnnexAdapter);
        viewBinding.recyclerViewAnnex2.setAdapter(exeAnnexAdapter);
        // Only the comment-record list gets a divider.
        viewBinding.recyclerViewRecord.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.HORIZONTAL));
        viewBinding.recyclerViewRecord.setAdapter(appraiseAdapter);
    }

    /**
     * 初始化Listener
     */
    @Override
    protected void initListener() {
        // Observers use the fragment as lifecycle owner, so responses are delivered only while it
        // is active.
        viewModel.mGetWorkReportPlanDetailsResponse.observe(this, this::onGetWorkReportPlanDetailsResponse);
        viewModel.mEvaluatePlanResponse.observe(this, this::onEvaluatePlanResponse);
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewModel.mCustomerContactsResponse.observe(this, this::onCustomerContactsResponse);

        dialogBinding.dialogCommentEt.addTextChangedListener(dialogTextChanged());

        viewBinding.txtEvaluate.setOnClickListener(v -> evaluate());

        // Tapping a comment opens the shared dialog in reply mode for that comment's appraiseId.
        appraiseAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            WorkReportPlan.Appraise appraise = appraiseAdapter.getItem(position);
            addPlanCommentReply(appraise.appraiseId);
        });

        planAnnexAdapter.setOnItemClickListener((adapter, view, position, id) ->
                seeFile(planAnnexAdapter.getItem(position).filePath, planAnnexAdapter, position));

        exeAnnexAdapter.setOnItemClickListener((adapter, view, position, id) ->
                seeFile(exeAnnexAdapter.getItem(position).filePath, exeAnnexAdapter, position));

        planWorkInfoAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            WorkElement element = planWorkInfoAdapter.getItem(position);
            // A reference containing "HY" is refused with a toast and no request is made. Any
            // other reference asks for project details, which onProjectResponse turns into
            // navigation.
            if (element.reference.contains("HY")) {
                toast("暂不支持环氧项目");
                return;
            }
            viewModel.getProDetails(element.reference);
        });
        exeWorkInfoAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            WorkElement element = exeWorkInfoAdapter.getItem(position);
            if (element.reference.contains("HY")) {
                toast("暂不支持环氧项目");
                return;
            }
            viewModel.getProDetails(element.reference);
        });
        planWorkUserAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            WorkElement element = planWorkUserAdapter.getItem(position);
            // Both company name and reference are sent. The contact that comes back is opened by
            // onCustomerContactsResponse.
            viewModel.getCustomerContacts(element.companyName, element.reference);
        });
        exeWorkUserAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            WorkElement element = exeWorkUserAdapter.getItem(position);
            viewModel.getCustomerContacts(element.companyName, element.reference);
        });
    }

    /**
     * 初始化Data
     */
    @Override
    protected void initData() {
        // This is the only initial load. onEvaluatePlanResponse repeats the same call to refresh
        // the screen after a comment is posted.
        viewModel.getWorkReportPlanDetails(planId, isPlan);
    }

    private TextWatcher dialogTextChanged() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This changes only the button colour: more than two characters highlights it. For
                // example, "ab" stays grey and "abc" turns orange. Submission is checked
                // separately, so a single non-blank character can still be sent.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    dialogBinding.dialogCommentBt.setTextColor(Color.parseColor("#ff7034"));
                } else {
                    dialogBinding.dialogCommentBt.setTextColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * 评论
     */
    private void evaluate() {
        // The hint is reset on every open because the reply path writes a different hint into the
        // same field.
        dialogBinding.dialogCommentEt.setHint("请输入评论内容（0~50字）:");
        dialogBinding.dialogCommentBt.setOnClickListener(v -> {
            // Input that is blank after trimming is ignored and the dialog stays open.
            if (StringUtils.isEmpty(dialogBinding.dialogCommentEt.getText().toString().trim())) {
                return;
            }
            // The dialog is dismissed before the request is sent. The field is not cleared here,
            // so the text is still there the next time the dialog opens.
            evaluateDialog.dismiss();
            // After the server answers, onEvaluatePlanResponse reloads the details so the new
            // comment appears.
            viewModel.evaluatePlan(reportId, planId, dialogBinding.dialogCommentEt.getText().toString().trim(), isPlan);
        });
        evaluateDialog.show();
    }

    /**
     * 回复评论
     */
    private void addPlanCommentReply(int appraiseId) {
        // This mirrors evaluate, but the click listener sends the reply to the chosen appraiseId.
        dialogBinding.dialogCommentEt.setHint("请输入回复评论（0~50字）:");
        dialogBinding.dialogCommentBt.setOnClickListener(v -> {
            if (StringUtils.isEmpty(dialogBinding.dialogCommentEt.getText().toString().trim())) {
                return;
            }
            evaluateDialog.dismiss();
            viewModel.addPlanCommentReply(appraiseId, dialogBinding.dialogCommentEt.getText().toString().trim());
        });
        evaluateDialog.show();
    }

    /**
     * 查看文件
     */
    private void seeFile(String url, AttachmentNetworkAdapter adapter, int position) {
        // endsWith is case-sensitive, so "a.PDF" fails every test here and goes to the image
        // pager.
        if (url.endsWith(".doc") ||
                url.endsWith(".docx") ||
                url.endsWith(".xls") ||
                url.endsWith(".xlsx") ||
                url.endsWith(".ppt") ||
                url.endsWith(".pptx") ||
                url.endsWith(".pdf")) {
            // The stored path is relative and gets Constants.FILE_PATH prepended before it reaches
            // the document reader.
            MainActivity.getInstance().startFragment(DocReadFragment.class,
                    DocReadFragment.builder(Constants.FILE_PATH + url));
        } else {
            // The pager receives the adapter's whole picture list and the index computed from the
            // clicked position, so it opens on the tapped image.
            MainActivity.getInstance().startFragment(ImagePageFragment.class,
                    ImagePageFragment.builder(adapter.getPicList(), adapter.getPicCurrentItem(position)),
                    StackAnimType.LEFT, true, true);
        }

    }

    /**
     * A null response or a null payload leaves the screen untouched.
     */
    private void onGetWorkReportPlanDetailsResponse(HttpResponse<WorkReportPlanDetails> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // Each list follows one rule: if it is null or empty, its section is hidden and the
        // adapter keeps whatever list it had before; otherwise the section is shown and the
        // adapter gets the new list.
        if (response.response.planWorkInfos == null || response.response.planWorkInfos.size() == 0) {
            viewBinding.prj1Layout.setVisibility(View.GONE);
        } else {
            viewBinding.prj1Layout.setVisibility(View.VISIBLE);
            planWorkInfoAdapter.setList(response.response.planWorkInfos);
        }
        if (response.response.planWorkUsers == null || response.response.planWorkUsers.size() == 0) {
            viewBinding.visitors1Layout.setVisibility(View.GONE);
        } else {
            viewBinding.visitors1Layout.setVisibility(View.VISIBLE);
            planWorkUserAdapter.setList(response.response.planWorkUsers);
        }
        // For attachments, only the RecyclerView itself is hidden rather than a surrounding
        // layout, and the list is set before the view is made visible.
        if (response.response.planAttachment == null || response.response.planAttachment.size() == 0) {
            viewBinding.recyclerViewAnnex1.setVisibility(View.GONE);
        } else {
            planAnnexAdapter.setList(response.response.planAttachment);
            viewBinding.recyclerViewAnnex1.setVisibility(View.VISIBLE);
        }
        if (response.response.exeWorkInfos == null || response.response.exeWorkInfos.size() == 0) {
            viewBinding.prj2Layout.setVisibility(View.GONE);
        } else {
            viewBinding.prj2Layout.setVisibility(View.VISIBLE);
            exeWorkInfoAdapter.setList(response.response.exeWorkInfos);
        }
        if (response.response.exeWorkUsers == null || response.response.exeWorkUsers.size() == 0) {
            viewBinding.visitors2Layout.setVisibility(View.GONE);
        } else {
            viewBinding.visitors2Layout.setVisibility(View.VISIBLE);
            exeWorkUserAdapter.setList(response.response.exeWorkUsers);
        }
        if (response.response.exeAttachment == null || response.response.exeAttachment.size() == 0) {
            viewBinding.recyclerViewAnnex2.setVisibility(View.GONE);
        } else {
            exeAnnexAdapter.setList(response.response.exeAttachment);
            viewBinding.recyclerViewAnnex2.setVisibility(View.VISIBLE);
        }
        // Only the record section's visibility is decided here. Its adapter list is set further
        // down.
        if (response.response.planAppraise == null || response.response.planAppraise.size() == 0) {
            viewBinding.recordLayout.setVisibility(View.GONE);
        } else {
            viewBinding.recordLayout.setVisibility(View.VISIBLE);
        }
        // Text blocks use StringUtils.isEmpty instead of a size check and hide their whole layout
        // when there is no content.
        if (StringUtils.isEmpty(response.response.planContent)) {
            viewBinding.planContentLayout.setVisibility(View.GONE);
        } else {
            viewBinding.planContentLayout.setVisibility(View.VISIBLE);
            viewBinding.txtPlanContent.setText(response.response.planContent);
        }

        if (StringUtils.isEmpty(response.response.reportContent)) {
            viewBinding.reportContentLayout.setVisibility(View.GONE);
        } else {
            viewBinding.reportContentLayout.setVisibility(View.VISIBLE);
            viewBinding.txtReportContent.setText(response.response.reportContent);
        }
        if (response.response.planAppraise == null || response.response.planAppraise.size() == 0) {
            // Passing null clears comments left over from an earlier load, for example when a
            // refresh returns no comments.
            appraiseAdapter.setList(null);
        } else {
            appraiseAdapter.setList(response.response.planAppraise);
        }

        // Reply controls are shown only when the current user wrote the report. Nothing in this
        // method turns them off again.
        if (Objects.equals(User.getInstance().userID, response.response.reportBy)) {
            appraiseAdapter.showReply();
        }

        // 当前用户已评论过则隐藏评论按钮
        boolean canComment = true;
        // A null comment list leaves canComment true, so the comment button shows. Any single
        // comment by the current user hides it.
        if (response.response.planAppraise != null) {
            for (WorkReportPlan.Appraise appraise : response.response.planAppraise) {
                if (Objects.equals(appraise.userId, User.getInstance().userID)) {
                    canComment = false;
                }
            }
        }
        // For example, if userId 7 is logged in and any comment has userId 7, the button is hidden
        // after this load.
        viewBinding.txtEvaluate.setVisibility(canComment ? View.VISIBLE : View.GONE);
    }

    /**
     * A null response or payload does nothing. Otherwise the project id, code, team leader and
     * manager are passed to the project screen, which opens full-screen.
     */
    private void onProjectResponse(HttpResponse<Project> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(
                response.response.prjInfoId,
                response.response.prjCode,
                response.response.prjTeamLeader,
                response.response.prjManager
        ));
    }

    /**
     * The details are reloaded for any non-null response, without looking at its payload.
     */
    private void onEvaluatePlanResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getWorkReportPlanDetails(planId, isPlan);
    }

    /**
     * Opens the customer details screen for the returned contact. The second argument, true, is
     * passed unchanged to CustDetailsFragment.builder.
     */
    private void onCustomerContactsResponse(HttpResponse<CommCompanyContact> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(response.response, true));
    }

}
