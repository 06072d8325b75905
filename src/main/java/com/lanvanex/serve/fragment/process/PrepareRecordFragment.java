/*
 * Shows the records saved for one pre-work item of a work order, loaded by the item's prjRecordId
 * and prjItemId. onCreate reads the item and the work order from the arguments bundle that builder
 * makes, and every later step uses those two objects. The same request runs on first load, on
 * pull-to-refresh, and whenever a details page returns RESULT_OK. A reload after such a return
 * sets isRefresh, which popBackStackBefore passes back to this page's own caller as RESULT_OK.
 * Adding and editing records depend on the order's actionStatus being OPERABLE.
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

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.PrepareRecordAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPrepareRecordBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.BeforeWorkItem;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.PrepareItemRecord;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.PrepareRecordViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrepareRecordFragment extends BindMainFragment<FragmentPrepareRecordBinding, PrepareRecordViewModel> {
    private PrepareRecordAdapter adapter;
    private BeforeWorkItem mBeforeWorkItem;
    private WorkOrder workOrder;
    /**
     * Set to true once a details page returns RESULT_OK and never cleared, so any reload while
     * this page is open makes it report RESULT_OK on back.
     */
    private boolean isRefresh;

    /**
     * The keys "item" and "entity" must match the ones onCreate reads.
     */
    public static Bundle builder(BeforeWorkItem item, WorkOrder workOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putSerializable("entity", workOrder);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if there is no bundle, and these casts assume it was built by
        // builder.
        mBeforeWorkItem = (BeforeWorkItem) requireArguments().getSerializable("item");
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        adapter = new PrepareRecordAdapter(Glide.with(this));
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt(mBeforeWorkItem.itemName).show();
    }

    @Override
    protected FragmentPrepareRecordBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrepareRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The list starts in its refreshing state because initData fires the first request right
        // after the views are set up.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list is fetched whole in one call, so paging is turned off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // New records can only be added while the order is OPERABLE; in any other state the add
        // button is hidden.
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE) {
            viewBinding.floatingActionButton.hide();
        } else {
            viewBinding.floatingActionButton.show();
        }
    }

    @Override
    protected void initListener() {
        viewModel.mGetPrepareRecordListResponse.observe(this, this::onGetPrepareRecordListResponse);
        // Pull-to-refresh repeats the same request as initData, using the same two ids.
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(()
                -> viewModel.getPrepareRecordList(mBeforeWorkItem.prjRecordId, mBeforeWorkItem.prjItemId));
        //添加检查记录
        viewBinding.floatingActionButton.setOnClickListener(v ->
                MainActivity.getInstance().startFragment(PrepareRecordDetailsFragment.class
                        , PrepareRecordDetailsFragment.builder(workOrder.projectId
                                , workOrder.projectCode, mBeforeWorkItem.prjRecordId
                                , mBeforeWorkItem.itemName, workOrder.projectName
                                , workOrder.actionStatus != WorkOrderActionStatus.OPERABLE), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // A record opens read-only if the order is not OPERABLE or if someone other than the
            // current user last updated it. For example, an OPERABLE order whose record has
            // updateBy "u2", viewed by user "u1", gives true.
            boolean isUnChanged = workOrder.actionStatus != WorkOrderActionStatus.OPERABLE || !Objects.equals(adapter.getItem(position).updateBy, User.getInstance().userID);
            // An id of -1 means the row itself was tapped; any other id is the index of a tapped
            // image within the row.
            if (((int) id) == -1) {//点击
                MainActivity.getInstance().startFragment(PrepareRecordDetailsFragment.class
                        , PrepareRecordDetailsFragment.builder(adapter.getItem(position)
                                , workOrder.projectCode, workOrder.projectName, isUnChanged), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
            } else {
                // If the index is past the end of the image list, the details page opens instead
                // of the pager. For example, with 3 images and id 3, 3 <= 3 holds, so details
                // opens.
                if (getPicList(adapter.getItem(position).imgs).size() <= (int) id) {
                    MainActivity.getInstance().startFragment(PrepareRecordDetailsFragment.class
                            , PrepareRecordDetailsFragment.builder(adapter.getItem(position), workOrder.projectCode, workOrder.projectName, isUnChanged)
                            , IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    return;
                }

                // The image pager gets every image URL of the row and starts at the tapped index.
                MainActivity.getInstance().startFragment(ImagePageFragment.class
                        , ImagePageFragment.builder(getPicList(adapter.getItem(position).imgs), (int) id)
                        , StackAnimType.LEFT, true, true);
            }
        });
    }

    /**
     * Builds full URLs by putting FILE_PATH in front of filePath_W when that value is not empty,
     * and filePath otherwise; the order of imgs is kept.
     */
    private List<String> getPicList(List<EquipmentParts.PartImg> imgs) {
        List<String> picList = new ArrayList<>();
        for (EquipmentParts.PartImg partImg : imgs) {
            picList.add(Constants.FILE_PATH + (StringUtils.isEmpty(partImg.filePath_W) ? partImg.filePath : partImg.filePath_W));
        }
        return picList;
    }

    private void onGetPrepareRecordListResponse(HttpResponse<List<PrepareItemRecord>> response) {
        // A null response leaves the current list as it is.
        if (response == null) {
            return;
        }
        //刷新页面数据
        adapter.setList(response.response);
    }

    @Override
    protected void initData() {
        viewModel.getPrepareRecordList(mBeforeWorkItem.prjRecordId, mBeforeWorkItem.prjItemId);
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REFRESH_REQUEST_CODE is the request code for every details page opened from here. Only a
        // RESULT_OK return triggers a reload.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Both the add button and row taps use REFRESH_REQUEST_CODE, so a save on any details
            // page reloads this list.
            isRefresh = true;
            viewModel.getPrepareRecordList(mBeforeWorkItem.prjRecordId, mBeforeWorkItem.prjItemId);
        }
    }
}
