/*
 * Form screen that either adds a customer contact or edits one, chosen by whether an entity
 * argument was passed. In edit mode the fields are prefilled from the entity and the toolbar gains
 * a confirmed delete action. Industry types load through viewModel.initTypes and feed a pick-one
 * dialog; tapping the company field opens CustomerCompanyListFragment with request code 307, and
 * its result fills company fields, asking the view model for company details when the picked
 * company has no address. Save checks the required fields, then sends an insert or an update;
 * successful insert or delete responses set RESULT_OK and return to the previous page.
 */
package com.lanvanex.serve.fragment.customer;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentAddCustomerBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.CustomerCompany;
import com.lanvanex.serve.model.TianYanChaDetailsResponse;
import com.lanvanex.serve.viewmodel.AddCustomerViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddCustomerFragment extends BindMainFragment<FragmentAddCustomerBinding, AddCustomerViewModel> {

    /**
     * An empty bundle leaves entity null, which puts the screen in add mode.
     */
    public static Bundle builder() {
        return new Bundle();
    }

    public static Bundle builder(CommCompanyContact entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        return bundle;
    }


    /**
     * Null means add mode; in edit mode its companyId is replaced when another company is picked.
     */
    private CommCompanyContact entity;
    /**
     * 业主单位 行业类型
     */
    private List<AppType> ownersCorpTypes;

    /**
     * Short company name, set from a picked company or from the details lookup; only the insert
     * request sends it.
     */
    private String forShort;
    /**
     * Set only when a company is picked, so a save without picking one sends null here.
     */
    private String base;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializable yields null when the key is absent, which is the add-mode case.
        entity = (CommCompanyContact) requireArguments().getSerializable("entity");
        ownersCorpTypes = new ArrayList<>();
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init();
        if (entity != null) {
            builder.setTitleTxt("修改客户");
            builder.setRightTxt("删除").setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?\n\n" + "点击确认后无法撤销!", "确认", dialog -> {
                        // Deletes by the contact's customerId; the result arrives in
                        // onDeleteCustomerContactsResponse.
                        viewModel.deleteCustomerContacts(entity.customerId);
                        return null;
                    }, "取消", null);
                }
            });

        } else {
            builder.setTitleTxt("添加客户");
        }


        builder.show();


    }

    @Override
    protected FragmentAddCustomerBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddCustomerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        if (entity != null) {
            viewBinding.etxtName.setText(entity.customerName);
            // Sex is stored as text; any value other than these two leaves no radio checked, so
            // saving will prompt for it.
            if (Objects.equals(entity.sex, "男")) {
                viewBinding.rdoMen.setChecked(true);
            } else if (Objects.equals(entity.sex, "女")) {
                viewBinding.rdoWomen.setChecked(true);
            }
            viewBinding.etxtMobile.setText(entity.mobilePhone);
            viewBinding.txtCustomerCompany.setText(entity.companyName);
            viewBinding.txtOwnersCorpType.setText(entity.bizType);
            viewBinding.etxtDepartment.setText(entity.department);
            viewBinding.etxtPosition.setText(entity.position);
            viewBinding.etxtAddress.setText(entity.address);
            viewBinding.etxtEmail.setText(entity.email);
            viewBinding.etxtComAddress.setText(entity.comAddress);

        }
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mInsertCustomerContactsResponse.observe(this, this::onInsertCustomerContactsResponse);
        viewModel.mDeleteCustomerContactsResponse.observe(this, this::onDeleteCustomerContactsResponse);
        viewModel.mGetCompanyDetailsResponse.observe(this, this::onGetCompanyDetailsResponse);


        viewBinding.txtOwnersCorpType.setOnClickListener(v -> {
            List<String> types = new ArrayList<>();
            // The choice list is rebuilt from ownersCorpTypes on every tap, so before the types
            // arrive the dialog shows no entries.
            for (AppType appType : ownersCorpTypes) {
                types.add(appType.valueName);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择行业类型", types, (dialog, index, text) -> {
                // Only the chosen display text is stored; it is sent as the industry type on save.
                viewBinding.txtOwnersCorpType.setText(text);
                return null;
            });
        });

        viewBinding.txtCustomerCompany.setOnClickListener(v -> {
            // Request code 307 must match the check in onActivityResult.
            MainActivity.getInstance().startFragment(CustomerCompanyListFragment.class, null, 307);
        });

        viewBinding.btnSave.setOnClickListener(v -> {
            if (entity != null) {
                updateCustomerContacts();
            } else {
                insertCustomerContacts();
            }
        });

    }

    @Override
    protected void initData() {
        viewModel.initTypes();
    }

    /**
     * A null response leaves any earlier list in place.
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        //业主行业
        ownersCorpTypes.clear();
        // The list is cleared first so repeated responses do not duplicate entries. Only entries
        // whose typeCode is INDUSTRY_TYPE_CODE are kept.
        for (AppType appType : response.response) {
            if (Objects.equals(appType.typeCode, TypeCode.INDUSTRY_TYPE_CODE)) {
                ownersCorpTypes.add(appType);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 307 && resultCode == RESULT_OK) {
            // requireNonNull throws when the result carries no Intent; the "company" extra must
            // hold a CustomerCompany.
            CustomerCompany item = (CustomerCompany) Objects.requireNonNull(data).getSerializableExtra("company");
            // In add mode the company id is not kept; insert sends the company name instead.
            if (entity != null) {
                entity.companyId = item.companyId;
            }
            // If the picked company has an empty address, both address fields and forShort are
            // left as they were until the details response arrives; otherwise they are filled from
            // the picked company straight away.
            if (StringUtils.isEmpty(item.comAddress)) {
                viewModel.getCompanyDetails(item.companyName);
            } else {
                forShort = item.forShort;
                viewBinding.etxtComAddress.setText(item.comAddress);
                viewBinding.etxtAddress.setText(item.comAddress);
            }
            // base, company name and industry type are always overwritten from the picked company,
            // replacing a type chosen earlier in the dialog.
            base = item.base;
            viewBinding.txtCustomerCompany.setText(item.companyName);
            viewBinding.txtOwnersCorpType.setText(item.bizType);
        }
    }

    /**
     * 新增
     */
    private void insertCustomerContacts() {
        if (StringUtils.isEmpty(viewBinding.etxtName.getText().toString())) {
            toast("请填写客户姓名");
            return;
        }
        // -1 means no radio button in the group is checked.
        if (viewBinding.rdgSex.getCheckedRadioButtonId() == -1) {
            toast("请选择客户性别");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtMobile.getText().toString())) {
            toast("请填写客户手机号");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtCustomerCompany.getText().toString())) {
            toast("请选择客户单位");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtOwnersCorpType.getText().toString())) {
            toast("请选择行业类型");
            return;
        }

        // Sex is sent as 1 when rdoMen is checked and 2 for any other checked button.
        viewModel.insertCustomerContacts(
                viewBinding.txtCustomerCompany.getText().toString(),
                base,
                viewBinding.txtOwnersCorpType.getText().toString(),
                viewBinding.etxtName.getText().toString(),
                viewBinding.rdgSex.getCheckedRadioButtonId() == R.id.rdoMen ? 1 : 2,
                viewBinding.etxtMobile.getText().toString(),
                viewBinding.etxtDepartment.getText().toString(),
                viewBinding.etxtPosition.getText().toString(),
                viewBinding.etxtAddress.getText().toString(),
                viewBinding.etxtEmail.getText().toString(),
                viewBinding.etxtComAddress.getText().toString(),
                forShort

        );


    }

    /**
     * 修改
     */
    private void updateCustomerContacts() {
        if (StringUtils.isEmpty(viewBinding.etxtName.getText().toString())) {
            toast("请填写客户姓名");
            return;
        }
        if (viewBinding.rdgSex.getCheckedRadioButtonId() == -1) {
            toast("请选择客户性别");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtMobile.getText().toString())) {
            toast("请填写客户手机号");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtCustomerCompany.getText().toString())) {
            toast("请选择客户单位");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtOwnersCorpType.getText().toString())) {
            toast("请选择行业类型");
            return;
        }

        // Uses the entity's companyId, which is either the original or the one set by the latest
        // company pick; forShort is not sent.
        viewModel.updateCustomerContacts(
                entity.companyId,
                viewBinding.txtCustomerCompany.getText().toString(),
                base,
                viewBinding.txtOwnersCorpType.getText().toString(),
                entity.customerId,
                viewBinding.etxtName.getText().toString(),
                viewBinding.rdgSex.getCheckedRadioButtonId() == R.id.rdoMen ? 1 : 2,
                viewBinding.etxtMobile.getText().toString(),
                viewBinding.etxtDepartment.getText().toString(),
                viewBinding.etxtPosition.getText().toString(),
                viewBinding.etxtAddress.getText().toString(),
                viewBinding.etxtEmail.getText().toString(),
                viewBinding.etxtComAddress.getText().toString()
        );


    }

    /**
     * The toast text depends on the mode; RESULT_OK lets the page that started this one react to
     * the change.
     */
    private void onInsertCustomerContactsResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        if (entity != null) {
            toast("修改成功");
        } else {
            toast("添加成功");
        }
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void onDeleteCustomerContactsResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * A null response or result changes nothing, so fields keep whatever the user entered.
     */
    private void onGetCompanyDetailsResponse(TianYanChaDetailsResponse response) {
        if (response == null) {
            return;
        }
        if (response.result == null) {
            return;
        }
        // The alias becomes forShort, and the registered location fills both address fields.
        forShort = response.result.alias;
        viewBinding.etxtComAddress.setText(response.result.regLocation);
        viewBinding.etxtAddress.setText(response.result.regLocation);

    }
}
