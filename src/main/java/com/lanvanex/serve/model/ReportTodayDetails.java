/*
 * One detail row of a report: its content, status and audit fields, plus the staff involved and
 * the projects worked on.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ReportTodayDetails implements Serializable {
	/**
	 * RecordId	附表ID
	 * ReportId	日报ID
	 * ReportContent	日报内容
	 * Status	状态
	 * CreateTime 日期
	 * CreateBy	创建人
	 * UpdateTime
	 * UpdateBy
	 * workUser	员工
	 * workInfo	项目ID
	 */
	public String recordId;
	public String reportId;
	public String reportContent;
	public String status;
	public String createTime;
	public String createBy;
	public String updateTime;
	public String updateBy;
	/**
	 * These are lists. toString appends them through their own toString, so ReportTodayPrj entries
	 * print their fields inline.
	 */
	public List<CommCompanyContact> workUser;
	public List<ReportTodayPrj> workInfo;

	@Override
	public String toString() {
		return "ReportTodayDetails{" +
				"recordId='" + recordId + '\'' +
				", reportId='" + reportId + '\'' +
				", reportContent='" + reportContent + '\'' +
				", status='" + status + '\'' +
				", createTime='" + createTime + '\'' +
				", createBy='" + createBy + '\'' +
				", updateTime='" + updateTime + '\'' +
				", updateBy='" + updateBy + '\'' +
				", workUser=" + workUser +
				", workInfo=" + workInfo +
				'}';
	}
}
