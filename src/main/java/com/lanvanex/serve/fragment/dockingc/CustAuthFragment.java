/*
 * Shows customer authentication records (CustAuth) grouped by customer company, and lets the user
 * certify or veto each one. initData requests the monthly certified count and the record list. The
 * observers registered in initListener do two things: they turn the list into CustAuthCompany
 * groups sorted by company name, and they write the count into txtCount. Pull-to-refresh and the
 * keyboard search action clear the adapter and query again with the search box text. A confirmed
 * certify or veto calls dock or unDock with one id, and its response reloads the list.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.CustAuthCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCustAuthBinding;
import com.lanvanex.serve.model.CustAuth;
import com.lanvanex.serve.model.CustAuthCompany;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lib.http.common.HttpResponse;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 客户认证
 */
public class CustAuthFragment extends BindMainFragment<FragmentCustAuthBinding, CustDockViewModel> {
    private CustAuthCompanyAdapter adapter;
    /**
     * Set once a certify or veto succeeds; popBackStackBefore then returns RESULT_OK so
     * CustAuthManagerFragment, which opened this with REFRESH_REQUEST_CODE, reloads its groups.
     */
    private boolean isRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance with a Glide request manager bound to
        // this fragment; later list responses replace its contents through setList.
        adapter = new CustAuthCompanyAdapter(Glide.with(this));
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Without a successful change no result is set here, so the opener gets no RESULT_OK and
        // skips its reload.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("认证")
                .setRightTxt("认证记录")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // The record list is opened with no arguments and no request code, so
                        // returning from it starts no reload on this screen.
                        MainActivity.getInstance().startFragment(CustAuthRecordFragment.class, null);
                    }
                })
                .show();
    }

    @Override
    protected FragmentCustAuthBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustAuthBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Paging is off because a single response carries the whole list, which is then grouped on
        // the client.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustAuthListResponse.observe(this, this::onGetCustAuthListResponse);
        viewModel.mGetCertifiedCountResponse.observe(this, this::onGetCertifiedCountResponse);
        viewModel.mDockResponse.observe(this, this::onDockResponse);
        viewModel.mUnDockResponse.observe(this, this::onUnDockResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setList(null);
            viewModel.getCustAuthList(viewBinding.etxtSearch.getText().toString());
        });

        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a query; other editor actions just fall through to
            // hiding the keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.setList(null);
                viewModel.getCustAuthList(viewBinding.etxtSearch.getText().toString());
            }
            // The keyboard is hidden for every editor action, not only search; requireNonNull
            // throws if the input method service is unavailable.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Returning false marks the action as unhandled, so the widget's default handling
            // still runs.
            return false;
        });

        // group indexes a company in the adapter and child a record inside that company's list;
        // type -1 means veto, 1 means certify, and any other value does nothing.
        adapter.setOnItemClickListener((group, child, type) -> {
            CustAuth custAuth = adapter.getItem(group).list.get(child);
            if (type == -1) {
                //否决
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "您确认要否决\n" + custAuth.cusName + "\n为您的对接客户吗？", "确认", materialDialog -> {
                    // The request takes an array, but each confirmed dialog sends exactly one id.
                    viewModel.unDock(new int[]{custAuth.id});
                    return null;
                }, "取消", null);
            }
            if (type == 1) {
                //认证
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "您确认要认证\n" + custAuth.cusName + "\n为您的对接客户吗？", "确认", materialDialog -> {
                    viewModel.dock(new int[]{custAuth.id});
                    return null;
                }, "取消", null);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getCertifiedCountMonthPerson();
        viewModel.getCustAuthList(viewBinding.etxtSearch.getText().toString());
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetCustAuthListResponse(HttpResponse<CustAuth> response) {
        // A null response or empty data empties the adapter, so a search with no matches clears
        // the previous results.
        if (response == null) {
            adapter.setList(null);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            adapter.setList(null);
            return;
        }
        // Example: records A (cusCorp 5), B (cusCorp 7) and C (cusCorp 5) give two groups, 5 ->
        // [A, C] and 7 -> [B].
        Map<String, List<CustAuth>> map = groupList(response.data);
        List<CustAuthCompany> list = new ArrayList<>();
        for (Map.Entry<String, List<CustAuth>> me : map.entrySet()) {
            List<CustAuth> custAuths = me.getValue();
            CustAuthCompany company = new CustAuthCompany();
            // groupingBy creates a group only when it has a member, so index 0 always exists; the
            // company's id and name are taken from its first record.
            company.cusCorp = custAuths.get(0).cusCorp;
            company.cusCorpName = custAuths.get(0).cusCorpName;
            company.list = custAuths;
            list.add(company);
        }
        // The map's iteration order is unspecified, so the groups are sorted by company name with
        // a Chinese-locale collator to get a fixed order.
        Collections.sort(list, (o1, o2) -> Collator.getInstance(Locale.CHINA).compare(o1.cusCorpName, o2.cusCorpName));
        adapter.setList(list);
    }

    private Map<String, List<CustAuth>> groupList(List<CustAuth> list) {
        // Records are keyed by getCusCorp, and within each list they keep the order in which the
        // response listed them.
        return list.stream().collect(Collectors.groupingBy(CustAuth::getCusCorp));
    }

    private void onGetCertifiedCountResponse(HttpResponse<Integer> response) {
        if (response == null) {
            return;
        }
        // The count comes from the response field, not from data; a missing value leaves the
        // previous text on screen.
        if (response.response == null) {
            return;
        }
        viewBinding.txtCount.setText("本月已认证：" + String.valueOf(response.response) + " 人");
    }

    private void onDockResponse(HttpResponse<String> response) {
        // The body is not inspected: each emission shows the toast, sets isRefresh and reloads
        // with the current search text. The adapter is not cleared first, so the old groups stay
        // visible until the new list arrives.
        toast("认证成功");
        isRefresh = true;
        viewModel.getCustAuthList(viewBinding.etxtSearch.getText().toString());
    }

    private void onUnDockResponse(HttpResponse<String> response) {
        // Follows the same steps as onDockResponse, after a veto.
        toast("否决成功");
        isRefresh = true;
        viewModel.getCustAuthList(viewBinding.etxtSearch.getText().toString());
    }
}
