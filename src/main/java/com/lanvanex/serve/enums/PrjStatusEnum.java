/*
 * Maps project lifecycle status codes to Chinese labels, from drafting through construction,
 * pause, completion and delivery, plus allocation, sign-off and deletion states.
 */
package com.lanvanex.serve.enums;

public enum PrjStatusEnum {
    ORGANIZATION("编制", 0),
    TO_BE_CONSTRUCTED("待施工", 1),
    BE_UNDER_CONSTRUCTION("施工中", 2),
    SUSPEND("暂停", 3),
    FINISHED("完工", 4),
    DELIVER("交付", 5),
    SUSPENSION("中止", 6),
    TO_BE_ALLOCATED("待分配", 7),
    TO_BE_SIGNED("待签收", 8),
    /**
     * DELETE uses -1, outside the 0 to 8 range of the other constants, so getName(-1) returns its
     * label rather than an empty string.
     */
    DELETE("删除", -1);

    private final String name;
    private final int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    PrjStatusEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(int code) {
        for (PrjStatusEnum s : PrjStatusEnum.values()) {
            if (s.getCode() == code) {
                return s.getName();
            }
        }
        return "";
    }
}
