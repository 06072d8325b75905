/*
 * Holds one user's id, name and summed hours, all kept as strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PRJWOD2 implements Serializable {

    /**
     * userId : 5
     * countHours : 23.0000
     */

    public String userId;
    public String userName;
    public String countHours;
}
