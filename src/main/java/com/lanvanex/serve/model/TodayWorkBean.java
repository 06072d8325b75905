/*
 * Serializable record of one work entry with eleven public string fields in mixed naming styles,
 * plus a toString that renders part of them.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class TodayWorkBean implements Serializable {

    public String CommunicationType;
    public String REPORT_ID;
    public String createtime;
    public String pro_Code;
    public String XMID;
    public String CONTENT;
    public String CommunicationTypeName;
    public String cus_Phone;
    public String PerName;
    public String Content;
    public String ProName;

    @Override
    public String toString() {
        // Prints only eight of the eleven fields and leaves out PerName, Content and ProName;
        // CONTENT and Content are separate fields that differ only in case.
        return "TodayWorkBean{" +
                "CONTENT='" + CONTENT + '\'' +
                ", XMID='" + XMID + '\'' +
                ", REPORT_ID='" + REPORT_ID + '\'' +
                ", createtime='" + createtime + '\'' +
                ", pro_Code='" + pro_Code + '\'' +
                ", CommunicationType='" + CommunicationType + '\'' +
                ", CommunicationTypeName='" + CommunicationTypeName + '\'' +
                ", cus_Phone='" + cus_Phone + '\'' +
                '}';
    }
}
