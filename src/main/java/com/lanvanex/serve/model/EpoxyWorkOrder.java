/*
 * Describes one epoxy work order as a flat record: ids and numeric codes as ints, people, names,
 * times and the plan code as strings, plus a free-text search field.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 描述：工单
 */
public class EpoxyWorkOrder implements Serializable {

    public int workId;
    public int status;
    public String planUserId;
    public String userId;
    public String createTime;
    public int epPrjId;
    public int facId;
    /**
     * Stays at the int default of 0 unless set, which is none of the three listed business types.
     */
    public int isType;                  //泵业务类型(1,大泵;2,小泵;3,PL)
    public int orderStatus;
    public String createBy;
    public String facilityName;
    public int planId;
    public String planCode;             //工单编号
    public String shipName;             // 业主名单
    public String shipAddress;             // 地址
    public String epPrjName;            //项目名称
    public int facilityCount;           //设备数量
    public String planUserName;         // 项目经理名称
    public String companySeller;        // 所有归属
    public String beginTime;
    public String endTime;
    public int planStatus;
    public String planType;
    public String searchString;     //环氧工单列表--筛选项 搜索框


}
