/*
 * Lists the roles a user can hold in an auditing flow.
 */
package com.lanvanex.serve.fragment.auditing.enums;

public enum AuditingEnum {
    INITIATOR,
    APPROVER,
    INITIATOR_AND_APPROVER,
    ADMINCC,
    OUTSIDER
}
