/*
 * Summarizes one project linked to a material, with its attached file held as a FileInfo.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class FactoryPrj implements Serializable {
    public int prjInfoId;
    public String prjCode;
    public String prjName;
    public String createTime;
    public String prjTeamLeader;
    public FileInfo prjFilePath;
    public String serviceOwner;
    public String prjTeamLeader_CN;
}
