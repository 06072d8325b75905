package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 *   安装备注
 */

public class AssembleDescription implements Serializable {
    /**
     *   工程工单内码
     */
    public int workOrderId ; //工程工单内码

    /**
     *   备注
     */
    public String remark ; //备注
}
