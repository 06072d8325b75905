/*
 * A report attachment with path, type, display name, status and audit fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportFile implements Serializable {
    public String attachmentId;//附件ID
    public String reportId;//报告ID
    public String attachmentPath;//附件地址
    public String attachmentType;//附件类型
    public String status;//状态
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String showName;//附件名称
    /**
     * Getters exist only for showName and attachmentPath. The fields are also public, so both ways
     * of reading return the same value.
     */
    public String getShowName() {
        return showName;
    }
    public String getAttachmentPath() {
        return attachmentPath;
    }
}
