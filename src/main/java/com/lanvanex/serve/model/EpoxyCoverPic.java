package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * attachId is a String here but an int in EpoxyFileInfo.
 */
public class EpoxyCoverPic implements Serializable {
    public String filePath;
    // [路径信息]
    public String fileType;
    // [格式]
    public String attachId;
    //[主键ID]
    public String accId;
    // [单据主键ID] --PWO单id
    public String accType;
    // [来源] --船名
}
