package com.lanvanex.serve.model;

import java.io.Serializable;

public class AuthorizedUser  implements Serializable {
    public String userName;//	用户代号
    public int corpId;//	企业内码
    public int status;//	状态
    public String heardPortrait;//	头像URL
    public String statusCn;
    public String firstLetter;//	名称首字母
    public String realName;//	昵称
    public String analogueFunction;//	模拟功能
    public String roleNames;//	角色名
    /**
     * userId is a String here while corpId is an int, so compare each by its own type.
     */
    public String userId;//	用户内码
    public String mobile;//		用户电话号

}
