/*
 * Shows paged clock-in records for one plan and one plan work item in a pull-to-refresh list with
 * load-more. Both ids come from the arguments bundle, are read in onCreate and are copied to the
 * view model in initView. The fragment itself tracks the page number. initData and pull-to-refresh
 * reset it to 1 and load-more increments it. The response handler reads that same counter to
 * choose between replacing and appending rows, so page must change only right before a request.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EpoxyWOClockInRecordAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentClockInRecordBinding;
import com.lanvanex.serve.model.EpoxyWOClockInRecord;
import com.lanvanex.serve.viewmodel.EpoxyWOClockInRecordViewModel;
import com.lib.http.common.HttpResponse;

/** 
 * @ClassName EpoxyWOClockRecordFragment
 * @Description 环氧打卡记录
 */
public class EpoxyWOClockRecordFragment extends BindMainFragment<FragmentClockInRecordBinding, EpoxyWOClockInRecordViewModel> {

    private EpoxyWOClockInRecordAdapter adapter;
    int PlanId;
    int PlanWorkId;
    /**
     * Page of the most recent request, starting at 1. It is shared by the listeners and the
     * response handler.
     */
    private int page = 1;

    /**
     * Keys must match those read in onCreate; missing keys read back as 0.
     */
    public static Bundle builder(int PlanId, int PlanWorkId){
        Bundle bundle = new Bundle();
        bundle.putInt("PlanId", PlanId);
        bundle.putInt("PlanWorkId", PlanWorkId);
        return bundle;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlanId = requireArguments().getInt("PlanId", 0);
        PlanWorkId = requireArguments().getInt("PlanWorkId", 0);

        adapter = new EpoxyWOClockInRecordAdapter();
    }



    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("环氧打卡记录")
                .show();

    }

    @Override
    protected FragmentClockInRecordBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentClockInRecordBinding.inflate(inflater, container, false);
    }



    @Override
    protected void initView() {

        viewModel.PlanId = PlanId;
        viewModel.PlanWorkId = PlanWorkId;


        // Load-more starts disabled; only a pull-to-refresh turns it on.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        viewModel.mClockInRecordRespResponse.observe(this, this::onClockInRecordRespResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh re-enables load-more and restarts at page 1, so the handler replaces the
            // list instead of appending.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            viewModel.getEpoxyClockInRecord(page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Advances the page before the request, so the handler appends this page's rows.
            page++;
            viewModel.getEpoxyClockInRecord(page);
        });
    }

    /**
     * A page shorter than 10 rows, or a list whose size equals the reply's count, ends paging. For
     * example, with a count of 25, page 1 sets 10 rows and page 2 appends to 20. Page 3 appends 5,
     * and since 5 < 10 load-more is switched off.
     */
    private void onClockInRecordRespResponse(HttpResponse<EpoxyWOClockInRecord> listHttpResponse) {
        if (null == listHttpResponse){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // A null or empty page also ends paging, and the page counter is not stepped back.
        if (null == listHttpResponse.data || listHttpResponse.data.size() == 0){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        } else {
            if (page == 1) adapter.setList(listHttpResponse.data);
            else adapter.add(listHttpResponse.data);

            if (listHttpResponse.data.size() < 10 || adapter.getList().size() == listHttpResponse.count){
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    protected void initData() {
        page = 1;
        viewModel.getEpoxyClockInRecord(page);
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
