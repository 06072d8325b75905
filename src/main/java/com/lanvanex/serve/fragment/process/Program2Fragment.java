/*
 * Shows one part of a repair plan (its name, check result, check description and photos) and lets
 * the user pick a parts source, tick processes and write a description, then sends that as a new
 * or updated scheme. onCreate reads the arguments written by builder and works out whether a
 * scheme already exists. initData asks the view model for source types, process types and, when
 * updating, the saved scheme detail. The observer callbacks fill the three adapters.
 * submitSchemeInfo validates the inputs and calls setSchemeInfo; a non-null reply sets RESULT_OK
 * and returns to the previous page.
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

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.adapter.PartsSourceRadioAdapter;
import com.lanvanex.serve.adapter.PlanCheckAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProgramBinding;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PartsPlanDetail;
import com.lanvanex.serve.model.PlanBom;
import com.lanvanex.serve.model.PlanProcess;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.viewmodel.ProgramViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Program2Fragment extends BindMainFragment<FragmentProgramBinding, ProgramViewModel> {

    private int prjInfoId;
    private String prjName;
    private RepairPlan.Pieces pieces;
    /**
     * True when the piece already carries a scheme; it relabels the submit button, triggers
     * loading the saved detail in initData and is passed to setSchemeInfo.
     */
    private boolean isUpdate;
    /**
     * Read-only mode: the submit area is hidden, the description and both selectable adapters are
     * disabled, and submitSchemeInfo refuses with a toast.
     */
    private boolean isUnChanged;

    private PartsSourceRadioAdapter mPartsSourceRadioAdapter;
    private PlanCheckAdapter mPlanCheckAdapter;
    private DisassemblyCheckImgAdapter mDisassemblyCheckImgAdapter;

    /**
     * Keys must match those read in onCreate; the "boolean" key carries isUnChanged.
     */
    public static Bundle builder(int projectId, String prjName, RepairPlan.Pieces item, boolean isUnChanged) {
        final Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", projectId);
        bundle.putString("prjName", prjName);
        bundle.putSerializable("entity", item);
        bundle.putBoolean("boolean", isUnChanged);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prjInfoId = requireArguments().getInt("prjInfoId", 0);
        this.prjName = requireArguments().getString("prjName", "");
        this.pieces = (RepairPlan.Pieces) requireArguments().getSerializable("entity");
        // Example: schemeId 0 gives false (new scheme, button keeps its default text); schemeId 15
        // gives true.
        this.isUpdate = pieces == null || pieces.schemeId != 0;
        this.isUnChanged = requireArguments().getBoolean("boolean", false);
        mPartsSourceRadioAdapter = new PartsSourceRadioAdapter();
        mPlanCheckAdapter = new PlanCheckAdapter();
        mDisassemblyCheckImgAdapter = new DisassemblyCheckImgAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("方案制定")
                .show();
    }

    @Override
    protected FragmentProgramBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProgramBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Check photos are display-only here, unlike the capture flow in other screens.
        mDisassemblyCheckImgAdapter.onlyPreview();
        viewBinding.recyclerViewPartsSource.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerViewPartsSource.setAdapter(mPartsSourceRadioAdapter);
        viewBinding.recyclerViewPlan.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        viewBinding.recyclerViewPlan.setAdapter(mPlanCheckAdapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(mDisassemblyCheckImgAdapter);
        viewBinding.txtMatter.setText(pieces.bomName);
        viewBinding.txtStatus.setText(PartCheckType.getName(pieces.maintType));
        viewBinding.txtCheckDesc.setText(pieces.checkDesc);

        // The photo section is shown only when the piece has at least one picture; visibility is
        // changed only when it differs from the target.
        if (pieces.pictureInfos != null && pieces.pictureInfos.size() > 0) {
            mDisassemblyCheckImgAdapter.setList(pieces.pictureInfos);
            if (viewBinding.checkPhotosLayout.getVisibility() != View.VISIBLE) {
                viewBinding.checkPhotosLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.checkPhotosLayout.getVisibility() != View.GONE) {
                viewBinding.checkPhotosLayout.setVisibility(View.GONE);
            }
        }

        // In read-only mode the saved values can still be loaded and shown, but nothing can be
        // edited or submitted.
        if (isUnChanged) {
            if (viewBinding.submitLayout.getVisibility() != View.GONE) {
                viewBinding.submitLayout.setVisibility(View.GONE);
            }
            viewBinding.etxtDesc.setEnabled(false);
            mPlanCheckAdapter.setEnabled(false);
            mPartsSourceRadioAdapter.setEnabled(false);
        }

        if (isUpdate) {
            viewBinding.btnSubmit.setText("修改");
        }
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mGetProcessTypeResponse.observe(this, this::onGetProcessTypeResponse);
        viewModel.mSchemeInfoResponse.observe(this, this::onSchemeInfoResponse);
        viewModel.mGetSchemeDetailResponse.observe(this, this::onGetSchemeDetailResponse);
        viewBinding.btnSubmit.setOnClickListener(view -> submitSchemeInfo());
    }

    @Override
    protected void initData() {
        // Source types feed the radio grid and process types the check grid; saved detail is
        // fetched only for an existing scheme.
        viewModel.initTypes();
        viewModel.getProcessType();
        if (isUpdate) {
            viewModel.getSchemeDetail(prjInfoId, pieces.schemeId);
        }
    }

    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        mPartsSourceRadioAdapter.setList(response.response);
    }

    private void onGetProcessTypeResponse(HttpResponse<List<ProcessType>> response) {
        if (response == null) {
            return;
        }
        mPlanCheckAdapter.setList(response.response);
    }

    private void submitSchemeInfo() {
        if (isUnChanged) {
            toast("无权限");
            return;
        }

        if (mPartsSourceRadioAdapter.getCheckedPosition() < 0) {
            toast("请选择部件来源");
            return;
        }

        // A source named "留用" needs neither processes nor a description; any other source needs at
        // least one ticked process and non-blank description text.
        if (!Objects.equals(mPartsSourceRadioAdapter.getItem(mPartsSourceRadioAdapter.getCheckedPosition()).valueName, "留用")) {
            if (mPlanCheckAdapter.getSelectList() == null || mPlanCheckAdapter.getSelectList().size() == 0) {
                toast("请至少选择一道工序");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.etxtDesc.getText().toString())) {
                toast("请填写方案描述");
                return;
            }
        }

        String maintDesc = viewBinding.etxtDesc.getText().toString();
        // The source code arrives as a string and must be numeric, otherwise parseInt throws.
        int maintWayId = Integer.parseInt(mPartsSourceRadioAdapter.getItem(mPartsSourceRadioAdapter.getCheckedPosition()).valueCode);
        List<PlanProcess> processArray = new ArrayList<>();
        // Every listed process is sent, not only the ticked ones: effictiveStatus is 1 when its
        // position is checked in the boolean array and -1 otherwise, e.g. three processes with
        // only the second ticked give -1, 1, -1.
        for (int i = 0; i < mPlanCheckAdapter.getList().size(); i++) {
            PlanProcess checkProcess = new PlanProcess();
            checkProcess.code = mPlanCheckAdapter.getList().get(i).processCode;
            checkProcess.name = mPlanCheckAdapter.getList().get(i).processName;
            checkProcess.effictiveStatus = mPlanCheckAdapter.getBoolArray().get(i, false) ? 1 : -1;
            processArray.add(checkProcess);
        }
        // The scheme is tied to exactly one part, identified by the piece's prjPieceId.
        List<PlanBom> relatedTestItems = new ArrayList<>();
        PlanBom item = new PlanBom();
        item.bomId = pieces.prjPieceId;
        relatedTestItems.add(item);
        // For a new scheme schemeId is 0 and isUpdate is false, so both values tell the view model
        // which case applies.
        viewModel.setSchemeInfo(prjInfoId, pieces.schemeId, maintWayId, maintDesc, processArray, relatedTestItems, isUpdate);
    }

    private void onSchemeInfoResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Any non-null reply counts as success; the caller gets RESULT_OK before the page is
        // closed.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void onGetSchemeDetailResponse(HttpResponse<PartsPlanDetail> response) {
        if (response == null) {
            return;
        }
        viewBinding.etxtDesc.setText(response.response.maintDesc);
        mPartsSourceRadioAdapter.setMaintWays(response.response.maintWays);
        List<String> codes = new ArrayList<>();
        // codes and items are filled in the same order, so position i in items belongs to
        // codes[i]; setCheckItems receives both together.
        SparseBooleanArray items = new SparseBooleanArray();
        if (StringUtils.isNotBlank(response.response.processArray) && response.response.processArray.size() > 0) {
            for (int i = 0; i < response.response.processArray.size(); i++) {
                codes.add(response.response.processArray.get(i).code);
                // A process counts as checked when its isWork equals one of four status codes,
                // e.g. entries [A with the SUSPEND code, B with another code] give codes [A, B]
                // and items {0: true, 1: false}.
                items.put(i, response.response.processArray.get(i).isWork == ProjectPlanningStatus.UNABSORBED.getCode()
                        || response.response.processArray.get(i).isWork == ProjectPlanningStatus.INITIALIZE.getCode()
                        || response.response.processArray.get(i).isWork == ProjectPlanningStatus.SUSPEND.getCode()
                        || response.response.processArray.get(i).isWork == ProjectPlanningStatus.CONSTRUCTION.getCode());
            }
        }
        // Pictures of the first related item replace those shown from the piece; relatedTestItems
        // must have at least one entry or get(0) throws.
        mDisassemblyCheckImgAdapter.setList(response.response.relatedTestItems.get(0).pictureInfos);
        mPlanCheckAdapter.setCheckItems(codes, items);
    }

}
