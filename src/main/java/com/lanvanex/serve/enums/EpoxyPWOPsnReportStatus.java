/*
 * Maps report-status codes of work orders linked to a dispatched project to Chinese display
 * labels. getName(int) scans values() and returns the label of the matching code, or an empty
 * string when no code matches.
 */
package com.lanvanex.serve.enums;

/**
 * 派项目关联工单的报告状态
 */
public enum EpoxyPWOPsnReportStatus {
    /**
     * Codes do not follow declaration order: TO_BE_SENT is 3, while the sent, confirmed and
     * rejected states take 0 to 2.
     */
    TO_BE_SENT("待发送", 3),
    HAS_BEEN_SENT("待确认", 0),
    CONFIRMED("已确认", 1),
    REJECTED("已拒绝", 2)
    ;

    private final String name;
    private final int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    EpoxyPWOPsnReportStatus(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(int code) {
        for (EpoxyPWOPsnReportStatus status : EpoxyPWOPsnReportStatus.values()) {
            if (status.getCode() == code) {
                return status.getName();
            }
        }
        return "";
    }
}
