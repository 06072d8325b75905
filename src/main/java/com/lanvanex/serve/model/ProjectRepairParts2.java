/*
 * Repair work done on a project under one scheme: description, log of work carried out, photos,
 * who finished it and when, and part status.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectRepairParts2 implements Serializable {
    public int prjInfoId;
    public String prjCode;
    public int schemeId;
    public String schemeName;
    public String maintDesc; //维修内容和方式
    public String carryOutLog;//实施内容和用途
    public List<PrjRepairImg> prjImg;//输送机照片
    public String finishedBy;
    public String finishedTime;
    public String pieceStatus;
}
