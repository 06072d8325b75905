/*
 * Describes a key part and, in paramsDatas, the parameters recorded for it. Each ParamsData
 * repeats the owning part's pieceId and pieceName, as in the sample, where both carry 1234.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function: 关键部位
 */
public class Parts implements Serializable {
    /**
     * createBy : 123
     * createTime : 2017-07-19 10:42:56
     * updateBy : string
     * updateTime : 2017-07-29 10:42:56
     * status : 5
     * pieceId : 1234
     * pieceName : "填装部件"
     * isSys : 0
     * paramsDatas : [{"collectResults":"3","dataPrecision":1,"paramName":"底板厚度（1）","dataType":1,"dataUnit":"mm","seqNo":1,"pieceId":1234,"pieceParamId":0,"pieceName":"填装部件"},{"paramName":"输送带线速度","dataType":1,"dataUnit":"mm","seqNo":2,"pieceId":1234,"pieceParamId":0,"pieceName":"填装部件"}]
     * seqNo : 1
     */

    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * status is an int, so a value that is never set stays 0.
     */
    public int status;
    public int pieceId;
    public String pieceName;
    public String isSys;
    public int seqNo;
    /**
     * Stays null unless set; the sample has two entries, with seqNo 1 and 2.
     */
    public List<ParamsData> paramsDatas;

    /**
     * Implements Serializable itself because Java serialization of a Parts also writes each
     * element of paramsDatas.
     */
    public static class ParamsData implements Serializable {
        /**
         * collectResults : 3
         * dataPrecision : 1
         * paramName : 底板厚度（1）
         * dataType : 1
         * dataUnit : mm
         * seqNo : 1
         * pieceId : 1234
         * pieceParamId : 0
         * pieceName : 填装部件
         */

        public String collectResults;
        /**
         * dataPrecision and dataType are ints while collectResults is a string, so a reading must
         * be parsed before any numeric use.
         */
        public int dataPrecision;
        public String paramName;
        public int dataType;
        public String dataUnit;
        public int seqNo;
        public int pieceId;
        public int pieceParamId;
        public String pieceName;
    }
}
