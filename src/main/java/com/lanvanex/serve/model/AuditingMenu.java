/*
 * Pairs a unique approval flow code with its display name.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class AuditingMenu  implements Serializable {
    public String flowCode;//	代号（唯一），create,updarte，payment，拜访，
    public String flowName;//	名称

}
