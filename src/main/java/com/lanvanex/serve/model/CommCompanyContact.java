package com.lanvanex.serve.model;

import java.io.Serializable;

public class CommCompanyContact  implements Serializable {
    public String corpName;//	员工中文名称 **
    public int corpId;//	员工企业标识 **
    public int crmCorpID;//	母公司代码
    public String companyName;//	客户公司名称 ** 所在公司
    public String companyNameEn;//	英文名称
    public int companyId;//	客户公司内码 ** 所在公司代号
    public String base;//	地域
    public String bizType;//	业务类型 （数据字典
    public String realName;//	昵称
    public int sharedScope;//	共享范围 **
    public String recordId;//	边：修改（空：新增
    public String customerName;//	联系人姓名 **
    public String department;//	部门
    public String position;//	职位
    public String contactWay;//	联系方式 **
    public String phone;//	电话**
    public String loginNum;//	登录次数 多少次
    public String createBy;//	创建者名称
    public String createByCn;//	创建者代号
    public String createTime;//	创建时间
    /**
     * Per its note, createByList holds several ids joined by commas in one string.
     */
    public String createByList;//	负责人列表id,号分割
    public String email;//	电子邮箱
    public String address;//	联系人地址
    public String sex;//	性别 M - 男 F - 女 `
    public String customerFstChar;
    public String searchString;//	员工中文名称 **
    public String heardPortrait;//	头像URL 所在公司logo
    public int customerId;//	联系人 **
    public String comAddress;//	地址 **
    public String mobilePhone;//	手机号 **
    public String firstLetter;//	首字母
    public String isSign;//	是否签约
    public String photoUrl;//	照片
    public int extraId;//	关系内码

    /**
     * Sets only the fields a contact list row shows; every other field keeps its default of null
     * or 0.
     */
    public CommCompanyContact(String companyName, int customerId, String customerName, String mobilePhone, String department) {
        this.companyName = companyName;
        this.customerId = customerId;
        this.customerName = customerName;
        this.mobilePhone = mobilePhone;
        this.department = department;
    }
    public CommCompanyContact() {

    }

    /**
     * The only setter in the class; every other field is assigned directly.
     */
    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Prints only corpName, customerId, customerName, mobilePhone and department, so fields such
     * as companyId and phone never appear in logs.
     */
    @Override
    public String toString() {
        return "CommCompanyContact{" +
                "corpName='" + corpName + '\'' +
                ", customerId=" + customerId +
                ", customerName='" + customerName + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", department='" + department + '\'' +
                '}';
    }
}
