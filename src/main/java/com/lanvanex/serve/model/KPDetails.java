package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 开票申请详情返回
 */
public class KPDetails implements Serializable {
    /*
    * 	"headId": "头id",
	"invCompany": "开票企业ID",
	"beginInvTime": "开票时间(开始)",
	"applyInvMoney": "申请开票金额",
	"status": "申请状态0,暂存 1,请求审批，2，审批成功，3，审批驳回",
	"createBy": "申请人id",
	"createTime": "申请人时间",
	"detailAtts": "{
                "detailId": "明细id",
	            "attchUsage": "使用类型",
	            "attchmentId": "文件id",
	            "filePath": "缩略图url",
	            "fileName": "源图url"
             }",
	"incRemark": "备注",
	"version": "版本号",
	"updateBy": "变更人id",
	"updateTime": "变更时间",
	"invoiceCode": " 发票号",
	"applyCode": " 申请单号",
	"actualMoney": " 实际开票金额"*/


    public int HeadId;
    /**
     * Only some of the sample keys are mapped. detailAtts, incRemark and version are ignored by
     * Gson.
     */
    public String invCompany;
    public String beginInvTime;
    public String applyInvMoney;
    public int status;
    public String createBy;
    public String createTime;
    public String applyTime;
    public String updateBy;
    public String updateTime;

    public String invoiceCode;
    public String applyCode;
    /**
     * Kept separate from applyInvMoney. Both stay strings as sent.
     */
    public String actualMoney;

}
