/*
 * Describes one attachment, either as server metadata (id, name, usage, size text, path, time) or
 * as a local File waiting to be sent. Each constructor fills only the fields it takes and leaves
 * the rest null. The transient file field is dropped when the object is serialized.
 */
package com.lanvanex.serve.model;

import java.io.File;
import java.io.Serializable;

public class FileInfo implements Serializable {
    /**
     * createTime
     * filePath
     * fileName
     * accessoryId
     */
    public String accessoryId;
    public String createTime;
    public String filePath;
    public String fileName;
    public String bytes;
    public String attchUsage;
    public transient File file;

    public FileInfo() {
    }

    public FileInfo(String accessoryId, String fileName) {
        this.accessoryId = accessoryId;
        this.fileName = fileName;
    }

    public FileInfo(String accessoryId, String fileName, String attchUsage) {
        this.accessoryId = accessoryId;
        this.fileName = fileName;
        this.attchUsage = attchUsage;
    }

    /**
     * This overload and the File one differ only in the fourth parameter's type. A bare null there
     * is therefore ambiguous and will not compile unless it is cast.
     */
    public FileInfo(String accessoryId, String fileName, String attchUsage, String bytes) {
        this.accessoryId = accessoryId;
        this.attchUsage = attchUsage;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    public FileInfo(File file) {
        this.file = file;
    }

    public FileInfo(String accessoryId, String fileName, String attchUsage, File file) {
        this.accessoryId = accessoryId;
        this.attchUsage = attchUsage;
        this.fileName = fileName;
        this.file = file;
    }
}
