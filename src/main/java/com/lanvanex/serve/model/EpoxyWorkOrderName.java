/*
 * Holds one role id and role name pair as strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 描述：工单：筛选--所有人员名称列表
 */
public class EpoxyWorkOrderName implements Serializable {
    public String roleId;
    public String roleName;

}
