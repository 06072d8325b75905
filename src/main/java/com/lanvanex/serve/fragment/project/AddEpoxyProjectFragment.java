/*
 * Lets the user fill in and save a new epoxy project, either as a draft or submitted for review,
 * and sends it through AddEpoxyProjectViewModel. onCreate builds one EpoxyProject and the
 * adapters. initView requests the file and brand type lists and makes the current user the team
 * leader. initListener wires pickers that return through onActivityResult by request code, and
 * each result fills form fields or appends contacts to one of four contact adapters. insertProject
 * checks the form, copies the fields into the shared EpoxyProject, merges the contact groups and
 * hands everything to the view model. onHttpResponse then closes the page, and the file list and
 * fileType entries must stay at matching positions throughout.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.BuyerBillLocalAdapter;
import com.lanvanex.serve.adapter.EpoxyContactsAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentAddProjectEpoxyBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.EpoxyCommCompanyFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EpoxyContract;
import com.lanvanex.serve.model.EpoxyFileType;
import com.lanvanex.serve.model.EpoxyProject;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.AddEpoxyProjectViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Each contact group lives in its own adapter, and a contact's group is stamped into contactsType
 * when it is added: "1" for the owner, "2" for the construction site, "3" for the ship holder and
 * "4" for LR, so the groups can still be told apart after insertProject merges them.
 */
public class AddEpoxyProjectFragment extends BindMainFragment<FragmentAddProjectEpoxyBinding, AddEpoxyProjectViewModel> {

    /**
     * This single instance is reused by every save or submit and is filled in steps: the team
     * leader in initView or from request 323, and every other field in insertProject.
     */
    private EpoxyProject eProject;

    /**
     * insertProject concatenates these four adapters' lists in the order owner, ship factory, ship
     * holder, LR.
     */
    private EpoxyContactsAutoLineAdapter mOwnerContactsAdapter;
    private EpoxyContactsAutoLineAdapter mShipFactoryAdapter;
    private EpoxyContactsAutoLineAdapter mShipHolderAdapter;
    private EpoxyContactsAutoLineAdapter mLRContactsAdapter;
    /**
     * Holds the chosen local files. The file at position i pairs with fileType.get(i), so
     * additions and removals must touch both at the same position.
     */
    private BuyerBillLocalAdapter buyerBillLocalAdapter;

    /**
     * Gets one EpoxyFileType for each file accepted in the DOCUMENT_REQUEST_CODE result. It is
     * appended beside the adapter's file and removed at the same index on delete.
     */
    List<EpoxyFileType> fileType = new ArrayList<>();
    /**
     * Set when a type is picked in the file type dialog, before the document picker opens. It is
     * read when the document result returns, so each added file gets the type chosen just before
     * it.
     */
    int fileTypeCode;
    int epoxySurplus;
    /**
     * fileTypeList and fileTypeNames are parallel. The index chosen from fileTypeNames in the file type dialog is used to
     * read fileTypeList, so both must hold the same entries in the same order.
     */
    List<AppType> fileTypeList = new ArrayList<>();
    List<CharSequence> fileTypeNames = new ArrayList<>();
    /**
     * Brand types. Only brandTypeNames, the display names, feeds the brand dialog; the chosen name is
     * stored as text.
     */
    List<AppType> brandTypeList = new ArrayList<>();
    List<CharSequence> brandTypeNames = new ArrayList<>();

    /**
     * initView, initListener and onActivityResult all read these objects. Glide.with(this) ties
     * the file adapter's image loading to this fragment's lifecycle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eProject = new EpoxyProject();
        mOwnerContactsAdapter = new EpoxyContactsAutoLineAdapter();
        mShipFactoryAdapter = new EpoxyContactsAutoLineAdapter();
        mShipHolderAdapter = new EpoxyContactsAutoLineAdapter();
        mLRContactsAdapter = new EpoxyContactsAutoLineAdapter();
        buyerBillLocalAdapter = new BuyerBillLocalAdapter(Glide.with(this));

    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加环氧项目").show();
    }


    /**
     * Passing false returns the inflated root without attaching it to the container, which the
     * fragment framework adds itself.
     */
    @Override
    protected FragmentAddProjectEpoxyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddProjectEpoxyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        // Both requests answer through LiveData observed in initListener. Until they arrive, the
        // file type and brand dialogs have no entries to offer.
        viewModel.getEpoxyFileTypes();
        viewModel.getEpoxyBrandTypes();

        //项目组长默认为当前用户
        viewBinding.txtPrjTeamLeader.setText(User.getInstance().realName);
        // A project saved without ever opening the leader picker still gets the current user's id
        // and name. A pick through request 323 overwrites both values.
        eProject.epPrjTeamLeader = User.getInstance().userID;
        eProject.epPrjTeamLeader_Cn = User.getInstance().realName;

        //委托方联系人
        viewBinding.recyclerViewOwnerContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewOwnerContacts.setAdapter(mOwnerContactsAdapter);
        //施工地联系人
        viewBinding.recyclerViewShipContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipContacts.setAdapter(mShipFactoryAdapter);
        //船东联系人
        viewBinding.recyclerViewShipHolder.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewShipHolder.setAdapter(mShipHolderAdapter);
        //LR联系人
        viewBinding.recyclerViewLRContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewLRContacts.setAdapter(mLRContactsAdapter);
        //环氧文件
        viewBinding.recyclerViewEpoxyFile.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewEpoxyFile.setAdapter(buyerBillLocalAdapter);
        //避免EditText文本 进入默认获取焦点
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();
        //保留两位小数
        InputFilter[] filters = {new DecimalDigitsInputFilter(9, 2)};
        viewBinding.planMoney.setFilters(filters);


    }

    /**
     * Each picker is started with its own request code and answers in onActivityResult: 318 for
     * the owner company, 319 for the site contacts, 320 for the ship holder, 323 for the team
     * leader, 324 for LR contacts, and ENTITY_REQUEST_CODE for a contract.
     */
    @Override
    protected void initListener() {

        // Registering with this fragment as lifecycle owner means updates are delivered only while
        // the fragment is active.
        viewModel.mHttpResponse.observe(this, this::onHttpResponse);
        viewModel.mEpoxyFileTypeResponse.observe(this, this::mEpoxyFileTypeResponse);
        viewModel.mEpoxyBrandTypeResponse.observe(this, this::mEpoxyBrandTypeResponse);


        //计划交付时间
        viewBinding.tvPlanDeliverTime.setOnClickListener(v -> {
            // The dialog hands back a string in the full date-time pattern. It is reformatted to
            // the date-only pattern before display, and insertProject later copies that text into
            // planDeliverTime.
            new DateTimePickerDialog(this.requireContext()).setType(true, true, true)
                    //得到数据时回调接口
                    .setOnDateSelectListener(s ->
                            viewBinding.tvPlanDeliverTime.setText(TimeUtils.formatInterTransformation
                                    (s, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)))
                    .show();
        });

        //签订日期
        viewBinding.tvSignAContract.setOnClickListener(v -> {
            // Uses the same date-only conversion as the delivery date; insertProject stores this
            // text as contractTime.
            new DateTimePickerDialog(this.requireContext()).setType(true, true, true)
                    //得到数据时回调接口
                    .setOnDateSelectListener(s ->
                            viewBinding.tvSignAContract.setText(TimeUtils.formatInterTransformation
                                    (s, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD)))
                    .show();
        });


        //点击跳转委托方联系人列表
        viewBinding.txtOwnerCompany.setOnClickListener(v -> {
            // The current owner company text is passed to the company picker. The chosen contacts
            // come back under request 318.
            String txt = ((TextView) v).getText().toString();
            MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                    EpoxyCommCompanyFragment.builder(false, txt), 318);
        });

        // Although it sits on the owner contacts view, this picker's result under 319 fills the
        // site-contact adapter, this view's text and etShipAddress.
        viewBinding.txtOwnerContacts.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                    EpoxyCommCompanyFragment.builder(false), 319);
        });
        //点击跳转添加船东联系人界面
        viewBinding.tvShipHolder.setOnClickListener(v -> {
            // The result under 320 replaces or extends the ship holder contacts and sets
            // tvShipHolder to the first contact's company.
            MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                    EpoxyCommCompanyFragment.builder(false), 320);
        });
        //点击添加LR联系人界面
        viewBinding.txtLRContacts.setOnClickListener(v -> {

            // LR contacts can only be picked once tvLR has text. That text comes from a chosen
            // contract's cftSociety or from the company list under request 321.
            String lrComp = viewBinding.tvLR.getText().toString();

            if (StringUtils.isEmpty(lrComp)) {
                toast("请先选择船级社");
            } else {
                MainActivity.getInstance().startFragment(EpoxyCommCompanyFragment.class,
                        EpoxyCommCompanyFragment.builder(false), 324);
            }
        });

        // The leader picker is limited to RoleCode.PERSON_IN_CHARGE, and the person chosen comes
        // back under request 323.
        viewBinding.txtPrjTeamLeader.setOnClickListener(
                v -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE), 323)
        );

        //点击选择环氧品牌名称
        viewBinding.tvMaterialName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists brandTypeNames, and the chosen text goes straight into
                // tvMaterialName. insertProject reads that text as materialName, so no brand code
                // is stored.
                MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择环氧品牌", brandTypeNames, (materialDialog, integer, charSequence) -> {
                    viewBinding.tvMaterialName.setText(charSequence);
                    return null;
                });
            }
        });


        // Save only requires ship name and ship type and stores status 0. Submit also checks every
        // required field and stores status 1 with isMsg 1.
        viewBinding.btnSave.setOnClickListener(v -> insertProject(false));
        viewBinding.btnSubmit.setOnClickListener(v -> insertProject(true));

        //删除委托方联系人
        mOwnerContactsAdapter.setOnItemClickListener((adapterView, view, position, id) ->
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mOwnerContactsAdapter.getItem(position).contactsName + "吗?", "确认", dialog1 -> {
                    // The row is removed only after the user confirms, using the position captured
                    // when it was tapped. The same confirm-then-remove pattern repeats for the
                    // other three groups below.
                    List<EpoxyProjectContacts> contacts = mOwnerContactsAdapter.getList();
                    contacts.remove(position);
                    mOwnerContactsAdapter.setList(contacts);
                    return null;
                }, "取消", null)
        );
        //删除施工方联系人
        mShipFactoryAdapter.setOnItemClickListener((adapterView, view, position, id) ->
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mShipFactoryAdapter.getItem(position).contactsName + "吗?", "确认", dialog1 -> {
                    List<EpoxyProjectContacts> contacts = mShipFactoryAdapter.getList();
                    contacts.remove(position);
                    mShipFactoryAdapter.setList(contacts);
                    return null;
                }, "取消", null)
        );

        //删除船东联系人
        mShipHolderAdapter.setOnItemClickListener((adapterView, view, position, id) ->
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mShipHolderAdapter.getItem(position).contactsName + "吗?", "确认", dialog1 -> {
                    List<EpoxyProjectContacts> contacts = mShipHolderAdapter.getList();
                    contacts.remove(position);
                    mShipHolderAdapter.setList(contacts);
                    return null;
                }, "取消", null)
        );
        //删除LR联系人
        mLRContactsAdapter.setOnItemClickListener((adapterView, view, position, id) ->
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mLRContactsAdapter.getItem(position).contactsName + "吗?", "确认", dialog1 -> {
                    List<EpoxyProjectContacts> contacts = mLRContactsAdapter.getList();
                    contacts.remove(position);
                    mLRContactsAdapter.setList(contacts);
                    return null;
                }, "取消", null)
        );

        // onBuyerBillItemClick reads position -1 as the add cell. For real rows it reads id 1 as
        // delete and id 0 as open.
        buyerBillLocalAdapter.setOnItemClickListener((adapterView, view, position, id) -> onBuyerBillItemClick(position, id));
        // The chosen contract returns under ENTITY_REQUEST_CODE and fills most of the form in
        // onActivityResult.
        viewBinding.etBuyerBillNo.setOnClickListener(view -> MainActivity.getInstance().startFragment(EpoxyContractListFragment.class, null, IntentConstants.IntentCode.ENTITY_REQUEST_CODE));


    }


    /**
     * 获取文件类型
     */
    private void mEpoxyFileTypeResponse(HttpResponse<List<AppType>> response) {
        // A null response or a null body leaves the type lists as they were, so the file type
        // dialog may show no choices.
        if (response == null) return;
        if (response.response == null) return;
        fileTypeList = response.response;//存接口返回的类型集合
        for (int i = 0; i < response.response.size(); i++) {
            // Appended in the same order as fileTypeList, so an index from fileTypeNames maps back to fileTypeList.
            fileTypeNames.add(response.response.get(i).valueName);//循环拿出集合中valueName的值
        }
    }

    /**
     * 获取环氧品牌类型
     */
    private void mEpoxyBrandTypeResponse(HttpResponse<List<AppType>> response) {
        // If brand types never arrive, brandTypeNames stays empty and the brand dialog offers
        // nothing to pick.
        if (response == null) return;
        if (response.response == null) return;
        brandTypeList = response.response;//存接口返回的类型集合
        for (int i = 0; i < response.response.size(); i++) {
            brandTypeNames.add(response.response.get(i).valueName);//循环拿出集合中valueName的值
        }
    }


    /**
     * 新增环氧项目
     */
    private void insertProject(boolean isSubmit) {
        // Checks run in a fixed order and stop at the first failure with a toast, sending nothing.
        // Example: a save with ship name and type filled but no owner company is sent, while a
        // submit of the same form stops at the owner company toast.
        if (StringUtils.isEmpty(viewBinding.etShipName.getText().toString())) {
            toast("船号不能为空");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etShipType.getText().toString())) {
            toast("船型不能为空");
            return;
        }

        // These checks apply only to a submit, so a draft may leave contacts, brand, delivery date
        // and contract number empty.
        if (isSubmit) {
            if (StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString())) {
                toast("委托方不能为空");
                return;
            }

            // A list rejected by StringUtils.isBlank and an empty list both count as having no
            // owner contacts.
            if (StringUtils.isBlank(mOwnerContactsAdapter.getList()) ||
                    mOwnerContactsAdapter.getList().size() == 0) {
                toast("请添加委托方联系人");
                return;
            }


            if (StringUtils.isEmpty(viewBinding.etShipName.getText().toString())) {
                toast("船厂名称不能为空");
                return;
            }

            if (StringUtils.isBlank(mShipFactoryAdapter.getList()) ||
                    mShipFactoryAdapter.getList().size() == 0) {
                toast("请添加施工地联系人");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.etShipAddress.getText().toString())) {
                toast("施工地不能为空");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.tvShipHolder.getText().toString())) {
                toast("业主方不能为空");
                return;
            }

            // The trimmed comparison also rejects text made only of spaces, which the isEmpty
            // check alone may let through.
            if (StringUtils.isEmpty(viewBinding.tvMaterialName.getText().toString())
                    || viewBinding.tvMaterialName.getText().toString().trim().equals("")) {
                toast("环氧品牌不能为空");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPlanDeliverTime.getText().toString())) {
                toast("请选择计划交付日期");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.etBuyerBillNo.getText().toString())) {
                toast("合同编号不能为空");
                return;
            }


        }


        // An empty text field becomes an empty string; only materialName falls back to a single
        // space instead.
        eProject.epPrjName = StringUtils.isNotEmpty(viewBinding.etShipName.getText().toString()) ? viewBinding.etShipName.getText().toString() : "";
        eProject.shipType = StringUtils.isNotEmpty(viewBinding.etShipType.getText().toString()) ? viewBinding.etShipType.getText().toString() : "";
        eProject.companyBuyer = StringUtils.isNotEmpty(viewBinding.txtOwnerCompany.getText().toString()) ? viewBinding.txtOwnerCompany.getText().toString() : "";
        eProject.shipName = StringUtils.isNotEmpty(viewBinding.txtOwnerContacts.getText().toString()) ? viewBinding.txtOwnerContacts.getText().toString() : "";
        eProject.shipAddress = StringUtils.isNotEmpty(viewBinding.etShipAddress.getText().toString()) ? viewBinding.etShipAddress.getText().toString() : "";
        eProject.ownersName = StringUtils.isNotEmpty(viewBinding.tvShipHolder.getText().toString()) ? viewBinding.tvShipHolder.getText().toString() : "";
        eProject.cftSocietyOne = StringUtils.isNotEmpty(viewBinding.tvLR.getText().toString()) ? viewBinding.tvLR.getText().toString() : "";
        eProject.materialName = StringUtils.isNotEmpty(viewBinding.tvMaterialName.getText().toString()) ? viewBinding.tvMaterialName.getText().toString() : " ";
        // Integer.parseInt throws NumberFormatException for text that is not a whole number, such
        // as "1.5". An empty field gives 0 instead.
        eProject.materialNumber = StringUtils.isNotEmpty(viewBinding.etMaterialNum.getText().toString()) ? Integer.parseInt(viewBinding.etMaterialNum.getText().toString()) : 0;
        eProject.unitPrice = StringUtils.isNotEmpty(viewBinding.etMaterialPrice.getText().toString()) ? viewBinding.etMaterialPrice.getText().toString() : "";
        eProject.qaDays = StringUtils.isNotEmpty(viewBinding.etQaDays.getText().toString()) ? Integer.parseInt(viewBinding.etQaDays.getText().toString()) : 0;
        eProject.countMoney = StringUtils.isNotEmpty(viewBinding.planMoney.getText().toString()) ? viewBinding.planMoney.getText().toString() : "";
        // The date and contract fields are copied without any empty check, so a draft can carry
        // empty strings here.
        eProject.planDeliverTime = viewBinding.tvPlanDeliverTime.getText().toString();
        eProject.contractCode = viewBinding.etBuyerBillNo.getText().toString();
        eProject.contractTime = viewBinding.tvSignAContract.getText().toString();
        eProject.remark = viewBinding.etRemark.getText().toString();

        // A save sets status 0 and leaves isMsg at whatever value the shared eProject already
        // holds.
        if (isSubmit) {
            eProject.epStatus = 1;
            //如果状态提交审核，则推送改为1
            eProject.isMsg = 1;
        } else {
            eProject.epStatus = 0;
        }


        // The merged order is owner, ship factory, ship holder, LR. Example: two owner contacts
        // and one LR contact give three entries typed "1", "1", "4".
        List<EpoxyProjectContacts> list = new ArrayList<>();
        if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList())) {
            list.addAll(mOwnerContactsAdapter.getList());
        }
        if (StringUtils.isNotBlank(mShipFactoryAdapter.getList())) {
            list.addAll(mShipFactoryAdapter.getList());
        }

        if (StringUtils.isNotBlank(mShipHolderAdapter.getList())) {
            list.addAll(mShipHolderAdapter.getList());
        }

        if (StringUtils.isNotBlank(mLRContactsAdapter.getList())) {
            list.addAll(mLRContactsAdapter.getList());
        }

        Log.i(TAG, "insertProject: " + fileType);

        // The files and their fileType entries are passed side by side, with the entry at index i
        // describing the file at index i.
        viewModel.insertProject(eProject, list, fileType, buyerBillLocalAdapter.getList());
    }

    /**
     * Any non-null response counts as success, since no status inside it is read. A null response
     * keeps the page open and shows nothing.
     */
    private void onHttpResponse(HttpResponse<String> response) {
        if (response == null)
            return;

        toast("添加成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * Each branch runs only when its request code matches and the result is RESULT_OK. In that
     * case data and its extras are read without null checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        if (requestCode == IntentConstants.IntentCode.ENTITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The contract fills ship type, owner company, site address, ship holder, contract
            // number, signing date, brand and LR. The signing time is cut from full date-time to
            // date-only, and etShipName is not touched.
            EpoxyContract epoxyContract = (EpoxyContract) data.getExtras().getSerializable("entity");

            viewBinding.etShipType.setText(epoxyContract.shipType);

            viewBinding.txtOwnerCompany.setText(epoxyContract.companyBuyer);
            viewBinding.etShipAddress.setText(epoxyContract.shipyardAddress);
            viewBinding.tvShipHolder.setText(epoxyContract.ownersName);
            viewBinding.etBuyerBillNo.setText(epoxyContract.contractNo);
            viewBinding.tvSignAContract.setText(TimeUtils.formatInterTransformation
                    (epoxyContract.signingTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
            viewBinding.tvMaterialName.setText(epoxyContract.materialName);
            viewBinding.tvLR.setText(epoxyContract.cftSociety);


        }

        // Example: if the owner group holds A (tel 1) of company X and the picker returns B (tel
        // 1) and C (tel 2) of X, B is dropped as a duplicate and only C is added. If they came
        // from company Y, A would be cleared and both B and C added.
        if (requestCode == 318 && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) data.getExtras().getSerializable("list");


            //委托方公司变更时清空已选联系人
            if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList()) && mOwnerContactsAdapter.getList().size() > 0) {
                // The first existing contact stands for the whole group's company and is compared
                // with the first returned contact. This reads list.get(0), so the picker must
                // return at least one contact whenever the group already has entries.
                if (!mOwnerContactsAdapter.getItem(0).contactsCompany.equals(list.get(0).companyName)) {
                    mOwnerContactsAdapter.clear();
                } else {
                    //如果已经有几项 判断重复选择问题
                    for (int j = 0; j < mOwnerContactsAdapter.getList().size(); j++) {
                        // A fresh iterator runs over the new contacts for each existing one.
                        // Iterator.remove is what allows deleting during the walk, since
                        // list.remove inside a for-each would throw
                        // ConcurrentModificationException.
                        Iterator<CommCompanyContact> it = list.iterator();//初始化迭代器
                        while (it.hasNext()) {
                            if (Objects.equals(it.next().mobilePhone, mOwnerContactsAdapter.getList().get(j).contactsTel)) {
                                it.remove();//删除重复的项
                            }
                        }
                    }
                }
            }



            List<EpoxyProjectContacts> epL = new ArrayList<>();
            // If every returned contact was a duplicate, the list is now empty, so nothing is
            // added and the company text stays unchanged.
            if (StringUtils.isNotBlank(list) && list.size() > 0) {

                for (CommCompanyContact contact : list) {
                    EpoxyProjectContacts epp = new EpoxyProjectContacts();
                    epp.contactsName = contact.customerName;
                    epp.contactsType = "1";
                    epp.contactsSection = contact.department;
                    epp.contactsTel = contact.mobilePhone;
                    epp.contactsCompany = contact.companyName;
                    epL.add(epp);
                }
                //公司展示第一位联系人的公司
                viewBinding.txtOwnerCompany.setText(epL.get(0).contactsCompany);
                Log.i(TAG, "onActivityResult318: " + epL);
                //适配器
                mOwnerContactsAdapter.add(epL);

            }

        }

        // LR contacts are never cleared on a company change; only those whose mobile number
        // matches an existing contactsTel are dropped. The rest are added with type "4".
        if (requestCode == 324 && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) data.getExtras().getSerializable("list");


            if (StringUtils.isNotBlank(mLRContactsAdapter.getList()) && mLRContactsAdapter.getList().size() > 0) {
                //如果已经有几项 判断重复选择问题
                for (int j = 0; j < mLRContactsAdapter.getList().size(); j++) {
                    Iterator<CommCompanyContact> it = list.iterator();//初始化迭代器
                    while (it.hasNext()) {
                        if (Objects.equals(it.next().mobilePhone, mLRContactsAdapter.getList().get(j).contactsTel)) {
                            it.remove();//删除重复的项
                        }
                    }
                }
            }



            List<EpoxyProjectContacts> epL = new ArrayList<>();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {

                for (CommCompanyContact contact : list) {
                    EpoxyProjectContacts epp = new EpoxyProjectContacts();
                    epp.contactsName = contact.customerName;
                    epp.contactsType = "4";
                    epp.contactsSection = contact.department;
                    epp.contactsTel = contact.mobilePhone;
                    epp.contactsCompany = contact.companyName;
                    epL.add(epp);
                }
            }

            //适配器
            mLRContactsAdapter.add(epL);
        }
        // The site group follows the owner group's rules, with a clear on company change and
        // duplicate filtering by phone. It also copies comAddress, so the first new contact's
        // address replaces etShipAddress.
        if (requestCode == 319 && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) data.getExtras().getSerializable("list");

            //施工地公司变更时清空已选联系人
            if (StringUtils.isNotBlank(mShipFactoryAdapter.getList()) && mShipFactoryAdapter.getList().size() > 0) {
                if (!mShipFactoryAdapter.getItem(0).contactsCompany.equals(list.get(0).companyName)) {
                    mShipFactoryAdapter.clear();
                } else {
                    //如果已经有几项 判断重复选择问题
                    for (int j = 0; j < mShipFactoryAdapter.getList().size(); j++) {
                        Iterator<CommCompanyContact> it = list.iterator();//初始化迭代器
                        while (it.hasNext()) {
                            if (Objects.equals(it.next().mobilePhone, mShipFactoryAdapter.getList().get(j).contactsTel)) {
                                it.remove();//删除重复的项
                            }
                        }
                    }
                }
            }
            List<EpoxyProjectContacts> epL = new ArrayList<>();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {

                for (CommCompanyContact contact : list) {
                    EpoxyProjectContacts epp = new EpoxyProjectContacts();
                    epp.contactsName = contact.customerName;
                    epp.contactsType = "2";
                    epp.contactsSection = contact.department;
                    epp.contactsTel = contact.mobilePhone;
                    epp.contactsCompany = contact.companyName;
                    epp.comAddress = contact.comAddress;
                    epL.add(epp);
                }
                Log.i(TAG, "onActivityResult319: " + epL);
                // txtOwnerContacts shows the site company name, and insertProject later stores
                // this text as shipName.
                viewBinding.txtOwnerContacts.setText(epL.get(0).contactsCompany);
                viewBinding.etShipAddress.setText(epL.get(0).comAddress);
                //适配器
                mShipFactoryAdapter.add(epL);
            }
        }


        // The ship holder group follows the same clear-or-filter rules and is stamped with type
        // "3". tvShipHolder takes the first new contact's company.
        if (requestCode == 320 && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) data.getExtras().getSerializable("list");


            if (StringUtils.isNotBlank(mShipHolderAdapter.getList()) && mShipHolderAdapter.getList().size() > 0) {
                if (!mShipHolderAdapter.getItem(0).contactsCompany.equals(list.get(0).companyName)) {
                    mShipHolderAdapter.clear();
                } else {
                    //如果已经有几项 判断重复选择问题
                    for (int j = 0; j < mShipHolderAdapter.getList().size(); j++) {
                        Iterator<CommCompanyContact> it = list.iterator();//初始化迭代器
                        while (it.hasNext()) {
                            if (Objects.equals(it.next().mobilePhone, mShipHolderAdapter.getList().get(j).contactsTel)) {
                                it.remove();//删除重复的项
                            }
                        }
                    }
                }
            }



            List<EpoxyProjectContacts> epL = new ArrayList<>();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {

                for (CommCompanyContact contact : list) {
                    EpoxyProjectContacts epp = new EpoxyProjectContacts();
                    epp.contactsName = contact.customerName;
                    epp.contactsType = "3";
                    epp.contactsSection = contact.department;
                    epp.contactsTel = contact.mobilePhone;
                    epp.contactsCompany = contact.companyName;

                    epL.add(epp);
                }
                Log.i(TAG, "onActivityResult319: " + epL);
                viewBinding.tvShipHolder.setText(epL.get(0).contactsCompany);
                //适配器
                mShipHolderAdapter.add(epL);
            }
        }

        // Company names are joined with a newline between each pair, so [X, Y] becomes "X\nY". An
        // empty list clears tvLR, which then blocks the LR contact picker.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            List<CommCompany> list = (List<CommCompany>) data.getExtras().getSerializable("list");

            StringBuilder comPan = new StringBuilder();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    comPan.append(list.get(j).companyName);
                    if (j < list.size() - 1) {
                        //不是最后一项时加换行
                        comPan.append("\n");
                    }
                }
            }

            viewBinding.tvLR.setText(comPan);

        }

        // This branch filters duplicates by phone and adds the rest as type "4", the same way the
        // 324 branch does.
        if (requestCode == 322 && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) data.getExtras().getSerializable("list");

            if (StringUtils.isNotBlank(mLRContactsAdapter.getList()) && mLRContactsAdapter.getList().size() > 0) {
                //如果已经有几项 判断重复选择问题
                for (int j = 0; j < mLRContactsAdapter.getList().size(); j++) {
                    Iterator<CommCompanyContact> it = list.iterator();//初始化迭代器
                    while (it.hasNext()) {
                        if (Objects.equals(it.next().mobilePhone, mLRContactsAdapter.getList().get(j).contactsTel)) {
                            it.remove();//删除重复的项
                        }
                    }
                }
            }

            List<EpoxyProjectContacts> epL = new ArrayList<>();
            if (StringUtils.isNotBlank(list) && list.size() > 0) {
                for (CommCompanyContact contact : list) {
                    EpoxyProjectContacts epp = new EpoxyProjectContacts();
                    epp.contactsName = contact.customerName;
                    epp.contactsType = "4";
                    epp.contactsSection = contact.department;
                    epp.contactsTel = contact.mobilePhone;
                    epp.contactsCompany = contact.companyName;
                    epL.add(epp);
                }
            }
            //适配器
            mLRContactsAdapter.add(epL);
        }

        // Both the displayed name and the stored leader id and name are replaced. A null entity
        // leaves the current leader in place.
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            DetailsPsnBean entity = (DetailsPsnBean) data.getExtras().getSerializable("entity");
            if (entity != null) {
                //用选中的人员重新设置项目组长
                viewBinding.txtPrjTeamLeader.setText(entity.realName);

                Log.i(TAG, "onActivityResult: " + entity.userId);
                eProject.epPrjTeamLeader = entity.userId;
                eProject.epPrjTeamLeader_Cn = entity.realName;
            }
        }

        // The Uri is turned into a file path by FileUtils.getRealPath, and only a file that exists
        // on disk is kept. Its type entry is appended at the same time as the file so both lists
        // keep matching positions.
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            Uri fileUri = data.getData();

            String path = FileUtils.getRealPath(requireContext(), fileUri);

            File selectedFile = new File(path);
            if (selectedFile.exists()) {
                EpoxyFileType epoxyFileType = new EpoxyFileType(fileTypeCode);
                fileType.add(epoxyFileType);
                buyerBillLocalAdapter.add(selectedFile);
            }


        }
    }


    /**
     * 资料项被点击
     */
    private void onBuyerBillItemClick(final int position, long id) {
        // The add cell first asks for a file type, then for storage permissions, and only after a
        // grant opens the document picker. A denial or rationale is only logged, so nothing opens
        // and no type entry is added.
        if (position == -1) {
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择文件类型", fileTypeNames, (materialDialog, integer, charSequence) -> {
                // The dialog index is read from fileTypeList, which works because fileTypeNames
                // was built in the same order. valueCode must hold an integer string or parseInt
                // throws.
                fileTypeCode = Integer.parseInt(fileTypeList.get(integer).valueCode);
                new LivePermissions(this).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).observe(this, permission -> {
                    switch (permission.anEnum) {
                        case GRANT:
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, "application/pdf");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("*/*");
                            // The result comes back as DOCUMENT_REQUEST_CODE.
                            startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                            break;
                        case DENY:
                            for (String s : permission.permissions) {
                                LogsUtils.e(TAG, "[DENY]：" + s);
                            }
                            break;
                        case RATIONALE:
                            for (String s : permission.permissions) {
                                LogsUtils.e(TAG, "[RATIONALE]：" + s);
                            }
                            break;
                    }
                });
                return null;
            });
        } else {
            // Delete removes the file and its type entry at the same position after confirmation,
            // keeping the two lists aligned for insertProject.
            if (id == 1) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    buyerBillLocalAdapter.remove(position);
                    fileType.remove(position);

                    return null;
                }, "取消", null);
            } else if (id == 0) {
                File file = buyerBillLocalAdapter.getItem(position);
                // Office and PDF names open in DocReadFragment by absolute path, and a file no
                // longer on disk only gets a toast. The suffix match is case-sensitive, so
                // "report.PDF" falls through to the image viewer.
                if (file.getName().endsWith(".doc") || file.getName().endsWith(".docx") || file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx") || file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx") || file.getName().endsWith(".pdf")) {
                    if (!file.exists()) {
                        toast("文件不存在");
                        return;
                    }
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(file.getAbsolutePath()));
                } else {

                    new LivePermissions(this).request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).observe(this, permission -> {
                        switch (permission.anEnum) {
                            case GRANT:
                                // The viewer gets the adapter's picture list and starts at
                                // getPicCurrentItem(position), the index the adapter maps this
                                // grid position to.
                                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(buyerBillLocalAdapter.getPicList(), buyerBillLocalAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                                break;
                            case DENY:
                                for (String s : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + s);
                                }
                                break;
                            case RATIONALE:
                                for (String s : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + s);
                                }
                                break;
                        }
                    });
                }

            }
        }
    }

    /**
     * Loading starts in initView, which requests the type lists, so nothing is left to do here.
     */
    @Override
    protected void initData() {

    }
}
