/*
 * A function entry known by its code and name. It also has user, ordering and open-flag fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProjectStateChange implements Serializable {
    public int seqNo;//排序号
    public String realName;//用户名称
    public String userId;//用户id
    public String funCode;//功能code标识
    public String funName;//功能名称
    public int isOpen;

    @Override
    public String toString() {
        return "ProjectStateChange{" +
                "funCode='" + funCode + '\'' +
                ", funName='" + funName + '\'' +
                '}';
    }

    /**
     * This is the only constructor, so each instance needs both values. seqNo and isOpen start at
     * 0, and the user fields start as null. toString prints only these two fields.
     */
    public ProjectStateChange(String funCode, String funName) {
        this.funCode = funCode;
        this.funName = funName;
    }
}
