/*
 * Carries the test records of one project piece in two PartsParameter lists, together with the
 * piece name, the piece id and an authType int. The sample fills only listRecords, with three
 * records that share prjPieceId 23, the same value as the outer prjPieceId.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 部件参数
 */
public class PrjPartsParameter  implements Serializable{

    /**
     * pieceName : 部件99
     * prjPieceId : 23
     * authType : 0
     * listRecords : [{"prjInfoId":8,"prjPieceId":23,"pieceId":17,"prjTestPieceId":42,"pieceName":"pp","maintName":"保养方式","testType":3,"status":1,"seqNo":0,"pieceTestItem":"","pieceTestValue":"","stdMinValue":"","stdMaxValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":"","mixPieceName":"--","mixPieceId":9,"dateDetaile":[{"pieceName":"pp","maintName":"保养方式","testType":3,"pieceType":1,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":""}]},{"prjInfoId":8,"prjPieceId":23,"pieceId":17,"prjTestPieceId":41,"pieceName":"pp","maintName":"保养方式","testType":1,"status":1,"seqNo":0,"pieceTestItem":"","pieceTestValue":"","stdMinValue":"1","stdMaxValue":"2","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":"","mixPieceName":"--","mixPieceId":9,"dateDetaile":[{"pieceName":"pp","maintName":"保养方式","testType":1,"pieceType":1,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":""}]},{"prjInfoId":8,"prjPieceId":23,"pieceId":17,"prjTestPieceId":40,"pieceName":"pp","maintName":"保养方式","testType":2,"status":1,"seqNo":0,"pieceTestItem":"","pieceTestValue":"","stdMinValue":"","stdMaxValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":"","mixPieceName":"--","mixPieceId":9,"dateDetaile":[{"pieceName":"pp","maintName":"保养方式","testType":2,"pieceType":1,"pieceTestItem":"","pieceTestValue":"","pieceTestValueA":"--","mixPieceTestItem":"","mixPieceTestValue":"","mixMaintName":"","mixPieceTestValueA":""}]}]
     */

    public String pieceName;
    public int prjPieceId;
    /**
     * An int code whose values this code does not define; the sample shows 0, which is also its
     * default.
     */
    public int authType;
    public List<PartsParameter> listRecords;
    /**
     * Has the same element type as listRecords. It is absent from the sample, so it stays null
     * unless set, and readers must check it separately.
     */
    public List<PartsParameter> listRecords2;
}
