/*
 * Lets the user search a paged contact list, select contacts and return them to the opening
 * screen. queryContacts is called with the stored search text and page number from four places:
 * initData, pull-to-refresh, the keyboard search action and load-more. onContactsResponse replaces
 * the list on page 1 and appends on later pages, then turns off load-more once the results run
 * out. The toolbar's right button returns the selected contacts as the fragment result.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.ContactsSelectAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentContactsSelectBinding;
import com.lanvanex.serve.model.Contacts;
import com.lanvanex.serve.viewmodel.ContactsSelectViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Objects;

public class ContactsSelectFragment extends BindMainFragment<FragmentContactsSelectBinding, ContactsSelectViewModel> {

    private ContactsSelectAdapter adapter;
    /**
     * page and search describe the last request. Load-more reuses the stored search rather than
     * the current field text, so text that was typed but not submitted never mixes into paging.
     */
    private int page = 1;
    private String search = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ContactsSelectAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder().init().setTitleTxt("联系人").setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // An empty selection shows a toast and keeps the screen open. Otherwise
                        // the selection is put in the result Intent under the key "list" with
                        // RESULT_OK, and the screen goes back one page.
                        if (adapter.getSelectList().size() == 0) {
                            toast("未选择联系人");
                            return;
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) adapter.getSelectList());
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        MainActivity.getInstance().prePage();
                    }
                }).show();
    }

    @Override
    protected FragmentContactsSelectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactsSelectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mContactsResponse.observe(this, this::onContactsResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh restarts at page 1 and turns load-more back on, because an earlier short
            // page may have switched it off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.queryContacts(search, page);
        });
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // page is raised before the request, and the response handler appends any page above
            // 1.
            page++;
            viewModel.queryContacts(search, page);
        });
        viewBinding.etxtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = v.getText().toString();
                viewModel.queryContacts(search, page);
            }
            // The keyboard is hidden after every editor action, not only after search. Returning
            // false leaves the event to default handling.
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN); // 隐藏软件盘
            return false;
        });
    }

    @Override
    protected void initData() {
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.queryContacts(search, page);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onContactsResponse(@Nullable HttpResponse<Contacts> response) {
        // A null response only stops further loading and leaves the current list as it is.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        if (page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // Load-more stops when a page has fewer than 10 items or when the list length reaches the
        // server's count. With count 20, two pages of 10 reach 20 and stop. With count 23, the
        // third page of 3 items stops it.
        if (response.data == null || response.data.size() < 10 || adapter.getList().size() == response.count) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
    }

}
