package com.lanvanex.serve.constants;

/**
 * 账号状态
 */
public class AccountStatus {
    /**
     * 信息不全
     */
    public static final String INCOMPLETE_INFORMATION = "0";
    /**
     * 待激活
     */
    public static final String TO_BE_ACTIVATE = "1";

    /**
     * 待确认
     */
    public static final String TO_BE_CONFIRMED = "2";
    /**
     * 激活
     */
    public static final String ACTIVATED = "3";
    /**
     * 注销
     */
    public static final String LOGOUT = "4";
    /**
     * 锁定
     */
    public static final String LOCK = "5";
}
