/*
 * Hosts the pending and authorized user lists as two child fragments in one container, and
 * switches between them with a radio group by hiding both and then showing the chosen one. This
 * fragment requests the first page of both lists. From each reply it reads only response.count to
 * label its tabs, while the children observe the same LiveData fields for the rows. Activity
 * results are passed down to both children.
 */
package com.lanvanex.serve.fragment.supply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentUserManageBinding;
import com.lanvanex.serve.model.AuthorizedUser;
import com.lanvanex.serve.viewmodel.UserManageViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * <p>名称：UserManageFragment </p>
 * <p>描述: 用户管理 </p>
 */
public class UserManageFragment
        extends BindMainFragment<FragmentUserManageBinding, UserManageViewModel> {

    /**
     * Created in onCreate and afterwards only hidden or shown, so switching tabs keeps each list's
     * rows and page.
     */
    private UserManageAuthorizedFragment   mUserManageAuthorizedFragment;
    private UserManageUnauthorizedFragment mUserManageUnauthorizedFragment;

    public UserManageFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserManageUnauthorizedFragment = new UserManageUnauthorizedFragment();
        mUserManageAuthorizedFragment = new UserManageAuthorizedFragment();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("用户管理")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    // The left button and back both set RESULT_OK for whichever screen opened this
                    // one.
                    @Override public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }
                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override public void onBtnRightClick() { }
                    @Override public void onTxtRightClick() { }
                })
                .show();
    }

    @Override
    protected FragmentUserManageBinding initViewBinding(
            LayoutInflater inflater,
            ViewGroup container) {
        return FragmentUserManageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The children must be added before the first showFragment, which only toggles visibility.
        // The pending tab is shown first.
        initFragments();
        showFragment(mUserManageUnauthorizedFragment);
    }

    @Override
    protected void initListener() {
        viewModel.mGetUnauthorizedListResponse.observe(this, this::onGetUnauthorizedListResponse);
        viewModel.mGetAuthorizedListResponse.observe(this, this::onGetAuthorizedListResponse);
        // Only the two known ids switch tabs; any other checked id leaves the current tab in
        // place.
        viewBinding.rdgUserManage.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rdoAuthorized) {
                showFragment(mUserManageAuthorizedFragment);
            } else if (checkedId == R.id.rdoUnauthorized) {
                showFragment(mUserManageUnauthorizedFragment);
            }
        });
    }

    @Override
    protected void initData() {
        // The children's initData is empty, so these two calls supply each tab's first page and
        // the counts in the tab labels.
        viewModel.getUnauthorizedList(1);
        viewModel.getAuthorizedList(1);
    }

    @Override
    protected boolean isViewModelShareData() {
        return true;
    }

    private void onGetUnauthorizedListResponse(HttpResponse<AuthorizedUser> response) {
        if (response == null) { return; }
        // The label shows the total count from the reply, not the number of rows loaded.
        viewBinding.rdoUnauthorized.setText(("待认证 (" + response.count + ")"));
    }
    private void onGetAuthorizedListResponse(HttpResponse<AuthorizedUser> response) {
        if (response == null) { return; }
        viewBinding.rdoAuthorized.setText(("已认证 (" + response.count + ")"));
    }

    /**
     * Both children go into the same container, and later switches use only hide and show, so
     * neither is re-created. The method does nothing when this fragment is not attached.
     * commitAllowingStateLoss lets the commit proceed after state has been saved, at the risk of
     * the change being lost on restore.
     */
    private void initFragments() {
        if (!isAdded()) return;
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.containerView, mUserManageUnauthorizedFragment)
                .add(R.id.containerView, mUserManageAuthorizedFragment)
                .commitAllowingStateLoss();
    }

    private void hideFragments() {
        if (!isAdded()) return;
        getChildFragmentManager()
                .beginTransaction()
                .hide(mUserManageUnauthorizedFragment)
                .hide(mUserManageAuthorizedFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Hides both children, then hides the soft keyboard using the main window's token, then shows
     * the requested child in a separate transaction.
     */
    private void showFragment(Fragment fragment) {
        hideFragments();

        final InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(MainActivity.getInstance().getWindow().getDecorView().getWindowToken(), 0);
        if (!isAdded()) return;
        getChildFragmentManager().beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to both children. Each acts only on its own request code:
        // REFRESH_REQUEST_CODE for pending and 321 for authorized.
        mUserManageUnauthorizedFragment.onActivityResult(requestCode, resultCode, data);
        mUserManageAuthorizedFragment.onActivityResult(requestCode, resultCode, data);
    }
}
