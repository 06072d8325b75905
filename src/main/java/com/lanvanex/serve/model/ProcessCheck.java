/*
 * Holds one process check for a project piece, with its pictures; ProcessScheme carries a list of
 * these.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProcessCheck  implements Serializable{

    /**
     * pieceProcessesId : 805
     * prjInfoId : 31
     * prjCode : PRJ2D2018322547927
     * prjPieceID : 1145
     * processCode : 805
     * processName : sfdx
     * status : 1
     * pieceId : 17
     * pieceName : 部件99
     */

    public int pieceProcessesId;
    public int prjInfoId;
    public String prjCode;
    public int prjPieceID;
    public String processCode;
    public String processName;
    public int status;
    public int pieceId;
    public String pieceName;
    /**
     * The same image type as PrepareItemRecord.imgs.
     */
    public List<EquipmentParts.PartImg> pictureInfos;

    /**
     * Prints every field except pictureInfos. Ints print bare and strings sit inside single
     * quotes, so a null string shows as 'null'.
     */
    @Override
    public String toString() {
        return "ProcessCheck{" +
                "pieceProcessesId=" + pieceProcessesId +
                ", prjInfoId=" + prjInfoId +
                ", prjCode='" + prjCode + '\'' +
                ", prjPieceID=" + prjPieceID +
                ", processCode='" + processCode + '\'' +
                ", processName='" + processName + '\'' +
                ", status=" + status +
                ", pieceId=" + pieceId +
                ", pieceName='" + pieceName + '\'' +
                '}';
    }
}
