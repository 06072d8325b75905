package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 开票申请list数据
 */
public class KPList implements Serializable {
    /**
     * 	"headId": "头id",
     * 	"invCompany": "开票企业ID",
     * 	"applyInvMoney": "申请开票金额",
     * 	"status": "申请状态0,暂存 1,请求审批，2，审批成功，3，审批驳回",
     * 	"createBy": "申请人id",
     * 	"createTime": "申请时间",
     *
     * 	"invCompany": "414000",
     * 	"applyInvMoney": 1,
     * 	 status": 0,
     * 	"createBy": "申请人id",
     * 	"createTime": "2019-01-23 14:22:47"
     */

    public int headId;
    /**
     * prjCode and applyCode are keys beyond those listed in the sample.
     */
    public String prjCode;
    public String invCompany;
    /**
     * The sample sends applyInvMoney as the number 1. Gson still reads it into this String as the
     * text "1".
     */
    public String applyInvMoney;
    public int status;
    public String createBy;
    public String createTime;
    public String applyCode;
}
