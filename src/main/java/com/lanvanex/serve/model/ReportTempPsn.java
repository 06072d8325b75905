/*
 * Pairs a person's real name with their userAuto value.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportTempPsn implements Serializable {
    public String realName;
    public String userAuto;
}
