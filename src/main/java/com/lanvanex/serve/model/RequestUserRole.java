/*
 * Pairs an int role ID with a user ID and a remark.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class RequestUserRole implements Serializable {
    public int roleId;
    public String userId;
    public String remark;
}
