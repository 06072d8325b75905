/*
 * Holds one project's full record as flat public fields: identifiers, people, dates, hours, money,
 * invoice and settlement figures, and a list of attached files. It has no methods. Most dates,
 * hours and amounts are kept as String, so any reader must parse them before comparing or doing
 * arithmetic.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * Its fields are public and non-transient, so Java serialization writes all of them. A non-null
 * fileInfo list therefore needs FileInfo elements that are themselves serializable.
 */
public class ProjectDetails implements Serializable {
	public int prjInfoId;
	public String prjCode;
	/**
	 * This is the display form of the code. prjCode keeps its own value, and nothing here keeps
	 * the two in step.
	 */
	public String showPrjCode;//项目编号展示
	public String prjName;
	public String prjType;// 项目类别
	public String prjManager;// 经理
	public String prjTeamLeader;// 负责人
	public int prjSource;//项目来源
	public String equipmentCode;// 设备编码
	public String coverPicUrl;//封面图片
	public int isOutsource;//是否有外协
	public String requierment;// 要求开始时间
	public String planDeliverTime;// 计划交货时间
	public String actDeliverTime;// 实际交货时间
	public String actFinishTime;//结束时间
	public String planHours;// 计划工作时间
	public String usedHours;// 已用工作时间
	public String stdHours; // 标准工时
	public String planQuantiy;// 计划工作量数量
	public String eqFallure;// 设备故障
	public String qaDays;// 质保时间
	public String MaterialCode;// 材料编号
	public int materialType;// 材料属性
	public String remark;// 项目备注
	public String process_Log_Time;// 进展时间
	public String prjProcess;// 进展日志
	public String progressExplain;// 进展日志
	public int clientStatus;
	public String prjStatus;
	/**
	 * The _CN fields sit beside coded fields such as prjStatus and prjType. Each one is set on its
	 * own, and no code here derives one from the other.
	 */
	public String prjStatus_CN;
	public String prjStatus_Desc;
	public String prjType_CN;
	public String prjManager_CN;
	public String prjTeamLeader_CN;
	public String deviceName;
	public int deviceId;
	public String supervisor;
	public String supervisor_Cn;// 监理
	public String ownerDept;// 业主单位
	public String contacts;// 联系人
	public String updateTime;			//更新时间

	public String serviceCode;
	public String ownersCorptype;
	public String ownersCorptype_CN;
	public String serviceOwner;
	public String planMoney;
	public String confirmMoney;
	public String invoiceStatus;
	public String invoiceStatus_CN;
	public String invoicePrecent;
	public String invoiceAmount;
	public String settleStatus;
	public String settleStatus_CN;
	public String settlePrecent;
	public String settleAmount;
	public String sellerBillno;

	public String serviceBuyer;
	public String buyerContacts;
	public String serviceSeller;
	public String serviceSeller_CN;
	public String buyerBillno;
	public String materialCost;
	public String materialSell;
	public String grossMargin;
	public String searchString;
	public String newTime;
	public String eqName;
	public String eqModel;
	public String eqType;
	public String epCode;
	public String serviceName;//项目名称
	public String isRepeat;		//项目重复标识

	public String ownerContacts;//业主项目联系人
	public String createTime;//项目创建时间
	public String createBy;//项目登记人/创建人
	public String updateBy;//项目更新人
	public List<FileInfo> fileInfo;
}
