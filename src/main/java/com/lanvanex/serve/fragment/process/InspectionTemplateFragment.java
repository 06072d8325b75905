/*
 * Lists inspection templates from a single request, with no paging. Tapping a template opens
 * InspectionTemplateDetailsFragment with request code 307. When that page returns RESULT_OK, this
 * fragment passes the same intent on as its own result and closes. The chosen template under
 * "entity" therefore reaches the screen that opened this list.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.InspectionTemplateAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentInspectionTemplateBinding;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.viewmodel.InspectionTemplateViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * 成品检验模板列表
 */
public class InspectionTemplateFragment extends BindMainFragment<FragmentInspectionTemplateBinding, InspectionTemplateViewModel> {

    private InspectionTemplateAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new InspectionTemplateAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("成品检验模板")
                .show();
    }

    @Override
    protected FragmentInspectionTemplateBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentInspectionTemplateBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // Load-more is off and never switched on, because the whole list arrives in one response.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initListener() {
        viewModel.mGetInspectionTemplateListResponse.observe(this, this::onGetInspectionTemplateListResponse);
        // Pull-to-refresh repeats the same full-list request. Each response replaces the adapter
        // contents.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getInspectionTemplateList());
        // The request code 307 used here must equal the one checked in onActivityResult, or the
        // chosen template is not forwarded.
        adapter.setOnItemClickListener((adapterView, view, position, id) -> MainActivity.getInstance().startFragment(InspectionTemplateDetailsFragment.class, InspectionTemplateDetailsFragment.builder(adapter.getItem(position)), 307));
    }

    @Override
    protected void initData() {
        viewModel.getInspectionTemplateList();
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    private void onGetInspectionTemplateListResponse(HttpResponse<List<InspectionTemplate>> httpResponse) {
        // A null wrapper is ignored and the current list stays.
        if (httpResponse == null) {
            return;
        }
        adapter.setList(httpResponse.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes, or without RESULT_OK, are ignored, so backing out of
        // the details page leaves this list open.
        if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
            // The details page's intent is passed on unchanged, so the caller reads the template
            // under the same "entity" key.
            setResult(Activity.RESULT_OK, data);
            MainActivity.getInstance().prePage();
        }
    }
}
