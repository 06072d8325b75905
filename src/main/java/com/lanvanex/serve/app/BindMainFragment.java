/*
 * Base for fragments hosted in MainActivity that react to ViewController events posted by their
 * view model: toasts, the shared loading dialog, the pull-to-refresh spinner and load-more
 * completion. Events are observed on the view lifecycle and ignored while the fragment is hidden.
 * Whenever visibility changes, the view model ends its refresh and load state, and a fragment that
 * becomes visible closes any loading dialog it had shown and refreshes its title. Subclasses
 * provide updateTitle and may override getRefreshView and getLoadView to expose their own widgets.
 * Activity starts for a result are routed through the MainActivity instance.
 */
package com.lanvanex.serve.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.app.BaseFragment;
import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewController;

public abstract class BindMainFragment<B extends ViewBinding, M extends BaseViewModel> extends BaseFragment<B, M> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 重新启动 MainActivity 并结束当前实例
    private void protectApp() {
        LogsUtils.e("MainActivityL", "protectApp ------");
        Intent intent = new Intent(requireContext(), MainActivity.class);
        startActivity(intent);
        MainActivity.getInstance().finish();
    }

    /**
     * NEW_TASK with CLEAR_TASK clears the existing task and starts MainActivity as its new root;
     * NEW_TASK is also what lets a non-activity context start an activity.
     */
    public void restartApp(Context context) {

        Class mainClass;
        try {
            mainClass = Class.forName("com.lanvanex.serve.app.MainActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            mainClass = null;
        }
        Intent intent = new Intent(context, mainClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * The activity itself starts the request, so the result comes back to MainActivity's
     * onActivityResult rather than to this fragment.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        MainActivity.getInstance().startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        MainActivity.getInstance().startActivityForResult(intent, requestCode, options);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is updated before the view is inflated, each time the view is created.
        updateTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        viewModel.mViewControllerObserver.observe(getViewLifecycleOwner(), controller -> {
            onViewRefresh(controller);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refresh and load state is ended on both hide and show, so neither spinner stays active
        // across a switch between fragments.
        viewModel.refreshComplete();
        viewModel.loadComplete();

        if (!hidden) {
            // The loading dialog is a shared instance, so one left open by this fragment is closed
            // when it is shown again, and the flag is then resynced.
            if (viewModel.isShowLoad) {
                LoadingFragment.getInstance().dismiss();
                replaceLoadStatus();
            }
            updateTitle();
        }
    }

    protected void replaceLoadStatus() {
        // Copies the real state of the shared dialog into the view model rather than assuming that
        // the show or dismiss call succeeded.
        viewModel.isShowLoad = LoadingFragment.getInstance().isShowLoad();
        LogsUtils.e(TAG, "viewModel.isShowLoad :" + viewModel.isShowLoad);
    }

    protected void onViewRefresh(ViewController controller) {
        // A hidden fragment drops every event, so it cannot toast or open the shared loading
        // dialog over the visible fragment.
        if (isHidden()) {
            return;
        }
        switch (controller.getViewActionType()) {
            case TOAST:
                toast(controller.getMsg());
                break;
            case LOAD_SHOW:
                if (!viewModel.isShowLoad) {
                    LoadingFragment.getInstance().show(getChildFragmentManager());
                    replaceLoadStatus();
                }
                break;
            case LOAD_DISMISS:
                if (viewModel.isShowLoad) {
                    LoadingFragment.getInstance().dismiss();
                    replaceLoadStatus();
                }
                break;
            case REFRESH_COMPLETE:
                // The default getRefreshView returns null, so this event has no effect unless a
                // subclass exposes its layout.
                if (getRefreshView() != null && getRefreshView().isRefreshing()) {
                    getRefreshView().setRefreshing(false);
                }
                break;
            case LOADING_COMPLETE:
                if (getLoadView() != null) {
                    getLoadView().loadComplete();
                }
                break;
            case LOADING_END:
                if (getLoadView() != null) {
                    // LOADING_END turns off load-more on the list, so no further pages are
                    // requested.
                    getLoadView().setLoadingMoreEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取显示刷新动画的布局
     */
    @Nullable
    protected SwipeRefreshLayout getRefreshView() {
        return null;
    }

    /**
     * 获取显示加载动画的数据列表布局
     */
    @Nullable
    protected CustomRecyclerView getLoadView() {
        return null;
    }

    protected abstract void updateTitle();

    /**
     * 出栈之前处理事件
     */
    protected void popBackStackBefore() {
    }

}
