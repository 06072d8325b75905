/*
 * Gives view models one reusable ViewController that each helper updates and posts through
 * mViewControllerObserver, so an observing screen reacts to its action type. Every call sends the
 * same object, so observers must read it at once; a later call overwrites it in place.
 */
package com.lanvanex.serve.app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvanex.baselib.utils.StringUtils;

public class BaseViewModel extends ViewModel {
    
    /**
     * msg is set only by toast and never cleared, so after toast("Saved") then showLoad() the
     * posted controller still reports msg "Saved".
     */
    private final ViewController mViewController = new ViewController();
    public MutableLiveData<ViewController> mViewControllerObserver = new MutableLiveData<>();
    /**
     * Not read or written by any method of this class.
     */
    public boolean isShowLoad;
    
    public void toast(String msg) {
        // Null or empty messages post nothing and leave the controller unchanged.
        if (StringUtils.isEmpty(msg)) return;
    
        mViewController.setViewActionType(ViewActionType.TOAST);
        mViewController.setMsg(msg);
        // LiveData.setValue must run on the main thread; calling any of these helpers from a
        // background thread throws.
        mViewControllerObserver.setValue(mViewController);
    }
    
    public void showLoad() {
        mViewController.setViewActionType(ViewActionType.LOAD_SHOW);
        mViewControllerObserver.setValue(mViewController);
    }
    
    public void dismissLoad() {
        mViewController.setViewActionType(ViewActionType.LOAD_DISMISS);
        mViewControllerObserver.setValue(mViewController);
    }
    
    public void loadComplete() {
        mViewController.setViewActionType(ViewActionType.LOADING_COMPLETE);
        mViewControllerObserver.setValue(mViewController);
    }
    
    public void refreshComplete() {
        mViewController.setViewActionType(ViewActionType.REFRESH_COMPLETE);
        mViewControllerObserver.setValue(mViewController);
    }
    
    public void loadEnd() {
        mViewController.setViewActionType(ViewActionType.LOADING_END);
        mViewControllerObserver.setValue(mViewController);
    }
}
