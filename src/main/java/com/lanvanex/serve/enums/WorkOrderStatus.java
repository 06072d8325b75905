/*
 * Maps work order status codes to Chinese labels, from pending execution through paused,
 * executing, completed, unfinished, ended and forced execution.
 */
package com.lanvanex.serve.enums;

public enum WorkOrderStatus {
    INITIALIZE("待执行", 1),
    SUSPEND("暂停中", 2),
    CONSTRUCTION("执行中", 3),
    COMPLETION("已完工", 4),
    UNFINISHED("未完成", 5),
    END("已结束", 6),
        /**
         * Code 7 is not assigned, so getName(7) returns an empty string, as do 0 and any code
         * above 8.
         */
        COERCIVE_CONSTRUCTION("强制执行", 8)
    ;

    private final String name;
    private final int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    WorkOrderStatus(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(int code) {
        for (WorkOrderStatus status : WorkOrderStatus.values()) {
            if (status.getCode() == code) {
                return status.getName();
            }
        }
        return "";
    }

}
