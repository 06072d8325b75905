/*
 * Runs a search screen with a search box, a row of category tabs and a result list. Text submitted
 * from the keyboard, or the current text when a tab is picked, goes to the view model's
 * getHomeSearch together with the selected tab code held in tableType. Results come back through
 * the observed mGetHomeSearchResponse and replace the result adapter's rows. Tapping a result
 * opens either the full project search for the typed text or the details screen for one entry.
 * Both adapters are built in onCreate, and initView and initListener rely on them being set.
 */
package com.lanvanex.serve.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.HomeSearchAdapter;
import com.lanvanex.serve.adapter.WorkOrderTabAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentHomeSearchBinding;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.HomeSearch;
import com.lanvanex.serve.model.WorkOrderTab;
import com.lanvanex.serve.viewmodel.HomeViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Arrays;
import java.util.List;

public class HomeSearchFragment extends BindMainFragment<FragmentHomeSearchBinding, HomeViewModel> {
    private HomeSearchAdapter dataAdapter;

    /**
     * Fixed set of tabs; each tab's code becomes tableType when it is tapped, so 0 is the default
     * selection and 1 is the second tab.
     */
    private final List<WorkOrderTab> tabList = Arrays.asList(
            new WorkOrderTab(0, "全部"),
            new WorkOrderTab(1, "项目")
    );
    private WorkOrderTabAdapter tabAdapter;
    /**
     * Tab code sent with every search; it stays 0 until a tab is tapped.
     */
    private int tableType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        tabAdapter = new WorkOrderTabAdapter();
        dataAdapter = new HomeSearchAdapter(Glide.with(this));
    }

    @Override
    protected FragmentHomeSearchBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container){
        return FragmentHomeSearchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle(){
    }

    @Override
    protected void initView(){
        // Focuses the search box and asks for the soft keyboard as soon as the views are set up.
        showInputTips(viewBinding.etxtSearch);
        viewBinding.recyclerViewTab.setAdapter(tabAdapter);
        viewBinding.recyclerView.setAdapter(dataAdapter);
    }

    @Override
    protected void initListener(){
        viewModel.mGetHomeSearchResponse.observe(this, this::onGetHomeSearchResponse);
        viewBinding.btnLeft.setOnClickListener(v -> MainActivity.getInstance().prePage());
        // Any editor action hides the keyboard, but only a search action with non-empty text
        // starts a query. Returning false leaves the action to the default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                if(StringUtils.isEmpty(viewBinding.etxtSearch.getText().toString())){
                    InputMethodManager imm = (InputMethodManager)MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return false;
                }
                viewModel.getHomeSearch(tableType, v.getText().toString());
            }
            InputMethodManager imm = (InputMethodManager)MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        // Switching tabs records the new code and highlights it at once. It repeats the search
        // only when the box holds text, so with an empty box only the selection changes.
        tabAdapter.setOnItemClickListener((parent, view, position, id) -> {
            tableType = tabAdapter.getItem(position).code;
            tabAdapter.setCheckItem(position);
            if(StringUtils.isEmpty(viewBinding.etxtSearch.getText().toString())){
                return;
            }
            viewModel.getHomeSearch(tableType, viewBinding.etxtSearch.getText().toString());
        });
        dataAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // id -1 is the "more" entry: open the full project search
            if(id == -1L){
                MainActivity.getInstance().startFragmentFull(Project2Fragment.class, Project2Fragment.builder(viewBinding.etxtSearch.getText().toString()));
                return;
            }
            // Any other id is an index into the data list of the group at position.
            // Integer.parseInt throws NumberFormatException if date1 is not a decimal integer.
            HomeSearch.Data item = dataAdapter.getItem(position).data.get((int)id);
            MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(Integer.parseInt(item.date1), item.date3, item.date4, item.date5));
        });
    }

    @Override
    protected void initData(){
        tabAdapter.setList(tabList);
    }

    /**
     * Makes the field focusable in touch mode as well, so that requestFocus can succeed before the
     * keyboard is requested.
     */
    private void showInputTips(final EditText text){
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(text, 0);
    }

    /**
     * A null response or a null payload returns early, so the previous results stay on screen;
     * otherwise the whole list is replaced.
     */
    private void onGetHomeSearchResponse(HttpResponse<List<HomeSearch>> response){
        if(response == null){
            return;
        }
        if(response.response == null){
            return;
        }
        dataAdapter.setList(response.response);
    }
}
