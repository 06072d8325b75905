package com.lanvanex.serve.model;

import java.io.Serializable;

public class HKList implements Serializable {
    /**
     * setId
     * prjInfoId
     * prjCode
     * prjName
     * prjManager
     * setMoney
     * prjManagerCn
     * setTime
     * corpId
     * createTime
     * isReturned
     */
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
    /**
     * Same fields and types as HKDetails. A change to one class does not carry over to the other.
     */
    public int isReturned;
}
