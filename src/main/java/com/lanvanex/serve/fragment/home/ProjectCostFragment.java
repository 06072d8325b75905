/*
 * Shows the cost page of one project, using the project id, code and team leader taken from the
 * fragment arguments. Each time the fragment becomes visible, and when a cost edit returns
 * RESULT_OK, it asks FinanceControlModel for the cost page by project code. The LiveData observer
 * then fills in the invoice and payment status and amounts, the cost list in PrjCostPageAdapter,
 * the summed cost totals and the two profit figures built from them. Tapping a cost row opens a
 * material, detail or cost-edit fragment, chosen by the row's subject and the click id.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.PrjCostPageAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProjectCostBinding;
import com.lanvanex.serve.fragment.project.AddProjectCostFragment;
import com.lanvanex.serve.fragment.project.MaterialDetailsFragment;
import com.lanvanex.serve.fragment.project.PerSonDetailFragment;
import com.lanvanex.serve.model.PrjCostPage;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.response.ProjectCostResponse;
import com.lanvanex.serve.utils.FormatUtils;
import com.lanvanex.serve.viewmodel.FinanceControlModel;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;

/**
 * 当前项目成本
 */
public class ProjectCostFragment extends BindMainFragment<FragmentProjectCostBinding, FinanceControlModel> {

    /**
     * Created in onCreate rather than in initView, so the edit flag set there is already in place
     * when the adapter is attached to the list.
     */
    private PrjCostPageAdapter adapter;

    private int prjInfoId;

    private String prjCode;

    private String prjTeamLeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to 0 and empty strings, and requireArguments throws if the
        // fragment was started with no Bundle at all.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        prjTeamLeader = requireArguments().getString("prjTeamLeader", "");
        adapter = new PrjCostPageAdapter();
        // Editing is enabled only when the project's team leader id equals the logged-in user's
        // id; Objects.equals keeps a null id on either side from throwing.
        if (Objects.equals(prjTeamLeader, User.getInstance().userID)) {
            adapter.canEdit();
        }
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected FragmentProjectCostBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectCostBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetPrjCostPageResponse.observe(this, response -> onGetPrjCostPageResponse(response));

        viewBinding.txtDetail.setOnClickListener(v -> {
            // Passes the project id and code to the person detail screen; the button itself is
            // hidden when sharing is reported as "未共享" (see onGetPrjCostPageResponse).
            MainActivity.getInstance().startFragment(PerSonDetailFragment.class, PerSonDetailFragment.builder(prjInfoId, prjCode));
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            PrjCostPage item = adapter.getItem(position);
            // An id of -1 comes from the adapter's own click path. Rows whose subject contains
            // "工时" do nothing, rows containing "物料" open material details, and any other row opens
            // the cost editor for the team leader only.
            if (id == -1) {
                if (item.subject.contains("工时")) {
                    return;
                }
                if (item.subject.contains("物料")) {
                    MainActivity.getInstance().startFragment(MaterialDetailsFragment.class, MaterialDetailsFragment.builder(prjInfoId, prjCode, prjTeamLeader));
                    return;
                }
                if (!Objects.equals(prjTeamLeader, User.getInstance().userID))
                    return;
                // Request code 125 ties this launch to onActivityResult, which reloads the cost
                // page when the editor returns RESULT_OK.
                MainActivity.getInstance().startFragment(AddProjectCostFragment.class, AddProjectCostFragment.builder(adapter.getItem(position)), 125);
            } else if (item.subject.contains("物料")) {
                MainActivity.getInstance().startFragment(MaterialDetailsFragment.class, MaterialDetailsFragment.builder(prjInfoId, prjCode, prjTeamLeader));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again; the null check skips calls made before the
        // base class has created the view model.
        if (!hidden && viewModel != null)
            viewModel.getPrjCostPage(prjCode);
    }

    private void onGetPrjCostPageResponse(HttpResponse<ProjectCostResponse> response) {
        if (null == response || null == response.response)
            return;
        viewBinding.txtKPStatus.setText(response.response.invoiceType);
        viewBinding.txtHKStatus.setText(response.response.settlesType);
        viewBinding.txtPrjShare.setText(response.response.profitSharing);
        // INVISIBLE rather than GONE keeps the space of the detail link in the layout.
        viewBinding.txtDetail.setVisibility(Objects.equals(response.response.profitSharing, "未共享") ? View.INVISIBLE : View.VISIBLE);

        // Kept only from the row whose subject is "开票", so they can be used below as the income
        // side of the profit.
        Float predictKPMoney = null; //预计开票金额
        Float kpMoney = null; //开票金额
        // Only rows whose subject is exactly "开票" or "回款" are shown; a missing amount shows the
        // placeholder "一". If several rows match, the last one wins.
        for (PrjCostPage prjCostPage : response.response.invoiceList) {
            if (Objects.equals("开票", prjCostPage.subject)) {
                if (StringUtils.isNotEmpty(prjCostPage.predictMoney)) {
                    viewBinding.txtPredictKPMoney.setText(formatToSepara(prjCostPage.predictMoney));
                    predictKPMoney = Float.parseFloat(prjCostPage.predictMoney);
                } else {
                    viewBinding.txtPredictKPMoney.setText("一");
                }
                if (StringUtils.isNotEmpty(prjCostPage.costMoney)) {
                    viewBinding.txtKPMoney.setText(formatToSepara(prjCostPage.costMoney));
                    kpMoney = Float.parseFloat(prjCostPage.costMoney);
                } else {
                    viewBinding.txtKPMoney.setText("一");
                }
            }
            if (Objects.equals("回款", prjCostPage.subject)) {
                if (StringUtils.isNotEmpty(prjCostPage.predictMoney)) {
                    viewBinding.txtPredictHKMoney.setText(formatToSepara(prjCostPage.predictMoney));
                } else {
                    viewBinding.txtPredictHKMoney.setText("一");
                }
                if (StringUtils.isNotEmpty(prjCostPage.costMoney)) {
                    viewBinding.txtHKMoney.setText(formatToSepara(prjCostPage.costMoney));
                } else {
                    viewBinding.txtHKMoney.setText("一");
                }
            }
        }
        // The full cost list goes to the adapter before the totals are computed from the same
        // list.
        adapter.setList(response.response.costList);

        Float money = null;
        Float predictMoney = null;
        // Sums stay null until the first non-blank value, so "一" can mean no amounts at all, while
        // an all-zero list still shows "0.00". Example: costMoney "100", blank, "250.5" gives
        // money 350.5.
        for (PrjCostPage prjCostPage : response.response.costList) {
            if (StringUtils.isNotBlank(prjCostPage.costMoney)) {
                if (money == null) {
                    money = Float.parseFloat(prjCostPage.costMoney);
                } else {
                    money += Float.parseFloat(prjCostPage.costMoney);
                }
            }
            if (StringUtils.isNotBlank(prjCostPage.predictMoney)) {
                if (predictMoney == null) {
                    predictMoney = Float.parseFloat(prjCostPage.predictMoney);
                } else {
                    predictMoney += Float.parseFloat(prjCostPage.predictMoney);
                }
            }
        }
        viewBinding.txtMoney.setText(money != null ? formatToSepara(money) : "一");
        viewBinding.txtPredictMoney.setText(predictMoney != null ? formatToSepara(predictMoney) : "一");
        String predictProfit = null;
        // Each profit is computed only when both sides exist: predicted invoice minus total
        // predicted cost, and actual invoice minus total actual cost, through
        // FormatUtils.subToString.
        if (predictKPMoney != null && predictMoney != null) {
            predictProfit = FormatUtils.subToString(predictKPMoney, predictMoney);
        }
        String profit = null;
        if (kpMoney != null && money != null) {
            profit = FormatUtils.subToString(kpMoney, money);
        }
        viewBinding.txtPredictProfit.setText(predictProfit != null ? formatToSepara(predictProfit) : "一");
        viewBinding.txtProfit.setText(profit != null ? formatToSepara(profit) : "一");

    }

    @Override
    protected void initData() {

    }

    /**
     * Float.toString uses exponent form from 10^7 upward, for example "1.0E7", and BigDecimal
     * accepts that form, so this still prints "10,000,000.00".
     */
    public static String formatToSepara(float value) {
        return formatToSepara(value + "");
    }

    /**
     * Blank input and any value that parses to zero both print "0.00". Otherwise the text is
     * formatted with grouping and two decimals, for example "1234567.891" becomes "1,234,567.89"
     * with DecimalFormat's default half-even rounding.
     */
    public static String formatToSepara(String str) {
        if (StringUtils.isBlank(str))
            return "0.00";
        if (Float.parseFloat(str) == 0f)
            return "0.00";
        return new DecimalFormat("#,##0.00").format(new BigDecimal(str));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cost editor launched with code 125 triggers a reload, and only when it reports
        // RESULT_OK.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            viewModel.getPrjCostPage(prjCode);
        }
    }
}
