/*
 * Holds one delivery contact of a project: the contact type code, the contact's company,
 * department and phone, and the create and update audit fields. Unlike the Serializable models
 * around it, this class does not implement Serializable.
 */
package com.lanvanex.serve.model;

/**
 * 工程交付联系人
 */
public class DeliveryPsnBean {
    public int contactsId ; //工程联系人ID

    public int status;//状态
    public String prjCode ; //工程号
    public String contactBy ; //工程联系人
    /**
     * Stored as a String, so the codes 10 to 40 compare as text rather than as numbers.
     */
    public String contactType ; //类别  10、客户  20、发货 30、紧急联系 40、其他
    public String corpName ; //联系人公司
    public String department ; //联系人部门
    public String contactTel ; //联系方式
    public String createBy ; //创建者
    public String createTime ; //创建时间
    public String updateBy ; //更新者
    public String updateTime ; //更新时间

    @Override
    public String toString() {
        // Prints the int fields contactsId and status inside quotes, so 5 shows as '5'. status
        // appears after contactTel rather than in declaration order.
        return "DeliveryPsnBean{" +
                "contactsId='" + contactsId + '\'' +
                ", prjCode='" + prjCode + '\'' +
                ", contactBy='" + contactBy + '\'' +
                ", contactType='" + contactType + '\'' +
                ", corpName='" + corpName + '\'' +
                ", department='" + department + '\'' +
                ", contactTel='" + contactTel + '\'' +
                ", status='" + status + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
