/*
 * Lists one inviter's customer visit records for one month. The month and inviter name are taken
 * from the arguments and sent with the search box text to the view model. That happens once at
 * startup and again whenever the keyboard's search action fires. Each observed response replaces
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
import com.lanvanex.serve.adapter.CustomerReferralLogAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentCustomerReferralLogBinding;
import com.lanvanex.serve.model.CustomerReferralLog;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

/**查询客户访问记录
 *
 */
public class CustomerReferralLogFragment extends BindMainFragment<FragmentCustomerReferralLogBinding, DataStatisticsViewModel> {
    /**
     * 选择时间
     */
    private String selTime;
    /**
     * 推广人姓名
     */
    private String inviterName;

    /**
     * The keys "time" and "name" must match the ones onCreate reads.
     */
    public static Bundle builder(String time, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("name", name);
        return bundle;
    }

    /**
     * 访问列表
     */
    private CustomerReferralLogAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent keys become empty strings; both values are reused unchanged by the title and
        // every query.
        selTime = requireArguments().getString("time", "");
        inviterName = requireArguments().getString("name", "");
        adapter = new CustomerReferralLogAdapter();
    }

    @Override
    protected void updateTitle() {
        // The month is reformatted from FORMAT_YY_MM to FORMAT_YYYYyMM and followed by "访问记录".
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(TimeUtils.formatInterTransformation(
                        selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYYyMM) + "访问记录")
                .show();
    }

    @Override
    protected FragmentCustomerReferralLogBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomerReferralLogBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // 观察查询客户访问记录通道接口
        viewModel.mGetCustomerReferralLogResponse.observe(this, this::onGetCustomerReferralLogResponse);
        // 搜索键触发查询，并收起软键盘
        viewBinding.etxtSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Only IME_ACTION_SEARCH runs a query; the keyboard is hidden for every action, and
            // false keeps the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getCustomerReferralLog(selTime, inviterName,
                        viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager im = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Throws a NullPointerException if the input method service is unavailable.
            Objects.requireNonNull(im).hideSoftInputFromWindow(view.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // The first load uses the current search box text, just as a later search action does.
        viewModel.getCustomerReferralLog(selTime, inviterName, viewBinding.etxtSearch.getText().toString());
    }

    /**
     * 查询客户访问记录
     */
    private void onGetCustomerReferralLogResponse(HttpResponse<List<CustomerReferralLog>> response) {
        // Null responses or lists are ignored, leaving the list as it was.
        if (response == null) return;
        if (response.response == null) return;
        adapter.setList(response.response);
    }
}
