/*
 * Edits a list of technical parameters for one model and hands the edited list back to the page
 * that opened it. onCreate takes the model id and the starting list from the Bundle made by
 * builder(). Rows are added through EQAddTechInfoFragment (request 111) or EQEditTechInfoFragment
 * (request 110), and both results append the returned "entity" to pList. Rows are removed by a
 * confirmed long-press, or all at once with the title bar's right text. Both the back handler and
 * the left-button handler put the adapter's current list under "list" with RESULT_OK.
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
import com.lanvanex.serve.adapter.EQAddTechInfoAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentEqAddTechInfoListBinding;
import com.lanvanex.serve.model.EQTechInfo;
import com.lanvanex.serve.viewmodel.AddEQViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EQTechInfoListFragment extends BindMainFragment<FragmentEqAddTechInfoListBinding, AddEQViewModel> {

    /**
     * Read from the arguments in onCreate, given to the view model in initView and passed to the
     * add page.
     */
    int modelId;
    EQAddTechInfoAdapter pAdapter;
    /**
     * Replaced in onCreate by the "pList" argument, which is null if the Bundle has no such entry.
     */
    List<EQTechInfo> pList = new ArrayList<>();
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("技术参数列表").setRightTxt("清空").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public boolean onBtnLeftClick() {
                Intent intent  = new Intent();
                Bundle bundle = new Bundle();
                // The cast works only if the adapter's list object implements Serializable.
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
                // An empty or null list only shows the toast. The confirm dialog appears only when
                // there is something to clear.
                if (pAdapter.getList()==null||pAdapter.getList().size()==0){
                    toast("已清空");
                }else {
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认清除所有技术参数项吗?", "确认", materialDialog -> {
                        pAdapter.clear();
                        return null;
                    }, "取消", null);
                }
            }

            @Override
            public boolean onBackClick() {
                Intent intent  = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) pAdapter.getList());
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                return false;
            }
        }).show();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when "modelId" is absent, but getArguments() must not be null.
        modelId = getArguments().getInt("modelId");
        pList = (List<EQTechInfo>) getArguments().getSerializable("pList");
    }

    /**
     * The list is stored as a Serializable, so the List passed in must be a serializable
     * implementation such as ArrayList.
     */
    public static Bundle builder(int modelId,List<EQTechInfo> pList){
        Bundle args = new Bundle();
        args.putInt("modelId", modelId);
        args.putSerializable("pList", (Serializable) pList);
        return args;
    }

    @Override
    protected FragmentEqAddTechInfoListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqAddTechInfoListBinding.inflate(inflater, container,false);
    }

    @Override
    protected void initView() {
        viewModel.modelId = modelId;
        pAdapter = new EQAddTechInfoAdapter();

    }

    @Override
    protected void initData() {
        // The adapter gets pList before it is attached to the RecyclerView.
        pAdapter.setList(pList);
        viewBinding.recyclerView.setAdapter(pAdapter);
    }

    @Override
    protected void initListener() {
        pAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i(TAG, "onItemClick: "+pAdapter.getItem(position).isPublic);
                // Request code 110 opens the editor with the whole pList plus the tapped row's
                // name, value and isPublic flag.
                MainActivity.getInstance().startFragment(EQEditTechInfoFragment.class,
                        EQEditTechInfoFragment.builder(pList,pAdapter.getItem(position).paramName,pAdapter.getItem(position).paramValue,pAdapter.getItem(position).isPublic)
                        ,110);
            }
        });

        pAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row is removed only on confirm, using the position captured when the
                // long-press happened.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除"+pAdapter.getItem(position).paramName+"吗?","确认",materialDialog -> {
                    List<EQTechInfo> list = pAdapter.getList();
                    // Removes the row from the adapter's own list, then hands that list back
                    // through setList to refresh the display.
                    list.remove(position);
                    pAdapter.setList(list);
                    return null;
                },"取消",null);
                return false;
            }
        });

        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 111 opens the add page for the same modelId; onActivityResult
                // matches that code.
                MainActivity.getInstance().startFragment(EQAddTechInfoFragment.class,
                        EQAddTechInfoFragment.builder(modelId)
                        ,111);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "entity" extra is read before the request code is checked, for every result that
        // reaches this fragment.
        EQTechInfo entity = (EQTechInfo) Objects.requireNonNull(data).getExtras().getSerializable("entity");
        // An edit result (110) is handled the same way as an add result: the entity is appended to
        // pList and the adapter is re-filled and re-attached.
        if (requestCode==110&&resultCode==RESULT_OK){
            pList.add(entity);
            pAdapter.setList(pList);
            viewBinding.recyclerView.setAdapter(pAdapter);
        }
        if (requestCode==111&&resultCode==RESULT_OK){
            pList.add(entity);
            pAdapter.setList(pList);
            viewBinding.recyclerView.setAdapter(pAdapter);
        }
    }
}
