/*
 * Shows the model numbers for one equipment type and lets the user search, refresh and pick one.
 * The pick goes back to the caller as an Intent result. The type id comes from the Bundle made by
 * builder() and is read in onCreate. initView then copies it, with the search text, into
 * ModelNumViewModel, whose argument-less Type_By_Eqmodel_List request is re-run by the search
 * action, pull-to-refresh, load-more, a delete response and a return from the add-model page. List
 * responses come back through LiveData observed in initListener and refill the adapter.
 */
package com.lanvanex.serve.fragment.EQ;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.EQModelNumAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentModelNumBinding;
import com.lanvanex.serve.fragment.project.AddModelFragment;
import com.lanvanex.serve.model.ModelNum;
import com.lanvanex.serve.viewmodel.ModelNumViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EQModelNumSpecificFragment extends BindMainFragment<FragmentModelNumBinding, ModelNumViewModel> {

    /**
     * Last submitted search text, starting empty; the view model only sees it when it is copied
     * into viewModel.search.
     */
    private String search = "";
    private String EQType;
    String TAG = "ModelNumSpecificFragmentL";

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("具体型号列表").show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appending "" makes a missing "EQTypeId" entry arrive as the text "null" instead of a
        // null reference. getArguments() itself must not be null, so the fragment must be started
        // with the Bundle from builder.
        EQType = getArguments().getString("EQTypeId")+"";
        Log.i(TAG, "onCreate: "+EQType);

    }

    /**
     * Builds the argument Bundle that onCreate reads; the "EQTypeId" key must match on both sides.
     */
    public static Bundle builder(String eqTypeId) {
        Bundle args = new Bundle();
        args.putString("EQTypeId", eqTypeId);
        return args;
    }

    @Override
    protected FragmentModelNumBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentModelNumBinding.inflate(inflater, container, false);
    }

    EQModelNumAdapter adapter;

    @Override
    protected void initView() {
        // Type_By_Eqmodel_List takes no arguments, so the type filter and the search filter reach
        // it only through these view-model fields.
        viewModel.search = search;
        viewModel.EQType = EQType;
        adapter = new EQModelNumAdapter();
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.editSearchBom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionid, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed by returning true. Other editor
                // actions return false and keep their default handling.
                if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(viewBinding.editSearchBom);
                    search = textView.getText().toString();
                    // The new text has to be pushed into the view model before the request,
                    // because the request reads the field and not the local variable.
                    viewModel.search = search;
                    viewModel.Type_By_Eqmodel_List();
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result is only built when the user confirms. The cancel button has no
                // listener, so cancelling just closes the dialog.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认选择"+adapter.getItem(position).modelName+"吗?","确认",materialDialog -> {
                    Log.i(TAG, "proFragment: "+adapter.getItem(position).eqName);
                    Intent intent = new Intent();
                    intent.putExtra("eqName",adapter.getItem(position).eqName);
                    // The model id has "" appended, so it is stored as a String extra whatever its
                    // numeric type.
                    intent.putExtra("modelId",adapter.getItem(position).modelId+"");
                    intent.putExtra("modelName",adapter.getItem(position).modelName);
                    intent.putExtra("eqType",adapter.getItem(position).eqType);
                    intent.putExtra("Maker",adapter.getItem(position).maker);
                    // The result code is set before prePage leaves this page, so the caller gets
                    // 9171 along with these five extras.
                    setResult(9171,intent);
                    MainActivity.getInstance().prePage();
                    return null;
                },"取消",null);

            }
        });
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected void initData() {
        viewModel.Type_By_Eqmodel_List();
    }

    @Override
    protected void initListener() {
        // Observing with the fragment as lifecycle owner delivers responses only while the
        // fragment is active.
        viewModel.mModelListResponse.observe(this,this::mModelListS1Response);
        viewModel.ModelDelResponse.observe(this,this::ModelDelResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh turns load-more back on, re-reads the search box into the local
            // field and requests the list again.
            viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(true);
            search = viewBinding.editSearchBom.getText().toString();
            viewModel.Type_By_Eqmodel_List();
        });

        viewBinding.refreshLayout.recyclerView.setOnLoadingListener(() -> {
            search = viewBinding.editSearchBom.getText().toString();
            viewModel.Type_By_Eqmodel_List();
        });

        viewBinding.floatingActionButton.setOnClickListener(view -> {
            // Request code 1026 is the one onActivityResult checks to reload the list when the
            // add-model page returns.
            MainActivity.getInstance().startFragment(AddModelFragment.class,null,1026);
        });
    }

    private void ModelDelResponse(HttpResponse<String> stringHttpResponse) {
        // A null delete response is ignored; any other response shows the success toast and
        // reloads the list.
        if (stringHttpResponse==null)return;
        toast("删除成功！");
        viewModel.Type_By_Eqmodel_List();
    }

    private void mModelListS1Response(HttpResponse<List<ModelNum>> listHttpResponse) {
        if (listHttpResponse==null)return;
        // rcvProTab is shown only for a non-empty list. A null or empty response clears the
        // adapter and hides it.
        if (listHttpResponse.response!=null&&listHttpResponse.response.size()!=0){
            viewBinding.rcvProTab.setVisibility(View.VISIBLE);
            adapter.setList(listHttpResponse.response);
        }else {
            adapter.setList(null);
            viewBinding.rcvProTab.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any return from the add-model page reloads the
        // list, whatever the result code.
        if (requestCode==1026){
            viewModel.Type_By_Eqmodel_List();
        }
    }

    public void hideKeyboard(View view) {
        // The view's window token tells the input method service which window's soft keyboard to
        // close.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
