package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * Flags such as isData and status are Strings, so compare them with equals rather than ==, for
 * example "1".equals(status).
 */
public class EpoxyStepName implements Serializable {

    public String stepId;
    //[主键ID]
    public String planId;
    //[服务联系人主键ID]
    public String stepCode;
    //[步骤编号]
    public String stepName;
    //[步骤名称]
    /*  0 不是步骤1 是*/
    public String isData;
    //[是否需要数据采集01]
    public String detailCount;
    //[操作时长]
    public String isClock;

    public String status;
    //[状态] 1正常 0删除
    public String createBy;
    //[创建人主键ID]
    public String createTime;
    //[创建时间]
    public String updateBy;
    //[修改人主键ID]
    public String updateTime;


}
