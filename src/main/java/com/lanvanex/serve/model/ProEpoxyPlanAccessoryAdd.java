/*
 * Holds one attachment for an epoxy plan: its type, name, path and file suffix.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProEpoxyPlanAccessoryAdd implements Serializable {

    public int accType;
    public String accName;
    public String accPath;
    public String fileSuffix;
}
