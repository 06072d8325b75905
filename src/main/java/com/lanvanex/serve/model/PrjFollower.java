/*
 * Holds a project member or follower with contact details, a photo link field and a search string.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function: 项目成员，关注
 */
public class PrjFollower implements Serializable{

    /**
     * userId : 121dfg3dfg1
     * companyName : 121dfg3dfg2
     * phone : 121dfg3dfg3
     * focusName : 121dfg3dfg4
     */

    public String userId;
    public String companyName;
    public String phone;
    public String focusName;
    public String searchString;

    /**
     * Prints only the five fields declared above it; photoUrl and userJoinProjectId, declared
     * after it, are left out. Each value sits inside single quotes, so a null field shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "PrjFollower{" +
                "userId='" + userId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", phone='" + phone + '\'' +
                ", focusName='" + focusName + '\'' +
                ", searchString='" + searchString + '\'' +
                '}';
    }

    public String photoUrl;
    public String userJoinProjectId;
}
