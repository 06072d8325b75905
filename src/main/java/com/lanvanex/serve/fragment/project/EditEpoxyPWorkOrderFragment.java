/*
 * Lets the user edit one existing epoxy work order (plan) of one epoxy project, identified by the
 * project id and plan id passed in the arguments. On start most inputs are locked and the view
 * model is asked for file types, epoxy types and project details. The project details response
 * fills the project fields, the team leader id and the contact chips, then requests the work order
 * details. That second response fills equipment, contacts, members and the saved plan, and unlocks
 * fields by comparing the current user with the order's assignee and the project team leader.
 * Pickers opened with request codes 1402, 319, 320, 322, 401 and 402, plus a 321 result, feed back
 * through onActivityResult into the shared adapters, workOrder, eList and the equipment fields;
 * submit validates the form, sends everything through updateEpoxyOrderWork, and a non-null reply
 * closes the page with RESULT_OK.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.EpoxyContactsAutoLineAdapter;
import com.lanvanex.serve.adapter.EpoxyOperationAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEditEpWorkOrderBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.customer.LRContactsFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EpoxyFileType;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.model.EpoxyProjectPLOOperation;
import com.lanvanex.serve.model.EpoxyWorkOrderDetails;
import com.lanvanex.serve.model.ProEpoxyPlanAdd;
import com.lanvanex.serve.model.ProEpoxyPlanFacilityAdd;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.EpoxyPWorkOrderViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * viewBinding, viewModel, TAG, toast and setResult used throughout come from BindMainFragment,
 * typed here with the generated binding and EpoxyPWorkOrderViewModel.
 */
public class EditEpoxyPWorkOrderFragment extends BindMainFragment<FragmentEditEpWorkOrderBinding,EpoxyPWorkOrderViewModel> {
    List<EpoxyFileType> fileType = new ArrayList<>();
    /**
     * Both ids are read from the arguments in onCreate and stay 0 when the fragment is created
     * without arguments.
     */
    int epPrjId;
    int planId;
    /**
     * User id of the project team leader, taken from the project details; it starts empty and is
     * never set to null, so the equals checks in mEpoxyWODetailsResponse cannot fail on it.
     */
    String prjTeamLeader="";
    /**
     * Filled by mEpoxyTypeResponse; the names are the choices of the work type dialog.
     */
    List<AppType> epoxyTypeList = new ArrayList<>();
    List<CharSequence> epoxyTypeNames = new ArrayList<>();
    /**
     * Request body for the update: assignee and order status come from the loaded order or the 401
     * picker, and every other field is filled in updateWO just before sending.
     */
    private ProEpoxyPlanAdd workOrder;
    /**
     * Chip lists for the three contact groups, whose entries carry contactsType "2", "3" and "4";
     * mMemberAdapter holds the work members.
     */
    private EpoxyContactsAutoLineAdapter mShipFactoryAdapter;
    private EpoxyContactsAutoLineAdapter mShipHolderAdapter;
    private EpoxyContactsAutoLineAdapter mLRContactsAdapter;
    private EpoxyOperationAutoLineAdapter mMemberAdapter;
    /**
     * Gates the equipment picker and the removal of contact chips; it becomes true only once a
     * loaded order has a non-null assignee and the current user is the project team leader.
     */
    Boolean canClick = false;
    /**
     * Current equipment name and count, handed to EpoxyEqTypeFragment1 so the picker opens with
     * the present choice.
     */
    String facilityName = "";
    String facilityCount = "";


    /**
     * Holds at most one facility, either the first one from the order details or the one returned
     * by the 1402 picker; it is null until one of them arrives.
     */
    List<ProEpoxyPlanFacilityAdd> eList;
    /**
     * Builds the argument bundle that onCreate reads back under the same two keys.
     */
    public static Bundle builder(int epPrjId,int planId) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        bundle.putInt("planId", planId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            epPrjId = getArguments().getInt("epPrjId");
            planId = getArguments().getInt("planId");
        }
        Log.i(TAG, "EditEpoxyWorkOrderFragment---onCreate: "+epPrjId+"---"+planId);
        // The request body and all four adapters are created once per fragment instance; the
        // views, listeners and picker results all work on these same objects.
        workOrder = new ProEpoxyPlanAdd();
        mShipFactoryAdapter = new EpoxyContactsAutoLineAdapter();
        mShipHolderAdapter = new EpoxyContactsAutoLineAdapter();
        mLRContactsAdapter = new EpoxyContactsAutoLineAdapter();
        mMemberAdapter = new EpoxyOperationAutoLineAdapter();
    }

    @Override
    protected void updateTitle() {
        // The title bar builder is reset with init before the title is set and shown.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("修改环氧派工单").show();
    }

    @Override
    protected FragmentEditEpWorkOrderBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false leaves attaching the inflated view to the container to the fragment
        // framework.
        return FragmentEditEpWorkOrderBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {

        // The view model keeps the project id for its own requests.
        viewModel.epPrjId = epPrjId;
        // Everything except the assignee and member fields starts read-only;
        // mEpoxyWODetailsResponse unlocks fields once it knows the current user's role.
        canClick = false;
        viewBinding.txtPrjTeamLeader.setClickable(true);
        viewBinding.txtPrjTeamMember.setClickable(true);
        viewBinding.tvEpoxyWorkType.setClickable(false);
        viewBinding.tvEpoxyEQType.setClickable(false);
        viewBinding.txtOwnerContacts.setClickable(false);
        viewBinding.epoxySurplus.setEnabled(false);
        viewBinding.tvShipHolder.setClickable(false);
        viewBinding.txtLRContacts.setClickable(false);
        viewBinding.tvPlanStartTime.setClickable(false);
        viewBinding.tvPlanEndTime.setClickable(false);
        viewBinding.etRemark.setEnabled(false);


        // Three independent requests; only the project details handler chains the work order
        // details request, so the order is always applied after the project data.
        viewModel.getEpoxyFileTypes();
        viewModel.getEpoxyTypes();
        viewModel.getEpoxyPrjDetails(epPrjId);


        // Each chip list gets the adapter created in onCreate, so picker results and loaded data
        // land in the visible lists.
        viewBinding.recyclerViewShipContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipContacts.setAdapter(mShipFactoryAdapter);

        viewBinding.recyclerViewShipHolder.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipHolder.setAdapter(mShipHolderAdapter);

        viewBinding.recyclerViewLRContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewLRContacts.setAdapter(mLRContactsAdapter);

        viewBinding.recyclerViewMPsn1.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewMPsn1.setAdapter(mMemberAdapter);


        // Giving the outer layout focus keeps focus off the text inputs when the page opens.
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();
    }

    @Override
    protected void initListener() {
        // Each LiveData result is routed to its handler below; observing with the fragment as
        // owner binds delivery to its lifecycle.
        viewModel.mHttpResponse.observe(this, this::onHttpResponse);
        viewModel.mEpoxyTypeResponse.observe(this, this::mEpoxyTypeResponse);
        viewModel.mEpoxyPrjDetailsResponse.observe(this, this::mEpoxyPrjDetailsResponse);
        viewModel.mEpoxyWODetailsResponse.observe(this, this::mEpoxyWODetailsResponse);

        // The picked date is converted from the full date-time format to the date-only format, the
        // same shape mEpoxyWODetailsResponse shows for loaded times.
        viewBinding.tvPlanStartTime.setOnClickListener(view -> new DateTimePickerDialog(requireContext())
                .setType(true,true,true)
                .setOnDateSelectListener(date -> {
                    viewBinding.tvPlanStartTime.setText(TimeUtils.formatInterTransformation(date,TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD));
                }).show());

        viewBinding.tvPlanEndTime.setOnClickListener(view -> new DateTimePickerDialog(requireContext()).setType(true, true, true)
                .setOnDateSelectListener(date -> {
                    viewBinding.tvPlanEndTime.setText(TimeUtils.formatInterTransformation(date,TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD));
                }).show());
        viewBinding.tvEpoxyWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the chosen text is stored; updateWO later turns it into planType by
                // checking for 低温.
                MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择施工类型", epoxyTypeNames, (dialog, index, text) -> {
                    viewBinding.tvEpoxyWorkType.setText(text);
                    return null;
                });
            }
        });



        viewBinding.tvEpoxyEQType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the team leader can change equipment; the current name and count and the
                // mode "edit" go to the picker, whose result comes back under request code 1402.
                if(!canClick){
                    return;
                }
                Log.i(TAG, "onCreate1111Edit: "+facilityName+"--"+facilityCount);
                MainActivity.getInstance().startFragment(
                        EpoxyEqTypeFragment1.class,
                        EpoxyEqTypeFragment1.builder(epPrjId,"edit",facilityName,facilityCount)
                        ,1402
                );
            }
        });


        viewBinding.txtOwnerContacts.setOnClickListener(view -> {
            // A contact picker needs the company name already shown, and that name comes from the
            // project details; results return under 319, 320 and 322.
            if (StringUtils.isEmpty(viewBinding.txtOwner.getText().toString())) {
                toast("请先选择船厂");
                return;
            }
            MainActivity.getInstance().startFragment(LRContactsFragment.class, LRContactsFragment.builder(viewBinding.txtOwner.getText().toString(), true), 319);
        });

        viewBinding.tvShipHolder.setOnClickListener(view -> {
            if (StringUtils.isEmpty(viewBinding.tvShipHolderName.getText().toString())) {
                toast("请先选择船东");
                return;
            }
            MainActivity.getInstance().startFragment(LRContactsFragment.class, LRContactsFragment.builder(viewBinding.tvShipHolderName.getText().toString(), true), 320);
        });
        viewBinding.txtLRContacts.setOnClickListener(view -> {
            if (StringUtils.isEmpty(viewBinding.tvLR.getText().toString())) {
                toast("请先选择船级社");
                return;
            }
            // tvLR can hold several society names separated by newlines (see the 321 result), so
            // they are joined with commas before being passed to the picker.
            MainActivity.getInstance().startFragment(LRContactsFragment.class, LRContactsFragment.builder(viewBinding.tvLR.getText().toString().replace("\n",","), true), 322);
        });


        // The picker returns one person under 401, which replaces the assignee in workOrder.
        viewBinding.txtPrjTeamLeader.setOnClickListener(view -> MainActivity.getInstance().startFragment(
                AlphabetContactsFragment.class,
                AlphabetContactsFragment.builder(RoleCode.ENTIRE_MEMBERSHIP),
                401
        ));
        viewBinding.txtPrjTeamMember.setOnClickListener(view -> {
            // Members can be added only after an assignee name is shown; the picker returns a list
            // under 402.
            if(viewBinding.txtPrjTeamLeader.getText().toString() ==null || viewBinding.txtPrjTeamLeader.getText().toString().equals("")){
                toast("请选择接单人");
                return;
            }
            MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,
                    AlphabetContactsFragment.builder(RoleCode.ENTIRE_MEMBERSHIP,null),
                    402);
        });
        viewBinding.btnSubmit.setOnClickListener(view -> {
            updateWO();
        });


        mShipFactoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap removes the chip only for the team leader; the adapter's list is edited
                // and set back so the adapter refreshes.
                if(!canClick){
                    return;
                }
                List<EpoxyProjectContacts> list = mShipFactoryAdapter.getList();
                list.remove(position);
                mShipFactoryAdapter.setList(list);
            }
        });
        mShipHolderAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!canClick){
                    return;
                }
                List<EpoxyProjectContacts> list = mShipHolderAdapter.getList();
                list.remove(position);
                mShipHolderAdapter.setList(list);
            }
        });
        mLRContactsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!canClick){
                    return;
                }
                List<EpoxyProjectContacts> list = mLRContactsAdapter.getList();
                list.remove(position);
                mLRContactsAdapter.setList(list);
            }
        });

        mMemberAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removal is allowed in every role but only for members with status 1; new members
                // get status 1 in onActivityResult, and any other status keeps the member and
                // shows the clock-in toast.
                List<EpoxyProjectPLOOperation> members = mMemberAdapter.getList();
                if(mMemberAdapter.getItem(position).status == 1){
                    members.remove(position);
                    mMemberAdapter.setList(members);
                }else{
                    toast("该人员已有打卡记录，无法删除");
                }

            }
        });
    }
    /**
     * Fills the project fields and prjTeamLeader, seeds the contact chips, and only then requests
     * the order details, because mEpoxyWODetailsResponse compares the current user against
     * prjTeamLeader.
     */
    private void mEpoxyPrjDetailsResponse(HttpResponse<EpoxyPrj> response) {
        if (response == null) return;
        if (response.response == null) return;
        viewBinding.epPrjCode.setText(response.response.epPrjCode == null?"":response.response.epPrjCode);
        viewBinding.etShipName.setText(response.response.epPrjName == null?"":response.response.epPrjName);
        viewBinding.etShipType.setText(response.response.shipType == null?"":response.response.shipType);
        viewBinding.tvPrjManager.setText(response.response.epPrjManager_Cn == null?"":response.response.epPrjManager_Cn);
        viewBinding.prjTeamLeader.setText(response.response.epPrjTeamLeader_Cn == null?"":response.response.epPrjTeamLeader_Cn);
        prjTeamLeader = response.response.epPrjTeamLeader == null?"":response.response.epPrjTeamLeader;

        List<EpoxyProjectContacts> projectEpoxy_Contacts = response.response.projectEpoxy_Contacts;
        if(projectEpoxy_Contacts !=null && projectEpoxy_Contacts.size()>0){
            List<EpoxyProjectContacts> list = new ArrayList<>();
            //船厂
            List<EpoxyProjectContacts> shipFactoryList = new ArrayList<>();
            //船东
            List<EpoxyProjectContacts> shipHolderList = new ArrayList<>();
            //船级社
            List<EpoxyProjectContacts> lrContactsList = new ArrayList<>();
            for(int i = 0;i<projectEpoxy_Contacts.size();i++){
                // Untyped and type "1" contacts are skipped; types 2, 3 and 4 go to their chip
                // lists, each setList passing the growing list, so types 2, 3, 2 leave two
                // shipyard chips and one owner chip, and a group with no entries keeps its adapter
                // unchanged.
                if(response.response.projectEpoxy_Contacts.get(i).contactsType == null || response.response.projectEpoxy_Contacts.get(i).contactsType.equals("1")) continue;
                if(response.response.projectEpoxy_Contacts.get(i).contactsType.equals("2")){
                    shipFactoryList.add(response.response.projectEpoxy_Contacts.get(i));
                    mShipFactoryAdapter.setList(shipFactoryList);
                    continue;
                }
                if(response.response.projectEpoxy_Contacts.get(i).contactsType.equals("3")){
                    shipHolderList.add(response.response.projectEpoxy_Contacts.get(i));
                    mShipHolderAdapter.setList(shipHolderList);
                    continue;
                }
                if(response.response.projectEpoxy_Contacts.get(i).contactsType.equals("4")){
                    lrContactsList.add(response.response.projectEpoxy_Contacts.get(i));
                    mLRContactsAdapter.setList(lrContactsList);
                    continue;
                }
            }
        }


        // These names gate the three contact pickers in initListener.
        viewBinding.txtOwner.setText(response.response.shipName == null?"":response.response.shipName);
        viewBinding.tvShipHolderName.setText(response.response.ownersName == null?"":response.response.ownersName);
        viewBinding.tvLR.setText(response.response.cftSocietyOne == null?"":response.response.cftSocietyOne);
        // The order details request is sent only from here, after prjTeamLeader is known.
        viewModel.getEpoxyWODetails(epPrjId,planId);
    }

    /**
     * Null responses or bodies are ignored; each delivered body replaces epoxyTypeList and appends
     * its names to epoxyTypeNames without clearing it first.
     */
    private void mEpoxyTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) return;
        if (response.response == null) return;
        epoxyTypeList = response.response;
        // epoxyTypeNames keeps each type's valueName in response order, which fixes the order of the
        // choices in the work type dialog.
        for(int i = 0;i<response.response.size();i++){
            epoxyTypeNames.add(response.response.get(i).valueName);
        }
    }
    /**
     * Checks run in a fixed order and stop at the first gap with a toast: equipment text, each of
     * the three contact groups, epoxy amount, start date, end date; work type, remark and members
     * may be empty.
     */
    private void updateWO(){
        if(StringUtils.isBlank(viewBinding.tvEpoxyEQType.getText().toString())){
            toast("请添加设备名称");
            return;
        }
        if(StringUtils.isBlank(mShipFactoryAdapter.getList()) || mShipFactoryAdapter.getList().size()==0){
            toast("请添加船厂联系人");
            return;
        }
        if(StringUtils.isBlank(mShipHolderAdapter.getList()) || mShipHolderAdapter.getList().size()==0){
            toast("请添加船东联系人");
            return;
        }
        if(StringUtils.isBlank(mLRContactsAdapter.getList()) || mLRContactsAdapter.getList().size()==0){
            toast("请添加船级社联系人");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.epoxySurplus.getText().toString())){
            toast("本次环氧用量不能为空");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.tvPlanStartTime.getText().toString())){
            toast("请选择计划开始日期");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.tvPlanEndTime.getText().toString())){
            toast("请选择计划结束日期");
            return;
        }
        // The ids come from the arguments, so the update targets the same plan that was loaded.
        workOrder.epPrjId = epPrjId;
        workOrder.planId = planId;

        // The work type text maps to planType, e.g. 低温环氧 gives 1 and 普通环氧 gives 2; empty text
        // leaves planType at whatever ProEpoxyPlanAdd holds.
        if(StringUtils.isNotEmpty(viewBinding.tvEpoxyWorkType.getText().toString())){
            if(viewBinding.tvEpoxyWorkType.getText().toString().contains("低温")){
                workOrder.planType = 1;
            }else{
                workOrder.planType = 2;
            }
        }

        // The amount was checked non-empty above, so the text is sent as is with no numeric
        // parsing.
        workOrder.epSurplus = StringUtils.isNotEmpty(viewBinding.epoxySurplus.getText().toString())?viewBinding.epoxySurplus.getText().toString():"";

        workOrder.beginTime = viewBinding.tvPlanStartTime.getText().toString();
        workOrder.endTime = viewBinding.tvPlanEndTime.getText().toString();
        workOrder.remark = viewBinding.etRemark.getText().toString();



        // Each list sent is a new list filled from the current data, so chips removed after
        // sending do not change the lists already passed to the view model.
        List<ProEpoxyPlanFacilityAdd> facilityList = new ArrayList<>();
        if(StringUtils.isNotBlank(eList)){
            facilityList.addAll(eList);
        }

        // All three contact groups go into one list; contactsType on each entry tells them apart.
        List<EpoxyProjectContacts> contactList = new ArrayList<>();
        if(StringUtils.isNotBlank(mShipFactoryAdapter.getList())){
            contactList.addAll(mShipFactoryAdapter.getList());
        }
        if(StringUtils.isNotBlank(mShipHolderAdapter.getList())){
            contactList.addAll(mShipHolderAdapter.getList());
        }
        if(StringUtils.isNotBlank(mLRContactsAdapter.getList())){
            contactList.addAll(mLRContactsAdapter.getList());
        }

        List<EpoxyProjectPLOOperation> operationList = new ArrayList<>();
        if(StringUtils.isNotBlank(mMemberAdapter.getList())){
            operationList.addAll(mMemberAdapter.getList());
        }

        Log.i(TAG, "updateWO: "+contactList);


        // The reply comes back through mHttpResponse to onHttpResponse.
        viewModel.updateEpoxyOrderWork(workOrder,facilityList,contactList,operationList);
    }
    /**
     * Any non-null response is treated as success: a toast, RESULT_OK for the calling page, then
     * MainActivity goes back one page.
     */
    private void onHttpResponse(HttpResponse<String> response) {
        if (response == null) return;
        toast("修改成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }


    /**
     * Applies the saved order: equipment, contacts, members, plan fields, and the edit rights,
     * which depend on prjTeamLeader set by the project details handler.
     */
    private void mEpoxyWODetailsResponse(HttpResponse<EpoxyWorkOrderDetails> response) {
        if (response == null) return;
        if (response.response == null) return;

        //施工清单
        List<ProEpoxyPlanFacilityAdd> epoxyPlanFacilities = response.response.projectEpoxyPlanFacilities;
        // Only the first facility is used; eList, facilityName and facilityCount all come from it,
        // shown as name, " * ", count, e.g. a count of 3 ends in " * 3".
        if(epoxyPlanFacilities !=null &&  epoxyPlanFacilities.size()>0 ){
            facilityName = epoxyPlanFacilities.get(0).facilityName;
            facilityCount = epoxyPlanFacilities.get(0).facilityCount;
            viewBinding.tvEpoxyEQType.setText(epoxyPlanFacilities.get(0).facilityName+" * "+epoxyPlanFacilities.get(0).facilityCount);
            ProEpoxyPlanFacilityAdd epoxyPlanFacilityAdd = epoxyPlanFacilities.get(0);
            eList = new ArrayList<>();
            eList.add(epoxyPlanFacilityAdd);
        }

        List<EpoxyProjectContacts> epoxyContacts = response.response.projectEpoxyContacts;
        if(epoxyContacts !=null && epoxyContacts.size()>0){
            List<EpoxyProjectContacts> shipFactoryList = new ArrayList<>();
            List<EpoxyProjectContacts> shipHolderList = new ArrayList<>();
            List<EpoxyProjectContacts> lrContactsList = new ArrayList<>();
            for(int i = 0;i<epoxyContacts.size();i++){
                // Only types 2, 3 and 4 are shown; any group present in the order replaces the
                // chips seeded from the project details, while a group absent from the order keeps
                // the project's contacts.
                if(epoxyContacts.get(i).contactsType == null) continue;
                if(epoxyContacts.get(i).contactsType.equals("2")){
                    shipFactoryList.add(epoxyContacts.get(i));
                    mShipFactoryAdapter.setList(shipFactoryList);
                    continue;
                }
                if(epoxyContacts.get(i).contactsType.equals("3")){
                    shipHolderList.add(epoxyContacts.get(i));
                    mShipHolderAdapter.setList(shipHolderList);
                    continue;
                }
                if(epoxyContacts.get(i).contactsType.equals("4")){
                    lrContactsList.add(epoxyContacts.get(i));
                    mLRContactsAdapter.setList(lrContactsList);
                    continue;
                }
            }
        }



        //施工人员
        List<EpoxyProjectPLOOperation>  epoxyPlanWork = response.response.projectEpoxyPlanWork;
        // Members whose workId is 0 get workId 1 before being shown and later sent; an empty or
        // missing list clears the member chips.
        if(epoxyPlanWork !=null && epoxyPlanWork.size()>0){
            for(int i = 0;i<epoxyPlanWork.size();i++){
                if(epoxyPlanWork.get(i).workId == 0){
                    epoxyPlanWork.get(i).workId = 1;
                }
            }
            mMemberAdapter.setList(epoxyPlanWork);
        }else{
            mMemberAdapter.clear();
        }
        viewBinding.recyclerViewMPsn1.setAdapter(mMemberAdapter);



        if(response.response.projectEpoxyPlan !=null){
            // planType 1 shows as 低温环氧 and any other value as 普通环氧, which updateWO maps back to 1
            // and 2, so a saved planType of 3 would be sent as 2.
            viewBinding.tvEpoxyWorkType.setText(response.response.projectEpoxyPlan.planType == 1?"低温环氧":"普通环氧");



            viewBinding.epoxySurplus.setText(response.response.projectEpoxyPlan.epSurplus + "");
            // Assignee and status are copied into workOrder so an update keeps them unless the 401
            // picker changes the assignee.
            workOrder.userId = response.response.projectEpoxyPlan.userId;
            workOrder.userName = response.response.projectEpoxyPlan.userName;
            workOrder.orderStatus = response.response.projectEpoxyPlan.orderStatus;

            Log.i(TAG, "mEpoxyWODetailsResponse0608L: "+User.getInstance().userID+"----"+response.response.projectEpoxyPlan.userId+"----"+prjTeamLeader);

            // With a null assignee no rights are changed and the locked state from initView stays,
            // as it also does for a user who is neither assignee nor team leader.
            if(response.response.projectEpoxyPlan.userId !=null){
                //接单人
                if(response.response.projectEpoxyPlan.userId.equals(User.getInstance().userID) && prjTeamLeader.equals(User.getInstance().userID)){
                    canClick = true;
                    viewBinding.txtPrjTeamLeader.setClickable(true);
                    viewBinding.tvEpoxyWorkType.setClickable(true);
                    viewBinding.tvEpoxyEQType.setClickable(true);
                    viewBinding.txtOwnerContacts.setClickable(true);
                    viewBinding.epoxySurplus.setEnabled(true);
                    viewBinding.tvShipHolder.setClickable(true);
                    viewBinding.txtLRContacts.setClickable(true);
                    viewBinding.tvPlanStartTime.setClickable(true);
                    viewBinding.tvPlanEndTime.setClickable(true);
                    viewBinding.etRemark.setEnabled(true);
                }
                // Assignee who is not team leader: every field is locked, and the assignee field
                // can be tapped only while orderStatus is 1.
                if(response.response.projectEpoxyPlan.userId.equals(User.getInstance().userID) && !prjTeamLeader.equals(User.getInstance().userID)){
                    canClick = false;
                    viewBinding.txtPrjTeamLeader.setClickable(response.response.projectEpoxyPlan.orderStatus == 1);
                    viewBinding.tvEpoxyWorkType.setClickable(false);
                    viewBinding.tvEpoxyEQType.setClickable(false);
                    viewBinding.txtOwnerContacts.setClickable(false);
                    viewBinding.epoxySurplus.setEnabled(false);
                    viewBinding.tvShipHolder.setClickable(false);
                    viewBinding.txtLRContacts.setClickable(false);
                    viewBinding.tvPlanStartTime.setClickable(false);
                    viewBinding.tvPlanEndTime.setClickable(false);
                    viewBinding.etRemark.setEnabled(false);
                }

                // Team leader who is not assignee: every field opens, member picking is enabled,
                // and the assignee field can be tapped unless orderStatus is 1.
                if(!response.response.projectEpoxyPlan.userId.equals(User.getInstance().userID) && prjTeamLeader.equals(User.getInstance().userID)){
                    viewBinding.txtPrjTeamLeader.setClickable(response.response.projectEpoxyPlan.orderStatus != 1);
                    viewBinding.txtPrjTeamMember.setClickable(true);
                    canClick = true;
                    viewBinding.tvEpoxyWorkType.setClickable(true);
                    viewBinding.tvEpoxyEQType.setClickable(true);
                    viewBinding.txtOwnerContacts.setClickable(true);
                    viewBinding.epoxySurplus.setEnabled(true);
                    viewBinding.tvShipHolder.setClickable(true);
                    viewBinding.txtLRContacts.setClickable(true);
                    viewBinding.tvPlanStartTime.setClickable(true);
                    viewBinding.tvPlanEndTime.setClickable(true);
                    viewBinding.etRemark.setEnabled(true);
                }
            }

            viewBinding.txtPrjTeamLeader.setText(response.response.projectEpoxyPlan.userName == null?"":response.response.projectEpoxyPlan.userName);
            // Loaded times are cut at the first space, so a date followed by a time keeps only the
            // date, and text without a space stays whole.
            viewBinding.tvPlanStartTime.setText(response.response.projectEpoxyPlan.beginTime == null?"":response.response.projectEpoxyPlan.beginTime.split(" ")[0]);
            viewBinding.tvPlanEndTime.setText(response.response.projectEpoxyPlan.endTime == null?"":response.response.projectEpoxyPlan.endTime.split(" ")[0]);
            viewBinding.etRemark.setText(response.response.projectEpoxyPlan.remark != null?response.response.projectEpoxyPlan.remark:"");
        }
    }

    /**
     * Each result is matched by request code with RESULT_OK; the extras are passed through
     * Objects.requireNonNull, so a RESULT_OK without data or extras throws NullPointerException.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode);
        // Replaces the single facility and its display text, and remembers name and count for the
        // next picker call.
        if (requestCode == 1402 && resultCode == Activity.RESULT_OK) {
            ProEpoxyPlanFacilityAdd epoxyPlanFacility = (ProEpoxyPlanFacilityAdd) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            eList = new ArrayList<>();
            eList.add(epoxyPlanFacility);
            viewBinding.tvEpoxyEQType.setText(epoxyPlanFacility.facilityName+" * "+epoxyPlanFacility.facilityCount);
            facilityName = epoxyPlanFacility.facilityName;
            facilityCount = epoxyPlanFacility.facilityCount;
        }
        //船厂
        if (requestCode == 319 && resultCode == Activity.RESULT_OK) {
            // Picked contacts whose mobile phone equals an existing chip's contactsTel are
            // dropped, two missing numbers counting as equal, then the rest become type "2"
            // entries and are appended; existing tels A and B with picks A and C add only C.
            List<CommCompanyContact> commCompanyContactList = (List<CommCompanyContact>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if(StringUtils.isNotBlank(mShipFactoryAdapter.getList()) && mShipFactoryAdapter.getList().size()>0){
                for(int i = 0;i<mShipFactoryAdapter.getList().size();i++){
                    Iterator<CommCompanyContact> iterator = Objects.requireNonNull(commCompanyContactList).iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(iterator.next().mobilePhone, mShipFactoryAdapter.getList().get(i).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }

            List<EpoxyProjectContacts> list = new ArrayList<>();
            if(StringUtils.isNotBlank(commCompanyContactList) && commCompanyContactList.size()>0){
                for(CommCompanyContact contact : commCompanyContactList){
                    EpoxyProjectContacts addContacts = new EpoxyProjectContacts();
                    addContacts.contactsName = contact.customerName;
                    addContacts.contactsType = "2";
                    addContacts.contactsSection = contact.department;
                    addContacts.contactsTel = contact.mobilePhone;
                    addContacts.contactsCompany = contact.companyName;
                    list.add(addContacts);
                }
            }

            Log.i(TAG, "onActivityResult319船厂: "+list);

            mShipFactoryAdapter.add(list);


        }
        //船东
        if (requestCode == 320  && resultCode == Activity.RESULT_OK) {
            // Same de-duplication by phone as the shipyard result, with the new entries typed "3"
            // and appended to the ship owner chips.
            List<CommCompanyContact> commCompanyContactList = (List<CommCompanyContact>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if(StringUtils.isNotBlank(mShipHolderAdapter.getList()) && mShipHolderAdapter.getList().size()>0){
                for(int i = 0;i<mShipHolderAdapter.getList().size();i++){
                    Iterator<CommCompanyContact> iterator = Objects.requireNonNull(commCompanyContactList).iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(iterator.next().mobilePhone, mShipHolderAdapter.getList().get(i).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }
            List<EpoxyProjectContacts> list = new ArrayList<>();
            if(StringUtils.isNotBlank(commCompanyContactList) && commCompanyContactList.size()>0){
                for(CommCompanyContact contact : commCompanyContactList){
                    EpoxyProjectContacts addContacts = new EpoxyProjectContacts();
                    addContacts.contactsName = contact.customerName;
                    addContacts.contactsType = "3";
                    addContacts.contactsSection = contact.department;
                    addContacts.contactsTel = contact.mobilePhone;
                    addContacts.contactsCompany = contact.companyName;
                    list.add(addContacts);
                }
            }


            Log.i(TAG, "onActivityResult319船东: "+list);

            mShipHolderAdapter.add(list);
        }


        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            // Company names are joined with newlines, e.g. X and Y show as X on one line and Y on
            // the next, which the 322 picker call turns into "X,Y"; a null or empty list clears
            // the text.
            List<CommCompany> commCompanyList = (List<CommCompany>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");

            StringBuilder companyName = new StringBuilder();
            if(StringUtils.isNotBlank(commCompanyList) && commCompanyList.size()>0){
                for(int i = 0;i<commCompanyList.size();i++){
                    companyName.append(commCompanyList.get(i).companyName);
                    if(i<commCompanyList.size()-1){
                        companyName.append("\n");
                    }
                }
            }

            viewBinding.tvLR.setText(companyName);
        }

        //船级社
        if (requestCode == 322  && resultCode == Activity.RESULT_OK) {
            // Same de-duplication by phone as the other contact results, with the new entries
            // typed "4" and appended to the society chips.
            List<CommCompanyContact> commCompanyContactList = (List<CommCompanyContact>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");

            if(StringUtils.isNotBlank(mLRContactsAdapter.getList()) && mLRContactsAdapter.getList().size()>0){
                for(int i = 0;i<mLRContactsAdapter.getList().size();i++){
                    Iterator<CommCompanyContact> iterator = Objects.requireNonNull(commCompanyContactList).iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(iterator.next().mobilePhone, mLRContactsAdapter.getList().get(i).contactsTel)) {
                            iterator.remove();
                        }
                    }
                }
            }

            List<EpoxyProjectContacts> list = new ArrayList<>();
            if(StringUtils.isNotBlank(commCompanyContactList) && commCompanyContactList.size()>0){
                for(CommCompanyContact contact : commCompanyContactList){
                    EpoxyProjectContacts addContacts = new EpoxyProjectContacts();
                    addContacts.contactsName = contact.customerName;
                    addContacts.contactsType = "4";
                    addContacts.contactsSection = contact.department;
                    addContacts.contactsTel = contact.mobilePhone;
                    addContacts.contactsCompany = contact.companyName;
                    list.add(addContacts);
                }
            }
            mLRContactsAdapter.add(list);

            Log.i(TAG, "onActivityResult319LR: "+list);
        }
        if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            // The chosen person becomes the assignee shown and the userId and userName sent in
            // workOrder; a null entity changes nothing.
            DetailsPsnBean psn = (DetailsPsnBean) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            if (psn != null) {
                viewBinding.txtPrjTeamLeader.setText(psn.realName);

                Log.i(TAG, "onActivityResult: "+psn.userId);

                workOrder.userId = psn.userId;
                workOrder.userName = psn.realName;
            }
        }
        if (requestCode == 402 && resultCode == Activity.RESULT_OK) {
            // Picked people whose userId is already a member are dropped; each new entry whose
            // status is still 0 gets status 1, which lets a tap remove it, and all of them are
            // appended to the member chips.
            List<DetailsPsnBean> list = (List<DetailsPsnBean>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if(StringUtils.isNotBlank(mMemberAdapter.getList()) && mMemberAdapter.getList().size()>0){
                for(int i = 0;i<mMemberAdapter.getList().size();i++){
                    Iterator<DetailsPsnBean> iterator = Objects.requireNonNull(list).iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(iterator.next().userId, mMemberAdapter.getList().get(i).userId)) {
                            iterator.remove();
                        }
                    }
                }
            }

            List<EpoxyProjectPLOOperation> psnList = new ArrayList<>();
            if(StringUtils.isNotBlank(list) && list.size()>0){
                for(DetailsPsnBean bean : list){
                    //施工人员
                    EpoxyProjectPLOOperation operation = new EpoxyProjectPLOOperation();
                    operation.userName = bean.realName;
                    operation.userId = bean.userId;
                    psnList.add(operation);
                }
            }
            for(int i = 0;i<psnList.size();i++){
                if(psnList.get(i).status == 0){
                    psnList.get(i).status = 1;
                }
            }

            mMemberAdapter.add(psnList);

        }




    }

    /**
     * Nothing is loaded here; the requests are sent from initView.
     */
    @Override
    protected void initData() {}
}
