/*
 * Maps post-repair check results to Chinese labels, with code 1 for a pass and code 2 for a fail.
 */
package com.lanvanex.serve.enums;

public enum RepairCheckType {
    QUALIFIED("合格", 1),
    UNQUALIFIED("不合格", 2)
        ;

    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    RepairCheckType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(int code) {
        for (RepairCheckType s : RepairCheckType.values()) {
            if (s.getCode() == code) {
                return s.getName();
            }
        }
        // An unmatched code, such as 0, returns the label 待检 (pending inspection) rather than an
        // empty string, unlike the other enums' lookups.
        return "待检";
    }
}
