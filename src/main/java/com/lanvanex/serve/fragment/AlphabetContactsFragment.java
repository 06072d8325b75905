/*
 * Lets the user pick staff of one role from a letter-indexed list and hands the choice back to the
 * opener as a page result. Static builders fill the argument bundle, and onCreate reads it into
 * the role, the selection flags and an optional preselected list. The view model's staff query
 * runs on first load, pull-to-refresh and search, each with the current search text and role code.
 * Every answer lands in onStaffsResponse and replaces the adapter list. Single choice returns one
 * bean under "entity" on item click; multiple choice returns the selected list under "list" from
 * the toolbar button.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.AlphabetContactsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAlphabetContactsBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.AlphabetContactsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AlphabetContactsFragment extends BindMainFragment<FragmentAlphabetContactsBinding, AlphabetContactsViewModel> {
    /**
     * 展示职务界面
     */
    private RoleCode roleCode = RoleCode.ENTIRE_MEMBERSHIP;
    /**
     * 索引
     */
    private final String[] indexs = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};
    /**
     * Created in onCreate with Glide bound to this fragment, so it exists before the view is
     * built; it carries the staff list, the preselected items and the selection mode that every
     * listener below relies on.
     */
    private AlphabetContactsAdapter adapter;
    /**
     * 是否可以多选
     */
    private boolean isMultipleChoice;
    /**
     * 选择前是否需要确认
     */
    private boolean isConfirm;
    /**
     * 是否剔除自己
     */
    private boolean isVerifySelf;

    /**
     * Single-choice picker with no confirm step, no preselection and no self-exclusion, since
     * every missing flag is read as false.
     */
    public static Bundle builder(RoleCode code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enum", code);
        return bundle;
    }

    /**
     * Single-choice picker; with isConfirm true an item click asks for confirmation before the
     * item is returned.
     */
    public static Bundle builder(RoleCode code, boolean isConfirm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enum", code);
        bundle.putBoolean("inquiry", isConfirm);
        return bundle;
    }

    /**
     * Multiple-choice picker with the given list preselected; the cast means the list must be a
     * Serializable List implementation, or it throws ClassCastException.
     */
    public static Bundle builder(RoleCode code, List<DetailsPsnBean> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enum", code);
        bundle.putSerializable("list", (Serializable) list);
        bundle.putBoolean("boolean", true);
        return bundle;
    }

    /**
     * Multiple-choice picker with nothing preselected.
     */
    public static Bundle builder2(RoleCode code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enum", code);
        bundle.putBoolean("boolean", true);
        return bundle;
    }

    /**
     * Sets self-exclusion under the "isDataCulling" key and leaves single or multiple choice up to
     * the caller.
     */
    public static Bundle builder2(RoleCode code, boolean isVerifySelf, boolean isMultipleChoice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enum", code);
        bundle.putBoolean("isDataCulling", isVerifySelf);
        bundle.putBoolean("boolean", isMultipleChoice);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The role sets both the title text and the code sent with every staff query.
        roleCode = (RoleCode) requireArguments().getSerializable("enum");
        List<DetailsPsnBean> list = (List<DetailsPsnBean>) requireArguments().getSerializable("list");
        isMultipleChoice = requireArguments().getBoolean("boolean", false);
        isConfirm = requireArguments().getBoolean("inquiry", false);
        isVerifySelf = requireArguments().getBoolean("isDataCulling", false);
        adapter = new AlphabetContactsAdapter(Glide.with(this));
        // Only builder(code, list) supplies a preselection; for the other builders the list is
        // null and nothing is pre-checked.
        if (list != null) {
            adapter.setCheckedItems(list);
        }
        adapter.setMultipleChoice(isMultipleChoice);
    }

    @Override
    protected void updateTitle() {
        // 根据传过来的遍历 动态设置标题
        MainActivity.Builder init = MainActivity.getInstance().getBuilder().init().setTitleTxt("选择" + roleCode.getName());
        // In multiple-choice mode the right toolbar text returns adapter.getSelectList() under
        // "list" with RESULT_OK and goes back. Single-choice mode gets no right button and returns
        // from the item click instead.
        if (isMultipleChoice) {
            // 如果是可以多选，取选中的数据
            init.setRightTxt("确定").setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    List<DetailsPsnBean> addSelectList = adapter.getSelectList();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) addSelectList);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    MainActivity.getInstance().prePage();
                }
            });
        }
        init.show();
    }

    @Override
    protected FragmentAlphabetContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAlphabetContactsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // 默认加载动画是false 主动开启一下
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        //列表初始化
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        //设置索引
        viewBinding.indexLayout.getIndexBar().setIndexsList(Arrays.asList(indexs));
    }

    @Override
    protected void initListener() {
        // Every staff result, whether from first load, pull-to-refresh or search, arrives here and
        // replaces the whole adapter list.
        viewModel.mStaffsResponse.observe(this, this::onStaffsResponse);
        //刷新
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.initStaffs(
                viewBinding.etxtSearch.getText().toString(), roleCode.getCode()
        ));
        //搜索
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是"搜索"键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search key starts a query. Any other editor action just hides the
                // keyboard, and returning false leaves the event unconsumed.
                viewModel.initStaffs(viewBinding.etxtSearch.getText().toString(), roleCode.getCode());
            }
            // 隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        //返回结果
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // In multiple-choice mode a click does not close the page; only the toolbar button
            // ends it.
            if (isMultipleChoice) {
                return;
            }
            DetailsPsnBean item = adapter.getItem(position);
            // Both branches return the clicked bean under "entity" with RESULT_OK and go back. The
            // confirm branch does so only from the dialog's confirm callback, so pressing cancel
            // keeps the page open.
            if (isConfirm) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认选择" + item.realName + "吗?", "确认", materialDialog -> {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", item);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    MainActivity.getInstance().prePage();
                    return null;
                }, "取消", null);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", item);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                MainActivity.getInstance().prePage();
            }
        });
        //索引栏得监听
        viewBinding.indexLayout.getIndexBar().setIndexChangeListener(letter -> {
            // getPinyinPosition yields null for a letter that has no entry in the current list,
            // and in that case the list does not move.
            Integer letterIndex = adapter.getPinyinPosition(letter);
            if (letterIndex != null)
                moveToPosition(letterIndex);
        });
    }

    /**
     * 滚动到当前位置
     *
     * @param mIndex 当前位置
     */
    public void moveToPosition(int mIndex) {
        // Compares the target with the adapter positions of the first and last attached children.
        // Example: if rows 10 to 18 are on screen and mIndex is 13, child 3's top offset is
        // scrolled by, which lifts row 13 to the top. If mIndex is 30 it is off screen, so
        // smoothScrollToPosition handles it and only scrolls until the row is visible.
        int firstItem = viewBinding.recyclerView.getChildLayoutPosition(viewBinding.recyclerView.getChildAt(0));
        int lastItem = viewBinding.recyclerView.getChildLayoutPosition(viewBinding.recyclerView.getChildAt(viewBinding.recyclerView.getChildCount() - 1));
        if (mIndex >= firstItem && mIndex <= lastItem) {
            int top = viewBinding.recyclerView.getChildAt(mIndex - firstItem).getTop();
            viewBinding.recyclerView.post(() -> viewBinding.recyclerView.smoothScrollBy(0, top));
        } else {
            viewBinding.recyclerView.smoothScrollToPosition(mIndex);
        }
    }

    @Override
    protected void initData() {
        // The first load uses whatever text is in the search box together with the role code.
        viewModel.initStaffs(viewBinding.etxtSearch.getText().toString(), roleCode.getCode());
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    private void onStaffsResponse(HttpResponse<List<DetailsPsnBean>> listHttpResponse) {
        if (listHttpResponse == null) {
            return;
        }
        //是否剔除自己
        if (isVerifySelf) {
            // Removes only the first entry whose userId equals the signed-in user's ID and changes
            // the response list in place. The break also stops the index loop from skipping the
            // element that slides into slot i.
            List<DetailsPsnBean> response = listHttpResponse.response;
            for (int i = 0; i < response.size(); i++) {
                if (User.getInstance().userID.equals(response.get(i).userId)) {
                    response.remove(response.get(i));
                    break;
                }
            }
            adapter.setList(response);
        } else {
            adapter.setList(listHttpResponse.response);
        }
    }
}
