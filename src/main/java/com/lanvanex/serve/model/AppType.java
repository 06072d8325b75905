/*
 * Holds one dictionary entry of type 0, and AppType0 groups a list of these under one type key.
 * Every field is a String, including seqNo and propertyValueId, which look numeric.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * type 为0的类型数据
 */

public class AppType implements Serializable {
    public String propertyValueId;
    public String typeCode;
    public String valueCode;
    public String valueName;
    public String valueName_EN;
    /**
     * Kept as text, so any comparison on it compares strings: "10" would order before "9".
     */
    public String seqNo;
    public String pvalueCode;
    public String corpCode;
    public String isSys;
    public String status;
    public String createBy;
    public String createTime;

    @Override
    public String toString() {
        // Quotes every field value. A null field prints as 'null' inside the quotes rather than as
        // an empty value.
        return "AppType{" +
                "propertyValueId='" + propertyValueId + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", valueCode='" + valueCode + '\'' +
                ", valueName='" + valueName + '\'' +
                ", valueName_EN='" + valueName_EN + '\'' +
                ", seqNo='" + seqNo + '\'' +
                ", pvalueCode='" + pvalueCode + '\'' +
                ", corpCode='" + corpCode + '\'' +
                ", isSys='" + isSys + '\'' +
                ", status='" + status + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
