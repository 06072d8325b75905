/*
 * Lets the user pick one company from a searchable list and returns that choice to the previous
 * page. initView creates the adapter and requests the list. The mCompanyResponse observer fills
 * the list and preselects the first row, and a search action or a row tap changes the request or
 * the selection. The title bar's "确定" button returns corp_Id and corp_Name with result code 0x189D
 * and goes back one page.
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

public class PersonalAddCorpListFragment extends BindMainFragment<FragmentFurtherCompanyListBinding, FurtherCompanyViewModel> {
    FurtherCompanyAdapter adapter;
    /**
     * Current selection. It stays null until a non-empty list arrives or a row is tapped, and
     * while it is null the confirm button does nothing.
     */
    String corp_Id,corp_Name;
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("新增公司列表")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager(){
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();

                        if(corp_Id==null){
                            return;
                        }else{
                            Intent data = new Intent();
                            data.putExtra("corp_Id",corp_Id);
                            data.putExtra("corp_Name",corp_Name);
                            // The caller reads corp_Id and corp_Name from this Intent under result
                            // code 0x189D.
                            setResult(0x189D,data);
                            MainActivity.getInstance().prePage();
                        }
                    }
                }).show();
    }

    @Override
    protected FragmentFurtherCompanyListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFurtherCompanyListBinding.inflate(inflater, container, false);
    }

    /**
     * Mirrors the row the adapter highlights, and is reset to 0 whenever a new list loads.
     */
    private int cur_pos;
    @Override
    protected void initView() {
        adapter=new FurtherCompanyAdapter();

        cur_pos=0;
        adapter.setCur_pos(0);
        adapter.notifyDataSetChanged();

        // Sends the first request with whatever viewModel.search currently holds.
        viewModel.getCompanyList1();
        viewBinding.rcyCompany.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        viewModel.mCompanyResponse.observe(this,response -> {
            onCompanyResponse(response);
        });
        //搜索：
        viewBinding.editSearchCompany.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search text goes to the view model and the list is requested again.
                // Returning false lets the keyboard carry out its default action as well.
                viewModel.search = Objects.requireNonNull(viewBinding.editSearchCompany.getText()).toString();
                viewModel.getCompanyList1();
            }
            return false;
        });


        //点击选中公司：
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            corp_Name=adapter.getItem(position).corp_Name;
            corp_Id = adapter.getItem(position).corp_Id;

            cur_pos=position;
            adapter.setCur_pos(position);
            adapter.notifyDataSetChanged();
            Log.i("1111", "onItemClick: "+cur_pos+"--"+corp_Id+"--"+corp_Name);

        });

    }


    private void onCompanyResponse(HttpResponse<List<Company>> response) {
        if (response == null) {
            return;
        }
        // A null list, or one whose toString is "[]" (empty), leaves the old rows and the old
        // selection in place.
        if(response.response==null||response.response.toString().equals("[]")){
            return;
        }else{
            adapter.setList(response.response);
            // The first row is preselected so that confirming without a tap returns the first
            // company in the new list.
            cur_pos=0;
            adapter.setCur_pos(0);
            adapter.notifyDataSetChanged();
            corp_Name=adapter.getItem(0).corp_Name;
            corp_Id = adapter.getItem(0).corp_Id;
            Log.i("1111", "initView: "+cur_pos+"--"+corp_Id+"--"+corp_Name);
        }

    }
}
