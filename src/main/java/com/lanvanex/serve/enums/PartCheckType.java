/*
 * Maps part inspection result codes to Chinese labels, from awaiting check through the retain,
 * replace, repair, missing and not-sent-for-repair outcomes.
 */
package com.lanvanex.serve.enums;

public enum PartCheckType {
    INITIALIZE("待检查", 0),
    RETENTION("建议留用", 1),
    REPLACE("建议更换", 2),
    MAINTENANCE("建议维修", 3),
    LOSTPART("缺失", 4),
    NOWEIXIU("未送修", 5)
        ;

    private final String name;
    private final int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    PartCheckType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Codes 0 to 5 follow declaration order, so code 0 gives the INITIALIZE label, and any code
     * outside that range gives an empty string.
     */
    public static String getName(int code) {
        for (PartCheckType status : PartCheckType.values()) {
            if (status.getCode() == code) {
                return status.getName();
            }
        }
        return "";
    }
}
