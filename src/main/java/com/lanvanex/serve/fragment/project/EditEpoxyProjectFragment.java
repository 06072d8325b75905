/*
 * Edits an existing epoxy project. The project id arrives in the arguments, the view model fetches
 * file types, brand types and project details, and the details response fills the form and four
 * contact lists. Picker screens opened from the form report back through onActivityResult by
 * request code, and either overwrite text fields or replace or extend a contact list. Saving or
 * submitting validates the form, copies the fields into the single EpoxyProject held by the
 * fragment, merges the four contact lists and passes both to the view model. The details response,
 * the team-leader picker and updateProject all write into that shared eProject.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.EpoxyContactsAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentEditProjectEpoxyBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.customer.EpoxyCommCompanyFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EpoxyContract;
import com.lanvanex.serve.model.EpoxyFileType;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyProject;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;
import com.lanvanex.serve.viewmodel.AddEpoxyProjectViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Pairs FragmentEditProjectEpoxyBinding with AddEpoxyProjectViewModel. viewBinding, viewModel,
 * toast, setResult and TAG are used here without being declared, so they come from
 * BindMainFragment.
 */
public class EditEpoxyProjectFragment extends BindMainFragment<FragmentEditProjectEpoxyBinding,AddEpoxyProjectViewModel> {
    /**
     * Each adapter holds the EpoxyProjectContacts of one contactsType: "1" client, "2" site, "3"
     * owner, "4" surveyor. They are filled from the details response and picker results and read
     * back by updateProject. They are created in initView, so initView has to run before
     * initListener attaches item click listeners to them.
     */
    EpoxyContactsAutoLineAdapter mOwnerContactsAdapter;
    EpoxyContactsAutoLineAdapter mShipFactoryAdapter;
    EpoxyContactsAutoLineAdapter mShipHolderAdapter;
    EpoxyContactsAutoLineAdapter mLRContactsAdapter;

    /**
     * Read from the "epPrjId" argument in onCreate and copied into the view model in initView.
     */
    private int epPrjId;
    List<EpoxyFileType> fileType = new ArrayList<>();
    /**
     * fileTypeList and fileTypeNames are filled by mEpoxyFileTypeResponse, with the names taken
     * from each type's valueName in response order.
     */
    List<AppType> fileTypeList = new ArrayList<>();
    List<CharSequence> fileTypeNames = new ArrayList<>();
    /**
     * brandTypeNames supplies the entries of the brand choice dialog, so the dialog has no entries
     * until mEpoxyBrandTypeResponse has run.
     */
    List<AppType> brandTypeList = new ArrayList<>();
    List<CharSequence> brandTypeNames = new ArrayList<>();
    /**
     * The object sent on update. It is created empty in onCreate. It receives the team leader,
     * manager and status from the details response, the leader from the 323 picker, and the form
     * fields in updateProject.
     */
    private EpoxyProject eProject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eProject=new EpoxyProject();
        // The argument is read with get(...).toString() and then parsed. An int stored by builder,
        // such as 42, becomes "42" and parses back to 42. A missing argument throws from
        // requireNonNull, and text that is not an integer would throw NumberFormatException.
        epPrjId = Integer.parseInt(Objects.requireNonNull(
                requireArguments().get("epPrjId")).toString());
    }

    /**
     * Builds the bundle that onCreate expects, storing the id under the same "epPrjId" key.
     */
    public static Bundle builder(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", id);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        // requireNonNull makes a missing MainActivity instance fail at this point instead of
        // inside the builder chain.
        Objects.requireNonNull(MainActivity.getInstance()).getBuilder().init().setTitleTxt("修改环氧项目").show();
    }

    @Override
    protected FragmentEditProjectEpoxyBinding initViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentEditProjectEpoxyBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initView() {
        // The view model receives the id before the fetch calls below are started.
        viewModel.epPrjId=epPrjId;
        mOwnerContactsAdapter = new EpoxyContactsAutoLineAdapter();
        mShipFactoryAdapter = new EpoxyContactsAutoLineAdapter();
        mShipHolderAdapter = new EpoxyContactsAutoLineAdapter();
        mLRContactsAdapter = new EpoxyContactsAutoLineAdapter();
        //获取 FileType
        viewModel.getEpoxyFileTypes();
        //获取 项目明细
        viewModel.getEpoxyPrjDetails();
        // The brand types feed brandTypeNames, which the brand dialog in initListener displays.
        viewModel.getEpoxyBrandTypes();
        // Each contact group gets its own FlowLayoutManager and adapter, so the four groups render
        // and are edited independently.
        viewBinding.recyclerViewOwnerContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewOwnerContacts.setAdapter(mOwnerContactsAdapter);
        viewBinding.recyclerViewShipContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipContacts.setAdapter(mShipFactoryAdapter);
        viewBinding.recyclerViewShipHolder.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipHolder.setAdapter(mShipHolderAdapter);
        viewBinding.recyclerViewLRContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewLRContacts.setAdapter(mLRContactsAdapter);
        // Making the container focusable and requesting focus lets it take initial focus, so no
        // input field starts focused when the form opens.
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();
        // The plan amount field accepts only what DecimalDigitsInputFilter(9, 2) lets through; no
        // other field here gets a filter.
        InputFilter[] filters = {new DecimalDigitsInputFilter(9, 2)};
        viewBinding.planMoney.setFilters(filters);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Each view-model response is routed to its handler method below. The date pickers further
        // down reformat the chosen value from the full date-time pattern to the date-only pattern.
        // The client, site and owner fields open the company picker with request codes 318, 319
        // and 320, which onActivityResult matches.
        viewModel.mEpoxyFileTypeResponse.observe(this, this::mEpoxyFileTypeResponse);
        viewModel.mEpoxyBrandTypeResponse.observe(this, this::mEpoxyBrandTypeResponse);
        viewModel.mEpoxyPrjDetailsResponse.observe(this, this::mEpoxyPrjDetailsResponse);
        // The page is closed only from mUpdateProjectResponse, which this observer feeds;
        // updateProject itself returns right after calling editProject.
        viewModel.mUpdateProjectResponse.observe(this, this::mUpdateProjectResponse);
        //点击计划交付日期
        viewBinding.tvPlanDeliverTime.setOnClickListener(view -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true)
                .setOnDateSelectListener(date -> viewBinding.tvPlanDeliverTime.setText(TimeUtils.formatInterTransformation(date,
                        TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD))).show());
        //点击签约合同时间
        viewBinding.tvSignAContract.setOnClickListener(view -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true)
                .setOnDateSelectListener(date -> viewBinding.tvSignAContract.setText(TimeUtils.formatInterTransformation(date,
                        TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD))).show());
        //委托方
        viewBinding.txtOwnerCompany.setOnClickListener(view -> MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                EpoxyCommCompanyFragment.builder(false,viewBinding.txtOwnerCompany.getText().toString()),318));
        //施工地
        viewBinding.txtOwnerName.setOnClickListener(view -> MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                EpoxyCommCompanyFragment.builder(false),319));
        //业主
        viewBinding.tvShipHolder.setOnClickListener(view -> MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                EpoxyCommCompanyFragment.builder(false),320));
        //验船师
        viewBinding.txtLRContacts.setOnClickListener(view -> {
            // Surveyors can be picked only once tvLR holds text, whether that text came from the
            // details, a chosen contract or the 321 result; otherwise a toast asks for the society
            // first.
            if (StringUtils.isEmpty(viewBinding.tvLR.getText().toString())){
                toast("请先选择船级社");
                return;
            }
            // Results for request code 324 are appended to the surveyor list after duplicate
            // phones are removed, whereas the results for 318 to 320 replace their lists.
            MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class, EpoxyCommCompanyFragment.builder(false),324);
        });
        //施工负责人
        viewBinding.txtPrjTeamLeader.setOnClickListener(view -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,
                AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE),323));
        //环氧品牌
        viewBinding.tvMaterialName.setOnClickListener(view -> MaterialUI.showMaterialListChoiceDialog(requireContext(),"选择环氧品牌"
                ,brandTypeNames, (dialog, index, text) -> {
                    // Only the displayed text changes; updateProject later reads it back as
                    // materialName, and brandTypeList is not consulted.
                    viewBinding.tvMaterialName.setText(text);
                    return null;
                }));
        //保存
        viewBinding.btnSave.setOnClickListener(view -> {
            // A plain save checks only ship number and ship type, and keeps the status loaded from
            // the details.
            updateProject(false);
        });
        //下一步 提交
        viewBinding.btnNext.setOnClickListener(view -> {
            // Next runs the full submission checks and sets epStatus to 1 before sending.
            updateProject(true);
        });
        // Tapping a contact asks for confirmation. On confirm, the entry at the tapped position is
        // removed from the adapter's list, and the list is set back so the view refreshes. The
        // position is the one captured at tap time.
        mOwnerContactsAdapter.setOnItemClickListener((parent, view, position, id) -> MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除"+mOwnerContactsAdapter.getItem(position).contactsName+"吗?","确认", dialog -> {
            List<EpoxyProjectContacts> list =mOwnerContactsAdapter.getList();
            // position is an int, so this is the index-based remove. The list returned by getList
            // is changed in place and then passed to setList.
            list.remove(position);
            mOwnerContactsAdapter.setList(list);
            return null;
        },"取消",null));
        // Same confirm-and-remove flow for site contacts.
        mShipFactoryAdapter.setOnItemClickListener((parent, view, position, id) -> MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除"+mShipFactoryAdapter.getItem(position).contactsName+"吗?","确认", dialog -> {
            List<EpoxyProjectContacts> list =mShipFactoryAdapter.getList();
            list.remove(position);
            mShipFactoryAdapter.setList(list);
            return null;
        },"取消",null));
        // Same confirm-and-remove flow for owner contacts.
        mShipHolderAdapter.setOnItemClickListener((parent, view, position, id) -> MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除"+mShipHolderAdapter.getItem(position).contactsName+"吗?","确认", dialog -> {
            List<EpoxyProjectContacts> list =mShipHolderAdapter.getList();
            list.remove(position);
            mShipHolderAdapter.setList(list);
            return null;
        },"取消",null));
        // Same confirm-and-remove flow for surveyor contacts.
        mLRContactsAdapter.setOnItemClickListener((parent, view, position, id) -> MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除"+mLRContactsAdapter.getItem(position).contactsName+"吗?","确认", dialog -> {
            List<EpoxyProjectContacts> list =mLRContactsAdapter.getList();
            list.remove(position);
            mLRContactsAdapter.setList(list);
            return null;
        },"取消",null));
        // The contract number field opens the contract list. Its result returns under
        // IntentConstants.IntentCode.ENTITY_REQUEST_CODE and fills several fields at once.
        viewBinding.etBuyerBillNo.setOnClickListener(v -> MainActivity.getInstance().startFragment(EpoxyContractListFragment.class,null,IntentConstants.IntentCode.ENTITY_REQUEST_CODE));
    }



    // 编辑环氧项目 获取详情
    private void mEpoxyPrjDetailsResponse(HttpResponse<EpoxyPrj> data) {
        // A null wrapper or a null payload leaves the form untouched.
        if (data == null) return;
        if (data.response == null) return;
        List<EpoxyProjectContacts> list=data.response.projectEpoxy_Contacts;
        // When the contact list is null or empty, the four adapters keep whatever they held; a
        // group with no matching contacts is also left as it was.
        if (list!=null&&list.size()>0){
            List<EpoxyProjectContacts> ownerList=new ArrayList<>();
            List<EpoxyProjectContacts> shipFactoryList=new ArrayList<>();
            List<EpoxyProjectContacts> shipHolderList=new ArrayList<>();
            List<EpoxyProjectContacts> lrList=new ArrayList<>();
            // Each contact is routed by contactsType, and a null or unknown type is skipped. For
            // example, types "1", "4", "1" give the client adapter two entries and the surveyor
            // adapter one, and leave the other two adapters unchanged.
            for (int i=0;i<list.size();i++){
                if (data.response.projectEpoxy_Contacts.get(i).contactsType!=null) {
                    if (data.response.projectEpoxy_Contacts.get(i).contactsType.equals("1")) {
                        ownerList.add(data.response.projectEpoxy_Contacts.get(i));
                        // setList runs after every addition with the same growing list object, so
                        // after the loop the adapter holds the whole group.
                        mOwnerContactsAdapter.setList(ownerList);
                    } else if (data.response.projectEpoxy_Contacts.get(i).contactsType.equals("2")) {
                        shipFactoryList.add(data.response.projectEpoxy_Contacts.get(i));
                        mShipFactoryAdapter.setList(shipFactoryList);
                    } else if (data.response.projectEpoxy_Contacts.get(i).contactsType.equals("3")) {
                        shipHolderList.add(data.response.projectEpoxy_Contacts.get(i));
                        mShipHolderAdapter.setList(shipHolderList);
                    } else if (data.response.projectEpoxy_Contacts.get(i).contactsType.equals("4")) {
                        lrList.add(data.response.projectEpoxy_Contacts.get(i));
                        mLRContactsAdapter.setList(lrList);
                    }
                }
            }
        }
        // Null text values are shown as an empty string instead of "null".
        viewBinding.etShipName.setText(data.response.epPrjName==null?"":data.response.epPrjName);
        viewBinding.etShipType.setText(data.response.shipType==null?"":data.response.shipType);
        viewBinding.txtOwnerCompany.setText(data.response.companyBuyer==null?"":data.response.companyBuyer);
        viewBinding.txtOwnerName.setText(data.response.shipName==null?"":data.response.shipName);
        viewBinding.tvShipHolder.setText(data.response.ownersName==null?"":data.response.ownersName);
        viewBinding.etShipAddress.setText(data.response.shipAddress==null?"":data.response.shipAddress);
        viewBinding.tvLR.setText(data.response.cftSocietyOne==null?"":data.response.cftSocietyOne);
        viewBinding.tvMaterialName.setText(data.response.materialName==null?"":data.response.materialName);
        // The numeric fields are turned into text by concatenation, so 120 is shown as "120".
        viewBinding.etMaterialNum.setText(""+data.response.materialNumber);
        viewBinding.etMaterialPrice.setText(data.response.unitPrice==null?"":data.response.unitPrice);
        viewBinding.etQaDays.setText(""+data.response.qaDays);
        viewBinding.planMoney.setText(data.response.countMoney==null?"":data.response.countMoney);
        // split(" ")[0] keeps the text before the first space, which drops a time part. A value
        // with no space is kept whole, and "" stays "".
        viewBinding.tvPlanDeliverTime.setText(data.response.planDeliverTime==null?"":data.response.planDeliverTime.split(" ")[0]);
        viewBinding.etBuyerBillNo.setText(data.response.contractCode==null?"":data.response.contractCode);
        // When the project already has a team leader name, the name is shown, the drawables are
        // cleared and the view is made unclickable, so the 323 picker cannot be opened from it.
        // Without a name, the view stays clickable.
        if (data.response.epPrjTeamLeader_Cn!=null&&!data.response.epPrjTeamLeader_Cn.equals("")){
            viewBinding.txtPrjTeamLeader.setText(data.response.epPrjTeamLeader_Cn);
            viewBinding.txtPrjTeamLeader.setCompoundDrawables(null,null,null,null);
            viewBinding.txtPrjTeamLeader.setClickable(false);
        }else{
           viewBinding.txtPrjTeamLeader.setClickable(true);
        }
        // The leader id is copied as is, null included, so a save without a new choice resends the
        // loaded value.
        if (data.response.epPrjTeamLeader!=null){
            eProject.epPrjTeamLeader=data.response.epPrjTeamLeader;
        }else {
            eProject.epPrjTeamLeader =null;
        }
        // epPrjManager has no form field; it only passes from the details into the update.
        eProject.epPrjManager=data.response.epPrjManager==null?"":data.response.epPrjManager;
        // The loaded status is kept in eProject so a plain save resends it. Status 1 hides Next,
        // which leaves only Save for a submitted project.
        eProject.epStatus=data.response.epStatus;
        if (data.response.epStatus==1){
            viewBinding.btnNext.setVisibility(View.GONE);
        }else {
            viewBinding.btnNext.setVisibility(View.VISIBLE);
        }
        // The contract time uses the same date-only trimming.
        viewBinding.tvSignAContract.setText(data.response.contractTime==null?"":data.response.contractTime.split(" ")[0]);
        viewBinding.etRemark.setText(data.response.remark==null?"":data.response.remark);

    }


    //获取文件类型
    private void mEpoxyFileTypeResponse(HttpResponse<List<AppType>> data) {
        if (data == null) {
            return;
        }
        if (data.response == null) {
            return;
        }
        // The response list replaces fileTypeList, while its names are appended to fileTypeNames
        // without clearing it first.
        fileTypeList = data.response;
        int len = data.response.size();
        for (int i = 0; i < len; i++) {
            fileTypeNames.add(data.response.get(i).valueName);
        }
    }


    /**
     * Works like the file-type handler: the list replaces brandTypeList and the names are appended
     * to brandTypeNames, which the brand dialog shows.
     */
    private void mEpoxyBrandTypeResponse(HttpResponse<List<AppType>> data) {
        if (data == null) {
            return;
        }
        if (data.response == null) {
            return;
        }
        brandTypeList = data.response;
        int len = data.response.size();
        for (int i = 0; i < len; i++) {
            brandTypeNames.add(data.response.get(i).valueName);
        }
    }

    /**
     * isSubmit false is a draft save; true is a submission with stricter checks and status 1. Any
     * failed check shows a toast and returns before eProject is changed.
     */
    private void updateProject(boolean isSubmit) {
        // Ship number and ship type are required for both save and submit.
        if (StringUtils.isEmpty(viewBinding.etShipName.getText().toString())) {
            toast("船号不能为空");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etShipType.getText().toString())) {
            toast("船型不能为空");
            return;
        }
        // The submission checks run in this order and stop at the first gap. With an empty client
        // field, the user sees only the client message even if later fields are empty too.
        if (isSubmit){
            if (StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString())){
                toast("委托方不能为空");
                return;
            }

            // A contact group counts as missing when StringUtils.isBlank reports its list or the
            // list has size zero.
            if (StringUtils.isBlank(mOwnerContactsAdapter.getList())||(mOwnerContactsAdapter.getList().size()==0)){
                toast("请添加委托方联系人");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.txtOwnerName.getText().toString())){
                toast("船厂名称不能为空");
                return;
            }
            if (StringUtils.isBlank(mShipFactoryAdapter.getList())||(mShipFactoryAdapter.getList().size()==0)){
                toast("请添加施工地联系人");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.etShipAddress.getText().toString())){
                toast("施工地不能为空");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.tvShipHolder.getText().toString())){
                toast("业主方不能为空");
                return;
            }
            Log.i(TAG, "updateProject:"+StringUtils.isEmpty(viewBinding.tvMaterialName.getText().toString())+"----"+viewBinding.tvMaterialName.getText().toString().trim().equals(""));
            // The brand also fails when it is only whitespace because of the trimmed comparison;
            // the other fields use only StringUtils.isEmpty.
            if (StringUtils.isEmpty(viewBinding.tvMaterialName.getText().toString())||viewBinding.tvMaterialName.getText().toString().trim().equals("")){
                toast("环氧品牌不能为空");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.tvPlanDeliverTime.getText().toString())){
                toast("请选择计划交付日期");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.etBuyerBillNo.getText().toString())){
                toast("合同编号不能为空");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.txtPrjTeamLeader.getText().toString())){
                toast("施工负责人不能为空");
                return;
            }
        }
        // Every field is copied whether or not it was validated, so a draft save can send empty
        // strings.
        eProject.epPrjName = StringUtils.isNotEmpty(viewBinding.etShipName.getText().toString()) ? viewBinding.etShipName.getText().toString() : "";//项目名称
        eProject.shipType = StringUtils.isNotEmpty(viewBinding.etShipType.getText().toString()) ? viewBinding.etShipType.getText().toString() : "";//船型
        eProject.companyBuyer = StringUtils.isNotEmpty(viewBinding.txtOwnerCompany.getText().toString()) ? viewBinding.txtOwnerCompany.getText().toString() : "";//委托方
        eProject.shipName = StringUtils.isNotEmpty(viewBinding.txtOwnerName.getText().toString()) ? viewBinding.txtOwnerName.getText().toString() : "";//施工地
        eProject.shipAddress = StringUtils.isNotEmpty(viewBinding.etShipAddress.getText().toString())&&!viewBinding.etShipAddress.getText().toString().equals("") ? viewBinding.etShipAddress.getText().toString() : "";//施工地地址
        eProject.ownersName = StringUtils.isNotEmpty(viewBinding.tvShipHolder.getText().toString()) ? viewBinding.tvShipHolder.getText().toString() : "";//业主
        eProject.cftSocietyOne = StringUtils.isNotEmpty(viewBinding.tvLR.getText().toString()) ? viewBinding.tvLR.getText().toString() : "";//船级社（LR）
        eProject.materialName = StringUtils.isNotEmpty(viewBinding.tvMaterialName.getText().toString()) ? viewBinding.tvMaterialName.getText().toString() : "";//环氧品牌
        // Material number and QA days go through Integer.parseInt, and empty text gives 0. For
        // example, "25" gives 25, while text such as "2.5" throws NumberFormatException.
        eProject.materialNumber = StringUtils.isNotEmpty(viewBinding.etMaterialNum.getText().toString()) ? Integer.parseInt(viewBinding.etMaterialNum.getText().toString()) : 0;//环氧材料量
        eProject.unitPrice = StringUtils.isNotEmpty(viewBinding.etMaterialPrice.getText().toString()) ? viewBinding.etMaterialPrice.getText().toString() : "";//环氧材料费用
        eProject.qaDays = StringUtils.isNotEmpty(viewBinding.etQaDays.getText().toString()) ? Integer.parseInt(viewBinding.etQaDays.getText().toString()) : 0;//质保天数
        eProject.countMoney = StringUtils.isNotEmpty(viewBinding.planMoney.getText().toString()) ? viewBinding.planMoney.getText().toString() : "";//金额
        // The date, contract number, contract time and remark are copied as shown, so an unset
        // date is sent as "".
        eProject.planDeliverTime = (viewBinding.tvPlanDeliverTime.getText().toString());//交货日期
        eProject.contractCode = viewBinding.etBuyerBillNo.getText().toString();//合同编号
        eProject.contractTime = viewBinding.tvSignAContract.getText().toString();//签约合同时间
        eProject.remark = viewBinding.etRemark.getText().toString();//备注
        // Only a submission changes epStatus; a draft keeps whatever status the details loaded.
        if (isSubmit){
            eProject.epStatus =1;
        }
        // The four adapters' contacts are concatenated in client, site, owner, surveyor order.
        // Each entry keeps its contactsType, which marks its group within the single list.
        List<EpoxyProjectContacts> projectContactsList = new ArrayList<>();
        if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList())) {
            //业主联系人
            projectContactsList.addAll(mOwnerContactsAdapter.getList());
        }
        if (StringUtils.isNotBlank(mShipFactoryAdapter.getList())) {
            //船厂负责人联系人
            projectContactsList.addAll(mShipFactoryAdapter.getList());
        }
        if (StringUtils.isNotBlank(mShipHolderAdapter.getList())) {
            //船东联系人
            projectContactsList.addAll(mShipHolderAdapter.getList());
        }
        if (StringUtils.isNotBlank(mLRContactsAdapter.getList())) {
            //LR验船师
            projectContactsList.addAll(mLRContactsAdapter.getList());
        }
        // No result is awaited here; the outcome reaches mUpdateProjectResponse through its
        // observer.
        viewModel.editProject(eProject,projectContactsList);
    }
    /**
     * Any non-null response is treated as success and its content is not inspected. A null
     * response leaves the user on the page with no message.
     */
    private void mUpdateProjectResponse(HttpResponse<String> data) {
        if (data == null) {
            return;
        }
        toast("修改成功");
        // RESULT_OK is set before leaving, so the opening page receives the edit as successful.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        // A chosen contract overwrites ship type, client, site address, owner, contract number,
        // signing date, brand and society; the contact lists are left as they are.
        if (requestCode == IntentConstants.IntentCode.ENTITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //赋值 选择合同
            EpoxyContract contract = (EpoxyContract) data.getExtras().getSerializable("entity");
            viewBinding.etShipType.setText(contract.shipType);
            viewBinding.txtOwnerCompany.setText(contract.companyBuyer);
            viewBinding.etShipAddress.setText(contract.shipyardAddress);
            viewBinding.tvShipHolder.setText(contract.ownersName);
            viewBinding.etBuyerBillNo.setText(contract.contractNo);
            // signingTime is reformatted from the full date-time pattern to the date-only pattern,
            // as the date pickers do.
            viewBinding.tvSignAContract.setText(TimeUtils.formatInterTransformation(contract.signingTime,TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD));
            viewBinding.tvMaterialName.setText(contract.materialName);
            // Replacing tvLR here keeps the surveyor contacts, whereas the 321 result clears them.
            viewBinding.tvLR.setText(contract.cftSociety);
        }
        //验船师lr
        if (requestCode == 324 && resultCode == Activity.RESULT_OK) {
            // assert has no effect unless assertions are enabled, so a null bundle or list fails
            // at its first use instead.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            assert bundle != null;
            // The Serializable extra is cast to a list of CommCompanyContact without a type check.
            List<CommCompanyContact> arr = (List<CommCompanyContact>) bundle.getSerializable("list");
            //先清除相同的数据
            if (StringUtils.isNotBlank(mLRContactsAdapter.getList())&&mLRContactsAdapter.getList().size()>0){
                for (int x=0;x<mLRContactsAdapter.getList().size();x++){
                    assert arr != null;
                    // A fresh iterator for each existing entry lets iterator.remove delete from
                    // arr during the scan without a ConcurrentModificationException.
                    Iterator<CommCompanyContact> iterator=arr.iterator();
                    while (iterator.hasNext()) {
                        CommCompanyContact contact = iterator.next();
                        if (Objects.equals(contact.mobilePhone, mLRContactsAdapter.getList().get(x).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }
            List<EpoxyProjectContacts> contacts = new ArrayList<>();
            if (StringUtils.isNotBlank(arr) && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    // Contacts from this picker get type "4" but no contactsUserId, unlike the
                    // 318, 319, 320 and 322 results.
                    EpoxyProjectContacts contact = new EpoxyProjectContacts();
                    contact.contactsName = arr.get(i).customerName;
                    contact.contactsType = "4";
                    contact.contactsSection = arr.get(i).department;
                    contact.contactsTel = arr.get(i).mobilePhone;
                    contact.contactsCompany = arr.get(i).companyName;
                    contacts.add(contact);
                }
            }
            // This branch passes the new contacts to add, while every other branch here calls
            // setList.
            mLRContactsAdapter.add(contacts);
        }
        //委托方
        if (requestCode == 318 && resultCode == Activity.RESULT_OK) {
            // Client result: contacts typed "1" replace the client list, and the first contact's
            // company fills the client field. A null or empty result changes nothing.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            assert bundle != null;
            List<CommCompanyContact> arr = (List<CommCompanyContact>) bundle.getSerializable("list");
            List<EpoxyProjectContacts> contacts = new ArrayList<>();
            if (StringUtils.isNotBlank(arr) && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    EpoxyProjectContacts contact = new EpoxyProjectContacts();
                    contact.contactsName = arr.get(i).customerName;
                    contact.contactsType = "1";
                    contact.contactsSection = arr.get(i).department;
                    contact.contactsTel = arr.get(i).mobilePhone;
                    contact.contactsCompany = arr.get(i).companyName;
                    // customerId is turned into text by concatenation, so 57 becomes "57".
                    contact.contactsUserId = arr.get(i).customerId + "";
                    contacts.add(contact);
                }
                // Only the first picked contact's company is displayed, even when several
                // companies were returned.
                viewBinding.txtOwnerCompany.setText(contacts.get(0).contactsCompany);
                mOwnerContactsAdapter.setList(contacts);
            }
        }
        //施工地
        if (requestCode == 319 && resultCode == Activity.RESULT_OK) {
            // Site result: contacts typed "2" replace the site list, and the first one's company
            // and comAddress fill the site name and address.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            assert bundle != null;
            List<CommCompanyContact> arr = (List<CommCompanyContact>) bundle.getSerializable("list");
            List<EpoxyProjectContacts> contacts = new ArrayList<>();
            if (StringUtils.isNotBlank(arr) && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    EpoxyProjectContacts contact = new EpoxyProjectContacts();
                    contact.contactsName = arr.get(i).customerName;
                    contact.contactsType = "2";
                    contact.contactsUserId = arr.get(i).customerId + "";
                    contact.contactsSection = arr.get(i).department;
                    contact.contactsTel = arr.get(i).mobilePhone;
                    contact.contactsCompany = arr.get(i).companyName;
                    contact.comAddress=arr.get(i).comAddress;
                    contacts.add(contact);
                }
                viewBinding.txtOwnerName.setText(contacts.get(0).contactsCompany);
                viewBinding.etShipAddress.setText(contacts.get(0).comAddress);
                mShipFactoryAdapter.setList(contacts);
            }
        }
        //业主
        if (requestCode == 320 && resultCode == Activity.RESULT_OK) {
            // Owner result: contacts typed "3" replace the owner list, and the first one's company
            // fills the owner field.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            assert bundle != null;
            List<CommCompanyContact> arr = (List<CommCompanyContact>) bundle.getSerializable("list");
            List<EpoxyProjectContacts> contacts = new ArrayList<>();
            if (StringUtils.isNotBlank(arr) && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    EpoxyProjectContacts contact = new EpoxyProjectContacts();
                    contact.contactsName = arr.get(i).customerName;
                    contact.contactsType = "3";
                    contact.contactsUserId = arr.get(i).customerId + "";
                    contact.contactsSection = arr.get(i).department;
                    contact.contactsTel = arr.get(i).mobilePhone;
                    contact.contactsCompany = arr.get(i).companyName;
                    contacts.add(contact);
                }
                viewBinding.tvShipHolder.setText(contacts.get(0).contactsCompany);
                mShipHolderAdapter.setList(contacts);
            }
        }
        //船级社
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            // Society result: company names are joined with line breaks, so "X" and "Y" give
            // "X\nY" with no trailing break. A null or empty list sets the text to "".
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            assert bundle != null;
            List<CommCompany> arr = (List<CommCompany>) bundle.getSerializable("list");
            StringBuilder sb=new StringBuilder();
            if (StringUtils.isNotBlank(arr) && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    sb.append(arr.get(i).companyName);
                    if (i<(arr.size()-1)){
                        sb.append("\n");
                    }
                }
            }
            viewBinding.tvLR.setText(sb);
            // The surveyor list is cleared whenever a society result arrives, including an empty
            // one.
            mLRContactsAdapter.setList(null);
        } //LR验船师
        if (requestCode == 322 && resultCode == Activity.RESULT_OK) {
            // Code 322: contacts typed "4" with ids replace the surveyor list. Unlike 324, no
            // duplicates are removed, and an empty result clears the list.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            assert bundle != null;
            List<CommCompanyContact> arr = (List<CommCompanyContact>) bundle.getSerializable("list");
            List<EpoxyProjectContacts> contacts = new ArrayList<>();
            if (StringUtils.isNotBlank(arr) && arr.size() > 0) {
                for (int i = 0; i < arr.size(); i++) {
                    EpoxyProjectContacts contact = new EpoxyProjectContacts();
                    contact.contactsName = arr.get(i).customerName;
                    contact.contactsType = "4";
                    contact.contactsUserId = arr.get(i).customerId + "";
                    contact.contactsSection = arr.get(i).department;
                    contact.contactsTel = arr.get(i).mobilePhone;
                    contact.contactsCompany = arr.get(i).companyName;
                    contacts.add(contact);
                }
            }
            mLRContactsAdapter.setList(contacts);
        }
        //施工负责人
        if(requestCode == 323 && resultCode == Activity.RESULT_OK) {
            // Team leader result: the name is shown and the userId is stored in eProject for the
            // next update; a null entity is ignored.
            DetailsPsnBean leader= (DetailsPsnBean) Objects.requireNonNull(data).getExtras().getSerializable("entity");
            if(leader!=null) {
                viewBinding.txtPrjTeamLeader.setText(leader.realName);
                eProject.epPrjTeamLeader = leader.userId;
            }
        }

    }


}
