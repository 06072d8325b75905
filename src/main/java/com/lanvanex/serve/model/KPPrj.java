/*
 * Holds one project's summary: id, code, name, manager and team leader with their display names,
 * planned delivery time, status and service owner.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class KPPrj implements Serializable {
    /**
     * 		    "prjInfoId": "项目ID",
     * 		    "prjCode": "项目编号",
     * 		    "prjName": "项目名称",
     * 		    "prjManager": "XXX",
     * 		    "prjManagerCn": "XXX管理者"
     * 		    "prjTeamLeader": "XXX";
     * 		    "prjTeamLeaderCn": "XXX管理者"XXX";
     * 		    "planDeliverTime": XXX;
     * 		    "prjStatus": XXX;
     * 		    "serviceOwner":"XXXX" ;
     */

    public int prjInfoId;
    public String prjCode;
    public String prjManager;
    public String prjManagerCn;
    public String prjName;

    public String prjTeamLeader;
    public String prjTeamLeaderCn;
    public String planDeliverTime;
    public String prjStatus;
    public String serviceOwner;

    /**
     * Prints only id, code, manager, manager name and project name, leaving out team leader,
     * delivery time, status and owner; for example KPPrj{prjInfoId=5, prjCode='P1',
     * prjManager='m', prjManagerCn='M', prjName='N'}.
     */
    @Override
    public String toString() {
        return "KPPrj{" +
                "prjInfoId=" + prjInfoId +
                ", prjCode='" + prjCode + '\'' +
                ", prjManager='" + prjManager + '\'' +
                ", prjManagerCn='" + prjManagerCn + '\'' +
                ", prjName='" + prjName + '\'' +
                '}';
    }

}
