/*
 * Serializable record of one past job on a piece of equipment: fault, requirement, repair and
 * replacement text, plus the project's code, status, type, staff and times. All of these are
 * strings except the int prjInfoId.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpHistory implements Serializable {

    public String eqFallure;
    public String requierment;
    public String repair;

    public String prjTeamLeaderCn;
    public String createTime;
    public String prjManager;
    public String prjType;
    public String actFinishTime;
    public String prjCode;
    public String prjTeamLeader;
    public int prjInfoId;
    public String prjStatus;
    public String replace;

}
