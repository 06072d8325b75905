package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 检查表详情模型
 */
public class Plan implements Serializable {

    /**
     * prjInfoId : 31
     * pieceProcessesId : 110
     * processCode : 123
     * status : 1
     * maintType : 0
     * prjPieceID : 1189
     * maintWays : 1
     * maintDesc :
     * checkDesc :
     * processName : 123
     * prjCode : PRJ2D2018322547927
     * pieceName : 510千牛叉车
     * isRoadwork : 0
     * type : 0
     * recheckResult : 1
     * recheckDesc : 99999
     */

    public int prjInfoId;
    public int pieceProcessesId;
    public String processCode;
    public int status;
    public int maintType;
    /**
     * This is spelled prjPieceID, unlike prjPieceId elsewhere, so rename it only together with
     * every caller.
     */
    public int prjPieceID;
    public int maintWays;
    public String maintDesc;
    public String checkDesc;
    public String processName;
    public String prjCode;
    public String pieceName;
    /**
     * isRoadwork, type and recheckResult are ints that read 0 when absent.
     */
    public int isRoadwork;
    public int type;
    public int recheckResult;
    public String recheckDesc;

    public int modelBomId;          //机型表
    public int pieceFlow;    //未完成维修记录时 =1  //个数

}
