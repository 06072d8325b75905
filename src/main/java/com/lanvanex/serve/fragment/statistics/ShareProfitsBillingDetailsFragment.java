/*
 * Lists the detail entries returned by getChcekDetail for one staff member in one month. builder
 * packs the month and a StaffProfit, and onCreate converts the month to FORMAT_YYYY_MM. initData
 * queries viewModel.getChcekDetail with that month and the staff member's userAuto, and the
 * observed list fills the adapter.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.ChcekDetailsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentShareProfitsBillingDetailsBinding;
import com.lanvanex.serve.model.ChcekDetail;
import com.lanvanex.serve.model.StaffProfit;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ShareProfitsBillingDetailsFragment extends BindMainFragment<FragmentShareProfitsBillingDetailsBinding, DataStatisticsViewModel> {

    /**
     * The StaffProfit is stored as a Serializable under "item" so that onCreate can cast it back.
     * The month under "time" is expected in FORMAT_DATE_YYY_MM_DD form.
     */
    public static Bundle builder(String time, StaffProfit item) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putSerializable("item", item);
        return bundle;
    }

    private String selTime;
    private StaffProfit staffProfit;
    private ChcekDetailsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selTime = requireArguments().getString("time", "");
        // Converts the month from FORMAT_DATE_YYY_MM_DD to FORMAT_YYYY_MM, the form sent with the
        // request.
        selTime = TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_DATE_YYY_MM_DD, TimeUtils.FORMAT_YYYY_MM);
        // Must be present, because initData dereferences staffProfit.userAuto without a null
        // check.
        staffProfit = (StaffProfit) requireArguments().getSerializable("item");

        adapter = new ChcekDetailsAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("当月奖扣明细")
                .show();
    }

    @Override
    protected FragmentShareProfitsBillingDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShareProfitsBillingDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetChcekDetailResponse.observe(this, this::onGetChcekDetailResponse);
    }

    @Override
    protected void initData() {
        viewModel.getChcekDetail(selTime, staffProfit.userAuto);
    }

    /**
     * A null response or a null payload leaves the list as it is.
     */
    private void onGetChcekDetailResponse(HttpResponse<List<ChcekDetail>> response) {
        if (response == null) return;

        if (response.response == null) return;
        adapter.setList(response.response);
    }

}
