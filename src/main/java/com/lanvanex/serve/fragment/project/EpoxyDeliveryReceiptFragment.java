/*
 * Shows the delivery-receipt state of one epoxy project and lets the user send it to chosen
 * contacts. The ids from builder fix the project and plan, and initView and initData start two
 * loads: the person's sign path and the project's signers with report info. The signer response is
 * the shared state, setting projectReportInfo, isExist and the adapter list. The report click, the
 * debug long-press and submit all read that state. The submit and confirm-sign responses both
 * reload the signers, so the screen refreshes after each action.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.EpoxyPWOContactPeopleAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentDeliveryReceiptBinding;
import com.lanvanex.serve.enums.EpoxyPWOReportStatus;
import com.lanvanex.serve.enums.ProjectReportStatus;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.model.EpoxyPWOContactPeople;
import com.lanvanex.serve.model.EpoxyPWOContactPeople1;
import com.lanvanex.serve.model.EpoxyProjectPersonAndReportInfo;
import com.lanvanex.serve.model.EpoxyProjectReportInfo;
import com.lanvanex.serve.model.PsnSign;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.EpoxyDeliveryReceiptViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class EpoxyDeliveryReceiptFragment extends BindMainFragment<FragmentDeliveryReceiptBinding, EpoxyDeliveryReceiptViewModel> {

    /**
     * Project id from the arguments, 0 when missing; every signer load, delivery submit and
     * confirm-sign call is keyed by it.
     */
    private int epPrjId;
    private int PlanId;
    private int planWorkId;
    private EpoxyPWOContactPeopleAdapter adapter;
    /**
     * Report from the latest signer response; null until that arrives, and the click handlers
     * treat null as no report.
     */
    public EpoxyProjectReportInfo projectReportInfo;
    /**
     * Filled by the person-sign response and passed as is to confirmSign; stays empty if that
     * response or its path is null.
     */
    String signPath = "";
    /**
     * True only when the last signer response carried a report with a non-empty file path;
     * submitProjectDelivery refuses to send while it is false.
     */
    Boolean isExist = false;


    /**
     * Packs the three ids under the same keys onCreate reads back.
     */
    public static Bundle builder(int epPrjId, int PlanId, int planWorkId) {        //普通传值
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        bundle.putInt("PlanId", PlanId);
        bundle.putInt("planWorkId", planWorkId);
        return bundle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        epPrjId = requireArguments().getInt("epPrjId", 0);
        PlanId = requireArguments().getInt("PlanId", 0);
        planWorkId = requireArguments().getInt("planWorkId", 0);
        adapter = new EpoxyPWOContactPeopleAdapter();
        adapter.setEnabledAvailable(true);
    }

    @Override
    protected FragmentDeliveryReceiptBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeliveryReceiptBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
    }

    @Override
    protected void initView() {
        viewModel.PlanId = PlanId;
        viewModel.planWorkId = planWorkId;
        viewBinding.recyclerView.setAdapter(adapter);
        // Loads the sign path used by the debug long-press; the result arrives in
        // mPsnSignResponse1.
        viewModel.getPsnSign();
    }

    @Override
    protected void initListener() {
        viewModel.mGetProjectSignerResponse.observe(this, this::onGetProjectSignerResponse);
        viewModel.mPsnSignResponse.observe(this, this::mPsnSignResponse1);
        viewModel.mSubmitProjectDeliveryResponse.observe(this, this::onSubmitProjectDeliveryResponse);
        viewModel.mConfirmSignResponse.observe(this, this::onConfirmSignResponse);

        viewBinding.linearLayout6.setOnClickListener(v -> {
            // Viewing needs a generated report: a missing report and NOT_GENERATE get the same
            // hint, and an empty file path then ends the click silently.
            if (projectReportInfo == null || projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode()) {
                toast("报告未生成，请先发起签收");
                return;
            }

            if (StringUtils.isEmpty(projectReportInfo.filePath)) {
                return;
            }

            // The report's file path is appended to Constants.FILE_PATH to form what
            // DocReadFragment opens.
            MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + projectReportInfo.filePath));

        });
        viewBinding.linearLayout6.setOnLongClickListener(v -> {
            // Signing is simulated only in builds whose is_debug resource is true, and only for a
            // report in HAS_BEEN_SENT.
            if (!LanvanexApp.getInstance().getResources().getBoolean(R.bool.is_debug)) {//如果不是调试版本则跳过此接口
                return false;
            }
            if (projectReportInfo != null && EpoxyPWOReportStatus.HAS_BEEN_SENT.getCode() == projectReportInfo.status) {
                String corpName = "";
                // Each pass overwrites corpName, so the last entry wins: with copies for A then B,
                // B is sent; a null or empty list sends an empty name.
                if (User.getInstance().thisCopy != null && User.getInstance().thisCopy.size() > 0) {
                    for (int i = 0; i < User.getInstance().thisCopy.size(); i++) {
                        corpName = User.getInstance().thisCopy.get(i).corp_Name;
                    }
                }
                viewModel.confirmSign(epPrjId, projectReportInfo.filePath, signPath, corpName);
            }
            // Returning false leaves the long press unconsumed, so the normal click can still run
            // when the finger lifts.
            return false;
        });
        viewBinding.btnSubmit.setOnClickListener(v -> submitProjectDelivery());
    }

    /**
     * Any null layer of the response leaves signPath as it was.
     */
    private void mPsnSignResponse1(HttpResponse<PsnSign> response) {
        if (response == null) {
            return;
        }

        if (response.response == null) {
            return;
        }

        if (response.response.signPath == null) {
            return;
        }
        signPath = response.response.signPath;
        Log.i(TAG, "mPsnSignResponse: " + Constants.FILE_PATH + response.response.signPath);
    }

    @Override
    protected void initData() {
        viewModel.getEpoxyProjectSigner(epPrjId);
    }

    private void submitProjectDelivery() {

        if (!isExist) {
            toast("暂无报告，无法签收");
            return;
        }
        // Only selected contacts with a confirmBy value are sent, each copied into an
        // EpoxyPWOContactPeople1 carrying just confirm_CN and confirmBy.
        List<EpoxyPWOContactPeople> adapterInfoList = adapter.getSelectList();
        List<EpoxyPWOContactPeople1> selectInfoList = new ArrayList<>();
        for (int i = 0; i < adapterInfoList.size(); i++) {
            if (StringUtils.isNotEmpty(adapterInfoList.get(i).confirmBy)) {
                EpoxyPWOContactPeople1 epoxyPWOContactPeople1 = new EpoxyPWOContactPeople1();
                epoxyPWOContactPeople1.confirm_CN = adapterInfoList.get(i).confirm_CN;
                epoxyPWOContactPeople1.confirmBy = adapterInfoList.get(i).confirmBy;
                selectInfoList.add(epoxyPWOContactPeople1);
            }
        }

        // Example: three selected contacts where two lack confirmBy send one entry; if all lack
        // it, nothing is sent and the user is asked to choose contacts.
        if (StringUtils.isBlank(selectInfoList) || selectInfoList.size() == 0) {
            toast("请选择联系人");
            return;
        }
        viewModel.EpoxyProjectDelivery(epPrjId, selectInfoList);
    }

    private void onGetProjectSignerResponse(HttpResponse<EpoxyProjectPersonAndReportInfo> response) {
        if (response == null) {
            return;
        }
        projectReportInfo = response.response.epPrjAccessory;
        if (LanvanexApp.getInstance().getResources().getBoolean(R.bool.is_debug)) {//调试版本下提示可长按模拟签收
            if (projectReportInfo != null && EpoxyPWOReportStatus.HAS_BEEN_SENT.getCode() == projectReportInfo.status) {
                viewBinding.txtLabel.setText("签收单（长按可模拟签收）");
            }
        }
        // A null report, or one whose path is null or empty, leaves isExist false and blocks
        // submit.
        if (projectReportInfo != null) {
            isExist = projectReportInfo.filePath != null && !projectReportInfo.filePath.equals("");
        } else {
            isExist = false;
        }
        if (projectReportInfo != null) {
            // Status text updates only when a report exists; otherwise the previous text stays.
            viewBinding.txtPDF.setText(EpoxyPWOReportStatus.getName(projectReportInfo.status));
        }
        // The contact list comes from the same response and is handed to the adapter on every
        // load.
        adapter.setList(response.response.epPrjInteractivity);
    }

    private void onSubmitProjectDeliveryResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // After a send the signers are fetched again so the status and list show the new state.
        toast("发送成功");
        viewModel.getEpoxyProjectSigner(epPrjId);
    }

    private void onConfirmSignResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Only a null result is checked; the reload picks up the report's new status.
        viewModel.getEpoxyProjectSigner(epPrjId);
    }
}
