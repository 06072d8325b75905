/*
 * Shows one project's header details and its list of process steps. initView passes the project id
 * to the view model and asks for the details; the details callback fills the header, stores the
 * status and delivery times, and only then asks for the progress list. The progress callback puts
 * one extra delivery row in front of the returned steps, so it needs the fields set by the details
 * callback.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.ProjectProgressAdapter1;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPrjWorkOrderListBinding;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectProgress1;
import com.lanvanex.serve.viewmodel.PrjWOListViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class PrjWorkOrderListFragment extends BindMainFragment<FragmentPrjWorkOrderListBinding, PrjWOListViewModel> {
    ProjectProgressAdapter1 pAdapter;
    int prjInfoId;
    /**
     * The details callback fills these, never leaving them null, and the progress callback reads
     * them to build the leading delivery row.
     */
    String planDeliverTime, actDeliverTime,prjStatus,prjStatusCN;

    /**
     * The key must match the one read in onCreate, or the fragment gets id 0 from getInt's
     * default.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("工序列表")
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was started without a bundle, so callers
        // should build it with builder().
        prjInfoId = requireArguments().getInt("prjInfoId");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentPrjWorkOrderListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjWorkOrderListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        pAdapter = new ProjectProgressAdapter1(getContext());
        // The id must reach the view model before getProDetails runs, because that request is made
        // for this project.
        viewModel.prjInfoId = prjInfoId;
        viewModel.getProDetails();
        viewBinding.rcyProgress.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mProgressResponse1.observe(this, this::mProgressResponse1);
        //获得页面数据
        viewModel.mProjectDetailsResponse.observe(this, this::mProjectDetailsResponse);
    }

    private void mProjectDetailsResponse(HttpResponse<ProjectDetails> response) {
        if (response == null) {
            return;
        }
        viewBinding.proCode.setText(response.response.showPrjCode == null ? "" : response.response.showPrjCode);
        viewBinding.proName.setText(response.response.prjName == null ? "" : response.response.prjName);
        // The order-number line stays empty unless a non-empty buyer bill number is present, so no
        // bare label is shown.
        viewBinding.orderNum.setText((response.response.buyerBillno == null || response.response.buyerBillno.equals("")) ? "" : "委托单号：" + response.response.buyerBillno);
        prjStatusCN = response.response.prjStatus_CN == null ? "" : response.response.prjStatus_CN;
        prjStatus = response.response.prjStatus == null ? "" : response.response.prjStatus;
        planDeliverTime = response.response.planDeliverTime == null ? "" : response.response.planDeliverTime;
        actDeliverTime = response.response.actDeliverTime == null ? "" : response.response.actDeliverTime;
        // Any time string containing "0001" is shown as blank, just like null or an empty string.
        viewBinding.tvActualStartTime.setText((response.response.process_Log_Time == null || response.response.process_Log_Time.equals("") || response.response.process_Log_Time.contains("0001")) ? "" : response.response.process_Log_Time);
        // A null finish time and one containing "0001" both show "未完工" instead of a time.
        if(response.response.actFinishTime != null) {
            if (response.response.actFinishTime.contains("0001")) {
                viewBinding.tvActualFinishTime.setText("未完工");
            } else {
                viewBinding.tvActualFinishTime.setText(response.response.actFinishTime);
            }
        }else {
            viewBinding.tvActualFinishTime.setText("未完工");
        }
        viewBinding.tvPlanHours.setText(response.response.planHours+ "h");
        viewBinding.tvActualUsedHours.setText(response.response.usedHours + "h");
        // The progress list is requested here, not in initView, so prjStatusCN and the delivery
        // times are set before mProgressResponse1 uses them.
        viewModel.getProjectProgress1();
    }

    private void mProgressResponse1(HttpResponse<List<ProjectProgress1>> response) {
        if (response == null) {
            return;
        }
        // When the list is null or empty the adapter is left as it was, and no delivery row is
        // added either.
        if (response.response == null || response.response.size() == 0) {
            return;
        }
        List<ProjectProgress1> result = new ArrayList<>();
        Log.i(TAG, "mProgressResponse11111: " + prjStatusCN);
        // When the status text contains "已收货" the first row uses actDeliverTime, and otherwise
        // planDeliverTime; for example, a status of "施工中" with plan time "2024-05-01" gives the
        // row ("预计交付", "2024-05-01").
        result.add(prjStatusCN != null ? prjStatusCN.contains("已收货") ? new ProjectProgress1(prjInfoId, "实际交付", actDeliverTime) : new ProjectProgress1(prjInfoId, "预计交付", planDeliverTime) : new ProjectProgress1(prjInfoId, "预计交付", planDeliverTime));
        result.addAll(response.response);
        pAdapter.setList(result);
    }

}
