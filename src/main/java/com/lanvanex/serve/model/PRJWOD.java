/*
 * Holds one project task's process status and name, with its hour count kept as a string.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PRJWOD implements Serializable {

    public String prjTaskId;
    public int prjInfoId;
    public String processStatus;
    public String processName;
    public String countHours;

}
