/*
 * Holds one base material piece by id and name, with an int status and audit fields kept as
 * Strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 基础物料 0
 */
public class BOM implements Serializable {

    public int pieceId;
    public String pieceName;
    public String isSys;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int status;
}
