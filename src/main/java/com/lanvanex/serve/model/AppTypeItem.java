/*
 * Pairs a value code and its name with one project record id.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class AppTypeItem implements Serializable {
    public String valueCode;
    public int prjRecordId;
    public String valueName;

}
