/*
 * Builds the form for creating a project of one type and sends it to AddProjectViewModel for
 * saving or submitting. The type code comes in through the arguments and decides which sections
 * are shown and which fields are required. Pickers for companies, contacts, the team leader,
 * supervisors and attachments return through onActivityResult, which fills the adapters and the
 * shared mProject. insertProject validates the form, copies the view values into mProject and
 * calls the view model. LiveData observers bring back the type lists and the save result, and a
 * successful save closes the page.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.BuyerBillLocalAdapter;
import com.lanvanex.serve.adapter.ContactsAutoLineAdapter;
import com.lanvanex.serve.adapter.PrjPlanConstructionPersonnelAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.MimeTypes;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentAddProjectBinding;
import com.lanvanex.serve.enums.ProjectType;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.CommCompanyContactsFragment;
import com.lanvanex.serve.fragment.customer.LocalCompanyListFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.AppType1;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.Personnel;
import com.lanvanex.serve.model.ProServeType;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.AddProjectViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AddProjectFragment extends BindMainFragment<FragmentAddProjectBinding, AddProjectViewModel> {

    /**
     * Packs the project type under the "typeCode" key. onCreate reads the same key, so the two
     * must stay in step.
     */
    public static Bundle builder(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeCode", type);
        return bundle;
    }

    /**
     * Written nowhere in this class. The work type is read from rdgWorkType when the project is
     * saved.
     */
    private int WORKType;
    /**
     * Project type code from the arguments. It picks the visible sections in initView and initData
     * and the required fields in insertProject.
     */
    private int prjType;


    /**
     * Chips for the chosen supervisors. The list is kept in step with the comma-joined id string
     * in mProject.supervisor.
     */
    private PrjPlanConstructionPersonnelAdapter mSupervisorAdapter;
    /**
     * Owner-side and client-side contacts. They are created separately so that each side is
     * deduplicated and shown on its own, and insertProject merges them into one list.
     */
    private ContactsAutoLineAdapter mOwnerContactsAdapter;
    private ContactsAutoLineAdapter mClientContactsAdapter;
    /**
     * Grid of attached files. Its item clicks carry a position and type, which
     * onBuyerBillItemClick routes to add, delete or open.
     */
    private BuyerBillLocalAdapter mBuyerBillAdapter;

    /**
     * One Project object is filled over the fragment's life: picker results write ids into it and
     * insertProject copies the form fields in. Values set by an earlier attempt stay in place
     * until they are overwritten.
     */
    private Project mProject;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the argument is missing, the type falls back to 1. requireArguments throws when the
        // fragment was created with no arguments at all.
        prjType = requireArguments().getInt("typeCode", 1);
        mSupervisorAdapter = new PrjPlanConstructionPersonnelAdapter();
        mOwnerContactsAdapter = new ContactsAutoLineAdapter();
        mClientContactsAdapter = new ContactsAutoLineAdapter();
        // Created here so that onAppTypeResponse can call clear() on it, and so that the industry
        // dialog can loop over it before any response has arrived.
        ownersCorpTypes = new ArrayList<>();
        mProject = new Project();
        // Glide is bound to this fragment, so the image loads in the bill grid follow the
        // fragment's lifecycle.
        mBuyerBillAdapter = new BuyerBillLocalAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        // The title is built as "添加" + the type name + "项目", so every type shows its own heading.
        String title = "添加" + ProjectType.getName(prjType) + "项目";
        MainActivity.getInstance().getBuilder().init().setTitleTxt(title).show();
    }

    @Override
    protected FragmentAddProjectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddProjectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // These two calls start the equipment-type and service-type requests. Their results reach
        // mAppTypeResponse1 and mAppSreveTypeResponse through the observers set in initListener.
        viewModel.get_EqType1();
        viewModel.get_serveType();
        // Type 001 shows every section, equipment type included. Type 002 shows the same sections
        // without the equipment type.
        if (prjType == ProjectType.PROJECT_TYPE_001.getCode()) {
            viewBinding.workTypeLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.VISIBLE);
            viewBinding.supervisorLayout.setVisibility(View.VISIBLE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
        } else if (prjType == ProjectType.PROJECT_TYPE_002.getCode()) {
            viewBinding.workTypeLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);
            viewBinding.supervisorLayout.setVisibility(View.VISIBLE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
        } else if (prjType == ProjectType.PROJECT_TYPE_005.getCode()) {
            viewBinding.workTypeLayout.setVisibility(View.GONE);
            viewBinding.txtPlanMoneyLabel.setCompoundDrawables(null, null, null, null);
            viewBinding.txtPlanDeliverTimeLabel.setCompoundDrawables(null, null, null, null);
            viewBinding.supervisorLayout.setVisibility(View.GONE);
            viewBinding.contactsLayout.setVisibility(View.GONE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            viewBinding.qaDaysLayout.setVisibility(View.GONE);
            viewBinding.commissionSheetLayout.setVisibility(View.GONE);
            viewBinding.layEqType.setVisibility(View.GONE);

        } else if (prjType == ProjectType.PROJECT_TYPE_006.getCode()) {
            viewBinding.workTypeLayout.setVisibility(View.GONE);
            viewBinding.txtPlanMoneyLabel.setCompoundDrawables(null, null, null, null);
            viewBinding.txtPlanDeliverTimeLabel.setCompoundDrawables(null, null, null, null);
            viewBinding.supervisorLayout.setVisibility(View.GONE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.GONE);
            viewBinding.qaDaysLayout.setVisibility(View.GONE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);

        } else {
            viewBinding.supervisorLayout.setVisibility(View.VISIBLE);
            viewBinding.contactsLayout.setVisibility(View.VISIBLE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            viewBinding.qaDaysLayout.setVisibility(View.VISIBLE);
            viewBinding.commissionSheetLayout.setVisibility(View.VISIBLE);
            viewBinding.layEqType.setVisibility(View.GONE);
        }
        // The three chip lists use a flow layout so names wrap onto new rows. The attachment grid
        // has a fixed four columns.
        viewBinding.recyclerViewSupervisor.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewSupervisor.setAdapter(mSupervisorAdapter);
        viewBinding.recyclerViewOwnerContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewOwnerContacts.setAdapter(mOwnerContactsAdapter);
        viewBinding.recyclerViewClientContacts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewClientContacts.setAdapter(mClientContactsAdapter);
        viewBinding.recyclerViewBuyerBill.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewBuyerBill.setAdapter(mBuyerBillAdapter);
        // Focus goes to the outer container, so the form opens without any text field holding
        // focus.
        viewBinding.addProjectLayout.setFocusable(true);
        viewBinding.addProjectLayout.setFocusableInTouchMode(true);
        viewBinding.addProjectLayout.requestFocus();

        // setFilters replaces every filter the layout gave the amount field with this single one.
        InputFilter[] filters = {new DecimalDigitsInputFilter(9, 2)};
        viewBinding.etxtPlanMoney.setFilters(filters);
        viewBinding.txtPrjType.setText(ProjectType.getName(prjType));
    }

    /**
     * Equipment types for the equipment dialog. The response handler replaces the list and the
     * click handler reads it.
     */
    List<AppType1> eqTypeList = new ArrayList<>();
    /**
     * A null response is ignored. An empty or missing payload clears the list, so the equipment
     * dialog then does nothing. Otherwise the field takes the response list itself.
     */
    private void mAppTypeResponse1(HttpResponse<List<AppType1>> response) {
        if (response == null)
            return;
        if (response.response == null || response.response.size() == 0) {
            eqTypeList.clear();
            return;
        }
        // response.response.get(0) is safe here, because the empty case returned above.
        Log.i(TAG, "mAppTypeResponse: " + response.response + "-----" + response.response.get(0).type);
        eqTypeList = response.response;
    }
    /**
     * Service types for the service dialog, handled the same way as eqTypeList.
     */
    List<ProServeType> serveList = new ArrayList<>();
    private void mAppSreveTypeResponse(HttpResponse<List<ProServeType>> response) {
        if (response == null)
            return;
        if (response.response == null || response.response.size() == 0) {
            serveList.clear();
            return;
        }
        Log.i(TAG, "mAppTypeResponse: " + response.response + "-----" + response.response.get(0).serviceName);
        serveList = response.response;
    }
    @Override
    protected void initListener() {
        // All four observers are tied to this fragment's lifecycle. Results that arrive after it
        // is destroyed are not delivered to these handlers.
        viewModel.mAppTypeResponse1.observe(this, this::mAppTypeResponse1);
        viewModel.mAppSreveTypeResponse.observe(this, this::mAppSreveTypeResponse);
        viewModel.mHttpResponse.observe(this, this::onHttpResponse);
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);

        // The dialog lists the names in the same order as ownersCorpTypes, so the chosen index
        // maps straight back to the matching AppType. With no industry types loaded the dialog
        // opens with an empty list.
        viewBinding.txtOwnersCorpType.setOnClickListener(
                v -> {
                    List<String> list = new ArrayList<>();
                    for (AppType appType : ownersCorpTypes
                    ) {
                        list.add(appType.valueName);
                    }

                    MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择行业类型", list, (dialog, index, text) -> {
                        viewBinding.txtOwnersCorpType.setText(text);
                        // The code goes into mProject at once. insertProject checks
                        // ownersCorptype, not the text view, when it requires an industry type.
                        mProject.ownersCorptype = ownersCorpTypes.get(index).valueCode;
                        mProject.ownersCorptype_CN = ownersCorpTypes.get(index).valueName;
                        return null;
                    });

                }

        );
        viewBinding.txtPlanDeliverTime.setOnClickListener(
                v -> {
                    DateTimePickerDialog pickerDialog = new DateTimePickerDialog(requireContext());
                    pickerDialog.setType(true, true, true);
                    // The picker gives a full date-time string, which is cut down to
                    // year-month-day for display. insertProject later sends that displayed text as
                    // planDeliverTime.
                    pickerDialog.setOnDateSelectListener(dateTime -> {
                        viewBinding.txtPlanDeliverTime.setText(TimeUtils.formatInterTransformation(dateTime, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
                    });
                    pickerDialog.show();
                }
        );
        viewBinding.txtPrjTeamLeader.setOnClickListener(
                v -> {
                    // The chosen person comes back under request code 317. onActivityResult then
                    // shows the real name and stores the userId as prjTeamLeader.
                    MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE), 317);
                }
        );

        viewBinding.txtSupervisor.setOnClickListener(
                v -> {
                    // The result comes back under 714. onActivityResult replaces the whole
                    // supervisor list with the new selection rather than appending to it.
                    MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder2(RoleCode.PRODUCTION_SUPERVISION, true, true), 714);
                }
        );

        viewBinding.txtOwnerContacts.setOnClickListener(
                v -> {
                    // Owner contacts can only be picked after an owner company has been chosen.
                    // Until then a tap does nothing.
                    if (StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString())) {
                        return;
                    }
                    MainActivity.getInstance().startFragment(CommCompanyContactsFragment.class, CommCompanyContactsFragment.builder("", "", true), IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE);
                }
        );

        // The chosen equipment type is kept only as the view's text. insertProject reads it back
        // as eqType.
        viewBinding.tvEQType.setOnClickListener(v -> {
            if (eqTypeList == null || eqTypeList.size() == 0) return;
            List<String> list = new ArrayList<>();
            for (AppType1 appType : eqTypeList
                    ) {
                list.add(appType.type);
            }

            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择设备类型", list, (dialog, index, text) -> {
                viewBinding.tvEQType.setText(text);
                return null;
            });
        });

        // Codes and names are collected in the same order, so a name's position gives its code.
        viewBinding.serveType.setOnClickListener(v -> {
            if (serveList == null || serveList.size() == 0) return;
            List<String> serviceCodes = new ArrayList<>();
            List<String> serviceNames = new ArrayList<>();
            for (ProServeType appType : serveList
            ) {
                serviceCodes.add(appType.serviceCode);
                serviceNames.add(appType.serviceName);
            }

            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择服务类型", serviceNames, (dialog, index, text) -> {
                viewBinding.serveType.setText(text);
                // Both values stay null until a service is picked, and insertProject copies
                // whatever they hold into mProject.
                serviceNameString = "" + text;
                // The code is found through the name's position in serviceNames. indexOf returns the
                // first match, so services sharing a name resolve to the first one's code.
                serviceCodeString = "" + serviceCodes.get(serviceNames.indexOf(text));
                return null;
            });
        });

        // Same guard as for owner contacts: with no client company chosen, a tap does nothing. The
        // result comes back under CONTACTS2_REQUEST_CODE.
        viewBinding.txtClientContacts.setOnClickListener(
                view -> {
                    if (StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString())) {
                        return;
                    }
                    MainActivity.getInstance().startFragment(CommCompanyContactsFragment.class, CommCompanyContactsFragment.builder("", "", true), IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE);
                }
        );

        viewBinding.txtOwnerCompany.setOnClickListener(
                view -> {
                    // Both company pickers open the same list. Only the request code tells
                    // onActivityResult whether the owner or the client field gets the result.
                    MainActivity.getInstance().startFragment(LocalCompanyListFragment.class, null, IntentConstants.IntentCode.COMPANY1_REQUEST_CODE);
                }
        );
        viewBinding.txtClientCompany.setOnClickListener(
                view -> {
                    MainActivity.getInstance().startFragment(LocalCompanyListFragment.class, null, IntentConstants.IntentCode.COMPANY2_REQUEST_CODE);
                }
        );
        viewBinding.txtCommissionSheet.setOnClickListener(v -> {
            // Storage access is requested first. Only GRANT opens the document picker, while
            // RATIONALE and DENY just log the permission names and show nothing to the user.
            new LivePermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, permission -> {
                        switch (permission.anEnum) {
                            case RATIONALE:
                                for (String p : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + p);
                                }
                                break;
                            case GRANT:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                // EXTRA_MIME_TYPES narrows the picker to MimeTypes.ALL even though
                                // the main type is the wildcard.
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                // 设置过滤
                                intent.setType("*/*");

                                // The picker is started from the fragment so DOCUMENT_REQUEST_CODE
                                // comes back to this fragment's onActivityResult. That is the same
                                // path as the add tile in the bill grid.
                                AddProjectFragment.this.startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
                                break;
                            case DENY:
                                for (String p : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + p);
                                }
                                break;
                        }
                    });
        });
        viewBinding.btnSave.setOnClickListener(
                v -> {
                    // Save and submit share one path. The flag only decides the stricter checks
                    // and the status values.
                    insertProject(false);
                }
        );

        viewBinding.btnSubmit.setOnClickListener(
                v -> {
                    insertProject(true);
                }
        );
        // The position is captured when the chip is tapped and used again when the dialog is
        // confirmed. The adapter gets back the same list with that element removed.
        mOwnerContactsAdapter.setOnItemClickListener((view, itemView, position, type) -> {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mOwnerContactsAdapter.getItem(position).contactBy + "吗?", "确认", dialog -> {
                List<ProjectContacts> list = mOwnerContactsAdapter.getList();
                list.remove(position);
                mOwnerContactsAdapter.setList(list);
                return null;
            }, "取消", null);
        });

        mClientContactsAdapter.setOnItemClickListener((view, itemView, position, type) -> {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mClientContactsAdapter.getItem(position).contactBy + "吗?", "确认", dialog -> {
                List<ProjectContacts> list = mClientContactsAdapter.getList();
                list.remove(position);
                mClientContactsAdapter.setList(list);
                return null;
            }, "取消", null);
        });

        // After a removal the id string is rebuilt from the remaining chips. For example, ids 3, 7
        // and 9 with 7 removed give "3,9", and removing the last chip gives an empty string.
        mSupervisorAdapter.setOnItemClickListener((view, itemView, position, type) -> {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + mSupervisorAdapter.getItem(position).name + "吗?", "确认", dialog -> {
                List<Personnel> list = mSupervisorAdapter.getList();
                list.remove(position);
                mSupervisorAdapter.setList(list);

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).id);
                    if (i < list.size() - 1) {
                        sb.append(",");
                    }
                }
                mProject.supervisor = sb.toString();
                return null;
            }, "取消", null);
        });


        // Add, delete and open are all routed by onBuyerBillItemClick from the position and type
        // the adapter reports.
        mBuyerBillAdapter.setOnItemClickListener((view, itemView, position, type) -> {
            onBuyerBillItemClick(position, type);
        });
    }


    @Override
    protected void initData() {
        // Types 001 and 002 default the client-visibility choice to yes and every other type
        // defaults it to no. insertProject turns this choice into clientStatus.
        viewModel.initTypes();
        Log.i(TAG, "initData: prjType " + this.prjType);
        if (this.prjType == ProjectType.PROJECT_TYPE_001.getCode() || this.prjType == ProjectType.PROJECT_TYPE_002.getCode()) {
            viewBinding.showProRadio.setChecked(true);
        } else {
            viewBinding.showProRadiono.setChecked(true);
        }

        // The material-source and service-type sections appear only for 001, 002 and 006. For
        // types "1", "2" and "6", insertProject requires a material choice.
        if (this.prjType == ProjectType.PROJECT_TYPE_001.getCode() || this.prjType == ProjectType.PROJECT_TYPE_002.getCode() || this.prjType == ProjectType.PROJECT_TYPE_006.getCode()) {
            viewBinding.cailiaoLayout.setVisibility(View.VISIBLE);
            viewBinding.serveTypeLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.cailiaoLayout.setVisibility(View.GONE);
            viewBinding.serveTypeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Filled by the service dialog and copied into mProject on every save or submit.
     */
    private String serviceNameString;
    private String serviceCodeString;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Owner contacts: any picked contact whose mobilePhone equals the contactTel of a contact
        // already shown is dropped before conversion. For example, with "111" already listed and
        // "111" and "222" picked, only "222" is added.
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompanyContact> commCompanyContacts = (List<CommCompanyContact>) Objects.requireNonNull(bundle).getSerializable("list");
            if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList()) && mOwnerContactsAdapter.getList().size() > 0) {
                for (int j = 0; j < mOwnerContactsAdapter.getList().size(); j++) {
                    // A new iterator is made for each existing contact, so every picked entry is
                    // checked against every contact already in the list.
                    Iterator<CommCompanyContact> iterator = Objects.requireNonNull(commCompanyContacts).iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(iterator.next().mobilePhone, mOwnerContactsAdapter.getList().get(j).contactTel)) {
                            iterator.remove();
                        }
                    }
                }
            }
            List<ProjectContacts> contactsList = new ArrayList<>();
            if (StringUtils.isNotBlank(commCompanyContacts) && commCompanyContacts.size() > 0) {
                for (CommCompanyContact contact : commCompanyContacts) {
                    ProjectContacts projectContacts = new ProjectContacts();
                    projectContacts.corpId = contact.companyId;
                    projectContacts.contactBy = contact.customerName;
                    // Owner contacts get contactType "2" and client contacts get "1". That value
                    // is what keeps the two sides apart once insertProject merges them into one
                    // list.
                    projectContacts.contactType = "2";
                    projectContacts.department = contact.department;
                    projectContacts.contactTel = contact.mobilePhone;
                    projectContacts.corpName = contact.companyName;
                    contactsList.add(projectContacts);
                }

            }

            // New contacts are appended to the ones already shown, and the chip list is shown only
            // while it holds at least one entry.
            mOwnerContactsAdapter.add(contactsList);
            if (mOwnerContactsAdapter.getList().size() > 0) {
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerViewOwnerContacts.setVisibility(View.GONE);
            }
        }
        // Client contacts are handled in the same way, deduplicated by phone against the contacts
        // already on the client side.
        if (requestCode == IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            List<CommCompanyContact> commCompanyContacts = (List<CommCompanyContact>) Objects.requireNonNull(bundle).getSerializable("list");
            if (StringUtils.isNotBlank(mClientContactsAdapter.getList()) && mClientContactsAdapter.getList().size() > 0) {
                for (int j = 0; j < mClientContactsAdapter.getList().size(); j++) {
                    Iterator<CommCompanyContact> iterator = Objects.requireNonNull(commCompanyContacts).iterator();
                    while (iterator.hasNext()) {
                        if (Objects.equals(iterator.next().mobilePhone, mClientContactsAdapter.getList().get(j).contactTel)) {
                            iterator.remove();
                        }
                    }
                }
            }

            List<ProjectContacts> contactsList = new ArrayList<>();
            if (StringUtils.isNotBlank(commCompanyContacts) && commCompanyContacts.size() > 0) {
                for (CommCompanyContact contact : commCompanyContacts) {
                    ProjectContacts projectContacts = new ProjectContacts();
                    projectContacts.corpId = contact.companyId;
                    projectContacts.contactBy = contact.customerName;
                    projectContacts.contactType = "1";
                    projectContacts.department = contact.department;
                    projectContacts.contactTel = contact.mobilePhone;
                    projectContacts.corpName = contact.companyName;
                    contactsList.add(projectContacts);
                }

            }

            mClientContactsAdapter.add(contactsList);
            if (mClientContactsAdapter.getList().size() > 0) {
                viewBinding.recyclerViewClientContacts.setVisibility(View.VISIBLE);
            } else {
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            }
        }
        // Team-leader result: a single entry under "entity". A null entry leaves the current
        // leader unchanged.
        if (requestCode == 317 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            DetailsPsnBean item = (DetailsPsnBean) bundle.getSerializable("entity");
            if (item != null) {
                viewBinding.txtPrjTeamLeader.setText(item.realName);
                mProject.prjTeamLeader = item.userId;
            }
        }
        // Supervisor result: the list under "list" replaces the chips, and the ids are joined with
        // commas. For example, userIds 4 and 9 become "4,9".
        if (requestCode == 714 && resultCode == RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            List<DetailsPsnBean> list = (List<DetailsPsnBean>) bundle.getSerializable("list");
            List<Personnel> contactsView = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                Personnel contact = new Personnel();
                contact.name = list.get(i).realName;
                contact.id = list.get(i).userId;
                contactsView.add(contact);

                sb.append(contact.id);
                if (i < list.size() - 1) {
                    sb.append(",");
                }
            }
            mSupervisorAdapter.setList(contactsView);
            mProject.supervisor = sb.toString();
            viewBinding.recyclerViewSupervisor.setVisibility(contactsView.size() > 0 ? View.VISIBLE : View.GONE);
        }
        // Owner company result: the company id goes into serviceOwnerId. The client company text
        // is filled with the same name only if it is still empty.
        if (requestCode == IntentConstants.IntentCode.COMPANY1_REQUEST_CODE && resultCode == RESULT_OK) {
            CustomerCompany company = (CustomerCompany) Objects.requireNonNull(data).getSerializableExtra("company");
            if (company != null) {
                viewBinding.txtOwnerCompany.setText(company.companyName);
                mProject.serviceOwnerId = company.companyId;
                if (StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString())) {
                    viewBinding.txtClientCompany.setText(company.companyName);
                }
            }

            // When owner and client have the same name, the client contacts are cleared and
            // hidden. The submit check further down also asks for client contacts only when the
            // two names differ.
            if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                mClientContactsAdapter.clear();
                viewBinding.clientContactsLayout.setVisibility(View.GONE);
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            } else {
                viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
            }

        }
        // Client company result: the company id goes into serviceBuyerId, and the same name
        // comparison decides whether client contacts stay visible.
        if (requestCode == IntentConstants.IntentCode.COMPANY2_REQUEST_CODE && resultCode == RESULT_OK) {
            CustomerCompany company = (CustomerCompany) Objects.requireNonNull(data).getSerializableExtra("company");
            if (company != null) {
                viewBinding.txtClientCompany.setText(company.companyName);
                mProject.serviceBuyerId = company.companyId;
            }
            if (Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                mClientContactsAdapter.clear();
                viewBinding.clientContactsLayout.setVisibility(View.GONE);
                viewBinding.recyclerViewClientContacts.setVisibility(View.GONE);
            } else {
                viewBinding.clientContactsLayout.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            // The content URI is resolved to a file path, and the file is added to the grid only
            // if it exists at that path.
            Uri fileUri = Objects.requireNonNull(data).getData();
            String filePath = FileUtils.getRealPath(requireContext(), fileUri);
            File file = new File(filePath);
            if (file.exists()) {
                mBuyerBillAdapter.add(file);
            }
        }
        // Album result: the image is resolved to a path and compressed into a new file name. The
        // file is added only when the save reports success and the new file exists.
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            String imagePath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
            String newFileName = FileManageHelper.createPicturesName();
            boolean saveSuccess = CompressImg.saveCompressImg(imagePath, newFileName);
            if (saveSuccess) {
                File file = new File(newFileName);
                if (file.exists()) {
                    mBuyerBillAdapter.add(file);
                }
            }
        }
    }


    /**
     * isSubmit is true for submit (prjStatus "1") and false for save (prjStatus "0"). Field checks
     * run in order, and the first failure shows a toast and stops before anything is sent.
     */
    private void insertProject(boolean isSubmit) {
        // prjType is written as the integer's text, so the later checks compare against strings
        // such as "1", "5" and "6".
        mProject.prjType = prjType + "";
        mProject.prjType_CN = ProjectType.getName(prjType);

        if (StringUtils.isEmpty(mProject.prjType)) {
            toast("请选择项目类型");
            return;
        }
        // The project name is required for both save and submit.
        if (StringUtils.isEmpty(viewBinding.etxtPrjName.getText().toString())) {
            toast("项目名称不能为空");
            return;
        }

        if (isSubmit) {
            // Everything inside this block applies to submit only. A save skips it and goes
            // straight to the work-type and material checks.
            if (StringUtils.isEmpty(viewBinding.txtPrjTeamLeader.getText().toString())) {
                toast("施工负责人不能为空");
                return;
            }
            // Types "1" and "2" need both the fault description and the repair requirement.
            if ((Objects.equals(mProject.prjType, "1") || Objects.equals(mProject.prjType, "2")) && StringUtils.isEmpty(viewBinding.etxtEqFallure.getText().toString())) {
                toast("设备故障不能为空");
                return;
            }

            if ((Objects.equals(mProject.prjType, "1") || Objects.equals(mProject.prjType, "2")) && StringUtils.isEmpty(viewBinding.etxtRequierment.getText().toString())) {
                toast("修复要求不能为空");
                return;
            }

            // The amount and the delivery date are required for every type except "5" and "6",
            // matching the labels whose drawables initView clears.
            if ( (!Objects.equals(mProject.prjType, "5") && !Objects.equals(mProject.prjType, "6")) && StringUtils.isEmpty(viewBinding.etxtPlanMoney.getText().toString())) {
                toast("项目金额不能为空");
                return;
            }

            // Type "1" additionally needs an equipment type and a service type.
            if (Objects.equals(mProject.prjType, "1") && StringUtils.isEmpty(viewBinding.tvEQType.getText().toString())) {
                toast("设备类型不能为空");
                return;
            }

            if (Objects.equals(mProject.prjType, "1") && StringUtils.isEmpty(viewBinding.serveType.getText().toString())) {
                toast("服务类型不能为空");
                return;
            }

            if ( (!Objects.equals(mProject.prjType, "5") && !Objects.equals(mProject.prjType, "6")) && StringUtils.isEmpty(viewBinding.txtPlanDeliverTime.getText().toString())) {
                toast("请选择计划交付日期");
                return;
            }

            // Every type but "5" needs the owner company, owner department, at least one owner
            // contact, an industry type and a client company.
            if ( (!Objects.equals(mProject.prjType, "5")) && StringUtils.isEmpty(viewBinding.txtOwnerCompany.getText().toString())) {
                toast("业主单位不能为空");
                return;
            }

            if ( (!Objects.equals(mProject.prjType, "5")) && StringUtils.isEmpty(viewBinding.etxtOwnerDept.getText().toString())) {
                toast("业主部门不能为空");
                return;
            }

            if ( (!Objects.equals(mProject.prjType, "5")) && (StringUtils.isBlank(mOwnerContactsAdapter.getList()) || mOwnerContactsAdapter.getList().size() == 0)) {
                toast("请添加业主联系人");
                return;
            }

            if ((!Objects.equals(mProject.prjType, "5")) && StringUtils.isEmpty(mProject.ownersCorptype)) {
                toast("请选择行业类型");
                return;
            }

            if ( (!Objects.equals(mProject.prjType, "5")) && StringUtils.isEmpty(viewBinding.txtClientCompany.getText().toString())) {
                toast("委托方不能为空");
                return;
            }

            // This check has no type condition, so client contacts are required whenever the owner
            // and client names differ, type "5" included.
            if (!Objects.equals(viewBinding.txtOwnerCompany.getText().toString(), viewBinding.txtClientCompany.getText().toString())) {
                if (StringUtils.isBlank(mClientContactsAdapter.getList()) || mClientContactsAdapter.getList().size() == 0) {
                    toast("请添加委托方联系人");
                    return;
                }
            }
        }


        // These two radio checks run for save as well as submit. The work type is needed for every
        // type but "5" and "6", and the material source for "1", "2" and "6".
        if ((!Objects.equals(mProject.prjType, "5") && !Objects.equals(mProject.prjType, "6")) && (viewBinding.rdgWorkType.getCheckedRadioButtonId() == -1)) {
            toast("请选择施工方式");
            return;
        }

        if ((Objects.equals(mProject.prjType, "1") || Objects.equals(mProject.prjType, "2") || Objects.equals(mProject.prjType, "6")) && viewBinding.cailiaoGroup.getCheckedRadioButtonId() == -1) {
            toast("请选择材料来源");
            return;
        }
        int i = Integer.parseInt(mProject.prjType);
        if (i != 1 || i != 2 || i != 6) {
            mProject.materialType = 0;
        }
        // The checked material radio sets materialType: the first gives 1, the second 2 and the
        // third 3.
        if (viewBinding.cailiaoradio1.isChecked()) {
            mProject.materialType = 1;
        } else if (viewBinding.cailiaoradio2.isChecked()) {
            mProject.materialType = 2;
        } else if (viewBinding.cailiaoradio3.isChecked()) {
            mProject.materialType = 3;
        }
        // clientStatus is 1 only when the yes radio is checked, and 0 otherwise.
        if (viewBinding.showProStateGroup.getCheckedRadioButtonId() == R.id.showProRadio) {
            mProject.clientStatus = 1;
        } else {
            mProject.clientStatus = 0;
        }
        mProject.serviceName = serviceNameString;
        mProject.serviceCode = serviceCodeString;
        mProject.sellerBillno = viewBinding.etxtSellerBillNo.getText().toString();
        mProject.prjName = viewBinding.etxtPrjName.getText().toString();
        mProject.eqType = viewBinding.tvEQType.getText().toString();
        mProject.eqFallure = viewBinding.etxtEqFallure.getText().toString();
        mProject.requierment = viewBinding.etxtRequierment.getText().toString();
        // An empty warranty-days field gives 0. Any other text must parse as an int.
        mProject.qaDays = StringUtils.isNotEmpty(viewBinding.etxtQaDays.getText().toString()) ? Integer.parseInt(viewBinding.etxtQaDays.getText().toString()) : 0;
        mProject.planMoney = viewBinding.etxtPlanMoney.getText().toString();
        // An empty quantity field gives 0f. Otherwise the text is parsed as a float.
        mProject.planQuantiy = StringUtils.isNotEmpty(viewBinding.etxtPlanQuantiy.getText().toString()) ? Float.parseFloat(viewBinding.etxtPlanQuantiy.getText().toString()) : 0f;
        mProject.planDeliverTime = viewBinding.txtPlanDeliverTime.getText().toString();
        mProject.serviceOwner = viewBinding.txtOwnerCompany.getText().toString();
        mProject.ownerDept = viewBinding.etxtOwnerDept.getText().toString();
        mProject.serviceBuyer = viewBinding.txtClientCompany.getText().toString();
        mProject.buyerBillno = viewBinding.etxtBuyerBillNo.getText().toString();
        mProject.remark = viewBinding.etxtRemark.getText().toString();
        // The work type maps full outsourcing to 1 and half outsourcing to 2. Any other state,
        // including no choice for types 5 and 6, gives 0.
        if (viewBinding.rdgWorkType.getCheckedRadioButtonId() == R.id.rdoOutsourcing) {
            //外包
            mProject.isOutsource = 1;

        } else if (viewBinding.rdgWorkType.getCheckedRadioButtonId() == R.id.halfRdoOutsourcing) {
            mProject.isOutsource = 2;

        } else {
            mProject.isOutsource = 0;

        }

        // Submit sets status "1" and isMsg to 1. Save sets status "0" and leaves isMsg as it was.
        if (isSubmit) {
            mProject.prjStatus = "1";
            mProject.isMsg = 1;
        } else {
            mProject.prjStatus = "0";
        }
        // Owner contacts come first, then client contacts. The side of each one is carried by its
        // contactType.
        List<ProjectContacts> contacts = new ArrayList<>();
        if (StringUtils.isNotBlank(mOwnerContactsAdapter.getList())) {
            contacts.addAll(mOwnerContactsAdapter.getList());
        }
        if (StringUtils.isNotBlank(mClientContactsAdapter.getList())) {
            contacts.addAll(mClientContactsAdapter.getList());
        }
        // Both buttons stay disabled until onHttpResponse. A failure enables them again, and a
        // success leaves the page, so a second tap cannot send the project twice.
        viewBinding.btnSubmit.setEnabled(false);
        viewBinding.btnSave.setEnabled(false);
        viewModel.insertProject(mProject, contacts, mBuyerBillAdapter.getList());
    }

    private List<AppType> ownersCorpTypes;

    /**
     * A null response leaves the list untouched, and a null payload empties it. Otherwise only
     * entries whose typeCode equals INDUSTRY_TYPE_CODE are kept for the industry dialog.
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null)
            return;
        ownersCorpTypes.clear();
        if (response.response == null)
            return;
        for (AppType item : response.response) {
            if (Objects.equals(item.typeCode, TypeCode.INDUSTRY_TYPE_CODE)) {
                ownersCorpTypes.add(item);
            }
        }
    }

    /**
     * Any code other than 200 enables the buttons again and shows the server message. A 200
     * reports success, sets RESULT_OK for the previous page and pops this fragment.
     */
    private void onHttpResponse(HttpResponse<String> response) {
        if (response == null)
            return;
        if (response.code != 200) {
            viewBinding.btnSubmit.setEnabled(true);
            viewBinding.btnSave.setEnabled(true);
            toast(response.msg);
            return;
        }
        toast("添加成功");

        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * Position -1 is the add tile, which requests storage permission and then opens the same
     * document picker as the commission sheet. Type 1 asks before removing the file. Type 0 opens
     * the file.
     */
    private void onBuyerBillItemClick(int position, long type) {
        if (position == -1) {
            new LivePermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, permission -> {
                        switch (permission.anEnum) {
                            case RATIONALE:
                                for (String p : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + p);
                                }
                                break;
                            case GRANT:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypes.ALL);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");

                                AddProjectFragment.this.startActivityForResult(intent, IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);

                                break;
                            case DENY:
                                for (String p : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + p);
                                }
                                break;
                        }
                    });
            return;
        }


        if (type == 1) {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认",
                    dialog -> {
                        mBuyerBillAdapter.remove(position);
                        return null;
                    }, "取消", null);
            return;
        }
        if (type == 0) {
            File item = mBuyerBillAdapter.getItem(position);

            // Office documents and PDFs open in DocReadFragment, but only if the file still
            // exists. Any other extension is treated as an image.
            if (item.getName().endsWith(".doc") || item.getName().endsWith(".docx") ||
                    item.getName().endsWith(".xls") || item.getName().endsWith(".xlsx") ||
                    item.getName().endsWith(".ppt") || item.getName().endsWith(".pptx") ||
                    item.getName().endsWith(".pdf")) {
                if (item.exists()) {
                    MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(item.getAbsolutePath()));
                } else {
                    toast("文件不存在");
                }
            } else {
                new LivePermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .observe(this, permission -> {
                            switch (permission.anEnum) {
                                case RATIONALE:
                                    for (String p : permission.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + p);
                                    }
                                    break;
                                case GRANT:
                                    // The image viewer gets the adapter's picture list.
                                    // getPicCurrentItem turns the grid position into an index
                                    // within that list, since documents are not in it.
                                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mBuyerBillAdapter.getPicList(), mBuyerBillAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                                    break;
                                case DENY:
                                    for (String p : permission.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + p);
                                    }
                                    break;
                            }
                        });
            }

        }
    }
}
