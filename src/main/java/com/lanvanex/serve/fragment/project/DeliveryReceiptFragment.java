/*
 * Drives the screen that starts a delivery sign-off for one project. On creation it reads the
 * project id, source type, code and name from the arguments, then loads the signer list and the
 * goods delivery info through the view model. Responses arrive as LiveData observed in
 * initListener. The signer response stores the report info that submitProjectDelivery later
 * checks, and it fills the contact adapter whose selection becomes the recipient list. Submitting
 * may first generate the receipt report, and a 20048 response sends the user to the signature
 * screen, whose result returns through onActivityResult; isRefresh decides whether the caller gets
 * RESULT_OK on pop.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.ProjectContactPeopleAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentDeliveryReceiptBinding;
import com.lanvanex.serve.enums.ProjectReportStatus;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.PsnSignFragment;
import com.lanvanex.serve.model.Goods;
import com.lanvanex.serve.model.ProjectContactPeople;
import com.lanvanex.serve.model.ProjectPersonAndReportInfo;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.DeliveryReceiptViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class DeliveryReceiptFragment extends BindMainFragment<FragmentDeliveryReceiptBinding, DeliveryReceiptViewModel> {

    /**
     * Created in onCreate with selection enabled. Its selected items are the contacts whose
     * userIDs are sent on submit, and its list is replaced on each signer response.
     */
    private ProjectContactPeopleAdapter adapter;

    private String prjName;

    /**
     * Project id from the arguments, 0 when absent; every view model request and the goods screen
     * are keyed by it.
     */
    int prjInfoId;

    private String prjCode;
    /**
     * Read from the "type" argument; when it is 3, submitting requires goods delivery info first.
     */
    private int prjSource;

    /**
     * Null until the first signer response arrives; its status decides whether the receipt can be
     * viewed and whether submit must generate it first.
     */
    ProjectReportInfo projectReportInfo;

    /**
     * true刷新列表，false不刷新
     */
    private boolean isRefresh;

    //是否已添加交货信息
    private boolean isDelivered;

    /**
     * Packs exactly the keys onCreate reads back; the value stored under "type" ends up in
     * prjSource.
     */
    public static Bundle builder(int prjInfoId, int type, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putInt("type", type);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjSource = requireArguments().getInt("type", 0);
        prjCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");

        adapter = new ProjectContactPeopleAdapter();
        adapter.setEnabledAvailable(true);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("发起签收")
                .show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // RESULT_OK is sent only after a successful send has set isRefresh, so leaving without
        // sending reports no change.
        if (isRefresh)
            setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentDeliveryReceiptBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeliveryReceiptBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Each view model LiveData feeds one handler below; the submit and confirm-sign handlers
        // both end by reloading the signers.
        viewModel.mGetProjectSignerResponse.observe(this, this::onGetProjectSignerResponse);
        viewModel.mSubmitProjectDeliveryResponse.observe(this, this::onSubmitProjectDeliveryResponse);
        viewModel.mConfirmSignResponse.observe(this, this::onConfirmSignResponse);
        viewModel.mGetGoodsInfoResponse.observe(this, this::onGetGoodsInfoResponse);
        //查看签收单
        viewBinding.linearLayout6.setOnClickListener(v -> {

            // Viewing is refused until a signer response has supplied report info whose status is
            // past NOT_GENERATE. An empty file path then returns silently; otherwise the path is
            // appended to Constants.FILE_PATH to open the document.
            if ((projectReportInfo == null) ||
                    (projectReportInfo != null && projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode())) {
                toast("报告未生成，请点击生成签收单");
                return;
            }
            if (StringUtils.isEmpty(projectReportInfo.filePath)) return;

            MainActivity.getInstance().startFragment(DocReadFragment.class,
                    DocReadFragment.builder(Constants.FILE_PATH + projectReportInfo.filePath));
        });

        //添加交货信息
        viewBinding.txtGoodsInfo.setOnClickListener(v -> {
            // Started with REFRESH_REQUEST_CODE, so a RESULT_OK return reloads the goods info in
            // onActivityResult.
            MainActivity.getInstance().startFragment(GoodsDeliveryFragment.class,
                    GoodsDeliveryFragment.builder(prjInfoId, prjCode, prjName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });

        //生成签收单
        viewBinding.btnNew.setOnClickListener(v ->
                viewModel.getProjectDeliveryReport(prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                    @Override
                    public void onChanged(HttpResponse<String> stringHttpResponse) {
                        super.onChanged(stringHttpResponse);
                        if (stringHttpResponse == null) return;
                        // A 20048 code shows a dialog saying no signature was found and offers the
                        // signature screen under request code 0x133. A 200 reloads the signers so
                        // the report status label updates.
                        if (stringHttpResponse.code == 20048) {
                            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                    "未找到您的签名，暂无法交付。是否前往签名？", "前往签名",
                                    dialog -> {
                                        MainActivity.getInstance().startFragment(PsnSignFragment.class, null, 0x133);
                                        return null;
                                    }, "取消", null);
                        } else if (stringHttpResponse.code == 200) {
                            viewModel.getProjectSigner(prjInfoId);
                        }
                    }
                }));
        //提交
        viewBinding.btnSubmit.setOnClickListener(v -> submitProjectDelivery());
        adapter.setOnItemClickListener((adapter1, view, position, id) -> {
            ProjectContactPeople item = adapter.getItem(position);
        });
    }

    @Override
    protected void initData() {
        viewModel.getProjectSigner(prjInfoId);
        viewModel.getGoodsInfo(prjInfoId);
    }

    /**
     * Checks run in order: delivery info for source 3, at least one selected contact, then a
     * generated report. If the report is still NOT_GENERATE, it asks to generate it, and on a 200
     * it marks the local status TO_BE_SENT and calls itself again, so the same checks fall through
     * to sending.
     */
    final void submitProjectDelivery() {
        if (prjSource == 3
                && !isDelivered) {
            toast("请添加交货信息");
            return;
        }

        List<ProjectContactPeople> selectList = adapter.getSelectList();
        if (StringUtils.isBlank(selectList) || selectList.size() == 0) {
            toast("请选择联系人");
            return;
        }
        //生成签收单
        if (projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode()) {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                    "签收单未生成，是否生成？", "确认",
                    dialog1 -> {

                        viewModel.getProjectDeliveryReport(prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                            @Override
                            public void onChanged(HttpResponse<String> stringHttpResponse) {
                                super.onChanged(stringHttpResponse);
                                if (stringHttpResponse == null) return;
                                if (stringHttpResponse.code == 20048) {
                                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                            "未找到您的签名，暂无法交付。是否前往签名？", "前往签名",
                                            dialog -> {
                                                // Here request code 0x145 is used, so returning from
                                                // signing with RESULT_OK retries
                                                // submitProjectDelivery instead of only regenerating
                                                // the report.
                                                MainActivity.getInstance().startFragment(PsnSignFragment.class, null, 0x145);
                                                return null;
                                            }, "取消", null);
                                } else if (stringHttpResponse.code == 200) {
                                    // Setting the status locally keeps the recursive call from
                                    // reopening the generate dialog without waiting for another
                                    // signer load.
                                    projectReportInfo.status = ProjectReportStatus.TO_BE_SENT.getCode();
                                    submitProjectDelivery();
                                }
                            }
                        });
                        return null;
                    }, "取消", null);
            return;
        }


        // Joins the userIDs of selected contacts with commas, so selected ids "a" and "b" send
        // "a,b". A contact with an empty userID adds neither its id nor a comma.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectList.size(); i++) {
            ProjectContactPeople data = selectList.get(i);
            if (StringUtils.isNotEmpty(data.userID)) {
                sb.append(data.userID);
                if (i != ((selectList.size() - 1))) {
                    sb.append(",");
                }
            }
        }
        viewModel.submitProjectDelivery(prjInfoId, sb.toString());
    }

    /**
     * Replaces projectReportInfo and the contact list on every load, so a send or confirm that
     * reloads signers also refreshes the report label (未生成 when not generated, otherwise 已生成).
     */
    private void onGetProjectSignerResponse(HttpResponse<ProjectPersonAndReportInfo> response) {
        if (response == null) return;
        projectReportInfo = response.response.projectReportInfo;
        viewBinding.txtPDF.setText(response.response.projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode() ? "未生成" : "已生成");

        adapter.setList(response.response.projectContactPeople);
    }

    //点击发送
    private void onSubmitProjectDeliveryResponse(HttpResponse<String> response) {
        if (response == null) return;
        // Flags that the caller must refresh, then reloads the signers so the report status and
        // contact list reflect the send.
        isRefresh = true;
        toast("发送成功");
        viewModel.getProjectSigner(prjInfoId);
    }

    //联系人确认
    private void onConfirmSignResponse(HttpResponse<String> response) {
        if (response == null) return;
        viewModel.getProjectSigner(prjInfoId);
    }

    /**
     * Only a non-null circulation marks the goods as delivered and rewrites the label.
     * deliveryType 1 gives the (修完) prefix and any other value gives (报废), followed by the
     * executor name and the arrival time reformatted from FORMAT_YYYY_MM_DD_HH_MM_SS to
     * FORMAT_YYYY_MM_DD_HH. A later null circulation leaves isDelivered as it was.
     */
    private void onGetGoodsInfoResponse(HttpResponse<Goods> response) {
        if (response == null) return;

        if (response.response.circulation != null) {
            isDelivered = true;
            StringBuilder str = new StringBuilder();
            if (response.response.circulation.deliveryType == 1)
                str.append("(修完)  ");
            else
                str.append("(报废)  ");

            if (StringUtils.isNotEmpty(response.response.circulation.executeName))
                str.append(response.response.circulation.executeName).append(" ");

            if (StringUtils.isNotEmpty(response.response.circulation.arriveTime))
                str.append(TimeUtils.formatInterTransformation(response.response.circulation.arriveTime,
                        TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH));
            viewBinding.txtGoodsInfo.setText(str.toString());
        }
    }

    /**
     * The three request codes are checked independently: goods edits reload the goods info, 0x145
     * from the submit path retries submission, and 0x133 from the generate button regenerates the
     * report.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            viewModel.getGoodsInfo(prjInfoId);
        }

        if (requestCode == 0x145 && resultCode == Activity.RESULT_OK) {//生成签收单
            submitProjectDelivery();
        }

        if (requestCode == 0x133 && resultCode == Activity.RESULT_OK) {//签名
            // The result is handled only by DefaultObserver's base onChanged.
            viewModel.getProjectDeliveryReport(prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<String> stringHttpResponse) {
                    super.onChanged(stringHttpResponse);
                }
            });
        }
    }
}
