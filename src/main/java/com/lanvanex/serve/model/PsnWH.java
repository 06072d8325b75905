/*
 * One person's hours on a project, as text, along with the work they are assigned.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PsnWH implements Serializable {
    public String userId;
    public String userName;
    public int prjInfoId;
    public String countHours;//小时
    public String planWork;//负责工作
}
