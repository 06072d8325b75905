/*
 * Lists a project's process entries filtered to two page codes and opens the parts measurement
 * screen for a tapped one. The project id comes in through the bundle from builder, is read in
 * onCreate and is copied into the view model in initView. initData and swipe-to-refresh both call
 * getProjectProcessList, and every result comes back through mProjectProcessListResponse and
 * replaces the adapter's rows. A row tap first asks the view model isStakeholders. Only after a
 * 200 answer does it start PartsMeasureFragment.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellWorkOrderBinding;
import com.lanvanex.serve.databinding.FragmentClockInRecordBinding;
import com.lanvanex.serve.model.PrjProcess;
import com.lanvanex.serve.model.Process;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 部件测量: the project's work orders that measure parts, disassembly inspection (pageCode "2",
 * before repair) and post-repair check (pageCode "5"). A tap opens their measurements; they are
 * editable only when OutsourcingPermissions answers 1.
 */
public class ProjectPartsWorkOrderListFragment extends BindMainFragment<FragmentClockInRecordBinding, ProjectDetailsViewModel> {
    /**
     * Project id read from the "prjInfoId" argument; getInt gives 0 when the key is absent.
     */
    private int prjInfoId;
    /**
     * One adapter for the fragment's life; each response replaces its whole list through setList.
     */
    private final ProcessAdapter adapter = new ProcessAdapter();

    /**
     * onCreate reads the same "prjInfoId" key, so the two must stay equal.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was made without a bundle, so it must be
        // started with builder's arguments.
        prjInfoId = requireArguments().getInt("prjInfoId");
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("部件测量")
                .show();
    }

    @Override
    protected FragmentClockInRecordBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentClockInRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Hands the id to the view model before initData calls getProjectProcessList, which takes
        // no arguments.
        viewModel.prjInfoId = prjInfoId;
        // Loading more is off because each response carries the full list and replaces it.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mProjectProcessListResponse.observe(this, this::onProjectProcessListResponse);
        // A pull re-requests the list; the answer arrives through the observer registered above.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(viewModel::getProjectProcessList);
    }

    @Override
    protected void initData() {
        viewModel.getProjectProcessList();
    }

    private void onProjectProcessListResponse(HttpResponse<PrjProcess> response) {
        // A missing response, body or process list leaves the shown rows as they are.
        if (response == null || response.response == null || response.response.processInformation == null) return;
        List<Process> list = new ArrayList<>();
        for (Process process : response.response.processInformation) {
            // Keeps pageCode "2" and "5" in server order, e.g. codes 1, 2, 5, 7 give two rows;
            // Objects.equals lets a null pageCode through the test, and such an entry is dropped.
            if (Objects.equals(process.pageCode, "2") || Objects.equals(process.pageCode, "5")) list.add(process);
        }
        adapter.setList(list);
    }

    private void openMeasure(Process process) {
        // A fresh MutableLiveData per tap carries this single answer to the observer below.
        viewModel.isStakeholders(new DefaultObserver<HttpResponse<Integer>>(viewModel, new MutableLiveData<>()) {
            @Override
            public void onChanged(HttpResponse<Integer> response) {
                super.onChanged(response);
                // A null or non-200 answer opens nothing beyond what super.onChanged does.
                if (response == null || response.code != 200) return;
                // The second argument is true unless the answer is exactly 1, and a null answer
                // counts as not 1. The third is true for pageCode "2" and false for "5".
                MainActivity.getInstance().startFragment(PartsMeasureFragment.class, PartsMeasureFragment.builder(prjInfoId,
                        response.response == null || response.response != 1, Objects.equals(process.pageCode, "2")));
            }
        });
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    class ProcessAdapter extends BaseRecyclerAdapter<Process, ProcessAdapter.ViewHolder> {
        ProcessAdapter() {
            super(R.layout.cell_work_order);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Process process = getItem(position);
            // Null names and statuses are shown as empty text.
            holder.viewBinding.txtWorkOrder.setText(process.processName == null ? "" : process.processName);
            holder.viewBinding.txtStatus.setText(process.projectStatus == null ? "" : process.projectStatus);
            // Rebound on every bind, so a recycled row opens the process it now shows.
            holder.itemView.setOnClickListener(v -> openMeasure(process));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CellWorkOrderBinding viewBinding;

            ViewHolder(View itemView) {
                super(itemView);
                viewBinding = CellWorkOrderBinding.bind(itemView);
            }
        }
    }
}
