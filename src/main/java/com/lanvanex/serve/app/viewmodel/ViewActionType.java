package com.lanvanex.serve.app.viewmodel;

/**
 * Actions BaseViewModel posts to its observer; it never posts NONE itself.
 */
public enum ViewActionType {
    /**
     * 默认
     */
    NONE,
    /**
     * Toast
     */
    TOAST,
    /**
     * 加载框
     */
    LOAD_SHOW,
    /**
     * 关闭加载框
     */
    LOAD_DISMISS,
    /**
     * 刷新完成
     */
    REFRESH_COMPLETE,
    /**
     * 加载完成
     */
    LOADING_COMPLETE,
    /**
     * 全都加载完成
     */
    LOADING_END
}
