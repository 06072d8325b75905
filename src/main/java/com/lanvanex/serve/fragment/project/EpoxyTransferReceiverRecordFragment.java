/*
 * Shows a single, unpaged list of transfer records for one plan id in a pull-to-refresh recycler
 * view. The plan id arrives through the bundle made by builder, is read in onCreate, and is copied
 * onto the view model in initView. The first request comes from initData, and pull-to-refresh and
 * load-more call the same parameterless view model method. Each non-empty reply replaces the
 * adapter's whole list rather than appending to it.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EpoxyTransferReceiverAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentClockInRecordBinding;
import com.lanvanex.serve.model.EpoxyTransferReceiverRecord;
import com.lanvanex.serve.viewmodel.EpoxyTransferReceiverRecordViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EpoxyTransferReceiverRecordFragment extends BindMainFragment<FragmentClockInRecordBinding, EpoxyTransferReceiverRecordViewModel> {

    private EpoxyTransferReceiverAdapter adapter;
    /**
     * Plan id from the arguments; 0 when the key is absent.
     */
    int PlanId;

    /**
     * Builds the arguments bundle; the key must match the one read in onCreate.
     */
    public static Bundle builder(int PlanId){
        Bundle bundle = new Bundle();
        bundle.putInt("PlanId", PlanId);
        return bundle;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlanId = requireArguments().getInt("PlanId", 0);

        adapter = new EpoxyTransferReceiverAdapter();
    }





    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("接单人转让日志")
                .show();

    }

    @Override
    protected FragmentClockInRecordBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentClockInRecordBinding.inflate(inflater, container, false);
    }



    @Override
    protected void initView() {

        // The view model's request method takes no arguments, so the plan id reaches the query
        // only through this field.
        viewModel.PlanId = PlanId;



        // Load-more starts disabled and is switched on only by a pull-to-refresh. The spinner is
        // shown up front for the request sent from initData.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        viewModel.mTransferReceiverRecordRespResponse.observe(this, this::onTransferReceiverRecordRespResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Re-enables load-more, which the response handler turns off after a null or empty
            // reply.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            viewModel.getEpoxyTransferReceiverRecord();
        });
        // Load-more sends the same unpaged request, so a non-empty reply simply replaces the list
        // again.
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            viewModel.getEpoxyTransferReceiverRecord();
        });
    }

    /**
     * A null reply, or a null or empty list, disables load-more and leaves the current rows in
     * place. Otherwise the received list replaces the adapter contents.
     */
    private void onTransferReceiverRecordRespResponse(HttpResponse<List<EpoxyTransferReceiverRecord>> listHttpResponse) {
        if (null == listHttpResponse){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (null == listHttpResponse.response || listHttpResponse.response.size() == 0){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        } else {
            adapter.setList(listHttpResponse.response);
        }
    }

    @Override
    protected void initData() {
        viewModel.getEpoxyTransferReceiverRecord();
    }

    /**
     * The recycler view and swipe layout are handed to the base class through these two getters.
     */
    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }
}
