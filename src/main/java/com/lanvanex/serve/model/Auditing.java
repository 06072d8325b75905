package com.lanvanex.serve.model;

import java.io.Serializable;

public class Auditing  implements Serializable {
    public String projectNo;//	存在关联代号的编号
    public int corpId;//	企业内码
    /**
     * status, payType and currencyType are int codes; the matching *Name fields hold their display
     * text.
     */
    public int status;//	流程状态
    public int payType;//	付款方式
    public int currencyType;//	币种
    public String flowCode;//	审批流程代号
    public String bizNo;//	单据编号
    public String remark;//	备注（审批意见等-取决于流程
    /**
     * totalAmount is text, not a number, so any arithmetic must parse it first.
     */
    public String totalAmount;//	总金额
    public String createBy;//	创建人ID
    public String createTime;//	创建时间
    public String updateBy;//	更新人ID
    public String updateTime;//	更新时间
    public String flowName;//	流程名称
    public String statusName;//	审批状态
    public String payTypeName;//	付款方式中文描述
    public String currencyTypeName;//	币种描述
    public String createByName;//	创建者名称
    public String shortFlowName;//	简写流程名称
    public String feeTypeNames;//	费用类型名称
    public String updateByName;//	Update by name

}
