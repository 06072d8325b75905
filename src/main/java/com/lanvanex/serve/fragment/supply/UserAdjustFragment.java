/*
 * Shows one user's name, mobile and roles, and either saves edits or approves a pending user,
 * depending on the isUpdate flag read from the arguments. initData asks for the user's details,
 * and that reply fills the form and the role adapter. The save button turns the adapter's selected
 * roles into RequestUserRole entries for the ViewModel, and the delete button asks for
 * confirmation first. Each non-null save or delete reply sets a result and returns to the previous
 * page.
 */
package com.lanvanex.serve.fragment.supply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.UserRoleAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentUserAdjustBinding;
import com.lanvanex.serve.model.AuthorizedUserDetails;
import com.lanvanex.serve.model.RequestUserRole;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.UserAdjustViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>名称：UserAdjustFragment </p>
 * <p>描述: 用户管理 - 调整用户信息 </p>
 */
public class UserAdjustFragment
        extends BindMainFragment<FragmentUserAdjustBinding, UserAdjustViewModel> {

    private String       userId;
    /**
     * True for the edit flow and false for the review flow; it picks the button labels, whether
     * the description is visible, and which ViewModel call saves.
     */
    private boolean      isUpdate;
    private String       describe;
    /**
     * Row index in the opening list, sent back with the edited name and phone; it is -1 when the
     * describe builder was used.
     */
    private int          position;
    private UserRoleAdapter adapter;

    /**
     * Arguments for the review flow; the keys must match those read in onCreate. No position is
     * stored, so it reads back as -1.
     */
    public static Bundle builder(String userId, boolean isUpdate, String describe) {
        Bundle bundle = new Bundle();
        bundle.putString("_id", userId);
        bundle.putBoolean("boolean", isUpdate);
        bundle.putString("remark", describe);
        return bundle;
    }

    /**
     * Arguments for the edit flow; no remark is stored, so describe reads back as an empty string.
     */
    public static Bundle builder(String userId, boolean isUpdate, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("_id", userId);
        bundle.putBoolean("boolean", isUpdate);
        bundle.putInt("position", position);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = requireArguments().getString("_id", "");
        isUpdate = requireArguments().getBoolean("boolean", false);
        describe = requireArguments().getString("remark", "");
        position = requireArguments().getInt("position", -1);

        adapter = new UserRoleAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("用户信息")
                .show();
    }

    @Override
    protected  FragmentUserAdjustBinding initViewBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        return FragmentUserAdjustBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.describeLayout.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);

        // More than three comma-separated parts are rejoined with the space string resource after
        // each part, and a line break after the third. For example, "a,b,c,d" puts a, b and c on
        // one line and d on the next. Three or fewer parts, including the empty describe of the
        // edit flow, are shown unchanged.
        String[] arr = describe.split(",");
        StringBuilder stringBuilder = new StringBuilder();
        if (arr.length > 3) {
            for (int i=0;i<arr.length;i++) {
                stringBuilder.append(arr[i]).append(requireContext().getString(R.string.space));
                if (i == 2) {
                    stringBuilder.append("\n");
                }
            }
        } else {
            stringBuilder.append(describe);
        }

        viewBinding.txtDescribe.setText(stringBuilder.toString());

        viewBinding.btnSave.setText(isUpdate ? "保存" : "审核");
        viewBinding.btnDelete.setText(isUpdate ? "删除" : "拒绝");

        // On the signed-in user's own record the delete button is hidden, and an admin icon is
        // shown at the end of the name field.
        if (Objects.equals(userId, User.getInstance().userID)) {
            viewBinding.btnDelete.setVisibility(View.GONE);
            Drawable right = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_admin);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the icon's minimum size first.
            Objects.requireNonNull(right).setBounds(0,
                    0,
                    right.getMinimumWidth(),
                    right.getMinimumHeight());
            viewBinding.etxtRealName.setCompoundDrawables(null,
                    null,
                    right,
                    null);
        }
    }

    @Override
    protected void initListener() {
        viewModel.mGetAuthorizedUserDetailsResponse.observe(
                this,
                this::onGetAuthorizedUserDetailsResponse);
        viewModel.mAuthorizedUserResponse.observe(this, this::onAuthorizedUserResponse);
        viewModel.mDeleteAuthorizedUserResponse.observe(this, this::onDeleteAuthorizedUserResponse);
        viewBinding.btnSave.setOnClickListener(v -> updateAuthorizedUser());
        viewBinding.btnDelete.setOnClickListener(v -> deleteAuthorizedUser());
    }

    @Override
    protected void initData() {
        viewModel.getAuthorizedUserDetails(userId);
    }

    private void updateAuthorizedUser() {
        // Either failed check shows a toast and sends nothing.
        if (StringUtils.isEmpty(viewBinding.etxtRealName.getText().toString())) {
            toast("请输入姓名");
            return ;
        }

        if (adapter.getSelectList().size() <= 0) {
            toast("请至少选择一个角色");
            return ;
        }

        // Each selected role becomes one entry holding its roleId, its name as remark, and this
        // user's id.
        List<RequestUserRole> list = new ArrayList<>();
        for (int i=0;i<adapter.getSelectList().size();i++) {
            RequestUserRole role = new RequestUserRole();
            role.roleId = adapter.getSelectList().get(i).roleId;
            role.remark = adapter.getSelectList().get(i).roleName;
            role.userId = userId;
            list.add(role);
        }

        // Both modes send the same name and role list; only the ViewModel call differs.
        if (isUpdate) {
            viewModel.editAuthorizedUser(userId, viewBinding.etxtRealName.getText().toString(), list);
        } else {
            viewModel.reviewAuthorizedUser(userId, viewBinding.etxtRealName.getText().toString(), list);
        }
    }

    private void deleteAuthorizedUser() {
        // Nothing is deleted until the dialog's confirm action runs. The prompt uses the same
        // delete or reject wording as the button.
        MaterialUI.showMaterialDialog(
                MainActivity.getInstance(),
                "提示",
                "确认" + (isUpdate ? "删除" : "拒绝")+"该用户吗?",
                "确认",
                dialog -> {
                    viewModel.deleteAuthorizedUser(userId);
                    return null;
                },
                "取消",
                null);
    }

    /**
     * A null reply leaves the screen unchanged. The role table goes to the adapter, whose
     * selection later feeds updateAuthorizedUser.
     */
    private void onGetAuthorizedUserDetailsResponse(HttpResponse<AuthorizedUserDetails> response) {
        if (response == null) { return; }
        viewBinding.etxtRealName.setText(response.response.userTable.realName);
        viewBinding.txtMobile.setText(response.response.userTable.mobile);

        adapter.setList(response.response.roleTable);
    }
    private void onAuthorizedUserResponse(HttpResponse<String> response) {
        if (response == null) { return; }
        // In edit mode the result carries the row position and the on-screen name and phone, under
        // the keys UserManageAuthorizedFragment reads, so that one row can be patched. In review
        // mode the result has no data.
        if (isUpdate) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("name", viewBinding.etxtRealName.getText().toString());
            intent.putExtra("phone", viewBinding.txtMobile.getText().toString());
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_OK);
        }
        MainActivity.getInstance().prePage();
    }
    /**
     * A delete or reject reply sets a result without data, so the authorized list reloads instead
     * of patching a row.
     */
    private void onDeleteAuthorizedUserResponse(HttpResponse<String> response) {
        if (response == null) { return; }
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
