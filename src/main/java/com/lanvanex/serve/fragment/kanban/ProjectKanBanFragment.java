/*
 * Shows project kanban totals as text, plus two horizontal pagers: one for executing projects and
 * one for delayed ones. initData clears both pagers and asks the view model for data. The observer
 * registered in initListener writes the counts and adds one page to each pager, built from proList
 * and delayProList. Becoming hidden repeats that clear-and-fetch. The handler reacts to three
 * codes: the shared KanBanFragment.MESSAGE_CODE_PAGE cancels all paging messages and calls the
 * refresh listener set by the owner, while each of the two own codes steps its pager back and
 * forth with its own direction.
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
import com.lanvanex.serve.databinding.FragmentProjectKanbanBinding;
import com.lanvanex.serve.model.ProjectKanBan;
import com.lanvanex.serve.viewmodel.KanBanViewModel;
import com.lib.http.common.HttpResponse;

public class ProjectKanBanFragment extends BindMainFragment<FragmentProjectKanbanBinding, KanBanViewModel> {

    /**
     * Two separate adapter instances, one per pager, so each keeps its own page list; this
     * fragment hosts both.
     */
    private ProjectKanBanFragmentAdapter projectKanBanExecuteFragmentAdapter;
    private ProjectKanBanFragmentAdapter projectKanBanDelayFragmentAdapter;

    /**
     * 页面更新频率
     */
    private static final int PAGE_UPDATE_FREQUENCY = 1000 * 30;

    /**
     * 页面循环切换
     */
    private static final int MESSAGE_CODE_EXECUTE_PAGE = 5002;

    private static final int MESSAGE_CODE_DELAY_PAGE = 5003;

    /**
     * Direction is tracked per pager so the two pagers bounce independently.
     */
    private Direction executeDirection = Direction.RIGHT;

    private Direction delayDirection = Direction.RIGHT;

    private int pageTab = -1;

    /**
     * Set by the owner and may stay null. It is only called on the shared page code, after a null
     * check.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectKanBanExecuteFragmentAdapter = new ProjectKanBanFragmentAdapter(this);
        projectKanBanDelayFragmentAdapter = new ProjectKanBanFragmentAdapter(this);
    }

    @Override
    protected FragmentProjectKanbanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectKanbanBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.mobile.viewPagerProjectExecuting.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewBinding.mobile.viewPagerProjectExecuting.setAdapter(projectKanBanExecuteFragmentAdapter);

        viewBinding.mobile.viewPagerProjectDelay.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewBinding.mobile.viewPagerProjectDelay.setAdapter(projectKanBanDelayFragmentAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void onGetProjectKanBanDataResponse(HttpResponse<ProjectKanBan> response) {
        if (response == null) {
            return;
        }

        // String concatenation turns the count into text; a bare int passed to setText would be
        // read as a string resource id.
        viewBinding.mobile.txtPrjAllCount.setText("" + response.response.projectInfoAll);
        // Each row shows the 施工中 (under construction), 待施工 (awaiting construction) and 延期
        // (delayed) counts. For example, sgzNum 3, dsgNum 2 and yqNum 1 give "施工中 3 待施工 2 延期 1".
        // The next three rows use the _Type1, _Type2 and _Type3 fields.
        viewBinding.mobile.txtPrjContent.setText("施工中 " + response.response.sgzNum + " 待施工 " + response.response.dsgNum + " 延期 " + response.response.yqNum);
        viewBinding.mobile.txtRepairCount.setText("" + response.response.projectPjAll);
        viewBinding.mobile.txtRepairContent.setText("施工中 " + response.response.sgzNum_Type1 + " 待施工 " + response.response.dsgNum_Type1 + " 延期 " + response.response.yqNum_Type1);
        viewBinding.mobile.txtSpecialCount.setText("" + response.response.projectSpAll);
        viewBinding.mobile.txtSpecialContent.setText("施工中 " + response.response.sgzNum_Type2 + " 待施工 " + response.response.dsgNum_Type2 + " 延期 " + response.response.yqNum_Type2);
        viewBinding.mobile.txtEChockingCount.setText("" + response.response.projectEpAll);
        viewBinding.mobile.txtEChockingContent.setText("施工中 " + response.response.sgzNum_Type3 + " 待施工 " + response.response.dsgNum_Type3 + " 延期 " + response.response.yqNum_Type3);

        // Each response appends one page per pager. Clearing both adapters before every fetch
        // keeps pages from earlier fetches from piling up.
        projectKanBanExecuteFragmentAdapter.add(ProjectKanBanExecuteFragment.getInstance(response.response.proList));
        projectKanBanDelayFragmentAdapter.add(ProjectKanBanDelayFragment.getInstance(response.response.delayProList));
    }

    @Override
    protected void initData() {
        projectKanBanExecuteFragmentAdapter.clear();
        projectKanBanDelayFragmentAdapter.clear();

        viewModel.getProjectKanBanData();
    }

    @Override
    protected void initListener() {
        // Registered with this fragment as the lifecycle owner.
        viewModel.mGetProjectKanBanDataResponse.observe(this, this::onGetProjectKanBanDataResponse);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Cancels both pagers' queued steps and any other queued copy of this code before handing
        // the refresh to the owner, so no step stays pending.
        if (msg.what == KanBanFragment.MESSAGE_CODE_PAGE) {
            //网络数据刷新
            mHandler.removeMessages(MESSAGE_CODE_EXECUTE_PAGE);
            mHandler.removeMessages(MESSAGE_CODE_DELAY_PAGE);
            mHandler.removeMessages(KanBanFragment.MESSAGE_CODE_PAGE);

            if(null != this.onRefreshListener){
                this.onRefreshListener.onRefresh();
            }
        }

        if (msg.what == MESSAGE_CODE_EXECUTE_PAGE) {
            mHandler.removeMessages(MESSAGE_CODE_EXECUTE_PAGE);

            // With zero or one page there is nothing to move to. The message has already been
            // removed and no branch here sends it again, so paging stops until something sends it
            // anew.
            if (projectKanBanExecuteFragmentAdapter.getItemCount() <= 1) {
                return;
            }

            if (viewBinding.mobile.viewPagerProjectExecuting.getCurrentItem() == 0) {
                executeDirection = Direction.RIGHT;
            }

            if (viewBinding.mobile.viewPagerProjectExecuting.getCurrentItem() == projectKanBanExecuteFragmentAdapter.getItemCount() - 1) {
                executeDirection = Direction.LEFT;
            }

            // Example with 4 pages: 0→1→2→3, then a flip to LEFT at 3, then 2→1→0, then a flip to
            // RIGHT at 0. The two end checks cannot both match because the count is above 1.
            if (executeDirection == Direction.RIGHT) {
                viewBinding.mobile.viewPagerProjectExecuting.setCurrentItem(viewBinding.mobile.viewPagerProjectExecuting.getCurrentItem() + 1);
            }
            if (executeDirection == Direction.LEFT) {
                viewBinding.mobile.viewPagerProjectExecuting.setCurrentItem(viewBinding.mobile.viewPagerProjectExecuting.getCurrentItem() - 1);
            }
        }

        if (msg.what == MESSAGE_CODE_DELAY_PAGE) {
            mHandler.removeMessages(MESSAGE_CODE_DELAY_PAGE);

            // Follows the same rules as the executing pager, using delayDirection.
            if (projectKanBanDelayFragmentAdapter.getItemCount() <= 1) {
                return;
            }

            if (viewBinding.mobile.viewPagerProjectDelay.getCurrentItem() == 0) {
                delayDirection = Direction.RIGHT;
            }

            if (viewBinding.mobile.viewPagerProjectDelay.getCurrentItem() == projectKanBanDelayFragmentAdapter.getItemCount() - 1) {
                delayDirection = Direction.LEFT;
            }

            if (delayDirection == Direction.RIGHT) {
                viewBinding.mobile.viewPagerProjectDelay.setCurrentItem(viewBinding.mobile.viewPagerProjectDelay.getCurrentItem() + 1);
            }
            if (delayDirection == Direction.LEFT) {
                viewBinding.mobile.viewPagerProjectDelay.setCurrentItem(viewBinding.mobile.viewPagerProjectDelay.getCurrentItem() - 1);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogsUtils.e(TAG, "onHiddenChanged hidden : " + hidden);
        // Before the view model exists, the method returns at once, skipping super and the reload.
        if (viewModel == null) {
            return;
        }

        super.onHiddenChanged(hidden);

        // The reload runs when the fragment becomes hidden, not when it is shown again.
        if (hidden) {
            projectKanBanExecuteFragmentAdapter.clear();
            projectKanBanDelayFragmentAdapter.clear();
            viewModel.getProjectKanBanData();
        }
    }
}
