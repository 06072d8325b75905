package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustomerCompany  implements Serializable {
    public int companyId;//	公司代码
    public String companyName;//	公司名称
    public String base;//	地域
    public String bizType;//	业务类型
    public String companyNameEn;//	英文名称
    public String forShort;//	简称
    public int status;//	状态
    /**
     * Per the notes, createBy and createTime hold the customer contact and the contact time.
     */
    public String createBy;//	客户联系人
    public String createTime;//	客户联系时间
    public String comAddress;//	地址
    public String updateBy;//	更新人
    public String updateTime;//	更新时间

}
