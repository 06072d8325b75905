/*
 * Lists the clock-in records of one work order, whose id arrives under the argument key "int". The
 * first load and each pull-to-refresh call viewModel.getClockInRecord with that id, and each
 * observed answer replaces the whole adapter list. There is no paging, so load-more stays off.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ClockInRecordAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentClockInRecordBinding;
import com.lanvanex.serve.model.ClockInRecord;
import com.lanvanex.serve.viewmodel.ClockInRecordViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ClockInRecordFragment extends BindMainFragment<FragmentClockInRecordBinding, ClockInRecordViewModel> {

    /**
     * Uses the same "int" key as ClockInEndFragment.builder, which opens this page with its
     * work-order id.
     */
    public static Bundle builder(int workOrderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("int", workOrderId);
        return bundle;
    }

    private int workOrderId;
    private ClockInRecordAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws without arguments; a missing key gives id 0.
        workOrderId = requireArguments().getInt("int", 0);
        // Created in onCreate rather than initView, so the same adapter and its rows are reused if
        // the view is rebuilt.
        adapter = new ClockInRecordAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("打卡记录")
                .show();
    }

    @Override
    protected FragmentClockInRecordBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentClockInRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // All records come in one answer, so load-more stays off and the spinner is shown before
        // the first request.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mClockInRecordRespResponse.observe(this, this::onClockInRecordRespResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getClockInRecord(workOrderId));
    }

    @Override
    protected void initData() {
        viewModel.getClockInRecord(workOrderId);
    }

    private void onClockInRecordRespResponse(HttpResponse<List<ClockInRecord>> response) {
        if (response == null)
            return;
        // Replaces the whole list on every answer; a null answer leaves the old rows shown.
        adapter.setList(response.response);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

}
