/*
 * Shows a paged, searchable two-column grid of BOM parts for one model and returns the tapped item
 * to the previous page. page and search record the last request. The search action and
 * pull-to-refresh reset page to 1, while load-more advances it and keeps the current query.
 * mBOMResponse uses page to decide whether to replace or append rows, and whether load-more stays
 * on. A tap stores the item as the "entity" extra with RESULT_OK and calls prePage.
 */
package com.lanvanex.serve.fragment.EQ;

import static android.app.Activity.RESULT_OK;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.getBOMAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentGetBomListBinding;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.viewmodel.GetBOMViewModel;
import com.lib.http.common.HttpResponse;

public class GetBomListFragment extends BindMainFragment<FragmentGetBomListBinding, GetBOMViewModel> {

    int modelId ;
    /**
     * 1-based page of the most recent request. While it is 1, a response replaces the list; higher
     * values append.
     */
    private int page =1;
    /**
     * Held between requests so load-more pages use the same query as page 1. It is only updated by
     * the search action and pull-to-refresh.
     */
    private String search = "";
    getBOMAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing "modelId" gives 0.
        modelId = requireArguments().getInt("modelId",0);
    }

    public static Bundle builder(int modelId){
        Bundle args = new Bundle();
        args.putInt("modelId", modelId);
        return args;
    }
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("可选零部件列表").show();
    }

    @Override
    protected FragmentGetBomListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGetBomListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        viewModel.modelId = modelId;
        adapter = new getBOMAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(),2));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.SearchBOMList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(viewBinding.SearchBOMList);
                    // Going back to page 1 makes the response replace the current rows instead of
                    // being appended to them.
                    page = 1;
                    search = textView.getText().toString();
                    viewModel.getBOMList(search, page);
                    return true;
                }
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
    protected void initData() {
        // The first load sends empty search text, the text search starts with.
        viewModel.getBOMList("", page);
    }

    @Override
    protected void initListener() {
        viewModel.mBOMResponse.observe(this,this::mBOMResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is turned back on because an earlier last-page response may have disabled
            // it.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.SearchBOMList.getText().toString();
            viewModel.getBOMList(search, page);
        });

        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // page is advanced before the request, so the matching response sees a value above 1
            // and appends.
            page++;
            Log.i(TAG, "initListener: "+search+"---"+page);
            viewModel.getBOMList(search, page);
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The tapped item is stored as a Serializable under "entity", with RESULT_OK set
            // before going back.
            bundle.putSerializable("entity",adapter.getItem(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            MainActivity.getInstance().prePage();
        });
    }

    private void mBOMResponse(HttpResponse<BOM> bomHttpResponse) {
        // A null response turns load-more off and leaves the displayed list as it is.
        if (bomHttpResponse==null){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (bomHttpResponse.data!=null&&bomHttpResponse.data.size()!=0){
            if (page==1){
                adapter.setList(bomHttpResponse.data);
            }else {
                adapter.add(bomHttpResponse.data);
            }
            // Load-more stays on only if this page held at least 10 items and the adapter total
            // still differs from count. For example, with count 25, pages of 10 and 10 keep it on
            // (totals 10 and 20), and a final page of 5 turns it off. With count 20, the second
            // page of 10 brings the total to 20, which equals count, so it turns off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(bomHttpResponse.data.size() >= 10 && adapter.getList().size() != bomHttpResponse.count);
        }else {
            // A null or empty page turns load-more off, and empties the adapter on page 1.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            if (page == 1)
                adapter.clear();
        }
    }

    public void hideKeyboard(View view) {
        // The view's window token tells the input method service which window's soft keyboard to
        // close.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
