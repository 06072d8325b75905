/*
 * Lets a user create a project process plan, or adjust an existing one, and submit it through
 * AddPrjPlanViewModel. A non-zero prjTaskId selects edit mode: the plan details are loaded and
 * fill the form, and the process type selector is locked. Otherwise a blank Process is filled from
 * the process type picker. The chosen type's pageCode ("1", "2", "7" or "11") decides which extra
 * section is shown and loaded: pre-work items, device, inspection items or part checks. Child
 * pages return their picks through onActivityResult, and a successful save or delete closes the
 * page with RESULT_OK.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.PrjPlanConstructionPersonnelAdapter;
import com.lanvanex.serve.adapter.PrjPlanInspectionAdapter;
import com.lanvanex.serve.adapter.PrjPlanPartsAdapter;
import com.lanvanex.serve.adapter.PrjPlanPrepareAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAddPrjPlanBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.enums.WorkOrderStatus;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.process.DeviceBind2Fragment;
import com.lanvanex.serve.fragment.process.InspectionTemplateFragment;
import com.lanvanex.serve.model.AppTypeItem;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.model.Personnel;
import com.lanvanex.serve.model.PrjProcess;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.model.ProcessScheme;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.DecimalInputFilter;
import com.lanvanex.serve.utils.MaxLengthInputFilter;
import com.lanvanex.serve.viewmodel.AddPrjPlanViewModel;
import com.lanvanex.serve.widget.BottomSelectPopupMenuWidget;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 添加项目计划
 */
public class AddPrjPlanFragment extends BindMainFragment<FragmentAddPrjPlanBinding, AddPrjPlanViewModel> {

    /**
     * Request codes for child pages, so onActivityResult can tell which page's result has arrived.
     */
    private static final int REQUEST_CODE_CONTACTED = 300;
    private static final int REQUEST_CODE_PART_SELECT = 307;
    private static final int REQUEST_CODE_PLAN_BEFORE_WORK = 326;
    private static final int REQUEST_CODE_DEVICE_BIND = 327;
    private static final int REQUEST_CODE_INSPECTION_TEMPLATE = 328;

    /**
     * Arguments for edit mode: a non-zero prjTaskId makes onCreate set isUpdate and load the
     * existing plan.
     */
    public static Bundle builder(int prjID, String prjName, int prjTaskID, int prjType, String company) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjID);
        bundle.putString("prjName", prjName);
        bundle.putInt("prjTaskId", prjTaskID);
        bundle.putInt("type", prjType);
        bundle.putString("company", company);
        return bundle;
    }

    /**
     * Arguments for create mode: with no "prjTaskId" key, onCreate reads 0 and starts a new plan.
     */
    public static Bundle builder(int prjID, String prjName, int prjType, String company) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjID);
        bundle.putString("prjName", prjName);
        bundle.putInt("type", prjType);
        bundle.putString("company", company);
        return bundle;
    }

    /**
     * Bottom sheet of process types. It stays null until the process type response arrives, so
     * clicks on the process field do nothing before then.
     */
    private BottomSelectPopupMenuWidget processTypeDialog;
    /**
     * The plan being built or edited, and what addProjectProcess submits. In create mode it is
     * made in onCreate. In edit mode it stays null until the details response replaces it.
     */
    private com.lanvanex.serve.model.Process process;
    private boolean isUpdate;
    private String prjName;
    private int prjTaskId;
    /**
     * Part ids picked while creating a plan. They are held here and sent with addSchemeBom only
     * after the plan save succeeds; in edit mode picks are sent at once instead.
     */
    private List<Integer> checkList;

    /**
     * Remaining project hours from the server. The on-screen value adds the current plan's own
     * hours to it.
     */
    private float surplusTime;
    int prjInfoId;
    private PrjPlanConstructionPersonnelAdapter personnelAdapter;//人员列表
    PrjPlanPartsAdapter partsAdapter;
    PrjPlanPrepareAdapter prepareAdapter;
    PrjPlanInspectionAdapter inspectionAdapter;
    private int prjType;
    private String serviceOwner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to defaults: 0 ids, empty strings and project type 1.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjName = requireArguments().getString("prjName", "");
        prjTaskId = requireArguments().getInt("prjTaskId", 0);
        prjType = requireArguments().getInt("type", 1);
        serviceOwner = requireArguments().getString("company", "");

        // The "float" key falls back to 0 when absent. onProjectProcessListResponse later
        // overwrites this value.
        surplusTime = requireArguments().getFloat("float");

        // The task id alone picks the mode. In edit mode process is not created here, because the
        // details response supplies it.
        if (prjTaskId != 0) {
            isUpdate = true;
        } else {
            isUpdate = false;
            process = new com.lanvanex.serve.model.Process();
        }

        personnelAdapter = new PrjPlanConstructionPersonnelAdapter();
        partsAdapter = new PrjPlanPartsAdapter();
        prepareAdapter = new PrjPlanPrepareAdapter();
        inspectionAdapter = new PrjPlanInspectionAdapter();
    }

    @Override
    protected void updateTitle() {
        // The delete listener is always attached, but the right-hand button text is set only when
        // the condition below holds. That way deletion is offered only for existing, non-system
        // plans whose status is 0 or 1.
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init();
        builder.setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    // Deletion is keyed on the ids stored in process.
                    // onDeleteProjectProcessResponse then closes the page.
                    viewModel.deleteProjectProcess(process.projectInfoId, process.projectTaskId);
                    return null;
                }, "取消", null);
            }
        });
        builder.setTitleTxt(isUpdate ? "调整计划" : "施工计划");
        // In edit mode process is still null on the first call, so the button appears only when
        // onGetProcessPlanDetailsResponse calls this method again.
        if (StringUtils.isNotBlank(process) && isUpdate && (process.status == 0 || process.status == 1) && !Objects.equals(process.isSys, "1")) {
            builder.setRightTxt("删除");
        }
        builder.show();
    }

    @Override
    protected FragmentAddPrjPlanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddPrjPlanBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Personnel and parts appear as flowing chips; prepare and inspection items appear as
        // vertical lists.
        viewBinding.recyclerViewPersonnel.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewPersonnel.setAdapter(personnelAdapter);
        viewBinding.recyclerViewParts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewParts.setAdapter(partsAdapter);
        viewBinding.recyclerViewPrepareItem.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewPrepareItem.setAdapter(prepareAdapter);
        viewBinding.recyclerViewInspection.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerViewInspection.setAdapter(inspectionAdapter);

        // Plan hours are limited by a decimal filter and a length filter. addProjectProcess parses
        // this text as a float.
        viewBinding.etxtPlanHours.setFilters(new InputFilter[]{new DecimalInputFilter(1), new MaxLengthInputFilter(5)});
    }

    @Override
    protected void initListener() {
        // Each view model response is handled by its own method below. Registering with this
        // fragment as owner stops delivery when the fragment is destroyed.
        viewModel.mGetProcessTypeResponse.observe(this, this::onGetProcessTypeResponse);
        viewModel.mGetProcessPlanDetailsResponse.observe(this, this::onGetProcessPlanDetailsResponse);
        viewModel.mAddProjectProcessResponse.observe(this, this::onAddProjectProcessResponse);
        viewModel.mDeleteProjectProcessResponse.observe(this, this::onDeleteProjectProcessResponse);
        viewModel.mPartsListResponse.observe(this, this::onPartsListResponse);
        viewModel.mGetAppTypeResponse.observe(this, this::onGetAppTypeResponse);
        viewModel.mEquipmentPartsResponse.observe(this, this::onEquipmentPartsResponse);
        viewModel.mSetProjectItemRecordResponse.observe(this, this::onSetProjectItemRecordResponse);
        viewModel.mGetProductInspectionListResponse.observe(this, this::onGetProductInspectionListResponse);
        viewModel.mInsertCheckRecordResponse.observe(this, this::onInsertCheckRecordResponse);
        viewModel.mProjectProcessListResponse.observe(this, this::onProjectProcessListResponse);
        viewBinding.txtDevice.setOnClickListener(view -> onDeviceClick());
        viewBinding.txtProcess.setOnClickListener(v -> {
            // Both the type list and a target Process must exist, because picking a type writes
            // into process.
            if (processTypeDialog == null || process == null) return;
            processTypeDialog.show();
        });
        // The currently chosen personnel are passed to the contact picker, so it can show them as
        // selected along with their clock-in state.
        viewBinding.txtStaff.setOnClickListener(v -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(RoleCode.CONSTRUCTOR, getCheckedItems()), REQUEST_CODE_CONTACTED));
        // The picked date is converted to minute precision before comparing. When an end time is
        // set, a start that is not strictly before it is rejected and the field keeps its old
        // value. For example, start 10:00 with end 09:30 shows a toast and changes nothing.
        viewBinding.txtPlanStartTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext()).setType(true, true, true, true).setOnDateSelectListener(date -> {//开始时间
            String time = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM);
            if (StringUtils.isNotEmpty(viewBinding.txtPlanEndTime.getText().toString())) {
                if (!TimeUtils.isBefore(time, viewBinding.txtPlanEndTime.getText().toString(), TimeUtils.FORMAT_YYYY_MM_DD_HH_MM)) {
                    toast("开始时间必须小于结束时间！");
                    return;
                }
            }
            viewBinding.txtPlanStartTime.setText(time);
        }).show());
        // This mirrors the start picker: the new end must be strictly after any start time already
        // set.
        viewBinding.txtPlanEndTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext()).setType(true, true, true, true).setOnDateSelectListener(date -> {//结束时间
            String time = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM);
            if (StringUtils.isNotEmpty(viewBinding.txtPlanStartTime.getText().toString())) {
                if (!TimeUtils.isBefore(viewBinding.txtPlanStartTime.getText().toString(), time, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM)) {
                    toast("结束时间必须大于开始时间！");
                    return;
                }
            }
            viewBinding.txtPlanEndTime.setText(time);
        }).show());
        // Tapping a person removes them only from the local list; the server sees the change when
        // the plan is saved. People whose status is not INITIALIZE have clock-in records and are
        // kept.
        personnelAdapter.setOnItemClickListener((view, viewHolder, position, id) -> {//删除项目下的施工人员
            Personnel entity = personnelAdapter.getItem(position);
            if (entity.workOrderStatus != WorkOrderStatus.INITIALIZE.getCode()) {
                toast("该人员已有打卡记录，无法删除");
                return;
            }
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + personnelAdapter.getItem(position).name + "吗?", "确认", dialog -> {
                // The adapter's list is changed in place and then set again, so the adapter
                // redraws with the shorter list.
                List<Personnel> list = personnelAdapter.getList();
                list.remove(position);
                personnelAdapter.setList(list);
                return null;
            }, "取消", null);
        });
        viewBinding.btnSubmit.setOnClickListener(v -> addProjectProcess());
        // Option 0 opens the template picker, whose result is handled under
        // REQUEST_CODE_INSPECTION_TEMPLATE. Option 1 adds a single item by hand.
        viewBinding.txtAddInspection.setOnClickListener(v -> MaterialUI.showMaterialListChoiceDialog(requireContext(), null, Arrays.asList(new CharSequence[]{"模板选择", "手工添加"}), (dialog, index, text) -> {
            if (index == 0) {
                MainActivity.getInstance().startFragment(InspectionTemplateFragment.class, null, REQUEST_CODE_INSPECTION_TEMPLATE);
            }
            if (index == 1) {
                // A lambda can only capture final variables, so a one-element array holds the
                // flag. The checkbox callback swaps in a new AtomicInteger (1 when ticked, 0
                // otherwise), and the confirm callback reads it. An untouched checkbox sends 0.
                AtomicInteger[] check = {new AtomicInteger()};
                MaterialUI.showMaterialInputCheckDialog(requireContext(), "添加检验项", "输入检验项名称", (dialog1, input) -> {
                    // The item is created on the server. onInsertCheckRecordResponse then reloads
                    // the inspection list, so this adapter is not changed here.
                    viewModel.insertCheckRecord(prjInfoId, input.toString(), check[0].get());
                    return null;
                }, "必检", isChecked -> {
                    check[0] = isChecked ? new AtomicInteger(1) : new AtomicInteger();
                    return null;
                });
            }
            return null;
        }));
        viewBinding.txtAddPrepareItem.setOnClickListener(v -> MaterialUI.showMaterialListChoiceDialog(requireContext(), null, Arrays.asList(new CharSequence[]{"模板选择", "手工添加"}), (dialog, index, text) -> {
            if (index == 0) {
                // The template page receives the items already added. Its result triggers a reload
                // of the prepare items.
                MainActivity.getInstance().startFragment(PlanBeforeWorkFragment.class, PlanBeforeWorkFragment.builder(prjInfoId, prepareAdapter.getList()), REQUEST_CODE_PLAN_BEFORE_WORK);
            }
            if (index == 1) {
                MaterialUI.showMaterialInputDialog(requireContext(), "添加工前准备项", null, false, (dialog1, input) -> {
                    // Returning before dismiss keeps the dialog open, so the user can shorten a
                    // name longer than 20 characters.
                    if (input.length() > 20) {
                        toast("长度过长");
                        return null;
                    }
                    dialog1.dismiss();
                    AppTypeItem item = new AppTypeItem();
                    item.valueName = input.toString();
                    // The new item is sent alone. onSetProjectItemRecordResponse then reloads the
                    // full list from the server.
                    viewModel.setProjectItemRecord(prjInfoId, Collections.singletonList(item));
                    return null;
                });
            }
            return null;
        }));
        viewBinding.txtAddPart.setOnClickListener(v -> {
            // The pieceIds of parts already shown are collected and handed to the part picker.
            List<Integer> list = new ArrayList<>();
            if (partsAdapter.getList() != null && partsAdapter.getList().size() > 0) {//已添加的部件
                for (int i = 0; i < partsAdapter.getList().size(); i++) {
                    list.add(partsAdapter.getList().get(i).pieceId);
                }
            }
            MainActivity.getInstance().startFragment(PartSelectFragment.class, PartSelectFragment.builder(prjInfoId, prjName, list), REQUEST_CODE_PART_SELECT);
        });
        // Prepare items are deleted on the server first. The row is removed locally only when the
        // response has code 200. The position captured at tap time is used to pick the row.
        prepareAdapter.setOnItemClickListener((view, viewHolder, position, id) -> MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + prepareAdapter.getItem(position).valueName + "吗?", "确认", dialog -> {
            viewModel.deletePrepareItem(prepareAdapter.getItem(position).prjRecordId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<String> httpResponse) {
                    super.onChanged(httpResponse);
                    if (httpResponse == null) return;
                    if (httpResponse.code != 200) return;
                    List<AppTypeItem> list = prepareAdapter.getList();
                    list.remove(position);
                    prepareAdapter.setList(list);
                }
            });
            return null;
        }, "取消", null));
        inspectionAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除" + inspectionAdapter.getItem(position).itemName + "吗?", "确认", dialog -> {
                    // The inspection item is deleted on the server, and the local row is removed
                    // only after a 200 response.
                    viewModel.deleteCheckRecord(inspectionAdapter.getItem(position).prjCheckRecId, prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> httpResponse) {
                            super.onChanged(httpResponse);
                            if (httpResponse == null) return;
                            if (httpResponse.code != 200) return;
                            List<ProductInspection> list = inspectionAdapter.getList();
                            list.remove(position);
                            inspectionAdapter.setList(list);
                        }
                    });
                    return null;
                }, "取消", null);
            }
        });
        // A part is deleted on the server as soon as it is tapped, with no confirmation dialog,
        // using the current process code.
        partsAdapter.setOnItemClickListener((view, viewHolder, position, id) -> {
            ProcessCheck entity = partsAdapter.getItem(position);
            viewModel.deleteSchemeBom(prjInfoId, entity.pieceId, process.processCode, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<String> httpResponse) {
                    super.onChanged(httpResponse);
                    if (httpResponse == null) return;
                    if (httpResponse.code != 200) return;
                    List<ProcessCheck> list = partsAdapter.getList();
                    list.remove(position);
                    partsAdapter.setList(list);
                    // Casting to Integer makes this call List.remove(Object), which removes the
                    // matching id. An int argument would call remove(int) and remove by index
                    // instead. The id is removed so that a later create-mode save does not send
                    // it.
                    if (checkList != null) checkList.remove((Integer) entity.pieceId);
                }
            });
        });
    }

    @Override
    protected void initData() {
        // Process types are always fetched. Plan details are fetched only in edit mode. The
        // project process list supplies the remaining hours.
        viewModel.getProcessType(prjType);
        if (prjTaskId != 0) {//编辑
            viewModel.getProcessPlanDetails(prjInfoId, prjTaskId);
        }
        viewModel.getProjectProcessList(prjInfoId);
    }

    private void onProjectProcessListResponse(HttpResponse<PrjProcess> response) {
        if (response == null) return;
        // The server value replaces any starting value. The display is the remaining hours plus
        // this plan's hours, for example 10 + 2.5 shows "12.5". Whichever of this response and the
        // details response arrives last sets the shown value.
        surplusTime = response.response.surplustime;
        if (StringUtils.isNotBlank(process)) {
            viewBinding.txtSurplusTime.setText("" + (surplusTime + process.planWorkTimesHours));
        }
    }

    private void onGetProcessTypeResponse(HttpResponse<List<ProcessType>> httpResponse) {
        if (httpResponse == null) return;
        // Names are added in the same order as the response, so the checked index from the sheet
        // maps straight back to the matching ProcessType.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < httpResponse.response.size(); i++) {
            list.add(httpResponse.response.get(i).processName);
        }
        processTypeDialog = new BottomSelectPopupMenuWidget(requireContext()).setTitle("工序选择").setList(list).setOnItemCheckedListener((rows, checkedSet) -> {//工序
            // Only the first checked row is used. An empty selection leaves the process unchanged.
            if (checkedSet.length <= 0) return;
            ProcessType entity = httpResponse.response.get((int) checkedSet[0]);
            LogsUtils.e(TAG, entity.toString());
            viewBinding.txtProcess.setText(entity.processName);
            // Page code and process code are copied onto process. addProjectProcess uses them to
            // pick its checks, and the part requests use them too.
            process.pageCode = entity.pageCode;
            process.processCode = entity.processCode;
            process.processName = entity.processName;
            // Each page code shows one section and hides the others. A section that becomes
            // visible also has its data requested, so switching types reloads the matching list.
            if (Objects.equals(entity.pageCode, "1")) {//工前准备
                if (viewBinding.beforeWorkLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.beforeWorkLayout.setVisibility(View.VISIBLE);
                }
                viewModel.getProjectItemRecord(prjInfoId);
            } else {
                if (viewBinding.beforeWorkLayout.getVisibility() != View.GONE) {
                    viewBinding.beforeWorkLayout.setVisibility(View.GONE);
                }
            }
            if (Objects.equals(entity.pageCode, "2")) {//设备绑定
                if (viewBinding.deviceLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.deviceLayout.setVisibility(View.VISIBLE);
                }
                viewModel.getCheckItemInfo(prjInfoId);
            } else {
                if (viewBinding.deviceLayout.getVisibility() != View.GONE) {
                    viewBinding.deviceLayout.setVisibility(View.GONE);
                }
            }
            if (Objects.equals(entity.pageCode, "7")) {//成品检验
                if (viewBinding.formWorkLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.formWorkLayout.setVisibility(View.VISIBLE);
                }
                viewModel.getProductInspectionList(prjInfoId);
            } else {
                if (viewBinding.formWorkLayout.getVisibility() != View.GONE) {
                    viewBinding.formWorkLayout.setVisibility(View.GONE);
                }
            }
            // This test reads process.pageCode, which was set from the same entity just above, so
            // it works the same way as the three tests before it.
            if (Objects.equals(process.pageCode, "11")) {//部件检查
                if (viewBinding.partsListLayout.getVisibility() != View.VISIBLE) {
                    viewBinding.partsListLayout.setVisibility(View.VISIBLE);
                }
                viewModel.getCustomProcessCheckList(prjInfoId, process.processCode);
            } else {
                if (viewBinding.partsListLayout.getVisibility() != View.GONE) {
                    viewBinding.partsListLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onGetProcessPlanDetailsResponse(HttpResponse<ProcessScheme> httpResponse) {
        if (httpResponse == null) return;
        // The server's plan replaces the local one. From here on, saves and deletes use its ids,
        // status and codes.
        process = httpResponse.response.requstProjectProcessInformation;
        viewBinding.txtProcess.setText(process.processName);
        if (Objects.equals(process.pageCode, "1")) {//工前准备
            if (viewBinding.beforeWorkLayout.getVisibility() != View.VISIBLE) {
                viewBinding.beforeWorkLayout.setVisibility(View.VISIBLE);
            }
            viewModel.getProjectItemRecord(prjInfoId);
        } else {
            if (viewBinding.beforeWorkLayout.getVisibility() != View.GONE) {
                viewBinding.beforeWorkLayout.setVisibility(View.GONE);
            }
        }
        if (Objects.equals(process.pageCode, "2")) {//设备绑定
            if (viewBinding.deviceLayout.getVisibility() != View.VISIBLE) {
                viewBinding.deviceLayout.setVisibility(View.VISIBLE);
            }
            viewModel.getCheckItemInfo(prjInfoId);
        } else {
            if (viewBinding.deviceLayout.getVisibility() != View.GONE) {
                viewBinding.deviceLayout.setVisibility(View.GONE);
            }
        }
        if (Objects.equals(process.pageCode, "7")) {//成品检验
            if (viewBinding.formWorkLayout.getVisibility() != View.VISIBLE) {
                viewBinding.formWorkLayout.setVisibility(View.VISIBLE);
            }
            viewModel.getProductInspectionList(prjInfoId);
        } else {
            if (viewBinding.formWorkLayout.getVisibility() != View.GONE) {
                viewBinding.formWorkLayout.setVisibility(View.GONE);
            }
        }
        // Unlike type selection, no part check list is requested here. Parts come from
        // bomListOutputs further down.
        if (Objects.equals(process.pageCode, "11")) {//部件检查
            if (viewBinding.partsListLayout.getVisibility() != View.VISIBLE) {
                viewBinding.partsListLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.partsListLayout.getVisibility() != View.GONE) {
                viewBinding.partsListLayout.setVisibility(View.GONE);
            }
        }
        // A loaded plan with a process name cannot change its type, and the submit button is
        // relabelled as a save.
        if (StringUtils.isNotEmpty(process.processName)) {
            viewBinding.txtProcess.setEnabled(false);
            viewBinding.btnSubmit.setText("保存调整");
        }
        // Server times carry seconds; they are shown at minute precision, the same format the date
        // pickers write.
        viewBinding.txtPlanStartTime.setText(TimeUtils.formatInterTransformation(process.planBegin, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM));//开始时间
        viewBinding.txtPlanEndTime.setText(TimeUtils.formatInterTransformation(process.planEnd, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM));//结束时间
        // Zero or negative hours leave the field empty, so the user must enter a value before
        // saving.
        viewBinding.etxtPlanHours.setText(process.planWorkTimesHours > 0 ? String.valueOf(process.planWorkTimesHours) : "");//计划工时
        viewBinding.txtSurplusTime.setText("" + (surplusTime + process.planWorkTimesHours));
        // The parts list is replaced only when the server returned parts, so an empty result keeps
        // whatever is shown.
        if (StringUtils.isNotBlank(httpResponse.response.bomListOutputs) && httpResponse.response.bomListOutputs.size() > 0) {
            partsAdapter.setList(httpResponse.response.bomListOutputs);
        }
        personnelAdapter.setList(process.personnel);
        viewBinding.etxtCheckDesc.setText(process.processDescription);//描述
        // Called again now that process is known, so the delete button condition can be checked.
        updateTitle();
    }

    private void addProjectProcess() {
        // The checks run in this order, and the first that fails shows a toast and stops the save.
        // A process code is required first, which means a type must have been picked.
        if (process == null || StringUtils.isEmpty(process.processCode)) {
            toast("请选择工序");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtPlanStartTime.getText().toString())) {
            toast("请选择计划开始时间");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtPlanEndTime.getText().toString())) {
            toast("请选择计划结束时间");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtPlanHours.getText().toString())) {
            toast("请输入计划工时");
            return;
        }
        // The hours must parse as a positive number. For example, "0" or "0.0" is rejected.
        if (Float.parseFloat(viewBinding.etxtPlanHours.getText().toString()) <= 0) {
            toast("计划工时必须大于0");
            return;
        }
        if (StringUtils.isBlank(personnelAdapter.getList()) || personnelAdapter.getList().size() == 0) {
            toast("请添加施工人员");
            return;
        }
        // This device requirement is keyed on processCode "1". The section checks below are keyed
        // on pageCode.
        if (Objects.equals(process.processCode, "1") && StringUtils.isEmpty(viewBinding.txtDevice.getText().toString())) {
            toast("请绑定设备");
            return;
        }
        // Each section shown for the chosen page code must hold at least one item before saving:
        // pre-work items for "1", part checks for "11" and inspection items for "7".
        if (Objects.equals(process.pageCode, "1") && (StringUtils.isBlank(prepareAdapter.getList()) || prepareAdapter.getList().size() == 0)) {
            toast("请添加工前准备项");
            return;
        }
        if (Objects.equals(process.pageCode, "11") && (StringUtils.isBlank(partsAdapter.getList()) || partsAdapter.getList().size() == 0)) {
            toast("请添加部件检查项");
            return;
        }
        if (Objects.equals(process.pageCode, "7") && (StringUtils.isBlank(inspectionAdapter.getList()) || inspectionAdapter.getList().size() == 0)) {
            toast("请添加成品检验项");
            return;
        }
        // Form values are copied into process only after every check passes, so a failed attempt
        // leaves process unchanged.
        process.planBegin = viewBinding.txtPlanStartTime.getText().toString();
        process.planEnd = viewBinding.txtPlanEndTime.getText().toString();
        process.projectInfoId = prjInfoId;
        process.planWorkTimesHours = Float.parseFloat(viewBinding.etxtPlanHours.getText().toString());
        process.personnel = personnelAdapter.getList();
        // Each save sets status 1 and makes the current user the construction supervisor.
        process.status = 1;
        process.constructionSupervisorId = User.getInstance().userID;
        process.processDescription = viewBinding.etxtCheckDesc.getText().toString();
        viewModel.addProjectProcess(process, isUpdate);
    }

    private void onAddProjectProcessResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        // After a plan is created, any parts picked during creation are sent. The page closes only
        // after that request returns code 200, so a failed parts save keeps the page open. Edits
        // and creations with no parts close at once.
        if (!isUpdate) {//需要添加部件检查项
            if (checkList != null && checkList.size() != 0) {
                viewModel.addSchemeBom(prjInfoId, process.processCode, process.processName, checkList, new DefaultObserver<HttpResponse<List<ProcessCheck>>>(viewModel, new MutableLiveData<>()) {
                    @Override
                    public void onChanged(HttpResponse<List<ProcessCheck>> httpResponse) {
                        super.onChanged(httpResponse);
                        if (httpResponse == null) return;
                        if (httpResponse.code != 200) return;
                        setResult(Activity.RESULT_OK);
                        MainActivity.getInstance().prePage();
                    }
                });
            } else {
                setResult(Activity.RESULT_OK);
                MainActivity.getInstance().prePage();
            }

        } else {
            setResult(Activity.RESULT_OK);
            MainActivity.getInstance().prePage();
        }
    }

    private void onDeleteProjectProcessResponse(HttpResponse<String> httpResponse) {
        // A delete response closes the page with RESULT_OK, so the caller can refresh.
        if (httpResponse == null) return;
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void onPartsListResponse(HttpResponse<List<ProcessCheck>> httpResponse) {
        if (httpResponse == null) return;
        // The parts chips are replaced with the list from the view model's parts response.
        partsAdapter.setList(httpResponse.response);
    }

    private void onGetAppTypeResponse(HttpResponse<List<AppTypeItem>> httpResponse) {//工前准备项
        if (httpResponse == null) return;
        prepareAdapter.setList(httpResponse.response);
    }

    private void onDeviceClick() {//设备选择
        // The device picker gets the project id, 0 and the service owner from the arguments. Its
        // result triggers a reload of the device info.
        MainActivity.getInstance().startFragment(DeviceBind2Fragment.class, DeviceBind2Fragment.builder(prjInfoId, 0, serviceOwner), REQUEST_CODE_DEVICE_BIND);
    }

    private void onEquipmentPartsResponse(HttpResponse<EquipmentParts> httpResponse) {//设备相关
        if (httpResponse == null) return;
        // A null device clears the field. With deviceID 0 only the name is shown. Otherwise the
        // code is added in full-width brackets when present, for example name "Pump" and code "P1"
        // show "Pump（P1）". An empty name leaves the text unchanged.
        if (httpResponse.response == null) {
            viewBinding.txtDevice.setText("");
            return;
        }
        if (httpResponse.response.deviceID == 0) {
            if (StringUtils.isNotEmpty(httpResponse.response.deviceName)) {
                viewBinding.txtDevice.setText(httpResponse.response.deviceName);
            }
        } else {
            if (StringUtils.isNotEmpty(httpResponse.response.deviceName)) {
                StringBuilder str = new StringBuilder();
                str.append(httpResponse.response.deviceName);
                if (StringUtils.isNotEmpty(httpResponse.response.deviceCode)) {
                    str.append("（").append(httpResponse.response.deviceCode).append("）");
                }
                viewBinding.txtDevice.setText(str.toString());
            }
        }
    }

    private void onSetProjectItemRecordResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        // Adding an item does not return the list, so the list is fetched again.
        viewModel.getProjectItemRecord(prjInfoId);
    }

    private void onGetProductInspectionListResponse(HttpResponse<List<ProductInspection>> httpResponse) {
        if (httpResponse == null) return;
        // An empty or null list leaves the rows already shown in place.
        if (httpResponse.response != null && httpResponse.response.size() != 0) {
            inspectionAdapter.setList(httpResponse.response);
        }
    }

    private void onInsertCheckRecordResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        // The list is reloaded after each insert, whether added by hand or from a template.
        viewModel.getProductInspectionList(prjInfoId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each person picked replaces the whole personnel list. A person with totalTimes 0 is
        // treated as INITIALIZE and can be removed; anyone else is CONSTRUCTION and cannot be
        // removed.
        if (requestCode == REQUEST_CODE_CONTACTED && resultCode == Activity.RESULT_OK) {
            Objects.requireNonNull(data);
            List<DetailsPsnBean> list = (List<DetailsPsnBean>) Objects.requireNonNull(Objects.requireNonNull(data.getExtras()).getSerializable("list"));
            List<Personnel> personnelList = new ArrayList<>();
            for (DetailsPsnBean bean : list) {
                Personnel personnel = new Personnel();
                personnel.id = bean.userId;
                personnel.name = bean.realName;
                personnel.workOrderStatus = (bean.totalTimes == 0 ? WorkOrderStatus.INITIALIZE : WorkOrderStatus.CONSTRUCTION).getCode();
                personnelList.add(personnel);
            }
            personnelAdapter.setList(personnelList);
        }
        // In edit mode the picked parts are sent to the server at once. In create mode they are
        // only shown and kept in checkList until the plan is saved. An empty or missing pick
        // leaves everything unchanged.
        if (requestCode == REQUEST_CODE_PART_SELECT && resultCode == Activity.RESULT_OK) {//部件检验项选择
            Objects.requireNonNull(data);
            List<EquipmentParts.Part> partList = (List<EquipmentParts.Part>) Objects.requireNonNull(data.getExtras()).getSerializable("list");
            if (partList != null && partList.size() > 0) {
                List<Integer> list = new ArrayList<>();
                List<ProcessCheck> processCheckList = new ArrayList<>();
                for (EquipmentParts.Part entity : partList) {
                    list.add(entity.prjPieceId);
                    ProcessCheck processCheck = new ProcessCheck();
                    processCheck.pieceName = entity.piece_Name;
                    processCheck.pieceId = entity.prjPieceId;
                    processCheckList.add(processCheck);
                }
                if (isUpdate) {
                    viewModel.addSchemeBom(prjInfoId, process.processCode, process.processName, list);
                } else {
                    partsAdapter.setList(processCheckList);
                    checkList = list;
                }
            }
        }
        // The pre-work page saves its own picks, so only a reload is needed here.
        if (requestCode == REQUEST_CODE_PLAN_BEFORE_WORK && resultCode == Activity.RESULT_OK) {//工前准备
            viewModel.getProjectItemRecord(prjInfoId);
        }
        if (requestCode == REQUEST_CODE_DEVICE_BIND && resultCode == Activity.RESULT_OK) {//设备绑定完成
            viewModel.getCheckItemInfo(prjInfoId);
        }
        // Every item in the chosen template is inserted in one request, and
        // onInsertCheckRecordResponse reloads the list.
        if (requestCode == REQUEST_CODE_INSPECTION_TEMPLATE && resultCode == Activity.RESULT_OK) {//选择的检验模板
            Objects.requireNonNull(data);
            InspectionTemplate entity = (InspectionTemplate) Objects.requireNonNull(data.getExtras()).getSerializable("entity");
            if (entity != null) {
                viewModel.insertCheckRecordList(prjInfoId, entity.checkItems);
            }
        }
    }

    /**
     * 获取当前已选的施工人员
     *
     * @return null Or List
     */
    private List<DetailsPsnBean> getCheckedItems() {
        // This maps personnel back to the picker's bean, the reverse of the REQUEST_CODE_CONTACTED
        // mapping. Any status other than INITIALIZE becomes totalTimes 1, and INITIALIZE becomes
        // 0, so the status survives a round trip. With no personnel it returns null rather than an
        // empty list.
        if (personnelAdapter.getList() == null || personnelAdapter.getList().size() == 0) return null;
        List<DetailsPsnBean> list = new ArrayList<>();
        for (Personnel personnel : personnelAdapter.getList()) {
            DetailsPsnBean bean = new DetailsPsnBean();
            bean.userId = personnel.id;
            bean.totalTimes = (personnel.workOrderStatus != WorkOrderStatus.INITIALIZE.getCode()) ? 1 : 0;
            list.add(bean);
        }
        return list;
    }
}
