/*
 * Serializable record of one process name with its detaile list, where each entry holds a user
 * name, id and remark.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class WorkorderRecord implements Serializable {

    public String processName;
    public List<Data> detaile;

    public static class Data implements Serializable {

        public String userName;
        public String remark;
        public String userId;
    }

}
