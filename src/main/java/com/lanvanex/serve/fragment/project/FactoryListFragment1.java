/*
 * Shows the same paged, searchable material list as a picker: tapping a row returns that
 * material's fields to the previous page with result code 1026, then navigates back. Arguments
 * made by builder can carry materials already chosen; rows with their ids are removed from each
 * fetched page before it reaches the adapter. As in the plain list, search, refresh and load-more
 * share page and search, and mFactoryResponse replaces the list on page 1 and appends otherwise.
 * There is no total-count check, so load-more stops only on an empty page or a null response.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.FactoryAdapter1;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentFactoryBinding;
import com.lanvanex.serve.model.Factory;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.viewmodel.FactoryViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FactoryListFragment1 extends BindMainFragment<FragmentFactoryBinding, FactoryViewModel> {
    private int page = 1;
    FactoryAdapter1 adapter;
    private String search = "";
    /**
     * Materials whose ids are filtered out of results; onCreate replaces this list only when the
     * flag in the arguments is true.
     */
    List<Material> materialList = new ArrayList<>();
    /**
     * Assigned from getBoolean in onCreate, so after onCreate it holds true or false and is not
     * null.
     */
    Boolean hasMaterialList;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("工业材料").show();
    }

    /**
     * With hasMaterialList true, the materials in this list are dropped from the results. The list must be
     * Serializable at runtime because of the cast.
     */
    public static Bundle builder(Boolean hasMaterialList,List<Material> materialList) {
        Bundle bundle = new Bundle();
        // The key "bool" must match the read in onCreate. putBoolean takes a primitive, so a null
        // hasMaterialList fails here on unboxing.
        bundle.putBoolean("bool", hasMaterialList);
        bundle.putSerializable("materialList", (Serializable) materialList);
        return bundle;
    }
    /**
     * If this is called with true, onCreate finds no "materialList" key and stores null, which the
     * null check in mFactoryResponse allows for.
     */
    public static Bundle builder(Boolean hasMaterialList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bool", hasMaterialList);
        return bundle;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When hasMaterialList is false, any materialList in the arguments is ignored and the empty initial
        // list stays.
        hasMaterialList = requireArguments().getBoolean("bool", false);
        if (hasMaterialList){
            materialList = (List<Material>) requireArguments().getSerializable("materialList");
        }
        adapter = new FactoryAdapter1();
    }

    @Override
    protected FragmentFactoryBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFactoryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.editSearchFactory.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(viewBinding.editSearchFactory);
                    page = 1;
                    viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                    FactoryListFragment1.this.search = v.getText().toString();
                    viewModel.GetFactoryList(FactoryListFragment1.this.search,page);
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
        viewModel.GetFactoryList("", page);
        // Each extra is read from the clicked row. modelId is sent as a string made by
        // concatenating with an empty string, so id 42 becomes "42".
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            Log.i(TAG, "proFragment: "+adapter.getItem(position).materialName);
            Intent intent = new Intent();
            intent.putExtra("MaterialName",adapter.getItem(position).materialName);
            intent.putExtra("MaterialBrand",adapter.getItem(position).materialBrand);
            intent.putExtra("MaterialType",adapter.getItem(position).materialType);
            intent.putExtra("materialSpec",adapter.getItem(position).materialSpec);
            intent.putExtra("modelId",""+adapter.getItem(position).materialId);
            // Result code 1026 and this intent carry the picked material back to the page that
            // opened the picker.
            FactoryListFragment1.this.setResult(1026, intent);
            MainActivity.getInstance().prePage();
        });
    }

    @Override
    protected void initListener() {
        // Only the list response is observed; this picker offers no delete.
        viewModel.mFactoryResponse.observe(this, this::mFactoryResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.editSearchFactory.getText().toString();
            viewModel.GetFactoryList(search,page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Load-more reuses the search text stored by the last search or refresh, not the
            // current field text.
            page += 1;
            Log.i(TAG, "initListener: " + search + "---" + page);
            viewModel.GetFactoryList(search,page);
        });
    }

    private void mFactoryResponse(HttpResponse<Factory> response) {
        if (response == null) {
            adapter.setList(null);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            if (page == 1) {
                adapter.setList(null);
            }
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        } else {
            // Each id in materialList is compared with the materialId of every row, and matching
            // rows are removed from response.data in place before the adapter sees it.
            if (materialList!=null&&materialList.size()>0){
                for (int i = 0; i < materialList.size(); i++) {
                    for (int j = 0; j < response.data.size(); j++) {
                        if (materialList.get(i).materialId==response.data.get(j).materialId){
                            response.data.remove(response.data.get(j));
                        }
                    }
                }
            }
            // The empty check runs before filtering, so a page that filtering empties still
            // reaches here. On page 1 the list then becomes empty, and load-more stays enabled.
            if (page == 1) {
                adapter.setList(response.data);
            } else {
                adapter.add(response.data);
            }
        }
    }

    /**
     * Same keyboard hiding as in the plain list: the window token of the given view is passed with
     * flags 0.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
