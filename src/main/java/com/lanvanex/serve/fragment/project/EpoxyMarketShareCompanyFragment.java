/*
 * Lists the sales-lead details of one company over a date range and opens project details on tap.
 * builder packs the company and dates, and onCreate reads them back with "" as the default and
 * creates the adapter. initView shows the company name and attaches the adapter. initData sends
 * the request. The reply reaches onGetEpSalesLeadsDetailsResponse through the observer registered
 * in initListener, which fills the adapter.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.EpoxyMarketShareDetailsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEpoxyMarketShareCompanyBinding;
import com.lanvanex.serve.model.EpSalesLeadsDetails;
import com.lanvanex.serve.viewmodel.EpoxyMarketShareViewModel;
import com.lib.http.common.HttpResponse;

/**
 * 环氧市场份额 公司详情
 */
public class EpoxyMarketShareCompanyFragment extends BindMainFragment<FragmentEpoxyMarketShareCompanyBinding, EpoxyMarketShareViewModel> {
    private EpoxyMarketShareDetailsAdapter adapter;
    private String company;
    private String starDate;
    private String endDate;

    /**
     * The dates are stored under "start" and "end", the keys onCreate reads.
     */
    public static Bundle builder(String company, String starDate, String endDate) {
        Bundle arg = new Bundle();
        arg.putString("company", company);
        arg.putString("start", starDate);
        arg.putString("end", endDate);
        return arg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to "", so the request never receives null strings.
        company = requireArguments().getString("company", "");
        starDate = requireArguments().getString("start", "");
        endDate = requireArguments().getString("end", "");
        // Created here so initView and initListener both work with the same adapter instance.
        adapter = new EpoxyMarketShareDetailsAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("环氧市场份额")
                .show();
    }

    @Override
    protected FragmentEpoxyMarketShareCompanyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyMarketShareCompanyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.txtCompany.setText(company);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetEpSalesLeadsDetailsResponse.observe(this, this::onGetEpSalesLeadsDetailsResponse);


        // A row with epPrjId 0 has no project to open, so taps on it do nothing.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            EpSalesLeadsDetails item = adapter.getItem(position);
            if (item.epPrjId == 0) return;
            MainActivity.getInstance().startFragmentFull(EpoxyProjectDetailsManagerFragment.class, EpoxyProjectDetailsManagerFragment.builder(item.epPrjId));
        });
    }

    @Override
    protected void initData() {
        viewModel.getEpSalesLeadsDetails(company, starDate, endDate);
    }

    /**
     * A null response is ignored; otherwise its data replaces the adapter's list as is.
     */
    private void onGetEpSalesLeadsDetailsResponse(HttpResponse<EpSalesLeadsDetails> mResponse) {
        if (mResponse == null) return;
        adapter.setList(mResponse.data);
    }

}
