/*
 * Loads one project by id, fills an edit form from it, lets the user change fields and pick
 * companies, contacts, a team leader and attachments, then validates the form and sends the
 * project back. onCreate reads the id and builds the adapters, initView attaches them,
 * initListener registers response observers and click handlers, and initData starts the requests.
 * onProjectResponse stores the result in mProject, which later handlers read and updateProject
 * writes back into. Pickers return through onActivityResult, matched by request code. A successful
 * update sets isResult, which popBackStackBefore turns into RESULT_OK for the caller.
 */
package com.lanvanex.serve.fragment.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.BuyerBillNetworkAdapter;
import com.lanvanex.serve.adapter.ContactsAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentUpdateProjectBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.CommCompanyContactsFragment;
import com.lanvanex.serve.fragment.customer.CustomerCompanyListFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.ProServeType;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.UpdateProjectViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Edit screen for an existing project. Form state lives partly in the views and partly in
 * mProject; updateProject copies the views back into mProject before sending it.
 */
public class EditProjectFragment extends BindMainFragment<FragmentUpdateProjectBinding, UpdateProjectViewModel>{

    /**
     * Id of the project to edit, read from the arguments under the key builder writes, and passed
     * to getProDetails in initData.
     */
    private int prjInfoId;
    /**
     * Project as returned by the detail request, null until onProjectResponse runs. Pickers,
     * onActivityResult and updateProject all write into this same object, so selections made
     * before saving are carried into the update.
     */
    private Project mProject;
    /**
     * Shows only attachments whose attchUsage is "2", in a four-column grid; refilled on project
     * load and after each upload.
     */
    BuyerBillNetworkAdapter mBuyerBillAdapter;
    /**
     * Industry types kept from the type lookup, in the order the industry dialog lists them, so a
     * dialog index selects the matching entry here.
     */
    private List<AppType> ownersCorpTypes;
    private ContactsAutoLineAdapter mOwnerContactsAdapter;
    private ContactsAutoLineAdapter mClientContactsAdapter;
    /**
     * Set only after the server accepts an update; popBackStackBefore reads it to report
     * RESULT_OK.
     */
    private boolean isResult;

    /**
     * Service and equipment type options. They are replaced by the lookup responses and stay empty
     * until those arrive, and while empty their pickers do nothing.
     */
    List<ProServeType> serveList = new ArrayList<>();
    List<AppType1> eqTypeList = new ArrayList<>();
    /**
     * Current service name and code. Seeded from the loaded project, replaced when the user picks
     * a service, and copied into mProject by updateProject, so an untouched picker keeps the
     * stored values.
     */
    private String  serviceNameString;
    private String  serviceCodeString;

    /**
     * Arguments for this fragment; the key must match the one onCreate reads, and a missing key
     * makes getInt return 0.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    /**
     * Reports RESULT_OK only if an update succeeded; leaving without a successful save sends no
     * result from here.
     */
    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isResult) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without a bundle, so builder's
        // output must be passed in.
        prjInfoId = requireArguments().getInt("prjInfoId");
        ownersCorpTypes = new ArrayList<>();
        // Glide is bound to this fragment so image loads follow its lifecycle.
        mBuyerBillAdapter = new BuyerBillNetworkAdapter(Glide.with(this));
        mOwnerContactsAdapter = new ContactsAutoLineAdapter();
        mClientContactsAdapter = new ContactsAutoLineAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("修改项目")
                .show();
    }

    @Override
    protected FragmentUpdateProjectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUpdateProjectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // These lookups fill eqTypeList and serveList. The equipment and service pickers stay inactive
        // until they arrive.
        viewModel.get_EqType1();
        viewModel.get_serveType();

        // Gives the container initial focus instead of one of the inputs.
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();

        // Attachments sit in a four-column grid; contacts flow in wrapped rows.
        viewBinding.recyclerViewBuyerBill.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewBuyerBill.setAdapter(mBuyerBillAdapter);

        viewBinding.recyclerViewOwnerContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewOwnerContacts.setAdapter(mOwnerContactsAdapter);

        viewBinding.recyclerViewClientContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewClientContacts.setAdapter(mClientContactsAdapter);

        // 金额保留两位小数
        InputFilter[] filters = {new DecimalDigitsInputFilter(9,2)};
        viewBinding.etxtPlanMoney.setFilters(filters);
    }

    /**
     * Handles the equipment-type lookup. A null response leaves the list unchanged; a null or
     * empty payload clears it, which turns the equipment picker into a no-op; otherwise the list
     * reference is replaced by the response's list.
     */
    private void mAppTypeResponse1(HttpResponse<List<AppType1>> response) {
        if (response == null)
            return;
        if (response.response == null || response.response.size() == 0) {
            eqTypeList.clear();
        } else {
            eqTypeList = response.response;
        }
    }

    /**
     * Same rule as the equipment lookup, for service types. The log line reads element 0 only
     * after the empty case has already returned through the other branch.
     */
    private void mAppSreveTypeResponse(HttpResponse<List<ProServeType>> response) {
        if (response == null)
            return;
        if (response.response == null || response.response.size() == 0) {
            serveList.clear();
        } else {
            Log.i(TAG,"mAppTypeResponse: "+response.response + "-----" + response.response.get(0).serviceName );

            serveList = response.response;
        }
    }


    @Override
    protected void initListener() {
        // Server responses arrive through these observers, owned by the fragment, and each routes
        // to a handler below.
        viewModel.mAppTypeResponse.observe(this,response-> onAppTypeResponse(response));
        viewModel.mAppTypeResponse1.observe(this,response-> mAppTypeResponse1(response));
        viewModel.mProjectResponse.observe(this,response-> onProjectResponse(response));
        viewModel.mUpdateProjectResponse.observe(this,response-> onUpdateProjectResponse(response));
        viewModel.mAddFileResponse.observe(this,response-> onAddFileResponse(response));
        // 业主行业类型点击
        viewBinding.txtOwnersCorpType.setOnClickListener(v->{
            // Dialog entries are built in ownersCorpTypes order, so which indexes straight back
            // into that list. The chosen code and display name go into mProject; updateProject
            // later requires ownersCorptype for every type except "5".
            List<String> strings = new ArrayList<>();
            for (AppType ownersCorpType : ownersCorpTypes) {
                strings.add(ownersCorpType.valueName);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(),
                    "选择行业类型",
                    strings,
                    (dialog, which, text) -> {
                        viewBinding.txtOwnersCorpType.setText(text);
                        mProject.ownersCorptype = ownersCorpTypes.get(which).valueCode;
                        mProject.ownersCorptype_CN = ownersCorpTypes.get(which).valueName;
                        return null;
                    });
        });
        // Save and submit share one path; the flag only changes the status fields set near the end
        // of updateProject.
        viewBinding.btnSave.setOnClickListener(v-> updateProject(false));
        viewBinding.btnSubmit.setOnClickListener(v-> updateProject(true));
        //服务类型网络请求
        viewModel.mAppSreveTypeResponse.observe(this,response-> mAppSreveTypeResponse(response));
        //服务类型
        viewBinding.serveType.setOnClickListener(x->{
            if (serveList == null || serveList.size() == 0) {
                return;
            }
            // Codes and names are built as parallel lists, and the code is found by the position
            // of the chosen name. With duplicate names the first match wins: names [A, B, A] with
            // the third entry picked give index 0 and the first code.
            List<String> serviceCodes = new ArrayList<>();
            List<String> serviceNames =new ArrayList<>();
            for (ProServeType serveType : serveList) {
                serviceCodes.add(serveType.serviceCode);
                serviceNames.add(serveType.serviceName);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(),
                    "选择服务类型",
                    serviceNames,
                    (dialog, which, text) -> {
                        viewBinding.serveType.setText(text);
                        serviceNameString = "" + text;
                        serviceCodeString = serviceCodes.get(serviceNames.indexOf(text)) + "";
                        return null;
                    });
        });
        //设备类型
        viewBinding.tvEQType.setOnClickListener(x->{
            // Only the text view changes here; updateProject reads tvEQType's text into
            // mProject.eqType.
            if (eqTypeList == null || eqTypeList.size() == 0) {
                return;
            }
            List<String> strings = new ArrayList<>();
            for (AppType1 eqType : eqTypeList) {
                strings.add(eqType.type);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(),
                    "选择设备类型",
                    strings,
                    (dialog, which, text) -> {
                        viewBinding.tvEQType.setText(text);
                        return null;
                    });
        });
        // 选择计划交付时间
        viewBinding.txtPlanDeliverTime.setOnClickListener(v-> {
            MaterialUI.showMaterialDatePicker(requireContext(),(dialog, date) -> {
                viewBinding.txtPlanDeliverTime.setText(TimeUtils.formatTime(
                        TimeUtils.FORMAT_YYYY_MM_DD,
                        date.getTime()));
                return null;
            });
        });
        //修改计划交付时间
        viewBinding.txtPlanDeliverTime.setOnClickListener(v->{
            // The picker returns a full date-time string, reformatted to date only for display;
            // updateProject sends this text as planDeliverTime.
            new DateTimePickerDialog(requireContext())
                    .setType(true, true, true)
                    .setOnDateSelectListener(date -> {
                        // 时间选择回调
                        viewBinding.txtPlanDeliverTime.setText(TimeUtils.formatInterTransformation(
                                date,
                                TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                                TimeUtils.FORMAT_YYYY_MM_DD));

                    })
                    .show();
        });

        // 添加业主联系人
        viewBinding.txtOwnerContacts.setOnClickListener(v-> {
            // Owner contacts can be added only after an owner company is chosen. The picked
            // contacts return under CONTACTS1_REQUEST_CODE.
            if (StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString()))
                return;
            MainActivity.getInstance().startFragment(
                    CommCompanyContactsFragment.class,
                    CommCompanyContactsFragment.builder("", "", true),
                    IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE);
        });

        // 添加委托方联系人
        viewBinding.txtClientContacts.setOnClickListener(v->{
            // Client contacts can be added only after a client company is chosen. The picked
            // contacts return under CONTACTS2_REQUEST_CODE.
            if (StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString()))
                return;
            MainActivity.getInstance().startFragment(
                    CommCompanyContactsFragment.class,
                    CommCompanyContactsFragment.builder("", "", true),
                    IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE);
        });
        // 选择业主
        viewBinding.txtOwnerCompany.setOnClickListener(v->{
            // The chosen owner company returns under COMPANY1_REQUEST_CODE.
            MainActivity.getInstance().startFragment(CustomerCompanyListFragment.class,
                    null,
                    IntentConstants.IntentCode.COMPANY1_REQUEST_CODE);
        });

        // 选择委托方
        viewBinding.txtClientCompany.setOnClickListener(v->{
            // The chosen client company returns under COMPANY2_REQUEST_CODE.
            MainActivity.getInstance().startFragment(CustomerCompanyListFragment.class,
                    null,
                    IntentConstants.IntentCode.COMPANY2_REQUEST_CODE);
        });

        // 选择施工负责人
        viewBinding.txtPrjTeamLeader.setOnClickListener(v->{
            // Opens the person picker only while the loaded project has no team-leader display
            // name; once one is set, clicks do nothing. The pick returns under request code 317 in
            // onActivityResult.
            if (StringUtils.isNotEmpty(mProject.prjTeamLeader_CN))
                return;
            MainActivity.getInstance().startFragment(
                    AlphabetContactsFragment.class,
                    AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE),
                    317);
        });

        // Attachment clicks are dispatched by position and id in onBuyerBillItemClick.
        mBuyerBillAdapter.setOnItemClickListener((parent, view, position, id) -> onBuyerBillItemClick(position, id));

        // Tapping a contact asks for confirmation, then removes the entry at the tapped position
        // and hands the list back through setList to redraw. No server call is made here; the
        // change goes out with the next update.
        mOwnerContactsAdapter.setOnItemClickListener((parent, view, position, id) -> MaterialUI.showMaterialDialog(
                MainActivity.getInstance(),
                "提示",
                "确认删除" + mOwnerContactsAdapter.getItem(position).contactBy + "吗?",
                "确认",
                v -> {
                    List<ProjectContacts> list = mOwnerContactsAdapter.getList();
                    list.remove(position);
                    mOwnerContactsAdapter.setList(list);
                    return null;
                },
                "取消",
                null));

        // Same confirm-and-remove flow for client contacts.
        mClientContactsAdapter.setOnItemClickListener((parent, view, position, id) -> MaterialUI.showMaterialDialog(
                MainActivity.getInstance(),
                "提示",
                "确认删除" + mClientContactsAdapter.getItem(position).contactBy  + "吗?",
                "确认",
                v -> {
                    List<ProjectContacts> list = mClientContactsAdapter.getList();
                    list.remove(position);
                    mClientContactsAdapter.setList(list);
                    return null;
                },
                "取消",
                null));
    }

    @Override
    protected void initData() {
        // Both requests answer through the observers registered in initListener; the form stays
        // empty until the project detail arrives.
        viewModel.getProDetails(prjInfoId);
        viewModel.initTypes();
    }

    /**
     * Keeps only the types whose typeCode is the industry code, replacing any earlier list; these
     * feed the industry dialog.
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null)
            return;
        ownersCorpTypes.clear();
        for (AppType item : response.response) {
            if (item.typeCode.equals(TypeCode.INDUSTRY_TYPE_CODE))
                ownersCorpTypes.add(item);
        }
    }

    /**
     * Fills the form from the loaded project and sets section visibility by project type. mProject
     * is replaced by the response, so any earlier values held in it are dropped.
     */
    private void onProjectResponse(HttpResponse<Project> response) {
        if (response == null)
            return;
        mProject = response.response;
        // 服务类型
        viewBinding.serveType.setText(mProject.serviceName);
        // 材料来源
        viewBinding.cailiaoGroup.clearCheck();
        // materialType 0 leaves the group unchecked, and 1 to 3 check the matching radio; any
        // other value also leaves it unchecked.
        if(response.response.materialType==0) {
            viewBinding.cailiaoGroup.clearCheck();
        }
        else if(response.response.materialType==1) {
            viewBinding.cailiaoradio1.setChecked(true);
        }else if (response.response.materialType==2) {
            viewBinding.cailiaoradio2.setChecked(true);
        }else if (response.response.materialType==3) {
            viewBinding.cailiaoradio3.setChecked(true);
        }
        //客户状态
        viewBinding.showProStateGroup.clearCheck();
        // clientStatus 1 checks showProRadio and every other value checks showProRadiono;
        // updateProject maps these back to 1 and 0.
        if(response.response.clientStatus==1) {
            viewBinding.showProRadio.setChecked(true);
        }else {
            viewBinding.showProRadiono.setChecked(true);
        }
        //服务类型
        viewBinding.serveType.setText(mProject.serviceName == null ? "" : mProject.serviceName);
        serviceNameString = mProject.serviceName == null ? "" : mProject.serviceName;
        serviceCodeString = mProject.serviceCode == null ? "" : mProject.serviceCode;

        viewBinding.txtPrjType.setText(mProject.prjType_CN);

        //项目类型
        int  numType = Integer.parseInt(response.response.prjType);
        prjTypeNum = Integer.parseInt(response.response.prjType);
            // Each type shows its own set of sections. Types 005 and 006 also strip the compound
            // drawables from the money and delivery-time labels, and the final branch leaves
            // workTypeLayout as the layout had it.
            if(numType == ProjectType.PROJECT_TYPE_001.getCode()){
                viewBinding.workTypeLayout.setVisibility(View.VISIBLE);
                viewBinding.layEqType.setVisibility(View.VISIBLE);
                viewBinding.contactsLayout.setVisibility(View.VISIBLE);
                viewBinding.contentLayout.setVisibility(View.VISIBLE);
                viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
                viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);

        }else if (numType == ProjectType.PROJECT_TYPE_002.getCode()){
            viewBinding.workTypeLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
        }else if (numType == ProjectType.PROJECT_TYPE_005.getCode()){
            viewBinding.workTypeLayout.setVisibility(View.GONE);
            viewBinding.txtPlanMoneyLabel.setCompoundDrawables(null,null,null,null);
            viewBinding.txtPlanDeliverTimeLabel.setCompoundDrawables(null,null,null,null);
            viewBinding.contactsLayout.setVisibility(View.GONE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            viewBinding.qaDaysLayout.setVisibility(View.GONE);
            viewBinding.commissionSheetLayout.setVisibility(View.GONE);
            viewBinding.layEqType.setVisibility(View.GONE);
        }else if(numType == ProjectType.PROJECT_TYPE_006.getCode()){
            viewBinding.workTypeLayout.setVisibility(View.GONE);
            viewBinding.txtPlanMoneyLabel.setCompoundDrawables(null,null,null,null);
            viewBinding.txtPlanDeliverTimeLabel.setCompoundDrawables(null,null,null,null);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            viewBinding.qaDaysLayout.setVisibility(View.GONE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);
        }else {
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);
        }
        viewBinding.tvEQType.setText(mProject.eqType);
        viewBinding.etxtPrjName.setText(mProject.prjName);
        viewBinding.etxtEqFallure.setText(mProject.eqFallure);
        viewBinding.etxtRequierment.setText(mProject.requierment);
        // qaDays and planQuantiy are numeric, so a zero loads as "0" and "0.0" rather than a blank
        // field.
        viewBinding.etxtQaDays.setText(String.valueOf(mProject.qaDays));
        viewBinding.etxtPlanMoney.setText(String.valueOf(mProject.planMoney));
        viewBinding.etxtPlanQuantiy.setText(String.valueOf(mProject.planQuantiy));
        // 计划交付时间
        viewBinding.txtPlanDeliverTime.setText(TimeUtils.formatInterTransformation(mProject.planDeliverTime,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                TimeUtils.FORMAT_YYYY_MM_DD));
        viewBinding.txtOwnerCompany.setText(mProject.serviceOwner);
        viewBinding.etxtOwnerDept.setText(mProject.ownerDept);
        viewBinding.txtPrjTeamLeader.setText(mProject.prjTeamLeader_CN);
        viewBinding.txtOwnersCorpType.setText(mProject.ownersCorptype_CN);
        viewBinding.txtClientCompany.setText(mProject.serviceBuyer);
        viewBinding.etxtBuyerBillNo.setText(mProject.buyerBillno);
        // isOutsource 0, 1 and 2 check alone, outsourcing and half outsourcing; updateProject maps
        // them back the same way and saves 0 when nothing is checked.
        viewBinding.rdoAlone.setChecked(mProject.isOutsource == 0);
        viewBinding.rdoOutsourcing.setChecked(mProject.isOutsource == 1);
        viewBinding.halfRdoOutsourcing.setChecked(mProject.isOutsource == 2);
        // Only attachments tagged attchUsage "2" appear in the bill grid; other entries in
        // fileInfo are neither shown nor changed here.
        List<FileInfo> buyerBillFiles = new ArrayList<>();
        for (int i = 0; i < mProject.fileInfo.size(); i++) {
            if(Objects.equals(mProject.fileInfo.get(i).attchUsage, "2")){
                buyerBillFiles.add(mProject.fileInfo.get(i));
            }
        }
        mBuyerBillAdapter.setList(buyerBillFiles);
        viewBinding.etxtRemark.setText(mProject.remark);
        // Plan quantity is shown only for prjType "2"; for any other type the field is cleared, so
        // updateProject then saves planQuantiy as 0.
        if(Objects.equals(mProject.prjType, "2")){
            viewBinding.planQuantiyLayout.setVisibility(View.VISIBLE);
        }else {
            viewBinding.planQuantiyLayout.setVisibility(View.GONE);
            viewBinding.etxtPlanQuantiy.setText("");
        }
        // For prjType "3" the fault and requirement fields are hidden and cleared, so an update
        // sends them empty. The else branch shows the fault section only and does not touch
        // requiermentLayout.
        if(Objects.equals(mProject.prjType, "3")){
            viewBinding.eqFallureLayout.setVisibility(View.GONE);
            viewBinding.etxtEqFallure.setText("");
            viewBinding.requiermentLayout.setVisibility(View.GONE);
            viewBinding.etxtRequierment.setText("");
        }else {
            viewBinding.eqFallureLayout.setVisibility(View.VISIBLE);
        }

        // Submit is offered only while prjStatus is "0"; Save is not affected here.
        if(mProject.prjStatus.equals("0")){
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        }else {
            viewBinding.btnSubmit.setVisibility(View.GONE);
        }
        // When owner and client names match, the client contacts section is hidden and
        // updateProject does not require client contacts.
        if(Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())){
            viewBinding.clientContactsLayout.setVisibility(View.GONE);
        }else {
            viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
        }
        List<ProjectContacts> ownerContacts = null ;
        List<ProjectContacts> clientContacts = null ;
        // contactsInfo groups contacts by its data field: "2" holds owner contacts and "1" client
        // contacts. If several groups share a tag, the last one wins.
        for (int i = 0; i < mProject.contactsInfo.size(); i++) {
            if(Objects.equals(mProject.contactsInfo.get(i).data, "2")){
                ownerContacts = mProject.contactsInfo.get(i).contactsInfoType;
            }
            if(Objects.equals(mProject.contactsInfo.get(i).data, "1")){
                clientContacts = mProject.contactsInfo.get(i).contactsInfoType;
            }
        }

        // A list is shown only when it has entries; an absent or empty group leaves that adapter
        // as it was and hides the list.
        if(ownerContacts != null && ownerContacts.size() > 0){
            mOwnerContactsAdapter.setList(ownerContacts);
            if(mOwnerContactsAdapter.getList().size() > 0){
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.VISIBLE);
            }else{
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.GONE);
            }
        }else {
            viewBinding.recyclerViewOwnerContacts.setVisibility(View.GONE);
        }
        if (clientContacts != null && clientContacts.size() > 0){
            mClientContactsAdapter.setList(clientContacts);
            if(mClientContactsAdapter.getList().size() > 0){
                viewBinding.recyclerViewClientContacts.setVisibility(View.VISIBLE);
            }else{
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            }
        }else {
            viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
        }

    // Material source and service type appear only for types 001, 002 and 006, the same set
    // updateProject uses to decide materialType.
    if(numType ==ProjectType.PROJECT_TYPE_001.getCode() || numType ==ProjectType.PROJECT_TYPE_002.getCode() || numType ==ProjectType.PROJECT_TYPE_006.getCode()){
            viewBinding.cailiaoLayout.setVisibility(View.VISIBLE);
            viewBinding.serveTypeLayout.setVisibility(View.VISIBLE);
         }else {
            viewBinding.cailiaoLayout.setVisibility(View.GONE);
            viewBinding.serveTypeLayout.setVisibility(View.GONE);
    }

    }





    /**
     * On a non-200 code the buttons disabled by updateProject are enabled again and the server
     * message is shown. On success they stay disabled, isResult is set and the page is popped,
     * which reports RESULT_OK.
     */
    private void onUpdateProjectResponse(HttpResponse<String> response) {
        if (response == null)
            return;
        if (response.code != 200) {
            viewBinding.btnSubmit.setEnabled(true);
            viewBinding.btnSave.setEnabled(true);
            toast(response.msg);
            return;
        }
        isResult = true;
        toast("修改成功");
        MainActivity.getInstance().prePage();
    }

    /**
     * Numeric project type from the last load, used by updateProject for materialType; 0 until a
     * project is loaded.
     */
    private int prjTypeNum;

    /**
     * Validates the form, copies it into mProject and sends it. Checks run in a fixed order and
     * stop at the first failure with a toast, so one message shows per attempt. Most rules depend
     * on prjType: type "5" skips the owner and client company checks, and types "5" and "6" skip
     * money, delivery date and work type.
     */
    private void updateProject(boolean isSubmit) {
        if (StringUtils.isEmpty(viewBinding.etxtPrjName.getText().toString())) {
            toast("项目名称不能为空");
            return;
        }
        // Equipment type is required only for prjType "1".
        if (Objects.equals(mProject.prjType, "1")){
            if(StringUtils.isEmpty(viewBinding.tvEQType.getText().toString())){
                toast("设备类型不能为空");
                return;
            }
        }
        if (StringUtils.isEmpty(viewBinding.txtPrjTeamLeader.getText().toString())) {
            toast("施工负责人不能为空");
            return;
        }
        if ((Objects.equals(mProject.prjType, "1") || Objects.equals(mProject.prjType, "2")) && StringUtils.isEmpty(viewBinding.etxtEqFallure.getText().toString())) {
            toast("设备故障不能为空");
            return;
        }
        if ((Objects.equals(mProject.prjType, "1") || Objects.equals(mProject.prjType, "2")) && StringUtils.isEmpty(viewBinding.etxtRequierment.getText().toString())) {
            toast("修复要求不能为空");
            return;
        }
        if (!(Objects.equals(mProject.prjType,"5") || Objects.equals(mProject.prjType,"6")) && StringUtils.isEmpty(viewBinding.etxtPlanMoney.getText().toString())) {
            toast("项目金额不能为空");
            return;
        }
        if (!(Objects.equals(mProject.prjType,"5")|| Objects.equals(mProject.prjType,"6")) && StringUtils.isEmpty(viewBinding.txtPlanDeliverTime.getText().toString())) {
            toast("请选择计划交付日期");
            return;
        }
        if (!Objects.equals(mProject.prjType,"5") && StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString())) {
            toast("业主单位不能为空");
            return;
        }
        if (!Objects.equals(mProject.prjType,"5") && StringUtils.isEmpty(viewBinding.etxtOwnerDept.getText().toString())) {
            toast("业主部门不能为空");
            return;
        }
        // Owner contacts are read from the adapter, so additions and removals made on this screen
        // count toward this check.
        if (!Objects.equals(mProject.prjType,"5") && (StringUtils.isBlank(mOwnerContactsAdapter.getList()) || mOwnerContactsAdapter.getList().size() == 0)) {
            toast("请添加业主联系人");
            return;
        }
        if (!Objects.equals(mProject.prjType,"5") && StringUtils.isEmpty(mProject.ownersCorptype)) {
            toast("请选择行业类型");
            return;
        }
        if (!Objects.equals(mProject.prjType,"5") && StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString())) {
            toast("委托方不能为空");
            return;
        }
        // Client contacts are required only when the client and owner company names differ, and
        // this check also applies to type "5".
        if (!Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())
                && (StringUtils.isBlank(mClientContactsAdapter.getList()) || mClientContactsAdapter.getList().size() == 0)) {
            toast("请添加委托方联系人");
            return;
        }
        if (!(Objects.equals(mProject.prjType,"5") || Objects.equals(mProject.prjType,"6")) && viewBinding.rdgWorkType.getCheckedRadioButtonId() == -1) {
            toast("请选择施工方式");
            return;
        }
        if (!(Objects.equals(mProject.prjType,"5") || Objects.equals(mProject.prjType,"6")) && viewBinding.rdgWorkType.getCheckedRadioButtonId() == -1) {
            toast("请选择施工方式");
            return;
        }
        if ((Objects.equals(mProject.prjType, "1") || Objects.equals(mProject.prjType, "2") || Objects.equals(mProject.prjType, "6")) && viewBinding.cailiaoGroup.getCheckedRadioButtonId() == -1) {
            toast("请选择材料来源");
            return;
        }
        if (Objects.equals(mProject.prjType, "1") && StringUtils.isEmpty(viewBinding.serveType.getText().toString())) {
            toast("服务类型不能为空");
            return;
        }

        Integer.parseInt(mProject.prjType);
        // For types 001, 002 and 006 materialType follows the checked radio and falls back to 3
        // when neither of the first two is checked; all other types send 0.
        if(prjTypeNum == ProjectType.PROJECT_TYPE_001.getCode() ||prjTypeNum == ProjectType.PROJECT_TYPE_002.getCode() ||prjTypeNum == ProjectType.PROJECT_TYPE_006.getCode()){
            if(viewBinding.cailiaoradio1.isChecked()){
                mProject.materialType =1;
            }else if (viewBinding.cailiaoradio2.isChecked()){
                mProject.materialType =2;
            }else {
                mProject.materialType =3;
            }
        }else {
            mProject.materialType =0;
        }
        //客户状态
        if (viewBinding.showProStateGroup.getCheckedRadioButtonId() == R.id.showProRadio){
            mProject.clientStatus =1 ;
        }else {
            mProject.clientStatus =0;
        }
        //服务类型
        mProject.serviceName = serviceNameString;
        mProject.serviceCode = serviceCodeString;
        mProject.sellerBillno = viewBinding.etxtSellerBillNo.getText().toString();//销方单号
        mProject.prjName = viewBinding.etxtPrjName.getText().toString();
        //设备类型
        mProject.eqType = viewBinding.tvEQType.getText().toString();
        mProject.eqFallure = viewBinding.etxtEqFallure.getText().toString();
        mProject.requierment = viewBinding.etxtRequierment.getText().toString();
        // Empty numeric fields are sent as 0.
        mProject.qaDays = StringUtils.isNotEmpty(viewBinding.etxtQaDays.getText().toString()) ?
                Integer.parseInt(viewBinding.etxtQaDays.getText().toString()) : 0;
        // planMoney is sent as the raw text; the input filter set in initView limits what can be
        // typed.
        mProject.planMoney = viewBinding.etxtPlanMoney.getText().toString();

        //计划数量
        mProject.planQuantiy = StringUtils.isNotEmpty(viewBinding.etxtPlanQuantiy.getText().toString()) ?
                Float.parseFloat(viewBinding.etxtPlanQuantiy.getText().toString()) : 0;
        // The delivery date is sent in the date-only display format set by the load or the picker.
        mProject.planDeliverTime = viewBinding.txtPlanDeliverTime.getText().toString();
        mProject.serviceOwner = viewBinding.txtOwnerCompany.getText().toString();
        mProject.ownerDept = viewBinding.etxtOwnerDept.getText().toString();
        mProject.serviceBuyer = viewBinding.txtClientCompany.getText().toString();
        mProject.buyerBillno = viewBinding.etxtBuyerBillNo.getText().toString();
        mProject.remark = viewBinding.etxtRemark.getText().toString();
        if (viewBinding.rdgWorkType.getCheckedRadioButtonId() == R.id.rdoOutsourcing) {
            mProject.isOutsource = 1;
        } else if (viewBinding.rdgWorkType.getCheckedRadioButtonId() == R.id.halfRdoOutsourcing){
            mProject.isOutsource = 2;
        } else {
            mProject.isOutsource = 0;
        }
        // Submit moves the project to status "1" and sets isMsg; Save keeps the current status.
        if (isSubmit) {
            mProject.prjStatus = "1";
            mProject.isMsg = 1;
        }

        // The buttons stay disabled until onUpdateProjectResponse reports a failure, so further
        // taps send nothing while the request is pending.
        viewBinding.btnSubmit.setEnabled(false);
        viewBinding.btnSave.setEnabled(false);
        // prjContacts is rebuilt from both adapters, owner contacts first, so contacts removed in
        // the UI are left out of it.
        List<ProjectContacts> list = new ArrayList<>();
        if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList()))
            list.addAll(mOwnerContactsAdapter.getList());
        if (StringUtils.isNotBlank(mClientContactsAdapter.getList()))
            list.addAll(mClientContactsAdapter.getList());
        mProject.prjContacts = list;
        viewModel.updateProject(mProject);
    }

    /**
     * Routes an attachment click. A position of -1 opens the system file picker; otherwise id 1
     * asks to delete and id 0 opens the file.
     */
    private void onBuyerBillItemClick(int position, long id) {
        if (position == -1) {
            // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits results to files that can be opened
            // as streams; the pick returns under DOCUMENT_REQUEST_CODE.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
            return;
        }

        if (id == 1) {
            MaterialUI.showMaterialDialog(
                    MainActivity.getInstance(),
                    "提示",
                    "确认删除吗?",
                    "确认",
                    v -> {
                        // The delete result goes to a one-off observer, and the entry is removed
                        // from the grid only on code 200, so a failed delete leaves it shown.
                        viewModel.deleteFile(mBuyerBillAdapter.getItem(position), new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {

                            @Override
                            public void onChanged(HttpResponse<String> response) {
                                super.onChanged(response);
                                if (response == null)
                                    return;
                                if (response.code == 200) {
                                    mBuyerBillAdapter.remove(position);
                                }
                            }
                        });
                        return null;
                    },
                    "取消",
                    null);
        }

        if (id == 0) {
            FileInfo fileInfo = mBuyerBillAdapter.getItem(position);
            // Office documents and PDFs open in DocReadFragment by their server path; any other
            // file is treated as an image.
            if (fileInfo.filePath.endsWith(".doc")
                    || fileInfo.filePath.endsWith(".docx")
                    || fileInfo.filePath.endsWith(".xls")
                    || fileInfo.filePath.endsWith(".xlsx")
                    || fileInfo.filePath.endsWith(".ppt")
                    || fileInfo.filePath.endsWith(".pptx")
                    || fileInfo.filePath.endsWith(".pdf")) {
                MainActivity.getInstance().startFragment(
                        DocReadFragment.class,
                        DocReadFragment.builder(Constants.FILE_PATH + fileInfo.filePath));
                return;
            }

            // Storage permissions are requested before the image pager opens; on DENY or RATIONALE
            // the refused permissions are only logged and nothing opens.
            LivePermissions livePermissions = new LivePermissions(this);
            livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, result -> {
                        switch (result.anEnum) {
                            case GRANT:
                                /**权限允许*/
                                MainActivity.getInstance().startFragment(
                                        ImagePageFragment.class,
                                        ImagePageFragment.builder(mBuyerBillAdapter.getPicList(),
                                                mBuyerBillAdapter.getPicCurrentItem(position)),
                                        StackAnimType.LEFT,
                                        true,
                                        true);
                                break;
                            case DENY:
                                for (String permission : result.permissions) {
                                    /**权限拒绝*/
                                    LogsUtils.e(TAG, "[DENY]：" + permission);
                                }
                                break;
                            case RATIONALE:
                                for (String permission : result.permissions) {
                                    /**权限拒绝并且不再询问*/
                                    LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                }
                                break;
                            default:
                                break;
                        }
                    });
        }
    }

    /**
     * Handles results from the pickers this screen opens, matched by request code. Each branch
     * requires RESULT_OK, and the branches that write mProject expect it to be loaded already.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改设备类型回调
        if(requestCode == 722 && resultCode ==Activity.RESULT_OK){
            // The equipment type comes back as a Serializable string under "EqType" and replaces
            // the displayed text only.
            Bundle bundle = data.getExtras();
            String strName =  (String) bundle.getSerializable("EqType");
            viewBinding.tvEQType.setText(strName);
        }
        //负责人
        if (requestCode == 714 && resultCode == Activity.RESULT_OK) {
            // A person picked here sets mProject.supervisor only; no view changes.
            Bundle bundle = data.getExtras();
            DetailsPsnBean detailsPsnBean = (DetailsPsnBean) bundle.getSerializable("entity");
            if (detailsPsnBean != null) {

                mProject.supervisor = detailsPsnBean.userId;
            }
        }
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();

            // Picked contacts whose mobilePhone matches an existing contactTel are dropped from
            // the picked list before conversion. Example: existing [tel A], picked [A, B] leaves
            // [B], so one owner contact is added.
            List<CommCompanyContact> list = (List<CommCompanyContact>) bundle.getSerializable("list");
            if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList()) && mOwnerContactsAdapter.getList().size() > 0) {
                for (int i = 0; i < mOwnerContactsAdapter.getList().size(); i++) {
                    for (Iterator<CommCompanyContact> it = list.iterator(); it.hasNext(); ) {
                        CommCompanyContact commCompanyContact = it.next();
                        if (Objects.equals(commCompanyContact.mobilePhone, mOwnerContactsAdapter.getList().get(i).contactTel)) {
                            it.remove();
                        }
                    }
                }
            }
            List<ProjectContacts> contactsList = new ArrayList<>();

            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact commCompanyContact : list) {
                    ProjectContacts contactsInfo = new ProjectContacts();
                    contactsInfo.corpId = commCompanyContact.companyId;
                    contactsInfo.contactBy = commCompanyContact.customerName;
                    // Owner contacts are tagged contactType "2", matching the "2" group read on
                    // load; client contacts below use "1".
                    contactsInfo.contactType = "2";
                    contactsInfo.department = commCompanyContact.department;
                    contactsInfo.contactTel = commCompanyContact.mobilePhone;
                    contactsInfo.corpName = commCompanyContact.companyName;
                    contactsList.add(contactsInfo);
                }
            }

            // New entries are appended to the adapter, and the list is shown only if it now holds
            // any.
            mOwnerContactsAdapter.add(contactsList);

            if(mOwnerContactsAdapter.getList().size() > 0){
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.VISIBLE);
            }else{
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.GONE);
            }
        }

        if (requestCode == IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();

            // Same phone-based de-duplication as for owner contacts, checked against the client
            // list.
            List<CommCompanyContact> list = (List<CommCompanyContact>) bundle.getSerializable("list");
            if (StringUtils.isNotBlank(mClientContactsAdapter.getList()) && mClientContactsAdapter.getList().size() > 0) {
                for (int i = 0; i < mClientContactsAdapter.getList().size(); i++) {
                    for (Iterator<CommCompanyContact> it = list.iterator(); it.hasNext(); ) {
                        CommCompanyContact commCompanyContact = it.next();
                        if (Objects.equals(commCompanyContact.mobilePhone, mClientContactsAdapter.getList().get(i).contactTel)) {
                            it.remove();
                        }
                    }
                }
            }
            List<ProjectContacts> contactsList = new ArrayList<>();

            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact commCompanyContact : list) {
                    ProjectContacts contactsInfo = new ProjectContacts();
                    contactsInfo.corpId = commCompanyContact.companyId;
                    contactsInfo.contactBy = commCompanyContact.customerName;
                    contactsInfo.contactType = "1";
                    contactsInfo.department = commCompanyContact.department;
                    contactsInfo.contactTel = commCompanyContact.mobilePhone;
                    contactsInfo.corpName = commCompanyContact.companyName;
                    contactsList.add(contactsInfo);
                }
            }

            mClientContactsAdapter.add(contactsList);
            if(mClientContactsAdapter.getList().size() > 0){
                viewBinding.recyclerViewClientContacts.setVisibility(View.VISIBLE);
            }else{
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            }
        }

        if (requestCode == 317 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // Sets both the displayed name and the id sent on update; a null entity changes
            // nothing.
            DetailsPsnBean detailsPsnBean = (DetailsPsnBean) bundle.getSerializable("entity");
            if (detailsPsnBean != null) {
                viewBinding.txtPrjTeamLeader.setText(detailsPsnBean.realName);
                mProject.prjTeamLeader = detailsPsnBean.userId;
            }
        }

        if (requestCode == IntentConstants.IntentCode.COMPANY1_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CustomerCompany company = (CustomerCompany) data.getSerializableExtra("company");
            // An empty client company is filled with the owner's name. When the two names then
            // match, client contacts are cleared and hidden, so they are neither sent nor
            // required.
            viewBinding.txtOwnerCompany.setText(company.companyName);
            mProject.serviceOwnerId = company.companyId;      //客户ID
            if (StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString()))
                viewBinding.txtClientCompany.setText(company.companyName);
            if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                viewBinding.clientContactsLayout.setVisibility(View.GONE);
                mClientContactsAdapter.setList(null);
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            } else {
                viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == IntentConstants.IntentCode.COMPANY2_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CustomerCompany company = (CustomerCompany) data.getSerializableExtra("company");
            viewBinding.txtClientCompany.setText(company.companyName);
            // Picking the owner's company as the client clears and hides the client contacts the
            // same way.
            mProject.serviceBuyerId = company.companyId;       //买方ID
            if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                viewBinding.clientContactsLayout.setVisibility(View.GONE);
                mClientContactsAdapter.setList(null);
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            } else {
                viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
            }

        }
        //添加文件
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 得到文件的Uri
            Uri uri = data.getData();
            // 对单个文件处理
            String file_path = FileUtils.getRealPath(requireContext(), uri);
            // The picked Uri is resolved to a file path, and the file is uploaded only if it
            // exists there; the upload response refreshes the grid.
            File currentFile = new File(file_path);
            if (currentFile.exists()) {
                viewModel.addFile(mProject.prjCode,mProject.prjInfoId , currentFile);
            }
        }
        //压缩图片后上传
        if ( requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picked image is compressed into a newly named file, and that copy is uploaded
            // only when compression reports success and the file exists.
            String imagePath = FileManageHelper.handleImageOnKitKat(requireContext(), data);
            String s = FileManageHelper.createPicturesName();
            if (CompressImg.saveCompressImg(imagePath, s)) {
                File currentFile = new File(s);
                if (currentFile.exists()) {
                    viewModel.addFile(mProject.prjCode,mProject.prjInfoId, currentFile);
                }
            }
        }
    }

    /**
     * Replaces the whole attachment grid with the response entries tagged attchUsage "2", the same
     * filter used on project load.
     */
    private void onAddFileResponse(HttpResponse<List<FileInfo>> response) {
        if (response == null)
            return;
        List<FileInfo> buyerBillFiles = new ArrayList<>();
        for (int i = 0; i < response.response.size(); i++) {
            if(Objects.equals(response.response.get(i).attchUsage, "2")){
                buyerBillFiles.add(response.response.get(i));
            }
        }
        mBuyerBillAdapter.setList(buyerBillFiles);
    }
}
