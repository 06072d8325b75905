package com.lanvanex.serve.model;

import java.io.Serializable;

//工程记录
public class BeforeWorkItem implements Serializable {
    public int prjItemId;//	流程信息内码
    public String itemName;//	名称
    public int prjRecordId;//	工程预览信息内码
    /**
     * itemType sorts items into the three listed categories; no other values are named.
     */
    public int itemType;//	类型 1、现场信息规定 2、正确选择机型 3、井场规范规定
}
