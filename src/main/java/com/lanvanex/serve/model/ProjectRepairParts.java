package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectRepairParts implements Serializable {
	public String pieceName;//部件名称
	public String pieceStatus;//部件状态
	public String maintDesc; //维修设置
	public String maintWays; //维修保障措施
	public String carryOutLog;//执行人－结果
	public String finisheBy;//完成人
	public String finisheTime;//完成时间
	public String checkDesc;//检查人
	public String recheckDesc;//复检
	/**
	 * Photos are split into before, during and after lists; each stays null until assigned, so
	 * check before iterating.
	 */
	public List<PrjRepairImg> imgFront;//部件维修前的照片
	public List<PrjRepairImg> imgMiddle;//部件维修中的照片
	public List<PrjRepairImg> imgRear;//部件维修后照片
}
