/*
 * Shows the BOM entries of one project as a list to pick from, and hands the picked ModelBOM back
 * to the previous page as an Intent extra under "entity". The arguments come from one of the two
 * builder overloads. onCreate reads the serialized part first and falls back to the plain
 * prjInfoId, so either route fixes the project id used by initData and by pull-to-refresh. Each
 * response goes through onGetModelBOMListResponse, which drops entries whose prjPieceId equals the
 * opening part's before filling the adapter.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.MatingPartsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentMatingPartsBinding;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ModelBOM;
import com.lanvanex.serve.viewmodel.MatingPartsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class MatingPartsFragment extends BindMainFragment<FragmentMatingPartsBinding, MatingPartsViewModel> {

    /**
     * Arguments for opening from an existing part: its prjInfoId selects the project, and its
     * prjPieceId is removed from the list.
     */
    public static Bundle builder(EquipmentParts.Part mPart) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", mPart);
        return bundle;
    }

    /**
     * Arguments when no part is involved, so nothing is filtered out of the list.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    private int prjInfoId;
    private EquipmentParts.Part mPart;

    private MatingPartsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "entity" key is checked first, so when a part is passed its own prjInfoId wins over
        // any "prjInfoId" argument; with neither key, prjInfoId stays 0.
        mPart = (EquipmentParts.Part) requireArguments().getSerializable("entity");
        if(mPart != null){
            prjInfoId = mPart.prjInfoId;
        }else{
            prjInfoId = requireArguments().getInt("prjInfoId",0);
        }
        // Built once per fragment instance, so initView and initListener both attach to this same
        // adapter.
        adapter = new MatingPartsAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("选择零件")
                .show();
    }

    @Override
    protected FragmentMatingPartsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMatingPartsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The spinner is shown up front because initData starts the first request; load-more is
        // off since the request takes no page argument and returns the whole list.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initListener() {
        viewModel.mGetModelBOMListResponse.observe(this,this::onGetModelBOMListResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.getModelBOMList(prjInfoId);
        });

        // Picking a row sets the result Intent with that ModelBOM under "entity", then prePage
        // leaves this screen.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            ModelBOM entity = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });
    }

    private void onGetModelBOMListResponse(HttpResponse<List<ModelBOM>>response){
        // A null response is ignored and the list keeps its current contents.
        if(response == null){
            return;
        }
        // leave out the part this screen was opened for
        if( mPart != null){
            // Removal works in place on the response's own list, so the adapter receives the
            // already reduced list.
            for(int i = 0; i< response.response.size();i++){
                if(response.response.get(i).prjPieceId == mPart.prjPieceId){
                    response.response.remove(i);
                }
            }
        }
        adapter.setList(response.response);
    }
    @Override
    protected void initData() {
        viewModel.getModelBOMList(prjInfoId);
    }

    /**
     * Hands the base class the swipe layout and recycler that carry this screen's refresh and load
     * state.
     */
    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }
}
