/*
 * Maps project report-status codes to Chinese labels. getName(int) returns the label for a
 * matching code, or an empty string.
 */
package com.lanvanex.serve.enums;

/**
 * 项目的报告状态
 */
public enum ProjectReportStatus {
    /**
     * NOT_GENERATE and TO_BE_SENT take codes 3 and 4, while the sent, confirmed and rejected
     * states take 0 to 2, so codes do not follow declaration order.
     */
    NOT_GENERATE("未生成", 3),
    TO_BE_SENT("待发送", 4),
    HAS_BEEN_SENT("已发送待确认", 0),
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

    ProjectReportStatus(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(int code) {
        for (ProjectReportStatus status : ProjectReportStatus.values()) {
            if (status.getCode() == code) {
                return status.getName();
            }
        }
        return "";
    }
}
