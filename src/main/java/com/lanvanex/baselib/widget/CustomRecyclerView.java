/*
 * Watches the scroll state for the end of the list. Once scrolling settles at the bottom,
 * onScrollStateChanged sets mLoading and calls the listener. mLoading then blocks further calls
 * until the owner ends the load with loadComplete or setLoadingMoreEnabled.
 */
package com.lanvanex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with load-more: when the list stops at its bottom while loading more is enabled,
 * the listener is told once, until loadComplete() or setLoadingMoreEnabled(..) ends that load.
 */
public class CustomRecyclerView extends RecyclerView {
    private OnLoadingListener mOnLoadingListener;
    private boolean mLoadingMoreEnabled = true;
    private boolean mLoading;

    public interface OnLoadingListener {
        void onLoading();
    }

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        mOnLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        // Also clears a pending load, so turning the feature off and on again allows a new
        // request.
        mLoading = false;
    }

    public void loadComplete() {
        mLoading = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadingMoreEnabled && !mLoading && mOnLoadingListener != null
                && getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1)) {
            mLoading = true;
            mOnLoadingListener.onLoading();
        }
    }
}
