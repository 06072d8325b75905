/*
 * Lists the customers registered through one inviter in one month. The month and inviter name
 * arrive as arguments and are sent with the search box text to the view model. That happens once
 * at startup and again on each search action from the keyboard. Each observed response replaces
 * the adapter's list.
 */
package com.lanvanex.serve.fragment.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.CustomerReferralAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCustomerReferralListBinding;
import com.lanvanex.serve.model.CustomerReferral;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

/**查询客户推广信息
 *
 */
public class CustomerReferralListFragment extends BindMainFragment<FragmentCustomerReferralListBinding, DataStatisticsViewModel> {
    /**
     * 选择时间
     */
    private String selTime;
    /**
     * 推广人姓名
     */
    private String inviterName;

    /**
     * Stores the month under "time" and the inviter name under "name", the keys onCreate reads
     * back.
     */
    public static Bundle builder(String time, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("name", name);
        return bundle;
    }

    /**
     * 推广列表
     */
    private CustomerReferralAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys give empty strings, which are then sent to the query as they are.
        selTime = requireArguments().getString("time", "");
        inviterName = requireArguments().getString("name", "");
        adapter = new CustomerReferralAdapter();
    }

    @Override
    protected void updateTitle() {
        // The month is reformatted from FORMAT_YY_MM to FORMAT_YYYYyMM, and "注册记录" is appended to
        // it.
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(TimeUtils.formatInterTransformation(
                        selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYYyMM) + "注册记录")
                .show();
    }

    @Override
    protected FragmentCustomerReferralListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomerReferralListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // 观察查询客户推广信息通道接口
        viewModel.mGetCustomerReferralListResponse.observe(this, this::onGetCustomerReferralListResponse);
        // 搜索键触发查询，并收起软键盘
        viewBinding.etxtSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Only the search action queries, but the keyboard is hidden for every editor action;
            // returning false leaves the event to the view's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getCustomerReferralList(selTime, inviterName,
                        viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager im = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // requireNonNull throws a NullPointerException if no input method service is returned.
            Objects.requireNonNull(im).hideSoftInputFromWindow(view.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // Same three arguments as the search action, using whatever text the search box holds at
        // this point.
        viewModel.getCustomerReferralList(selTime, inviterName, viewBinding.etxtSearch.getText().toString());
    }

    /**
     * 查询客户推广信息
     */
    private void onGetCustomerReferralListResponse(HttpResponse<List<CustomerReferral>> response) {
        // A null response or list leaves the current list unchanged.
        if (response == null) return;
        if (response.response == null) return;
        adapter.setList(response.response);
    }
}
