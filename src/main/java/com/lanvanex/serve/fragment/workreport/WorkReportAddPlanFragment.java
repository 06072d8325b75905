/*
 * Runs the screen for writing the plan part of a work report for one date. The user enters plan
 * text, picks projects and visited contacts on other screens, chooses a visit method from types
 * the view model loads, and attaches local files. onCreate reads the arguments and creates the
 * adapters, initView binds those adapters to the lists, and initListener wires the clicks and
 * view-model observers. Picker screens return their selections through onActivityResult, which
 * tells them apart by request code. On submit, the adapter contents become WorkInfo and WorkUser
 * lists and are sent with the date; a non-null reply closes the page with RESULT_OK.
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.BuyerBillLocalAdapter;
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
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkInfo;
import com.lanvanex.serve.model.WorkUser;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class WorkReportAddPlanFragment extends BindMainFragment<FragmentWorkReportAddPlanBinding, WorkReportViewModel> {

    /**
     * The keys "int", "_id" and "time" must match the ones onCreate reads, and the date travels as
     * a Serializable.
     */
    public static Bundle builder(int templateCode, int reportId, Date planDate) {

        Bundle b = new Bundle();
        b.putInt("int", templateCode);
        b.putInt("_id", reportId);
        b.putSerializable("time", planDate);

        return b;
    }
    private int reportId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing ints fall back to 0, and getSerializable returns null when the "time" key is
        // absent.
        templateCode = requireArguments().getInt("int", 0);
        reportId = requireArguments().getInt("_id", 0);
        planDate = (Date) requireArguments().getSerializable("time");

        // Adapters and the visit list are created once per fragment instance, and initView, the
        // listeners and onActivityResult all work on these same objects.
        mVisitList = new ArrayList<>();
        mPrjAdapter = new ReportPrjAutoLineAdapter();
        mComAdapter = new ReportClientAutoLineAdapter();
        mAnnexAdapter = new BuyerBillLocalAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        // The title joins the user's real name, a string resource, the plan date formatted as
        // month-day, and the same resource again.
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(User.getInstance().realName + getString(R.string.chinese_character_count_1) + TimeUtils.formatTime(TimeUtils.M_D, planDate) + getString(R.string.chinese_character_count_1))
                .show();
    }

    @Override
    protected FragmentWorkReportAddPlanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkReportAddPlanBinding.inflate(inflater, container, false);
    }

    private int templateCode = 0;
    private Date planDate;
    private ReportPrjAutoLineAdapter mPrjAdapter;
    private ReportClientAutoLineAdapter mComAdapter;
    private BuyerBillLocalAdapter mAnnexAdapter;
    private List<AppType> mVisitList;


    @Override
    protected void initView() {
        //今日项目
        viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);
        //到访人员
        viewBinding.recyclerViewVisitors.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewVisitors.setAdapter(mComAdapter);
        //其他附件
        viewBinding.recyclerViewTrivia.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewTrivia.setAdapter(mAnnexAdapter);
    }

    @Override
    protected void initListener() {
        // Types loaded in initData fill mVisitList, the submit reply closes the page, and a
        // project-details reply opens the details screen.
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mAddWorkReportPlanResponse.observe(this, this::onAddWorkReportPlanResponse);
        viewModel.mProjectResponse.observe(this, this::onProjectResponse);
        //点击添加项目
        viewBinding.txtAddPrj.setOnClickListener(v -> MainActivity
                .getInstance()
                .startFragment(MultiChoicePrjFragment.class, MultiChoicePrjFragment.builder(mPrjAdapter.getList()), REQUEST_CODE_PRJ));
        //点击到访人员
        viewBinding.txtClient.setOnClickListener(v -> MainActivity.getInstance().startFragment(MultiClientFragment.class, MultiClientFragment.builder(mComAdapter.getList()), IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE));
        //点击拜访方式
        viewBinding.txtVisit.setOnClickListener(v -> {
            // Nothing happens until onAppTypeResponse has filled the list, so the dialog never
            // opens empty.
            if (mVisitList == null || mVisitList.size() == 0) {
                return;
            }
            List<String> typeList = new ArrayList<>();
            for (AppType s : mVisitList) {
                typeList.add(s.valueName);
            }
            // Only the chosen type's name is kept, as the text of txtVisit, and addWorkReportPlan
            // reads it back from there.
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择拜访方式", typeList, (dialog, index, sequence) -> {
                viewBinding.txtVisit.setText(sequence);
                return null;
            });
        });
        // For a contact tile, id 0 removes that contact and the list is re-set on the adapter. Any
        // other id opens the contact's details.
        mComAdapter.setOnItemClickListener((parent, view, position, id) -> {
            if (id == 0) {
                List<CommCompanyContact> list = mComAdapter.getList();
                list.remove(position);
                mComAdapter.setList(list);
            } else {
                MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(mComAdapter.getItem(position), true));
            }
        });
        // For a project tile, id 0 removes the project, id -1 fetches its details, and other ids
        // are ignored.
        mPrjAdapter.setOnItemClickListener((parent, view, position, id) -> {
            if (id == 0) {
                List<ReportTodayPrj> list = mPrjAdapter.getList();
                list.remove(position);
                mPrjAdapter.setList(list);
                return;
            }

            if (id == -1) {
                // A code containing "HY" anywhere, for example "AB-HY-01", is refused with a toast
                // and never fetched.
                if (mPrjAdapter.getItem(position).prjCode.contains("HY")) {
                    toast("暂不支持环氧项目");
                    return;
                }
                // The reply arrives through mProjectResponse in onProjectResponse, not here.
                viewModel.getProDetails(mPrjAdapter.getItem(position).prjCode);
            }
        });
        //附件
        mAnnexAdapter.setOnItemClickListener((parent, view, position, id) -> onAnnexAdapterItemClick(position, id));
        viewBinding.btnSubmit.setOnClickListener(v -> addWorkReportPlan());
    }

    @Override
    protected void initData() {
        // Loads the visit-method types, and onAppTypeResponse receives them.
        viewModel.initTypes();
    }

    /**
     * Position ADD_POSITION (-1) is the add tile. For other positions, id ACTION_DELETE deletes
     * after confirmation and id 0 opens the file.
     */
    private void onAnnexAdapterItemClick(int position, long id) {
        //添加附件
        if (position == ADD_POSITION) {
            // Only GRANT opens the file picker. DENY and RATIONALE just log each permission, so
            // the user gets no feedback.
            new LivePermissions(this).request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, permission -> {
                        switch (permission.anEnum) {
                            case GRANT: {//同意授权
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                intent.setType("*/*");
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                            }
                            break;
                            case DENY:
                                for (String permiss : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + permiss);
                                }
                                break;
                            case RATIONALE:
                                for (String permiss : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + permiss);
                                }
                                break;
                            default:
                                break;
                        }
                    });
        } else {
            //删除附件
            if (id == ACTION_DELETE) {
                // The file is removed only when the user confirms, and cancel does nothing.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", (dialog) -> {
                    mAnnexAdapter.remove(position);
                    return null;
                }, "取消", null);
            }
            //点击了附件文件，打开附件
            if (id == 0) {
                File f = mAnnexAdapter.getItem(position);
                // Any name not ending in a listed office or pdf extension is treated as a picture.
                // For example, "site.jpg" opens the image pager, while "plan.docx" opens the
                // document reader.
                if (!f.getName().endsWith(".doc") && !f.getName().endsWith(".docx") && !f.getName().endsWith(".xls") && !f.getName().endsWith(".xlsx") && !f.getName().endsWith(".ppt") && !f.getName().endsWith(".pptx") && !f.getName().endsWith(".pdf")) {
                    // getPicCurrentItem maps the adapter position to the file's index within the
                    // picture-only list, so the pager starts on the tapped picture.
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mAnnexAdapter.getPicList(), mAnnexAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                } else {
                    // The existence check runs only for documents; pictures go to the pager
                    // unchecked.
                    if (!f.exists()) {
                        toast("文件不存在");
                        return;
                    }
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(f.getAbsolutePath()));
                }
            }
        }
    }

    private void addWorkReportPlan() {
        // The check uses trimmed text but the untrimmed text is sent. For example, "   " is
        // rejected, while " visit site " is sent with its spaces.
        if (StringUtils.isEmpty(viewBinding.etxtContext.getText().toString().trim())) {
            toast("请输入计划内容");
            return;
        }

        // Each selected project is copied with only its code and name. A null or empty adapter
        // list gives an empty list, and a plan can still be submitted with no projects.
        List<WorkInfo> listPrj = new ArrayList<>();
        if (mPrjAdapter.getList() != null && mPrjAdapter.getList().size() > 0) {
            for (int i = 0; i < mPrjAdapter.getList().size(); i++) {
                WorkInfo s = new WorkInfo();
                s.prjCode = mPrjAdapter.getList().get(i).prjCode;
                s.prjName = mPrjAdapter.getList().get(i).prjName;
                listPrj.add(s);
            }
        }

        List<WorkUser> listCom = new ArrayList<>();
        if (mComAdapter.getList() != null && mComAdapter.getList().size() > 0) {
            for (int i = 0; i < mComAdapter.getList().size(); i++) {
                WorkUser s = new WorkUser();
                s.phone = mComAdapter.getList().get(i).mobilePhone;
                s.realName = mComAdapter.getList().get(i).realName;
                // Every contact gets the same single visit-method text.
                s.contactWay = viewBinding.txtVisit.getText().toString();
                listCom.add(s);
            }
        }
        // A visit method is required only when at least one contact is chosen; with no contacts an
        // empty method is accepted.
        if (listCom.size() > 0) {
            if (StringUtils.isEmpty(viewBinding.txtVisit.getText().toString())) {
                toast("请选择拜访方式");
                return;
            }
        }

        // The date is formatted as year-month-day, and attachments go as the adapter's file list,
        // including an empty list.
        viewModel.addWorkReportPlan(reportId, templateCode,
                TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, planDate),
                viewBinding.etxtContext.getText().toString(),
                listPrj,
                listCom,
                mAnnexAdapter.getList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both its request code and RESULT_OK. requireNonNull throws if the
        // result has no extras, and a null or empty selection returns early, leaving the earlier
        // list on screen.
        if (requestCode == REQUEST_CODE_PRJ && resultCode == Activity.RESULT_OK) {
            List<ReportTodayPrj> list = (List<ReportTodayPrj>) Objects.requireNonNull(data.getExtras()).getSerializable("list");
            if (list == null || list.size() <= 0) {
                return;
            }
            // The returned list replaces the whole selection, and the list is made visible because
            // a selection now exists.
            mPrjAdapter.setList(list);
            viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
        }
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(data.getExtras()).getSerializable("list");
            if (list == null || list.size() <= 0) {
                return;
            }
            mComAdapter.setList(list);
            viewBinding.recyclerViewVisitors.setVisibility(View.VISIBLE);
        }
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            // The content Uri is resolved to a filesystem path, and the file is added only if it
            // exists at that path.
            String pathFromUri = FileUtils.getRealPath(requireContext(), uri);
            File file = new File(pathFromUri);
            if (file.exists()) {
                mAnnexAdapter.add(file);
            }
        }
    }

    /**
     * A null reply keeps the current types. An empty reply clears them, so the visit-method dialog
     * stops opening.
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null || response.response.size() == 0) {
            mVisitList.clear();
            return;
        }
        mVisitList = response.response;
    }

    /**
     * Any non-null reply sets RESULT_OK for the screen that opened this one and steps back one
     * page; a null reply is ignored.
     */
    private void onAddWorkReportPlanResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void onProjectResponse(HttpResponse<Project> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        // Opens the full-screen project manager with four fields from the fetched project.
        MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(response.response.prjInfoId, response.response.prjCode, response.response.prjTeamLeader, response.response.prjManager));
    }

    /**
     * ADD_POSITION is compared with positions and ACTION_DELETE with item ids. The request codes
     * must stay distinct, since onActivityResult tells results apart only by these.
     */
    private static final int ADD_POSITION = -1;
    private static final int ACTION_DELETE = 1;
    private static final int REQUEST_CODE_PRJ = 0x146;
}
