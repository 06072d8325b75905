/*
 * Serializable detail of one sales lead: ship and shipyard, material, expected amount, year and
 * quarter, competitor and contact status, remark and audit strings. It also holds int ids for the
 * company, project and sale, and an int status.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpSalesLeadsDetails implements Serializable {

    public int corpId;
    public String createTime;
    public String shipType;
    public String remark;
    public String expectQuarter;
    public int status;
    public String shipyardName;
    public String shipNumber;
    public String updateBy;
    public String materialName;
    public String createBy;
    public String expectAmount;
    public String expectYear;
    public int epPrjId;
    public String updateTime;
    //竞争厂家
    public String competitor;
    //联系方式
    public String contantStatus;
    public int saleId;

}
