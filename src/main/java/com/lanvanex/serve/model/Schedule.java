/*
 * One project's delivery date, contacts, posted content and image, used as a schedule entry.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class Schedule implements Serializable {

    //查询所有项目交货时间和联系人信息【根据userId】

    public int prjInfoId;
    /**
     项目编号
     */
    public String prjCode;
    public String prjName;
    /**
     项目联系人
     */
    public String prjContacts;
    /**
     交货日期[用户选择]
     */
    public String planDeliverTime;
    /**
     发布内容
     */
    public String proDesc;
    public String prjImg;
}
