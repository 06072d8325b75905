/*
 * Gives activities a fixed startup order. onCreate inflates the binding via initViewBinding,
 * installs its root as the content view, then runs initView, initData and initListener, so each of
 * those can already use viewBinding.
 */
package com.lanvanex.baselib.app;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's activities: the content view comes from initViewBinding, then initView,
 * initData and initListener run in that order within onCreate.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public B viewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = initViewBinding();
        setContentView(viewBinding.getRoot());
        initView();
        initData();
        initListener();
    }

    protected abstract B initViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    public void toast(String msg) {
        // Uses the activity itself as the toast's context, so no null check is needed as in
        // BaseFragment.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
