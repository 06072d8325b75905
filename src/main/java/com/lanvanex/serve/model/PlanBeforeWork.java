package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 作前检查数据类型模型
 */
public class PlanBeforeWork implements Serializable {
    /**
     * corpCode : 123
     * valueCode : 0
     * typeCode : 0
     * valueName : 部件到达场地状态
     * valueName_EN : Parts reached field state
     * seqNo : 0
     * status : 1
     * isSys : 1
     * createBy : string
     * createTime : 2018-05-07T10:07:26.8512966+08:00
     * updateBy : string
     * updateTime : 2018-05-07T10:07:26.8512966+08:00
     * propertyValueId : 8
     * pvalueCode :
     */

    public String corpCode;
    /**
     * The codes are Strings even when numeric, like "0" in the sample.
     */
    public String valueCode;
    public String typeCode;
    public String valueName;
    /**
     * In the sample, this holds English text for the same entry as valueName.
     */
    public String valueName_EN;
    public int seqNo;
    public int status;
    public String isSys;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int propertyValueId;
    public String pvalueCode;
}
