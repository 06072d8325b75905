/*
 * Models one device and its parts. Each Part carries its inspection, repair and recheck results,
 * plus parameter lists and uploaded pictures. Gson SerializedName annotations map JSON keys onto
 * the underscored field names. Alternate keys let Part and PartImg read responses that name a
 * field differently. PartImg keeps a local File beside the remote paths, and the transient
 * modifier keeps it out of both Java serialization and Gson output.
 */
package com.lanvanex.serve.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class EquipmentParts implements Serializable {
    public int deviceID;
    public String deviceName;
    public String deviceCode;
    public String eqName;

    public List<Part> partInformation;

    /**
     * {
     * "pieceID": 65,
     * "pieceName": "12",
     * "prjPieceId": 2,
     * "projectInfoId": 10,
     * "status": 0
     * "partParameters": [{
     * "prjParamId": 4,
     * "prjPieceId": 2,
     * "paramName": "参数描述",
     * "status": 0
     * }]
     */

    public static class Part implements Serializable,Cloneable { //部件
        /**
         * Makes a field-by-field shallow copy through Object.clone. The partsParameters,
         * partsTestRecordsDatas and pictureInfoList lists stay shared with the source, so replace
         * a copy's lists before editing them.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // Reached only if super.clone throws, which implementing Cloneable rules out, so null
            // comes back in that case alone.
            return null;
        }

        public int status;
        public int modelBomId;
        @SerializedName(value = "pieceId")
        public int piece_Id;
        @SerializedName(value = "pieceName")
        public String piece_Name;                   //部件名称
        /**
         * On read, Gson accepts either projectPartId or prjPieceId, and if both appear the later
         * one wins; on write it always emits projectPartId.
         */
        @SerializedName(value = "projectPartId",alternate = "prjPieceId")
        public int prjPieceId;                      //部件id
        @SerializedName(value = "projectInfoId",alternate = "prjInfoId")
        public int prjInfoId;                       //项目id
        public String userId;                       //用户id
        public String planName;                     //工单编号
        public List<PartsParameters> partsParameters;

        @SerializedName(value = "checkDesc")
        public String check_Desc;                   //检查描述
        @SerializedName(value = "maintDesc")
        public String maint_Desc;                   //维修描述
        @SerializedName(value = "maintWays")
        public String maint_Ways;                   //维修方式
        @SerializedName(value = "maintType")
        public int maint_Type;                      //1=更换,2=整修
        @SerializedName(value = "recheckResult")
        public int recheck_Result;                  //1不合格;2合格
        @SerializedName(value = "recheckDesc")
        public String recheck_Desc;                 //复检描述
        public int type;
        public List<PartsParameter> partsTestRecordsDatas;
        public List<PartImg> pictureInfoList;   //维修时上传的图片 模型


    }

    public static class PartsParameters implements Serializable {
        public int prjParamId;
        public String paramName;        //参数描述
        public int status;
        public String collectResults;  //采集结果
        public String dataUnit;        //数据单位

    }

    public static class PartImg implements Serializable {
        @SerializedName(value = "filePath", alternate = "imgFilepath")
        public String filePath;
        public String picturePath;
        public int imgId;
        public String fileType;
        public String filePath_W;
        public String filePath_T;
        public transient File file;

    }


}
