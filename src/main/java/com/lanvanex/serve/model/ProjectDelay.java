package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * Plain serializable row; delayDay is a float, so part days are kept.
 */
public class ProjectDelay implements Serializable {
	public String dateOfDelivery;//交货日期
	public float delayDay;//滞后/提前天数
	public String prjInfoCode;//项目编号
	public int prjInfoId;//项目ID
	public String pro_ManagerName;//项目经理
	public String pro_PrincipalName;//负责人
	public String requiredStartDate;//要求开始日期
}
