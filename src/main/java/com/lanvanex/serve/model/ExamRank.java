/*
 * Holds one exam ranking row: rank, name, status, and correct and error counts as strings, with
 * the total as an int.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ExamRank implements Serializable {
    //考试排名
    public String ranking;
    public String psnName;
    public String tsStatus;
    public String correctNum;
    public String errorNum;
    public int totalNum;
}
