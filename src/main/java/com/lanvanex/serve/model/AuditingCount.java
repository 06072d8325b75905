/*
 * Holds the three approval counters: pending, approved and copied to the user.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class AuditingCount  implements Serializable {
    public int approvingCount;//	待审批数量
    public int approvedCount;//	已审批数量
    public int copiedCount;//	抄送的数量

}
