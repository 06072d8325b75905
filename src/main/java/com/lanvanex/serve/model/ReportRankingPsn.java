/*
 * A person's rank, total score and tie marker, each held as text.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportRankingPsn implements Serializable {
    //排名
    public String ranKing;
    //总分
    public String totalPoints;
    //并列
    public String paralleling;
}
