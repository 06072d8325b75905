package com.lanvanex.serve.model;

//联系人资料
public class ContactUserInfo {
    public String accountNumber = "";//帐号
    public String name;//昵称
    public String phone;//电话
    /**
     * The source codes are 5, 10 and 20, and the field reads 0 until set.
     */
    public int source;//来源 5、对接 10、自建 20、全部
    public int sex;  //性别
    public String companyName;//公司名称
    public String headUrl;//图片
    public String remark;//备注
    public String crmCorpName;//crm来源公司
    public String customerName;//来源交互名称
    public String contactUserId ="";//联系人id
}
