/*
 * Lists the contacts of one project and lets the user add more from company contacts. The
 * arguments packed by builder are read back in onCreate. initData and every pull-to-refresh call
 * getProjectContacts with prjCode and contactType, and onPrjContactsResponse fills the adapter.
 * The floating button opens CommCompanyContactsFragment; onActivityResult drops picked contacts
 * whose phone is already listed, maps the rest to ProjectContacts and calls addContacts. An add or
 * delete response reloads the list and sets isRefresh, which makes popBackStackBefore report
 * RESULT_OK to the screen that opened this one.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ProjectContactsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentContactsBinding;
import com.lanvanex.serve.fragment.customer.CommCompanyContactsFragment;
import com.lanvanex.serve.fragment.customer.CustLoginLogFragment;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.PrjContacts;
import com.lanvanex.serve.model.ProjectContacts;
import com.lanvanex.serve.viewmodel.ContactsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ContactsFragment extends BindMainFragment<FragmentContactsBinding, ContactsViewModel> {

    private String companyName;
    private int prjInfoId;
    private String prjCode;
    private int contactType;

    /**
     * Stores the arguments under the keys onCreate reads back. A null companyName comes back as an
     * empty string, because Bundle.getString with a default also replaces a stored null.
     */
    public static Bundle builder(@Nullable String companyName, int prjInfoId, String prjCode, int contactType) {
        Bundle args = new Bundle();
        args.putString("name", companyName);
        args.putInt("prjInfoId", prjInfoId);
        args.putString("prjCode", prjCode);
        args.putInt("type", contactType);
        return args;
    }

    private ProjectContactsAdapter adapter;
    /**
     * Becomes true once an add or delete response arrives and is never reset, so leaving the
     * screen after any change returns RESULT_OK.
     */
    private boolean isRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyName = requireArguments().getString("name", "");
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        // The type falls back to 2 only when the key is missing, since builder always stores it.
        contactType = requireArguments().getInt("type", 2);
        // The adapter is created here so that it already exists when initView attaches it and when
        // initListener registers its click listener.
        adapter = new ProjectContactsAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("项目联系人").show();
    }

    @Override
    protected FragmentContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // When nothing changed, no result is set here.
        if (isRefresh) setResult(Activity.RESULT_OK);
    }

    @Override
    protected void initView() {
        // The spinner is started before the first load so that the request from initData shows as
        // in progress.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mPrjContactsResponse.observe(this, this::onPrjContactsResponse);
        viewModel.mDeleteContactsResponse.observe(this, this::onRefreshContactsResponse);
        viewModel.mAddContactsResponse.observe(this, this::onRefreshContactsResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getProjectContacts(prjCode, contactType));
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores a click that arrives while the list is empty. An isSign of "2" only shows a
            // toast; any other value opens the login log for that contact's phone and company.
            if (adapter.getList().size() == 0) return;
            if (Objects.equals(adapter.getItem(position).isSign, "2")) {
                Toast.makeText(getContext(), "暂无登录信息", Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.getInstance().startFragment(CustLoginLogFragment.class,
                    CustLoginLogFragment.builder(adapter.getItem(position).contactTel, adapter.getItem(position).corpName));
        });
        // CONTACTS1_REQUEST_CODE is the one onActivityResult checks to read the selected contacts.
        viewBinding.floatingActionButton.setOnClickListener(v -> MainActivity.getInstance().startFragment(CommCompanyContactsFragment.class,
                CommCompanyContactsFragment.builder(companyName, "", true), IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE));
    }

    @Override
    protected void initData() {
        viewModel.getProjectContacts(prjCode, contactType);
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    private void onPrjContactsResponse(@Nullable HttpResponse<List<PrjContacts>> response) {
        if (response == null) return;
        adapter.setList(response.response);
    }

    /**
     * Add and delete responses both land here. A non-null response marks the list as changed,
     * shows the spinner and fetches the list again from the server, so the screen shows the
     * change.
     */
    private void onRefreshContactsResponse(@Nullable HttpResponse<String> response) {
        if (response == null) return;
        isRefresh = true;
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        viewModel.getProjectContacts(prjCode, contactType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this code must carry an Intent with extras, or requireNonNull throws.
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE) {
            Objects.requireNonNull(data);
            @SuppressWarnings("unchecked") List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(data.getExtras()).getSerializable("list");
            //1.去除重复
            if (StringUtils.isNotBlank(adapter.getList()) && adapter.getList().size() > 0) {
                for (int a = 0; a < adapter.getList().size(); a++) {
                    Objects.requireNonNull(list);
                    Iterator<CommCompanyContact> iter = list.iterator();
                    while (iter.hasNext()) {
                        CommCompanyContact contact = iter.next();
                        if (Objects.equals(contact.mobilePhone, adapter.getList().get(a).contactTel)) {
                            iter.remove();
                        }
                    }
                }
            }
            //2.添加
            List<ProjectContacts> addList = new ArrayList<>();
            if (list != null) {
                for (CommCompanyContact model : list) {
                    ProjectContacts contact = new ProjectContacts();
                    contact.corpId = model.companyId;
                    contact.prjInfoId = prjInfoId;
                    contact.prjCode = prjCode;
                    contact.contactBy = model.customerName;
                    // The type is sent as text, so 2 becomes "2".
                    contact.contactType = "" + contactType;
                    contact.department = model.department;
                    contact.contactTel = model.mobilePhone;
                    contact.corpName = model.companyName;
                    addList.add(contact);
                }
            }
            // If every pick was already listed, addList is empty: no request is sent and no reload
            // follows.
            if (addList.size() > 0)
                viewModel.addContacts(addList);
        }

    }

}
