/*
 * Holds five String fields that describe an app version, and versioncode is kept as text.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {
    public String apkurl;
    public String versionname;
    public String desmess;
    public String versioncode;
    public String remarks;
}
