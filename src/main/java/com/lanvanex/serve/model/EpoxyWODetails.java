package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * status, workStatus and stepStatus are separate String fields, and nothing in this class keeps
 * them consistent.
 */
public class EpoxyWODetails implements Serializable {
    /**
     * epSurplus is an int that defaults to 0, the same value as zero days left, so an unset value
     * and zero look alike.
     */
    public int workId;
    //[工作数据模板主键ID]
    public String planCode;
    //[服务计划单号]
    public String shipName;
    //[船名]
    public String shipAddress;
    //[船厂地址]
    public String epPrjName;
    //[服务名称]
    public String epPrjCode;
    //[服务编号]
    public String stepCode;
    //[步骤编号]
    public String stepName;
    //[步骤名称]
    public String facilityName;
    //[设备名称]
    public String createTime;
    //[创建时间]
    public String userId;
    //[用户ID]
    public String status;
    //[状态]
    public int epPrjId;
    //[服务ID]
    public String remark;
    //[备注]
    public String epPrjTeamLeader;
    //[项目组长人员ID]
    public String createBy;
    //[创建人中文名]
    public String ownersName;
    //[物主]
    public String companySeller;
    //[设备供应商]
    public int epSurplus;
    //[剩余天数]
    public String beginTime;
    //[开始时间]
    public String epPrjTeamLeader_Cn;
    //[项目组长中文名]
    public String endTime;
    //[结束时间]
    public String jdUserName;
    //[接单人中文名]
    public String epPrjManager_Cn;
    //[项目经理中文名]
    public String materialName;
    //[物料名称]
    public String epPrjManager;
    //[项目经理人员ID]
    public int planId;
    //[服务计划单ID]
    public String jdUserid;
    //[接单人ID]
    public int planWorkId;
    //[工作计划单详细id]
    public String workStatus;
    //[状态]
    public String stepStatus;
    //[状态]

}
