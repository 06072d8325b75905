/*
 * A project referenced from a report entry: IDs, code, status, people and type, with a toString
 * for logging.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportTodayPrj implements Serializable {
	/**
	 * Held as text here, while ProjectDetails and others use an int for prjInfoId, so moving a
	 * value between them needs parsing.
	 */
	public String prjInfoId;
	/**
	 * 全称：ExtraId
	 */
	public int extraId;
	/**
	 * 全称：PrjCode
	 * 信息:项目编码
	 */
	public String prjCode;
	/**
	 * 全称：PrjStatus
	 * 信息:状态（派工 接单 工厂准备 发货 施工准备 施工 完成 结束 暂停）
	 */
	public String prjStatus;
	/**
	 * 全称：PrjManager
	 * 信息:项目经理
	 */
	public String prjManager;
	/**
	 * 全称：PrjTeamLeader
	 * 信息:负责人
	 */
	public String prjTeamLeader;
	/**
	 * 全称：PrjName
	 * 信息:项目名称
	 */
	public String prjName;
	/**
	 * 全称：PrjType
	 * 信息:项目类别
	 */
	public String prjType;

	/**
	 * 全称：PrjTeamLeaderName
	 * 信息:负责人
	 */
	public String prjTeamLeaderName;
	public String prjManagerName;

	/**
	 * The no-arg form leaves every String null and extraId at 0.
	 */
	public ReportTodayPrj() {
	}

	/**
	 * Sets only prjInfoId, which is enough to reference a project by its ID.
	 */
	public ReportTodayPrj(String prjInfoId) {
		this.prjInfoId = prjInfoId;
	}

	/**
	 * Prints every field except extraId.
	 */
	@Override
	public String toString() {
		return "ReportTodayPrj{" +
				"prjInfoId='" + prjInfoId + '\'' +
				", prjCode='" + prjCode + '\'' +
				", prjName='" + prjName + '\'' +
				", prjType='" + prjType + '\'' +
				", prjStatus='" + prjStatus + '\'' +
				", prjManager='" + prjManager + '\'' +
				", prjTeamLeader='" + prjTeamLeader + '\'' +
				", prjTeamLeaderName='" + prjTeamLeaderName + '\'' +
				", prjManagerName='" + prjManagerName + '\'' +
				'}';
	}
}
