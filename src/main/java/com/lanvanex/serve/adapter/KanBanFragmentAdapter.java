/*
 * Backs a ViewPager2 with a single page. Every constructor calls init, which registers one
 * StaffKanBanFragment at key 0 and relays its pull-to-refresh to the listener held by this
 * adapter. The page count is the number of registered fragments, and setCurrentItem tells each
 * fragment whether it is now hidden.
 */
package com.lanvanex.serve.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.fragment.kanban.StaffKanBanFragment;

public class KanBanFragmentAdapter extends FragmentStateAdapter {

    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private final StaffKanBanFragment staffKanBanFragment = new StaffKanBanFragment();

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public KanBanFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
        init();
    }

    public KanBanFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        init();
    }

    public KanBanFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        init();
    }

    private void init() {
        fragments.put(0, staffKanBanFragment);
        // The lambda reads onRefreshListener only when a refresh happens, so setOnRefreshListener
        // can be called after construction; until then refreshes are dropped.
        staffKanBanFragment.setOnRefreshListener(() -> {
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        });
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance stored for the position, which is the same object on every call.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public void setCurrentItem(int position) {
        LogsUtils.e("LanvanexTV", "page : " + position);
        // Keys run from 0 to size-1, so get(i) finds each fragment. For example, position 0 gives
        // the staff fragment onHiddenChanged(false), and every other index would receive true.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            fragment.onHiddenChanged(i != position);
        }
    }

}
