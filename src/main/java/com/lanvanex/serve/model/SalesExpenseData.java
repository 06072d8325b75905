/*
 * One expense approval flow: flow identity and status, currency, payment type, creator, project
 * and department. It also holds the approval steps, the invoice lines and a total.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class SalesExpenseData implements Serializable {
    public String flowName;//流程名字
    public String shortFlowName;
    public String flowCode;
    public int status;
    public String statusName;
    public String approvingStepCode;
    public String updateTime;
    public String remark;
    public String projectNo;//项目编号
    public int corpId;
    public String createBy;
    public String createByHeardPortrait;
    public String createByName;
    public String createTime;
    public String updateBy;
    public String prjName;
    public int payType;
    public String payTypeName;
    public int currencyType;//币种编号
    public String currencyTypeName;//币种名字
    public String deptName;//部门名字
    public String bizNo;//单号
    public String descriptionMatters;//事情说明

 public List<ApprovalProcess> steps;

 public List<InvoiceDetails> details;
    /**
     * The total is text, and nothing here derives it from details.
     */
    public String totalAmount;
    public String prjManagerName;


}
