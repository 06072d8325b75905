/*
 * Shows one day's work-report entry for the current user. It has a read-only plan section and a
 * read-only execution section filled from the view model, plus an editing area where execution
 * content, linked projects, visited contacts, a visit method and local attachments can be added.
 * One of the two builder methods packs the arguments, and onCreate reads them back and creates
 * every adapter. initView attaches the adapters to their lists, initListener wires the clicks and
 * LiveData observers, and initData requests the visit types and, when planId is nonzero, the plan
 * details. Selections made on other pages come back through onActivityResult by request code, and
 * successful add, update or delete responses set isRefresh so the caller can be told to reload.
 */
package com.lanvanex.serve.fragment.workreport;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.AttachmentNetworkAdapter;
import com.lanvanex.serve.adapter.BuyerBillLocalAdapter;
import com.lanvanex.serve.adapter.ReportClientAutoLineAdapter;
import com.lanvanex.serve.adapter.ReportPrjAutoLineAdapter;
import com.lanvanex.serve.adapter.WorkReportPlanWorkInfoAdapter;
import com.lanvanex.serve.adapter.WorkReportPlanWorkUserAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.databinding.FragmentWorkReportAddImplementBinding;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.MultiClientFragment;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.customer.MultiChoicePrjFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkElement;
import com.lanvanex.serve.model.WorkInfo;
import com.lanvanex.serve.model.WorkReportPlanDetails;
import com.lanvanex.serve.model.WorkUser;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps two parallel sets of list adapters: plan and exe, for the read-only detail sections. It
 * also keeps a separate editable set (mPrjAdapter, mComAdapter, mAnnexAdapter) whose contents
 * become the request that addWorkReportPlan sends.
 */
public class WorkReportAddImplementFragment extends BindMainFragment<FragmentWorkReportAddImplementBinding, WorkReportViewModel> {

    //是否显示计划、执行工作编辑
    private boolean isAddExe,isAddPlan;
    //数据是否刷新
    private boolean isRefresh;
    //计划id
    private int planId;
    //计划类型
    private int isPlan;
    //模板
    private int templateCode = 0;
    //reportId
    private int reportId = 0;
    //计划日期
    private java.util.Date planDate;
    //项目适配器
    private ReportPrjAutoLineAdapter mPrjAdapter;
    //客户适配器
    private ReportClientAutoLineAdapter mComAdapter;
    //附件适配器
    private BuyerBillLocalAdapter mAnnexAdapter;
    //拜访方式
    private List<AppType> mVisitList;

    //计划项目列表适配器
    private WorkReportPlanWorkInfoAdapter planWorkInfoAdapter;
    //执行工作项目列表适配器
    private WorkReportPlanWorkInfoAdapter exeWorkInfoAdapter;
    //计划拜访人员列表适配器
    private WorkReportPlanWorkUserAdapter planWorkUserAdapter;
    //执行工作拜访人员列表适配器
    private WorkReportPlanWorkUserAdapter exeWorkUserAdapter;
    //计划附件适配器
    private AttachmentNetworkAdapter planAnnexAdapter;
    //执行工作附件适配器
    private AttachmentNetworkAdapter exeAnnexAdapter;

    /**
     * Last plan details received from onGetWorkReportPlanDetailsResponse. It is null until that
     * first response arrives, and both edit buttons pass it unchanged to
     * WorkReportPlanEditFragment.
     */
    private WorkReportPlanDetails workReportPlanDetails;

    /**
     * Packs arguments for an existing plan under the keys onCreate reads back, so a key renamed
     * here must be renamed there too. planId goes under "item", isPlan under "boolean",
     * templateCode under "int" and reportId under "_id".
     */
    public static Bundle builder(int planId, int isPlan,int templateCode, int reportId, java.util.Date planDate, boolean isAddPlan, boolean isAddExe) {
        Bundle bundle = new Bundle();
        bundle.putInt("item", planId);
        bundle.putInt("boolean", isPlan);
        bundle.putInt("int", templateCode);
        bundle.putInt("_id", reportId);
        bundle.putSerializable("time", planDate);
        bundle.putBoolean("isAddPlan", isAddPlan);
        bundle.putBoolean("isAddExe", isAddExe);
        return bundle;
    }

    /**
     * Variant for a new entry that omits "item" and "boolean". onCreate then falls back to 0 for
     * planId and isPlan, so initData skips the detail request and addWorkReportPlan sends 3 as its
     * type argument.
     */
    public static Bundle builder( int templateCode,int reportId, java.util.Date planDate, boolean isAddPlan, boolean isAddExe) {
        Bundle bundle = new Bundle();
        bundle.putInt("int", templateCode);
        bundle.putInt("_id", reportId);
        bundle.putSerializable("time", planDate);
        bundle.putBoolean("isAddPlan", isAddPlan);
        bundle.putBoolean("isAddExe", isAddExe);
        return bundle;
    }


    @Override
    protected FragmentWorkReportAddImplementBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToParent so the inflated root is not added to the container here.
        return FragmentWorkReportAddImplementBinding.inflate(inflater, container, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every int and boolean argument has a default, so a bundle from either builder is
        // accepted.
        planId = requireArguments().getInt("item", 0);
        isPlan = requireArguments().getInt("boolean", 0);
        templateCode = requireArguments().getInt("int", 0);
        reportId = requireArguments().getInt("_id", 0);
        // The cast relies on both builders storing a java.util.Date under "time". A missing key
        // gives null, and updateTitle and addWorkReportPlan both format this value.
        planDate = (Date) requireArguments().getSerializable("time");
        isAddPlan = requireArguments().getBoolean("isAddPlan", false);
        isAddExe = requireArguments().getBoolean("isAddExe", false);
        mVisitList = new ArrayList<>();
        mPrjAdapter = new ReportPrjAutoLineAdapter();
        mComAdapter = new ReportClientAutoLineAdapter();
        // Glide.with(this) ties image loading for the attachment thumbnails to this fragment's
        // lifecycle.
        mAnnexAdapter = new BuyerBillLocalAdapter(Glide.with(this));
        planWorkInfoAdapter = new WorkReportPlanWorkInfoAdapter();
        exeWorkInfoAdapter = new WorkReportPlanWorkInfoAdapter();
        planWorkUserAdapter = new WorkReportPlanWorkUserAdapter();
        exeWorkUserAdapter = new WorkReportPlanWorkUserAdapter();
        planAnnexAdapter = new AttachmentNetworkAdapter(Glide.with(this));
        // Both network attachment adapters are put into preview mode. Their clicks lead to
        // seeFile, while adding and removing attachments goes through mAnnexAdapter.
        planAnnexAdapter.onlyPreview();
        exeAnnexAdapter = new AttachmentNetworkAdapter(Glide.with(this));
        exeAnnexAdapter.onlyPreview();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();

        // isRefresh is set by the add, update and delete responses and by a successful return from
        // the edit page. Reporting RESULT_OK then signals the previous page to reload.
        if (isRefresh)
        {
            setResult(Activity.RESULT_OK);
        }
    }
    @Override
    protected void updateTitle() {
        // The title is built from the current user's real name, a string resource, the plan date
        // formatted with TimeUtils.M_D, and the same resource again.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt(User.getInstance().realName + getString(R.string.chinese_character_count_1) + TimeUtils.formatTime(TimeUtils.M_D, planDate) + getString(R.string.chinese_character_count_1))
                .show();
    }

    @Override
    protected void initView() {
        //布局显示
        viewBinding.planEditLayout.setVisibility(isAddPlan?View.VISIBLE:View.GONE);//计划编辑布局
        viewBinding.exeEditLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);//执行工作编辑布局
        //初始化适配器
        viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);
        viewBinding.recyclerViewVisitors.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewVisitors.setAdapter(mComAdapter);
        // Local attachments are shown four per row. A click reported with position -1 is treated
        // by onAnnexAdapterItemClick as a request to pick a new file.
        viewBinding.recyclerViewTrivia.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewTrivia.setAdapter(mAnnexAdapter);

        //布局填充
        //计划项目列表
        viewBinding.recyclerViewPrj1.setAdapter(planWorkInfoAdapter);
        //执行工作项目列表
        viewBinding.recyclerViewPrj2.setAdapter(exeWorkInfoAdapter);
        //计划拜访人员列表
        viewBinding.recyclerViewVisitors1.setAdapter(planWorkUserAdapter);
        //执行工作拜访人员列表
        viewBinding.recyclerViewVisitors2.setAdapter(exeWorkUserAdapter);
        //计划附件
        viewBinding.recyclerViewAnnex1.setAdapter(planAnnexAdapter);
        //工作附件
        viewBinding.recyclerViewAnnex2.setAdapter(exeAnnexAdapter);

    }

    @Override
    protected void initListener() {
        // Observers use the fragment as lifecycle owner, and each response handler returns early
        // on a null response.
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);//拜访方式
        viewModel.mAddWorkReportPlanResponse.observe(this, this::onAddWorkReportPlanResponse);//添加工作日报
        viewModel.mGetWorkReportPlanDetailsResponse.observe(this, this::onGetWorkReportPlanDetailsResponse);//计划详情
        viewModel.mUpdateWorkReportPlanResponse.observe(this, this::onUpdateWorkReportPlanResponse);//修改
        viewModel.mDeletePlanResponse.observe(this, this::onDeletePlanResponse);//删除
        // These two responses open detail pages; they are triggered by taps on the project and
        // contact entries set up further down.
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        viewModel.mCustomerContactsResponse.observe(this, this::onCustomerContactsResponse);

        //编辑计划
        viewBinding.txtPlanEdit.setOnClickListener(view->{
            //编辑计划
            MainActivity.getInstance().startFragment(WorkReportPlanEditFragment.class,WorkReportPlanEditFragment.builder(planId,1,planDate,workReportPlanDetails,mVisitList,true),IntentConstants.IntentCode.REFRESH_REQUEST_CODE);

        });
        //编辑执行工作
        viewBinding.txtExeEdit.setOnClickListener(view->{
            //编辑执行工作
            int status = isPlan == 1 ? 2 : 3;
            // status is 2 when isPlan is 1 and 3 for any other value; for example, isPlan 2 gives
            // 3. The plan edit button passes 1 and true instead. Both return under
            // REFRESH_REQUEST_CODE, which reloads the details.
            MainActivity.getInstance().startFragment(WorkReportPlanEditFragment.class,WorkReportPlanEditFragment.builder(planId,status,planDate,workReportPlanDetails,mVisitList,false),IntentConstants.IntentCode.REFRESH_REQUEST_CODE);

        });
        //删除计划
        viewBinding.txtPlanDelete.setOnClickListener(view->
                MaterialUI.showMaterialDialog(requireContext(), "确定删除吗？", null, "确定"
                , dialog -> {
                    // Runs only after the user confirms; on success onDeletePlanResponse leaves
                    // the page.
                    viewModel.deletePlan(planId,isPlan);
                            return null;
                        }
                , "取消"
                , null));
        //删除执行工作
        viewBinding.txtExeDelete.setOnClickListener(view->
                MaterialUI.showMaterialDialog(requireContext(), "确定删除吗？", null, "确定"
                , dialog -> {
                    //判断删除计划还是执行工作
                    if (isPlan == 2){
                        // With isPlan 2 the execution delete button calls deletePlan with the same
                        // arguments as the plan delete; any other isPlan calls deleteExe with
                        // planId alone.
                        viewModel.deletePlan(planId,isPlan);
                    }else{
                        viewModel.deleteExe(planId);
                    }
                            return null;
                        }
                , "取消"
                , null));
        //添加项目
        viewBinding.txtAddPrj.setOnClickListener(view-> MainActivity.getInstance().startFragment(MultiChoicePrjFragment.class,MultiChoicePrjFragment.builder(mPrjAdapter.getList()),326));

        // Each chooser receives the current selection so it can start from it. Results return in
        // onActivityResult under 326 for projects and CONTACTS1_REQUEST_CODE for contacts.
        viewBinding.txtClient.setOnClickListener((view)-> MainActivity.getInstance().startFragment(MultiClientFragment.class,MultiClientFragment.builder(mComAdapter.getList()),IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE));

        viewBinding.txtVisit.setOnClickListener(view->
        {
            // No dialog opens until initTypes has filled mVisitList through onAppTypeResponse.
            if(mVisitList == null || mVisitList.size() == 0){return;}
            List<String> list = new ArrayList<>();
            for (AppType item : mVisitList)
            {
                // The dialog lists valueName of each type, and the chosen text is kept in txtVisit
                // itself. addWorkReportPlan later reads it as contactWay for every visitor.
                list.add(item.valueName);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(),"选择拜访方式"
                    , list, (dialog, which, text)->{
                viewBinding.txtVisit.setText(text);
                        return null;
                    });
        });

        //拜访对象列表
        mComAdapter.setOnItemClickListener((parent, view, position, action) -> {

            // Action 0 removes the contact by editing the adapter's list and handing it back
            // through setList so the view redraws; any other action opens the customer details.
            if(action == 0){
                List<CommCompanyContact> list = mComAdapter.getList();
                list.remove(position);
                mComAdapter.setList(list);
            }
            else{
                //打开客户详情
                MainActivity.getInstance().startFragment(CustDetailsFragment.class,CustDetailsFragment.builder(mComAdapter.getItem(position),true));
            }
        });

        //关联项目列表
        mPrjAdapter.setOnItemClickListener((parent, view, position, action) -> {
            // Action 0 removes the project and action -1 requests its details; other action values
            // do nothing.
            if(action == 0){
                List<ReportTodayPrj> list = mPrjAdapter.getList();
                list.remove(position);
                mPrjAdapter.setList(list);
            } else if(action == - 1){

                // A code containing "HY" stops with a toast instead of a detail request. The same
                // check guards both read-only project lists below.
                if (mPrjAdapter.getItem(position).prjCode.contains("HY")) {
                    toast("暂不支持环氧项目");
                    return;
                }
                //查看项目
                viewModel.getProDetails(mPrjAdapter.getItem(position).prjCode);
            }
        });

        //添加、删除、查看附件
        mAnnexAdapter.setOnItemClickListener((parent, view, position, action) -> {
            // Adding, deleting and previewing local files are all decided by position and action
            // in onAnnexAdapterItemClick.
            onAnnexAdapterItemClick(position, action);
        });

        //查看附件
        planAnnexAdapter.setOnItemClickListener((parent, view, position, action) ->{
            // Network attachments are opened by file extension in seeFile; the click action value
            // is not used.
            seeFile(planAnnexAdapter.getItem(position).filePath,planAnnexAdapter,position);
        });
        //查看附件
        exeAnnexAdapter.setOnItemClickListener((parent, view, position, action) ->{
            seeFile(exeAnnexAdapter.getItem(position).filePath,exeAnnexAdapter,position);
        });

        //提交
        viewBinding.btnSubmit.setOnClickListener(view->{
            // Validation and request building happen in addWorkReportPlan; the response is handled
            // by onAddWorkReportPlanResponse.
            addWorkReportPlan();
        });

        //打开项目
        planWorkInfoAdapter.setOnItemClickListener((parent, view, position, action) -> {
            WorkElement item = planWorkInfoAdapter.getItem(position);

            // Here reference is used as a project code, whereas the user lists below pass
            // reference together with companyName to look up a contact.
            if (item.reference.contains("HY")) {
                toast("暂不支持环氧项目");
                return;
            }
            viewModel.getProDetails(item.reference);
        });
        //打开执行工作项目
        exeWorkInfoAdapter.setOnItemClickListener((parent, view, position, action) -> {
            WorkElement item = exeWorkInfoAdapter.getItem(position);

            if (item.reference.contains("HY")) {
                toast("暂不支持环氧项目");
                return;
            }
            viewModel.getProDetails(item.reference);
        });
        //打开客户详情（计划）
        planWorkUserAdapter.setOnItemClickListener((parent, view, position, action) -> {
            WorkElement item = planWorkUserAdapter.getItem(position);

            // The contact arrives asynchronously in onCustomerContactsResponse, which opens the
            // customer details page.
            viewModel.getCustomerContacts(item.companyName,item.reference);

        });
        //打开客户详情（执行工作）
        exeWorkUserAdapter.setOnItemClickListener((parent, view, position, action) -> {
            WorkElement item = exeWorkUserAdapter.getItem(position);

            viewModel.getCustomerContacts(item.companyName,item.reference);

        });

    }

    @Override
    protected void initData() {
        // initTypes fills mVisitList, which the visit-method dialog and both edit buttons depend
        // on.
        viewModel.initTypes();
        // With a planId, visibility of the edit and submit areas is decided when details arrive.
        // For a new entry (planId 0) they follow isAddExe at once, so isAddExe false leaves
        // nothing to submit.
        if(planId != 0){
            viewModel.getWorkReportPlanDetails(planId,isPlan);
        }else{
            viewBinding.reportEditLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);
            viewBinding.submitLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Position -1 asks for storage permission and opens the system file picker. Otherwise action 1
     * asks before deleting and action 0 previews; the two checks are independent, and other
     * actions do nothing.
     */
    private void onAnnexAdapterItemClick(int position, long action) {
        if (position == - 1) {
            //请求读写权限
            new LivePermissions(this).request(
                    permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                    .observe(this, result -> {
                        // Only GRANT opens the picker; DENY and RATIONALE log the listed
                        // permissions and leave the attachment list unchanged.
                        switch (result.anEnum) {
                            case GRANT:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                // CATEGORY_OPENABLE restricts the picker to documents that can be
                                // opened as streams.
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                // The chosen file comes back in onActivityResult under
                                // DOCUMENT_REQUEST_CODE.
                                startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                                break;
                            case DENY:
                                for (String permission : result.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + permission);
                                }
                                break;
                            case RATIONALE:
                                for (String permission : result.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                }
                                break;
                        }
                    });
        } else {
            if (action == 1) {//删除
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    // Removal happens only after the user confirms in the dialog.
                    mAnnexAdapter.remove(position);
                    return null;
                }, "取消", null);
            }
            if (action == 0) {//放大读取
                File item = mAnnexAdapter.getItem(position);
                // Office and PDF extensions go to the document reader after an existence check on
                // the local file. Any other file is treated as an image and opened in the pager at
                // the index getPicCurrentItem gives for this position. The test is case-sensitive,
                // so "A.PDF" goes to the image pager.
                if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx") || item.getName().endsWith(".xls") || item.getName().endsWith(".xlsx") || item.getName().endsWith(".ppt") || item.getName().endsWith(".pptx") || item.getName().endsWith(".pdf")) {
                    if (!item.exists()) {
                        toast("文件不存在");
                        return;
                    }
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(item.getAbsolutePath()));
                } else {
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mAnnexAdapter.getPicList(), mAnnexAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                }
            }
        }
    }



    /**
     * Network counterpart of the local preview. It uses the same case-sensitive extension test,
     * but appends filePath to Constants.FILE_PATH for the document reader and does no existence
     * check.
     */
    private void seeFile(String filePath,AttachmentNetworkAdapter adapter,int position)
    {
        if (filePath.endsWith(".doc") || filePath.endsWith(".docx") || filePath.endsWith(".xls") || filePath.endsWith(".xlsx") || filePath.endsWith(".ppt") || filePath.endsWith(".pptx") || filePath.endsWith(".pdf")) {

            MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH+filePath));
        } else {
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(adapter.getPicList(), adapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
        }

    }

    private void addWorkReportPlan() {
        // The content must be non-blank after trimming, but the untrimmed text is what gets sent.
        if(StringUtils.isEmpty(viewBinding.etxtContext.getText().toString().trim())){
            toast("请输入执行内容");
            return;
        }
        // Each selected ReportTodayPrj becomes a WorkInfo carrying only prjCode and prjName.
        List<WorkInfo> prjList = new ArrayList<>();
        //项目
        if(mPrjAdapter.getList()!=null && mPrjAdapter.getList().size()>0){
            for(int i=0;i<mPrjAdapter.getList().size();i++){
                WorkInfo info = new WorkInfo();
                info.prjCode = mPrjAdapter.getList().get(i).prjCode;
                info.prjName = mPrjAdapter.getList().get(i).prjName;
                prjList.add(info);
            }
        }
        List<WorkUser> userList = new ArrayList<>();
        if (mComAdapter.getList() != null && mComAdapter.getList().size()>0){
            for (int i = 0; i < mComAdapter.getList().size(); i++) {
                WorkUser user = new WorkUser();
                user.phone = mComAdapter.getList().get(i).mobilePhone;
                user.realName = mComAdapter.getList().get(i).realName;
                // Every visitor gets the same contactWay from txtVisit. The emptiness check below
                // runs after this loop, so an empty value stops the submission before any request
                // is made.
                user.contactWay = viewBinding.txtVisit.getText().toString();
                userList.add(user);
            }
        }
        // A visit method is required only when at least one visitor was chosen; an entry with no
        // visitors can be submitted with txtVisit empty.
        if (userList.size()>0){
            if(StringUtils.isEmpty(viewBinding.txtVisit.getText().toString())){
                toast("请选择拜访方式");
                return;
            }
        }

        // The second argument is 2 for an existing plan and 3 for a new entry: planId 15 gives 2,
        // and planId 0 gives 3. planDate is sent as a year-month-day string, and the local files
        // in mAnnexAdapter are passed as they are.
        viewModel.addWorkReportPlan(planId,planId == 0 ? 3:2,reportId,templateCode,TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD,planDate)
                ,viewBinding.etxtContext.getText().toString(),
                prjList,userList,mAnnexAdapter.getList());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes: 326 projects, CONTACTS1 visitors, DOCUMENT file picker, REFRESH edit page.
        // The data intent is read without a null check whenever the result is RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);//选择项目
        // 326 is the literal request code used by the txtAddPrj click.
        if(requestCode == 326  && resultCode == Activity.RESULT_OK){
            Bundle extras = data.getExtras();
            List<ReportTodayPrj> list = (List<ReportTodayPrj>) extras.getSerializable("list");
            // A null or empty result leaves the previous selection in place rather than clearing
            // it.
            if(list!=null&& list.size()>0){
                mPrjAdapter.setList(list);
                viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
            }
        }//选择人员
        if(requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            Bundle extras = data.getExtras();
            List<CommCompanyContact> list = (List<CommCompanyContact>) extras.getSerializable("list");
            if(list!=null && list.size()>0){
                mComAdapter.setList(list);
                viewBinding.recyclerViewVisitors.setVisibility(View.VISIBLE);
            }
        }//上传附件
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            // The picked content Uri is turned into a file path by FileUtils, and only files that
            // exist at that path are added.
            String realPath = FileUtils.getRealPath(requireContext(), fileUri);
            File file = new File(realPath);
            if (file.exists()) {
                mAnnexAdapter.add(file);
            }
        } //编辑计划、编辑执行
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The edit page changed something, so isRefresh is set and the details are fetched
            // again, or the layouts are reset for a new entry.
            isRefresh=true;
            if (planId != 0){
                //刷新详情
                viewModel.getWorkReportPlanDetails(planId,isPlan);
            }else{
                viewBinding.reportEditLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);
                viewBinding.submitLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);
            }
        }
    }


    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        // An empty or missing list clears mVisitList. Otherwise the field is pointed at the
        // response's own list, which both edit buttons then pass on.
        if (response.response == null || response.response.size() == 0)
        {
            mVisitList.clear();
        }
        else
        {
            mVisitList = response.response;
        }
    }

    private void onAddWorkReportPlanResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // isRefresh is set before leaving, so popBackStackBefore can report RESULT_OK to the
        // caller if it runs on the way out.
        isRefresh=true;
        //退出
        MainActivity.getInstance().prePage();
    }

    /**
     * Fills the six detail sections from the response. A list section is hidden when its data is
     * null or empty, and in that case its adapter keeps whatever list it had before.
     */
    private void onGetWorkReportPlanDetailsResponse(HttpResponse<WorkReportPlanDetails> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        workReportPlanDetails = response.response;
        //计划项目列表
        if(response.response.planWorkInfos != null && response.response.planWorkInfos.size() != 0){
            viewBinding.prj1Layout.setVisibility(View.VISIBLE);
            planWorkInfoAdapter.setList(response.response.planWorkInfos);
        }else{
            viewBinding.prj1Layout.setVisibility(View.GONE);
        }
        //计划拜访人员列表
        if(response.response.planWorkUsers != null && response.response.planWorkUsers.size() != 0){
            viewBinding.visitors1Layout.setVisibility(View.VISIBLE);
            planWorkUserAdapter.setList(response.response.planWorkUsers);
        }else{
            viewBinding.visitors1Layout.setVisibility(View.GONE);
        }
        if(response.response.planAttachment != null && response.response.planAttachment.size() != 0){
            planAnnexAdapter.setList(response.response.planAttachment);
            viewBinding.recyclerViewAnnex1.setVisibility(View.VISIBLE);
        }else{
            viewBinding.recyclerViewAnnex1.setVisibility(View.GONE);
        }
        //计划内容
        if(StringUtils.isEmpty(response.response.planContent)){
            viewBinding.planContentLayout.setVisibility(View.GONE);
            // Without plan content the execution delete button is shown; with plan content it is
            // hidden, leaving deletion to the plan delete button.
            viewBinding.txtExeDelete.setVisibility(View.VISIBLE);

        }else{
            viewBinding.planContentLayout.setVisibility(View.VISIBLE);
            viewBinding.txtPlanContent.setText(response.response.planContent);
            viewBinding.txtExeDelete.setVisibility(View.GONE);

        }
        //执行工作项目列表
        if(response.response.exeWorkInfos != null && response.response.exeWorkInfos.size() != 0){
            viewBinding.prj2Layout.setVisibility(View.VISIBLE);
            exeWorkInfoAdapter.setList(response.response.exeWorkInfos);
        }else{
            viewBinding.prj2Layout.setVisibility(View.GONE);
        }
        //执行工作拜访人员列表
        if(response.response.exeWorkUsers != null && response.response.exeWorkUsers.size() != 0){
            viewBinding.visitors2Layout.setVisibility(View.VISIBLE);
            exeWorkUserAdapter.setList(response.response.exeWorkUsers);
        }else{
            viewBinding.visitors2Layout.setVisibility(View.GONE);
        }
        if(response.response.exeAttachment != null && response.response.exeAttachment.size() != 0){
            exeAnnexAdapter.setList(response.response.exeAttachment);
            viewBinding.recyclerViewAnnex2.setVisibility(View.VISIBLE);
        }else{
            viewBinding.recyclerViewAnnex2.setVisibility(View.GONE);
        }
        //执行工作内容
        if(StringUtils.isEmpty(response.response.reportContent)){
            // Existing report content is shown read-only and hides the edit and submit areas.
            // Without it those areas follow isAddExe, as in initData.
            viewBinding.reportContentLayout.setVisibility(View.GONE);
            viewBinding.reportEditLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);
            viewBinding.submitLayout.setVisibility(isAddExe?View.VISIBLE:View.GONE);
        }else{
            viewBinding.reportContentLayout.setVisibility(View.VISIBLE);
            viewBinding.reportEditLayout.setVisibility(View.GONE);
            viewBinding.submitLayout.setVisibility(View.GONE);
            viewBinding.txtReportContent.setText(response.response.reportContent);

        }

    }

    private void onUpdateWorkReportPlanResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Marks the page as changed and reloads the details so both sections show the updated
        // data.
        isRefresh=true;
        //刷新详情
        viewModel.getWorkReportPlanDetails(planId,isPlan);

    }

    private void onDeletePlanResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Same exit path as a successful add: flag the change, then return to the previous page.
        isRefresh=true;
        //退出
        MainActivity.getInstance().prePage();
    }

    /**
     * Opens project details full-screen, using the id, code, team leader and manager from the
     * fetched project.
     */
    private void onProjectResponse(HttpResponse<Project> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        //查看项目
        MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(response.response.prjInfoId,response.response.prjCode,response.response.prjTeamLeader,response.response.prjManager));
    }
    private void onCustomerContactsResponse(HttpResponse<CommCompanyContact> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // Passes true as the list click on a contact does, so both routes open the details page
        // the same way.
        MainActivity.getInstance().startFragment(CustDetailsFragment.class,CustDetailsFragment.builder(response.response,true));

    }

}
