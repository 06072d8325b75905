/*
 * Wraps the one exeControl string returned for the permission check.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class IsSubmit implements Serializable {
    /*{
    "exeControl": "工程维护管理"
    }*/
    //勾选管理权限判断--工程维护管理

    public String exeControl;
}
