/*
 * Supplies empty defaults for every OnAppBarEventListener callback, so subclasses override only
 * the taps they handle; both boolean handlers return false.
 */
package com.lanvanex.serve.app.toolbar;

/**
 * AppBar Implementation for interface method
 */
public abstract class AppBarEventManager implements OnAppBarEventListener {
    
    @Override
    public void onTxtRightClick() {}
    
    @Override
    public void onBtnRightClick() {}
    
    @Override
    public boolean onBtnLeftClick() {return false;}
    
    @Override
    public boolean onBackClick() {return false;}
}
