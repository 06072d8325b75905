/*
 * Repair schemes for one test item: counts, a list of parts and a list of solutions. Nested types
 * describe a solution, a part and a picture.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 测试项相关维修方案
 */
public class RepairPlan implements Serializable {
    public int testItemId;
    public String itemName;//当前测试项名称
    public String bomProcess;//作业介绍
    /**
     * The counts are stored apart from piecesInfos and solutionInfoDatas. Nothing here keeps them
     * equal to the list sizes.
     */
    public int partsNumber;//部件数量
    public int solutionNumber;//方案数量
    public int type;
    public List<Pieces> piecesInfos;//部件信息
    public List<SolutionInfo> solutionInfoDatas;//项目维修方案信息

    /**
     * One repair scheme of a project. Pieces carries a schemeId field of the same kind.
     */
    public static class SolutionInfo implements Serializable {
        public int prjInfoId;
        public int schemeId;
        public String schemeName;
        public int maintWays;//维修方式
        public String relatedTestItems;//关联测试项
        public String solutionProcess;//作业或者处理保养方案介绍
    }

    public static class Pieces implements Serializable {
        public int schemeId;
        public int piecesId;//部件编号
        public String bomName;//部件名称
        public int maintType;//维修状态
        public String checkDesc;//复检说明
        /**
         * Because it is transient, Java serialization skips it. After a serialize-and-deserialize
         * round trip it reads 0, whatever it held before.
         */
        public transient int isEffective;
        public int prjPieceId;//项目部件编号
        public List<EquipmentParts.PartImg> pictureInfos;//部件图片信息
    }

    public static class PictureInfo implements Serializable {
        public int imgId;
        public String picturePath;
    }
}
