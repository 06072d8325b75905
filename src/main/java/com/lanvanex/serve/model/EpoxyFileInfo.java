/*
 * Serializable attachment entry: display name, creation time, int attachment id and type, and file
 * path.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyFileInfo implements Serializable {

    public String showName;
    public String createTime;
    public int attachId;
    public int accType;
    public String filePath;

}
