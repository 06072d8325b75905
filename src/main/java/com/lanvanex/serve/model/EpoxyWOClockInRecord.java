package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * countTime is a float, so hour totals can carry rounding; for example, 0.1f is not exact.
 */
public class EpoxyWOClockInRecord implements Serializable {

    public int workDetId;
    //[数据采集主键ID]
    public String planWorkId;
    //[主键ID]
    public String stepName;
    //[节点名称]
    public float countTime;
    //[工时]
    public int status;
    //[状态] 1正常 0删除
    public String createBy;
    //[创建人主键ID]
    public String createTime;
    //[创建时间]
    public String remark;
    //[备注]
    public String stepCode;

}
