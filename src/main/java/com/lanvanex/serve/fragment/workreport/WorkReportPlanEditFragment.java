/*
 * Lets the user edit one day's work-report entry: either the plan side or the execution side,
 * depending on the isModifyPlan flag carried in the arguments. onCreate reads the arguments that
 * builder packs and creates three adapters, and initView fills the form from the passed
 * WorkReportPlanDetails. initListener wires the pickers, item removal and attachment handling, and
 * observes the view model's LiveData. Project and contact pickers return through onActivityResult,
 * which replaces the adapter lists. Submitting turns the adapter contents into WorkInfo and
 * WorkUser lists for updateWorkReportPlan, and any server-side change sets isRefresh, which
 * becomes RESULT_OK when the fragment is popped.
 */
package com.lanvanex.serve.fragment.workreport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.AttachmentNetworkAdapter;
import com.lanvanex.serve.adapter.ReportClientAutoLineAdapter;
import com.lanvanex.serve.adapter.ReportPrjAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.databinding.FragmentWorkReportAddPlanBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.MultiClientFragment;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.customer.MultiChoicePrjFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkElement;
import com.lanvanex.serve.model.WorkInfo;
import com.lanvanex.serve.model.WorkReportPlanDetails;
import com.lanvanex.serve.model.WorkUser;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The generic parameters fix the layout binding and WorkReportViewModel, reached through the
 * base-class fields viewBinding and viewModel.
 */
public class WorkReportPlanEditFragment extends BindMainFragment<FragmentWorkReportAddPlanBinding, WorkReportViewModel> {

    /**
     * Identifier sent with every attachment upload and with the update request; it falls back to 0
     * when the argument is absent.
     */
    private int planId;
    /**
     * Passed unchanged to addFile together with planId; it is not otherwise read here.
     */
    private int attType;
    /**
     * Only used to build the title; a missing argument leaves it null.
     */
    private Date planDate;
    private ReportPrjAutoLineAdapter mPrjAdapter;
    private ReportClientAutoLineAdapter mComAdapter;
    private List<AppType> mVisitList;
    /**
     * Supplies the initial form values and the fields that the current mode does not edit.
     * initView dereferences it without a null check, so the "entity" argument must be present.
     */
    private WorkReportPlanDetails workReportPlanDetails;
    /**
     * True edits the plan side (planContent, planWorkInfos, planWorkUsers, planAttachment); false
     * edits the execution side (reportContent and the exe* lists).
     */
    private boolean isModifyPlan;
    /**
     * Attachment grid adapter holding server-side Attachment objects; the view model's upload
     * response replaces its whole list.
     */
    AttachmentNetworkAdapter mAnnexAdapter;

    /**
     * The bundle keys must match the ones onCreate reads back. The visit list is cast to
     * Serializable, so passing a List implementation that is not serializable throws
     * ClassCastException here.
     */
    public static Bundle builder(int id, int attType, Date planDate, WorkReportPlanDetails workReportPlanDetails,List<AppType> mVisitList, boolean isModifyPlan) {
        Bundle bundle = new Bundle();
        bundle.putInt("item", id);
        bundle.putSerializable("time", planDate);
        bundle.putInt("int", attType);
        bundle.putSerializable("entity", workReportPlanDetails);
        bundle.putSerializable("list", (Serializable) mVisitList);
        bundle.putBoolean("boolean", isModifyPlan);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planId = requireArguments().getInt("item", 0);
        attType = requireArguments().getInt("int", 0);
        planDate = (Date) requireArguments().getSerializable("time");
        isModifyPlan = requireArguments().getBoolean("boolean", false);
        workReportPlanDetails = (WorkReportPlanDetails) requireArguments().getSerializable("entity");
        // Unchecked cast that yields null when the argument is missing; the txtVisit click handler
        // tolerates null.
        mVisitList = (List<AppType>) requireArguments().getSerializable("list");

        mPrjAdapter = new ReportPrjAutoLineAdapter();
        mComAdapter = new ReportClientAutoLineAdapter();
        // Glide.with(this) ties attachment thumbnail loading to this fragment's lifecycle.
        mAnnexAdapter = new AttachmentNetworkAdapter(Glide.with(this));
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // A result is reported only after something changed on the server, so the caller can
        // reload. Without a change, no result is set here.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        // The title concatenates the user's real name, a string resource, the plan date formatted
        // with TimeUtils.M_D, and the same resource again.
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(User.getInstance().realName + getString(R.string.chinese_character_count_1) + TimeUtils.formatTime(TimeUtils.M_D, planDate) + getString(R.string.chinese_character_count_1))
                .show();
    }

    @Override
    protected FragmentWorkReportAddPlanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkReportAddPlanBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);

        viewBinding.recyclerViewVisitors.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewVisitors.setAdapter(mComAdapter);

        // Attachments are shown four per row.
        viewBinding.recyclerViewTrivia.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewTrivia.setAdapter(mAnnexAdapter);

        // Both branches map the stored data the same way and differ only in which field set they
        // read from.
        if (isModifyPlan) {
            viewBinding.etxtContext.setText(workReportPlanDetails.planContent);

            if (workReportPlanDetails.planWorkInfos != null && workReportPlanDetails.planWorkInfos.size() > 0) {
                // Each WorkElement becomes a ReportTodayPrj: reference goes to prjCode,
                // referenceCn to prjName, and extraId is carried over. updateWorkReportPlan
                // reverses this mapping into WorkInfo on submit.
                List<ReportTodayPrj> reportTodayPrjs = new ArrayList<>();
                for (WorkElement workElement : workReportPlanDetails.planWorkInfos) {
                    ReportTodayPrj reportTodayPrj = new ReportTodayPrj();
                    reportTodayPrj.prjCode = workElement.reference;
                    reportTodayPrj.prjName = workElement.referenceCn;
                    reportTodayPrj.extraId = workElement.extraId;
                    reportTodayPrjs.add(reportTodayPrj);
                }
                mPrjAdapter.setList(reportTodayPrjs);
                // The project list is made visible only when there is at least one entry.
                viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
            }

            if (workReportPlanDetails.planWorkUsers != null && workReportPlanDetails.planWorkUsers.size() > 0) {
                // For contacts, reference maps to mobilePhone and referenceCn to realName.
                List<CommCompanyContact> reportUsers = new ArrayList<>();
                for (WorkElement workElement : workReportPlanDetails.planWorkUsers) {
                    CommCompanyContact workUser = new CommCompanyContact();
                    workUser.mobilePhone = workElement.reference;
                    workUser.realName = workElement.referenceCn;
                    workUser.extraId = workElement.extraId;
                    reportUsers.add(workUser);
                }
                // Only the first user's contactWay is shown. On submit, that single value is
                // written back onto every user.
                viewBinding.txtVisit.setText(workReportPlanDetails.planWorkUsers.get(0).contactWay);
                mComAdapter.setList(reportUsers);
                viewBinding.recyclerViewVisitors.setVisibility(View.VISIBLE);
            }

            if (workReportPlanDetails.planAttachment != null && workReportPlanDetails.planAttachment.size() > 0) {
                // The attachment list is only set when it is non-empty; otherwise the adapter
                // keeps its initial contents.
                mAnnexAdapter.setList(workReportPlanDetails.planAttachment);
            }
        } else {
            viewBinding.etxtContext.setText(workReportPlanDetails.reportContent);
            // In execution mode the input label is replaced, and the text field holds
            // reportContent instead of planContent.
            viewBinding.txtInput.setText("执行情况");
            if (workReportPlanDetails.exeWorkInfos != null && workReportPlanDetails.exeWorkInfos.size() > 0) {
                List<ReportTodayPrj> reportTodayPrjs = new ArrayList<>();
                for (WorkElement workElement : workReportPlanDetails.exeWorkInfos) {
                    ReportTodayPrj reportTodayPrj = new ReportTodayPrj();
                    reportTodayPrj.prjCode = workElement.reference;
                    reportTodayPrj.prjName = workElement.referenceCn;
                    reportTodayPrj.extraId = workElement.extraId;
                    reportTodayPrjs.add(reportTodayPrj);
                }
                mPrjAdapter.setList(reportTodayPrjs);
                viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
            }
            if (workReportPlanDetails.exeWorkUsers != null && workReportPlanDetails.exeWorkUsers.size() > 0) {
                List<CommCompanyContact> reportUsers = new ArrayList<>();
                for (WorkElement workElement : workReportPlanDetails.exeWorkUsers) {
                    CommCompanyContact workUser = new CommCompanyContact();
                    workUser.mobilePhone = workElement.reference;
                    workUser.realName = workElement.referenceCn;
                    workUser.extraId = workElement.extraId;
                    reportUsers.add(workUser);
                }
                viewBinding.txtVisit.setText(workReportPlanDetails.exeWorkUsers.get(0).contactWay);
                mComAdapter.setList(reportUsers);
                viewBinding.recyclerViewVisitors.setVisibility(View.VISIBLE);
            }
            if (workReportPlanDetails.exeAttachment != null && workReportPlanDetails.exeAttachment.size() > 0) {
                mAnnexAdapter.setList(workReportPlanDetails.exeAttachment);
            }
        }
    }

    @Override
    protected void initListener() {
        // Both observers use the fragment as lifecycle owner, so responses arriving after it is
        // destroyed are not delivered.
        viewModel.mAddFileResponse.observe(this, data -> onAddFileResponse(data));
        viewModel.mUpdateWorkReportPlanResponse.observe(this, data -> onUpdateWorkReportPlanResponse(data));

        // The current selection is handed to the picker so it opens preselected. The result comes
        // back under request code 326, which onActivityResult checks.
        viewBinding.txtAddPrj.setOnClickListener(view -> MainActivity.getInstance().startFragment(MultiChoicePrjFragment.class, MultiChoicePrjFragment.builder(mPrjAdapter.getList()), 326));

        // Results return under CONTACTS1_REQUEST_CODE.
        viewBinding.txtClient.setOnClickListener(view -> MainActivity.getInstance().startFragment(MultiClientFragment.class, MultiClientFragment.builder(mComAdapter.getList()), IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE));

        viewBinding.txtVisit.setOnClickListener(view -> {
            // The click does nothing when no visit types were supplied in the arguments.
            if (null == mVisitList || mVisitList.size() == 0) {
                return;
            }
            List<String> items = new ArrayList<>();
            for (AppType appType : mVisitList) {
                items.add(appType.valueName);
            }
            // Only the chosen label text is stored in txtVisit. The AppType itself is not kept, so
            // submit sends the display name as contactWay.
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择拜访方式", items, (dialog, index, text) -> {
                viewBinding.txtVisit.setText(text);
                return null;
            });
        });

        mComAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Removal mutates the adapter's own list and then re-sets it, so the adapter redraws.
            // Any other id opens the contact's details.
            if (id == 0) {//删除
                final List<CommCompanyContact> items = mComAdapter.getList();
                items.remove(position);
                mComAdapter.setList(items);
            } else {
                MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(mComAdapter.getItem(position), true));
            }
        });

        mPrjAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Every click on a project entry removes it, regardless of id.
            final List<ReportTodayPrj> items = mPrjAdapter.getList();
            items.remove(position);
            mPrjAdapter.setList(items);
        });


        mAnnexAdapter.setOnItemClickListener((parent, view, position, id) -> onAnnexAdapterItemClick(position, id));

        viewBinding.btnSubmit.setOnClickListener(view -> updateWorkReportPlan());


    }

    private void onAnnexAdapterItemClick(int position, long id) {
        // Position -1 opens the file picker. For a real item, id 1 deletes it after confirmation
        // and id 0 opens it; any other id is ignored.
        if (position == -1) {//打开
            final LivePermissions livePermissions = new LivePermissions(this);
            livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, permissons -> {
                        switch (permissons.anEnum) {
                            case DENY:
                                for (String permission : permissons.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + permission);
                                }
                                break;
                            case GRANT:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                                break;
                            case RATIONALE:
                                for (String permission : permissons.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                }
                                break;
                        }
                    });
        } else {
            if (id == 1) { //删除
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", (materialDialog -> {
                    // The file is deleted on the server first. It is removed from the grid only
                    // when the response code is 200, while isRefresh is set whenever the callback
                    // fires.
                    viewModel.deleteFile(mAnnexAdapter.getItem(position).attachId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> data) {
                            super.onChanged(data);
                            isRefresh = true;
                            if (null != data && data.code == 200) {
                                mAnnexAdapter.remove(position);
                            }
                        }
                    });
                    return null;
                }), "取消", null);

            } else if (id == 0) {
                WorkReportPlanDetails.Attachment attachment = mAnnexAdapter.getItem(position);
                // Matching is case-sensitive. For example, "a.pdf" opens in the document reader,
                // but "a.PDF" takes the image-viewer branch.
                if (attachment.filePath.endsWith(".doc") || attachment.filePath.endsWith(".docx") || attachment.filePath.endsWith(".xls") || attachment.filePath.endsWith(".xlsx") || attachment.filePath.endsWith(".ppt") || attachment.filePath.endsWith(".pptx") || attachment.filePath.endsWith(".pdf")) {
                    // Stored paths are relative, so Constants.FILE_PATH is prefixed to form the
                    // address the reader loads.
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + attachment.filePath));
                } else {
                    // The image viewer receives the adapter's picture list and this item's index
                    // within that list, not the raw grid position.
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mAnnexAdapter.getPicList(), mAnnexAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                }
            }
        }
    }


    //更新工作计划申请
    private void updateWorkReportPlan() {
        // Converts the chosen projects back into WorkInfo, reversing the mapping used in initView.
        List<WorkInfo> workInfoList = new ArrayList<>();
        if (mPrjAdapter.getList() != null && mPrjAdapter.getList().size() > 0) {
            for (int i = 0; i < mPrjAdapter.getList().size(); i++) {
                WorkInfo workInfo = new WorkInfo();
                workInfo.prjCode = mPrjAdapter.getList().get(i).prjCode;
                workInfo.prjName = mPrjAdapter.getList().get(i).prjName;
                workInfo.extraId = mPrjAdapter.getList().get(i).extraId;
                workInfoList.add(workInfo);
            }
        }
        List<WorkUser> workUserList = new ArrayList<>();
        if (mComAdapter.getList() != null && mComAdapter.getList().size() > 0) {
            for (int i = 0; i < mComAdapter.getList().size(); i++) {
                WorkUser workUser = new WorkUser();
                workUser.phone = mComAdapter.getList().get(i).mobilePhone;
                workUser.realName = mComAdapter.getList().get(i).realName;
                workUser.extraId = mComAdapter.getList().get(i).extraId;
                // Every user gets the same contactWay, taken from the text currently shown in
                // txtVisit.
                workUser.contactWay = viewBinding.txtVisit.getText().toString();
                workUserList.add(workUser);
            }
        }
        // Validation runs in order: the content must be non-blank after trimming, then a visit
        // method is required only when at least one contact is selected.
        if (isModifyPlan){
            if (StringUtils.isEmpty(viewBinding.etxtContext.getText().toString().trim())) {
                toast("请输入计划内容");
                return;
            }
            if (workUserList.size() > 0 && StringUtils.isEmpty(viewBinding.txtVisit.getText().toString())) {
                toast("请选择拜访方式");
                return;
            }
            // In plan mode, the edited text is sent as plan content and the stored reportContent
            // is kept. The two numeric arguments are fixed at 1 and 1.
            viewModel.updateWorkReportPlan(planId, viewBinding.etxtContext.getText().toString(),
                    workReportPlanDetails.planDate, workReportPlanDetails.reportContent, 1, 1, workInfoList, workUserList);
        }else {
            if (StringUtils.isEmpty(viewBinding.etxtContext.getText().toString().trim())) {
                toast("请输入执行情况");
                return;
            }
            if (workUserList.size() > 0 && StringUtils.isEmpty(viewBinding.txtVisit.getText().toString())) {
                toast("请选择拜访方式");
                return;
            }
            // In execution mode, the stored planContent is kept and the edited text is sent as
            // report content. The fifth argument is 1 when planContent is non-empty and 2
            // otherwise, so an empty planContent sends 2, 2.
            viewModel.updateWorkReportPlan(planId, workReportPlanDetails.planContent,
                    workReportPlanDetails.planDate, viewBinding.etxtContext.getText().toString(), StringUtils.isNotEmpty(workReportPlanDetails.planContent) ? 1 : 2, 2, workInfoList, workUserList);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes 326, CONTACTS1_REQUEST_CODE and DOCUMENT_REQUEST_CODE must match the
        // ones passed to startFragment and startActivityForResult. An empty or missing list leaves
        // the current selection unchanged, so the picker cannot clear it.
        if (requestCode == 326 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without an Intent or extras throws NullPointerException here. An empty
            // list is ignored, so the picker cannot clear the current selection.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<ReportTodayPrj> prjList = (List<ReportTodayPrj>) Objects.requireNonNull(bundle).getSerializable("list");
            if (null != prjList && prjList.size() > 0) {
                mPrjAdapter.setList(prjList);
                viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompanyContact> clientList = (List<CommCompanyContact>) Objects.requireNonNull(bundle).getSerializable("list");
            if (null != clientList && clientList.size() > 0) {
                mComAdapter.setList(clientList);
                viewBinding.recyclerViewVisitors.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = Objects.requireNonNull(data).getData();
            // The content URI is resolved to a file path, and the upload only happens when that
            // file exists on disk.
            File file = new File(FileUtils.getRealPath(requireContext(), uri));
            if (file.exists()) {
                viewModel.addFile(planId, attType, file);
            }
        }
    }

    /**
     * A null response is ignored. Otherwise, the server's list replaces the grid's whole
     * attachment list rather than appending to it.
     */
    private void onAddFileResponse(HttpResponse<List<WorkReportPlanDetails.Attachment>> data) {
        if (null == data) {
            return;
        }
        isRefresh = true;
        mAnnexAdapter.setList(data.response);
    }

    /**
     * Any non-null response is treated as success. It sets isRefresh, so popBackStackBefore
     * reports RESULT_OK, and then moves to the previous page.
     */
    private void onUpdateWorkReportPlanResponse(HttpResponse<String> data) {
        if (null == data) {
            return;
        }
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }

    /**
     * Nothing is loaded here; all data comes from the arguments read in onCreate.
     */
    @Override
    protected void initData() {}

    /**
     * Set after an upload, a delete callback or an update, and read only in popBackStackBefore.
     */
    boolean isRefresh;

}
