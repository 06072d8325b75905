package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustGroup  implements Serializable {
    public int id;//	ID
    public String cusGroup;//	客户分组代码
    public String cusGroupName;//	客户分组名称
    public int seqNo;//	序号
    public int count;//	客户数量
    public int onlineCount;//	在线数量
    /**
     * activeTotal and activeMonth are separate counts; the times are kept as text.
     */
    public int activeTotal;//	总活跃用户数
    public int activeMonth;//	月活跃用户数
    public String createTime;//	创建时间
    public String updateTime;//	更新时间

}
