/*
 * Shows one expense reimbursement application, fetched by its business number, and works out from
 * the signed-in user's place in it which actions to offer. onCreate reads the number from the
 * bundle made by builder, and initData asks the view model for the details. The details observer
 * stores the payload and classifies the user into an AuditingEnum role from the creator and the
 * approval steps. It then sets the buttons and fills the fields and both lists. Button clicks
 * dispatch on that stored role to reject, approve, revoke or reopen the application form; a review
 * response or a successful form result (request code 307) sets RESULT_OK and returns to the
 * previous page.
 */
package com.lanvanex.serve.fragment.auditing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ApprovalProcessDetailsAdapter;
import com.lanvanex.serve.adapter.InvoiceDetailsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentSalesExpenseDetailsBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.auditing.enums.AuditingEnum;
import com.lanvanex.serve.model.InvoiceDetails;
import com.lanvanex.serve.model.SalesExpenseData;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.request.AddSalesExpenseApplyRequest;
import com.lanvanex.serve.model.request.InvoiceDetailsPack;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.SalesExpenseViewModel;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Binds the generated layout binding to SalesExpenseViewModel, whose LiveData fields deliver the
 * detail and review responses.
 */
public class SalesExpenseDetailsFragment extends BindMainFragment<FragmentSalesExpenseDetailsBinding, SalesExpenseViewModel> {

    /**
     * Both adapters are created once in onCreate with a Glide manager tied to this fragment, then
     * attached to their lists in initView.
     */
    private ApprovalProcessDetailsAdapter mApprovalProcessAdapter;
    private InvoiceDetailsAdapter mInvoiceDetailsAdapter;
    /**
     * Read from the "_id" argument; it is the key for every fetch, review and revoke call.
     */
    private String bizNo;
    /**
     * Stays OUTSIDER until a details response arrives, and leftClick and rightClick have no
     * OUTSIDER case, so button taps before loading do nothing.
     */
    private AuditingEnum auditingEnum = AuditingEnum.OUTSIDER;
    /**
     * Set only by the details response; the re-initiate branch of leftClick copies its fields into
     * a new request.
     */
    private SalesExpenseData expenseData;
    /**
     * Filled lazily on the first re-initiate tap and reused on later taps.
     */
    private List<InvoiceDetails> downloadOnlyDetails;

    public static Bundle builder(String bizNo) {
        Bundle bundle = new Bundle();
        // The "_id" key must match the key read back in onCreate.
        bundle.putString("_id", bizNo);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty string when the argument is absent.
        bizNo = requireArguments().getString("_id", "");
        mInvoiceDetailsAdapter = new InvoiceDetailsAdapter(Glide.with(this));
        mApprovalProcessAdapter = new ApprovalProcessDetailsAdapter(Glide.with(this));
    }

    /**
     * UI更新标题
     */
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("报销申请")
                .show();
    }

    /**
     * 初始化布局
     */
    @Override
    protected FragmentSalesExpenseDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSalesExpenseDetailsBinding.inflate(inflater, container, false);
    }

    /**
     * 视图控件初始化
     */
    @Override
    protected void initView() {
        // Both lists scroll vertically, each with its own layout manager.
        viewBinding.recyclerViewInvoiceDetails.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewInvoiceDetails.setAdapter(mInvoiceDetailsAdapter);
        viewBinding.recyclerViewProcess.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewProcess.setAdapter(mApprovalProcessAdapter);
    }

    /**
     * 控件监听
     */
    @Override
    protected void initListener() {
        // Registered with the fragment as lifecycle owner; these two LiveData fields are the only
        // path by which results reach this page.
        viewModel.mGetSalesExpenseDetailsResponse.observe(this, this::onGetSalesExpenseDetailsResponse);
        viewModel.mApprovalProcessResponse.observe(this, this::onApprovalProcessResponse);

        // Turns the tapped invoice's attachments into full URLs by prefixing Constants.FILE_PATH,
        // then opens the image pager with them and the click id narrowed to int; an invoice with
        // no attachments yields an empty list.
        mInvoiceDetailsAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            List<String> imagePaths = new ArrayList<>();
            for (InvoiceDetails.Img img : mInvoiceDetailsAdapter.getItem(position).detailAttachments) {
                imagePaths.add(Constants.FILE_PATH + img.filePath);
            }
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(imagePaths, (int) id), StackAnimType.LEFT, true, true);
        });

        // The handlers read auditingEnum at tap time, so the same button does different things per
        // role.
        viewBinding.btnReject.setOnClickListener(v -> leftClick());
        viewBinding.btnSubmit.setOnClickListener(v -> rightClick());
    }

    @Override
    protected void initData() {
        // The result comes back through mGetSalesExpenseDetailsResponse, not as a return value.
        viewModel.getSalesExpenseDetails(bizNo);
    }

    /**
     * 获取费用报销详情
     */
    private void onGetSalesExpenseDetailsResponse(HttpResponse<SalesExpenseData> response) {
        // A null response or payload leaves the role, stored data and views as they were.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        this.expenseData = response.response;
        // For the creator the role is INITIATOR unless, while status is 1, they are found as a
        // pending approver below.
        if (Objects.equals(User.getInstance().userID, response.response.createBy)) {//自己发起
            auditingEnum = AuditingEnum.INITIATOR;
            if (response.response.status == 1) {
                // Only running approval steps are scanned. Within a step, approvers are read in
                // order up to the first one that already has a result; if the user appears before
                // that, step 0 gives INITIATOR_AND_APPROVER and any later step gives APPROVER. The
                // break leaves only the inner loop, so a later matching step overwrites an earlier
                // one.
                for (int i = 0; i < response.response.steps.size(); i++) {
                    if (response.response.steps.get(i).actionType != 1) {
                        continue;//不是审批类型过滤
                    }
                    if (response.response.steps.get(i).stepStatus != 1) {
                        continue;//不是运行中过滤
                    }
                    for (int j = 0; j < response.response.steps.get(i).approveInfos.size(); j++) {
                        if (StringUtils.isNotEmpty(response.response.steps.get(i).approveInfos.get(j).approveResult)) {
                            break;//遇到已审批记录即停止
                        }
                        if (Objects.equals(User.getInstance().userID, response.response.steps.get(i).approveInfos.get(j).approveUser)) {
                            if (i > 0) {
                                auditingEnum = AuditingEnum.APPROVER;
                            } else {
                                auditingEnum = AuditingEnum.INITIATOR_AND_APPROVER;
                            }
                            break;//已找到自己是待审批人
                        }
                    }
                }
            }
        } else {//其他人
            // For anyone else, each approver entry matching the user first sets APPROVER. In the
            // same pass that is overridden to OUTSIDER if the entry is in a running or returned
            // approval step (status 1 or 3) and already has a result, or to ADMINCC if it is in
            // such a copy step (actionType 2). Later steps can still change the role, e.g. a
            // pending entry in step 1 leaves APPROVER, while a filled result there gives OUTSIDER.
            auditingEnum = AuditingEnum.OUTSIDER;
            for (int i = 0; i < response.response.steps.size(); i++) {
                for (int j = 0; j < response.response.steps.get(i).approveInfos.size(); j++) {
                    if (Objects.equals(User.getInstance().userID, response.response.steps.get(i).approveInfos.get(j).approveUser)) {
                        auditingEnum = AuditingEnum.APPROVER;
                    }
                    //运行、退回中的审批步骤里已审批过
                    if (response.response.steps.get(i).actionType == 1
                            && (response.response.steps.get(i).stepStatus == 1 || response.response.steps.get(i).stepStatus == 3)
                            && Objects.equals(User.getInstance().userID, response.response.steps.get(i).approveInfos.get(j).approveUser)
                            && StringUtils.isNotEmpty(response.response.steps.get(i).approveInfos.get(j).approveResult)) {
                        auditingEnum = AuditingEnum.OUTSIDER;
                        break;
                    }
                    //运行、退回中的抄送步骤里是抄送人
                    if (response.response.steps.get(i).actionType == 2
                            && (response.response.steps.get(i).stepStatus == 1 || response.response.steps.get(i).stepStatus == 3)
                            && Objects.equals(User.getInstance().userID, response.response.steps.get(i).approveInfos.get(j).approveUser)) {
                        auditingEnum = AuditingEnum.ADMINCC;
                        break;
                    }
                }
            }
        }

        // Button labels and visibility follow the role. APPROVER leaves btnSubmit's visibility to
        // the layout and shows linearLayout20 only for status 1. INITIATOR shows revoke for status
        // 1 and re-initiate for status 2, and hides linearLayout20 otherwise.
        switch (auditingEnum) {
            case APPROVER://审核人
                viewBinding.btnReject.setVisibility(View.VISIBLE);
                viewBinding.btnReject.setText("驳回");
                viewBinding.btnSubmit.setText("通过");
                viewBinding.linearLayout20.setVisibility(response.response.status == 1 ? View.VISIBLE : View.GONE);
                break;
            case INITIATOR://提出者
                if (response.response.status == 1) {
                    viewBinding.btnReject.setVisibility(View.GONE);
                    viewBinding.btnSubmit.setText("撤销");
                    viewBinding.btnSubmit.setVisibility(View.VISIBLE);
                    viewBinding.linearLayout20.setVisibility(View.VISIBLE);
                } else if (response.response.status == 2) {
                    viewBinding.btnSubmit.setVisibility(View.GONE);
                    viewBinding.btnReject.setText("重新发起");
                    viewBinding.btnReject.setVisibility(View.VISIBLE);
                    viewBinding.linearLayout20.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.linearLayout20.setVisibility(View.GONE);
                }
                break;
            case INITIATOR_AND_APPROVER://提出者但是是审批人
                viewBinding.btnReject.setText("撤销");
                viewBinding.btnSubmit.setText("通过");
                viewBinding.btnReject.setVisibility(View.VISIBLE);
                viewBinding.btnSubmit.setVisibility(View.VISIBLE);
                viewBinding.linearLayout20.setVisibility(View.VISIBLE);
                break;
            case ADMINCC://抄送
            case OUTSIDER://局外人
                viewBinding.linearLayout20.setVisibility(View.GONE);
                break;
        }

        // Header reads the creator's name followed by the "expense application" suffix.
        viewBinding.txtCreateName.setText(response.response.createByName + "的报销申请");
        if (StringUtils.isNotEmpty(response.response.createByHeardPortrait)) {
            // A portrait path containing ".jpg" is treated as server-relative, so "a/b.jpg"
            // becomes Constants.FILE_PATH + "a/b.jpg"; any other value is loaded as given.
            String url = response.response.createByHeardPortrait.contains(".jpg") ? (Constants.FILE_PATH + response.response.createByHeardPortrait) : response.response.createByHeardPortrait;
            Glide.with(this)
                    .load(url)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait_square)
                    .error(R.mipmap.ic_head_portrait_square)
                    .transform(new CenterCrop(), new RoundedCorners(10))
                    .into(viewBinding.imgHeardPortrait);
        }
        viewBinding.txtBizNo.setText(response.response.bizNo);
        // The time shown is updateTime, converted from the seconds pattern to the minutes pattern.
        viewBinding.txtCreateTime.setText(TimeUtils.formatInterTransformation(response.response.updateTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM));
        viewBinding.txtDeptName.setText(response.response.deptName);
        // The total goes through formatToMoney, so it must be a decimal string.
        viewBinding.txtTotalAmount.setText(formatToMoney(response.response.totalAmount) + "元");
        viewBinding.txtPayTypeName.setText(response.response.payTypeName);
        viewBinding.txtCurrencyTypeName.setText(response.response.currencyTypeName);
        viewBinding.txtProjectNo.setText(response.response.projectNo);

        //填充发票详情
        mInvoiceDetailsAdapter.setList(response.response.details);

        //填充审批流程
        mApprovalProcessAdapter.setList(response.response.steps);
    }

    /**
     * Parses with BigDecimal and formats using the default locale's symbols, with thousands
     * grouping and at most two decimals, dropping trailing zeros: "1234567.5" gives "1,234,567.5",
     * "1000.00" gives "1,000". A null argument throws NullPointerException and non-numeric text
     * throws NumberFormatException.
     */
    public static String formatToMoney(String number) {
        DecimalFormat df = new DecimalFormat("#,###.##");
        return df.format(new BigDecimal(number));
    }

    /**
     * 审批流程
     */
    private void onApprovalProcessResponse(HttpResponse<String> response) {
        // The response body is not inspected; any emission reports success to the caller and
        // leaves the page.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 307 is the request code used when opening the form in leftClick, so a successful
        // resubmission also closes this page.
        if (307 == requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            MainActivity.getInstance().prePage();
        }
    }

    /**
     * An approver enters a reject reason sent with code 2 (approval uses 1 in rightClick). A plain
     * initiator reopens the form, and an initiator who is also the first approver gets a revoke
     * confirmation; other roles do nothing.
     */
    private void leftClick() {
        switch (auditingEnum) {
            case APPROVER:
                MaterialUI.showMaterialInputDialog(requireContext(), "驳回原因 ", "请输入驳回原因（必填项）", (dialog, input) -> {
                    viewModel.reviewApply(bizNo, 2, input.toString());
                    return null;
                });
                break;
            case INITIATOR://重新发起
                // expenseData is non-null here because the INITIATOR role is only assigned after a
                // details response has stored it.
                new Thread(() -> {
                    AddSalesExpenseApplyRequest request = new AddSalesExpenseApplyRequest();
                    request.bizNo = expenseData.bizNo;
                    request.flowCode = expenseData.flowCode;
                    request.currencyTypeName = expenseData.currencyTypeName;
                    request.payType = expenseData.payType;
                    request.currencyType = expenseData.currencyType;
                    request.projectNo = expenseData.projectNo;
                    request.prjName = expenseData.prjName;
                    request.prjManagerName = expenseData.prjManagerName;
                    request.totalAmount = expenseData.totalAmount;
                    request.remark = expenseData.remark;
                    List<InvoiceDetailsPack> invoiceDetailsPacks = new ArrayList<>();
                    // Computed once from the adapter and cached; later taps reuse this list even
                    // if the adapter's items have changed since.
                    if (downloadOnlyDetails == null) {
                        downloadOnlyDetails = mInvoiceDetailsAdapter.downloadOnly();
                    }
                    // Each invoice becomes a pack carrying the same seven fields, in adapter
                    // order.
                    for (int i = 0; i < downloadOnlyDetails.size(); i++) {
                        InvoiceDetailsPack pack = new InvoiceDetailsPack();
                        pack.invoiceDate = downloadOnlyDetails.get(i).invoiceDate;
                        pack.feeType = downloadOnlyDetails.get(i).feeType;
                        pack.feeTypeName = downloadOnlyDetails.get(i).feeTypeName;
                        pack.amount = downloadOnlyDetails.get(i).amount;
                        pack.remark = downloadOnlyDetails.get(i).remark;
                        pack.descriptionMatters = downloadOnlyDetails.get(i).descriptionMatters;
                        pack.files = downloadOnlyDetails.get(i).files;
                        invoiceDetailsPacks.add(pack);
                    }
                    // Opens the form prefilled with the copied request, flow name and packs;
                    // request code 307 routes its result to onActivityResult.
                    MainActivity.getInstance().startFragment(SalesExpenseFragment.class, SalesExpenseFragment.builder(request, expenseData.flowName, invoiceDetailsPacks), 307);
                }).start();
                break;
            case INITIATOR_AND_APPROVER://撤销
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认撤销吗?", "确认", v -> {
                    viewModel.revokeApply(bizNo);
                    return null;
                }, "取消", null);
                break;
        }
    }

    /**
     * Both approver roles confirm approval, sent with code 1 and an empty reason, while a plain
     * initiator confirms revocation; copied users and outsiders have no right-button action.
     */
    private void rightClick() {
        switch (auditingEnum) {
            case APPROVER://确认通过
            case INITIATOR_AND_APPROVER:
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认同意该申请吗?", "确认", v -> {
                    viewModel.reviewApply(bizNo, 1, "");
                    return null;
                }, "取消", null);
                break;
            case INITIATOR://确认撤销
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认撤销吗?", "确认", v -> {
                    viewModel.revokeApply(bizNo);
                    return null;
                }, "取消", null);
                break;
        }
    }
}
