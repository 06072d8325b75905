/*
 * Serializable action on a work order: an int work id and status, and the acting user's id and
 * display name.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpoxyProjectPLOOperation implements Serializable {

    public int workId;
    // [工作单ID] --
    public String userId;
    // [用户ID] --
    public int status;
    // [状态] --
    public String userName;
    // [用户中文名] --
}
