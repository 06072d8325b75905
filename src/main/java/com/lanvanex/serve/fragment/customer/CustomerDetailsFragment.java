/*
 * Shows one customer contact passed in as a fragment argument and loads the rest of its details
 * from the server. onCreate reads the contact before initView uses it. initView shows the mobile
 * number and company at once and, only when both are non-empty, asks the view model for the full
 * record. The observer registered in initListener receives that record and fills the remaining
 * fields.
 */
package com.lanvanex.serve.fragment.customer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCustomerDetailsBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.viewmodel.AddCustomerViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class CustomerDetailsFragment extends BindMainFragment<FragmentCustomerDetailsBinding, AddCustomerViewModel> {
    private CommCompanyContact contact;
    private List<AppType> ownersCorpTypes;
    private String base;
    private String forShort;

    /**
     * Stores the contact under the key "entity", the same key onCreate reads back; callers pass
     * the returned bundle as this fragment's arguments.
     */
    public static Bundle builder(CommCompanyContact entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without arguments; contact must be
        // set here because initView dereferences it without a check.
        contact = (CommCompanyContact) requireArguments().getSerializable("entity");
        Log.i("11111111111111111111", "onClick: " + contact.toString());
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("联系人详情").show();
    }

    @Override
    protected FragmentCustomerDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomerDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Null fields become empty strings, so setText and the emptiness checks below both work on
        // the same values.
        String mobile = contact.mobilePhone == null ? "" : contact.mobilePhone;
        String company = contact.companyName == null ? "" : contact.companyName;
        viewBinding.tvMobile.setText(mobile);
        viewBinding.txtCustomerCompany.setText(company);
        // The detail request needs both the company and the mobile number; if either is empty,
        // only these two fields are filled and the rest stay as inflated.
        if (mobile.equals("")) return;
        if (company.equals("")) return;
        viewModel.getCustomerContactsD(company, mobile);
    }

    @Override
    protected void initListener() {
        // The observer is bound to this fragment's lifecycle; the results of getCustomerContactsD
        // arrive in the method below.
        viewModel.mCustomerContactsResponse.observe(this,this::mCustomerContactsResponse);
    }

    @Override
    protected void initData() {
    }

    /**
     * A null response or a null payload leaves the detail fields unchanged; otherwise each field
     * is copied from response.response, with null shown as an empty string.
     */
    private void mCustomerContactsResponse(HttpResponse<CommCompanyContact> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        viewBinding.tvName.setText(response.response.customerName == null ? "" : response.response.customerName);
        viewBinding.tvGender.setText(response.response.sex == null ? "" : response.response.sex);
        viewBinding.txtOwnersCorpType.setText(response.response.bizType == null ? "" : response.response.bizType);
        viewBinding.tvDepartment.setText(response.response.department == null ? "" : response.response.department);
        viewBinding.tvPosition.setText(response.response.position == null ? "" : response.response.position);
        viewBinding.tvAddress.setText(response.response.address == null ? "" : response.response.address);
        viewBinding.tvEmail.setText(response.response.email == null ? "" : response.response.email);
        viewBinding.tvComAddress.setText(response.response.comAddress == null ? "" : response.response.comAddress);
    }
}
