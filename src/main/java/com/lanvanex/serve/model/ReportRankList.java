/*
 * One ranking row: position, name, mobile number and total score, all as text.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 排行榜
 */
public class ReportRankList implements Serializable {
    public String ranKing;
    public String realName;
    //手机号
    public String mobile;
    //总分
    public String totalPoints;
}
