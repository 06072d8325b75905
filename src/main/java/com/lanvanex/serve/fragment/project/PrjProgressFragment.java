/*
 * Shows one project's progress page: a header built from the project details, and a progress list
 * below it. initView passes prjInfoId to the shared view model and asks for the details. The
 * details observer fills the header and caches the status and delivery times in fields, and only
 * then requests the progress list. The progress observer builds the list from one delivery row,
 * chosen from those cached fields, followed by the server entries. Because the second request is
 * made from the first handler, the delivery row reads values taken from the same details response.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.ProjectProgressAdapter1;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPrjProgressBinding;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectProgress1;
import com.lanvanex.serve.viewmodel.PrjProgressViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:  工程进度</p>
 */
public class PrjProgressFragment extends BindMainFragment<FragmentPrjProgressBinding, PrjProgressViewModel> {
    int prjInfoId;

    /**
     * These are cached from the details response for mProgressResponse1; nulls become empty
     * strings, so once details have arrived these fields are never null.
     */
    String prjStatusCN;
    String planDeliverTime;
    String actDeliverTime;
    String prjStatus;

    /**
     * Builds the arguments for a new instance; onCreate reads the same "prjInfoId" key back, so
     * both places must change together.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId");
    }

    @Override
    protected FragmentPrjProgressBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjProgressBinding.inflate(inflater, container, false);
    }

    ProjectProgressAdapter1 pAdapter;

    @Override
    protected void initView() {

        pAdapter = new ProjectProgressAdapter1(getContext());

        viewModel.prjInfoId = prjInfoId;
        viewModel.getProDetails();

        viewBinding.rcyProgress.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {

        viewModel.mProgressResponse1.observe(this, this::mProgressResponse1);
        viewModel.mProjectDetailsResponse.observe(this, this::mProjectDetailsResponse);

    }

    private void mProjectDetailsResponse(HttpResponse<ProjectDetails> httpResponse) {
        // A missing response leaves the header untouched, and the progress list is never
        // requested, since that request is made only at the end of this method.
        if (httpResponse == null || httpResponse.response == null) return;

        viewBinding.proCode.setText(httpResponse.response.showPrjCode == null ? "" : httpResponse.response.showPrjCode);
        viewBinding.proName.setText(httpResponse.response.prjName == null ? "" : httpResponse.response.prjName);
        // An empty or null bill number leaves the label blank rather than showing the 委托单号 prefix
        // on its own.
        viewBinding.orderNum.setText(
                httpResponse.response.buyerBillno == null || httpResponse.response.buyerBillno.equals("") ? "" : "委托单号："+httpResponse.response.buyerBillno);
        prjStatusCN = httpResponse.response.prjStatus_CN == null ? "" : httpResponse.response.prjStatus_CN;
        prjStatus = httpResponse.response.prjStatus == null ? "" : httpResponse.response.prjStatus;

        planDeliverTime = httpResponse.response.planDeliverTime == null ? "" : httpResponse.response.planDeliverTime;
        actDeliverTime = httpResponse.response.actDeliverTime == null ? "" : httpResponse.response.actDeliverTime;


        // A start time that contains "0001" is shown blank, the same as a null or empty one.
        viewBinding.tvActualStartTime.setText(httpResponse.response.process_Log_Time == null ||
                httpResponse.response.process_Log_Time.equals("")
                || httpResponse.response.process_Log_Time.contains("0001") ? "" : httpResponse.response.process_Log_Time);

        // Both a null finish time and one containing "0001" display 未完工 (not finished); any other
        // value is shown as received.
        if (httpResponse.response.actFinishTime == null) {
            viewBinding.tvActualFinishTime.setText("未完工");
        } else {

            if (httpResponse.response.actFinishTime.contains("0001")) {
                viewBinding.tvActualFinishTime.setText("未完工");
            } else {
                viewBinding.tvActualFinishTime.setText(httpResponse.response.actFinishTime);
            }
        }
        viewBinding.tvPlanHours.setText(httpResponse.response.planHours+"h");
        viewBinding.tvActualUsedHours.setText(httpResponse.response.usedHours+"h");
        viewModel.getProjectProgress1();

    }


    private void mProgressResponse1(HttpResponse<List<ProjectProgress1>> httpResponse) {

        if (httpResponse == null) return;
        // An empty list returns before the delivery row is built, so the adapter keeps whatever it
        // showed before.
        if (httpResponse.response == null || httpResponse.response.size() == 0) return;

        List<ProjectProgress1> data = new ArrayList<>();

        Log.i(TAG, "mProgressResponse11111: " + prjStatusCN);
        // Example: a status containing 已收货 gives the row 实际交付 with actDeliverTime; any other
        // status gives 预计交付 with planDeliverTime, as does a null status before details arrive.
        if (prjStatusCN != null) {
            if (prjStatusCN.contains("已收货")) {
                data.add(new ProjectProgress1(prjInfoId, "实际交付", actDeliverTime));
            } else {
                data.add(new ProjectProgress1(prjInfoId, "预计交付", planDeliverTime));
            }
        } else {
            data.add(new ProjectProgress1(prjInfoId, "预计交付", planDeliverTime));
        }
        // The server entries follow the delivery row, so the delivery row is always first in the
        // list.
        data.addAll(httpResponse.response);

        pAdapter.setList(data);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("进度详情")
                .show();
    }

}
