/*
 * Holds one settlement record of a project: ids, code, name, manager, amount, times and an int
 * returned flag.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class HKDetails implements Serializable
{
    public int setId;
    public int prjInfoId;
    public String prjCode;
    public String prjName;
    public String prjManager;
    public String setMoney;
    public String prjManagerCn;
    public String setTime;
    public String corpId;
    public String createTime;
    public int isReturned;

}
