/*
 * Builds or edits a repair scheme for a set of pieces: the user picks pieces, one source option,
 * process steps and a description, then submits. The static builders order the pieces and pack the
 * arguments, and onCreate unpacks them. initData loads source options and process types, then
 * either requests the existing scheme detail when an entity was passed or shows the pieces at
 * once. The detail callback restores schemeId, the description, the chosen source and the checked
 * processes, and sets isDelete, which decides whether the title bar offers a delete action.
 * Submission validates the selections and hands everything to the view model; a non-null reply
 * sets RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.PartsSourceRadioAdapter;
import com.lanvanex.serve.adapter.PlanCheckAdapter;
import com.lanvanex.serve.adapter.SelectPartsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentPartsPlanDetailsBinding;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PartsPlanDetail;
import com.lanvanex.serve.model.PlanBom;
import com.lanvanex.serve.model.PlanProcess;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.viewmodel.PartsPlanDetailsViewModel;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PartsPlanDetailsFragment extends BindMainFragment<FragmentPartsPlanDetailsBinding, PartsPlanDetailsViewModel> {
    private int prjInfoId;
    private String prjName;
    /**
     * piecesId is stored under the argument key "modelId"; schemeId stays 0 until
     * onGetSchemeDetailResponse sets it, so a new scheme is submitted with 0.
     */
    private int piecesId, schemeId;//零件id，方案id
    /**
     * isUnChanged makes the screen read-only; isUpdate comes only from the second builder and
     * changes the button text and the flag passed to setSchemeInfo.
     */
    private boolean isUnChanged, isUpdate;//是否不可修改，是否修改
    /**
     * Starts false and is changed only by onGetSchemeDetailResponse; updateTitle reads it to add
     * or omit the delete action.
     */
    private boolean isDelete;//是否可删除

    private PartsSourceRadioAdapter mPartsSourceRadioAdapter;
    private PlanCheckAdapter mPlanCheckAdapter;
    private SelectPartsAdapter mSelectPartsAdapter;

    /**
     * Pieces in the order the builder produced; onCreate guarantees it is non-null.
     */
    private List<RepairPlan.Pieces> list;
    /**
     * Null when the first builder was used; its presence switches initData into edit mode.
     */
    private RepairPlan.SolutionInfo mSolutionInfo;

    /**
     * Builder for a new scheme. It places pieces with no scheme (schemeId 0) first, then pieces
     * already in a scheme, with each group keeping its original order. For example, schemeIds [3,
     * 0, 5, 0] become [0, 0, 3, 5]. An empty string is stored as prjName whatever is passed.
     */
    public static Bundle builder(int prjInfoId, String prjName, int piecesId, List<RepairPlan.Pieces> list, boolean isUnChanged) {

        List<RepairPlan.Pieces> empty = new ArrayList<RepairPlan.Pieces>();
        List<RepairPlan.Pieces> full = new ArrayList<RepairPlan.Pieces>();
        List<RepairPlan.Pieces> sort = new ArrayList<RepairPlan.Pieces>();
        for(int i = 0; i < list.size(); i++){
            if(list.get(i).schemeId == 0){
                empty.add(list.get(i));
            }else {
                full.add(list.get(i));
            }
        }
        sort.addAll(empty);
        sort.addAll(full);

        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjName", "");
        bundle.putInt("modelId", piecesId);
        bundle.putSerializable("list", (Serializable) sort);
        bundle.putBoolean("boolean", isUnChanged);

        return bundle;
    }

    /**
     * Builder for editing. It places pieces of the edited scheme first, then unassigned pieces,
     * then pieces of other schemes. For example, with entity.schemeId 5, schemeIds [0, 5, 7, 5]
     * become [5, 5, 0, 7]. The first branch is tested first, so an entity with schemeId 0 would
     * pull unassigned pieces into the first group.
     */
    public static Bundle builder(int prjInfoId, String prjName, int piecesId, RepairPlan.SolutionInfo entity, List<RepairPlan.Pieces> list, boolean isUnChanged) {

        List<RepairPlan.Pieces> listFirst = new ArrayList<RepairPlan.Pieces>();
        List<RepairPlan.Pieces> listSecond = new ArrayList<RepairPlan.Pieces>();
        List<RepairPlan.Pieces> listThird = new ArrayList<RepairPlan.Pieces>();
        List<RepairPlan.Pieces> sort = new ArrayList<RepairPlan.Pieces>();
        for(int i = 0; i < list.size(); i++){
            if(list.get(i).schemeId == entity.schemeId){
                listFirst.add(list.get(i));
            }else if(list.get(i).schemeId == 0){
                listSecond.add(list.get(i));
            }else {
                listThird.add(list.get(i));
            }
        }
        sort.addAll(listFirst);
        sort.addAll(listSecond);
        sort.addAll(listThird);

        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjName", prjName);
        bundle.putInt("modelId", piecesId);
        bundle.putSerializable("entity", entity);
        bundle.putSerializable("list", (Serializable) sort);
        bundle.putBoolean("boolean", isUnChanged);
        // Only this builder sets isUpdate, so only edits show the modify text and submit as
        // updates.
        bundle.putBoolean("isUpdate", true);

        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjName = requireArguments().getString("prjName", "");
        piecesId = requireArguments().getInt("modelId", 0);
        isUnChanged = requireArguments().getBoolean("boolean", false);
        // A missing "list" argument yields null, which is replaced by an empty list on the next
        // line when isBlank reports it.
        list = (List<RepairPlan.Pieces>) requireArguments().getSerializable("list");
        mSolutionInfo = (RepairPlan.SolutionInfo) requireArguments().getSerializable("entity");
        if (StringUtils.isBlank(list)) list = new ArrayList<>();
        isUpdate = requireArguments().getBoolean("isUpdate", false);

        mPartsSourceRadioAdapter = new PartsSourceRadioAdapter();
        mPlanCheckAdapter = new PlanCheckAdapter();
        mSelectPartsAdapter = new SelectPartsAdapter();
        // Tells the parts adapter which scheme is being edited; skipped for new schemes.
        if(StringUtils.isNotBlank(mSolutionInfo))
            mSelectPartsAdapter.setSchemeId(mSolutionInfo.schemeId);
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("方案制定");

        // The delete action appears only after the detail callback has set isDelete; that callback
        // calls updateTitle again whenever the flag changes, rebuilding the bar.
        if(isDelete){
            builder.setRightTxt("删除")
                    .setOnAppBarEventListener(new AppBarEventManager() {
                        @Override
                        public void onTxtRightClick() {
                            super.onTxtRightClick();

                            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                    "确认删除吗?", "确认", materialDialog -> {
                                        // Deletes by the schemeId taken from the detail response,
                                        // not from mSolutionInfo.
                                        viewModel.deleteScheme(schemeId, prjInfoId);
                                        return null;
                                    }, "取消", null);
                        }
                    });
        }

        builder.show();
    }

    @Override
    protected FragmentPartsPlanDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPartsPlanDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewParts.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        viewBinding.recyclerViewParts.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        viewBinding.recyclerViewParts.setAdapter(mSelectPartsAdapter);

        viewBinding.recyclerViewPartsSource.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewPartsSource.setAdapter(mPartsSourceRadioAdapter);

        viewBinding.recyclerViewPlan.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        viewBinding.recyclerViewPlan.setAdapter(mPlanCheckAdapter);

        if(isUpdate) viewBinding.btnSubmit.setText("修改");

        // Read-only mode hides the submit area and disables all three lists and the description
        // field.
        if(isUnChanged){
            viewBinding.submitLayout.setVisibility(View.GONE);

            mSelectPartsAdapter.setEnabled(false);
            mPlanCheckAdapter.setEnabled(false);
            mPartsSourceRadioAdapter.setEnabled(false);
            viewBinding.etxtDesc.setEnabled(false);
        }
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mGetProcessTypeResponse.observe(this, this::onGetProcessTypeResponse);
        viewModel.mSchemeInfoResponse.observe(this, this::onSchemeInfoResponse);
        viewModel.mGetSchemeDetailResponse.observe(this, this::onGetSchemeDetailResponse);
        viewBinding.btnSubmit.setOnClickListener(v -> submitSchemeInfo());
        // A long press opens the check editor for that piece's prjPieceId; returning false means
        // the long press is not marked as consumed.
        mSelectPartsAdapter.setOnItemLongClickListener((parent, view, position, id) -> {
            RepairPlan.Pieces pieces = mSelectPartsAdapter.getItem(position);
            MainActivity.getInstance().startFragment(PartCheckEditFragment.class, PartCheckEditFragment.builder(pieces.prjPieceId, prjName));
            return false;
        });
    }

    @Override
    protected void initData() {
        viewModel.initTypes();
        viewModel.getProcessType();
        // In edit mode the pieces are shown only once the detail arrives, after schemeId is known;
        // otherwise they are shown immediately.
        if(StringUtils.isNotBlank(mSolutionInfo))
            viewModel.getSchemeDetail(prjInfoId, mSolutionInfo.schemeId);
        else
            mSelectPartsAdapter.setList(list);
    }

    /**
     * 零件来源回调
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) return;

        mPartsSourceRadioAdapter.setList(response.response);
    }


    /**
     * 检修项回调
     */
    private void onGetProcessTypeResponse(HttpResponse<List<ProcessType>> response) {
        if (response == null) return;

        mPlanCheckAdapter.setList(response.response);
    }

    /**
     * 提交
     */
    private void submitSchemeInfo() {
        // Checks run in order, and the first failure shows a toast and stops the submission.
        if(isUnChanged){
            toast("无权限");
            return;
        }

        if(mSelectPartsAdapter.getSelectList().size() < 1){
            toast("请至少选择一个零部件");
            return;
        }
        if(mPartsSourceRadioAdapter.getCheckedPosition() < 0){
            toast("请选择维修方案");
            return;
        }

        // When the chosen source's valueName is "留用", the process and description checks are
        // skipped, so that option can be submitted with no process checked and an empty
        // description.
        if(!Objects.equals(mPartsSourceRadioAdapter.getItem(mPartsSourceRadioAdapter.getCheckedPosition()).valueName, "留用")) {
            if (mPlanCheckAdapter.getSelectList() == null || mPlanCheckAdapter.getSelectList().size() == 0) {
                toast("请至少选择一道工序");
                return;
            }
            if(StringUtils.isEmpty(viewBinding.etxtDesc.getText().toString())){
                toast("请填写方案描述");
                return;
            }
        }

        String maintDesc = viewBinding.etxtDesc.getText().toString();
        // valueCode is parsed as an int; a non-numeric code throws NumberFormatException here.
        int sourceId = Integer.parseInt(mPartsSourceRadioAdapter.getItem(mPartsSourceRadioAdapter.getCheckedPosition()).valueCode);
        List<PlanProcess> processArray = new ArrayList<>();
        // Every process type is sent, not just the checked ones: effictiveStatus is 1 if its index
        // is checked in the adapter's boolean array, otherwise -1. For example, three types with
        // only index 1 checked give [-1, 1, -1].
        for(int i = 0; i < mPlanCheckAdapter.getList().size(); i++){
            PlanProcess planProcess = new PlanProcess();
            planProcess.code = mPlanCheckAdapter.getList().get(i).processCode;
            planProcess.name = mPlanCheckAdapter.getList().get(i).processName;
            planProcess.effictiveStatus = mPlanCheckAdapter.getBoolArray().get(i, false) ? 1 : -1;
            processArray.add(planProcess);
        }

        List<PlanBom> pieceArray = new ArrayList<>();
        // Every piece in the adapter list is sent with its own isEffective flag; getSelectList
        // served only the count check above.
        for(int i = 0; i < mSelectPartsAdapter.getList().size(); i++){
            PlanBom planBom = new PlanBom();
            planBom.bomId = mSelectPartsAdapter.getList().get(i).prjPieceId;
            planBom.isEffective = mSelectPartsAdapter.getList().get(i).isEffective;
            pieceArray.add(planBom);
        }

        // schemeId is still 0 for a new scheme, because only the detail callback assigns it.
        viewModel.setSchemeInfo(prjInfoId, piecesId, schemeId, sourceId, maintDesc, processArray, pieceArray, isUpdate);
    }

    /**
     * 提交方案
     */
    private void onSchemeInfoResponse(HttpResponse<String> response) {
        // A null reply leaves the user on this page with the inputs intact.
        if (response == null) return;

        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * 方案详情
     */
    private void onGetSchemeDetailResponse(HttpResponse<PartsPlanDetail> response) {
        if (response == null) return;

        schemeId = response.response.schemeId;
        mSelectPartsAdapter.setList(list);
        viewBinding.etxtDesc.setText(response.response.maintDesc);

        mPartsSourceRadioAdapter.setMaintWays(response.response.maintWays);

        // Checked processes are restored only when the detail holds a non-empty process array;
        // otherwise control falls through and enables deletion.
        if(StringUtils.isNotBlank(response.response.processArray) && response.response.processArray.size() > 0){
            List<String> checkedList = new ArrayList<>();
            SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
            for(int i = 0; i < response.response.processArray.size(); i++){
                checkedList.add(response.response.processArray.get(i).code);
                // A process counts as still changeable when its isWork equals the UNABSORBED,
                // INITIALIZE, SUSPEND or CONSTRUCTION code; keys are positions 0..n-1 in
                // processArray.
                sparseBooleanArray.put(i,response.response.processArray.get(i).isWork == ProjectPlanningStatus.UNABSORBED.getCode()
                        || response.response.processArray.get(i).isWork == ProjectPlanningStatus.INITIALIZE.getCode()
                        || response.response.processArray.get(i).isWork == ProjectPlanningStatus.SUSPEND.getCode()
                        || response.response.processArray.get(i).isWork == ProjectPlanningStatus.CONSTRUCTION.getCode());
            }
            mPlanCheckAdapter.setCheckItems(checkedList, sparseBooleanArray);

            // The keys are contiguous from 0, so size() covers them all. The first process in
            // another status turns delete off and returns early. For example, flags [true, false,
            // true] stop at index 1.
            for(int i = 0; i < sparseBooleanArray.size(); i++){
                if(!sparseBooleanArray.get(i)){
                    if(isDelete){
                        isDelete = false;
                        updateTitle();
                    }
                    return;
                }
            }
        }

        // Reached only when no processes came back or all are changeable; the title is rebuilt
        // only when the flag actually changes.
        if(!isDelete){
            isDelete = true;
            updateTitle();
        }
    }
}
