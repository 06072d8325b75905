/*
 * Holds invitation and login counts with the inviter's name; every count is an int and reads 0
 * until set.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PopularizeStats implements Serializable{

    /**
     * InviterNumCount : 5
     * LoginNumCount : 5
     * InviterNum : 5
     * InviterName :
     * LoginNum : 5
     */

    public int inviterNumCount;
    public int loginNumCount;
    public int inviterNum;
    public String inviterName;
    public int loginNum;
}
