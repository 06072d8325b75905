/*
 * Shows a searchable, paged list of equipment models and returns the one the user confirms to the
 * previous screen. Every fetch goes through viewModel.ModelName_List with the shared search text
 * and page counter. The IME search action and pull-to-refresh reset page to 1 and load-more
 * increments it, and mBOMResponse replaces or appends depending on page. A confirmed tap sends the
 * model's fields back under result code 9171. A confirmed long press deletes the model, and the
 * floating button opens AddModelFragment with request code 1026.
 */
package com.lanvanex.serve.fragment.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EQModelNumAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentModelNumBinding;
import com.lanvanex.serve.model.ModelNum;
import com.lanvanex.serve.viewmodel.ModelNumViewModel;
import com.lib.http.common.HttpResponse;

public class ModelNumFragment extends BindMainFragment<FragmentModelNumBinding, ModelNumViewModel> {

    EQModelNumAdapter adapter;

    private String search;
    /**
     * The next page to request, starting at 1; mBOMResponse reads it to choose between replacing
     * and appending, so it must be set before each request.
     */
    private int page = 1;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("型号列表").show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentModelNumBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentModelNumBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        adapter = new EQModelNumAdapter();
        //绑定布局管理器
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        //绑定Adapter
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // Only the search IME action is handled; returning false for other actions lets the
        // default handling run.
        viewBinding.editSearchBom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    hideKeyboard(viewBinding.editSearchBom);
                    // Load-more is re-enabled because an earlier short or empty page may have
                    // switched it off.
                    viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                    page = 1;
                    search = v.getText().toString();
                    viewModel.ModelName_List(search, page);
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // modelId is concatenated with an empty string below, so the caller must read that
                // extra as a String, not an int.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认选择" + adapter.getItem(position).eqName + "吗?", "确认", MaterialDialog -> {
                    Log.i(TAG, "proFragment: " + adapter.getItem(position).eqName);
                    Intent intent=new Intent();
                    intent.putExtra("eqName", adapter.getItem(position).eqName);
                    intent.putExtra("modelId", adapter.getItem(position).modelId + "");
                    intent.putExtra("modelName", adapter.getItem(position).modelName);
                    intent.putExtra("eqType",adapter.getItem(position).eqType);
                    intent.putExtra("Maker",adapter.getItem(position).maker);
                    // Result code 9171 carries the chosen model back, and prePage then leaves this
                    // screen.
                    setResult(9171,intent);
                    MainActivity.getInstance().prePage();
                    return null;
                }, "取消",null);
            }
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The model id is stored on the view model before the dialog so that ModelDelete
                // acts on this row; returning false leaves the long press unconsumed.
                viewModel.ModelId = adapter.getItem(position).modelId;
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", MaterialDialog -> {
                    viewModel.ModelDelete();
                    return null;
                }, "取消", null);
                return false;
            }
        });
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected void initListener() {
        viewModel.mBOMResponse.observe(this, this::mBOMResponse);
        viewModel.ModelDelResponse.observe(this, this::ModelDelResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.editSearchBom.getText().toString();
            viewModel.ModelName_List(search, page);
        });
        // The search text is reread from the field, so paging follows whatever is currently typed
        // even if it was never submitted.
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            search = viewBinding.editSearchBom.getText().toString();
            page++;
            Log.i(TAG, "initListener: " + search + "---" + page);
            viewModel.ModelName_List(search, page);
        });
        viewBinding.floatingActionButton.setOnClickListener(v -> MainActivity.getInstance().startFragment(AddModelFragment.class, null, 1026));
    }

    /**
     * Deletion only shows a toast and does not refetch, so the list keeps its current rows until
     * the next refresh or search.
     */
    private void ModelDelResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        toast("删除成功！");
    }

    /**
     * A null or empty page turns load-more off and keeps the current rows. Load-more also stops
     * when a page has fewer than 10 rows or the adapter holds response.count rows. For example,
     * with count 23, pages of 10, 10 and 3 stop on the third page because 3 is under 10.
     */
    private void mBOMResponse(HttpResponse<ModelNum> response) {
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        if (response.data.size() < 10 || adapter.getList().size() == response.count) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void initData() {
        // The first load sends a null search, while later requests send the field text.
        viewModel.ModelName_List(null, page);
    }

    /**
     * Hides the soft keyboard through the given view's window token.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
