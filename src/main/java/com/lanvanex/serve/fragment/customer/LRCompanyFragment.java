/*
 * Shows a paged, searchable list of companies fetched through CommCompanyViewModel. When opened
 * with the request flag, it lets the user tick several companies and return them to the caller.
 * Pull-to-refresh, the keyboard search action and a successful add from AddCustomerFragment each
 * reset page to 1 and request again with the search box text, while scrolling to the end requests
 * page + 1. Every reply arrives in onGetCommCompanyListResponse, which reads the shared page field
 * to decide between replacing and appending rows, so page must be set before each request is sent.
 */
package com.lanvanex.serve.fragment.customer;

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

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.LRCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCommCompanyBinding;
import com.lanvanex.serve.model.CommCompany;
import com.lanvanex.serve.viewmodel.CommCompanyViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Objects;

public class LRCompanyFragment extends BindMainFragment<FragmentCommCompanyBinding, CommCompanyViewModel> {

    /**
     * 1-based number of the last page requested; the response handler replaces the rows when it is
     * 1 and appends them when it is higher.
     */
    private int page = 1;
    /**
     * True when a caller wants a selection back; it turns on multiple choice and the toolbar
     * confirm text.
     */
    private boolean isRequest=false;

    private LRCompanyAdapter adapter;

    /**
     * Empty arguments still satisfy requireArguments() in onCreate, which throws when a fragment
     * has no arguments, and they leave isRequest false.
     */
    public static Bundle builder(){
        return new Bundle();
    }

    public static Bundle builder(boolean isRequest){
        Bundle arguments=new Bundle();
        // The "boolean" key must match the one read in onCreate.
        arguments.putBoolean("boolean",isRequest);
        return arguments;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRequest=requireArguments().getBoolean("boolean",false);
        adapter=new LRCompanyAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder=MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("船级社");
        // Only selection mode gets the right-hand toolbar text and its listener; otherwise the bar
        // shows just the title.
        if (isRequest){
            builder.setRightTxt("确定");
            builder.setOnAppBarEventListener(new AppBarEventManager(){
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    // With nothing selected the listener only shows a toast and stays on this
                    // page, so the caller never receives an empty list.
                    if (adapter.getSelectList().size()==0){
                        toast("未选择单位");
                        return;
                    }
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    // The cast throws ClassCastException unless the selected list's runtime type
                    // is Serializable; the caller reads it back under the "list" key.
                    bundle.putSerializable("list",(Serializable) adapter.getSelectList());
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK,intent);
                    MainActivity.getInstance().prePage();
                }
            });
        }
        builder.show();
    }

    @Override
    protected FragmentCommCompanyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        // Shows the spinner for the load that initData starts.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // Rows become tickable only in selection mode.
        adapter.setMultipleChoice(isRequest);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCommCompanyListResponse.observe(this,this::onGetCommCompanyListResponse);
        // The request code passed here is the one onActivityResult checks.
        viewBinding.floatingActionButton.setOnClickListener(v->MainActivity.getInstance().startFragment(AddCustomerFragment.class,AddCustomerFragment.builder(),IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched back on before restarting at page 1, because the response
            // handler turns it off at the last page.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page=1;
            viewModel.getCommCompanyList(page,viewBinding.etxtSearch.getText().toString());
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // The increment comes before the call so the handler sees page above 1 and appends.
            // The search text is read from the box at this moment, so editing the box without
            // searching changes the filter used by later pages.
            page++;
            viewModel.getCommCompanyList(page,viewBinding.etxtSearch.getText().toString());
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {

        });
        // Only IME_ACTION_SEARCH reloads, but the keyboard is hidden for every editor action, and
        // returning false leaves the event unconsumed.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page=1;
                viewModel.getCommCompanyList(page,viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
            return false;
        });
    }

    @Override
    protected void initData() {
        viewModel.getCommCompanyList(page,viewBinding.etxtSearch.getText().toString());
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    public void onGetCommCompanyListResponse(HttpResponse<CommCompany> httpResponse){
        // A null reply stops further paging and keeps the rows already shown.
        if (httpResponse==null){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (httpResponse.data==null||httpResponse.data.size()==0){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // page holds its value at the time the reply is handled: page 1 replaces the list and any
        // later page appends.
        if (page==1){
            adapter.setList(httpResponse.data);
        }else{
            adapter.add(httpResponse.data);
        }
        // Load-more stays on only when this page was full (at least 10 rows) and the adapter's row
        // count differs from count. For example, with count 25 the pages bring 10, 10 and 5 rows,
        // so it turns off after the third (5 < 10). With count 20 it turns off after the second,
        // because the 20 rows equal count.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(httpResponse.data!=null&&httpResponse.data.size()>=10&&adapter.getList().size()!=httpResponse.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A company added through REFRESH_REQUEST_CODE triggers a reload from page 1, keeping the
        // current search text.
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE==requestCode&&Activity.RESULT_OK==resultCode){
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page=1;
            viewModel.getCommCompanyList(page,viewBinding.etxtSearch.getText().toString());
        }
    }
}
