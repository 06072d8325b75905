/*
 * Describes a process type: its codes and names, a project type and a company id.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProcessType  implements Serializable {
    public String processCode;
    public String processName;
    public String pageCode;
    public String partSpecial;
    public int prjType;
    public int corpId;
}
