/*
 * Maps project type codes 1 to 6 to Chinese labels, such as equipment repair, special
 * construction, installation, epoxy casting, internal management and trade.
 */
package com.lanvanex.serve.enums;

public enum ProjectType {
    PROJECT_TYPE_001("设备维修", 1),
    PROJECT_TYPE_002("专项施工", 2),
    PROJECT_TYPE_003("安装服务", 3),
    PROJECT_TYPE_004("环氧浇注", 4),
    PROJECT_TYPE_005("内部管理", 5),
    PROJECT_TYPE_006("贸易", 6)
    ;

    private final String name;
    private final int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    ProjectType(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * The lookup scans values() in order; for example, code 4 yields the PROJECT_TYPE_004 label,
     * and 0 or 7 yields an empty string.
     */
    public static String getName(int code) {
        for (ProjectType status : ProjectType.values()) {
            if (status.getCode() == code) {
                return status.getName();
            }
        }
        return "";
    }

}
