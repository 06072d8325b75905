/*
 * A named progress step of a project, with time, status, text man-hours and per-person hour
 * entries.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectProgress1 implements Serializable {
    public String progressName;
    public String progressTime;
    public int prjInfoId;
    public String prjStatus;
    public String manHour;
    public List<ProjectProgressPsn> planLog;

    /**
     * Sets only the ID, name and time. prjStatus, manHour and planLog stay null until they are
     * assigned.
     */
    public ProjectProgress1(int prjInfoId, String progressName, String progressTime) {
        this.prjInfoId = prjInfoId;
        this.progressName = progressName;
        this.progressTime = progressTime;
    }
}
