package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustomerReferral  implements Serializable {
    public String userName;//	客户名称
    public String cusPhone;//	客户电话
    public String regTime;//	注册时间
    /**
     * regMonth is stored apart from regTime, both as text, and nothing keeps them consistent.
     */
    public String regMonth;//	注册月份
    public String dockTime;//	对接时间
    public String inviterUserId;//	邀请人代码
    public String inviterName;//	邀请人名称
    public String userID;//	客户代码
    public String orgName;//	公司名称

}
