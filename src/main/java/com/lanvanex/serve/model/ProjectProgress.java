/*
 * One entry of a project's progress log. It links the project and log IDs to a status, a
 * description, the people who did the work and a time.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectProgress implements Serializable {
    public int prjInfoId;
    public int processLogId;
    public String procNo;
    public String prjStatus;
    public String procDesc;
    public String procBy;//执行人员编码
    public String procTime;//执行时间
    public String procOthers;//其他人员编码
    public String createTime;
    public String realName;
}
