/*
 * Serializable record of one person's confirmation on a plan and a project: who confirms, their
 * name, times, remark and creator, with int type, status and ids.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyPWOContactPeople implements Serializable {

    public String confirmBy;
    public String confirm_CN;
    public int planId;
    public String createTime;
    public String confirmTime;
    public String remark;
    public String createBy;
    public int intType;
    public int status;
    public int epPrjId;

    @Override
    public String toString() {
        return "EpoxyPWOContactPeople{" +
                "confirmBy='" + confirmBy + '\'' +
                ", confirm_CN='" + confirm_CN + '\'' +
                '}';
    }
}
