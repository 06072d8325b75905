/*
 * Mutable message from a view model to a screen, carrying an action type plus an optional text
 * that the toast action fills in.
 */
package com.lanvanex.serve.app.viewmodel;

public class ViewController {
    private ViewActionType mViewActionType;
    private String msg;
    
    /**
     * Leaves the type null, not NONE, so readers must handle a null type.
     */
    public ViewController() {
    }
    
    public ViewController(ViewActionType viewActionType) {
        mViewActionType = viewActionType;
    }
    
    public ViewController(ViewActionType viewActionType, String msg) {
        this.mViewActionType = viewActionType;
        this.msg = msg;
    }
    
    /**
     * Returns the type stored by setViewActionType.
     */
    public ViewActionType getViewActionType() {
        return mViewActionType;
    }
    
    public String getMsg() {
        return msg;
    }
    
    public void setViewActionType(ViewActionType mViewActionType) {
        this.mViewActionType = mViewActionType;
    }
    
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
