/*
 * Holds one step of a task's progress bar, with flags for whether it is the current step and what
 * state it is in.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 任务进度
 */
public class Progress implements Serializable {

    /**
     * proBarCode :
     * proBarName : 收车
     * isCurrent : 0
     * isStatus : 0  0 未开始，  1 完成   2  未通过
     */

    public int proBarCode;
    public String proBarName;
    public int isCurrent;
    public int isStatus;

    /**
     * Prints all four fields; only proBarName is wrapped in quotes.
     */
    @Override
    public String toString() {
        return "Progress{" +
                "proBarCode=" + proBarCode +
                ", proBarName='" + proBarName + '\'' +
                ", isCurrent=" + isCurrent +
                ", isStatus=" + isStatus +
                '}';
    }
}
