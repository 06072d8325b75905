/*
 * Hours for one named process of a project, with that process's status.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PsnWH2 implements Serializable {
    public int prjInfoId; /*项目ID*/
    public String processName;/*流程名称*/
    public String countHours;/*工时*/
    public String processStatus;/*流程状态*/
}
