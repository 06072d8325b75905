/*
 * Feeds ViewPager2 from a list of fragment instances and a parallel list of stable ids. add
 * appends to both and inserts one page; clear empties both and redraws everything. getItemId and
 * containsItem answer from the id list, which the state adapter uses to decide which fragments it
 * still holds.
 */
package com.lanvanex.serve.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of board pages added one by one with add; clear empties it before a reload.
 */
public class ProjectKanBanFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Each added page gets a new id, so pages added after a clear are created again rather than
     * restored from the ones they replace.
     */
    private final List<Long> ids = new ArrayList<>();
    /**
     * Never reset, so ids stay unique across clears.
     */
    private long nextId;

    public ProjectKanBanFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void add(Fragment fragment) {
        fragments.add(fragment);
        ids.add(nextId++);
        // The new page is always the last position.
        notifyItemInserted(fragments.size() - 1);
    }

    public void clear() {
        fragments.clear();
        ids.clear();
        // With the ids gone, containsItem is false for every old page, so their fragments and
        // saved state are dropped.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance given to add rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // For pages A and B added, cleared, then C added, the ids are 0 and 1, then 2.
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear search over the current ids.
        return ids.contains(itemId);
    }
}
