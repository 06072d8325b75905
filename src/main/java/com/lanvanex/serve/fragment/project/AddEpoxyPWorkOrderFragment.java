/*
 * Builds a new epoxy dispatch work order for one project and submits it through
 * EpoxyPWorkOrderViewModel. onCreate reads the project id and creates the empty ProEpoxyPlanAdd
 * and the list adapters. initView then asks the view model for file types, epoxy types, project
 * details and remaining epoxy, and each answer comes back through a LiveData observer set in
 * initListener. Those answers add epoxy-type radio buttons, fill the file-type choices, preload
 * contacts and ship names, and set the epoxy cap. Click listeners open picker screens under
 * request codes, and onActivityResult merges their results into the adapters, eList and workOrder.
 * insertWO validates the form and sends everything; the fileType list is kept index-aligned with
 * the attachment adapter's files.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.BuyerBillLocalAdapter;
import com.lanvanex.serve.adapter.EpoxyContactsAutoLineAdapter;
import com.lanvanex.serve.adapter.EpoxyOperationAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentAddEpWorkOrderBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.LRContactsFragment;
import com.lanvanex.serve.inter.TextWatcher;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EpoxyFileType;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.model.EpoxyProjectPLOOperation;
import com.lanvanex.serve.model.ProEpoxyPlanAdd;
import com.lanvanex.serve.model.ProEpoxyPlanFacilityAdd;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.EpoxyPWorkOrderViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 新增环氧派工单
 */
public class AddEpoxyPWorkOrderFragment extends BindMainFragment<FragmentAddEpWorkOrderBinding, EpoxyPWorkOrderViewModel> {

    /**
     * Project the order belongs to, taken from the "epPrjId" argument; it stays 0 when no
     * arguments were passed.
     */
    int epPrjId;
    private ProEpoxyPlanAdd workOrder;//环氧派工单
    /**
     * Equipment picked on the equipment screen; it stays null until request 1402 returns, and each
     * return replaces it with a one-item list.
     */
    List<ProEpoxyPlanFacilityAdd> eList;//装备
    private EpoxyContactsAutoLineAdapter mShipFactoryAdapter;//船厂
    private EpoxyContactsAutoLineAdapter mShipHolderAdapter;//船东
    private EpoxyContactsAutoLineAdapter mLRContactsAdapter;//联系人
    private EpoxyOperationAutoLineAdapter mMemberAdapter;//项目组员
    /**
     * File type code chosen in the type dialog just before the file picker opens; it is paired
     * with the file that comes back from that picker.
     */
    int fileTypeCode;//文件类型code
    private BuyerBillLocalAdapter BuyerBillLocalAdapter;
    //存储选择的文件的类型
    List<EpoxyFileType> fileType = new ArrayList<>();
    /**
     * Remaining epoxy for the project from onProjectEpoxySurplusResponse; 0 turns off the usage
     * cap check.
     */
    int epoxySurplus;//环氧剩余量
    /**
     * Text of the checked epoxy-type radio button; insertWO turns it into planType, so this
     * default yields planType 2 when nothing is checked.
     */
    String EpoxyWORgWorkType = "普通环氧";
    /**
     * Both lists are filled in the same order from one response, so radio button i shows
     * epoxyTypeNames i, which is the name of epoxyTypeList element i.
     */
    List<AppType> epoxyTypeList = new ArrayList<>();
    List<CharSequence> epoxyTypeNames = new ArrayList<>();
    /**
     * Source of the valueCode read when index i is picked in the file type dialog; it must match
     * fileTypeNames position by position.
     */
    List<AppType> fileTypeList = new ArrayList<>();
    List<CharSequence> fileTypeNames = new ArrayList<>();
    /**
     * Last equipment name and count returned under request 1402, passed back to the equipment
     * screen so it can show the earlier choice.
     */
    String facilityName = "";
    String facilityCount = "";
    /**
     * Packs the project id under the "epPrjId" key that onCreate reads back.
     */
    public static Bundle builder(int epPrjId) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        return bundle;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments epPrjId keeps its default of 0, and the project requests in initView
        // are made with that id.
        if (getArguments() != null) {
            epPrjId = getArguments().getInt("epPrjId");
        }
        Log.i(TAG, "AddEpoxyWorkOrderFragment---onCreate: "+epPrjId);

        // The order object is created once per fragment instance, so fields set by the leader
        // picker (request 401) persist until insertWO sends it.
        workOrder = new ProEpoxyPlanAdd();
        mShipFactoryAdapter = new EpoxyContactsAutoLineAdapter();
        mShipHolderAdapter = new EpoxyContactsAutoLineAdapter();
        mLRContactsAdapter = new EpoxyContactsAutoLineAdapter();
        mMemberAdapter = new EpoxyOperationAutoLineAdapter();
        // The attachment adapter loads thumbnails through a Glide request manager tied to this
        // fragment.
        BuyerBillLocalAdapter = new BuyerBillLocalAdapter(Glide.with(this));
    }


    @Override
    protected void updateTitle() {
        // Sets and shows the shared title bar in MainActivity each time this screen updates its
        // title.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加环氧派工单").show();
    }

    @Override
    protected FragmentAddEpWorkOrderBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddEpWorkOrderBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The id is also stored on the view model before its requests are issued.
        viewModel.epPrjId = epPrjId;
            // These four loads run in parallel; their results reach onEpoxyFileTypeResponse,
            // mEpoxyTypeResponse, mEpoxyPrjDetailsResponse and onProjectEpoxySurplusResponse
            // through the observers set in initListener.
            viewModel.getEpoxyFileTypes();
            viewModel.getEpoxyTypes();
            viewModel.getEpoxyPrjDetails(epPrjId);
            viewModel.ProjectEpoxySurplus(epPrjId);

        viewBinding.recyclerViewShipContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipContacts.setAdapter(mShipFactoryAdapter);

        viewBinding.recyclerViewShipHolder.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipHolder.setAdapter(mShipHolderAdapter);

        viewBinding.recyclerViewLRContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewLRContacts.setAdapter(mLRContactsAdapter);

        viewBinding.recyclerViewMPsn1.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewMPsn1.setAdapter(mMemberAdapter);

        //环氧派工单附件
        viewBinding.recyclerViewEpoxyFile.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewEpoxyFile.setAdapter(BuyerBillLocalAdapter);
        // The root layout takes focus so no input field holds it when the screen opens.
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();
    }

    @Override
    protected void initListener() {
        // Every observer is bound to this fragment as lifecycle owner, so callbacks stop when it
        // is destroyed.
        viewModel.mHttpResponse.observe(this, this::onHttpResponse);//添加环氧派单单
        viewModel.mEpoxyFileTypeResponse.observe(this, this::onEpoxyFileTypeResponse);//环氧派单文件类型
        viewModel.mEpoxyTypeResponse.observe(this, this::mEpoxyTypeResponse);//环氧类型（普通，低温）
        viewModel.mEpoxyPrjDetailsResponse.observe(this, this::mEpoxyPrjDetailsResponse);//项目详情
        viewModel.onProjectEpoxySurplusResponse.observe(this, this::onProjectEpoxySurplusResponse);//项目剩余环氧用量

        // The picked date-time is reduced to the date-only format before it is compared or shown,
        // so both fields hold values in the same format.
        viewBinding.tvPlanStartTime.setOnClickListener(view -> new DateTimePickerDialog(requireContext()).
                setType(true, true, true)
                .setOnDateSelectListener(time -> {
                    String beginDate = TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD);
                    if (StringUtils.isNotEmpty(viewBinding.tvPlanEndTime.getText().toString())){
                        // A start date is kept only when it comes before an end date already set;
                        // otherwise the toast shows and the field is left unchanged.
                        if (!TimeUtils.isBefore(beginDate, viewBinding.tvPlanEndTime.getText().toString(), TimeUtils.FORMAT_YYYY_MM_DD)) {
                            toast("开始时间必须小于结束时间！");
                            return;
                        }
                    }
                    viewBinding.tvPlanStartTime.setText(beginDate);
                }).show());
        viewBinding.tvPlanEndTime.setOnClickListener(view -> new DateTimePickerDialog(requireContext()).
                setType(true, true, true)
                .setOnDateSelectListener(time -> {
                    // Mirrors the start picker: the new end date is rejected unless the existing
                    // start date comes before it.
                    String endDate = TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD);
                    if (StringUtils.isNotEmpty(viewBinding.tvPlanStartTime.getText().toString())){
                        if (!TimeUtils.isBefore(viewBinding.tvPlanStartTime.getText().toString(),endDate , TimeUtils.FORMAT_YYYY_MM_DD)) {
                            toast("结束时间必须大于开始时间！");
                            return;
                        }
                    }
                    viewBinding.tvPlanEndTime.setText(endDate);
                }).show());

        //环氧用量
        viewBinding.epoxySurplus.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //判断输入的用量是否大于项目的剩余用量
                int amount = Integer.parseInt(s.toString().equals("")?"0":s.toString());
                // Example: with a remaining amount of 50, typing 60 shows the toast and clears the
                // field; clearing calls this watcher again with an empty text, parsed as 0, which
                // does not exceed 50.
                if (epoxySurplus != 0){
                    if (amount > epoxySurplus){
                        toast("超过该项目总环氧用量，请重新输入");
                        // Skips clearing when the field is already empty, which stops the clear
                        // from running again.
                        if (s.toString().equals(""))return;
                        viewBinding.epoxySurplus.setText("");
                    }
                }
            }
        });

        //设备名称及数量
        viewBinding.tvEpoxyEQType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last name and count are passed along so the equipment screen opens with the
                // earlier choice; its result returns as request 1402.
                Log.i(TAG, "onCreate1111Add: "+facilityName+"--"+facilityCount);
                MainActivity.getInstance().startFragment(EpoxyEqTypeFragment1.class, EpoxyEqTypeFragment1.builder(epPrjId,"add",facilityName,facilityCount)
                        ,1402);
            }
        });
        viewBinding.txtOwnerContacts.setOnClickListener(view -> {
            // The contact picker is scoped by the ship name shown in txtOwner, so that field must
            // be set first; results return as request 319.
            if (StringUtils.isEmpty(viewBinding.txtOwner.getText().toString())) {
                toast("请先选择船厂");
                return;
            }
            MainActivity.getInstance().startFragment(LRContactsFragment.class, LRContactsFragment.builder(viewBinding.txtOwner.getText().toString(),true), 319);
        });
        viewBinding.tvShipHolder.setOnClickListener(view -> {
            // Ship owner contacts are scoped by tvShipHolderName and return as request 320.
            if (StringUtils.isEmpty(viewBinding.tvShipHolderName.getText().toString())) {
                toast("请先选择船东");
                return;
            }
            MainActivity.getInstance().startFragment(LRContactsFragment.class, LRContactsFragment.builder(viewBinding.tvShipHolderName.getText().toString(),true), 320);
        });
        viewBinding.txtLRContacts.setOnClickListener(view -> {
            if (StringUtils.isEmpty(viewBinding.tvLR.getText().toString())) {
                toast("请先选择船级社");
                return;
            }
            // tvLR can hold several company names joined by newlines (see request 321), so they
            // are turned into a comma-separated string before being passed to the picker; results
            // return as request 322.
            MainActivity.getInstance().startFragment(LRContactsFragment.class, LRContactsFragment.builder(viewBinding.tvLR.getText().toString().replace("\n", ","),true), 322);
        });
        // Opens the full member list for picking one order taker; the pick returns as request 401.
        viewBinding.txtPrjTeamLeader.setOnClickListener(view -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,
                AlphabetContactsFragment.builder(RoleCode.ENTIRE_MEMBERSHIP),
                401));
        viewBinding.txtPrjTeamMember.setOnClickListener(view -> {
            // Team members can only be added after an order taker is shown; the picker returns a
            // list as request 402.
            if (viewBinding.txtPrjTeamLeader.getText().toString() == null || viewBinding.txtPrjTeamLeader.getText().toString().equals("")) {
                toast("请选择接单人");
                return;
            }
            MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,
                    AlphabetContactsFragment.builder(RoleCode.ENTIRE_MEMBERSHIP, null),
                    402);
        });
        viewBinding.btnSubmit.setOnClickListener(view -> insertWO());
        // The checked button's text becomes the work type that insertWO turns into planType.
        viewBinding.EpoxyWORg.setOnCheckedChangeListener((group, checkedId) -> {
            // findViewById returns null for an id no child has, such as -1 after the group is
            // cleared, so the old work type is kept then.
            RadioButton rb = group.findViewById(checkedId);
            if (rb != null) { EpoxyWORgWorkType = rb.getText().toString(); }
        });
        // A tap on a ship yard contact chip removes it from the adapter's list and resets the list
        // so the view redraws.
        mShipFactoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<EpoxyProjectContacts> list = mShipFactoryAdapter.getList();
                list.remove(position);
                mShipFactoryAdapter.setList(list);
            }
        });
        // Same tap-to-remove behaviour for ship owner contacts.
        mShipHolderAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<EpoxyProjectContacts> list = mShipHolderAdapter.getList();
                list.remove(position);
                mShipHolderAdapter.setList(list);
            }
        });
        // Same tap-to-remove behaviour for classification society contacts.
        mLRContactsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<EpoxyProjectContacts> list = mLRContactsAdapter.getList();
                list.remove(position);
                mLRContactsAdapter.setList(list);
            }
        });
        // Same tap-to-remove behaviour for team members.
        mMemberAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<EpoxyProjectPLOOperation> list = mMemberAdapter.getList();
                list.remove(position);
                mMemberAdapter.setList(list);

            }
        });
        // The adapter passes position and id; onBuyerBillItemClick treats -1 as the add tile and
        // uses id to tell delete from preview.
        BuyerBillLocalAdapter.setOnItemClickListener((parent, view, position, id) ->
                onBuyerBillItemClick(position, id));
    }

    private void onProjectEpoxySurplusResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // A response with no body leaves epoxySurplus unchanged.
        if (response.response == null){
            return;
        }
        // An empty body is read as 0, which disables the cap in the usage watcher; any other text
        // must be a whole number for parseInt.
        epoxySurplus = Integer.parseInt(response.response.equals("" )? "0":response.response);
    }

    private void mEpoxyPrjDetailsResponse(HttpResponse<EpoxyPrj> response) {
        if (response == null) {
            return;
        }
        if (response.response == null){
            return;
        }
        // Contacts are sorted by contactsType: "2" goes to the ship yard list, "3" to the ship
        // owner list, "4" to the classification society list, and "1" or null is skipped. Example:
        // types ["2","3","2"] give the yard adapter two entries and the owner adapter one.
        List<EpoxyProjectContacts> epoxyContacts = response.response.projectEpoxy_Contacts;
        if (epoxyContacts == null || epoxyContacts.size()<=0){
        }else {
            List<EpoxyProjectContacts> shipFactoryList = new ArrayList<>();
            List<EpoxyProjectContacts> shipHolderList = new ArrayList<>();
            List<EpoxyProjectContacts> lrContactsList = new ArrayList<>();

            for (int i = 0;i<epoxyContacts.size();i++){
                if (response.response.projectEpoxy_Contacts.get(i).contactsType == null){
                }else {
                    if (response.response.projectEpoxy_Contacts.get(i).contactsType.equals("1")){

                    }else {
                        if (response.response.projectEpoxy_Contacts.get(i).contactsType.equals("2")){
                            shipFactoryList.add(response.response.projectEpoxy_Contacts.get(i));
                            // The growing list is handed to the adapter on every match, so after
                            // the loop each adapter holds all contacts of its type; an adapter
                            // with no matching contacts is left as it was.
                            mShipFactoryAdapter.setList(shipFactoryList);
                        }else if (response.response.projectEpoxy_Contacts.get(i).contactsType.equals("3")){
                            shipHolderList.add(response.response.projectEpoxy_Contacts.get(i));
                            mShipHolderAdapter.setList(shipHolderList);
                        }else if (response.response.projectEpoxy_Contacts.get(i).contactsType.equals("4")){
                            lrContactsList.add(response.response.projectEpoxy_Contacts.get(i));
                            mLRContactsAdapter.setList(lrContactsList);
                        }
                    }
                }
            }
        }
        //船名，船东
        viewBinding.txtOwner.setText(response.response.shipName == null ? "":response.response.shipName);
        viewBinding.tvShipHolderName.setText(response.response.ownersName == null ? "":response.response.ownersName);
        //船级社
        viewBinding.tvLR.setText(response.response.cftSocietyOne == null?"":response.response.cftSocietyOne);
    }

    private void onEpoxyFileTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null){
            return;
        }
        // Names are appended to fileTypeNames without clearing it first, so the dialog list grows
        // with each response while fileTypeList is replaced.
        fileTypeList = response.response;
        // fileTypeNames is filled from fileTypeList's valueName in the same order, so index i in the choice
        // dialog maps back to fileTypeList element i.
        for (int i = 0;i<response.response.size();i++){
            fileTypeNames.add(response.response.get(i).valueName);
        }
    }

    private void mEpoxyTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null){
            return;
        }
        // The type list is replaced and its names appended, then one radio button is added per
        // name.
        epoxyTypeList = response.response;
        for (int i = 0;i<response.response.size();i++){
            epoxyTypeNames.add(response.response.get(i).valueName);
        }
        if (epoxyTypeNames != null && epoxyTypeNames.size() > 0) {
            //动态创建RadioButton
            for (int i = 0; i < epoxyTypeNames.size(); i++) {
                Log.i(TAG, "onBindViewHolder: " + epoxyTypeNames.get(i).toString());
                RadioButton rb = new RadioButton(getContext());
                rb.setPadding(0, 0, 0, 0);
                rb.setText(epoxyTypeNames.get(i));
                rb.setTextSize(14);
                // The button id is its index, so checkedId in the group listener equals the
                // position in epoxyTypeNames.
                rb.setId(i);
                // Buttons are appended to EpoxyWORg, whose listener copies the checked button's
                // text into EpoxyWORgWorkType.
                viewBinding.EpoxyWORg.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
    private void insertWO() {
            // Checks run in order (equipment, start date, end date) and stop at the first missing
            // value, so only one toast shows per tap.
            if (StringUtils.isBlank(viewBinding.tvEpoxyEQType.getText().toString())) {
                toast("请添加设备名称");
                return;
            }
        if (StringUtils.isEmpty(viewBinding.tvPlanStartTime.getText().toString())) {
            toast("请选择计划开始日期");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.tvPlanEndTime.getText().toString())) {
            toast("请选择计划结束日期");
            return;
        }
            workOrder.epPrjId = epPrjId;
            // Any type text containing "低温" gives planType 1; every other text, including the
            // default, gives 2.
            if (EpoxyWORgWorkType.contains("低温")) {
                workOrder.planType = 1;
            } else {
                workOrder.planType = 2;
            }
                // Usage is sent as the raw text, or an empty string when nothing was typed.
                workOrder.epSurplus = StringUtils.isNotEmpty(viewBinding.epoxySurplus.getText().toString()) ? viewBinding.epoxySurplus.getText().toString() : "";
                workOrder.beginTime = viewBinding.tvPlanStartTime.getText().toString();
                workOrder.endTime = viewBinding.tvPlanEndTime.getText().toString();
                workOrder.remark = viewBinding.etRemark.getText().toString();

        List<ProEpoxyPlanFacilityAdd> ePLOPList = new ArrayList<>();
        // Each list is copied into a new list so the request does not hold the adapters' own
        // lists; contacts of all three kinds go into one list and are told apart by contactsType.
        if (StringUtils.isNotBlank(eList)) {
            ePLOPList.addAll(eList);
        }
        List<EpoxyProjectContacts> contactsList = new ArrayList<>();
        if (StringUtils.isNotBlank(mShipFactoryAdapter.getList())) {
            contactsList.addAll(mShipFactoryAdapter.getList());
        }
        if (StringUtils.isNotBlank(mShipHolderAdapter.getList())) {
            contactsList.addAll(mShipHolderAdapter.getList());
        }
        if (StringUtils.isNotBlank(mLRContactsAdapter.getList())) {
            contactsList.addAll(mLRContactsAdapter.getList());
        }
        List<EpoxyProjectPLOOperation> sopList = new ArrayList<>();
        if (StringUtils.isNotBlank(mMemberAdapter.getList())) {
            sopList.addAll(mMemberAdapter.getList());
        }
        Log.i(TAG, "insertEpoxyOrderWork: "+fileType);
            // Attachments go as the adapter's files plus fileType, whose entry i holds the type
            // chosen for file i.
            viewModel.insertEpoxyOrderWork(workOrder, ePLOPList, contactsList, sopList, BuyerBillLocalAdapter.getList(),fileType);
    }

    /**
     * A null response is ignored; any non-null response shows the success toast, sets RESULT_OK
     * for the caller and returns to the previous page.
     */
    private void onHttpResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
            toast("添加成功");
            setResult(RESULT_OK);
            MainActivity.getInstance().prePage();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode);
        // Each branch needs RESULT_OK and non-null data and extras; requireNonNull throws if the
        // picker returned without them.
        if (requestCode == 1402 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            ProEpoxyPlanFacilityAdd bean = (ProEpoxyPlanFacilityAdd) Objects.requireNonNull(bundle).getSerializable("entity");
            // eList is replaced with just the returned bean, so only the latest equipment choice
            // is submitted.
            eList = new ArrayList<>();
            eList.add(bean);
            Log.i(TAG, "onActivityResult: "+bean.toString());
            viewBinding.tvEpoxyEQType.setText(bean.facilityName + " * " + bean.facilityCount);
            facilityName = bean.facilityName;
            facilityCount = bean.facilityCount;
        }
        // Newly picked ship yard contacts are dropped when their mobilePhone equals the
        // contactsTel of one already shown. Example: shown tel A, picked A and B, so only B is
        // converted and added with type "2".
        if (requestCode == 319 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(bundle).getSerializable("list");
            //2.1 获取选择的联系人数据
            //2.2 过滤已选中的联系人
            if (StringUtils.isNotBlank(mShipFactoryAdapter.getList()) && mShipFactoryAdapter.getList().size() > 0) {
                for (int i = 0; i < mShipFactoryAdapter.getList().size(); i++) {
                    // list is checked for null only when the adapter already has entries; with an
                    // empty adapter a null list skips the conversion loop and an empty list is
                    // added.
                    Objects.requireNonNull(list);
                    for (Iterator<CommCompanyContact> iterator = list.iterator(); iterator.hasNext(); ) {
                        if (Objects.equals(iterator.next().mobilePhone, mShipFactoryAdapter.getList().get(i).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }

            //2.3 重新适配
            List<EpoxyProjectContacts> contactsList = new ArrayList<>();
            //转换联系人数据
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact bean : list) {
                    EpoxyProjectContacts contacts = new EpoxyProjectContacts();
                    contacts.contactsName = bean.customerName;
                    contacts.contactsType = "2";
                    contacts.contactsSection = bean.department;
                    contacts.contactsTel = bean.mobilePhone;
                    contacts.contactsUserId = bean.customerId + "";
                    contacts.contactsCompany = bean.companyName;
                    contactsList.add(contacts);
                }
            }
            //2.4 添加数据
            Log.i(TAG, "onActivityResult319: " + contactsList);
            mShipFactoryAdapter.add(contactsList);
        }
        // Same filter and conversion as request 319 for ship owner contacts, tagged with type "3".
        if (requestCode == 320 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(bundle).getSerializable("list");
            //2.1 获取选择的联系人数据
            //2.2 过滤已选中的联系人
            if (StringUtils.isNotBlank(mShipHolderAdapter.getList()) && mShipHolderAdapter.getList().size() > 0) {
                for (int i = 0; i < mShipHolderAdapter.getList().size(); i++) {
                    Objects.requireNonNull(list);
                    for (Iterator<CommCompanyContact> iterator = list.iterator(); iterator.hasNext(); ) {
                        if (Objects.equals(iterator.next().mobilePhone, mShipHolderAdapter.getList().get(i).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }

            //2.3 重新适配
            List<EpoxyProjectContacts> contactsList = new ArrayList<>();
            //转换联系人数据
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact bean : list) {
                    EpoxyProjectContacts contacts = new EpoxyProjectContacts();
                    contacts.contactsName = bean.customerName;
                    contacts.contactsType = "3";
                    contacts.contactsSection = bean.department;
                    contacts.contactsTel = bean.mobilePhone;
                    contacts.contactsUserId = bean.customerId + "";
                    contacts.contactsCompany = bean.companyName;
                    contactsList.add(contacts);
                }
            }
            //2.4 添加数据
            Log.i(TAG, "onActivityResult319: " + contactsList);
            mShipHolderAdapter.add(contactsList);
        }
        // Several companies are joined with newlines for tvLR. Example: companies X and Y show as
        // "X\nY", which the LR contacts picker later receives as "X,Y".
        if (requestCode == 321 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompany> list = (List<CommCompany>) Objects.requireNonNull(bundle).getSerializable("list");
            StringBuilder sb = new StringBuilder();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).companyName);
                    if (i < (list.size() - 1)) {
                        sb.append("\n");
                    }
                }
            }
            viewBinding.tvLR.setText(sb);
        }
        // Same filter and conversion as request 319 for classification society contacts, tagged
        // with type "4".
        if (requestCode == 322 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(bundle).getSerializable("list");
            //2.1 获取选择的联系人数据
            //2.2 过滤已选中的联系人
            if (StringUtils.isNotBlank(mLRContactsAdapter.getList()) && mLRContactsAdapter.getList().size() > 0) {
                for (int i = 0; i < mLRContactsAdapter.getList().size(); i++) {
                    Objects.requireNonNull(list);
                    for (Iterator<CommCompanyContact> iterator = list.iterator(); iterator.hasNext(); ) {
                        if (Objects.equals(iterator.next().mobilePhone, mLRContactsAdapter.getList().get(i).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }
            //2.3 重新适配
            List<EpoxyProjectContacts> contactsList = new ArrayList<>();
            //转换联系人数据
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact bean : list) {
                    EpoxyProjectContacts contacts = new EpoxyProjectContacts();
                    contacts.contactsName = bean.customerName;
                    contacts.contactsType = "4";
                    contacts.contactsSection = bean.department;
                    contacts.contactsTel = bean.mobilePhone;
                    contacts.contactsUserId = bean.customerId + "";
                    contacts.contactsCompany = bean.companyName;
                    contactsList.add(contacts);
                }
            }
            //2.4 添加数据
            mLRContactsAdapter.add(contactsList);
        }

        // The chosen person becomes the order's userId and userName, which insertWO sends as part
        // of workOrder.
        if (requestCode == 401 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            DetailsPsnBean bean = (DetailsPsnBean) Objects.requireNonNull(bundle).getSerializable("entity");
            if (bean != null) {
                viewBinding.txtPrjTeamLeader.setText(bean.realName);
                Log.i(TAG, "onActivityResult: " + bean.userId);
                workOrder.userId = bean.userId;
                workOrder.userName = bean.realName;
            }
        }

        // Picked members are filtered by userId against those already listed, so the same user is
        // never added twice in one pick.
        if (requestCode == 402 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<DetailsPsnBean> list = (List<DetailsPsnBean>) Objects.requireNonNull(bundle).getSerializable("list");
            //2.1 获取选择的联系人数据
            //2.2 过滤已选中的联系人
            if (StringUtils.isNotBlank(mMemberAdapter.getList()) && mMemberAdapter.getList().size() > 0) {
                for (int i = 0; i < mMemberAdapter.getList().size(); i++) {
                    Objects.requireNonNull(list);
                    for (Iterator<DetailsPsnBean> iterator = list.iterator(); iterator.hasNext(); ) {
                        if (Objects.equals(iterator.next().userId, mMemberAdapter.getList().get(i).userId)) {
                            iterator.remove();
                        }
                    }
                }
            }
            //2.3 重新适配
            List<EpoxyProjectPLOOperation> contactsList = new ArrayList<>();
            //转换联系人数据
            if (StringUtils.isNotBlank(list) && list.size() > 0) {

                for (DetailsPsnBean bean : list) {
                    EpoxyProjectPLOOperation contacts = new EpoxyProjectPLOOperation();
                    contacts.userName = bean.realName;
                    contacts.userId = bean.userId;
                    contactsList.add(contacts);
                }
            }
            // Every new member entry whose status is 0 is set to 1 before it is added.
            for (int i =0;i<contactsList.size();i++){
                if (contactsList.get(i).status == 0){
                    contactsList.get(i).status = 1;
                }
            }
            //2.4 添加数据
            mMemberAdapter.add(contactsList);
        }

        // Only the leader text changes here; workOrder.userId and userName stay as set under
        // request 401.
        if (requestCode == 323 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            DetailsPsnBean bean = (DetailsPsnBean) Objects.requireNonNull(bundle).getSerializable("entity");
            if (bean != null) {
                viewBinding.txtPrjTeamLeader.setText(bean.realName);
            }
        }

        // Only a file that exists at the resolved path is added; its type code is appended to
        // fileType at the same time so both lists keep the same length and order.
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            //获取选取文件的uri
            Uri uri = Objects.requireNonNull(data).getData();

            //获取真实路径
            String Path = FileUtils.getRealPath(requireContext(), uri);
            File file = new File(Path);
            if (file.exists()) {
                //是否做大小限制?目前只展示
                EpoxyFileType epoxyFileType = new EpoxyFileType(fileTypeCode);
                fileType.add(epoxyFileType);
                BuyerBillLocalAdapter.add(file);
            }
        }

    }
    /**
     * position -1 opens the add flow: pick a file type, request storage permissions, then launch
     * the file picker. Other positions use id 1 for delete and id 0 for preview.
     */
    private void onBuyerBillItemClick(int position, long id) {
        if (position == -1) {
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择文件类型", fileTypeNames, (dialog, index, text) -> {
                // The chosen index picks the matching valueCode from fileTypeList. The code is held until
                // the picker returns with request 304 and is then paired with that file.
                fileTypeCode = Integer.parseInt(fileTypeList.get(index).valueCode);
                new LivePermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .observe(this, p -> {
                            // Denied or rationale results only log the permissions, so no picker
                            // opens and the chosen type code waits for the next pick.
                            switch (p.anEnum) {
                                case GRANT:
                                    //获取SDCard下和附加SDCard下的Android自带的认可文件的程序
                                    Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                    innerIntent.putExtra(Intent.EXTRA_MIME_TYPES, "application/pdf");
                                    innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                    innerIntent.setType("*/*");
                                    // The picked file comes back in onActivityResult as request
                                    // DOCUMENT_REQUEST_CODE.
                                    startActivityForResult(innerIntent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                                    break;
                                case DENY:
                                    for (String per : p.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + per);
                                    }
                                    break;
                                case RATIONALE:
                                    for (String per : p.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + per);
                                    }
                                    break;
                            }
                        });
                return null;
            });
        }else{
            if (id == 1) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", (materialDialog) -> {
                    // The file and its type code are removed at the same position, which keeps
                    // fileType aligned with the adapter's files.
                    BuyerBillLocalAdapter.remove(position);
                    fileType.remove(position);
                    return null;
                }, "取消",null);
            }
            if (id == 0) {
                File file = BuyerBillLocalAdapter.getItem(position);
                // Office and PDF files open in the document reader after checking they still
                // exist; any other file is shown in the image pager.
                if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx")||
                        file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx")||
                        file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx")||
                        file.getName().endsWith(".pdf")){
                    if (!file.exists()){
                        toast("文件不存在");
                        return;
                    }
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(file.getAbsolutePath()));

                }else {
                    new LivePermissions(this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .observe(this, p -> {
                                switch (p.anEnum) {
                                    case GRANT:
                                        // The pager gets the adapter's picture list and the pager
                                        // index that maps to this adapter position.
                                        MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(BuyerBillLocalAdapter.getPicList(),
                                                BuyerBillLocalAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                                        break;
                                    case DENY:
                                        for (String per : p.permissions) {
                                            LogsUtils.e(TAG, "[DENY]：" + per);
                                        }
                                        break;
                                    case RATIONALE:
                                        for (String per : p.permissions) {
                                            LogsUtils.e(TAG, "[RATIONALE]：" + per);
                                        }
                                        break;
                                }
                            });
                }
           }
        }
    }

    @Override
    protected void initData() {}
}
