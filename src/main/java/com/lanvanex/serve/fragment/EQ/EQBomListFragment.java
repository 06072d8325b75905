/*
 * Shows an equipment model's BOM part list, taken from the arguments, lets the user edit it, and
 * hands it back to the caller. builder packs modelId and the list, and onCreate unpacks them.
 * initView creates the adapter, and initData binds the list to the RecyclerView. Tapping an item
 * opens the edit screen (request 1121), long-pressing deletes after confirmation, and the floating
 * button opens the add screen (request 1122). onActivityResult appends the entity each child
 * returns. The back and left buttons return the adapter's current list under "list" with
 * RESULT_OK.
 */
package com.lanvanex.serve.fragment.EQ;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.EQModelBOMAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentEqAddBomBinding;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.viewmodel.AddEQViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EQBomListFragment extends BindMainFragment<FragmentEqAddBomBinding, AddEQViewModel> {
    /**
     * Copied into the view model in initView and passed on to both child screens.
     */
    int modelId;
    EQModelBOMAdapter  pAdapter;
    /**
     * Replaced in onCreate by the argument list; if the "mList" key is absent,
     * Bundle.getSerializable gives null and this field becomes null.
     */
    List<EQModelParts> mList = new ArrayList<>();
    @Override
    protected void updateTitle() {
        //监听标题栏
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("设备BOM列表")
                .setRightTxt("清空")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        // The caller reads the edited list from the "list" extra of this result
                        // intent, so this is how deletions and clears made here are handed back.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The cast succeeds only when the adapter's list object implements
                        // Serializable; otherwise it throws ClassCastException.
                        bundle.putSerializable("list", (Serializable) pAdapter.getList());
                        intent.putExtras(bundle);
                        setResult(RESULT_OK,intent);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {
                        // A null or empty list skips the dialog and only shows the "already
                        // cleared" toast.
                        if (pAdapter.getList() != null && pAdapter.getList().size() != 0){
                            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                    "确认清除所有BOM项吗?", "确认", dialog -> {
                                        // The list is cleared only when the user confirms; "取消"
                                        // passes a null callback, so cancelling leaves the list as
                                        // it is.
                                        pAdapter.clear();
                                        return null;
                                    }, "取消", null);
                        }
                        else  toast("已清空");

                    }

                    @Override
                    public boolean onBackClick() {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) pAdapter.getList());
                        intent.putExtras(bundle);
                        setResult(RESULT_OK,intent);
                        return false;
                    }
                })
                .show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelId = getArguments().getInt("modelId");
        // Unchecked cast; the list's element type is not checked when it is read from the Bundle.
        mList = (List<EQModelParts>) getArguments().getSerializable("mList");
    }
    /**
     * The keys "modelId" and "mList" must match the ones onCreate reads.
     */
    public static Bundle builder(int modelId, List<EQModelParts> list) {
        //获取绑定传参
        Bundle args = new Bundle();
        args.putInt("modelId",modelId);
        args.putSerializable("mList", (Serializable) list);
        return args;
    }

    @Override
    protected FragmentEqAddBomBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqAddBomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewModel.modelId = modelId;
        // The adapter must exist before initData and initListener run, because both dereference
        // pAdapter.
        pAdapter = new EQModelBOMAdapter();
    }

    @Override
    protected void initData() {
        pAdapter.setList(mList);
        viewBinding.recyclerView.setAdapter(pAdapter);  //列表数据
    }

    @Override
    protected void initListener() {
        pAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                Log.i(TAG, "onItemClick: "+pAdapter.getItem(position).companyName);
                // Hands the edit screen the whole mList and the tapped item's fields; pieceAmount
                // and pieceId become strings through concatenation with "", so an amount of 3
                // arrives as "3".
                MainActivity.getInstance().startFragment(EQEditBOMFragment.class,
                        EQEditBOMFragment.builder(
                                mList,
                                modelId,
                                pAdapter.getItem(position).typeName,
                                pAdapter.getItem(position).pieceName,
                                pAdapter.getItem(position).pieceSpec,
                                "" + pAdapter.getItem(position).pieceAmount,
                                pAdapter.getItem(position).companyName,
                                "" + pAdapter.getItem(position).pieceId),
                        1121);
            }

        });

        pAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The dialog captures the long-pressed position; on confirm, the item at that
                // index is removed from the adapter's list and the list is set again so the view
                // refreshes.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                        "确认删除" + pAdapter.getItem(position).pieceName + "吗?", "确认", dialog -> {
                            List<EQModelParts> list = pAdapter.getList();
                            list.remove(position);
                            pAdapter.setList(list);
                            return null;
                        }, "取消", null);
                return false;
            }
        });

        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {  //新增
            @Override
            public void onClick(View v) {
                // The add screen gets the current mList, and its result comes back under request
                // code 1122.
                MainActivity.getInstance().startFragment(EQAddBOMFragment.class,EQAddBOMFragment.builder( modelId, mList), 1122);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "entity" extra is read before the request code is checked, so both branches below
        // use the same returned object.
        EQModelParts entity = (EQModelParts) data.getExtras().getSerializable("entity");
        if (requestCode == 1121) {
            if (resultCode == RESULT_OK) {
                // Each child screen configures the shared MainActivity app bar in its own
                // updateTitle, so this call restores this screen's title and listeners when
                // control returns here.
                updateTitle();
                // An edit result (1121) is appended as a new entry and does not replace the tapped
                // item.
                mList.add(entity);
                Log.i(TAG, "onActivityResult: "+mList.size());
                Log.i(TAG, "onActivityResult: "+mList.toString());
                pAdapter.setList(mList);  //列表数据

                // After the list changes, the adapter is attached to the RecyclerView again.
                viewBinding.recyclerView.setAdapter(pAdapter);
                ;
            }
        }
        // An add result (1122) is handled exactly like an edit result.
        if (requestCode == 1122) {
            if (resultCode == RESULT_OK) {
                updateTitle();
                mList.add(entity);
                Log.i(TAG, "onActivityResult: "+mList.size());
                Log.i(TAG, "onActivityResult: "+mList.toString());
                pAdapter.setList(mList);  //列表数据
                viewBinding.recyclerView.setAdapter(pAdapter);
                ;
            }
        }
    }
}
