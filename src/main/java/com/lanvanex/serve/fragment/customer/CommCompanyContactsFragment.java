/*
 * Lists the contacts of one company, page by page, with a search box and an alphabet index bar
 * that scrolls to a letter's row. Every page-1 load reads the search box and sends companyName,
 * page and search to the view model. onGetCommCompanyContactsResponse replaces the list on page 1,
 * appends on later pages, and decides whether load-more stays on. Clicking a row, or the add
 * button, opens another screen with REFRESH_REQUEST_CODE, and a RESULT_OK from it reloads page 1.
 * In request mode, rows are multiple-choice and the app bar confirm button returns the selection
 * to the caller.
 */
package com.lanvanex.serve.fragment.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.utils.LogsUtils;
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
import java.util.Arrays;

public class CommCompanyContactsFragment extends BindMainFragment<FragmentCommCompanyContactsBinding, CommCompanyContactsViewModel> {
    /**
     * Sent with every contacts request. It defaults to an empty string when the argument is
     * missing.
     */
    private String companyName;
    /**
     * 1-based page counter. It is compared with 1 to choose between replacing and appending the
     * list.
     */
    private int page = 1;
    private boolean isRefresh = false;
    private CommCompanyContactsAdapter adapter;
    private boolean isRequest = false;
    /**
     * Initial search text, written into the search box in initListener.
     */
    private String person;
    /**
     * Text of the last page-1 load, which load-more reuses.
     */
    private String search = "";

    /**
     * The argument keys here must match those read in onCreate; the request flag uses the key
     * "boolean".
     */
    public static Bundle builder(String name, String person, boolean isRequest) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("person", person);
        bundle.putBoolean("boolean", isRequest);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyName = requireArguments().getString("name", "");
        person = requireArguments().getString("person", "");
        Log.i(TAG, "onCreate: pppp " + person + companyName);
        isRequest = requireArguments().getBoolean("boolean", false);
        adapter = new CommCompanyContactsAdapter();
        // Multiple choice follows the request flag for the life of this fragment instance.
        adapter.setMultipleChoice(isRequest);
    }


    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("客户");
        if (isRequest) {
            builder.setRightTxt("确定");
            builder.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    // An empty selection only shows a toast and keeps the page open.
                    if (adapter.getSelectList().size() == 0) {
                        toast("未选择联系人");
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The adapter's selection goes back whole as the "list" extra; the cast
                    // requires the list it returns to be Serializable.
                    bundle.putSerializable("list", (Serializable) adapter.getSelectList());
                    intent.putExtras(bundle);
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
        // Reports RESULT_OK on back only when a REFRESH_REQUEST_CODE screen changed the data, and never in request
        // mode, which returns its own result with the list.
        if (isRefresh && !isRequest)
            setResult(Activity.RESULT_OK);
    }

    @Override
    protected FragmentCommCompanyContactsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommCompanyContactsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // The index bar shows only the 24 entries of indexs, with no I, U or V.
        viewBinding.indexLayout.getIndexBar().setIndexsList(Arrays.asList(indexs));
    }
    private final String[] indexs = new String[]{
            "#", "A", "B", "C", "D", "E", "F", "G", "H",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "W", "X", "Y", "Z"};

    @Override
    protected void initListener() {
        // Every load from page 1 reads the search box, so the prefilled person filters the loads
        // until the user edits the text; load-more keeps the text of the last load.
        viewBinding.etxtSearch.setText(person);
        viewModel.mGetCommCompanyContactsResponse.observe(this, this::onGetCommCompanyContactsResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh re-enables load-more in case a short page had turned it off.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            page = 1;
            search = viewBinding.etxtSearch.getText().toString();
            viewModel.getCommCompanyContacts(companyName, page, search);
        });

        // The add screen and the details screens all use REFRESH_REQUEST_CODE, so a result from any of
        // them reloads the list in onActivityResult.
        viewBinding.floatingActionButton.setOnClickListener(v -> MainActivity.getInstance().startFragment(AddCustomerFragment.class, AddCustomerFragment.builder(), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            // page is raised before the request, so the response handler sees a value above 1 and
            // appends.
            page++;
            viewModel.getCommCompanyContacts(companyName, page, search);
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });

        // A long click opens details like a click. The adapter passes it on only in request mode,
        // and consumes it there whatever this returns.
        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(adapter.getItem(position)), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            return true;
        });


        // The keyboard is hidden for any editor action, and returning false leaves the event
        // unconsumed.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
                viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
                page = 1;
                search = viewBinding.etxtSearch.getText().toString();
                viewModel.getCommCompanyContacts(companyName, page, search);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        //检索字母
        viewBinding.indexLayout.getIndexBar().setIndexChangeListener(index -> {
            LogsUtils.e(this.TAG, index);

            // A null position means the adapter has no row for that letter, and the list does not
            // move.
            Integer pinyinPosition = adapter.getPinyinPosition(index);
            if (pinyinPosition != null) {
                moveToPosition(pinyinPosition);
            }
        });


    }

    /**
     * Scrolls the row at an adapter position to the top when it is already on screen. Otherwise it
     * hands off to the layout manager.
     */
    public void moveToPosition(final int position) {
        // These are the adapter positions of the first and last attached children, which bound the
        // rows currently laid out.
        int firstPosition = viewBinding.refreshLayout.recyclerView.getChildLayoutPosition(viewBinding.refreshLayout.recyclerView.getChildAt(0));
        //handle with the last item
        int lastPosition = viewBinding.refreshLayout.recyclerView.getChildLayoutPosition(viewBinding.refreshLayout.recyclerView.getChildAt(viewBinding.refreshLayout.recyclerView.getChildCount() - 1));
        if (position >= firstPosition && position <= lastPosition) {
            //position is visible
            int top = viewBinding.refreshLayout.recyclerView.getChildAt(position - firstPosition).getTop();
            // Posting defers the smooth scroll to the view's message queue, after the current
            // event has been handled.
            viewBinding.refreshLayout.recyclerView.post(() -> viewBinding.refreshLayout.recyclerView.smoothScrollBy(0, top));
        } else {
            //position is invisible.
            viewBinding.refreshLayout.recyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    protected void initData() {
        // The first load uses page 1 and the text already in the box, which includes the person
        // prefill set in initListener.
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

    private void onGetCommCompanyContactsResponse(HttpResponse<CommCompanyContact> response) {
        // A null response only stops load-more and leaves the list and page unchanged.
        if (response == null) {
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
            return;
        }
        if (response.data == null || response.data.size() == 0)
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        if (this.page == 1) {
            adapter.setList(response.data);
        } else {
            adapter.add(response.data);
        }
        // This makes the final load-more decision. It needs a page of at least 10 rows and a list
        // size different from response.count. With count 23, pages of 10 leave it on at 10 and 20
        // rows; a last page of 3 turns it off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(response.data != null && response.data.size() >= 10 && adapter.getList().size() != response.count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A REFRESH_REQUEST_CODE result reloads from page 1 with the current search text and sets isRefresh so that
        // going back reports the change.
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
