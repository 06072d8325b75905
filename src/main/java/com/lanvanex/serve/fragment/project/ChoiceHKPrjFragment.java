/*
 * Shows a paged, searchable list of KPPrj projects for the company named in the arguments and
 * returns the one the user confirms. initData requests the current page with the current query and
 * corpName. A search key action resets to page 1 and requests again with the typed text. Each
 * response either replaces the list (page 1) or appends to it, and turns off load-more once the
 * data runs out. Confirming an item puts it in the result intent under "list" with RESULT_OK and
 * goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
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
import com.lanvanex.serve.adapter.KPPrjAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentChoiceHkPrjBinding;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.viewmodel.HKPrjViewModel;
import com.lib.http.common.HttpResponse;

/**
 * 回款项目选择
 *
 * @package com.lanvanex.serve.fragment.project
 */
public class ChoiceHKPrjFragment extends BindMainFragment<FragmentChoiceHkPrjBinding, HKPrjViewModel> {

    KPPrjAdapter adapter;
    String corpName;
    /**
     * Sent with every request, and read by the response handler to choose between replacing and
     * appending rows.
     */
    int page = 1;
    /**
     * Null until the user searches, so the first load from initData passes a null query.
     */
    String search;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("可选回款项目")
                .show();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments corpName stays null and is passed to the view model that way.
        if(getArguments()!= null){
            corpName = getArguments().getString("corpName");
            Log.i(TAG, "onCreate2: "+corpName);
        }
    }

    @Override
    protected FragmentChoiceHkPrjBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChoiceHkPrjBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        adapter = new KPPrjAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.SearchChoicePrjListHK.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(viewBinding.SearchChoicePrjListHK);
                    // Resetting to 1 makes the response replace the old rows instead of being
                    // appended to them.
                    page = 1;
                    search  = v.getText().toString();
                    viewModel.getChoiceHKPrjList(search, page,corpName);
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
    protected void initData()
    {
        viewModel.getChoiceHKPrjList(search, page, corpName);
    }

    @Override
    protected void initListener() {
        viewModel.mChoicePrjResponse.observe(this,this::mChoicePrjResponse);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The dialog names the project by its prjInfoId, and confirm returns that one
                // KPPrj under the key "list", which the caller must read as a single object.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示", "确认选择" + adapter.getItem(position).prjInfoId  + "吗?",
                        "确认", materialDialog -> {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("list", adapter.getItem(position));
                            intent.putExtras(bundle);
                            setResult(Activity.RESULT_OK, intent);
                            MainActivity.getInstance().prePage();
                            return null;
                        }
                        ,"取消", null);

            }
        });
    }

    private void mChoicePrjResponse(HttpResponse<KPPrj> r) {
        // A null response turns off loading more and leaves the current rows as they are.
        if (r == null) { viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false); return; }

        // An empty page stops further loading but keeps the rows already shown.
        if (r.data == null || r.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        } else {
            if (page == 1) {
                adapter.setList(r.data);

            }else{
                adapter.add(r.data);

            }
            // Loading stops when a page has fewer than 10 rows, e.g. 7, or when the row count
            // reaches r.count, e.g. two full pages of 10 against a count of 20.
            if (r.data.size() < 10 || adapter.getList().size() == r.count) {
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view, using 0 for the flags.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
