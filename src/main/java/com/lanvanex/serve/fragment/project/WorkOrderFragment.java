/*
 * Shows a paged list of project work orders that can be filtered by project type and status or
 * searched by keyword, with pull-to-refresh and load-more. The fields page, prjStatus and prjType
 * hold the current query. Every reload path (refresh, filter pick, search, accept or refuse in the
 * dialog, return from a child screen) sets page to 1 before calling getWorkOrderList, and
 * load-more increments page first. onGetWorkOrderListResponse then reads page to decide whether to
 * replace the list or append to it. Tapping a row opens the order-taking dialog or a detail
 * screen, depending on the row's project type and the order's status.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.PrjWorkOrderAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentWorkOrderBinding;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.enums.WorkOrderStatus;
import com.lanvanex.serve.model.PrjWorkOrder;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.model.WorkOrderList;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.DisplayUtils;
import com.lanvanex.serve.viewmodel.WorkOrderViewModel;
import com.lanvanex.serve.widget.OrderTakingDialog;
import com.lanvanex.serve.widget.SingleChoicePopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 工单列表
 */
public class WorkOrderFragment extends BindMainFragment<FragmentWorkOrderBinding, WorkOrderViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * 数据适配器
     */
    private PrjWorkOrderAdapter dataAdapter;

    /**
     * 接单对话框
     */
    private OrderTakingDialog orderTakingDialog;

    /**
     * 项目类型
     */
    private SingleChoicePopupMenuWidget prjTypePop;

    /**
     * 项目状态
     */
    private SingleChoicePopupMenuWidget prjStatusPop;

    /**
     * The arrows come from the application context at construction. Their bounds are set in
     * onCreate because setCompoundDrawables draws a drawable only with the bounds it already has.
     */
    private final Drawable arrowUpDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u5076);
    private final Drawable arrowDownDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.u5083);
    /**
     * Maps each status label to the code sent to the server. The codes do not follow list order,
     * so a list position cannot be sent as the status.
     */
    private final Map<String, Integer> prjStatusArray = new ArrayMap<>();

    /**
     * 项目状态
     */
    private final List<String> prjStatusList = Arrays.asList("全部", "待施工", "施工中", "暂停", "已中止", "待签收", "已完工", "已收货", "未完成工单", "已完成工单");

    /**
     * 项目类型
     */
    private final List<String> prjTypeList = Arrays.asList("全部", "设备维修", "专项施工", "环氧浇注");

    /**
     * 页码
     */
    private int page = 1;

    /**
     * 项目状态
     */
    private int prjStatus = 9;

    /**
     * 项目类型
     */
    private int prjType = 0;

    /**
     * The adapter is created here, before initView attaches it to the list, so both run against
     * the same instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 初始化数据适配器 */
        dataAdapter = new PrjWorkOrderAdapter();
        /** 项目状态字典 */
        prjStatusArray.put("全部", 0);
        prjStatusArray.put("待施工", 1);
        prjStatusArray.put("施工中", 2);
        prjStatusArray.put("暂停", 3);
        // At list position 4 this label maps to code 6, while position 6 maps to 4.
        prjStatusArray.put("已中止", 6);
        prjStatusArray.put("待签收", 8);
        prjStatusArray.put("已完工", 4);
        prjStatusArray.put("已收货", 5);
        prjStatusArray.put("未完成工单", 9);
        prjStatusArray.put("已完成工单", 10);

        /** 设置小箭头的边界 */
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        /** 设置小箭头的边界 */
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
    }

    /**
     * Clears the shared title bar, hides its back button and shows it with an empty title.
     */
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                /** 不需要显示返回 */
                .hideBack()
                /** 设置标题 */
                .setTitleTxt("").show();
    }

    @Override
    protected FragmentWorkOrderBinding initViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentWorkOrderBinding.inflate(inflater, container, false);
    }

    /**
     * Load-more starts disabled. Only the reload paths that reset page to 1 turn it back on, and
     * the response handler switches it off again once the data runs out.
     */
    @Override
    protected void initView() {
        /** 初始化接单对话框 */
        orderTakingDialog = new OrderTakingDialog(requireContext());

        /** 项目类型 */
        prjTypePop = new SingleChoicePopupMenuWidget(requireContext());
        /** 设置特定类型在视图中是可见的 */
        prjTypePop.setShow(0);
        /** 设置要填充到菜单中的选项列表 */
        prjTypePop.setList(prjTypeList);

        /** 项目状态 */
        prjStatusPop = new SingleChoicePopupMenuWidget(requireContext());
        /** 设置特定类型在视图中是可见的 */
        prjStatusPop.setShow(1);
        /** 设置要填充到菜单中的项目列表 */
        prjStatusPop.setList(prjStatusList);
        /** 为 RecyclerView 设置适配器 */
        viewBinding.recyclerView.setAdapter(dataAdapter);
        /** 设置此视图上是否启用加载更多项功能 */
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
    }

    /**
     * Wires every event to the shared paging state. The observer registered first receives all
     * list responses, whichever path requested them.
     */
    @Override
    protected void initListener() {
        /** 工单数据源 */
        viewModel.mGetWorkOrderListResponse.observe(this, this::onGetWorkOrderListResponse);

        /** 下拉刷新 */
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        /** 加载更多 */
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            // The increment happens before the request, so the response handler sees page greater
            // than 1 and appends instead of replacing.
            page++;
            getWorkOrderList();
        });

        /** 项目类型列表点击 */
        prjTypePop.setOnItemClickListener((adapterView, view, position, id) -> {
            // Id 1 is not treated as a choice. Only the button arrow goes back to pointing down,
            // and the filter and list stay unchanged.
            if (id == 1L) {
                /** 项目类型 */
                viewBinding.btnPrjType.setCompoundDrawables(null, null, arrowDownDrawable, null);
                return;
            }
            viewBinding.btnPrjType.setText(prjTypeList.get(position));
            // The list position is used directly as the type code, so the first entry sends 0 and
            // the last sends 3.
            prjType = position;
            viewBinding.swipeRefreshLayout.setRefreshing(true);
            viewBinding.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            getWorkOrderList();
        });

        /** 项目状态列表点击 */
        prjStatusPop.setOnItemClickListener((adapterView, view, position, id) -> {
            if (id == 1L) {
                /** 项目状态 */
                viewBinding.btnPrjStatus.setCompoundDrawables(null, null, arrowDownDrawable, null);
                return;
            }
            viewBinding.btnPrjStatus.setText(prjStatusList.get(position));
            // Every label in prjStatusList has a map entry, so unboxing gets a value. For example,
            // position 4 gives its label, which maps to 6.
            prjStatus = prjStatusArray.get(prjStatusList.get(position));
            viewBinding.swipeRefreshLayout.setRefreshing(true);
            viewBinding.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            getWorkOrderList();
        });

        /** 项目类型点击 */
        viewBinding.btnPrjType.setOnClickListener(v -> showPrjTypeScreen());

        /** 项目状态 */
        viewBinding.btnPrjStatus.setOnClickListener(v -> showPrjStatusScreen());

        /** 搜索事件 */
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads from page 1. The keyboard is hidden for any editor
            // action, and returning false lets the view's default handling go on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.swipeRefreshLayout.setRefreshing(true);
                viewBinding.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                getWorkOrderList();
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        /**
         * 设置一个回调，当此数据集中的任何项目被单击时将调用该回调。
         */
        dataAdapter.setOnItemClickListener((adapter, view, workOrderIndex, rowIndex) -> {
            // rowIndex picks the project item and workOrderIndex picks the work order inside it.
            WorkOrder data = dataAdapter.getItem((int) rowIndex).requstWorkOrderInfor.get(workOrderIndex);
            // Rows whose project type is the string "4" go through the order-taking flow, and all
            // other rows go to the clock-in screens.
            if (Objects.equals(dataAdapter.getItem((int) rowIndex).prjType, "4")) {
                // Status 0 opens the dialog, filled with the task id and the row's and order's
                // details. Status 2 does nothing, and any other status goes on to the execute
                // screen.
                if (StringUtils.isNotBlank(data.orderStatus) && data.orderStatus == 0) {
                    orderTakingDialog.setData(
                            data.projectTaskId
                            , data.facilityName
                            , data.materialName
                            , dataAdapter.getItem((int) rowIndex).serviceOwner
                            , data.shipAddress
                    ).show();
                } else if (StringUtils.isNotBlank(data.orderStatus) && data.orderStatus == 2) {
                    return;
                } else {
                    // A work order id of 0 shows a toast and stops, instead of opening the execute
                    // screen.
                    if (data.workOrderId == 0) {
                        toast("未分配施工人员");
                        return;
                    }
                    MainActivity.getInstance().startFragment(EpoxyWOExecuteFragment.class, EpoxyWOExecuteFragment.builder(data.projectId, data.projectTaskId, data.workOrderId, "List", data.planType));
                }
            } else {
                // Only when both the work order status and the planning process status equal their
                // COMPLETION codes does the end screen open. Otherwise the clock-in screen opens.
                if (data.status == WorkOrderStatus.COMPLETION.getCode() && data.processStatus == ProjectPlanningStatus.COMPLETION.getCode()) {
                    // The request code must match the check in onActivityResult, which reloads
                    // page 1 when the screen returns.
                    MainActivity.getInstance().startFragment(ClockInEndFragment.class, ClockInEndFragment.builder(data.workOrderId), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                } else {
                    MainActivity.getInstance().startFragment(ClockInFragment.class, ClockInFragment.builder(data.workOrderId), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                }
            }
        });
        /**
         * 设置回调，_当弹出窗口中的项目被点击时调用
         */
        orderTakingDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The dialog reports id 1 to accept and -1 to refuse. Its position value is forwarded
            // to the view model as is.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /** 当id为1时接单，为-1时拒绝 */
                if (id == 1L) {
                    // Each request gets its own MediatorLiveData. A null response or any code
                    // other than 200 returns early and leaves the list as it was.
                    viewModel.setEpPrj_BeginWorkOrder(position, new DefaultObserver<HttpResponse<String>>(viewModel, new MediatorLiveData<HttpResponse<String>>()) {
                        @Override
                        public void onChanged(HttpResponse<String> tResponse) {
                            super.onChanged(tResponse);
                            if (tResponse == null) {
                                return;
                            }
                            if (tResponse.code != 200) {
                                return;
                            }
                            toast("接单成功");
                            /** 设置此视图上是否启用加载更多项功能 */
                            viewBinding.recyclerView.setLoadingMoreEnabled(true);
                            /** 页码 */
                            page = 1;
                            // After accepting, the list reloads from page 1 so the order's new
                            // status is shown.
                            getWorkOrderList();
                        }
                    });
                }
                if (id == -1L) {
                    viewModel.RefuseWorkOrder(position, new DefaultObserver<HttpResponse<String>>(viewModel, new MediatorLiveData<HttpResponse<String>>()) {
                        @Override
                        public void onChanged(HttpResponse<String> tResponse) {
                            super.onChanged(tResponse);
                            if (tResponse == null) {
                                return;
                            }
                            if (tResponse.code != 200) {
                                return;
                            }
                            toast("拒绝成功");
                            /** 设置此视图上是否启用加载更多项功能 */
                            viewBinding.recyclerView.setLoadingMoreEnabled(true);
                            /** 页码 */
                            page = 1;
                            // After refusing, the list reloads from page 1 in the same way as
                            // after accepting.
                            getWorkOrderList();
                        }
                    });
                }
            }
        });
    }

    /**
     * 显示项目类型选择屏幕
     */
    private void showPrjTypeScreen() {
        // The content is measured before showing so the popup has its size. The drop-down is
        // shifted up by 10 dp so it overlaps the button, and the arrow points up while the popup
        // is open.
        prjTypePop.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        viewBinding.btnPrjType.setCompoundDrawables(null, null, arrowUpDrawable, null);
        prjTypePop.showAsDropDown(viewBinding.btnPrjType, 0, -DisplayUtils.dp2px(LanvanexApp.getInstance(), 10));
    }

    /**
     * 显示项目状态选择屏幕
     */
    private void showPrjStatusScreen() {
        // Works like the type popup but anchors to the status button.
        prjStatusPop.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        viewBinding.btnPrjStatus.setCompoundDrawables(null, null, arrowUpDrawable, null);
        prjStatusPop.showAsDropDown(viewBinding.btnPrjStatus, 0, -DisplayUtils.dp2px(LanvanexApp.getInstance(), 10));
    }

    /**
     * 监听刷新
     */
    @Override
    public void onRefresh() {
        // Clearing the adapter first leaves the list empty until page 1 arrives.
        dataAdapter.setList(null);
        /** 设置是否启用加载更多项功能 */
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        getWorkOrderList();
    }

    /**
     * 工单数据源
     */
    private void getWorkOrderList() {
        // Any non-empty keyword sends status 0 and type 0, so the filters are ignored while
        // searching. For example, with status 6 and the keyword "abc", the call is (page, 0, 0,
        // "abc"). Empty text sends the current filter codes instead.
        if (StringUtils.isNotEmpty(viewBinding.etxtSearch.getText().toString())) {
            /** 获取工单列表 */
            viewModel.getWorkOrderList(page, 0, 0, viewBinding.etxtSearch.getText().toString());
        } else {
            /** 获取工单列表 */
            viewModel.getWorkOrderList(page, prjStatus, prjType, viewBinding.etxtSearch.getText().toString());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment becomes visible, a refresh is posted on the base class
            // handler with a 200 ms delay.
            mHandler.postDelayed(this::onRefresh, 200);
        }
    }

    /**
     * Hands the base class the swipe layout.
     */
    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    /**
     * Hands the base class the list view used for load-more.
     */
    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    /**
     * 处理工单列表响应
     */
    private void onGetWorkOrderListResponse(HttpResponse<WorkOrderList> tResponse) {
        // A null response only disables load-more, so the items already shown stay in place.
        if (tResponse == null) {
            /** 设置是否启用加载更多项功能 */
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (tResponse.count == 0) {
            /** 总数为0时清空列表 */
            dataAdapter.setList(null);
        }
        // An empty page stops load-more. Items loaded earlier stay unless count was 0 above.
        if (tResponse.response.data == null || tResponse.response.data.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // Page 1 replaces the list and later pages append. For example, with count 25 and pages of
        // 10, 10 and 5: after page 2, 20 is not equal to 25 and 10 is at least 10, so load-more
        // stays on. Page 3 returns 5, which is fewer than 10, so load-more turns off.
        if (page == 1) {
            dataAdapter.setList(tResponse.response.data);
        } else if (page > 1) {
            dataAdapter.add(tResponse.response.data);
        }
        /** 小于一页结果或已全部加载就不加载更多 */
        viewBinding.recyclerView.setLoadingMoreEnabled(
                tResponse.response.data.size() >= 10 &&
                        dataAdapter.getList().size() != tResponse.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or another request code, leaves the list as it is.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The current items stay visible until the page 1 response replaces them, because this
            // path does not clear the adapter.
            viewBinding.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            getWorkOrderList();
        }
    }
}
