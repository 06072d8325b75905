/*
 * Groups the test records of one project piece. The outer ids and name identify the piece, and
 * partsTestRecordsDatas carries one PartsParameter per test. In the sample the three records, with
 * prjTestPieceId 42, 41 and 40, all repeat the outer prjInfoId 8, prjPieceId 23 and pieceId 17.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 部件参数
 */
public class PartsParameters implements Serializable{

    /**
     * prjInfoId : 8
     * prjPieceId : 23
     * pieceName : 部件99
     * pieceId : 17
     * partsTestRecordsDatas : [{"prjInfoId":8,"prjPieceId":23,"pieceId":17,"prjTestPieceId":42,"pieceName":"pp","maintName":"保养方式","testType":3,"status":1,"seqNo":0,"pieceTestItem":"","pieceTestValue":"","stdMinValue":"","stdMaxValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":"","mixPieceName":"--","mixPieceId":9,"dateDetaile":[{"pieceName":"pp","maintName":"保养方式","testType":3,"pieceType":1,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":""}]},{"prjInfoId":8,"prjPieceId":23,"pieceId":17,"prjTestPieceId":41,"pieceName":"pp","maintName":"保养方式","testType":1,"status":1,"seqNo":0,"pieceTestItem":"","pieceTestValue":"","stdMinValue":"1","stdMaxValue":"2","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":"","mixPieceName":"--","mixPieceId":9,"dateDetaile":[{"pieceName":"pp","maintName":"保养方式","testType":1,"pieceType":1,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":""}]},{"prjInfoId":8,"prjPieceId":23,"pieceId":17,"prjTestPieceId":40,"pieceName":"pp","maintName":"保养方式","testType":2,"status":1,"seqNo":0,"pieceTestItem":"","pieceTestValue":"","stdMinValue":"","stdMaxValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":"","mixPieceName":"--","mixPieceId":9,"dateDetaile":[{"pieceName":"pp","maintName":"保养方式","testType":2,"pieceType":1,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":""}]}]
     */

    public int prjInfoId;
    public int prjPieceId;
    public String pieceName;
    public int pieceId;
    /**
     * The code imposes no order on these records; the sample lists testType 3, then 1, then 2.
     * Only the record with testType 1 has stdMinValue and stdMaxValue filled, with 1 and 2.
     */
    public List<PartsParameter> partsTestRecordsDatas;

}
