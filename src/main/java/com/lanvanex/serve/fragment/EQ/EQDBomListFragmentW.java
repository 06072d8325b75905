/*
 * Editable list of a device's BOM parts. It loads and shows the list the same way as the read-only
 * screen. The "添加" title action opens EQDAddBOMFragment, and tapping an item opens
 * EQDEditBOMFragment. Both use request code 1118, so onActivityResult has one branch that reloads
 * the list after RESULT_OK. A non-null delete response also triggers a reload.
 */
package com.lanvanex.serve.fragment.EQ;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.EQDetailsBOMAdapterW;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentEqDetailsBomBinding;
import com.lanvanex.serve.model.EQDetailsBom;
import com.lanvanex.serve.viewmodel.MobileEQViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EQDBomListFragmentW extends BindMainFragment<FragmentEqDetailsBomBinding, MobileEQViewModel> {
    String EQName = "";
    int FileId;

    EQDetailsBOMAdapterW pAdapter;
    @Override
    protected void updateTitle() {
        //监听标题栏
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt(EQName)
                .setRightTxt("添加")
                .setOnAppBarEventListener(new OnAppBarEventListener() {

                    @Override
                    public boolean onBtnLeftClick() {
                        // Back and left return false without setting a result, unlike the
                        // read-only list, which sets RESULT_OK.
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {  //添加
                        // Passes the adapter's current list so the add screen can reject duplicate
                        // part names; before the first load this is whatever the adapter holds.
                        MainActivity.getInstance().startFragment(EQDAddBOMFragment.class,
                                EQDAddBOMFragment.builder(pAdapter.getList(),FileId),1118
                                );
                    }

                    @Override
                    public boolean onBackClick() {
                        return false;
                    }
                })
                .show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            FileId = getArguments().getInt("FileId");
            EQName = getArguments().getString("EQName");
        }
        // Runs after the arguments are read, so the title shows EQName.
        updateTitle();
        Log.i(TAG, "onCreate: "+EQName);
    }
    public static Bundle builder(int FileId,String EQName) {
        //获取绑定传参
        Bundle args = new Bundle();
        args.putInt("FileId", FileId);
        args.putString("EQName", EQName);
        return args;
    }


    @Override
    protected FragmentEqDetailsBomBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqDetailsBomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // FileId must be in the view model before getBomList runs in initData.
        viewModel.FileId = FileId;
        pAdapter = new EQDetailsBOMAdapterW();
    }

    @Override
    protected void initData() {
        viewModel.getBomList();

        viewBinding.rcvEQParts.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mEQDBOMResponse.observe(this,this::mEQDBOMResponse);
        // Both observers are registered before any response can matter; the delete handler only
        // shows a toast and reloads.
        viewModel.ModelDelBomResponse.observe(this,this::ModelDelBomResponse);

        pAdapter.setOnItemClickListener((parent, view, position, id) -> {
                    Log.i(TAG, "initListener: "+pAdapter.getItem(position).pieceId);
                    Log.i(TAG, "initListener: "+pAdapter.getItem(position).typeName);
                    Log.i(TAG, "initListener: "+pAdapter.getItem(position).marKer);
                    // The edit screen gets the full list and the tapped item's fields; pieceAmount
                    // becomes a string through concatenation with "", and modelbomId is passed as
                    // well.
                    MainActivity.getInstance()
                            .startFragment(EQDEditBOMFragment.class,
                                    EQDEditBOMFragment.builder(
                                            pAdapter.getList(),
                                            FileId,
                                            pAdapter.getItem(position).pieceId,
                                            pAdapter.getItem(position).typeName,
                                            pAdapter.getItem(position).pieceName,
                                            pAdapter.getItem(position).pieceSpec,
                                            "" + pAdapter.getItem(position).pieceAmount,
                                            pAdapter.getItem(position).marKer,
                                            pAdapter.getItem(position).modelbomId)
                                    , 1118);
    }) ;
    }
    /**
     * There are three cases: a null response or a null or empty list shows the no-data layout, and
     * anything else shows the list.
     */
    private void mEQDBOMResponse(HttpResponse<List<EQDetailsBom>> response) {
        if (response == null) {
            viewBinding.layNoData.setVisibility(View.VISIBLE);
            viewBinding.rcvEQParts.setVisibility(View.GONE);
            return;
        }
        if (response.response == null|| response.response.size() == 0){
            viewBinding.layNoData.setVisibility(View.VISIBLE);
            viewBinding.rcvEQParts.setVisibility(View.GONE);
            // On an empty result the adapter keeps its previous items, but the list view is
            // hidden.
            return;
        }
        viewBinding.layNoData.setVisibility(View.GONE);
        viewBinding.rcvEQParts.setVisibility(View.VISIBLE);
        pAdapter.setList(response.response);
    }
    /**
     * A non-null response counts as success; the list is then fetched again so the removed part
     * disappears.
     */
    private void ModelDelBomResponse(HttpResponse<String> response) {
        if (response == null) return;
        toast("删除成功！");
        viewModel.getBomList();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode+"----"+resultCode);
        // Add and edit share 1118, so an OK from either reloads the list; EQDAddBOMFragment also
        // returns OK on a plain back, which reloads as well.
        if (requestCode == 1118 && resultCode == RESULT_OK) {
            updateTitle();
            viewModel.getBomList();
        }
    }
}
