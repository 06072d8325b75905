/*
 * Serializable report attachment: type and id as strings, an int project id and status, and a file
 * path.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProjectReportInfo implements Serializable {

    public String accType;
    public int epPrjId;
    public String attachId;
    public int status;
    public String filePath;
}
