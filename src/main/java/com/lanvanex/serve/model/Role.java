/*
 * A role's ID and name, both text, unlike the int roleId in RequestUserRole.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class Role implements Serializable {
    public String roleId;
    public String roleName;
}
