/*
 * Lists the customers of one CustGroup passed in through builder, and lets the user move selected
 * customers to another group or cancel their authentication. The title's right button toggles
 * multiple-choice mode, which shows operateLayout and the adapter's selection; leaving that mode
 * clears every selection. Moving opens BottomCustAuthGroupPopupWidget, and the group picked there
 * sends the selected ids to moveCustGroup or revokeGroup. Cancelling asks for confirmation before
 * calling cancelDock. Move and cancel responses both reach onRefreshResponse, which leaves
 * multiple-choice mode, sets isRefresh so the opener gets RESULT_OK, and reloads the group.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.CustGroupDetailAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCustAuthGroupDetailsBinding;
import com.lanvanex.serve.model.CustGroup;
import com.lanvanex.serve.model.CustGroupDetail;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

/**
 * 客户分组详情
 */
public class CustAuthGroupDetailsFragment extends BindMainFragment<FragmentCustAuthGroupDetailsBinding, CustDockViewModel> {
    /**
     * Read from the arguments in onCreate; its id scopes every detail request and its cusGroupName
     * is the title.
     */
    private CustGroup custGroup;
    private BottomCustAuthGroupPopupWidget popupWidget;
    private CustGroupDetailAdapter adapter;
    /**
     * True while the operate bar and the selection are shown; it also chooses the right button's
     * label in updateTitle.
     */
    private boolean isMultipleChoice;
    /**
     * Set after a move or cancel response and never reset, so popBackStackBefore returns RESULT_OK
     * however many changes were made.
     */
    private boolean isRefresh;

    public static Bundle builder(CustGroup custGroup) {
        Bundle bundle = new Bundle();
        // The "item" key must match the one read in onCreate, and CustGroup travels as a
        // Serializable.
        bundle.putSerializable("item", custGroup);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was opened without the bundle from builder.
        custGroup = (CustGroup) requireArguments().getSerializable("item");
        adapter = new CustGroupDetailAdapter(Glide.with(this));
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt(custGroup.cusGroupName)
                .setRightTxt(isMultipleChoice ? "完成" : "管理")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        isMultipleChoice = !isMultipleChoice;
                        viewBinding.operateLayout.setVisibility(isMultipleChoice ? View.VISIBLE : View.GONE);
                        // Leaving multiple-choice mode unchecks select-all and clears the
                        // adapter's selection, so no earlier picks carry over to the next session.
                        if (!isMultipleChoice) {
                            viewBinding.chkSelectAll.setChecked(false);
                            adapter.setSelectAll(false);
                        }
                        adapter.setMultipleChoice(isMultipleChoice);
                        // Calling updateTitle again rebuilds the app bar, which flips the right
                        // text between its two labels.
                        updateTitle();
                    }
                })
                .show();
    }

    @Override
    protected FragmentCustAuthGroupDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustAuthGroupDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The popup is created here because initListener registers its item listener on it, so it
        // must already exist.
        popupWidget = new BottomCustAuthGroupPopupWidget(requireContext());
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustGroupDetailResponse.observe(this, this::onGetCustGroupDetailResponse);
        // Move and cancel share one handler, since both change this group's members.
        viewModel.mMoveCustGroupResponse.observe(this, this::onRefreshResponse);
        viewModel.mCancelDockResponse.observe(this, this::onRefreshResponse);

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.setList(null);
            viewModel.getCustGroupDetail(viewBinding.etxtSearch.getText().toString(), custGroup.id);
        });

        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.setList(null);
                viewModel.getCustGroupDetail(viewBinding.etxtSearch.getText().toString(), custGroup.id);
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        // This also fires when the code unchecks the box, which clears the adapter's selection
        // again.
        viewBinding.chkSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.setSelectAll(isChecked));
        viewBinding.txtMove.setOnClickListener(v -> moveGroup());
        viewBinding.txtCancel.setOnClickListener(v -> cancelDock());

        // The ids are read from the selection at the moment a group is picked; a group whose id is
        // -1 sends them to revokeGroup instead of moveCustGroup.
        popupWidget.setOnItemClickListener(group -> {
            List<CustGroupDetail> selectList = adapter.getSelectList();
            int[] ids = new int[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                ids[i] = selectList.get(i).id;
            }
            if (group.id == -1) {
                viewModel.revokeGroup(ids);
            } else {
                viewModel.moveCustGroup(group.id, ids);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getCustGroupDetail(viewBinding.etxtSearch.getText().toString(), custGroup.id);
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    private void moveGroup() {
        List<CustGroupDetail> selectList = adapter.getSelectList();
        // An empty or null selection shows a toast and never opens the popup, so the popup opens
        // only when at least one person is selected.
        if (selectList == null || selectList.size() <= 0) {
            toast("请选择人员");
            return;
        }
        popupWidget.show();
    }

    private void cancelDock() {
        List<CustGroupDetail> selectList = adapter.getSelectList();
        if (selectList == null || selectList.size() <= 0) {
            toast("请选择人员");
            return;
        }
        // The ids are captured before the dialog opens, so confirming sends the selection as it
        // was when the button was pressed.
        int[] ids = new int[selectList.size()];
        for (int i = 0; i < selectList.size(); i++) {
            ids[i] = selectList.get(i).id;
        }
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "是否确认撤销客户认证关系，\n撤销该用户将会回到认证列表重新认证。", "确认", materialDialog -> {
            viewModel.cancelDock(ids);
            return null;
        }, "取消", null);
    }

    private void onGetCustGroupDetailResponse(HttpResponse<CustGroupDetail> response) {
        if (response == null) {
            return;
        }
        // Empty data leaves the adapter unchanged, but every reload path here clears the list
        // before requesting, so an empty group still shows an empty list.
        if (response.data != null && response.data.size() != 0) {
            adapter.setList(response.data);
        }
    }

    private void onRefreshResponse(HttpResponse<String> response) {
        isRefresh = true;
        isMultipleChoice = false;
        viewBinding.operateLayout.setVisibility(View.GONE);
        viewBinding.chkSelectAll.setChecked(false);
        adapter.setSelectAll(false);
        adapter.setMultipleChoice(isMultipleChoice);
        updateTitle();
        // The spinner is turned on by hand because this reload does not come from a swipe gesture.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        // The list is cleared before the request, so moved or cancelled customers disappear even
        // if the reply has no data.
        adapter.setList(null);
        viewModel.getCustGroupDetail(viewBinding.etxtSearch.getText().toString(), custGroup.id);
    }
}
