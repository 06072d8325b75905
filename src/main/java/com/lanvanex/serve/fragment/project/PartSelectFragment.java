/*
 * Shows a project's parts and check items as a multi-select list and returns the chosen ones to
 * the page that opened it. The arguments built by builder give the project id, its name and the
 * ids already chosen, which preselect rows in the adapter. Every load goes through
 * getCheckItemInfoList, which sends the current part type, check-type codes and search text to the
 * view model. The reply arrives on mEquipmentPartsResponse and replaces the adapter's list. The
 * filter popup, pull-to-refresh, the keyboard search key and initData all start that same load.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.adapter.DisassemblyCheckAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentPartSelectBinding;
import com.lanvanex.serve.fragment.process.PartCheckEditFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.viewmodel.PartSelectViewModel;
import com.lanvanex.serve.widget.BottomSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * ClassName:     : PartSelectFragment<br>
 * Describe       : 部件选择<br>
 */
public class PartSelectFragment extends BindMainFragment<FragmentPartSelectBinding, PartSelectViewModel> {
    /**
     * 工程项目id
     */
    private int prjInfoId;
    private String prjName;
    private DisassemblyCheckAdapter adapter;

    /**
     * 选中部件类型
     * 0 全部
     * 1 零部件
     * 2 检查项
     */
    private int checkedType = 0;
    /**
     * 选中条件筛选
     */
    private BottomSelectPopupMenuWidget screeningDialog;

    /**
     * 拆装部件-检查类型
     */
    private String maintTypes = "0, 1, 2, 3, 4, 5";

    /**
     * Packs the arguments that onCreate reads back. The id list is stored as Serializable under
     * "list", the same key the confirm button uses for the returned selection.
     */
    public static Bundle builder(int prjInfoId, String prjName, List<Integer> list) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjName", prjName);
        bundle.putSerializable("list", (Serializable) list);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjName = requireArguments().getString("prjName", "");
        adapter = new DisassemblyCheckAdapter();
        // Unchecked cast: the "list" argument must hold Integer elements, as builder stores them.
        // A missing entry yields null, which is passed as-is to setCheckList.
        List<Integer> checkList = (List<Integer>) requireArguments().getSerializable("list");
        adapter.setCheckList(checkList);
        adapter.setChoiceModeMultiple();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("部件选择")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    // Confirm returns the adapter's current selection under "list" with RESULT_OK,
                    // then goes back one page. Leaving the page any other way sets no result here.
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) adapter.getSelectList());
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        MainActivity.getInstance().prePage();
                    }
                }).show();
    }

    @Override
    protected FragmentPartSelectBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPartSelectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        screeningDialog = new BottomSelectPopupMenuWidget(requireContext())
                .setTitle("条件筛选")
                .setFatherTitle("部件类型")
                .setSonTitle("检查类型")
                .setFatherList(Arrays.asList("零部件", "检查项"))
                .setList(Arrays.asList("待检", "留用", "更换", "维修"))
                .setFatherChoiceModeMultiple()
                .setSonChoiceModeMultiple()
                .setOnItemCheckedListener((fatherChecked, sonChecked) -> {
                    // Exactly one checked option at index 0 or 1 gives 1 or 2; both or none
                    // checked gives 0. For example, with only 检查项 checked, fatherChecked is {1}
                    // and checkedType becomes 2.
                    if (fatherChecked.length == 1) {
                        checkedType = (int) (fatherChecked[0] + 1);
                    } else {
                        checkedType = 0;
                    }
                    LogsUtils.e(TAG, Arrays.toString(sonChecked));
                    if (sonChecked.length > 0) {
                        // For checked values 1 and 3, Arrays.toString gives "[1, 3]", and
                        // stripping the brackets leaves "1, 3". That is the same comma-and-space
                        // format as the field's initial value.
                        maintTypes = Arrays.toString(sonChecked).replace("[", "").replace("]", "");
                    } else {
                        // With nothing checked, the same full set of codes as the first load is sent.
                        maintTypes = "0, 1, 2, 3, 4, 5";
                    }

                    getCheckItemInfoList();
                });
        // Turns the refresh spinner on ahead of the first load from initData.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // Each response replaces the whole list and no page number is sent, so load-more is turned
        // off.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initListener() {
        viewModel.mEquipmentPartsResponse.observe(this, this::onEquipmentPartsResponse);
        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(this::getCheckItemInfoList);
        viewBinding.txtScreen.setOnClickListener(v -> {
            screeningDialog.show();
        });
        // Only the keyboard's search action triggers a load, but the keyboard is hidden after any
        // editor action. Returning false leaves the event to the view's default handling.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCheckItemInfoList();
            }
            InputMethodManager inputMethodManager = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });
        adapter.setOnItemClickListener((v, view, position, id) -> {
            // Rows with maint_Type 0 only get a message saying they have not been checked and have
            // no check data. Other rows open PartCheckEditFragment with the row's record, true, an
            // empty string and the project name.
            if (adapter.getItem(position).maint_Type == 0) {
                toast("该零部件/检查项还未检查，无检查数据！");
            } else {
                MainActivity.getInstance().startFragment(PartCheckEditFragment.class,
                        PartCheckEditFragment.builder(adapter.getItem(position), true, "", prjName),
                        307);
            }
        });
    }

    @Override
    protected void initData() {
        getCheckItemInfoList();
    }

    @Override
    protected SwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }

    /**
     * Reads the search box at call time, so typed text only takes effect on the next search,
     * refresh or filter change.
     */
    private void getCheckItemInfoList() {
        viewModel.getCheckItemInfo(prjInfoId, checkedType, maintTypes, viewBinding.etxtSearch.getText().toString());
    }

    /**
     * 更新部件列表
     */
    private void onEquipmentPartsResponse(HttpResponse<EquipmentParts> response) {
        if (response == null) {
            return;
        }

        // A null response leaves the current list untouched; otherwise the reply's partInformation
        // replaces the adapter's contents.
        adapter.setList(response.response.partInformation);
    }
}
