/*
 * Holds one epoxy project plan: its project, leader, plan and status fields, file paths and the
 * person involved. It has a toString for debug output.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectEpoxyWOD implements Serializable {
    public String epPrjId;//项目id
    public String epPrjCode;//项目编码
    public String epPrjName;//项目名称
    public String shipName;//船名
    public String planCode;//计划编号
    public String epPrjTeamLeader;//项目负责人id
    public String epPrjTeamLeader_Cn;//项目负责人cn
    public String planId;
    public int planType;
    public int status;
    /**
     * Per its note, 1 means not started, 2 in progress and 3 done. It is a plain int, and nothing
     * checks that it stays in that range.
     */
    public int orderStatus;//风送计划单完成状态【1未开始 2 进行中 3 已完成】
    public String searchString;//搜索字段
    public String createTime;//创建时间
    public int epSurplus;//环氧项目总数
    public String beginTime;//生效时间
    public String endTime;//结束时间
    public String designPath;//设计图路径
    public String accPath;//申报审批文件路径
    public String approvedPath;
    public String remark;//项目备注
    public String userId;//人员ID
    public String userName;//人员名称

    /**
     * Builds a one-line dump by joining fields, and a null field prints as the text null.
     * orderStatus, designPath and approvedPath are not part of the string, so those values won't
     * appear in logged output.
     */
    @Override
    public String toString() {
        return "ProjectEpoxyWOD{" +
                "epPrjId='" + epPrjId + '\'' +
                ", epPrjCode='" + epPrjCode + '\'' +
                ", epPrjName='" + epPrjName + '\'' +
                ", shipName='" + shipName + '\'' +
                ", planCode='" + planCode + '\'' +
                ", epPrjTeamLeader='" + epPrjTeamLeader + '\'' +
                ", epPrjTeamLeader_Cn='" + epPrjTeamLeader_Cn + '\'' +
                ", planId='" + planId + '\'' +
                ", planType=" + planType +
                ", status=" + status +
                ", searchString='" + searchString + '\'' +
                ", createTime='" + createTime + '\'' +
                ", epSurplus=" + epSurplus +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", accPath='" + accPath + '\'' +
                ", remark='" + remark + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
