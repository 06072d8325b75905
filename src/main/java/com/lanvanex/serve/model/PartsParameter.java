package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 部件参数
 */
public class PartsParameter  implements Serializable {

    /**
     * prjInfoId : 8
     * prjPieceId : 12
     * pieceId : 1
     * prjTestPieceId : 38
     * pieceName : test20
     * maintName : 保养方式
     * testType : 1
     * pieceType : 0
     * status : 0
     * seqNo : 0
     * pieceTestItem :
     * pieceTestValue :
     * stdMinValue : 1
     * stdMaxValue : 3
     * pieceTestValueA :
     * mixPieceTestItem : kkk
     * mixPieceTestValue : 3
     * mixMaintName : 保养方式
     * mixPieceTestValueA :
     * mixPieceName : sq
     * mixPieceId : 7
     * dateDetaile : [{"pieceName":"test20","maintName":"保养方式","testType":1,"pieceType":0,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"","mixPieceTestItem":"kkk","mixPieceTestValue":"3","mixMaintName":"保养方式","mixPieceTestValueA":""},{"pieceName":"test20","maintName":"保养方式","testType":1,"pieceType":0,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"","mixPieceTestItem":"kkk","mixPieceTestValue":"3","mixMaintName":"保养方式","mixPieceTestValueA":""}]
     * testId: 1
     * testName:
     * paramterType:1 ; //0 一般 ，1 高压 ，2 特殊 ,4 特殊（高压）
     */

    public int prjInfoId;
    public int prjPieceId;
    public int pieceId;
    public int prjTestPieceId;
    public String pieceName;
    public String maintName;
    public int status;
    public int seqNo;
    public String pieceTestItem;
    public String pieceTestValue;
    public String pieceTestValueA;
    public int testType;
    /**
     * Both bounds are text. The sample gives "1" and "3", but other records send empty strings, so
     * check for empty before parsing.
     */
    public String stdMaxValue;
    public String stdMinValue;
    public String mixPieceName;
    public String mixPieceTestValue;
    public String mixMaintName;
    public String mixPieceTestValueA;
    public int mixPieceId;
    public String mixPieceTestItem;
    public int testId;
    /**
     * This is a primitive, so an absent value reads 0, the first code in the list above.
     */
    public int paramterType;
    public String testName;
    /**
     * In the sample, each Data entry repeats the pieceName and maintName of its record.
     */
    public List<Data> dateDetaile;


    public static class Data implements Serializable {
        /**
         * pieceName : test20
         * maintName : 保养方式
         * testType : 1
         * pieceType : 0
         * pieceTestItem :
         * pieceTestValue :
         * pieceTestValueA :
         * mixPieceTestItem : kkk
         * mixPieceTestValue : 3
         * mixMaintName : 保养方式
         * mixPieceTestValueA :
         */

        public String pieceName;
        public String maintName;
        public int testType;
        /**
         * pieceType exists only on the detail entries, not on the outer record.
         */
        public int pieceType;
        public String pieceTestItem;
        public String pieceTestValue;
        public String pieceTestValueA;
        public String mixMaintName;
        public int prjTestPieceId;

    }
}
