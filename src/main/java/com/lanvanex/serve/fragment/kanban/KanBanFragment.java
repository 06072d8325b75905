/*
 * Hosts the kanban pages in a horizontal ViewPager2, locks the activity to landscape while it is
 * shown, and releases the lock before popping back. Each page selection is passed to the adapter.
 * A MESSAGE_CODE_PAGE message on the fragment's handler moves the pager by one page, bouncing
 * between the first and last page according to the stored direction. The public constants also
 * serve the staff and project kanban fragments as shared message codes and delay.
 */
package com.lanvanex.serve.fragment.kanban;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.adapter.KanBanFragmentAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentKanBanBinding;
import com.lanvanex.serve.viewmodel.KanBanViewModel;

public class KanBanFragment extends BindMainFragment<FragmentKanBanBinding, KanBanViewModel> {

    private KanBanFragmentAdapter adapter;

    /**
     * 页面更新频率
     */
    public static final int PAGE_UPDATE_FREQUENCY = 1000 * 60;

    /**
     * 刷新
     */
    public static final int MESSAGE_REFRESH_CODE = 4000;

    /**
     * 页面循环切换
     */
    public static final int MESSAGE_CODE_PAGE = 5000;

    /**
     * Direction of the next paging step, kept between messages so the pager keeps moving the same
     * way until it reaches an end.
     */
    private Direction direction = Direction.RIGHT;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new KanBanFragmentAdapter(this);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected FragmentKanBanBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentKanBanBinding.inflate(inflater, container, false);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();

        // Resets the orientation to unspecified so the activity returns to its default orientation
        // rules once this screen is popped.
        MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    protected void initView() {
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewBinding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the adapter's current item in step with both swipes and handler-driven
                // moves, since setCurrentItem also fires this callback.
                adapter.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == MESSAGE_CODE_PAGE) {
            // Clears any other queued copy of this message, so a burst of sends runs only one
            // step. Nothing here sends it again, so each step needs a new send.
            mHandler.removeMessages(MESSAGE_CODE_PAGE);


            // With zero or one page there is no other page to move to.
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

            // Example with 3 pages: at 0 the direction becomes RIGHT and the pager moves to 1,
            // then to 2. At 2 the direction flips to LEFT and the pager moves back to 1, then to
            // 0, where it flips again.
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
