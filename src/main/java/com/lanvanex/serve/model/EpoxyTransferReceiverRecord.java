/*
 * Serializable record of a work-order detail handed to a receiver: int detail and plan ids, the
 * receiver's id and name, a remark, and string status and audit fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyTransferReceiverRecord implements Serializable {
    public int orderDetId;
    // [工作单明细ID] --
    public int planId;
    // [计划单ID] --
    public String userId;
    // [接单人主键ID] --
    public String userName;
    // [接单人称呼] --
    public String remark;
    // [备注] --
    public String status;
    // [状态] --
    public String createBy;
    // [创建人名称] --
    public String createTime;
    // [创建时间] --
    public String updateTime;
    // [更新时间] --
    public String updateBy;
    // [更新人名称] --
}
