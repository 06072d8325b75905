/*
 * Wires a page's binding, view model and a result channel. onCreateView inflates the binding and
 * resolves the view model from the M type argument by reflection. onViewCreated then runs the init
 * hooks and marks the page loaded, and onDestroyView clears that mark. A result stored by
 * setResult survives recreation through the saved state and is delivered once, in onDestroy, to
 * the target fragment's onActivityResult. mHandler posts to the main thread and forwards to
 * handleMessage, and its queue is cleared on destroy.
 */
package com.lanvanex.baselib.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every page. The view comes from initViewBinding; the view model is the class given as
 * the type argument M, kept in this fragment's store, or in the activity's store when
 * isViewModelShareData() is true so that pages of one screen share it. Once the view exists,
 * initView, initListener and initData run in that order, and then the page counts as loaded.
 */
public abstract class BaseFragment<B extends ViewBinding, M extends ViewModel> extends Fragment {

    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();
    public B viewBinding;
    public M viewModel;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            BaseFragment.this.handleMessage(msg);
        }
    };
    private boolean isLoaded;
    /**
     * A result set with setResult is kept until this page closes, then handed to the target that
     * MainActivity.startFragment set with its request code.
     */
    private boolean hasResult;
    private int mResultCode;
    private Intent mResultData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a result set before the page was recreated, so that onDestroy of the new
        // instance can still deliver it.
        if (savedInstanceState != null) {
            hasResult = savedInstanceState.getBoolean("BaseFragment.hasResult");
            mResultCode = savedInstanceState.getInt("BaseFragment.resultCode");
            mResultData = savedInstanceState.getParcelable("BaseFragment.resultData");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("BaseFragment.hasResult", hasResult);
        outState.putInt("BaseFragment.resultCode", mResultCode);
        outState.putParcelable("BaseFragment.resultData", mResultData);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = initViewBinding(inflater, container);
        // Runs with each new view; ViewModelProvider returns the instance already in the store, so
        // its state outlives the view.
        viewModel = createViewModel();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
        isLoaded = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page on the back stack whose view was torn down reports false until its view is
        // rebuilt.
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        // Drops every pending message and callback so nothing reaches a destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        Fragment target = getTargetFragment();
        // During a configuration change this instance is replaced and the result travels in the
        // saved state, so delivering now would hand it over twice.
        boolean changing = getActivity() != null && getActivity().isChangingConfigurations();
        if (hasResult && target != null && !changing) {
            // Cleared before the call so the result is delivered only once.
            hasResult = false;
            target.onActivityResult(getTargetRequestCode(), mResultCode, mResultData);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private M createViewModel() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    // Runs from onCreateView, when the page is attached, so requireActivity has an
                    // activity to return. The activity's store lets sibling pages get the same
                    // instance.
                    ViewModelStoreOwner owner = isViewModelShareData() ? requireActivity() : this;
                    return new ViewModelProvider(owner).get((Class<M>) arg);
                }
            }
        }
        // With no concrete ViewModel argument anywhere in the hierarchy, viewModel stays null.
        return null;
    }

    protected abstract B initViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean isViewModelShareData() {
        return false;
    }

    protected void handleMessage(Message msg) {
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void toast(String msg) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Intent data) {
        // Only stores the result; nothing is sent until onDestroy, and a later call replaces an
        // earlier one.
        hasResult = true;
        mResultCode = resultCode;
        mResultData = data;
    }

    /**
     * The outermost fragment above the given one (itself when it has no parent), i.e. the page
     * MainActivity opened.
     */
    public BaseFragment<?, ?> getRootParentFragment(Fragment fragment) {
        while (fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }
        // Throws ClassCastException if the outermost fragment is not a BaseFragment.
        return (BaseFragment<?, ?>) fragment;
    }
}
