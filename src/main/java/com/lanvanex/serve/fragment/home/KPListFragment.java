/*
 * Shows a paged list of invoicing entries with a search box, pull-to-refresh, load-more,
 * long-press deletion, and an add button shown only when the server allows it. The fields page and
 * search are shared by every path that loads data. The search action, refresh, load-more, the
 * delete result and returning from child screens each set them and call getKPList.
 * onKPListResponse reads page to decide whether a response replaces or extends the list, and
 * load-more pre-increments page before requesting.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.KPListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentKpListBinding;
import com.lanvanex.serve.fragment.project.AddKPFragment;
import com.lanvanex.serve.fragment.project.KPDetailsFragment;
import com.lanvanex.serve.model.KPList;
import com.lanvanex.serve.viewmodel.KPListModel;
import com.lib.http.common.HttpResponse;

public class KPListFragment extends BindMainFragment<FragmentKpListBinding, KPListModel> implements SwipeRefreshLayout.OnRefreshListener {
    private KPListAdapter adapter;
    /**
     * 1-based page last requested; onKPListResponse replaces the rows when it is 1 and appends
     * them otherwise.
     */
    private int page = 1;
    /**
     * Query text used for load-more, so later pages follow the last submitted search rather than
     * whatever is typed now.
     */
    private String search = "";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        adapter = new KPListAdapter();
    }

    @Override
    protected void updateTitle(){
        // Re-checks the add permission each time the title is refreshed; this is skipped while
        // viewModel is still null.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("开票信息列表").show();
        if(viewModel != null)
            viewModel.getAddKPAuthorityCheck();
    }

    @Override
    protected FragmentKpListBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container){
        return FragmentKpListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(){
        viewBinding.recyclerView.setAdapter(adapter);
        // Load-more starts disabled. It is turned on by a refresh or by a full page in
        // onKPListResponse.
        viewBinding.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.editSearchKP.setOnEditorActionListener((v, actionId, event) -> {
            // A search action restarts at page 1 without clearing the rows, because the page-1
            // response replaces them. Any editor action hides the keyboard.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                page = 1;
                search = v.getText().toString();
                viewModel.getKPList(v.getText().toString(), page);
            }
            InputMethodManager imm = (InputMethodManager)MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Request code 124 ties the details screen to the reload in onActivityResult.
                MainActivity.getInstance().startFragment(KPDetailsFragment.class, KPDetailsFragment.builder(adapter.getItem(position).headId), 124);
            }
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id){
                // Only entries with status 0 or 9 offer deletion. The adapter consumes the long
                // click whatever this returns.
                if(adapter.getItem(position).status == 0 || adapter.getItem(position).status == 9){
                    // headId is read before the dialog opens, so the confirm callback deletes the
                    // entry that was pressed even if the list changes meanwhile.
                    int headId = adapter.getItem(position).headId;
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除开票编号为" + (adapter.getItem(position).applyCode == null ? "" : adapter.getItem(position).applyCode) + "的发票?", "确认", (dialog)->{
                        viewModel.KPInfoDelete(headId);
                        return null;
                    }, "取消", null);
                }
                return false;
            }
        });
    }


    @Override
    protected CustomRecyclerView getLoadView(){
        return viewBinding.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView(){
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    protected void initListener(){
        viewModel.mKPListResponse.observe(this, this::onKPListResponse);
        viewModel.mKPInfoDeleteResponse.observe(this, this::mKPInfoDeleteResponse);
        viewModel.onGetAddKPAuthorityCheckResponse.observe(this, this::onGetAddHKAuthorityCheckResponse);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Pre-increments page, so after page 1 the next request is page 2. It reuses the saved
        // search text.
        viewBinding.recyclerView.setOnLoadingListener(()->{
            viewModel.getKPList(search, ++page);
        });
        viewBinding.floatingActionButton.setOnClickListener(v->{
            // 819 is the request code that makes onActivityResult reload whatever the add screen
            // returns.
            MainActivity.getInstance().startFragment(AddKPFragment.class, null, 819);
        });
    }

    @Override
    public void onRefresh(){
        // Clears the rows and re-enables load-more before reloading page 1 with the current box
        // text.
        adapter.setList(null);
        viewBinding.recyclerView.setLoadingMoreEnabled(true);
        page = 1;
        search = viewBinding.editSearchKP.getText().toString();
        viewModel.getKPList(search, page);
    }

    @Override
    protected void initData(){
        // First load uses an empty query with the initial page 1, which matches the empty initial
        // search.
        viewModel.getKPList("", page);
        viewModel.getAddKPAuthorityCheck();
    }

    /**
     * Reloads from page 1, so onKPListResponse replaces the list.
     */
    private void mKPInfoDeleteResponse(HttpResponse<String> response){
        // Runs whatever the delete response holds, even null, and takes the current box text as
        // the new search.
        page = 1;
        search = viewBinding.editSearchKP.getText().toString();
        viewModel.getKPList(search, page);
    }

    private void onKPListResponse(HttpResponse<KPList> response){
        if(response == null){
            // A null response empties the list and stops load-more.
            adapter.setList(null);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        // An empty or null page stops load-more; it clears the rows only on page 1.
        if(response.data == null || response.data.size() == 0){
            if(page == 1)
                adapter.setList(null);
            viewBinding.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if(page == 1)
            adapter.setList(response.data);
        else
            adapter.add(response.data);
        // Load-more stays on only for a full page of at least 10 rows while the number shown
        // differs from count. With a count of 23, pages of 10, 10 and 3 give sizes of 10, 20 and
        // 23, so load-more stays on twice and the short third page turns it off. With a count of
        // 20, the second page ends it because 20 equals count.
        viewBinding.recyclerView.setLoadingMoreEnabled((response.data.size() >= 10 && adapter.getList().size() != response.count));
    }

    private void onGetAddHKAuthorityCheckResponse(HttpResponse<Integer> response){
        // A null response or payload leaves the button as it is; any non-zero value shows it and
        // zero hides it.
        if(response == null || response.response == null)
            return;
        if(response.response != 0){
            viewBinding.floatingActionButton.show();
        }else{
            viewBinding.floatingActionButton.hide();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // 819 reloads on any result, while 124 and 121 reload only on RESULT_OK. The current page
        // is reset to 1 and reloaded with the current text.
        if(requestCode == 819){
            page = 1;
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.getKPList(search, page);
        }
        if(requestCode == 124 && resultCode == Activity.RESULT_OK){
            page = 1;
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.getKPList(search, page);
        }
        if(requestCode == 121 && resultCode == Activity.RESULT_OK){
            page = 1;
            search = viewBinding.editSearchKP.getText().toString();
            viewModel.getKPList(search, page);
        }
    }
}
