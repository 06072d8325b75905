/*
 * Links a project id to one device's id, code, name and status.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class CameraDeviceInfo implements Serializable {
    public int prjInfoId;
    public int id;
    public String deId;
    public int status;
    public String deName;
    public String deCode;

}
