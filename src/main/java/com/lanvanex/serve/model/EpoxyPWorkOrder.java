package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * beginTime, endTime and createTime are Strings, and no date parsing happens in this class.
 */
public class EpoxyPWorkOrder implements Serializable {
    /**
     * A new instance has status 0, which the field comment below lists as invalid.
     */
    public int status;
    // [数据状态] -- 0 无效 1有效
    public String userId;
    // [用户主键ID] -- 创建WO人员ID
    public String userName;
    // [用户名称] -- 创建WO人员称呼
    public int planId;
    // [服务工作单ID] --PWO单id
    public String planCode;
    // [服务计划单号] --
    public String epPrjCode;
    // [服务编号] --
    public String epPrjName;
    // [服务名称] -- PWO标题
    public String searchString;
    // [搜索条件] -- 空
    public String proPlanFacilityName;
    // [核心设备型号] --
    public String epPrjTeamLeader;
    // [项目组长人员ID] --      PWO负责人
    public String epPrjTeamLeader_Cn;
    // [项目组长中文名] -- PWO负责人称呼
    public int epPrjId;
    // [服务ID] --
    public String beginTime;
    // [计划开始时间] --
    public String endTime;
    // [计划结束时间] --
    public int orderStatus;
    // [工作单状态] --
    public String shipName;
    // [船名] --
    public String proPlanContacts;
    // [本地设备地址] --
    public String createTime;
    // [创建时间] --
    public int planType;
    // [计划类型] --
}
