/*
 * Shows the clock-in records of one epoxy project as a pull-to-refresh list. The project id comes
 * from the bundle made by builder. Each swipe refresh asks the view model for that id's schedule,
 * and the observed response replaces the adapter's list. The spinner is switched on when the view
 * is built, and the recycler and refresh views are handed to the base class through getLoadView
 * and getRefreshView.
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
import com.lanvanex.serve.databinding.FragmentEpoxyScheduleBinding;
import com.lanvanex.serve.model.ClockInRecord;
import com.lanvanex.serve.viewmodel.EpoxyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EpoxyScheduleFragment extends BindMainFragment<FragmentEpoxyScheduleBinding, EpoxyViewModel> {
    private ClockInRecordAdapter adapter;
    private int prjInfoId;

    public static Bundle builder(int epPrjId) {
        Bundle bundle = new Bundle();
        // The id is stored under the key "int", which onCreate reads back with 0 as the default
        // when it is absent.
        bundle.putInt("int", epPrjId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        prjInfoId = requireArguments().getInt("int", 0);
        // The adapter is made in onCreate rather than initView, so the same adapter and its rows
        // are reused if the view is rebuilt.
        adapter = new ClockInRecordAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("环氧项目进度").show();
    }

    @Override
    protected FragmentEpoxyScheduleBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEpoxyScheduleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Paging is off, and the list is filled from one response at a time.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mEpoxyScheduleRespResponse.observe(this, this::mEpoxyScheduleRespResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.getEpoxySchedule(prjInfoId);
        });
    }

    /**
     * A null response is ignored; any other response has its list passed to the adapter as it is.
     */
    private void mEpoxyScheduleRespResponse(HttpResponse<List<ClockInRecord>> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        adapter.setList(httpResponse.response);
    }

    @Override
    protected void initData() {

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
