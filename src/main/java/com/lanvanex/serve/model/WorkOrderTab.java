/*
 * Serializable tab descriptor with code, name and count; the two-argument constructor leaves count
 * at zero.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class WorkOrderTab implements Serializable {
    public int code;
    public int count;
    public String name;

    public WorkOrderTab() {
    }

    public WorkOrderTab(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
