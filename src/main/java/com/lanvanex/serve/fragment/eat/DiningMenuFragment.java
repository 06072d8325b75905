/*
 * Shows a meal-ordering screen with a strip of meal-type tabs above a refreshable list of menu
 * rows for the selected tab. initData requests only the tabs. Their response picks the tab whose
 * end time today is closest to now, fills the header fields and requests that tab's menu. typeId
 * holds the selected tab and is passed to the menu reloads and to the booking, ordering, cancel
 * and comment calls. Scanning runs through a permission request, CaptureFragment and
 * onActivityResult, and reloads the same tab once the scan response arrives.
 */
package com.lanvanex.serve.fragment.eat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.zxing.CaptureFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.DiningMenuAdapter;
import com.lanvanex.serve.adapter.DiningMenuTabAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentDiningMenuBinding;
import com.lanvanex.serve.fragment.eat.widget.CancelFoodOrderDialog;
import com.lanvanex.serve.fragment.eat.widget.GuestMealModifyDialog;
import com.lanvanex.serve.fragment.eat.widget.GuestMealReserveDialog;
import com.lanvanex.serve.model.DiningMenu;
import com.lanvanex.serve.model.DiningMenuTab;
import com.lanvanex.serve.model.ScanFood;
import com.lanvanex.serve.model.response.WebResponse;
import com.lanvanex.serve.viewmodel.DiningMenuViewModel;
import com.lib.http.common.HttpResponse;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DiningMenuFragment extends BindMainFragment<FragmentDiningMenuBinding, DiningMenuViewModel> {
    private DiningMenuTabAdapter tabAdapter;
    private DiningMenuAdapter dataAdapter;
    /**
     * Stays -1 until a tab is selected. It is set only in tabItemClick and read by every menu
     * reload and by the row click handler's calls.
     */
    private int typeId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adapters are built once per fragment instance, before any view exists, and initView
        // attaches them. The data adapter uses this fragment's Glide request manager, so its image
        // loads follow the fragment's lifecycle.
        super.onCreate(savedInstanceState);
        tabAdapter = new DiningMenuTabAdapter();
        dataAdapter = new DiningMenuAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        // Rebuilds the app bar with a title and a scan icon. Tapping the icon requests storage and
        // camera permissions; once granted, it opens CaptureFragment for a result with
        // QRCODE_REQUEST_CODE, which comes back through onActivityResult.
        MainActivity
                .getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("员工点餐")
                .setRightImg(R.mipmap.ic_home_scan_code)
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onBtnRightClick() {
                        super.onBtnRightClick();

                        new LivePermissions(DiningMenuFragment.this)
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .observe(DiningMenuFragment.this, permission -> {
                                    // The denied and permanently denied branches only log each
                                    // permission name, so no scan is started.
                                    switch (permission.anEnum) {
                                        case GRANT: // 权限允许
                                            // 跳转到扫描界面
                                            MainActivity.getInstance().startFragment(CaptureFragment.class, null, StackAnimType.LEFT, true, true, true, IntentConstants.IntentCode.QRCODE_REQUEST_CODE);
                                            break;
                                        case DENY: // 权限拒绝
                                            for (String each : permission.permissions) {
                                                LogsUtils.e(DiningMenuFragment.this.TAG, "[DENY]：" + each);
                                            }
                                            break;
                                        case RATIONALE:// 勾选了权限并且点击了禁止后不再询问的按钮时
                                            for (String each : permission.permissions) {
                                                LogsUtils.e(DiningMenuFragment.this.TAG, "[RATIONALE]：" + each);
                                            }
                                            break;
                                    }
                                });
                    }
                })
                .show();
    }

    @Override
    protected FragmentDiningMenuBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDiningMenuBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewTab.setAdapter(tabAdapter);

        // The spinner starts before the first tab response arrives; onGetDiningMenuTabResponse
        // stops it when that response is null or holds no tabs.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(dataAdapter);
        // Paging is off, and each reload replaces the whole list through setList.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected void initListener() {
        // All four responses are observed with this fragment as lifecycle owner. Menu reloads
        // after user actions come from the refresh and scan responses, not from the action calls
        // themselves.
        viewModel.mGetDiningMenuTabResponse.observe(this, this::onGetDiningMenuTabResponse);
        viewModel.mGetDiningMenuResponse.observe(this, this::onGetDiningMenuResponse);
        viewModel.mRefreshResponse.observe(this, this::onRefreshResponse);
        viewModel.mScanFoodResponse.observe(this, this::onScanFoodResponse);

        tabAdapter.setOnItemClickListener((parent, view, position, id) -> tabItemClick(position));
        // Pull-to-refresh reloads whichever tab typeId currently names.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getDiningMenu(typeId));

        // The adapter reports which button in a row was tapped through the id argument: -1 for the
        // guest booking button, 0 for the user's own order, 1 for the comment button. For guest
        // booking, guestStatus 0 opens the reserve dialog and 1 opens the modify dialog; any other
        // value does nothing.
        dataAdapter.setOnItemClickListener((parent, view, position, id) -> {
            DiningMenu item = dataAdapter.getItem(position);
            if (id == -1L) {  // 客订按钮的点击事件
                if (item.guestStatus == 0) { // 去预订
                    new GuestMealReserveDialog(requireActivity())
                            .setOnDoubleResultListener((count, remark) -> {
                                // The dialog's two results are passed in reverse order, with remark
                                // first.
                                viewModel.guestMealReserve(remark, count, item.planDate, typeId);
                            })
                            .show();
                } else if (item.guestStatus == 1) { // 已预订
                    // The dialog starts at the booked count. A returned count of 0 sends action
                    // code 2 and any other count sends action code 1, both with the booking id
                    // gueId.
                    new GuestMealModifyDialog(requireActivity())
                            .setCount(item.guestCount)
                            .setOnDoubleResultListener((count, remark) -> {
                                // 修改预订数量
                                if (count == 0) {
                                    // 取消
                                    viewModel.guestMealModify(2, item.gueId, count, typeId, item.planDate);
                                } else {
                                    viewModel.guestMealModify(1, item.gueId, count, typeId, item.planDate);
                                }
                            })
                            .show();
                }
            } else if (id == 0L) {   // 自订按钮的点击事件
                // Status 0 orders at once without a dialog, 1 asks for a cancel reason before
                // sending ordId, and 2 opens the comment screen with this row; any other status
                // does nothing.
                if (item.status == 0) { // 自订餐（点餐）
                    viewModel.eatReserve(item.planDate, typeId);
                } else if (item.status == 1) { // 已点餐（取消）
                    new CancelFoodOrderDialog(requireActivity())
                            .setOnTextResultListener(data -> {
                                viewModel.cancelFoodOrder(item.ordId, data, typeId, item.planDate);
                            })
                            .show();
                } else if (item.status == 2) { // 已取餐（评价）
                    MainActivity
                            .getInstance()
                            .startFragment(MealCommentFragment.class, MealCommentFragment.builder(typeId, item));
                }
            } else if (id == 1L) {   // 陪餐评价按钮的点击事件
                MainActivity
                        .getInstance()
                        .startFragment(MealCommentFragment.class, MealCommentFragment.builder(typeId, item));
            }
        });
    }

    @Override
    protected void initData() {
        // Only the tabs are requested here; the tab response then selects a tab and triggers the
        // first menu load.
        viewModel.getDiningMenuTab();
    }

    /**
     * Serves both user taps and the automatic selection. It scrolls the tab strip, copies the
     * tab's begin time, end time and site into the header, stores its typeId and reloads the menu
     * for it.
     */
    private void tabItemClick(int position) {
        moveToPosition(position);
        DiningMenuTab item = tabAdapter.getItem(position);
        viewBinding.txtBeginTime.setText(item.beginTime);
        viewBinding.txtEndTime.setText(item.endTime);
        viewBinding.txtAddress.setText(item.typeSite);
        typeId = item.typeId;
        viewModel.getDiningMenu(typeId);
    }

    private void onGetDiningMenuTabResponse(HttpResponse<List<DiningMenuTab>> response) {
        if (response == null) {
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The adapter receives the list as given, even when it is null or empty.
        tabAdapter.setList(response.response);

        if (response.response != null && response.response.size() > 0) {
            // Each tab's end time is joined to today's date and parsed, so an end time of "12:30"
            // becomes today at 12:30 in milliseconds. A tab whose text fails to parse keeps 0 in
            // times.
            long[] times = new long[response.response.size()];
            for (int i = 0; i < response.response.size(); i++) {
                try {
                    Date date = TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM.parse(TimeUtils.currentTime(TimeUtils.FORMAT_DATE_YYY_MM_DD) + " " + response.response.get(i).endTime);
                    times[i] = Objects.requireNonNull(date).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // The closest tab is marked as checked in the adapter, then selected as if tapped,
            // which loads its menu.
            int checkItem = getClosestItem(times);
            tabAdapter.setCheckItem(checkItem);
            tabItemClick(checkItem);

            // Pull-to-refresh is enabled only when at least one tab exists. With none, the gesture
            // is disabled and the initial spinner is stopped.
            viewBinding.refreshLayout.swipeRefreshLayout.setEnabled(true);
        } else {
            viewBinding.refreshLayout.swipeRefreshLayout.setEnabled(false);
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取当前系统时间离指定时间最近的项的position
     */
    public int getClosestItem(long[] times) {
        // Ranks tabs by absolute distance from now, so a meal that ended minutes ago can beat one
        // ending later today. With now at 12:10 and end times 08:00, 12:00 and 18:00, the
        // distances are 250, 10 and 350 minutes, which gives index 1.
        int closestItem = 0;
        long distance;

        long currentTime = System.currentTimeMillis();
        // times[0] seeds the minimum, so the array must not be empty; the caller checks the size
        // first.
        long minDistance = Math.abs(currentTime - times[0]);

        for (int i = 0; i < times.length; i++) {
            distance = Math.abs(currentTime - times[i]);
            // Because the test is <=, a tie goes to the later index.
            if (distance <= minDistance) {
                minDistance = distance;
                closestItem = i;
            }
        }
        return closestItem;
    }

    public void onGetDiningMenuResponse(HttpResponse<List<DiningMenu>> response) {
        if (response == null) {
            return;
        }
        // Replaces the menu list with the response body.
        dataAdapter.setList(response.response);
    }

    public void onRefreshResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // A non-null response reloads the current tab's menu; a null one leaves the list as it is.
        viewModel.getDiningMenu(typeId);
    }

    public void onScanFoodResponse(WebResponse<ScanFood> response) {
        if (response == null) {
            return;
        }
        // A scan result shows the spinner and reloads the current tab so row states update.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewModel.getDiningMenu(typeId);
    }

    /**
     * 扫码界面后的回调函数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3060 is the result code accepted from the scanner. Only results containing the
        // food-data path are sent to the server.
        if (requestCode == IntentConstants.IntentCode.QRCODE_REQUEST_CODE && resultCode == 3060) {
            // The scanned text comes from the SCAN_RESULT extra.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("SCAN_RESULT");
            if (scanResult.contains("/api/eppfoodqrcode/food-data")) {
                // The scan request is posted 200 ms later on mHandler. Longitude, latitude and the
                // mark location are read from MainActivity when the delayed task runs, not when
                // the result arrives. Any other scanned text is ignored apart from the log line.
                mHandler.postDelayed(() -> viewModel.scanFood(scanResult
                                , MainActivity.getInstance().getBDLocation().getLongitude()
                                , MainActivity.getInstance().getBDLocation().getLatitude()
                                , MainActivity.getInstance().getMarkLocation())
                        , 200);
            }
            Log.i(TAG, "onActivityResult: ");
        }
    }

    // 移动到指定位置
    public void moveToPosition(int index) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = viewBinding.recyclerViewTab.getChildLayoutPosition(viewBinding.recyclerViewTab.getChildAt(0));
        // firstItem and lastItem are the adapter positions of the first and last attached
        // children, which is the range currently laid out.
        int lastItem = viewBinding.recyclerViewTab.getChildLayoutPosition(viewBinding.recyclerViewTab.getChildAt(viewBinding.recyclerViewTab.getChildCount() - 1));
        //然后区分情况
        if (index < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            viewBinding.recyclerViewTab.scrollToPosition(index);
        } else if (index <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int left = viewBinding.recyclerViewTab.getChildAt(index - firstItem).getLeft();
            // An on-screen tab is found by its offset from firstItem and scrolled by its left
            // edge, so it lines up with the start of the strip. For example, index 5 with
            // firstItem 3 uses child 2, and a left of 240 px scrolls 240 px. Off-screen tabs jump
            // with scrollToPosition, without animation.
            viewBinding.recyclerViewTab.smoothScrollBy(left, 0);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            viewBinding.recyclerViewTab.scrollToPosition(index);
        }
    }
}
