/*
 * Lists supervisor commission entries for one month and one user. The caller builds the arguments
 * with builder, and onCreate reads them back. initData sends both values to
 * viewModel.getSupervisorRoyalty, and the observer hands the returned list to the adapter.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.RoyaltyMoneyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentRoyaltyMoneyBinding;
import com.lanvanex.serve.model.SupervisorRoyalty;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class RoyaltyMoneyFragment extends BindMainFragment<FragmentRoyaltyMoneyBinding, DataStatisticsViewModel> {

    /**
     * These keys must match the ones read in onCreate: the month goes under "time" and the user id
     * under "_id".
     */
    public static Bundle builder(String time, String userAuto) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("_id", userAuto);
        return bundle;
    }

    private String selTime;
    private String userAuto;
    private RoyaltyMoneyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Absent arguments become empty strings, and initData sends them to the request unchanged.
        selTime = requireArguments().getString("time", "");
        userAuto = requireArguments().getString("_id", "");
        
        adapter = new RoyaltyMoneyAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("监工提成")
                .show();
    }

    @Override
    protected FragmentRoyaltyMoneyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRoyaltyMoneyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetSupervisorRoyaltyResponse.observe(this, this::oGetSupervisorRoyaltyResponse);
    }

    @Override
    protected void initData() {
        viewModel.getSupervisorRoyalty(selTime, userAuto);
    }

    /**
     * A null response or a null payload keeps the list already shown. Otherwise the returned list
     * is passed to setList.
     */
    private void oGetSupervisorRoyaltyResponse(HttpResponse<List<SupervisorRoyalty>> response) {
        if (response == null) return;

        if (response.response == null) return;
        adapter.setList(response.response);
    }
}
