/*
 * A company the user is registered with, including current-company and admin flags. toString dumps
 * every field.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class RegisteredCorp implements Serializable {
    public int corp_Id;
    public String corp_Name;
    /**
     * An int used as a flag that marks whether this company is the current one.
     */
    public int is_Current;//是否为当前企业
    public int status;
    public int isAdmin;

    @Override
    public String toString() {
        return "RegisteredCorp{" +
                "corp_Id=" + corp_Id +
                ", corp_Name='" + corp_Name + '\'' +
                ", is_Current=" + is_Current +
                ", status=" + status +
                ", isAdmin=" + isAdmin +
                '}';
    }
}
