/*
 * Shows the cost and finance summary of one project whose prjInfoId comes from the fragment
 * arguments. initView hands prjInfoId to the view model and asks for project details.
 * mProjectResponse then stores the project code, name and manager and requests the cost list by
 * prjCode. updateTitle requests the finance summary and the add/delete authority check. The
 * authority result compares the current user with prjManager, so it depends on the project
 * response having been handled first. Adding or editing a cost returns with request code 125,
 * which reloads both the summary and the cost list.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.MediatorLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.PrjCostPageAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentFinanceControlListBinding;
import com.lanvanex.serve.fragment.project.AddProjectCostFragment;
import com.lanvanex.serve.fragment.project.MaterialDetailsFragment;
import com.lanvanex.serve.fragment.project.PerSonDetailFragment;
import com.lanvanex.serve.model.FinanceControl;
import com.lanvanex.serve.model.FinanceControlAuthority;
import com.lanvanex.serve.model.PrjCostPage;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.response.ProjectCostResponse;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.NumUtil;
import com.lanvanex.serve.viewmodel.FinanceControlModel;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class FinanceControlFragment extends BindMainFragment<FragmentFinanceControlListBinding, FinanceControlModel> {

    /**
     * Read from the arguments in onCreate; requireArguments, requireNonNull and parseInt each
     * throw if the bundle, the key or an integer value is missing.
     */
    private int prjInfoId;
    PrjCostPageAdapter adapter;
    String prjCode; //项目编号
    String prjName; //项目名称
    String prjManager; //项目负责人code
    String prjManager_CN; //项目负责人name
    Boolean canDELETE = false; //是否可以删除

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when initView attaches it and initListener
        // registers its click listeners.
        adapter = new PrjCostPageAdapter();
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
    }

    /**
     * Only id is stored, under the key onCreate reads.
     */
    public static Bundle builder(int id, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", id);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        // viewModel can still be null when the title is updated; otherwise every title update
        // re-requests the authority check and the finance summary.
        if (viewModel != null) {
            viewModel.getFinanceAuthorityCheck();
            viewModel.getFinanceControlList();
        }
    }

    @Override
    protected FragmentFinanceControlListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFinanceControlListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Assigned before project details are requested.
        viewModel.prjInfoId = this.prjInfoId;
        viewModel.getProDetails();
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mFinanceControlListResponse.observe(this, this::onFinanceControlListResponse);
        viewModel.mFinanceInfoDeleteResponse.observe(this, this::mFinanceInfoDeleteResponse);
        viewModel.mProjectResponse.observe(this, this::mProjectResponse);
        viewModel.onGetAddFinanceAuthorityCheckResponse.observe(this, this::onGetAddFinanceAuthorityCheckResponse);
        viewModel.mGetPrjCostPageResponse.observe(this, this::onGetPrjCostPageResponse);

        // prjCode is read at click time, so it is null until the project response has arrived.
        viewBinding.txtDetail.setOnClickListener(v -> MainActivity.getInstance().
                startFragment(PerSonDetailFragment.class, PerSonDetailFragment.builder(prjInfoId, prjCode)));

        // Request code 125 is the one onActivityResult checks to reload after a cost is added.
        viewBinding.floatingActionButton.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(AddProjectCostFragment.class,
                        AddProjectCostFragment.builder(prjCode, prjName), 125)
        );

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Rows whose subject contains "物料" open the material details for the project; any
            // other row opens the cost form filled from that row, also with request code 125.
            if (adapter.getItem(position).subject.contains("物料")) {
                MainActivity.getInstance().startFragment(MaterialDetailsFragment.class, MaterialDetailsFragment.builder(prjInfoId, prjCode));
            } else {
                MainActivity.getInstance().startFragment(AddProjectCostFragment.class,
                        AddProjectCostFragment.builder(adapter.getItem(position)), 125);
            }
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // On confirmation the cost is deleted by predictId with its own observer. Only a
                // non-null response with code 200 removes the row at the position captured at
                // long-click time. Returning false leaves the long-click unconsumed.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "确定删除吗？", null, "确定",
                        dialog -> {
                            viewModel.deletePrjCost(adapter.getItem(position).predictId, new DefaultObserver<HttpResponse<String>>(viewModel, new MediatorLiveData<>()) {
                                @Override
                                public void onChanged(HttpResponse<String> stringHttpResponse) {
                                    super.onChanged(stringHttpResponse);
                                    if (stringHttpResponse == null) {
                                        return;
                                    }
                                    if (stringHttpResponse.code != 200) {
                                        return;
                                    }
                                    // Only the adapter row is removed; txtMoney and
                                    // txtPredictMoney keep their earlier totals until the next
                                    // cost-page response.
                                    adapter.remove(position);
                                }
                            });
                            return null;
                        }, "取消", null);
                return false;
            }
        });
    }

    /**
     * The delete result itself is ignored; the summary is simply reloaded.
     */
    private void mFinanceInfoDeleteResponse(HttpResponse<String> stringHttpResponse) {
        viewModel.getFinanceControlList();
    }

    //项目返回信息
    private void mProjectResponse(HttpResponse<Project> projectHttpResponse) {
        if (projectHttpResponse == null) {
            return;
        }
        if (projectHttpResponse.response == null) {
            return;
        }
        // Null fields become "", so later uses and the cost-page request get an empty string
        // rather than null.
        prjCode = projectHttpResponse.response.prjCode == null ? "" : projectHttpResponse.response.prjCode;
        prjName = projectHttpResponse.response.prjName == null ? "" : projectHttpResponse.response.prjName;
        prjManager = projectHttpResponse.response.prjManager == null ? "" : projectHttpResponse.response.prjManager;
        prjManager_CN = projectHttpResponse.response.prjManager_CN == null ? "" : projectHttpResponse.response.prjManager_CN;
        //拿到项目后，根据项目获取列表
        viewModel.getPrjCostPage(prjCode);
        if (projectHttpResponse.response.planMoney != null) {
            // The integer part is grouped by NumUtil.toMoneyStyle and the fraction is appended
            // unchanged, e.g. "12345.6" gives toMoneyStyle("12345") + ".6". A value without a dot
            // gets ".00". The dot is escaped because split takes a regex.
            if (projectHttpResponse.response.planMoney.contains(".")) {
                viewBinding.prjAmount.setText(NumUtil.toMoneyStyle("" + projectHttpResponse.response.planMoney.split("\\.")[0]) + "." + projectHttpResponse.response.planMoney.split("\\.")[1]);
            } else {
                viewBinding.prjAmount.setText(NumUtil.toMoneyStyle(projectHttpResponse.response.planMoney) + ".00");
            }
        }
    }

    private void onFinanceControlListResponse(HttpResponse<FinanceControl> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        //项目开票
        viewBinding.KPAmount.setText(formatToSepara(response.response.invoiceCountMoney));
        //项目收款
        viewBinding.HKAmount.setText(formatToSepara(response.response.settleCountMoney));
        viewBinding.txtEstimatedProfit.setText(formatToSepara(response.response.estimatedProfit)); //预估收益
        viewBinding.txtActualProfit.setText(formatToSepara(response.response.actualProfit)); //实际收益

        // A status outside 0–2 leaves the label's previous text in place; the same holds for
        // settleStatus below.
        switch (response.response.invoiceStatus) {
            case 0: {
                viewBinding.KPStatus.setText("未开票");
                break;
            }
            case 1: {
                viewBinding.KPStatus.setText("已开票");
                break;
            }
            case 2: {
                viewBinding.KPStatus.setText("全额开票");
                break;
            }
        }
        switch (response.response.settleStatus) {
            case 0: {
                viewBinding.HKStatus.setText("未回款");
                break;
            }
            case 1: {
                viewBinding.HKStatus.setText("已回款");
                break;
            }
            case 2: {
                viewBinding.HKStatus.setText("全额回款");
                break;
            }
        }
        // Only isCheck == 1 gives the first label; any other value gives the second.
        viewBinding.txtIsCheck.setText((response.response.isCheck == 1) ? "已核算" : "未核算"); //是否核算
        viewBinding.txtAllCost.setText(formatToSepara(response.response.allCost));//总成本
        viewBinding.txtPrjShareMoney.setText(formatToSepara(response.response.prjShareMoney)); //实际归项目金额
    }

    /**
     * Zero is returned as "0.00". Any other value is turned into the exact BigDecimal of the float
     * and formatted with grouping and two decimals, e.g. 1234.5f gives "1,234.50".
     */
    public static String formatToSepara(float value) {
        if (StringUtils.isBlank(value)) {
            return "0.00";
        } else {
            if (value == 0) {
                return "0.00";
            }
            DecimalFormat df = new DecimalFormat("#,##0.00");
            return df.format(new BigDecimal(value));
        }
    }
    /**
     * Float.parseFloat is used only for the zero test; the output is built from BigDecimal(value),
     * so the text keeps its full precision before rounding to two places, e.g. "1234567.891" gives
     * "1,234,567.89".
     */
    public static String formatToSepara(String value) {
        if (StringUtils.isBlank(value)) {
            return "0.00";
        } else {
            if (Float.parseFloat(value) == 0) {
                return "0.00";
            }
            DecimalFormat df = new DecimalFormat("#,##0.00");
            return df.format(new BigDecimal(value));
        }
    }
    //格式化金额
    public static String formatnegativeToSepara(float value) {
        if (StringUtils.isBlank(value)) {
            return "0.00";
        } else {
            DecimalFormat df = new DecimalFormat("#,##0.00");
            return df.format(new BigDecimal(value));
        }
    }


    /**
     * Only entries with funCode "F021" matter, and if several appear the last one decides. The add
     * button is shown when myProperty is "2", or when it is "1" and the current user's userID
     * equals prjManager.
     */
    private void onGetAddFinanceAuthorityCheckResponse(HttpResponse<List<FinanceControlAuthority>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null || response.response.size() == 0) {
            return;
        }
        for (int i = 0; i < response.response.size(); i++) {
            if (response.response.get(i).funCode.equals("F021")) {
                if ((response.response.get(i).myProperty.equals("1") && User.getInstance().userID.equals(prjManager)) || response.response.get(i).myProperty.equals("2")) {
                    viewBinding.floatingActionButton.show();
                    canDELETE = true;
                } else {
                    viewBinding.floatingActionButton.hide();
                    canDELETE = false;
                }
            }
        }
    }

    /**
     * The list is shown first, then costMoney and predictMoney are summed as floats, skipping
     * blank values; e.g. "100.5", "" and "200" give a cost total of 300.5.
     */
    private void onGetPrjCostPageResponse(HttpResponse<ProjectCostResponse> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        adapter.setList(response.response.costList);
        float cost = 0; //成本总计
        float predictCost = 0;//预估成本总计

        for (PrjCostPage prjCostPage : response.response.costList) {
            if (StringUtils.isNotBlank(prjCostPage.costMoney)) {
                cost += Float.parseFloat(prjCostPage.costMoney);
            }
            if (StringUtils.isNotBlank(prjCostPage.predictMoney)) {
                predictCost += Float.parseFloat(prjCostPage.predictMoney);
            }
        }
        viewBinding.txtMoney.setText(formatToSepara(cost));
        viewBinding.txtPredictMoney.setText(formatToSepara(predictCost));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add or edit form reloads both the summary and the cost
        // list, using the stored prjCode.
        if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            viewModel.getFinanceControlList();
            viewModel.getPrjCostPage(prjCode);
        }
    }

    /**
     * Nothing is loaded here; initView and updateTitle start the requests.
     */
    @Override
    protected void initData() {
    }
}
