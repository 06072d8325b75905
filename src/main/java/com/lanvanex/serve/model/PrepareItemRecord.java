/*
 * Holds one checklist item record of a project task, with who filled it in and its attached
 * images. Ids link it to the record, the task, the project, the describe entry and the item. imgs
 * reuses EquipmentParts.PartImg, the same image type that PartsPlanDetail and ProcessCheck use.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 数据表明细类
 */
public class PrepareItemRecord implements Serializable {
    /**
     * prjRecordId : 1
     * prjTaskId : 1
     * prjInfoId : 1
     * itemName : 确定现场安全，并悬挂警戒标识
     * itemNameA : string
     * typeCode : string
     * valueCode : string
     * describe : string
     * status : 1
     * createBy : string
     * createTime : 2018-04-25T14:11:18.7317849+08:00
     * updateBy : string
     * updateTime : 2018-04-25T14:11:18.7317849+08:00
     * userId : b31740cdf47743c086c0ad63f30a579a
     * userName : b31740cdf47743c086c0ad63f30a579a
     * prjDescribeId : 1
     * prjItemId : 1
     * imgs : [{"Id":1,"ImgFilepath":"string","FileType":"string","ImgPath":"string","FilePath_T":"string","FilePath_W":"string","ImgUsage":"string","SecondClass":0,"ImgDirection":"string","GpsLongitude":"string","GpsLatitude":"string","GpsPosition":"string","Remark":"string","SeqNo":0,"Status":1,"ApprovalResult":0,"ApprovalRemark":"string","ApprovalBy":"string","ApprovalTime":"2018-04-25T14:11:18.7333838+08:00","ApprovalStatus":0,"IsSys":0,"CreateBy":"string","CreateTime":"2018-04-25T14:11:18.7333838+08:00","UpdateBy":"string","UpdateTime":"2018-04-25T14:11:18.7333838+08:00","CorpId":"string","CorpCode":"string","PrjInfoId":0,"PrjPieceId":"string","PiecePlanTemplateId":0,"PieceProcessId":0,"PieceProcessCode":"string","PictureTypeCode":"string","UserKey":"string","UserId":0,"IsLeader":0}]
     */

    public int prjRecordId;
    public int prjTaskId;
    public int prjInfoId;
    public String itemName;
    public String itemNameA;
    public String typeCode;
    public String valueCode;
    /**
     * Free text for the item; like the timestamps below it, it is a plain string that nothing here
     * parses.
     */
    public String describe;
    public int status;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * userId and userName are both strings, and in the sample they hold the same value.
     */
    public String userId;
    public String userName;
    public int prjDescribeId;
    public int prjItemId;
    /**
     * Stays null unless set, so code that loops over it needs a null check first.
     */
    public List<EquipmentParts.PartImg> imgs;

}
