/*
 * Lists a project's part measurement records and lets the user delete single records, add new ones
 * on another page and submit the list. Arguments give the project id and two flags. Preview hides
 * the add button and the submit bar and puts the adapter in preview mode. isBefore sets the
 * adapter's before mode and stops the list handler from forcing authType to 1. Loads go through
 * viewModel.getMeasureList and return on mGetMeasureListResponse. A save returns on
 * mUpdateMeasureListResponse, which reports success and closes the page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.PrjPartsParameterAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPartsMeasureBinding;
import com.lanvanex.serve.fragment.process.AddMeasureItem2Fragment;
import com.lanvanex.serve.inter.OnItemClickListener;
import com.lanvanex.serve.model.PartsParameter;
import com.lanvanex.serve.model.PrjPartsParameter;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.PartsMeasureViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * ClassName:   : PartsMeasureFragment<br>
 * Describe： 部件测量<br>
 */
public class PartsMeasureFragment extends BindMainFragment<FragmentPartsMeasureBinding, PartsMeasureViewModel> {
    /**
     * 工程项目id
     */
    int prjInfoId;

    /**
     * 仅预览
     */
    private boolean isOnlyPreview = false;
    private boolean isBefore;
    PrjPartsParameterAdapter adapter;

    /**
     * Short form: only the id is stored, so onCreate falls back to false for both flags, giving an
     * editable page in non-before mode.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    public static Bundle builder(int prjInfoId, boolean isOnlyPreview, boolean isBefore) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putBoolean("isOnlyPreview", isOnlyPreview);
        bundle.putBoolean("isBefore", isBefore);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("部件测量");

        // In preview no right button or listener is set, so the bar shows only the title.
        if (!isOnlyPreview) {
            builder.setRightTxt("添加");
            builder.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    // The add page is opened with REFRESH_REQUEST_CODE, so an OK result from it
                    // reloads this list in onActivityResult.
                    MainActivity.getInstance()
                            .startFragment(AddMeasureItem2Fragment.class,
                                    AddMeasureItem2Fragment.builder(prjInfoId),
                                    IntentConstants.IntentCode.REFRESH_REQUEST_CODE);

                }
            });
        }
        builder.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        isOnlyPreview = requireArguments().getBoolean("isOnlyPreview", false);
        isBefore = requireArguments().getBoolean("isBefore", false);
        adapter = new PrjPartsParameterAdapter();
        // Flags are applied to the adapter once, when it is created; they are not re-read later.
        if (isOnlyPreview) {
            adapter.onlyPreview();
        }
        if (isBefore) {
            adapter.before();
        }
    }

    @Override
    protected FragmentPartsMeasureBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPartsMeasureBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.submitLayout.setVisibility(isOnlyPreview ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {
        viewModel.mGetMeasureListResponse.observe(this, this::onGetMeasureListResponse);
        viewModel.mUpdateMeasureListResponse.observe(this, this::onUpdateMeasureListResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getMeasureList(prjInfoId));
        // Submit sends the adapter's whole current list. A null or empty list sends nothing and
        // shows no message.
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (adapter.getList() != null && adapter.getList().size() > 0) {
                viewModel.updateMeasureList(adapter.getList());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, int child, int subChild) {
                // The three indices pick one record: the row at position, its child-th entry in
                // listRecords, and within that the subChild-th entry in dateDetaile. The record is
                // looked up only after the user confirms, and the delete uses its prjTestPieceId.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?\n\n点击确认后无法撤销!", "确认", dialog -> {
                    PartsParameter.Data projectRecord = adapter.getItem(position).listRecords.get(child).dateDetaile.get(subChild);
                    // The observer gets a fresh MutableLiveData created right here, so the result
                    // is handled only in onChanged below. Only a non-null reply with code 200
                    // reloads the list; anything else leaves it unchanged without a message.
                    viewModel.deleteMeasureItem(projectRecord.prjTestPieceId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> response) {
                            super.onChanged(response);
                            if (response == null) {
                                return;
                            }
                            if (response.code != 200) {
                                return;
                            }
                            PartsMeasureFragment.this.viewModel.getMeasureList(prjInfoId);
                        }
                    });
                    return null;
                }, "取消", null);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getMeasureList(prjInfoId);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void onGetMeasureListResponse(HttpResponse<List<PrjPartsParameter>> response) {
        if (response == null) {
            return;
        }

        // Outside before mode, every returned item gets authType 1 before the adapter sees it. In
        // before mode the values from the reply are kept.
        if (!isBefore) {
            for (int i = 0; i < response.response.size(); i++) {
                response.response.get(i).authType = 1;
            }
        }

        adapter.setList(response.response);

    }

    /**
     * The reply's code is not checked here. Any non-null reply shows 保存成功, sets RESULT_OK for the
     * caller and goes back one page.
     */
    private void onUpdateMeasureListResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        toast("保存成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add page triggers a reload; other request codes and cancelled
        // results are ignored.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // After this result, the reload is delayed 200 ms rather than run immediately.
                mHandler.postDelayed(() -> viewModel.getMeasureList(prjInfoId), 200);
            }
        }
    }
}
