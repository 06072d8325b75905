/*
 * Shows one staff member's profit breakdown for a chosen period. The caller builds the arguments
 * with builder, and onCreate reads back the time string and the StaffProfit item, which initView,
 * initListener and initData then use. The three header amounts come straight from the passed item.
 * The rest arrives later: initData asks the view model for details by time and userAuto, and the
 * observer registered in initListener fills the labels and the project list when the response
 * arrives. Two rows open deeper screens that are given the same time.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.StaffProfitDetailAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentShareProfitsDetailsBinding;
import com.lanvanex.serve.model.StaffProfit;
import com.lanvanex.serve.model.StaffProfitDetail;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

public class ShareProfitsDetailsFragment extends BindMainFragment<FragmentShareProfitsDetailsBinding, DataStatisticsViewModel> {

    private String selTime;
    private StaffProfit staffProfit;
    private StaffProfitDetailAdapter adapter;

    /**
     * The keys "time" and "item" must match the ones onCreate reads back.
     */
    public static Bundle builder(String time, StaffProfit staffProfit) {
        Bundle args = new Bundle();
        args.putString("time", time);
        args.putSerializable("item", staffProfit);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing time gives an empty string. requireArguments throws if the fragment has no
        // arguments at all, so the Bundle from builder must be attached before the fragment
        // starts.
        selTime = requireArguments().getString("time", "");
        // Nothing here checks for null, so if "item" is absent, initView and initData fail when
        // they read staffProfit's fields.
        staffProfit = (StaffProfit) requireArguments().getSerializable("item");
        adapter = new StaffProfitDetailAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("共享利润")
                .show();
    }

    @Override
    protected FragmentShareProfitsDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareProfitsDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The time arrives in the day format the stats list produces, and it is shown converted to
        // the FORMAT_YYYYyMMM pattern.
        viewBinding.txtTime.setText("数据来源：" + TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_DATE_YYY_MM_DD, TimeUtils.FORMAT_YYYYyMMM));
        // These StaffProfit amounts are strings that formatStringToMoney parses as double, so
        // non-numeric text throws and null shows as empty.
        viewBinding.txtSharingProfits.setText("￥ " + ShareProfitsStatsFragment.formatStringToMoney(staffProfit.sharingProfits));
        viewBinding.txtAwardPhoto.setText("￥ " + ShareProfitsStatsFragment.formatStringToMoney(staffProfit.awardPhoto));
        viewBinding.txtHoursWage.setText("￥ " + ShareProfitsStatsFragment.formatStringToMoney(staffProfit.hoursWage));
        // The adapter starts empty, and rows appear only after a detail response with a non-null
        // prjInfo.
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Passing the fragment as the owner ties delivery to the fragment's lifecycle rather than
        // the view's.
        viewModel.mGetStaffProfitDetailResponse.observe(this, this::onGetStaffProfitDetailResponse);
        viewBinding.layoutBilling.setOnClickListener(v -> {
            // The billing screen gets the whole item, while the commission screen below gets only
            // userAuto.
            MainActivity.getInstance().startFragment(ShareProfitsBillingDetailsFragment.class, ShareProfitsBillingDetailsFragment.builder(selTime, staffProfit));
        });

        viewBinding.layoutSupervisorCommission.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(RoyaltyMoneyFragment.class, RoyaltyMoneyFragment.builder(selTime, staffProfit.userAuto));
        });
    }

    @Override
    protected void initData() {
        // The result comes back through mGetStaffProfitDetailResponse and is handled by
        // onGetStaffProfitDetailResponse.
        viewModel.getStaffProfitDetail(selTime, staffProfit.userAuto);
    }

    private void onGetStaffProfitDetailResponse(HttpResponse<StaffProfitDetail> response) {
        // A null wrapper or body leaves whatever was shown before.
        if (response == null || response.response == null) return;
        // The name comes from the passed item, while the ID and department come from the response.
        viewBinding.txtName.setText(staffProfit.psnName + " | " + response.response.userAuto + " | " + response.response.department);
        //总督导管理提成
        viewBinding.txtSupervisor.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.prjSupervisionRoyalty)));
        // Only a positive royalty shows this row. Zero or a negative value hides it with GONE, so
        // it takes no space.
        viewBinding.supervisorLayout.setVisibility(response.response.prjSupervisionRoyalty > 0 ? View.VISIBLE : View.GONE);
        //发票扣减
        viewBinding.txtBilling.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.invoiceBuckle)));
        //督导提成
        viewBinding.txtSupervisorCommission.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.royaltyMoney)));
        //项目组长提成
        viewBinding.txtPrjTeamLeader.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.prjTeamLeader)));
        //普工提成
        viewBinding.txtBuilders.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.builders)));
        //补贴分数
        viewBinding.txtMyProperty.setText((String.valueOf(response.response.myProperty)));
        //工钱
        viewBinding.workMoney.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.workMoney)));
        /// 补贴工钱
        viewBinding.subsidyWrokMoney.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.subsidyWorkMoney)));
        //应发合计
        viewBinding.txtYFMoney.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.yfMoney)));
        //上期结余
        viewBinding.txtLastBalance.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.lastBalance)));
        //销售额
        viewBinding.txtTotalSale.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.totalSale + response.response.totalSaleFJ))+"（含附加费用 " + ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.totalSaleFJ))+")");
        //实发合计
        viewBinding.txtSFMoney.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.sfMoney)));
        //本期结余
        viewBinding.txtCurrentBalance.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.currentBalance)));
        //附加费用
        viewBinding.txtTotalSaleFJ.setText(ShareProfitsStatsFragment.formatStringToMoney(String.valueOf(response.response.totalSaleFJ)));


        // A null project list returns here after the labels above are already updated, so the
        // previous rows stay in place.
        if (response.response.prjInfo == null) return;
        adapter.setList(response.response.prjInfo);
    }
}
