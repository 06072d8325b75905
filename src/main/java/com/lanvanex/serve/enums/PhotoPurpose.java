/*
 * Maps photo purpose codes to Chinese labels, covering casual project shots, nameplates, faults,
 * the inspection stages before and after repair, and key parts.
 */
package com.lanvanex.serve.enums;

public enum PhotoPurpose {
    PROJECT_WITH_PAT("项目随拍", 1),
    EQUIPMENT_NAMEPLATE("设备铭牌", 2),
    OVERALL_PHOTO_GRAPHING("整体拍照", 3),
    FAILURE_PHOTOS("故障照片", 4),
    CHECK_BEFORE_REPAIR("修前检查", 5),
    MAINTENANCE_PHOTOS("维修照片", 6),
    INSPECTION_FINISHED_PRODUCTS("成品检验", 7),
    POST_REPAIR_INSPECTION("修后检查", 8),
    BEFORE_WORK("工前准备", 9),
    KEY_PARTS("关键部位", 10)
        ;

    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    PhotoPurpose(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Codes run from 1 to 10 in declaration order, so 0, 11 or any negative code returns an empty
     * string.
     */
    public static String getName(int code) {
        for (PhotoPurpose s : PhotoPurpose.values()) {
            if (s.getCode() == code) {
                return s.getName();
            }
        }
        return "";
    }
}
