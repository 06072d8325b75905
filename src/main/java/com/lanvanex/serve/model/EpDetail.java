/*
 * Holds a project summary: the id, code and name, the leader and manager codes with their display
 * names, the status with its Chinese label, and the planned and actual dates as Strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpDetail implements Serializable {
    public int prjInfoId;
    public String prjCode;
    public String prjName;
    public String prjTeamLeader;
    public String leaderName;//:负责人名称
    public String prjManager;
    public String managerName;//:联系人名称
    public String status;//:工程记录状态
    public String planDeliverTime;//:计划交付时间
    public String actDeliverTime;//:实际交付时间
    public String actFinishTime;//:实际完成时间
    public String status_CN;//:工程记录状态中文
}
