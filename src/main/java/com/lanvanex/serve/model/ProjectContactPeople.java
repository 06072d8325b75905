/*
 * Holds one contact person of a project, with a status int and confirm and submit times kept as
 * strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectContactPeople implements Serializable {

    /**
     * userID : eefe72b99
     * name : 963f3b67ebef437296c5662e2fbab
     * phone : 124
     * status : 0
     * prjInfoId : 12
     * confirmTime : 0001-01-01 00:00:00
     * submitTime : 2018-01-16 09:23:14
     */

    public String userID;
    public String name;
    public String phone;
    public int status;
    public int prjInfoId;
    public String confirmTime;
    public String submitTime;
}
