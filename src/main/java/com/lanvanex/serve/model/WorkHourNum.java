/*
 * Serializable holder of three int work-hour counts, all zero until set.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class WorkHourNum implements Serializable {

    public int nowMonthCount;
    public int totalCount;
    public int nowDayCount;

}
