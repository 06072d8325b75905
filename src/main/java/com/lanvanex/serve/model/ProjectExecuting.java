/*
 * Describes one project in execution. Hour totals are floats; dates, workers and the cover image
 * are text. ProjectKanBan carries a list of these.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectExecuting implements Serializable {
	public int prjInfoId;
	public String prjInfoCode;
	public String pro_ManagerCode;
	public String pro_Name;
	public String pro_ManagerName;
	public String pro_PrincipalName;// 负责人
	public float proWorkingHoursTotal; // 总工时
	public float proWorkingHoursToday;// 当前日期工时
	public float proWorkingHoursPlan;// 计划工作时间
	public String expectedDeliveryDate;// 预计交期
	public String differentialWorkingHours;// 工时
	public String startTime;// 开始时间
	public String workers;// 参与施工工人
	public String pro_Img;//封面图片
}
