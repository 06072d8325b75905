/*
 * Splits exam ranking rows into two lists, specialties and ordinaries.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ExamScore implements Serializable {
    //考试成绩
    public List<ExamRank> specialties;
    public List<ExamRank> ordinaries;
}
