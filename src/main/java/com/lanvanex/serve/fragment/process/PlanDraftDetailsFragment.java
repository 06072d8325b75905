/*
 * Creates a new repair scheme or edits an existing one for a work order, choosing which of the
 * order's check parts it covers. onCreate reads the order, the part list and the optional scheme
 * from the builder bundle and works out whether the current user may edit. That flag decides
 * whether the delete action, the submit area and a selectable part grid are offered. Submitting
 * checks the form and sends the scheme. A non-null scheme response marks the screen refreshed and
 * goes back, so popBackStackBefore returns RESULT_OK to the caller.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.CheckPartsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentPlanDraftDetailsBinding;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.CheckParts;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.viewmodel.PlanDraftViewModel;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Describe: 方案制定 - 方案制定
 */
public class PlanDraftDetailsFragment extends BindMainFragment<FragmentPlanDraftDetailsBinding, PlanDraftViewModel> {

    private WorkOrder workOrder;
    private boolean isUnChanged;

    private List<CheckParts> checkPartsList;
    /**
     * Null when the screen was opened through the two-argument builder, meaning a new scheme is
     * being created.
     */
    private AczoilingScheme scheme;

    private boolean isRefresh;

    private CheckPartsAdapter adapter;

    /**
     * @param order       项目对象
     * @param checkParts  该项目的待修复部件
     */
    public static Bundle builder(WorkOrder order, List<CheckParts> checkParts) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", order);
        // The cast needs the list's runtime class to be Serializable, such as ArrayList; otherwise
        // a ClassCastException is thrown here.
        bundle.putSerializable("list", (Serializable) checkParts);
        return bundle;
    }

    /**
     * @param order       项目对象
     * @param checkParts  该项目的待修复部件
     * @param scheme      方案item
     */
    public static Bundle builder(WorkOrder order, List<CheckParts> checkParts, AczoilingScheme scheme) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", order);
        bundle.putSerializable("list", (Serializable) checkParts);
        bundle.putSerializable("item", scheme);
        return bundle;
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        // Read-only when projectStatus is "3" or "6", when processStatus equals COMPLETION's code,
        // or when the current user is neither the order's userId nor its constructionSupervisorID.
        // An order in another status that is supervised by the current user stays editable.
        isUnChanged = Objects.equals("3", workOrder.projectStatus) ||
                Objects.equals("6", workOrder.projectStatus) || workOrder.processStatus == ProjectPlanningStatus.COMPLETION.getCode() ||
                !(Objects.equals(workOrder.userId, User.getInstance().userID) ||
                        Objects.equals(workOrder.constructionSupervisorID, User.getInstance().userID));
        // Unchecked cast of whatever list the builder stored under "list"; it may be null if the
        // caller passed none.
        checkPartsList = (List<CheckParts>) requireArguments().getSerializable("list");
        scheme = (AczoilingScheme) requireArguments().getSerializable("item");
        adapter = new CheckPartsAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init().setTitleTxt("方案制定");
        // Delete is offered only when StringUtils.isNotBlank accepts the passed scheme and the
        // user may edit. Confirming calls deleteScheme with its id, and the cancel button has no
        // handler.
        if (StringUtils.isNotBlank(scheme) && !isUnChanged) {
            // set toolbar rightTxt
            builder.setRightTxt("删除")
                    .setOnAppBarEventListener(new AppBarEventManager() {
                        @Override
                        public void onTxtRightClick() {
                            super.onTxtRightClick();
                            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认",
                                    (dialog) -> {
                                        viewModel.deleteScheme(scheme.schemeId);
                                        return null;
                                    }, "取消", null);
                        }
                    });
        }

        builder.show();
    }

    @Override
    protected FragmentPlanDraftDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlanDraftDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewParts.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
        viewBinding.recyclerViewParts.setAdapter(adapter);
        adapter.setList(checkPartsList);

        if (StringUtils.isNotBlank(scheme)) {
            viewBinding.etxtSchemeName.setText(scheme.schemeName);
            viewBinding.etxtDesc.setText(scheme.dec);

            // Marks each part whose bomId appears in the scheme's checkList by comparing every
            // pair. Duplicate matches just set the same index again, and one notifyDataSetChanged
            // redraws after all the marks.
            if (checkPartsList != null && StringUtils.isNotBlank(scheme.checkList) && scheme.checkList.size() > 0) {
                // select item
                for (int i = 0; i < checkPartsList.size(); i++) {
                    for (int j = 0; j < scheme.checkList.size(); j++) {
                        if (checkPartsList.get(i).bomId == scheme.checkList.get(j).bomId) {
                            adapter.setCheckItem(i, true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Runs after the selection is restored, so a read-only viewer still sees the scheme's
        // parts marked while the submit area is hidden.
        if (isUnChanged) {
            // 不可修改
            viewBinding.submitLayout.setVisibility(View.GONE);

            adapter.onlyPreview();
        }
    }

    @Override
    protected void initListener() {
        viewModel.mSchemeResponse.observe(this, response -> onSchemeResponse(response));

        viewBinding.btnSubmit.setOnClickListener(view -> submitScheme());
        // A long press opens the part's check editor whether or not this screen is read-only.
        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            MainActivity.getInstance().startFragment(PartCheckEditFragment.class,
                    PartCheckEditFragment.builder(adapter.getItem(position).bomId, workOrder.projectName));
            return false;
        });
    }

    @Override
    protected void initData() {
    }

    private void submitScheme() {
        // Checked again here even though the submit area is already hidden in read-only mode.
        if (isUnChanged) {
            toast("无权限");
            return;
        }

        // Empty text fails these checks; each failure shows a toast and returns before anything is
        // sent.
        if (StringUtils.isEmpty(viewBinding.etxtSchemeName.getText().toString())) {
            toast("请输入方案名称");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtDesc.getText().toString())) {
            toast("请输入方案描述");
            return;
        }

        // An existing scheme keeps its schemeId; without one, 0 is sent in its place, together
        // with the typed name, the description and the selected part ids.
        if (StringUtils.isNotBlank(scheme)) {
            viewModel.submitScheme(workOrder.projectId, workOrder.projectCode, scheme.schemeId,
                    viewBinding.etxtSchemeName.getText().toString(),
                    viewBinding.etxtDesc.getText().toString(),
                    adapter.getSelectListId());
        } else {
            viewModel.submitScheme(workOrder.projectId, workOrder.projectCode, 0,
                    viewBinding.etxtSchemeName.getText().toString(),
                    viewBinding.etxtDesc.getText().toString(),
                    adapter.getSelectListId());
        }
    }

    private void onSchemeResponse(@Nullable HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        // Any non-null response counts as success. Setting isRefresh first means
        // popBackStackBefore reports RESULT_OK when prePage leaves the screen.
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }
}
