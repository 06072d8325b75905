/*
 * Shows a project's profit-sharing details in two lists: invoice details looked up by project id,
 * and per-person entries looked up by project code. initData starts both requests independently.
 * Each reply arrives on its own LiveData and fills only its own adapter, so either list can appear
 * without the other.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.PerSonAdapter;
import com.lanvanex.serve.adapter.ProjectInvoiceDetailAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPerSonDetailBinding;
import com.lanvanex.serve.model.PerSon;
import com.lanvanex.serve.model.ProjectInvoiceDetail;
import com.lanvanex.serve.viewmodel.PerSonDetailViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * ClassName:     : PerSonDetailFragment<br>
 * Describe       :   人员分成明细<br>
 */
public class PerSonDetailFragment extends BindMainFragment<FragmentPerSonDetailBinding, PerSonDetailViewModel> {
    /**
     * 工程项目id
     */
    private int prjInfoId;

    /**
     * 工程项目编号
     */
    private String prjCode;
    private ProjectInvoiceDetailAdapter invoiceDetailAdapter;
    private PerSonAdapter adapter;

    /**
     * Both values are needed: prjInfoId for the invoice request and prjCode for the person
     * request. Missing ones fall back to 0 and an empty string in onCreate.
     */
    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        invoiceDetailAdapter = new ProjectInvoiceDetailAdapter();
        adapter = new PerSonAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("利润共享明细")
                .show();
    }

    @Override
    protected FragmentPerSonDetailBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPerSonDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewProjectInvoiceDetail.setAdapter(invoiceDetailAdapter);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetProjectInvoiceDetailListResponse.observe(this, this::onGetProjectInvoiceDetailListResponse);
        viewModel.mGetPerSonPageResponse.observe(this, this::onGetPerSonPageResponse);
    }

    @Override
    protected void initData() {
        // The two requests do not wait for each other, and their replies may arrive in either
        // order.
        viewModel.getProjectInvoiceDetailList(prjInfoId);
        viewModel.getPerSonPage(prjCode);
    }

    /**
     * 获取项目开票明细
     *
     * @param response 返回数据
     */
    private void onGetProjectInvoiceDetailListResponse(HttpResponse<List<ProjectInvoiceDetail>> response) {
        // A null reply or a null payload is ignored, leaving whatever the list already shows. An
        // empty list still replaces it.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        invoiceDetailAdapter.setList(response.response);
    }

    /**
     * Same rules as the invoice handler: nothing happens on a null reply or payload, and any list,
     * even an empty one, replaces the adapter's contents.
     */
    private void onGetPerSonPageResponse(HttpResponse<List<PerSon>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        adapter.setList(response.response);
    }
}
