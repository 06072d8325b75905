/*
 * Lists the contacts of one company, named by the "name" argument, in pages fetched through
 * LRContactsViewModel and filtered by a search string. In selection mode it returns the ticked
 * contacts to the caller. Otherwise tapping a row opens CustDetailsFragment, and a change reported
 * there reloads the list and is remembered in isRefresh, so leaving this page passes RESULT_OK
 * back to its own caller. The search text is copied into the search field at each fresh load so
 * that later pages reuse that filter, and page tells the response handler whether rows replace or
 * extend the list.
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
import com.lanvanex.serve.adapter.CommCompanyContactsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCommCompanyContactsBinding;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.viewmodel.LRContactsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Objects;

public class LRContactsFragment extends BindMainFragment<FragmentCommCompanyContactsBinding, LRContactsViewModel> {

    /**
     * 1-based number of the last page requested; the response handler reads it.
     */
    private int page = 1;
    /**
     * Set once a details page reports a change; checked when this page is popped.
     */
    private boolean isRefresh=false;
    private boolean isRequest=false;
    private String companyName;
    /**
     * Filter captured at the last fresh load. Load-more reuses it, so every page of one listing
     * uses the same query even if the box is edited afterwards.
     */
    private String search = "";

    private CommCompanyContactsAdapter adapter;

    /**
     * company is the company filter sent with every request; onCreate falls back to "" when it is
     * absent.
     */
    public static Bundle builder(String company,boolean isRequest){
        Bundle arguments=new Bundle();
        arguments.putString("name",company);
        arguments.putBoolean("boolean",isRequest);
        return arguments;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyName=requireArguments().getString("name","");
        isRequest=requireArguments().getBoolean("boolean",false);
        adapter=new CommCompanyContactsAdapter();
        // Rows become tickable only in selection mode.
        adapter.setMultipleChoice(isRequest);
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder=MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("联系人");
        if (isRequest){
            builder.setRightTxt("确定");
            builder.setOnAppBarEventListener(new AppBarEventManager(){
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    // With nothing selected the listener only shows a toast and stays here, so the
                    // caller never gets an empty list.
                    if (adapter.getSelectList().size()==0){
                        toast("未选择联系人");
                        return;
                    }
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    // The cast throws ClassCastException unless the selected list's runtime type
                    // is Serializable; the caller reads it under "list".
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
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // In selection mode the confirm button sets the result itself. So only a browsing session
        // that saw a change reports RESULT_OK, with no data, when the page is popped.
        if (isRefresh&&!isRequest)
            setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentCommCompanyContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyContactsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        // Shows the spinner for the load that initData starts.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCommCompanyContactsResponse.observe(this,this::onGetCommCompanyContactsResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is switched back on because the response handler turns it off at the last
            // page.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page=1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyContacts(companyName,page,search);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // Uses the stored search, not the current box text.
            page++;
            viewModel.getCommCompanyContacts(companyName,page,search);
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Opening details with REFRESH_REQUEST_CODE lets onActivityResult reload the list when the details page
            // reports a change.
            MainActivity.getInstance().startFragment(CustDetailsFragment.class,CustDetailsFragment.builder(adapter.getItem(position)),IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        // Only IME_ACTION_SEARCH reloads, but the keyboard is hidden for every editor action, and
        // returning false leaves the event unconsumed.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page=1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCommCompanyContacts(companyName,page,search);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
            return false;
        });
    }

    @Override
    protected void initData() {
        // Captures the initial filter before the first request, so load-more has a value to reuse.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getCommCompanyContacts(companyName,page,search);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetCommCompanyContactsResponse(HttpResponse<CommCompanyContact> httpResponse){
        // A null reply stops paging and keeps the rows already shown.
        if (httpResponse==null){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (httpResponse.data==null||httpResponse.data.size()==0){
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        // The value of page when the reply is handled decides between replacing the list (1) and
        // appending to it.
        if (page==1){
            adapter.setList(httpResponse.data);
        }else{
            adapter.add(httpResponse.data);
        }
        // Load-more stays on only for a full page (at least 10 rows) while the adapter's row count
        // differs from count. For example, with count 12 the pages bring 10 and then 2 rows, so it
        // turns off after the second.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(httpResponse.data!=null&&httpResponse.data.size()>=10&&adapter.getList().size()!=httpResponse.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (IntentConstants.IntentCode.REFRESH_REQUEST_CODE==requestCode&&Activity.RESULT_OK==resultCode){
            // Remembered for popBackStackBefore, even though the list itself is reloaded right
            // here.
            isRefresh=true;
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page=1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyContacts(companyName,page,search);
        }
    }
}
