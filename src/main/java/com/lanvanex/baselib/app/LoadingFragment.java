/*
 * Keeps one progress dialog in a static slot. show marks it showing and displays it under the tag
 * LoadingFragment, and dismiss or any other dismissal frees the slot through release. A fragment
 * restored after recreation puts itself back in the slot as showing, so getInstance keeps
 * returning the dialog on screen.
 */
package com.lanvanex.baselib.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The one loading dialog of the app, shared by all pages through getInstance(). After a dismiss
 * the next getInstance() hands out a fresh dialog, so it can be shown in another page's
 * FragmentManager while the old one is still being removed.
 */
public class LoadingFragment extends DialogFragment {

    private static LoadingFragment mInstance;
    private boolean isShowLoad;

    public static LoadingFragment getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingFragment();
        }
        return mInstance;
    }

    public boolean isShowLoad() {
        return isShowLoad;
    }

    public void show(FragmentManager manager) {
        // Repeated calls while showing are ignored, so overlapping requests add no second dialog.
        if (isShowLoad) return;
        isShowLoad = true;
        // The back key and outside taps cannot close it; only dismiss does.
        setCancelable(false);
        show(manager, "LoadingFragment");
    }

    @Override
    public void dismiss() {
        if (!isShowLoad) return;
        release();
        // Uses the state-loss variant so a dismiss after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers dismissals that do not go through dismiss().
        release();
    }

    private void release() {
        isShowLoad = false;
        // A late callback from an older dialog leaves the newer instance in the slot.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isShowLoad = true;
            mInstance = this;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }
}
