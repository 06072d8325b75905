/*
 * Shows the customer groups and lets the user open a group, add, rename or delete one, or go to
 * the authentication screen. initData and onRefreshResponse both call getCustGroup, and its
 * response fills CustGroupAdapter. A single BottomInputPopupWidget serves both adding and
 * renaming, and the result type it reports decides between addCustGroup and modifyCustGroup. Group
 * details are opened with the same request code as CustAuthFragment, so changes made in either
 * screen lead to a reload here.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.CustGroupAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentCustAuthManagerBinding;
import com.lanvanex.serve.model.CustGroup;
import com.lanvanex.serve.viewmodel.CustDockViewModel;
import com.lanvanex.serve.widget.BottomInputPopupWidget;
import com.lib.http.common.HttpResponse;

import java.util.Arrays;

/**
 * 客户管理
 */
public class CustAuthManagerFragment extends BindMainFragment<FragmentCustAuthManagerBinding, CustDockViewModel> {
    /**
     * One popup handles both adding and renaming; the add button calls initResultType before
     * showing it, while the rename choice calls setInput.
     */
    private BottomInputPopupWidget inputPopupWidget;

    private CustGroupAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CustGroupAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("客户管理")
                .setRightTxt("对接")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // REFRESH_REQUEST_CODE links this launch to onActivityResult, which reloads
                        // groups on RESULT_OK.
                        MainActivity.getInstance().startFragment(CustAuthFragment.class, null, IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
                    }
                })
                .show();
    }

    @Override
    protected FragmentCustAuthManagerBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustAuthManagerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
        // Created here because initListener sets its result listener on it, so it must already
        // exist.
        inputPopupWidget = new BottomInputPopupWidget(requireContext());
    }

    @Override
    protected void initListener() {
        viewModel.mGetCustGroupResponse.observe(this, this::onGetCustGroupResponse);
        // Only the add response is observed for a reload here, and it fetches every group again
        // rather than inserting the new one.
        viewModel.mAddCustGroupResponse.observe(this, this::onRefreshResponse);

        inputPopupWidget.setOnResultListener((resultType, id, name) -> {
            if (resultType == BottomInputPopupWidget.RESULT_TYPE_ADD) {
                viewModel.addCustGroup(name);
            } else if (resultType == BottomInputPopupWidget.RESULT_TYPE_MODIFY) {
                viewModel.modifyCustGroup(id, name);
            }
        });

        viewBinding.floatingActionButton.setOnClickListener(v -> {
            inputPopupWidget.initResultType();
            inputPopupWidget.show();
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            CustGroup item = adapter.getItem(position);
            // The tapped CustGroup is packed into the arguments by builder and read back in the
            // details fragment's onCreate.
            MainActivity.getInstance().startFragment(CustAuthGroupDetailsFragment.class, CustAuthGroupDetailsFragment.builder(item), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });

        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            CustGroup item = adapter.getItem(position);
            // A group with id -1 offers no rename or delete, and returning false leaves the long
            // press unconsumed.
            if (item.id == -1) {
                return false;
            }
            MaterialUI.showMaterialListChoiceDialog(requireContext(), "请选择", Arrays.asList("修改分组", "删除分组"), (dialog, index, text) -> {
                if (index == 0) {
                    // The group's id and name go to the popup; a RESULT_TYPE_MODIFY result routes that
                    // id to modifyCustGroup.
                    inputPopupWidget.setInput(item.id, item.cusGroupName);
                    inputPopupWidget.show();
                } else {
                    // The second choice deletes the group at once, with no confirmation step.
                    viewModel.deleteCustGroup(item.id);
                }
                return null;
            });
            // Returning true marks the long press as handled.
            return true;
        });
    }

    @Override
    protected void initData() {
        viewModel.getCustGroup();
    }

    private void onGetCustGroupResponse(HttpResponse<CustGroup> response) {
        if (response == null) {
            return;
        }
        // A null response or empty data leaves the current list on screen.
        if (response.data != null && response.data.size() != 0) {
            adapter.setList(response.data);
        }
    }

    private void onRefreshResponse(HttpResponse<String> response) {
        viewModel.getCustGroup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REFRESH_REQUEST_CODE covers both CustAuthFragment and group details; each sets RESULT_OK only after a
        // successful change.
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE) {
            // Any other request code or result code is ignored.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.getCustGroup();
            }
        }
    }
}
