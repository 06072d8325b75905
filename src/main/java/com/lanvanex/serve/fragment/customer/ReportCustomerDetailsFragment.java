/*
 * Shows one reported customer contact. The company and mobile number passed in through builder are
 * displayed at once, and the other fields are filled when AddCustomerViewModel's contact response
 * arrives. initView sends the request with company, phone and user id, and the observer registered
 * in initListener writes each returned field to its view.
 */
package com.lanvanex.serve.fragment.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCustomerDetailsBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.viewmodel.AddCustomerViewModel;
import com.lib.http.common.HttpResponse;

public class ReportCustomerDetailsFragment extends BindMainFragment<FragmentCustomerDetailsBinding, AddCustomerViewModel> {
    private String tel;
    private String corp;
    /**
     * Defaults to "0"; onCreate also falls back to "0" when the arguments hold no user id.
     */
    private String UserId="0";

    /**
     * These keys must match the ones onCreate reads; the phone number is stored under "tel", not
     * under its parameter name.
     */
    public static Bundle builder(String corp, String customerMobilePhone, String UserId) {
        Bundle bundle = new Bundle();
        bundle.putString("corp", corp);
        bundle.putString("tel", customerMobilePhone);
        bundle.putString("UserId", UserId);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tel = requireArguments().getString("tel");
        corp = requireArguments().getString("corp");
        UserId = requireArguments().getString("UserId","0");
    }

    @Override
    protected void updateTitle() {
        // Puts the contact-details caption into the main activity's shared title bar.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("联系人详情")
                .show();
    }

    @Override
    protected FragmentCustomerDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomerDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.tvMobile.setText(tel);
        viewBinding.txtCustomerCompany.setText(corp);
        // Company and phone are shown from the arguments before the request, so they appear even
        // if no response comes back.
        viewModel.getReportCustomerContactsD(corp, tel,UserId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mReportCustomerContactsResponse.observe(this, this::mReportCustomerContactsResponse);
    }

    private void mReportCustomerContactsResponse(HttpResponse<CommCompanyContact> res) {
        // A null response, or one without a body, leaves every view as it was.
        if (res == null) return;
        if (res.response == null) return;
        // Each null field is shown as an empty string instead of being passed to setText as null.
        viewBinding.tvName.setText(res.response.customerName == null ? "" : res.response.customerName);
        viewBinding.tvGender.setText(res.response.sex == null ? "" : res.response.sex);
        viewBinding.txtOwnersCorpType.setText(res.response.bizType == null ? "" : res.response.bizType);
        viewBinding.tvDepartment.setText(res.response.department == null ? "" : res.response.department);
        viewBinding.tvPosition.setText(res.response.position == null ? "" : res.response.position);
        viewBinding.tvAddress.setText(res.response.address == null ? "" : res.response.address);
        viewBinding.tvEmail.setText(res.response.email == null ? "" : res.response.email);
        viewBinding.tvComAddress.setText(res.response.comAddress == null ? "" : res.response.comAddress);
        // Only the exact string "0" shows the not-registered caption; any other value, null
        // included, shows the registered caption.
        viewBinding.isSign.setText("0".equals(res.response.isSign) ? "未注册该公司" : "已注册");
        viewBinding.visitNum1.setText(res.response.loginNum == null ? "" : res.response.loginNum);
        viewBinding.visitTime.setText(res.response.createTime == null ? "" : res.response.createTime);
    }
}
