/*
 * Loads the pre-work preparation items from the view model, hides any whose valueCode matches an
 * item the caller passed in, and submits the adapter's selection when the toolbar's right text is
 * tapped. onCreate reads the project id and the optional already-chosen list from the arguments
 * made by builder. initListener subscribes to the fetch and save responses and wires
 * pull-to-refresh, and initData starts the first fetch. A non-null save response sets RESULT_OK
 * and returns to the previous page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.PlanBeforeWorkAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentPlanBeforeWorkBinding;
import com.lanvanex.serve.model.AppTypeItem;
import com.lanvanex.serve.viewmodel.PlanBeforeWorkViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PlanBeforeWorkFragment extends BindMainFragment<FragmentPlanBeforeWorkBinding, PlanBeforeWorkViewModel> {

    private PlanBeforeWorkAdapter adapter;
    private int prjInfoId;

    private List<AppTypeItem> currentItems;

    public static Bundle builder(int prjInfoId) {
        Bundle args = new Bundle();
        args.putInt("prjInfoId", prjInfoId);
        return args;
    }

    /**
     * The list is cast to Serializable before it is stored, so its runtime class must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static Bundle builder(int prjInfoId, List<AppTypeItem> list) {
        Bundle args = new Bundle();
        args.putInt("prjInfoId", prjInfoId);
        args.putSerializable("list", (Serializable) list);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId",0);
        // This is null when the one-argument builder was used; the filter in
        // onGetProjectItemRecordResponse checks for that before reading it.
        currentItems = (List<AppTypeItem>) requireArguments().getSerializable("list");
        adapter = new PlanBeforeWorkAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("工前准备项")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // Sends the project id with whatever the adapter reports as selected; the
                        // outcome arrives through mSetProjectItemRecordResponse.
                        viewModel.setProjectItemRecord(prjInfoId,adapter.getSelectList());
                    }
                }).show();
    }

    @Override
    protected FragmentPlanBeforeWorkBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlanBeforeWorkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initListener() {
        // Both observers use the fragment as lifecycle owner, so responses reach the handlers only
        // while it is active.
        viewModel.mGetProjectItemRecordResponse.observe(this, this::onGetProjectItemRecordResponse);
        viewModel.mSetProjectItemRecordResponse.observe(this, this::onSetProjectItemRecordResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(()->{
            viewModel.getProjectItemRecord();
        });
    }

    @Override
    protected void initData() {
        viewModel.getProjectItemRecord();
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetProjectItemRecordResponse(HttpResponse<List<AppTypeItem>> response) {
        if (response == null) return;

        // Drop items that are already selected
        if(response.response != null && StringUtils.isNotBlank(currentItems) &&  currentItems.size() > 0){
            for (int i = 0; i < response.response.size(); i++) {
                for (int j = 0; j < currentItems.size(); j++) {
                    if(Objects.equals(response.response.get(i).valueCode, currentItems.get(j).valueCode)) {
                        // Removing shifts later items down one slot, so i-- makes the loop check
                        // the same index again, and break stops after the first match. Example:
                        // server [A,B,C] with current [B]: at i=1 B is removed, giving [A,C]; i
                        // drops to 0, then rises to 1 and C is checked.
                        response.response.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // A null server list is passed straight to the adapter.
        adapter.setList(response.response);
    }

    private void onSetProjectItemRecordResponse(HttpResponse<String> response) {
        if (response == null) return;
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

}
