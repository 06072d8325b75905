/*
 * Maps dispatch work order report-status codes to Chinese display labels. getName(int) scans
 * values() for the matching code and falls back to an empty string.
 */
package com.lanvanex.serve.enums;

/**
 * 派工单的报告状态
 */
public enum EpoxyPWOReportStatus {
    TO_BE_SENT("待发送", 3),
    HAS_BEEN_SENT("已发送待确认", 0),
    CONFIRMED("已确认", 1),
    UN_GENERATED("未生成", 4),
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

    EpoxyPWOReportStatus(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * This is a linear scan over five constants; for example, code 4 returns the UN_GENERATED
     * label and code 7 returns an empty string.
     */
    public static String getName(int code) {
        for (EpoxyPWOReportStatus status : EpoxyPWOReportStatus.values()) {
            if (status.getCode() == code) {
                return status.getName();
            }
        }
        return "";
    }
}
