/*
 * Describes an attachment picture by its accessory id, usage type and file name, and can also hold
 * a local File. The five constructors each fill a different subset of these fields, and any field
 * a constructor skips stays null.
 */
package com.lanvanex.serve.model;

import java.io.File;
import java.io.Serializable;

public class CoverPic implements Serializable {
    public String accessoryId ;//附件内码
    public String attchUsage ;//附件使用类型
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy has file set to
     * null. Only the id, usage and name survive serialization.
     */
    public transient File file ;
    public String fileName ;


    public CoverPic(){

    }

    public CoverPic(String accessoryId, String fileName) {
        this.accessoryId = accessoryId;
        this.fileName = fileName;
    }

    public CoverPic(String accessoryId, String fileName, String attchUsage) {
        this.accessoryId = accessoryId;
        this.fileName = fileName;
        this.attchUsage = attchUsage;
    }

    /**
     * Sets only the local file, so accessoryId, fileName and attchUsage stay null until assigned.
     */
    public CoverPic(File file) {
        this.file = file;
    }

    public CoverPic(String accessoryId, String fileName, String attchUsage, File file) {
        this.accessoryId = accessoryId;
        this.fileName = fileName;
        this.attchUsage = attchUsage;
        this.file = file;
    }
}
