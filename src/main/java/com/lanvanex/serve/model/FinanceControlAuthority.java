/*
 * Holds one function permission entry: code, name and the user's property value.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 工程财务控制 权限管理
 */
public class FinanceControlAuthority implements Serializable {
    /*
    funCode
    myProperty 00
     */
    public String funCode;
    public String funName;
    public String myProperty;

}
