/*
 * Describes one inspection template and its check items, where each Item's isMust is an int flag.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class InspectionTemplate implements Serializable {
    public int templateId;
    public String templateName;
    public String createTime;
    public String realName;
    public String remark;
    public List<Item> checkItems;

    public static class Item implements Serializable {
        public int itemId;
        public String itemName;
        public int isMust;

    }
}
