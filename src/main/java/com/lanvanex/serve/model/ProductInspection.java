package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 收车验车
 */
public class ProductInspection  implements Serializable {

    /**
     * prjCheckRecId : 1
     * userId : 1
     * itemId : 1
     * itemName : 检查记录名称
     * isMust : 0
     * anyAttachment : 0
     * checkResult : 0
     * remark : 备注
     * projectInfoId : 0
     * status : 1
     */

    public int prjCheckRecId;
    public String userId;
    public int itemId;
    public String itemName;
    public int isMust;
    /**
     * isMust and anyAttachment are int flags; both read 0 when absent, which is also the sample
     * value.
     */
    public int anyAttachment;
    public int checkResult;
    public String remark;
    public int projectInfoId;
    public int status;
    /**
     * Stays null until assigned.
     */
    public List<ProductInspectionAttachment> fileInfos;
}
