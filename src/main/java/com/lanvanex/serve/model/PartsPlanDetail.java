/*
 * Describes a key-part check scheme: its maintenance fields, the process steps in processArray,
 * and the related test items, each of which carries its own picture list.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * function:    关键部件检查详情
 */
public class PartsPlanDetail implements Serializable{
    public String schemeName;
    public int schemeId;
    public int maintWays;               //保养方式
    public String maintDesc;            //保养方法

    public List<PlanProcess> processArray;
    public List<RelatedItems> relatedTestItems;

    public static class RelatedItems  implements Serializable{
        public String checkDesc;
        public int itemId;
        public String itemName;
        public int maintType;
        public List<EquipmentParts.PartImg> pictureInfos;
    }
}
