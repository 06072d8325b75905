/*
 * Holds one material assigned to a project. It keeps the link record's ids, description, planned
 * quantity, unit price and audit fields, followed by the material's own data. Quantities and
 * prices are strings, so they must be parsed before any arithmetic.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

//工程项目--物资功能
public class Material implements Serializable {

    /**
     * corpId
     * materialPrjId
     * prjInfoId
     * materialId
     * materialDesc
     * planQuantity
     * unitPrice
     * createBy
     * createTime
     * updateBy
     * updateTime
     */

    public String corpId;
    public int materialPrjId;
    public int prjInfoId;
    public int materialId;
    public String materialDesc;
    public String planQuantity;
    public String unitPrice;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;

    public String materialName;
    public String materialType;
    public String materialSpec;
    public String materialBrand;
    public String materialUnit;
    public String status;
    public String photoUrl;
    public String refPrice;

}
