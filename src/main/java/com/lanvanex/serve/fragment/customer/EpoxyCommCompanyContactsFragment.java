/*
 * Lists the contacts of one company page by page, filtered by the search box, and in selection
 * mode lets the user pick several and return them to the caller. The page and search fields are
 * shared by the refresh, search, load-more and result paths. A page-1 load resets page and
 * re-reads search from the box, while load-more increments page and reuses the stored search. The
 * response handler replaces the list on page 1 and appends otherwise. A RESULT_OK from a detail
 * screen reloads the list and sets isRefresh, which makes back navigation report RESULT_OK outside
 * selection mode.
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
import com.lanvanex.serve.viewmodel.CommCompanyContactsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Objects;

public class EpoxyCommCompanyContactsFragment extends BindMainFragment<FragmentCommCompanyContactsBinding, CommCompanyContactsViewModel> {
    private CommCompanyContactsAdapter adapter;
    /**
     * Page of the latest request; the value 1 tells the response handler to replace the list
     * instead of appending.
     */
    private int page = 1;
    /**
     * Set once a detail screen returned RESULT_OK; read by popBackStackBefore.
     */
    private boolean isRefresh = false;
    private String companyName;
    /**
     * Selection mode: turns on multiple choice in the adapter and the confirm action in the title
     * bar.
     */
    private boolean isRequest = false;
    /**
     * Filter of the last page-1 load; load-more reuses it so later pages match the first.
     */
    private String search = "";

    /**
     * The keys "name" and "boolean" are the ones onCreate reads.
     */
    public static Bundle builder(String companyName, boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("name", companyName);
        bundle.putBoolean("boolean", isRequest);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to an empty company name and non-selection mode.
        companyName = requireArguments().getString("name", "");
        isRequest = requireArguments().getBoolean("boolean", false);
        adapter = new CommCompanyContactsAdapter();
        // The adapter is set up here before initView attaches it to the list.
        adapter.setMultipleChoice(isRequest);
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init().setTitleTxt("客户");
        // Only selection mode adds the confirm text and its click handler; otherwise the bar shows
        // just the title.
        if (isRequest) {
            builder.setRightTxt("确定");
            builder.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    // With nothing selected a toast is shown and the screen stays open.
                    if (adapter.getSelectList().size() == 0) {
                        toast("未选择联系人");
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The selection goes back under "list", the key the company screen reads for
                    // request code 307; the cast needs the adapter's list to be Serializable at
                    // runtime.
                    bundle.putSerializable("list", (Serializable) adapter.getSelectList());
                    intent.putExtras(bundle);
                    // The result is set before prePage leaves this screen.
                    setResult(Activity.RESULT_OK, intent);
                    MainActivity.getInstance().prePage();
                }
            });
        }
        builder.show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Back navigation reports RESULT_OK only after a detail screen changed something and only
        // outside selection mode; in selection mode the result comes from the confirm action
        // alone.
        if (isRefresh) {
            if (!isRequest)
                setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected FragmentCommCompanyContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyContactsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The spinner is shown at once because initData issues the first request right after
        // setup.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);

        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCommCompanyContactsResponse.observe(this, this::onGetCommCompanyContactsResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Load-more is re-enabled because an earlier response may have turned it off at the
            // end of the list.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyContacts(companyName, page, search);
        });

        // Each load-more asks for the next page with the search text of the last load.
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // page is incremented before the request so the response handler appends rather than
            // replaces.
            page++;
            viewModel.getCommCompanyContacts(companyName, page, search);
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // REFRESH_REQUEST_CODE is the request code that onActivityResult matches to reload this list.
            MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });

        // The search action reloads from page 1 with the box text; for any action the keyboard is
        // hidden, and returning false leaves the event to default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCommCompanyContacts(companyName, page, search);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            // requireNonNull throws if the input method service is unavailable.
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    protected void initData() {
        // The first load uses the initial page 1 and whatever the box holds.
        search = viewBinding.etxtSearch.getText().toString();
        viewModel.getCommCompanyContacts(companyName, page, search);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    /**
     * A null response only stops load-more and leaves the list as it is; an empty or null page
     * also stops it before the list is updated.
     */
    private void onGetCommCompanyContactsResponse(HttpResponse<CommCompanyContact> response) {
        if (response == null) {
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0) {
            this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        }
        if (page == 1) {
            this.adapter.setList(response.data);
        } else {
            this.adapter.add(response.data);
        }
        // Load-more stays on only when data is non-null, the page held at least 10 items and the
        // list size differs from response.count; with count 25, pages of 10, 10 and 5 give sizes
        // 10, 20 and 25, and the third page turns it off; with count 20, the second full page
        // makes the size equal 20 and turns it off.
        this.viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data != null && !(response.data.size() < 10 || this.adapter.getList().size() == response.count));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A changed contact reloads page 1 with the current box text and marks isRefresh for
        // popBackStackBefore.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyContacts(companyName, page, search);
        }
    }
}
