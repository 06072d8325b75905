/*
 * Wraps just a project ID, held as text.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ReportTodayPrj1 implements Serializable {
 public String prjInfoId;//项目ID
}
