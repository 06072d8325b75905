package com.lanvanex.serve.model;

//客户公司的交互数据
public class ContactCompanyInfo {
    /**
     * $id starts as an empty string, not null, unlike the other String fields here.
     */
    public String $id = "";
    public String bizType;//销售类型
    public String companyBase;//地区
    public String companyId;//公司id
    public String companyName;//公司名称
    public int companySource;
    public String contactsAccountNumber;//联系人帐号
    public String contactsName;//联系人姓名
    public String crmCorpName;//crm公司名称
    public String customerNameEn;//英文名称
    public int isFocus;//是否是重要联系人
    public String webSite;//网站
}
