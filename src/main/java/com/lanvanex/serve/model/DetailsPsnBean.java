/*
 * Holds one user's profile, combining the user's own fields with role names taken from the base
 * user record and a login count taken from the login log.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class DetailsPsnBean implements Serializable {
    public String userId;//用户内码
    public String userName;//用户号
    public String realName;//用户名称
    public String mobile;//用户电话
    public String lastChange;//用户更新时间
    public String lastLoginDate;//用户更新登录时间
    public String status;//状态
    public String heardPortrait;//头像
    public String firstLetter;//首字母

    //BaseUser
    public String roleNames;//角色名称

    //用户登录日志
    public int totalTimes;//登录次数

    /**
     * Lists all eleven fields. Every String field is quoted, while totalTimes, the only int,
     * prints without quotes.
     */
    @Override
    public String toString() {
        return "DetailsPsnBean{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", lastChange='" + lastChange + '\'' +
                ", lastLoginDate='" + lastLoginDate + '\'' +
                ", status='" + status + '\'' +
                ", heardPortrait='" + heardPortrait + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", roleNames='" + roleNames + '\'' +
                ", totalTimes=" + totalTimes +
                '}';
    }
}
