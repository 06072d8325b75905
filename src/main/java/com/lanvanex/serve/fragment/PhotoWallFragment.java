/*
 * Shows a paged, filterable list of the user's project photos. Two drop-down menus share one grid
 * adapter: one picks the photo type and one picks the time range, and the labels they write into
 * txtPhotoType and txtTime are the only filter state. getPhotoWall reads those labels, the search
 * box and page, then asks the view model for one page. onGetPhotoWallResponse, observed from the
 * view model's LiveData, either replaces or appends rows and decides whether scrolling may load
 * more. Opening a picture starts ImageReviewFragment for a result, and a RESULT_OK reloads from
 * page 1.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.DownListSelectWindowAdapter;
import com.lanvanex.serve.adapter.PrjImgAdapter2;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPhotoWallBinding;
import com.lanvanex.serve.model.PrjPicItem;
import com.lanvanex.serve.viewmodel.PhotoWallViewModel;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class PhotoWallFragment extends BindMainFragment<FragmentPhotoWallBinding, PhotoWallViewModel> {


    /**
     * One-based page number. Every trigger that should rebuild the list sets it to 1 before
     * calling getPhotoWall, and only the load-more listener increments it, so 1 means replace and
     * anything higher means append.
     */
    private int page = 1;
    private PrjImgAdapter2 adapter;

    private DownListSelectWindowAdapter downAdapter;
    /**
     * The order matters: getPhotoWall and the menu click handler turn positions 0 to 3 of this
     * list into the type index sent to the server.
     */
    private final List<String> photoTypes = Arrays.asList("我的图库", "我的评价", "我的被赞", "我的被踩");

    /**
     * The positions are tied to date ranges in getPhotoWall: 0 is unbounded, 1 is today, 2 and 3
     * are month ranges, so reordering the list changes which dates are requested.
     */
    private final List<String> times = Arrays.asList("全部", "今日", "本月", "上月");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters are built once per fragment instance rather than in initView, so the view
        // setup code only attaches them.
        adapter = new PrjImgAdapter2(Glide.with(this));
        downAdapter = new DownListSelectWindowAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("我的图册")
                .show();
    }

    @Override
    protected FragmentPhotoWallBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhotoWallBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The spinner is turned on before the first request, which initData sends, so the empty
        // list does not look final.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more stays off until onGetPhotoWallResponse sees a full page that does not yet
        // reach the server's total.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
        // Raises the search bar above its siblings in drawing order so the drop-down menu does not
        // cover it.
        viewBinding.searchLayout.bringToFront();
        viewBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // The first argument matches the two-column span count set on the line above.
        viewBinding.recyclerViewMenu.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        viewBinding.recyclerViewMenu.setAdapter(downAdapter);
    }

    @Override
    protected void initListener() {

        viewModel.mGetPhotoWallResponse.observe(this, this::onGetPhotoWallResponse);

        viewBinding.txtPhotoType.setOnClickListener(v -> {
            final String shownLabel = viewBinding.txtPhotoType.getText().toString();
            // Finds the index of the label on screen so the menu can mark it. The loop has no
            // break and starts at 0, so a label that matches nothing highlights the first entry.
            int selectedIndex = 0;
            for (int j = 0; j < photoTypes.size(); j++) {
                if (Objects.equals(photoTypes.get(j), shownLabel)) {
                    selectedIndex = j;
                }
            }
            downAdapter.setCurrentItem(selectedIndex);
            downAdapter.setList(photoTypes);
            // One adapter serves both menus; the click handler below treats menuType 0 as a
            // photo-type pick and 1 as a time pick.
            downAdapter.setCurrentType(0);
            showMenu(true);
        });

        viewBinding.txtTime.setOnClickListener(v -> {
            final String shownLabel = viewBinding.txtTime.getText().toString();
            int selectedIndex = 0;
            for (int j = 0; j < times.size(); j++) {
                if (Objects.equals(times.get(j), shownLabel)) {
                    selectedIndex = j;
                }
            }
            downAdapter.setCurrentItem(selectedIndex);
            downAdapter.setList(times);
            downAdapter.setCurrentType(1);
            showMenu(true);
        });

        // menuType tells which list was loaded into the shared adapter, and position indexes into
        // that same list. A pick only rewrites the label and reloads from page 1, because
        // getPhotoWall reads the filters back from the labels.
        downAdapter.setOnItemClickListener((parent, view, position, menuType) -> {
            showMenu(false);
            if (menuType == 0) {
                viewBinding.txtPhotoType.setText(photoTypes.get(position));
                page = 1;
                getPhotoWall();

            } else if (menuType == 1) {
                viewBinding.txtTime.setText(times.get(position));
                page = 1;
                getPhotoWall();
            }
        });

        // The dimmed overlay closes the menu on any touch and returns true to consume it, so the
        // touch does not reach the list underneath.
        viewBinding.alphaView.setOnTouchListener((v, event) -> {
            showMenu(false);
            return true;
        });

        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getPhotoWall();
        });

        // Appends the next page. The page is raised before the request, and onGetPhotoWallResponse
        // reads page to tell an append from a replace.
        viewBinding.recyclerView.setOnLoadingListener(() -> {
            page++;
            getPhotoWall();
        });

        adapter.setOnItemClickListener((parent, view, position, pictureIndex) -> {
            // The viewer is opened with REFRESH_REQUEST_CODE so that onActivityResult can reload
            // after a RESULT_OK.
            MainActivity.getInstance().startFragment(ImageReviewFragment.class,
                    ImageReviewFragment.builder(
                            this.adapter.getItem(position).imgsWarehouses,
                            (int) pictureIndex
                    ),
                    StackAnimType.LEFT,
                    true,
                    true,
                    true,
                    IntentConstants.IntentCode.REFRESH_REQUEST_CODE
            );
        });

        // Only the search action reloads from page 1, but the keyboard is hidden after any editor
        // action. Returning false leaves the event to the default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                getPhotoWall();
            }
            InputMethodManager manager = ((InputMethodManager)
                    MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE));
            Objects.requireNonNull(manager).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // Sends the first request with page still 1 and whatever labels the layout shows at that
        // point.
        getPhotoWall();
    }


    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    /**
     * The request is built from the labels currently on screen: date range startDate to endDate
     * and type index typeIndex.
     */
    private void getPhotoWall() {
        final String timeLabel = viewBinding.txtTime.getText().toString();
        // These defaults apply when the time label matches no entry: everything from a fixed
        // earliest date up to today.
        String endDate = TimeUtils.getNowDate();
        String startDate = "1970-01-01";
        if (timeLabel.equals(times.get(0))) {
            startDate = "1970-01-01";
        } else if (timeLabel.equals(times.get(1))) {
            startDate = TimeUtils.getNowDate();
        } else if (timeLabel.equals(times.get(2))) {
            startDate = TimeUtils.getNextMonthFirstDay(0);
        } else if (timeLabel.equals(times.get(3))) {
            startDate = TimeUtils.getLastMonthFirstDay();
            endDate = TimeUtils.getLastMonthLastDay();
        }
        final String typeLabel = viewBinding.txtPhotoType.getText().toString();
        // A type label that matches no entry sends index 0, the same as the first type.
        int typeIndex = 0;

        if (typeLabel.equals(photoTypes.get(0))) {
            typeIndex = 0;
        } else if (typeLabel.equals(photoTypes.get(1))) {
            typeIndex = 1;
        } else if (typeLabel.equals(photoTypes.get(2))) {
            typeIndex = 2;
        } else if (typeLabel.equals(photoTypes.get(3))) {
            typeIndex = 3;
        }

        // A first-page request empties the list at once and shows the spinner. This is why an
        // empty first-page response still leaves an empty list behind.
        if (page == 1) {
            adapter.setList(null);
            if (!viewBinding.swipeRefreshLayout.isRefreshing()) {
                viewBinding.swipeRefreshLayout.setRefreshing(true);
            }
        }
        viewModel.getPhotoWall(page,
                viewBinding.etxtSearch.getText().toString(), startDate, endDate, typeIndex);
    }

    private void onGetPhotoWallResponse(HttpResponse<PrjPicItem> response) {
        // A null response only stops load-more. The count text and the list keep what they had.
        if (response == null) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        viewBinding.txtCount.setText("共 " + response.count + " 张照片");

        // The count is written before this check, so a filter with no results still shows the
        // server's total.
        if (response.data == null || response.data.size() == 0) {
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // More can load only when this batch had at least 10 rows and the list is still short of
        // response.count. Example: with a count of 25, pages of 10 and 10 keep it on at 20 rows,
        // and a last page of 5 turns it off.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the one the picture click passes to startFragment. The reload is
        // posted 200 ms later through the base class handler instead of running inside this
        // callback.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            page = 1;
            mHandler.postDelayed(this::getPhotoWall, 200);
        }
    }


    private void showMenu(boolean show) {
        // The overlay appears and disappears together with the menu, so its touch listener only
        // acts while the menu is open.
        viewBinding.alphaView.setVisibility(show ? View.VISIBLE : View.GONE);
        Slide slide = new Slide(Gravity.TOP);
        // The transition must begin before the visibility change, so that the change slides the
        // menu in from the top instead of switching it instantly.
        TransitionManager.beginDelayedTransition(viewBinding.recyclerViewMenu, slide);
        if (show) {
            if (viewBinding.recyclerViewMenu.getVisibility() != View.VISIBLE) {
                viewBinding.recyclerViewMenu.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewBinding.recyclerViewMenu.getVisibility() != View.GONE) {
                viewBinding.recyclerViewMenu.setVisibility(View.GONE);
            }
        }
    }


}
