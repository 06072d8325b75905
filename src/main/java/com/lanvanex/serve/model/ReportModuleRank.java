/*
 * Names a report template together with a ranking type.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportModuleRank implements Serializable {
    public String rankingType;
    public String $id;
    public String templateCode;
    public String templateName;
}
