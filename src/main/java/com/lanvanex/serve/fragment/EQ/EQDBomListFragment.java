/*
 * Read-only list of a device's BOM parts, identified by FileId and titled with EQName. initData
 * asks the view model for the list. mEQDBOMResponse then shows the parts, or shows the no-data
 * layout when there are none. The "修改" title action opens EQDetailsManagerFragmentW with request
 * code 1116, and any return from that screen reloads the list.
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

import com.lanvanex.serve.adapter.EQDetailsBOMAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentEqDetailsBomBinding;
import com.lanvanex.serve.model.EQDetailsBom;
import com.lanvanex.serve.viewmodel.MobileEQViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EQDBomListFragment extends BindMainFragment<FragmentEqDetailsBomBinding, MobileEQViewModel> {
    /**
     * Starts empty; getString can set it to null when the "EQName" key is missing.
     */
    String EQName = "";
    int FileId;

    EQDetailsBOMAdapter pAdapter;
    @Override
    protected void updateTitle() {
        //监听标题栏
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt(EQName)
                .setRightTxt("修改")
                .setOnAppBarEventListener(new AppBarEventManager() {

                    @Override
                    public void onTxtRightClick() {
                        // Runs AppBarEventManager's default handling before opening the manager
                        // screen.
                        super.onTxtRightClick();
                        // Passes this class's name as a string, together with FileId and EQName.
                        MainActivity.getInstance().startFragment(EQDetailsManagerFragmentW.class,
                                EQDetailsManagerFragmentW.builder(FileId,
                                        "EQDBomListFragment",EQName),
                                1116);
                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        // RESULT_OK is set before the default back handling runs.
                        setResult(RESULT_OK);
                        return super.onBtnLeftClick();
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(RESULT_OK);
                        return super.onBackClick();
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
        pAdapter = new EQDetailsBOMAdapter();
    }

    @Override
    protected void initData() {
        // The list arrives later through the mEQDBOMResponse observer.
        viewModel.getBomList();

        viewBinding.rcvEQParts.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mEQDBOMResponse.observe(this,this::mEQDBOMResponse);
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so cancelling the manager screen also refetches.
        if (requestCode == 1116) {
            updateTitle();
            viewModel.getBomList();
        }
    }
}
