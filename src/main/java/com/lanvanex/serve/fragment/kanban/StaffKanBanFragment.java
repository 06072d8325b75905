/*
 * Shows staff kanban totals and a horizontal pager of StaffKanBanPageFragment pages. initData and
 * each hide clear the pager, fetch data through the view model, and queue MESSAGE_REFRESH_CODE
 * after 60000 ms (1000 * 60). That message clears, refetches and queues itself again, so the data
 * reloads every minute. Each page selection queues the shared MESSAGE_CODE_PAGE a minute out,
 * which calls the refresh listener set by the owner. The fragment's own staff code steps the pager
 * back and forth and queues itself every 30000 ms.
 */
package com.lanvanex.serve.fragment.kanban;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.adapter.ProjectKanBanFragmentAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.databinding.FragmentStaffKanBanBinding;
import com.lanvanex.serve.model.StaffKanBan;
import com.lanvanex.serve.viewmodel.KanBanViewModel;
import com.lib.http.common.HttpResponse;

public class StaffKanBanFragment extends BindMainFragment<FragmentStaffKanBanBinding, KanBanViewModel> {

    private ProjectKanBanFragmentAdapter adapter;

    /**
     * 人员页面更新频率
     */
    private static final int PAGE_UPDATE_FREQUENCY = 1000 * 30;

    /**
     * 人员页面循环切换
     */
    private static final int MESSAGE_CODE_STAFF_PAGE = 5001;

    /**
     * Direction of the next staff paging step, kept between messages.
     */
    private Direction direction = Direction.RIGHT;

    /**
     * Set by the owner; it may be null and is checked before each call.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ProjectKanBanFragmentAdapter(this);
    }

    @Override
    protected FragmentStaffKanBanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStaffKanBanBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetStaffKanBanDataResponse.observe(this, this::onGetStaffKanBanDataResponse);

        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Several quick selections queue several copies; the first to fire removes the
                // rest, so the owner's listener runs once per burst.
                mHandler.sendEmptyMessageDelayed(KanBanFragment.MESSAGE_CODE_PAGE, KanBanFragment.PAGE_UPDATE_FREQUENCY);
            }
        });
    }

    @Override
    protected void initData() {
        adapter.clear();
        viewModel.getStaffKanBanData();
        // Starts the minute-long refresh loop handled in handleMessage.
        mHandler.sendEmptyMessageDelayed(KanBanFragment.MESSAGE_REFRESH_CODE, KanBanFragment.PAGE_UPDATE_FREQUENCY);
    }

    @SuppressLint("SetTextI18n")
    public void onGetStaffKanBanDataResponse(HttpResponse<StaffKanBan> response) {
        if (response == null) {
            return;
        }
        // String.valueOf keeps setText from reading an int as a string resource id.
        viewBinding.txtCurrent.setText(String.valueOf(response.response.workingHoursSum));
        viewBinding.txtTotal.setText(String.valueOf(response.response.buildersRoleSum));

        // A null or empty projectBoards list adds no page, leaving the pager empty after the
        // earlier clear.
        if (response.response.projectBoards != null && response.response.projectBoards.size() > 0) {
            adapter.add(StaffKanBanPageFragment.getInstance(response.response.projectBoards));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsUtils.e(TAG, "hidden : " + hidden);
        if (viewModel == null) {
            return;
        }

        if (hidden) {
            adapter.clear();
            viewModel.getStaffKanBanData();
            // A second queued refresh causes no duplicate loop: the first to fire removes the
            // other before queueing one new copy.
            mHandler.sendEmptyMessageDelayed(KanBanFragment.MESSAGE_REFRESH_CODE, KanBanFragment.PAGE_UPDATE_FREQUENCY);
        }
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == KanBanFragment.MESSAGE_REFRESH_CODE) {
            LogsUtils.e("KBNetWork", "//ProjectBoard_Builders ==> start");
            //网络数据刷新
            adapter.clear();
            // Removing before re-sending keeps a single refresh loop, for example when initData
            // and a hide have both queued one.
            mHandler.removeMessages(KanBanFragment.MESSAGE_REFRESH_CODE);
            mHandler.sendEmptyMessageDelayed(KanBanFragment.MESSAGE_REFRESH_CODE, KanBanFragment.PAGE_UPDATE_FREQUENCY);
            viewModel.getStaffKanBanData();
        }


        if (msg.what == KanBanFragment.MESSAGE_CODE_PAGE) {
            mHandler.removeMessages(KanBanFragment.MESSAGE_CODE_PAGE);

            if (null != this.onRefreshListener) {
                this.onRefreshListener.onRefresh();
            }
        }

        if (msg.what == MESSAGE_CODE_STAFF_PAGE) {
            mHandler.removeMessages(MESSAGE_CODE_STAFF_PAGE);
            // Re-queued before the early returns below, so the staff loop keeps running every
            // 30000 ms even when no page move happens.
            mHandler.sendEmptyMessageDelayed(MESSAGE_CODE_STAFF_PAGE, PAGE_UPDATE_FREQUENCY);

            // Matches, for example, when the adapter is empty and the current item is 0. In that
            // case it queues the shared page code 30000 ms out and stops this step.
            if (viewBinding.viewPager.getCurrentItem() == adapter.getItemCount()) {
                LogsUtils.e("TvKanBan", TAG + "MESSAGE_CODE_PAGE return");
                mHandler.sendEmptyMessageDelayed(KanBanFragment.MESSAGE_CODE_PAGE, PAGE_UPDATE_FREQUENCY);
                return;
            }

            // A single page has nowhere to move.
            if (adapter.getItemCount() <= 1) {
                LogsUtils.e("TvKanBan", TAG + "handleMessage return");
                return;
            }

            if (viewBinding.viewPager.getCurrentItem() == 0) {
                LogsUtils.e("TvKanBan", TAG + "Direction RIGHT");
                direction = Direction.RIGHT;
            }

            if (viewBinding.viewPager.getCurrentItem() == adapter.getItemCount() - 1) {
                LogsUtils.e("TvKanBan", TAG + "Direction LEFT");
                direction = Direction.LEFT;
            }

            // Example with 3 pages: 0→1→2, then a flip to LEFT at 2, then 2→1→0, then a flip to
            // RIGHT at 0.
            if (direction == Direction.RIGHT) {
                LogsUtils.e("TvKanBan", TAG + "Direction RIGHT GO");
                viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.getCurrentItem() + 1);
            }
            if (direction == Direction.LEFT) {
                LogsUtils.e("TvKanBan", TAG + "Direction LEFT GO");
                viewBinding.viewPager.setCurrentItem(viewBinding.viewPager.getCurrentItem() - 1);
            }
        }
    }
}
