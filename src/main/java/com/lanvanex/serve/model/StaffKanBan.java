/*
 * Staff dashboard: role and hour totals, plus one row per person and project with daily and
 * monthly hours as text.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class StaffKanBan implements Serializable {
	public int buildersRoleSum;
	public int workingHoursSum;
	public List<Data> projectBoards;

	/**
	 * Static, so a Data row can be built without a StaffKanBan instance.
	 */
	public static class Data implements  Serializable{
		public String prjCode;
		//职位名称
		public String department;
		public String status;
		public String prjType;
		public String workingHoursToday;
		public String workingHoursMonth;
		public String processName;
		public String realName;
		public String userAuto;
		public String userId;
	}
}
