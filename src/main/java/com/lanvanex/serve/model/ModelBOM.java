package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 设备型号--部件
 */
public class ModelBOM implements Serializable {
    /**
     * {
     *   "fileid": 1,
     *   "marKer": "前",
     *   "modelbomId": 1,
     *   "pieceAmount": 1,
     *   "pieceId": 1,
     *   "pieceName": "马达",
     *   "pieceSpec": "型号规格",
     *   "prjPieceId": 1,
     *   "status": 0
     * }
     */
    public int modelbomId;
    public int pieceId;
    public String pieceName;
    public String pieceSpec;    //型号
    /**
     * Gson matches names exactly, so marKer must keep its capital K.
     */
    public String marKer;       //单位
    public int pieceAmount;     //数量
    public int prjPieceId;
    public int status;
    /**
     * fileid stays all lowercase to match its key.
     */
    public int fileid;          //文件编号

}
