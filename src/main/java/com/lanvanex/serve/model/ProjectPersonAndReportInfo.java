/*
 * Pairs a project's contact list with its report record in one object.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectPersonAndReportInfo implements Serializable {
	public List<ProjectContactPeople> projectContactPeople;
	public ProjectReportInfo projectReportInfo;
}
