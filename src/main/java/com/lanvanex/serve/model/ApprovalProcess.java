/*
 * Describes one step of an approval flow. Numeric step type, status and action codes sit beside
 * their display names. A nested list of Approver entries records who acted on the step, when, with
 * what result and what comment.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class ApprovalProcess  implements Serializable {
    public String seqNo;//	序号
    public int stepType;//	步骤类别
    public int stepStatus;// 	步骤状态
    public int actionType;// 	操作类型
    public String stepCode;// 	步骤代号
    public String stepName;// 	步骤名称
    public String stepTypeName;// 	步骤类别中文
    public String stepStatusName;//	步骤状态中文
    public List<Approver> approveInfos;

    /**
     * One person's action on the step; the list in approveInfos can hold any number of these.
     */
    public static class Approver implements Serializable {
        public int approveId;
        public String approveTime;// 		审批时间
        public String approveUser;// 		审批人用户代号
        public String comment;// 	审批意见
        public String approveResult;// 		审批动作
        public String approveResultName;// 		审批动作中文
        public String approveUserName;// 		审批人用户名称
        public String heardPortrait;
    }


}
