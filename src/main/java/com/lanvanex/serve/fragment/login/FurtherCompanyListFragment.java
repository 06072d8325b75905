/*
 * Company picker that returns the chosen company to the screen that opened it. initView attaches
 * the adapter with row 0 marked and requests the list. A search reloads the list for
 * viewModel.search. Each loaded list makes its first company the selection, and tapping a row
 * replaces it. corp_Id and corp_Name are shared by the response handler, the tap listener and the
 * title bar button. The button sends both back with result code 6301 and returns to the previous
 * page.
 */
package com.lanvanex.serve.fragment.login;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.adapter.FurtherCompanyAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentFurtherCompanyListBinding;
import com.lanvanex.serve.model.Company;
import com.lanvanex.serve.viewmodel.FurtherCompanyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class FurtherCompanyListFragment extends BindMainFragment<FragmentFurtherCompanyListBinding, FurtherCompanyViewModel> {
    FurtherCompanyAdapter adapter;
    String corp_Name;
    String corp_Id;
    /**
     * Index of the highlighted row. It is copied into the adapter with setCur_pos after every
     * change so the list redraws the highlight.
     */
    private int cur_pos;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("注册公司列表")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // corp_Id stays null until a non-empty list has loaded or a row is tapped,
                        // so before that the button does nothing.
                        if (corp_Id==null){
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("corp_Id", corp_Id);
                        intent.putExtra("corp_Name", corp_Name);
                        // The caller matches request code 630 in onActivityResult. It does not
                        // check this result code.
                        setResult(6301, intent);
                        MainActivity.getInstance().prePage();
                    }
                })
                .show();
    }

    @Override
    protected FragmentFurtherCompanyListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFurtherCompanyListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        adapter = new FurtherCompanyAdapter();
        cur_pos = 0;
        adapter.setCur_pos(cur_pos);
        adapter.notifyDataSetChanged();
        // Only the request is made here; the rows arrive later through onCompanyResponse.
        viewModel.getCompanyList();
        viewBinding.rcyCompany.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewModel.mCompanyResponse.observe(this, this::onCompanyResponse);
        viewBinding.editSearchCompany.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                viewModel.search = Objects.requireNonNull(viewBinding.editSearchCompany.getText()).toString();
                // A search sets viewModel.search and resets the selection to row 0, then reloads
                // the list into the same adapter, which keeps the tap listener.
                cur_pos = 0;
                adapter.setCur_pos(cur_pos);
                adapter.notifyDataSetChanged();
                viewModel.getCompanyList();
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the adapter's current list, so the picked values follow whatever
            // the last load put there.
            corp_Name = adapter.getItem(position).corp_Name;
            corp_Id = adapter.getItem(position).corp_Id;
            cur_pos = position;
            adapter.setCur_pos(position);
            adapter.notifyDataSetChanged();
            Log.i("1111", "onItemClick: "+cur_pos+"--"+corp_Id+"--"+corp_Name);
        });
    }

    private void onCompanyResponse(HttpResponse<List<Company>> response){
        if (response == null){
            return;
        }
        // A null list, or one whose text form is "[]", empties the rows. corp_Id and corp_Name
        // keep their earlier values.
        if (response.response == null || response.response.toString().equals("[]")){
            adapter.clear();
            return;
        }
        adapter.setList(response.response);
        // The first row becomes the selection, which matches cur_pos 0 set before the load. For a
        // list [A, B], A's name and id are returned unless B is tapped.
        corp_Name = adapter.getItem(0).corp_Name;
        corp_Id = adapter.getItem(0).corp_Id;
        Log.i("1111", "initView: "+cur_pos+"--"+corp_Id+"--"+corp_Name);
    }
}
