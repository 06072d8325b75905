/*
 * Bundles a project record with its list of contacts.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ProjectRepair implements Serializable {
	public List<ProjectContacts> prjContacts;
	public Project prjInfo;
}
