package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 联系人
 */
public class PrjContacts implements Serializable {
    /**
     * contactsId : 1
     * prjCode : string
     * corpName : string
     * department : string
     * contactBy : string
     * contactTel : string
     * contactType : string
     * isSign : true
     * status : 1
     * createBy : 1
     * createTime : string
     * updateBy : string
     * updateTime : string
     */

    public int contactsId;
    public String prjCode;
    public String corpName;
    public String department;
    public String contactBy;
    public String contactTel;
    public String contactType;
    /**
     * Held as a String although the sample shows true, so compare text rather than a boolean.
     */
    public String isSign;
    public int status;
    /**
     * createBy is text even though the sample sends 1.
     */
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
}
