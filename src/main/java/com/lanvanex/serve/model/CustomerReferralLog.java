package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustomerReferralLog  implements Serializable {
    public String userName;//	客户名称
    public String loginDay;//	登录日期
    public String loginMonth;//	登录月份
    /**
     * loginNum is an int count, while loginDay and loginMonth are text.
     */
    public int loginNum;//	登录次数
    public String inviterUserId;//	邀请人代码
    public String inviterName;//	邀请人名称
    public String userID;//	客户代码
    public String orgName;//	公司名称

}
