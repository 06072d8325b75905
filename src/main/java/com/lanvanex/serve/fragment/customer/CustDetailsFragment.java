/*
 * Shows one customer contact's details and their visit count. Given a contact, it fills the views
 * and asks for the login log at once; given company, phone and user id instead, it first fetches
 * the contact, then fills the views and asks for the log from the response. Unless opened
 * read-only, the title bar offers an edit screen whose OK result is passed back to this screen's
 * caller before it closes. Tapping the registration row opens the full visit list only after a
 * visit time has been shown.
 */
package com.lanvanex.serve.fragment.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCustDetailsBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.CustLoginLog;
import com.lanvanex.serve.viewmodel.CustDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class CustDetailsFragment extends BindMainFragment<FragmentCustDetailsBinding, CustDetailsViewModel> {
    private CommCompanyContact contact;
    /**
     * True hides the edit action in the title bar.
     */
    private boolean isNotUpdate;
    private String corp;
    private String tel;
    /**
     * Sent with corp and tel when the contact has to be fetched; "0" when the argument is absent.
     */
    private String UserId = "0";


    public static Bundle builder(@NonNull CommCompanyContact contact) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", contact);
        return bundle;
    }

    public static Bundle builder(@NonNull CommCompanyContact contact, boolean isNotUpdate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", contact);
        bundle.putBoolean("boolean", isNotUpdate);
        return bundle;
    }

    /**
     * Used when only company and phone are known: no contact is stored, so initData fetches it,
     * and the flag is forced true so no edit action appears.
     */
    public static Bundle builder(@NonNull String corp, @NonNull String tel, @NonNull String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("corp", corp);
        bundle.putString("tel", tel);
        bundle.putString("UserId", userId);
        bundle.putBoolean("boolean", true);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contact = (CommCompanyContact) requireArguments().getSerializable("entity");
        isNotUpdate = requireArguments().getBoolean("boolean", false);
        tel = requireArguments().getString("tel");
        corp = requireArguments().getString("corp");
        UserId = requireArguments().getString("UserId", "0");
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("客户信息");
        if (!isNotUpdate) {
            builder.setRightTxt("修改").setOnAppBarEventListener(new AppBarEventManager() {
                        @Override
                        public void onTxtRightClick() {
                            super.onTxtRightClick();
                            // 307 is the code onActivityResult checks to pass an edit's OK result
                            // on.
                            MainActivity.getInstance().startFragment(AddCustomerFragment.class, AddCustomerFragment.builder(contact), 307);
                        }
                    })
                    .show();
        } else {
            builder.show();
        }
    }

    @Override
    protected FragmentCustDetailsBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentCustDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // contact is null until the fetch completes when built with company and phone;
        // onCustomerContactsResponse calls this again once it arrives.
        if (contact != null) {
            viewBinding.txtName.setText(contact.customerName);
            viewBinding.txtSex.setText(contact.sex);
            viewBinding.txtMobile.setText(contact.mobilePhone);
            viewBinding.txtCustomerCompany.setText(contact.companyName);
            viewBinding.txtOwnersCorpType.setText(contact.bizType);
            viewBinding.txtDepartment.setText(contact.department);
            viewBinding.txtPosition.setText(contact.position);
            viewBinding.txtAddress.setText(contact.address);
            viewBinding.txtEmail.setText(contact.email);
            viewBinding.txtComAddress.setText(contact.comAddress);
            // Only an isSign of exactly "1" counts as registered; null or any other value shows
            // the unregistered text.
            viewBinding.txtRegStatus.setText(Objects.equals("1", contact.isSign) ? "已注册" : "未注册该公司");
        }
    }

    @Override
    protected void initListener() {
        viewModel.mReportCustomerContactsResponse.observe(this, this::onCustomerContactsResponse);
        viewModel.mGetCustLoginLogResponse.observe(this, this::onGetCustLoginLogResponse);
        viewBinding.layoutReg.setOnClickListener(view -> {
            // The login time stays empty until a log response with at least one entry fills it, so
            // taps before then do nothing.
            if (StringUtils.isEmpty(viewBinding.txtLoginTime.getText().toString())) {
                return;
            }
            MainActivity.getInstance().startFragment(CustLoginLogFragment.class, CustLoginLogFragment.builder(contact.mobilePhone, contact.companyName));
        });

    }

    @Override
    protected void initData() {
        if (contact != null) {
            viewModel.getCustLoginLog(contact.mobilePhone, contact.companyName);
        } else {
            viewModel.getReportCustomerContactsD(corp, tel, UserId);
        }
    }

    // 客户详情
    private void onCustomerContactsResponse(@Nullable HttpResponse<CommCompanyContact> result) {
        if (result == null) {
            return;
        }
        if (result.response == null) {
            return;
        }
        // Stores the fetched contact so the view refresh, the edit action and the log row all use
        // it.
        contact = result.response;
        initView();
        viewModel.getCustLoginLog(contact.mobilePhone, contact.companyName);
    }

    // 获取客户登录记录
    private void onGetCustLoginLogResponse(@Nullable HttpResponse<CustLoginLog> result) {
        if (result == null) {
            return;
        }
        if (result.data == null || result.data.size() == 0) {
            return;
        }
        // Total visits are the sum of loginCount over every entry: entries of 3 and 5 show "8次".
        int loginCount = 0;
        for (int i = 0; i < result.data.size(); i++) {
            loginCount += result.data.get(i).loginCount;
        }
        // The first entry's time is the one shown as the latest visit.
        viewBinding.txtLoginTime.setText("最近访问：" + result.data.get(0).loginTime);
        viewBinding.txtLoginCount.setText(loginCount + "次");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's OK is forwarded; the caller then sees RESULT_OK with no data.
        if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            MainActivity.getInstance().prePage();
        }
    }
}
