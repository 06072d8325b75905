/*
 * Builds a new expense application or edits an existing one. onCreate reads either a flow code and
 * name, or an earlier request with its invoice detail packs, from the arguments. initView fills
 * the form and the invoice-row list, and initListener wires the pickers, photo capture and the
 * running total. initData asks the view model for currency and expense types and for the flow's
 * init data, which come back through observers and fill the type lists, bizNo and the approval
 * steps. Photos return through onActivityResult, keyed to a row index kept in the fragment's
 * arguments. The shared request object is mutated by the listeners and sent with every row's files
 * on submit.
 */
package com.lanvanex.serve.fragment.auditing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ApprovalProcessAdapter;
import com.lanvanex.serve.adapter.InvoiceDetailsEditAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentSalesExpenseBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.MultiChoicePrjFragment;
import com.lanvanex.serve.inter.TextWatcher;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.InvoiceDetails;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.model.SalesExpenseData;
import com.lanvanex.serve.model.request.AddSalesExpenseApplyRequest;
import com.lanvanex.serve.model.request.InvoiceDetailsPack;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.SalesExpenseViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 新建费用申请，费用申请编辑
 */
public class SalesExpenseFragment extends BindMainFragment<FragmentSalesExpenseBinding, SalesExpenseViewModel> {

    /**
     * Comes from the "modelId" argument, but is replaced by request.flowCode when an earlier
     * request is passed in; it is sent to initData and to the history page.
     */
    private String flowCode;//.流程编号

    /**
     * Used as the title text; if it contains "生产费用", the project number becomes mandatory.
     */
    private String flowName;//.流程名

    /**
     * The form's model: null until onCreate reads it or initView creates a blank one, then changed
     * by the listeners and sent as a whole on submit.
     */
    private AddSalesExpenseApplyRequest request;

    /**
     * Holds the invoice rows; submit and the total recalculation both read its list directly.
     */
    private InvoiceDetailsEditAdapter mInvoiceDetailsEditAdapter;

    /**
     * Shows the approval steps that arrive with the init data response.
     */
    private ApprovalProcessAdapter mApprovalProcessAdapter;

    /**
     * Filled by onAppTypeResponse; the order matches the choice dialog, so the picked index
     * selects the valueCode.
     */
    private List<AppType> currencyTypes;

    /**
     * Same scheme as currencyTypes, for the expense type of each invoice row.
     */
    private List<AppType> expenseTypes;

    /**
     * Set once in onCreate from flowName; checked in initView for the marker and in
     * addSalesExpenseApply for validation.
     */
    private boolean isRequiredPrj;

    /**
     * Loaded through the application instance when the fragment is constructed; shown beside the
     * project number while a project is chosen.
     */
    private final Drawable delete = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_min_cross);

    /**
     * Shown beside the project number when no project is chosen.
     */
    private final Drawable right = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u454);

    /**
     * Arguments for a new application; the keys "modelId" and "name" are read back in onCreate.
     */
    public static Bundle builder(String flowCode, String flowName) {
        Bundle b = new Bundle();
        b.putString("modelId", flowCode);
        b.putString("name", flowName);
        return b;
    }

    /**
     * Detail packs for edit mode; initView copies each into an InvoiceDetails row.
     */
    private List<InvoiceDetailsPack> invoiceDetailsPacks;

    /**
     * Arguments for editing an earlier request; it sets no "modelId", so onCreate takes the flow
     * code from the request instead.
     */
    public static Bundle builder(AddSalesExpenseApplyRequest request, String name, List<InvoiceDetailsPack> list) {
        Bundle b = new Bundle();
        b.putSerializable("entity", request);
        b.putString("name", name);
        b.putSerializable("list", (Serializable) list);
        return b;
    }

    /**
     * A request set before initView runs makes initView take the edit branch, not create a blank
     * request.
     */
    public void setRequest(AddSalesExpenseApplyRequest request) {
        this.request = request;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.flowCode = requireArguments().getString("modelId", "");
        this.flowName = requireArguments().getString("name", "");
        // Null when the fragment was built with the flow-code builder, which makes initView start
        // a fresh request.
        this.request = (AddSalesExpenseApplyRequest) requireArguments().getSerializable("entity");
        this.invoiceDetailsPacks = (List<InvoiceDetailsPack>) requireArguments().getSerializable("list");

        mInvoiceDetailsEditAdapter = new InvoiceDetailsEditAdapter(Glide.with(this));
        mApprovalProcessAdapter = new ApprovalProcessAdapter(Glide.with(this));

        currencyTypes = new ArrayList<>();
        expenseTypes = new ArrayList<>();

        // When editing, the request's own flow code wins over the empty "modelId" default, and the
        // name is replaced only by a non-empty one.
        if (this.request != null) {
            this.flowCode = request.flowCode;
            if (StringUtils.isNotEmpty(flowName)) {
                request.flowName = flowName;
            }
        }

        // getString with a default returns "" for a missing or null value, so contains() here
        // cannot meet a null flowName.
        if (flowName.contains("生产费用")) {
            // 生产费用添加，选择项目号必填
            this.isRequiredPrj = true;
        }

        // 项目号删除或选择
        delete.setBounds(0, 0, delete.getMinimumWidth(), delete.getMinimumHeight());
        // setCompoundDrawables draws with the drawable's existing bounds, so without these calls
        // the icons would have zero size and not show.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
    }

    @Override
    protected void updateTitle() {
        // Title bar with the flow name; the right icon opens the application history for this flow
        // code.
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt(flowName)
                .setRightImg(R.mipmap.u472)
                .setOnAppBarEventListener(new AppBarEventManager() {

                    @Override
                    public void onBtnRightClick() {
                        super.onBtnRightClick();
                        MainActivity.getInstance().startFragment(SalesExpenseHistoryFragment.class, SalesExpenseHistoryFragment.builder(flowCode));
                    }
                })
                .show();
    }

    @Override
    protected FragmentSalesExpenseBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching to the container; the fragment framework adds the view
        // itself.
        return FragmentSalesExpenseBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        // Adds the required marker at the end of the project label for production expense flows.
        if (isRequiredPrj) {
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_require);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            viewBinding.txtPrj.setCompoundDrawables(null, null, drawable, null);
        }

        // 发票明细
        viewBinding.recyclerViewInvoiceDetails.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewInvoiceDetails.setAdapter(mInvoiceDetailsEditAdapter);

        // 审批流程
        viewBinding.recyclerViewProcess.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewProcess.setAdapter(mApprovalProcessAdapter);

        // 如果第一次进，默认填充一条详情
        if (request == null) {
            // A fresh request defaults currencyType to 1, so the currency check on submit passes
            // even if the user never opens the currency dialog.
            request = new AddSalesExpenseApplyRequest();
            request.currencyType = 1;   // 默认币种
            request.flowCode = this.flowCode;
            request.flowName = this.flowName;
            List<InvoiceDetails> list = new ArrayList<>();
            // Starts the list with one blank row so the user has a row to fill in.
            list.add(new InvoiceDetails());
            mInvoiceDetailsEditAdapter.setList(list);
        } else {
            // 表填充报销申请数据
            viewBinding.txtCurrencyType.setText(request.currencyTypeName);
            if (StringUtils.isNotEmpty(request.projectNo)) {
                // The project is shown as its code on the first line and its name and manager on
                // the second; the delete icon marks that it can be cleared.
                viewBinding.txtPrjCode.setText(request.projectNo + "\n" + request.prjName + " " + request.prjManagerName);
                viewBinding.txtDelete.setCompoundDrawables(null, null, delete, null);
            }

            // Restores the saved total as text; it is overwritten as soon as any row amount
            // changes.
            viewBinding.etxtTotalAmount.setText(request.totalAmount);

            // 表填充报销申请详情
            List<InvoiceDetails> list = new ArrayList<>();
            // Each pack is copied field by field into a new editable row, and its files are added
            // one at a time through item.add.
            if (StringUtils.isNotBlank(this.invoiceDetailsPacks)) {
                for (int i = 0; i < this.invoiceDetailsPacks.size(); i++) {
                    InvoiceDetails item = new InvoiceDetails();
                    item.invoiceDate = this.invoiceDetailsPacks.get(i).invoiceDate;
                    item.feeType = this.invoiceDetailsPacks.get(i).feeType;
                    item.feeTypeName = this.invoiceDetailsPacks.get(i).feeTypeName;
                    item.amount = this.invoiceDetailsPacks.get(i).amount;
                    item.remark = this.invoiceDetailsPacks.get(i).remark;
                    item.descriptionMatters = this.invoiceDetailsPacks.get(i).descriptionMatters;
                    for (int j = 0; j < this.invoiceDetailsPacks.get(i).files.size(); j++) {
                        item.add(this.invoiceDetailsPacks.get(i).files.get(j));
                    }
                    list.add(item);
                }
            }
            // In edit mode, if there are no packs, the list stays empty and the user must add rows
            // by hand.
            mInvoiceDetailsEditAdapter.setList(list);
        }
    }

    /**
     * The observers use the fragment as lifecycle owner, so responses are delivered only while it
     * is active.
     */
    @Override
    protected void initListener() {
        // 获取币种和费用类型
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        // 报销申请单号和审批流程
        viewModel.mInitDataResponse.observe(this, this::onInitDataResponse);

        // 项目号选择
        viewBinding.txtPrjCode.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(MultiChoicePrjFragment.class, MultiChoicePrjFragment.builder(true), 326));

        // 项目号删除
        viewBinding.txtDelete.setOnClickListener(v -> {
            // The icon beside the project works both ways: it clears a set project, or opens the
            // picker when none is set. Clearing also empties the text, which is what the
            // required-project check on submit reads.
            if (StringUtils.isNotEmpty(request.projectNo)) {
                request.projectNo = null;
                viewBinding.txtPrjCode.setText("");
                viewBinding.txtDelete.setCompoundDrawables(null, null, right, null);
            } else {
                MainActivity.getInstance().startFragment(MultiChoicePrjFragment.class, MultiChoicePrjFragment.builder(true), 326);
            }
        });

        // 提交申请回调
        viewModel.mAddSalesExpenseApplyResponse.observe(this, this::onAddSalesExpenseApplyResponse);

        // 添加报销项
        viewBinding.layoutAddInvoiceDetails.setOnClickListener(v -> {
            // The adapter's add takes a list, so the single blank row is wrapped in one.
            List<InvoiceDetails> list = new ArrayList<>();
            list.add(new InvoiceDetails());
            mInvoiceDetailsEditAdapter.add(list);
        });

        // 添加图片点击事件
        mInvoiceDetailsEditAdapter.setOnItemClickListener((view, viewHolder, position, viewType) ->
                onInvoiceDetailsEditAdapterItemClick(position, viewType));

        // 动态添加总计金额
        mInvoiceDetailsEditAdapter.setTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The total is rebuilt from every row on each edit, not adjusted incrementally, so
                // deleting or changing a row always gives a consistent sum. Rows with empty
                // amounts are skipped, e.g. "12.5", "", "7.25" gives 19.75. Rows whose text is not
                // a valid number are skipped as well.
                BigDecimal totalAmount = new BigDecimal(0);
                for (int i = 0; i < mInvoiceDetailsEditAdapter.getList().size(); i++) {
                    if (StringUtils.isNotEmpty(mInvoiceDetailsEditAdapter.getList().get(i).amount)) {
                        try {
                            totalAmount = totalAmount.add(new BigDecimal(mInvoiceDetailsEditAdapter.getList().get(i).amount));
                        } catch (NumberFormatException ignored) {
                            // 输入未完成（如 "." 或 "-"），跳过该行
                        }
                    }
                }
                // toPlainString avoids exponent notation; for example, an amount typed as "1E3" is
                // shown as "1000", not "1E+3".
                viewBinding.etxtTotalAmount.setText(totalAmount.toPlainString());
            }
        });

        // 币种选择
        viewBinding.txtCurrencyType.setOnClickListener(v -> {
            // Names are listed in currencyTypes order, so the dialog index maps back to the same
            // entry; the list is empty until the type response has arrived.
            List<String> valueNames = new ArrayList<>();
            for (AppType item : currencyTypes) {
                valueNames.add(item.valueName);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择币种", valueNames, (dialog, index, text) -> {
                viewBinding.txtCurrencyType.setText(text);
                // valueCode is parsed as an integer, so the request stores the numeric code while
                // the text view shows the name.
                request.currencyType = Integer.parseInt(currencyTypes.get(index).valueCode);
                return null;
            });
        });

        // 提交费用申请
        viewBinding.btnSubmit.setOnClickListener(v -> addSalesExpenseApply());
    }

    /**
     * Dispatches a click on an invoice row's control by the viewType codes described where the
     * listener is set.
     */
    private void onInvoiceDetailsEditAdapterItemClick(final int position, final long viewType) {
        if (viewType == -1) { // 添加图片
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "添加照片",
                    Arrays.asList("拍照", "从手机相册中选择"),
                    (dialog, index, text) -> {
                        if (index == 0) {
                            // Taking a photo asks for storage and camera permissions; only GRANT
                            // launches the camera.
                            new LivePermissions(this)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA)
                                    .observe(this, mLivePermissionsEvent -> {
                                        switch (mLivePermissionsEvent.anEnum) {
                                            case GRANT:
                                                Bundle b = new Bundle();
                                                b.putInt("item", position);
                                                // The row position is stored in the fragment's own
                                                // arguments because onActivityResult reads it back
                                                // from there to know which invoice row gets the
                                                // photo. It is added to the existing bundle, so
                                                // "modelId", "name", "entity" and "list" are kept.
                                                requireArguments().putInt("item", position);
                                                // The row position is also put into the intent's
                                                // extras, but onActivityResult reads it only from
                                                // the fragment's arguments.
                                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtras(b);
                                                File file = new File(FileManageHelper.getDefaultPicturesPath());
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file) : Uri.fromFile(file));
                                                startActivityForResult(intent, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
                                                break;
                                            // A denied permission is only logged; no photo is
                                            // taken and the user is not told.
                                            case DENY:
                                                for (String p : mLivePermissionsEvent.permissions) {
                                                    LogsUtils.e(TAG, "[DENY]：" + p);
                                                }
                                                break;
                                            case RATIONALE:
                                                for (String p : mLivePermissionsEvent.permissions) {
                                                    LogsUtils.e(TAG, "[RATIONALE]：" + p);
                                                }
                                                break;
                                        }
                                    });

                        }
                        // Picking from the gallery needs only read storage permission.
                        if (index == 1) {
                            new LivePermissions(this)
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .observe(this, mLivePermissionsEvent -> {
                                        switch (mLivePermissionsEvent.anEnum) {
                                            case GRANT:
                                                Bundle b = new Bundle();
                                                b.putInt("item", position);
                                                requireArguments().putInt("item", position);
                                                Intent intent = new Intent();
                                                intent.putExtras(b);
                                                intent.setAction(Intent.ACTION_PICK);
                                                // ACTION_PICK on the external images URI opens the
                                                // gallery; the chosen image's URI comes back in the
                                                // result data.
                                                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                startActivityForResult(intent, IntentConstants.IntentCode.ALBUM_REQUEST_CODE);
                                                break;
                                            case DENY:
                                                for (String p : mLivePermissionsEvent.permissions) {
                                                    LogsUtils.e(TAG, "[DENY]：" + p);
                                                }
                                                break;
                                            case RATIONALE:
                                                for (String p : mLivePermissionsEvent.permissions) {
                                                    LogsUtils.e(TAG, "[RATIONALE]：" + p);
                                                }
                                                break;
                                        }
                                    });
                        }
                        return null;
                    });
        } else if (viewType == -2) {    // 选择日期
            new DateTimePickerDialog(requireContext())
                    .setType(true, true, true)
                    .setOnDateSelectListener(date -> {
                        // Reformats the picked value from one TimeUtils pattern to another before
                        // it is stored on the row.
                        String invoiceDate = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
                        InvoiceDetails item = mInvoiceDetailsEditAdapter.getItem(position);
                        item.invoiceDate = invoiceDate;
                        // The row is changed in place and then redrawn with the row as payload.
                        mInvoiceDetailsEditAdapter.notifyItemChanged(position, item);
                    })
                    .show();
        } else if (viewType == -3) {    // 选择类型
            List<String> valueName = new ArrayList<>();
            for (AppType item : expenseTypes) {
                valueName.add(item.valueName);
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择费用类型", valueName, (dialog, index, text) -> {
                InvoiceDetails item = mInvoiceDetailsEditAdapter.getItem(position);
                item.feeTypeName = text.toString();
                // The type name is the dialog text, and the numeric code comes from the
                // expenseTypes entry at the same index.
                item.feeType = Integer.parseInt(expenseTypes.get(index).valueCode);
                mInvoiceDetailsEditAdapter.notifyItemChanged(position, item);
                return null;
            });
        } else {    // 显示图片详情
            // Collects the absolute paths of this row's files; viewType is passed as the index of
            // the photo to show first.
            List<String> images = new ArrayList<>();
            for (File file : mInvoiceDetailsEditAdapter.getItem(position).files) {
                images.add(file.getAbsolutePath());
            }
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(images, (int) viewType), StackAnimType.LEFT, true, true);
        }
    }

    @Override
    protected void initData() {
        // Both requests start here; their results reach onAppTypeResponse and onInitDataResponse
        // through the observers registered in initListener.
        viewModel.initTypes();
        viewModel.initData(flowCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择项目号
        if (requestCode == 326 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            // The picker returns the chosen project under "entity"; a missing intent or extras
            // throws instead of being skipped.
            ReportTodayPrj prj = (ReportTodayPrj) Objects.requireNonNull(bundle).getSerializable("entity");
            viewBinding.txtPrjCode.setText(prj.prjCode + "\n" + prj.prjName + " " + prj.prjManagerName);
            // Only the project code is stored in the request; the name and manager appear only in
            // the label.
            request.projectNo = prj.prjCode;
            viewBinding.txtDelete.setCompoundDrawables(null, null, delete, null);
        }

        // 拍照上传照片
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // -1 means no row position was stored, so the photo cannot be linked to a row and is
            // dropped.
            int index = requireArguments().getInt("item", -1);
            if (index == -1) {
                return;
            }
            // The camera output is compressed into a newly named file, and the row gets it only if
            // both the compression and the file check succeed.
            String fileName = FileManageHelper.createPicturesName();
            if (CompressImg.saveCompressImg(FileManageHelper.getDefaultPicturesPath(), fileName)) {
                File file = new File(fileName);
                if (file.exists()) {
                    InvoiceDetails item = mInvoiceDetailsEditAdapter.getItem(index);
                    item.add(file);
                    mInvoiceDetailsEditAdapter.notifyItemChanged(index, item);
                }
            }
        }

        // 相册选取照片
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            int index = requireArguments().getInt("item", -1);
            if (index == -1) {
                return;
            }
            // Turns the gallery result URI into a file path, which is then compressed into a new
            // file the same way as a camera photo.
            String srcPath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));
            String fileName = FileManageHelper.createPicturesName();
            if (CompressImg.saveCompressImg(srcPath, fileName)) {
                File file = new File(fileName);
                if (file.exists()) {
                    InvoiceDetails item = mInvoiceDetailsEditAdapter.getItem(index);
                    item.add(file);
                    mInvoiceDetailsEditAdapter.notifyItemChanged(index, item);
                }
            }
        }
    }

    /**
     * 费用类型&币种
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> typeResponse) {
        // A null response leaves the current lists unchanged.
        if (typeResponse == null) {
            return;
        }
        // Both lists are cleared first, so a repeated response replaces the entries rather than
        // adding duplicates.
        currencyTypes.clear();
        expenseTypes.clear();
        // Each type is sorted by its typeCode; entries with other codes are ignored.
        for (AppType t : typeResponse.response) {
            if (Objects.equals(t.typeCode, TypeCode.CURRENCY_CODE)) {
                currencyTypes.add(t);
            }
            if (Objects.equals(t.typeCode, TypeCode.EXPENSE_TYPE_CODE)) {
                expenseTypes.add(t);
            }
        }
    }

    /**
     * 申请编辑
     */
    private void onInitDataResponse(HttpResponse<SalesExpenseData> response) {
        // A null response leaves bizNo and the approval steps unset.
        if (response == null) {
            return;
        }
        // The business number is stored on the request so it is sent on submit.
        request.bizNo = response.response.bizNo;
        mApprovalProcessAdapter.setList(response.response.steps);
    }

    /**
     * 提交申请
     */
    private void addSalesExpenseApply() {
        // The checks run in order (currency, project, total, then rows), and the first failure
        // shows a toast and stops the submission.
        if (request.currencyType == 0) {
            toast("请选择币种");
            return;
        }

        // 生产费用项目必填
        if (isRequiredPrj && StringUtils.isEmpty(viewBinding.txtPrjCode.getText().toString())) {
            toast("请选择项目号");
            return;
        }

        // The total is read from its text field, which the row watcher fills with the sum.
        if (StringUtils.isEmpty(viewBinding.etxtTotalAmount.getText().toString())) {
            toast("请填写总计金额");
            return;
        }

        // Every row must pass isComplete. One incomplete row blocks submission of all.
        for (int i = 0; i < mInvoiceDetailsEditAdapter.getList().size(); i++) {
            // Every row must pass isComplete, so one incomplete row blocks the whole submission.
            if (!mInvoiceDetailsEditAdapter.getList().get(i).isComplete()) {
                toast("请将发票明细填写完整");
                return;
            }
        }

        // The request takes the displayed total and the adapter's own row list.
        request.totalAmount = viewBinding.etxtTotalAmount.getText().toString();
        request.details = mInvoiceDetailsEditAdapter.getList();
        // Files from all rows are flattened, in row order, into one list that is sent beside the
        // request.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < request.details.size(); i++) {
            files.addAll(request.details.get(i).files);
        }

        viewModel.addSalesExpenseApply(request, files);
    }

    /**
     * 提交申请回调
     */
    private void onAddSalesExpenseApplyResponse(HttpResponse<String> response) {
        // A null response is ignored and the page stays open.
        if (response == null) {
            return;
        }
        toast("提交成功");
        // RESULT_OK tells the caller the submission went through before this page is popped.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

}
