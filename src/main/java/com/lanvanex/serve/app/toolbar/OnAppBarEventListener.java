/*
 * Callbacks for app bar taps; left and back handlers return a boolean.
 */
package com.lanvanex.serve.app.toolbar;

/**
 * AppBar 事件 Listener
 */
public interface OnAppBarEventListener {
    
    void onTxtRightClick();
    
    void onBtnRightClick();
    
    boolean onBtnLeftClick();
    
    boolean onBackClick();
}
