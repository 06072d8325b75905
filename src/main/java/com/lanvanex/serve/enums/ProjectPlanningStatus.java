/*
 * Maps project planning status codes 0 to 5 to Chinese labels, from awaiting dispatch through
 * pending execution, paused, executing, awaiting closure and closed.
 */
package com.lanvanex.serve.enums;

/**
 *  项目规划状态
 */
public enum ProjectPlanningStatus {
    UNABSORBED("待派工", 0),
    INITIALIZE("待执行", 1),
    SUSPEND("暂停中", 2),
    CONSTRUCTION("执行中", 3),
    COMPLETION_CONFIRMED("待完结", 4),
    COMPLETION("已完结", 5);

    private final String name;
    private final int code;

    ProjectPlanningStatus(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * This reads the private name field directly because the enum declares no instance getName();
     * codes outside 0 to 5 give an empty string.
     */
    public static String getName(int code) {
        for (ProjectPlanningStatus s : ProjectPlanningStatus.values()) {
            if (s.getCode() == code) {
                return s.name;
            }
        }
        return "";
    }

}
