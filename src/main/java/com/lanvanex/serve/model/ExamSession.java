/*
 * Describes one exam session by code, name, and start and end times.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ExamSession implements Serializable {
    //考试场次
    public String exam_Code;
    public String examName;
    public String startTime;
    public String endTime;
}
