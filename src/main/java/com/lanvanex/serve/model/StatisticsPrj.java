/*
 * Serializable statistics piece holding pieceId, name, status, isSys flag string and create and
 * update audit strings, with no logic.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class StatisticsPrj implements Serializable {

    public int pieceId;
    public String createTime;
    public String updateTime;
    public String pieceName;
    public String createBy;
    public String isSys;
    public String updateBy;
    public int status;

}
