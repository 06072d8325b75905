package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustGroupDetail  implements Serializable {
    public int id;//	ID
    public String cusGroup;//	客户分组代码
    public String cusGroupName;//	客户分组名称
    /**
     * groupId is the int ID of the group, while cusGroup is its text code.
     */
    public int groupId;//	客户分组ID
    public String cusCorpName;//	客户公司名称
    public String cusName;//	姓名
    public String cusPhone;//	电话
    public String dockTime;//	对接日期
    public String avatar;//	头像
    public int activeMonth;//	月活跃用户数
    public int activeTotal;//	总活跃用户数

}
