package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectResult implements Serializable {
	public int prjCount;
	public int prjExecute;//执行中
	public int prjNoExecute;//未执行
	public int prjCompletion;//完成
	public int prjUnfinished;//未完成
	public int prjPause;//暂停

	public int prjFinish;//结束

	public int prjSign;//已签收
	public int prjNotWaiting;//未签收
	/**
	 * The counts are stored, not computed from v_Pj_Projectlists.
	 */
	public List<Project> v_Pj_Projectlists;
}
