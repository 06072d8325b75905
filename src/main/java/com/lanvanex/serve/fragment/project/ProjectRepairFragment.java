/*
 * Shows an existing project as an editable repair form and submits it as a repair record. onCreate
 * reads the project id and code and builds the adapters, initView asks for equipment types and
 * attaches the lists, initListener connects the view model's LiveData and the click handlers, and
 * initData requests the industry types and the project itself. mProject is the shared state:
 * onProjectRepairResponse sets it, picker results and the industry dialog change it, and
 * insertProjectRepeat copies the form into it before sending. Other screens return their picks
 * through onActivityResult, matched by request code.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.ContactsAutoLineAdapter;
import com.lanvanex.serve.adapter.ProjectRepairFileAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentProjectRepairBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.Contacts;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.model.ProjectRepair;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.ProjectRepairViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Repair form screen; the view model does the loading and submitting, and this class keeps the
 * form and mProject in step.
 */
public class ProjectRepairFragment extends BindMainFragment<FragmentProjectRepairBinding, ProjectRepairViewModel> {

    /**
     * Puts the project id and code into the arguments bundle; the keys must match the ones
     * onCreate reads.
     */
    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        return bundle;
    }


    /**
     * Set in onCreate from the arguments, defaulting to 0 and "" when a key is missing, and passed
     * to getProjectRepairInfo in initData.
     */
    private int prjInfoId;
    private String prjCode;

    /**
     * Holds owner contacts, which carry contactType "2"; the client adapter below holds
     * contactType "1". insertProjectRepeat merges both lists in that order.
     */
    private ContactsAutoLineAdapter mOwnerContactsAdapter;
    private ContactsAutoLineAdapter mClientContactsAdapter;
    /**
     * Entries with a non-null file are local attachments to upload; entries with only filePath
     * come from the server's fileInfo.
     */
    private ProjectRepairFileAdapter mProjectRepairFileAdapter;

    /**
     * Only entries whose typeCode is INDUSTRY_TYPE_CODE; the industry dialog's choice index reads
     * back into this list, so the dialog must be built from it in the same order.
     */
    private List<AppType> ownersCorpTypes;
    /**
     * Null until onProjectRepairResponse runs; each handler that writes into it checks for null
     * first and does nothing otherwise.
     */
    private Project mProject;
    /**
     * Either replaced by the server list itself (no copy is made) or cleared when the server sends
     * nothing.
     */
    List<AppType1> eqTypeList = new ArrayList<>();

    //region 生命周期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created with the bundle from builder.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");

        mOwnerContactsAdapter = new ContactsAutoLineAdapter();
        mClientContactsAdapter = new ContactsAutoLineAdapter();
        mProjectRepairFileAdapter = new ProjectRepairFileAdapter(Glide.with(this));
        mProjectRepairFileAdapter.onlyPreview();

        ownersCorpTypes = new ArrayList<>();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("返修项目").show();
    }

    @Override
    protected FragmentProjectRepairBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectRepairBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        // Loads the equipment types that fill eqTypeList through mAppTypeResponse1.
        viewModel.get_EqType1();

        viewBinding.recyclerViewOwnerContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewOwnerContacts.setAdapter(mOwnerContactsAdapter);
        viewBinding.recyclerViewClientContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewClientContacts.setAdapter(mClientContactsAdapter);

        // Attachments are shown four per row.
        viewBinding.recyclerViewBuyerBill.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewBuyerBill.setAdapter(mProjectRepairFileAdapter);

        //失去焦点
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();

        //限制EditText只能输入两位小数(金额)
        InputFilter[] filters = {new DecimalDigitsInputFilter(9, 2)};
        viewBinding.etxtPlanMoney.setFilters(filters);

    }

    //region 网络返回值处理方法：onXxxxxxxxxResponse
    private void mAppTypeResponse1(HttpResponse<List<AppType1>> response) {
        // A null response leaves eqTypeList as it was.
        if (response == null) {
            return;   // 结束之后就不需要执行了
        }
        // A null or empty list clears eqTypeList, so tapping the equipment type field then does
        // nothing.
        if (response.response == null || response.response.size() == 0) {
            eqTypeList.clear();
        } else {
            eqTypeList = response.response;
        }
    }



    /**
     * Observers are tied to this fragment's lifecycle. The four responses feed ownersCorpTypes,
     * mProject and the form, eqTypeList, and the return after saving.
     */
    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mProjectRepairResponse.observe(this, this::onProjectRepairResponse);
        viewModel.mAppTypeResponse1.observe(this,this::mAppTypeResponse1);
        viewModel.mInsertProjectRepeatResponse.observe(this, this::onInsertProjectRepeatResponse);

        // Request code 714 is matched in onActivityResult, which writes the chosen person into
        // txtSupervisor and mProject.supervisor.
        viewBinding.txtSupervisor.setOnClickListener(v -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(RoleCode.PRODUCTION_SUPERVISION), 714));
        // The dialog lists the type field of each eqTypeList entry. The choice only sets the text
        // of tvEQType; insertProjectRepeat reads that text back into mProject.eqType.
        viewBinding.tvEQType.setOnClickListener(v1 -> {
            if (eqTypeList!=null&&eqTypeList.size()!=0)
            {
                List<String> eqTypes = new ArrayList<>();
                for (AppType1 appType1:eqTypeList){
                    eqTypes.add(appType1.type);
                }
                MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择设备类型", eqTypes, (dialog, which, text) -> {
                    viewBinding.tvEQType.setText(text);
                    return null;
                });
            }
        });
        // Request code 317 comes back to onActivityResult and sets the team leader id and name.
        viewBinding.txtPrjTeamLeader.setOnClickListener(v -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE), 317));
        viewBinding.txtOwnerCompany.setOnClickListener(v -> MainActivity.getInstance().startFragment(CompanySelectFragment.class, null, IntentConstants.IntentCode.COMPANY1_REQUEST_CODE));
        viewBinding.txtClientCompany.setOnClickListener(v -> MainActivity.getInstance().startFragment(CompanySelectFragment.class, null, IntentConstants.IntentCode.COMPANY2_REQUEST_CODE));
        // Contacts can only be picked once an owner company is filled in; with an empty company
        // the tap does nothing.
        viewBinding.txtOwnerContacts.setOnClickListener(v -> {
            if (StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString())) {
                return;
            }
            MainActivity.getInstance().startFragment(ContactsSelectFragment.class, null, IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE);
        });
        viewBinding.txtClientContacts.setOnClickListener(v -> {
            if (StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString())) {
                return;
            }
            MainActivity.getInstance().startFragment(ContactsSelectFragment.class, null, IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE);
        });
        viewBinding.txtOwnersCorpType.setOnClickListener(v -> onOwnersCorpTypeClick());
        viewBinding.txtPlanDeliverTime.setOnClickListener(v -> onDateSelectClick(viewBinding.txtPlanDeliverTime));
        //已选的业主联系人列表点击
        mOwnerContactsAdapter.setOnItemClickListener((parent, view, position, id) -> onContactsItemDeleteClick(mOwnerContactsAdapter, position));
        //已选的客户联系人列表点击
        mClientContactsAdapter.setOnItemClickListener((parent, view, position, id) -> onContactsItemDeleteClick(mClientContactsAdapter, position));
        //文件item点击
        mProjectRepairFileAdapter.setOnItemClickListener((parent, view, position, id) -> onProjectRepairFileItemClick(position, id));
        // Saving reads everything from the current views, so unsaved edits are whatever the fields
        // show at tap time.
        viewBinding.btnSave.setOnClickListener(v -> insertProjectRepeat());
    }

    @Override
    protected void initData() {
        // initTypes produces mAppTypeResponse, which onAppTypeResponse filters to industry types;
        // getProjectRepairInfo produces mProjectRepairResponse.
        viewModel.initTypes();
        viewModel.getProjectRepairInfo(prjInfoId, prjCode);
    }


    /**
     * Each block handles one request code and runs only on RESULT_OK, so a cancelled picker
     * changes nothing. Objects.requireNonNull throws when a successful result has no data or no
     * extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Puts the "EqType" extra straight into the equipment type field; mProject is not touched
        // until saving.
        if (requestCode == 722 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            String EqType =(String) bundle.getSerializable("EqType");
            viewBinding.tvEQType.setText(EqType);
        }

        if (requestCode == 714 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            DetailsPsnBean entity = (DetailsPsnBean) bundle.getSerializable("entity");
            if (entity != null && mProject != null) {
                viewBinding.txtSupervisor.setText(entity.realName);
                // This writes into mProject, so it is skipped until onProjectRepairResponse has
                // set it.
                mProject.supervisor = entity.userId;
            }
        }

        if (requestCode == 317 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            DetailsPsnBean entity = (DetailsPsnBean) bundle.getSerializable("entity");
            // Both the id and the display name go into mProject, so the name shown and the one
            // saved stay the same.
            if (entity != null && mProject != null) {
                viewBinding.txtPrjTeamLeader.setText(entity.realName);
                mProject.prjTeamLeader = entity.userId;
                mProject.prjTeamLeader_CN = entity.realName;
            }
        }

        // A new owner company also fills the client company when that field is empty. For example,
        // picking owner "A" with the client blank makes the client "A" as well, the check below
        // finds them equal, and the client contacts are cleared and hidden.
        if (requestCode == IntentConstants.IntentCode.COMPANY1_REQUEST_CODE && resultCode == RESULT_OK) {
            viewBinding.txtOwnerCompany.setText(Objects.requireNonNull(data).getStringExtra("company"));
            if (StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString())) {
                viewBinding.txtClientCompany.setText(Objects.requireNonNull(data).getStringExtra("company"));
            }
            if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                mClientContactsAdapter.clear();
                viewBinding.clientContactsLayout.setVisibility(View.GONE);
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            } else {
                viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
            }
        }

        // Same rule as above: once the client company matches the owner company, client contacts
        // are dropped.
        if (requestCode == IntentConstants.IntentCode.COMPANY2_REQUEST_CODE && resultCode == RESULT_OK) {
            viewBinding.txtClientCompany.setText(Objects.requireNonNull(data).getStringExtra("company"));
            if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                mClientContactsAdapter.clear();
                viewBinding.clientContactsLayout.setVisibility(View.GONE);
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            } else {
                viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
            }
        }

        // Picked contacts arrive under "list". Those whose phone equals the contactTel of a
        // contact already shown are removed, and the rest become owner contacts with contactType
        // "2" appended to the adapter. Example: the adapter holds 111 and the picker returns 111
        // and 222, so only 222 is added.
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            List<Contacts> contactsList =(List<Contacts>) bundle.getSerializable("list");

            // Matching is by phone alone, using Objects.equals, so two people with the same number
            // count as one, and a null phone matches a null contactTel.
            if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList()) && mOwnerContactsAdapter.getList().size() > 0) {
                for (int i = 0; i < mOwnerContactsAdapter.getList().size(); i++) {
                    Objects.requireNonNull(contactsList);
                    Iterator<Contacts> iterator = contactsList.iterator();
                    while (iterator.hasNext()) {
                        Contacts item = iterator.next();
                        if (Objects.equals(item.phone, mOwnerContactsAdapter.getList().get(i).contactTel)) {
                            iterator.remove();
                        }
                    }
                }
            }

            List<ProjectContacts> projectContactsList = new ArrayList<>();
            if (StringUtils.isNotBlank(contactsList) && contactsList.size() > 0) {
                for (Contacts contacts : contactsList) {
                    ProjectContacts projectContact = new ProjectContacts();
                    projectContact.contactBy = contacts.userName;
                    projectContact.contactType = "2";
                    projectContact.department = contacts.department;
                    projectContact.contactTel = contacts.phone;
                    projectContact.corpName = contacts.companyName;
                    projectContactsList.add(projectContact);
                }
            }
            mOwnerContactsAdapter.add(projectContactsList);

            // Visibility is decided by the number of entries added from this result, not by the
            // adapter's total.
            if (projectContactsList.size() > 0) {
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.GONE);
            }
        }

        // Same dedupe and conversion as the owner block, except that these become client contacts
        // with contactType "1".
        if (requestCode == IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            List<Contacts> contactsList =(List<Contacts>) bundle.getSerializable("list");

            if (StringUtils.isNotBlank(mClientContactsAdapter.getList()) && mClientContactsAdapter.getList().size() > 0) {
                for (int i = 0; i < mClientContactsAdapter.getList().size(); i++) {
                    Objects.requireNonNull(contactsList);
                    Iterator<Contacts> iterator = contactsList.iterator();
                    while (iterator.hasNext()) {
                        Contacts item = iterator.next();
                        if (Objects.equals(item.phone, mClientContactsAdapter.getList().get(i).contactTel)) {
                            iterator.remove();
                        }
                    }
                }
            }
            List<ProjectContacts> projectContactsList = new ArrayList<>();
            if (StringUtils.isNotBlank(contactsList) && contactsList.size() > 0) {
                for (Contacts contacts : contactsList) {
                    ProjectContacts projectContact = new ProjectContacts();
                    projectContact.contactBy = contacts.userName;
                    projectContact.contactType = "1";
                    projectContact.department = contacts.department;
                    projectContact.contactTel = contacts.phone;
                    projectContact.corpName = contacts.companyName;
                    projectContactsList.add(projectContact);
                }
            }
            mClientContactsAdapter.add(projectContactsList);

            if (projectContactsList.size() > 0) {
                viewBinding.recyclerViewClientContacts.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            }
        }

        // The chosen gallery image is compressed into a new file from createPicturesName. It is
        // attached only when compression reports success and the output file exists.
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            String imagePath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
            String savePath = FileManageHelper.createPicturesName();
            if (CompressImg.saveCompressImg(imagePath, savePath)) {
                File sizeFile = new File(savePath);
                if (sizeFile.exists()) {
                    mProjectRepairFileAdapter.add(new FileInfo(sizeFile));
                }
            }
        }

        // The content URI is turned into a file path, and the file is attached only when that path
        // exists on disk.
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = Objects.requireNonNull(data).getData();
            String filePath = FileUtils.getRealPath(requireContext(), uri);
            File file = new File(filePath);
            if (file.exists()) {
                mProjectRepairFileAdapter.add(new FileInfo(file));
            }

        }

    }

    /**
     * Clears the previous types first, so a repeated response replaces the list rather than adding
     * to it.
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> appTypeResponse) {
        if (appTypeResponse == null) {
            return;
        }
        ownersCorpTypes.clear();
        for (AppType appType : appTypeResponse.response) {
            if (Objects.equals(appType.typeCode, TypeCode.INDUSTRY_TYPE_CODE)) {
                ownersCorpTypes.add(appType);
            }
        }
    }

    /**
     * Sets mProject and chooses which sections show by project type. It then splits contacts into
     * owner and client, fills every field, applies the same-company rule and loads the server
     * files.
     */
    private void onProjectRepairResponse(HttpResponse<ProjectRepair> projectRepairResponse) {
        if (projectRepairResponse == null) {
            return;
        }

        //赋值
        mProject = projectRepairResponse.response.prjInfo;

        // prjType is a string, so each code is turned into text by appending "" before comparing.
        if (Objects.equals(projectRepairResponse.response.prjInfo.prjType, ProjectType.PROJECT_TYPE_001.getCode() + "")) {
            viewBinding.layEqType.setVisibility(View.VISIBLE);
            viewBinding.supervisorLayout.setVisibility(View.VISIBLE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
        }

        else if (Objects.equals(projectRepairResponse.response.prjInfo.prjType, ProjectType.PROJECT_TYPE_002.getCode()+"")){
            viewBinding.layEqType.setVisibility(View.VISIBLE);
            viewBinding.supervisorLayout.setVisibility(View.VISIBLE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
          }

        else if (Objects.equals(projectRepairResponse.response.prjInfo.prjType, ProjectType.PROJECT_TYPE_005.getCode() + "")) {
            // Types 005 and 006 remove the label drawables from plan money and deliver time. Types
            // 001 and 002 and the final else branch leave those drawables untouched.
            viewBinding.txtPlanMoneyLabel.setCompoundDrawables(null, null, null, null);
            viewBinding.txtPlanDeliverTimeLabel.setCompoundDrawables(null, null, null, null);

            viewBinding.supervisorLayout.setVisibility(View.GONE);
            viewBinding.contactsLayout.setVisibility(View.GONE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            viewBinding.qaDaysLayout.setVisibility(View.GONE);
            viewBinding.layEqType.setVisibility(View.GONE);

        } else if (Objects.equals(projectRepairResponse.response.prjInfo.prjType,ProjectType.PROJECT_TYPE_006.getCode()+"")){
            viewBinding.txtPlanMoneyLabel.setCompoundDrawables(null, null, null, null);
            viewBinding.txtPlanDeliverTimeLabel.setCompoundDrawables(null, null, null, null);

            viewBinding.supervisorLayout.setVisibility(View.GONE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            viewBinding.qaDaysLayout.setVisibility(View.GONE);
            viewBinding.layEqType.setVisibility(View.GONE);
        }else {
            viewBinding.supervisorLayout.setVisibility(View.VISIBLE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);
        }

        //联系人
        List<ProjectContacts> mOwnerContacts = new ArrayList<>();
        List<ProjectContacts> mClientContacts = new ArrayList<>();

        // A contact whose contactType is neither "1" nor "2" goes into neither adapter. It is
        // therefore missing from the list that insertProjectRepeat sends.
        if (projectRepairResponse.response.prjContacts != null && projectRepairResponse.response.prjContacts.size() > 0) {
            for (int i = 0; i < projectRepairResponse.response.prjContacts.size(); i++) {
                if (Objects.equals("2", projectRepairResponse.response.prjContacts.get(i).contactType)) {
                    mOwnerContacts.add(projectRepairResponse.response.prjContacts.get(i));
                }
                if (Objects.equals("1", projectRepairResponse.response.prjContacts.get(i).contactType)) {
                    mClientContacts.add(projectRepairResponse.response.prjContacts.get(i));
                }
            }
        }
        mOwnerContactsAdapter.setList(mOwnerContacts);
        if (mOwnerContacts.size() > 0) {
            viewBinding.recyclerViewOwnerContacts.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerViewOwnerContacts.setVisibility(View.GONE);
        }

        mClientContactsAdapter.setList(mClientContacts);
        if (mClientContacts.size() > 0) {
            viewBinding.recyclerViewClientContacts.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
        }
        //项目类型
        viewBinding.txtPrjType.setText(mProject.prjType_CN);
        //项目编号
        viewBinding.etxtSellerBillNo.setText(mProject.prjCode);
        // 项目名称
        viewBinding.etxtPrjName.setText(mProject.prjName);
        //设备类型
        viewBinding.tvEQType.setText(mProject.eqType);
        //故障现象
        viewBinding.etxtEqFallure.setText(mProject.eqFallure);
        //维修需求
        viewBinding.etxtRequierment.setText(mProject.requierment);
        //质保期
        viewBinding.etxtQaDays.setText(String.valueOf(mProject.qaDays));
        //计划金额
        viewBinding.etxtPlanMoney.setText(String.valueOf(mProject.planMoney));
        //计划数量
        viewBinding.etxtPlanQuantiy.setText(String.valueOf(mProject.planQuantiy));
        //计划到货日期
        viewBinding.txtPlanDeliverTime.setText(TimeUtils.formatInterTransformation(mProject.planDeliverTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        //业主公司
        viewBinding.txtOwnerCompany.setText(mProject.serviceOwner);
        //业主部门
        viewBinding.etxtOwnerDept.setText(mProject.ownerDept);
        //项目负责人
        viewBinding.txtPrjTeamLeader.setText(mProject.prjTeamLeader_CN);
        //业主公司行业类型
        viewBinding.txtOwnersCorpType.setText(mProject.ownersCorptype_CN);

        //客户公司
        viewBinding.txtClientCompany.setText(mProject.serviceBuyer);
        //客户订单号
        viewBinding.etxtBuyerBillNo.setText(mProject.buyerBillno);
        //备注
        viewBinding.etxtRemark.setText(mProject.remark);
        // Quantity applies only to prjType "2". For other types the field is blanked, so saving
        // stores 0.
        if (Objects.equals(mProject.prjType,"2")){
            viewBinding.planQuantiyLayout.setVisibility(View.VISIBLE);
        }else {
            viewBinding.planQuantiyLayout.setVisibility(View.GONE);
            viewBinding.etxtPlanQuantiy.setText("");
        }
        // prjType "3" hides and clears both the fault and requirement fields. Other types show the
        // fault field, while the requirement layout stays hidden either way.
        if (Objects.equals(mProject.prjType,"3")){
            viewBinding.eqFallureLayout.setVisibility(View.GONE);
            viewBinding.etxtEqFallure.setText("");
            viewBinding.requiermentLayout.setVisibility(View.GONE);
            viewBinding.etxtRequierment.setText("");
        }else {
            viewBinding.eqFallureLayout.setVisibility(View.VISIBLE);
            viewBinding.requiermentLayout.setVisibility(View.GONE);
        }
        // Runs after both company fields are filled, so client contacts loaded from the server are
        // discarded when the two companies match.
        if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
            mClientContactsAdapter.clear();
            viewBinding.clientContactsLayout.setVisibility(View.GONE);
            viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
        } else {
            viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
        }

        // 其它文件
        mProjectRepairFileAdapter.setList(mProject.fileInfo);

    }

    //endregion

    //region 自定义方法

    /**
     * 业主行业类型点击
     */
    private void onOwnersCorpTypeClick() {
        // The dialog's index `which` picks from ownersCorpTypes, and both the code and the display
        // name are stored in mProject. Nothing happens before mProject is loaded.
        if (mProject == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (AppType item : ownersCorpTypes) {
            list.add(item.valueName);
        }

        MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择行业类型", list, (dialog, which, text) -> {
            viewBinding.txtOwnersCorpType.setText(text);
            mProject.ownersCorptype = ownersCorpTypes.get(which).valueCode;
            mProject.ownersCorptype_CN = ownersCorpTypes.get(which).valueName;
            return null;
        });
    }

    /**
     * 日期选择点击
     *
     * @param textView 显示日期控件
     */
    private void onDateSelectClick(TextView textView) {
        // The picker returns a full date-time string, and only the yyyy-MM-dd part is shown and
        // later saved.
        new DateTimePickerDialog(requireContext())
                .setType(true, true, true)
                .setOnDateSelectListener(date -> textView.setText(TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)))
                .show();
    }


    /**
     * 联系人item删除点击
     *
     * @param adapter  联系人列表适配器
     * @param position item下标
     */
    private void onContactsItemDeleteClick(ContactsAutoLineAdapter adapter, int position) {
        // The position is captured at tap time and removed only after the user confirms; the
        // adapter then gets the shortened list back.
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + adapter.getItem(position).contactBy + "吗?", "确认", materialDialog -> {
            List<ProjectContacts> list = adapter.getList();
            list.remove(position);
            adapter.setList(list);
            return null;
        }, "取消", null);

    }

    /**
     * 项目文件item点击
     *
     * @param position item下标
     * @param id       类型ID
     */
    private void onProjectRepairFileItemClick(int position, long id) {
        // A position of -1 opens the system file picker once storage permissions are granted.
        // Otherwise the id chooses between deleting (1) and opening (0), and other ids do nothing.
        if (position == -1) {
            LivePermissions livePermissions = new LivePermissions(this);
            livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(this, permission -> {
                switch (permission.anEnum) {
                    case GRANT:
                        // 用户接受了该权限，函数包含了每个权限的状态信息
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                        break;
                    // Denied or rationale results are only logged, and no picker opens.
                    case DENY:
                        // 用户拒绝了该权限，函数包含了每个权限的状态信息
                        for (String str : permission.permissions) {
                            LogsUtils.e(TAG, "[DENY]：" + str);
                        }
                        break;
                    case RATIONALE:
                        // 权限再次被拒绝，再次申请前可以通过弹窗解释为什么需要使用到这些权限
                        for (String str : permission.permissions) {
                            LogsUtils.e(TAG, "[RATIONALE]：" + str);
                        }
                        break;
                }
            });
        } else {
            if (id == 1) {
                // Removal happens only after confirmation; files that came from the server leave
                // the list, and local ones are simply not uploaded.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", materialDialog -> {
                    mProjectRepairFileAdapter.remove(position);
                    return null;
                }, "取消", null);
            } else if (id == 0) {
                FileInfo fileInfo = mProjectRepairFileAdapter.getItem(position);
                // A server file with a doc, docx, xls, xlsx, ppt, pptx or pdf suffix opens in
                // DocReadFragment under Constants.FILE_PATH. Any other suffix opens the image
                // pager. The match is case-sensitive, so "a.PDF" goes to the pager.
                if (StringUtils.isNotEmpty(fileInfo.filePath)) {
                    if (fileInfo.filePath.endsWith(".doc") || fileInfo.filePath.endsWith(".docx") || fileInfo.filePath.endsWith(".xls") || fileInfo.filePath.endsWith(".xlsx") || fileInfo.filePath.endsWith(".ppt") || fileInfo.filePath.endsWith(".pptx") || fileInfo.filePath.endsWith(".pdf")) {
                        MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + fileInfo.filePath));
                    } else {
                        LivePermissions livePermissions = new LivePermissions(this);
                        livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(this, permission -> {
                            switch (permission.anEnum) {
                                case GRANT:
                                    // 用户接受了该权限，函数包含了每个权限的状态信息
                                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mProjectRepairFileAdapter.getPicList(), mProjectRepairFileAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                                    break;
                                case DENY:
                                    // 用户拒绝了该权限，函数包含了每个权限的状态信息
                                    for (String str : permission.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + str);
                                    }
                                    break;
                                case RATIONALE:
                                    // 权限再次被拒绝，再次申请前可以通过弹窗解释为什么需要使用到这些权限
                                    for (String str : permission.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + str);
                                    }
                                    break;
                            }
                        });
                    }
                }
                // Local files use the same suffix split, but documents are checked for existence
                // first and show a toast when missing. An entry with both filePath and file set
                // runs both branches.
                if (fileInfo.file != null) {
                    // 判断是否doc等文件
                    if (fileInfo.file.getName().endsWith(".doc") || fileInfo.file.getName().endsWith(".docx") || fileInfo.file.getName().endsWith(".xls") || fileInfo.file.getName().endsWith(".xlsx") || fileInfo.file.getName().endsWith(".ppt") || fileInfo.file.getName().endsWith(".pptx") || fileInfo.file.getName().endsWith(".pdf")) {
                        if (!fileInfo.file.exists()) {
                            toast("文件不存在");
                            return;
                        }
                        MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(fileInfo.file.getAbsolutePath()));
                    } else {
                        LivePermissions livePermissions = new LivePermissions(this);
                        livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).observe(this, permission -> {
                            switch (permission.anEnum) {
                                case GRANT:
                                    // 用户接受了该权限，函数包含了每个权限的状态信息
                                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mProjectRepairFileAdapter.getPicList(), mProjectRepairFileAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                                    break;
                                case DENY:
                                    // 用户拒绝了该权限，函数包含了每个权限的状态信息
                                    for (String str : permission.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + str);
                                    }
                                    break;
                                case RATIONALE:
                                    // 权限再次被拒绝，再次申请前可以通过弹窗解释为什么需要使用到这些权限
                                    for (String str : permission.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + str);
                                    }
                                    break;
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 提交返修项目
     */
    private void insertProjectRepeat() {
        // Nothing is sent before the project has loaded.
        if (mProject == null) {
            return;
        }
        // Both values are set on every submit, whatever the loaded project held.
        mProject.prjStatus = "1";
        mProject.isMsg = 1;
        // The edited fields are copied back into the project before it is sent. An empty quality
        // days or quantity field saves as 0.
        mProject.prjName = viewBinding.etxtPrjName.getText().toString();
        mProject.eqType = viewBinding.tvEQType.getText().toString();
        mProject.eqFallure = viewBinding.etxtEqFallure.getText().toString();
        mProject.requierment = viewBinding.etxtRequierment.getText().toString();
        mProject.qaDays = StringUtils.isNotEmpty(viewBinding.etxtQaDays.getText().toString()) ?
                Integer.parseInt(viewBinding.etxtQaDays.getText().toString()) : 0;
        // The money text is saved as typed; the input filter has already limited it to two
        // decimals.
        mProject.planMoney = viewBinding.etxtPlanMoney.getText().toString();
        mProject.planQuantiy = StringUtils.isNotEmpty(viewBinding.etxtPlanQuantiy.getText().toString()) ?
                Float.parseFloat(viewBinding.etxtPlanQuantiy.getText().toString()) : 0;
        mProject.planDeliverTime = viewBinding.txtPlanDeliverTime.getText().toString();
        mProject.serviceOwner = viewBinding.txtOwnerCompany.getText().toString();
        mProject.ownerDept = viewBinding.etxtOwnerDept.getText().toString();
        mProject.serviceBuyer = viewBinding.txtClientCompany.getText().toString();
        mProject.buyerBillno = viewBinding.etxtBuyerBillNo.getText().toString();
        mProject.remark = viewBinding.etxtRemark.getText().toString();
        // Owner contacts come first, then client contacts, and contactType tells them apart on the
        // server.
        List<ProjectContacts> projectContactsList = new ArrayList<>();
        if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList())) {
            projectContactsList.addAll(mOwnerContactsAdapter.getList());
        }
        if (StringUtils.isNotBlank(mClientContactsAdapter.getList())) {
            projectContactsList.addAll(mClientContactsAdapter.getList());
        }
        // Only entries with a local file are uploaded; files from the server's fileInfo have no
        // file and are left out.
        List<File> fileList = new ArrayList<>();
        if (StringUtils.isNotBlank(mProjectRepairFileAdapter.getList()) && mProjectRepairFileAdapter.getList().size() > 0) {
            for (int i = 0; i < mProjectRepairFileAdapter.getList().size(); i++) {
                if (mProjectRepairFileAdapter.getList().get(i).file != null) {
                    fileList.add(mProjectRepairFileAdapter.getList().get(i).file);
                }
            }
        }
        viewModel.insertProjectRepeat(mProject, projectContactsList, fileList);
    }

    /**
     * 提交返修项目回调
     *
     * @param insertProjectRepeatResponse 请求返回结果
     */
    private void onInsertProjectRepeatResponse(HttpResponse<String> insertProjectRepeatResponse) {
        // Any non-null response returns to the previous page; its content is not checked.
        if (insertProjectRepeatResponse == null) {
            return;   // 结束之后就不需要执行了
        }
        MainActivity.getInstance().prePage();
    }

    //endregion
}
