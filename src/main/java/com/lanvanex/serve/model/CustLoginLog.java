package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustLoginLog  implements Serializable {
    public int id;//	ID
    /**
     * companyId is text here, unlike the int companyId in CommCompany.
     */
    public String companyId;//	公司ID
    public String companyName;//	公司名称
    public String phone;//	电话
    public int loginCount;//	登录次数
    public String loginTime;//	登录时间

}
