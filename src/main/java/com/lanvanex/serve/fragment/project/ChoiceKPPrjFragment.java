/*
 * Shows a searchable, paged list of invoicing projects for the company and kpId passed in
 * arguments, and hands the row the user confirms back to the opening page. The first load, a
 * keyboard search, pull-to-refresh and load-more all call viewModel.getChoiceKPPrjList with the
 * same five values, and every answer arrives through the observed mChoicePrjResponse. The shared
 * page field links requests to answers: page 1 replaces the adapter list and any higher page
 * appends to it. mChoicePrjResponse then decides from the row count and the server total whether
 * load-more stays on.
 */
package com.lanvanex.serve.fragment.project;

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
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.KPPrjAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentChoiceKpPrjBinding;
import com.lanvanex.serve.model.KPPrj;
import com.lanvanex.serve.viewmodel.KPClientViewModel;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;


public class ChoiceKPPrjFragment extends BindMainFragment<FragmentChoiceKpPrjBinding, KPClientViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled from arguments in onCreate. search stays null until a search or refresh reads the
     * text field, so the first request in initData sends a null search.
     */
    String corpName;
    int kpId;
    String prjCode;
    String search;
    int page;
    KPPrjAdapter adapter;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("开票项目")
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, corpName and prjCode stay null and kpId stays 0, and these values are
        // still sent with every request.
        if (getArguments() != null) {
            corpName=getArguments().getString("corpName");
            kpId=getArguments().getInt("kpId");
            prjCode=getArguments().getString("prjCode");
            Log.i(TAG, "onCreate2: "+corpName+" kpId:"+kpId+"prjList:"+prjCode);

        }
    }

    @Override
    protected FragmentChoiceKpPrjBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentChoiceKpPrjBinding.inflate(inflater, container, Boolean.FALSE);
    }

    @Override
    protected void initView() {
        adapter = new KPPrjAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off; mChoicePrjResponse turns it on once a full page arrives.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.SearchChoicePrjList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a query; returning false for other actions leaves
                // them to the default handling.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(viewBinding.SearchChoicePrjList);
                    // A new search restarts at page 1, so its answer replaces the old rows instead
                    // of appending to them.
                    page=1;
                    search=v.getText().toString();
                    Log.i(TAG, "onEditorAction: "+prjCode);
                    // prjCode is a String, so Gson sends it as a quoted JSON string, for example
                    // "\"A1\"" for A1, and a null prjCode becomes the text null.
                    viewModel.getChoiceKPPrjList(search,page,corpName,kpId,new Gson().toJson(prjCode));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        page=1;
        viewModel.getChoiceKPPrjList(search,page,corpName,kpId,new Gson().toJson(prjCode));
    }

    @Override
    protected void initListener() {
        viewModel.mChoicePrjResponse.observe(this,this::mChoicePrjResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // page is raised before the request, so the answer (page 2 or more) is appended rather
        // than replacing the list.
        viewBinding.recyclerView.setOnLoadingListener(()->{
            page++;
            Log.i(TAG, "onEditorAction: "+prjCode);
            viewModel.getChoiceKPPrjList(search,page,corpName,kpId,new Gson().toJson(prjCode));
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog callback reads position when the user confirms, so the row returned
                // is the one at that position in the current list.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认选择" + adapter.getItem(position).prjName + "吗?", "确认", tag -> {
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    // The chosen row travels under the key "list" as a Serializable.
                    // putSerializable requires KPPrj to be Serializable.
                    bundle.putSerializable("list", adapter.getItem(position));
                    intent.putExtras(bundle);
                    // The result is set before prePage closes this page, so the caller can read
                    // the KPPrj under the key list.
                    ChoiceKPPrjFragment.this.setResult(RESULT_OK,intent);
                    MainActivity.getInstance().prePage();
                    return null;
                }, "取消", null);
            }
        });
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    private void mChoicePrjResponse(HttpResponse<KPPrj> response) {
        // A null answer only stops load-more and leaves the current rows in place.
        if (response==null){
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data==null||response.data.size()==0){
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
        }
        if (page==1){
            adapter.setList(response.data);
        }else {
            adapter.add(response.data);
        }
        // Load-more stays on only for a page of at least 10 rows while the list is still short of
        // response.count. For example, with count 25, pages of 10 and 10 keep it on, and after the
        // third page brings the list to 25 it goes off. This line overrides the switch-off above.
        viewBinding.recyclerView.setLoadingMoreEnabled(response.data!=null&&response.data.size()>=10&&adapter.getList().size()!=response.count);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onRefresh() {
        // Refresh clears the rows and starts again at page 1 with whatever text is in the search
        // box, even if it was never submitted.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search=viewBinding.SearchChoicePrjList.getText().toString();
        viewModel.getChoiceKPPrjList(search, page, corpName, kpId, new Gson().toJson(prjCode));
    }
}
