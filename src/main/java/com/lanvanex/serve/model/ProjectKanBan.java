/*
 * Dashboard figures: project counts by state and type, plus lists of executing and delayed
 * projects.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectKanBan implements Serializable {
	/**
	 * These are totals for three states, and the _Type1 to _Type3 fields split each one by project
	 * type. No code here checks that the parts add up to the total.
	 */
	public int dsgNum;
	public int yqNum;
	public int sgzNum;

	//项目类型:1-设备保养;2-安装公事包;3-程序备份
	public int dsgNum_Type1;//设备保养待施工数量
	public int dsgNum_Type2;//安装待施工数量
	public int dsgNum_Type3;//程序备份

	public int yqNum_Type1;//设备保养逾期数量
	public int yqNum_Type2;//安装逾期数量
	public int yqNum_Type3;//程序逾期数量

	public int sgzNum_Type1;//设备保养施工中数量
	public int sgzNum_Type2;//安装施工中数量
	public int sgzNum_Type3;//程序施工中数量

	public int projectInfoAll;//项目全部数量
	public int projectPjAll;
	public int projectEpAll;
	public int projectSpAll;
	public List<ProjectExecuting> proList;
	public List<ProjectDelay> delayProList;
}
