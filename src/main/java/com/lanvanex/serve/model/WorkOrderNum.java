/*
 * Serializable holder of five int work order counts, each zero until set.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class WorkOrderNum implements Serializable {

    public int residueCount;
    public int workingCount;
    public int nowUnfinishedCount;
    public int nowMonthCount;
    public int totalCount;

}
