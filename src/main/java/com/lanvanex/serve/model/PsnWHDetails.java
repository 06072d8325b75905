package com.lanvanex.serve.model;

import java.io.Serializable;

public class PsnWHDetails implements Serializable {
	public int prjInfoId;//项目id
	public String prjCode;//项目编码
	public String createTime;//系统时间
	/**
	 * manHour is a float here, unlike the text hours in PsnWH.
	 */
	public float manHour;//工时
	public String prjTeamLeader;//项目负责人id
	public String prjManagerCn;//项目负责人cn
	public String realName;//用户名称
	public int isSkip;
	public int countImg;//图片数
}
