/*
 * A report attached to a project: reason, attachment path, file type and status codes.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectReportInfo implements Serializable {

    public int prjInfoId;
    public String reason;
    public String filePath;//附件路径
    public int fileType;//文件类型
    public int status;
}
