/*
 * Serializable group with type and template codes, a template name, an evaluation count and its
 * list of reports.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class WorkReportGroup implements Serializable {

    public int evaluateCount;
    public int typeCode;
    public int templateCode;
    public String templateName;
    public List<WorkReport> list;
}
