/*
 * Shows the repair plans for one part of a project and flags pieces that have no plan yet.
 * onCreate reads the ids, names and read-only flag that builder writes into the arguments.
 * initData asks the view model for app types and for the part's pieces and schemes, and the two
 * observed responses feed the plan list and the incomplete-pieces hint. Tapping a plan or the
 * floating button opens PartsPlanDetailsFragment for a result. An OK result reloads the data and
 * marks this screen, so that leaving it returns OK to its own caller.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.PartsAdapter;
import com.lanvanex.serve.adapter.PlanAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPartsPlanBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.RepairPlan;
import com.lanvanex.serve.viewmodel.PartsPlanViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * Describe: 维修方案 - 各部件维修方案
 */
public class PartsPlanFragment extends BindMainFragment<FragmentPartsPlanBinding, PartsPlanViewModel> {

    private int prjInfoId;
    private String prjName;
    private int partsId;
    private String partsName;
    private boolean isUnChanged;

    /**
     * Pieces from the latest response. This is null until the first response arrives and is passed
     * to the details screen on each tap, so a tap before loading passes null.
     */
    private List<RepairPlan.Pieces> piecesInfos;

    /**
     * Set once a details screen returns OK and never cleared, so from then on popBackStackBefore
     * reports RESULT_OK whenever this screen is left.
     */
    private boolean isRefresh;

    private PartsAdapter mPartsAdapter;
    private PlanAdapter mPlanAdapter;

    /**
     * The keys must match those read in onCreate: the part id goes under "modelId", its name under
     * "name" and the read-only flag under "boolean".
     */
    public static Bundle builder(int prjInfoId, String prjName, int modelId, String name, boolean isUnChanged) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjName", prjName);
        bundle.putInt("modelId", modelId);
        bundle.putString("name", name);
        bundle.putBoolean("boolean", isUnChanged);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to 0, empty strings and false, but requireArguments throws if the
        // fragment was created with no arguments at all.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjName = requireArguments().getString("prjName", "");
        partsId = requireArguments().getInt("modelId", 0);
        partsName = requireArguments().getString("name", "");
        isUnChanged = requireArguments().getBoolean("boolean", false);
        mPartsAdapter = new PartsAdapter();
        mPlanAdapter = new PlanAdapter();
    }

    @Override
    protected void updateTitle() {
        // The part name is added in parentheses only when it is not empty, so partsName "Door"
        // gives 维修方案(Door) and an empty name gives just 维修方案.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("维修方案" + (StringUtils.isNotEmpty(partsName) ? "(" + partsName + ")" : ""))
                .show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // The result is reported only after a child screen returned OK, so the caller learns that
        // something below changed.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected FragmentPartsPlanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPartsPlanBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.custom_color_scheme);
        viewBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // The spinner is shown at once because initData starts a load as soon as the screen opens.
        viewBinding.swipeRefreshLayout.setRefreshing(true);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(mPlanAdapter);
    }

    @Override
    protected void initListener() {
        // A null value from either observed response is ignored by its handler below.
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mGetPartsAndSchemeResponse.observe(this, this::onGetPartsAndSchemeResponse);

        // Pulling to refresh reloads only pieces and schemes; the app types stay as first loaded
        // by initData.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // 刷新
            viewModel.getPartsAndScheme(prjInfoId, partsId);
        });

        // REFRESH_REQUEST_CODE must match the check in onActivityResult. This opens the clicked
        // plan; the button below opens an empty one.
        mPlanAdapter.setOnItemClickListener((parent, view, position, id) ->
                MainActivity.getInstance().startFragment(PartsPlanDetailsFragment.class, PartsPlanDetailsFragment.builder(prjInfoId, prjName, partsId, mPlanAdapter.getItem(position), piecesInfos, isUnChanged), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        viewBinding.floatingActionButton.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(PartsPlanDetailsFragment.class, PartsPlanDetailsFragment.builder(prjInfoId, prjName, partsId, piecesInfos, isUnChanged), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
    }

    @Override
    protected void initData() {
        viewModel.initTypes();
        viewModel.getPartsAndScheme(prjInfoId, partsId);
    }

    private void onAppTypeResponse(@Nullable HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }

        mPlanAdapter.setAppTypes(response.response);
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    private void onGetPartsAndSchemeResponse(@Nullable HttpResponse<RepairPlan> response) {
        if (response == null) {
            return;
        }

        // Stored in the field so that later taps hand the newest pieces to the details screen.
        piecesInfos = response.response.piecesInfos;
        StringBuilder hintStr = new StringBuilder();
        // Collects the bomName of each piece whose schemeId is 0, joined by 、. For example, pieces
        // A(0), B(5) and C(0) give "A、C".
        for (int i = 0; i < piecesInfos.size(); i++) {
            if (piecesInfos.get(i).schemeId == 0) {
                if (hintStr.length() > 0) {
                    hintStr.append("、");
                }
                hintStr.append(piecesInfos.get(i).bomName);
            }
        }
        // If any piece lacks a scheme, the add button shows and the hint reads e.g. "A、C
        // 未制定方案，点击添加按钮可制定". When every piece has one, the button hides, so new plans can be added
        // only while some piece is uncovered.
        if (hintStr.length() > 0) {
            viewBinding.floatingActionButton.show();
            viewBinding.txtIncomplete.setText(hintStr.append(" 未制定方案，点击添加按钮可制定").toString());
            viewBinding.txtIncomplete.setVisibility(View.VISIBLE);
        } else {
            viewBinding.floatingActionButton.hide();
            viewBinding.txtIncomplete.setVisibility(View.GONE);
        }

        mPartsAdapter.setList(response.response.piecesInfos);
        // The list shown in the RecyclerView comes from solutionInfoDatas, not from the pieces.
        mPlanAdapter.setList(response.response.solutionInfoDatas);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not OK, leaves the list and isRefresh
        // untouched.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            viewModel.getPartsAndScheme(prjInfoId, partsId);
        }
    }
}
