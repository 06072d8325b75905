/*
 * Maps photo view-direction codes 1 to 5 to Chinese labels for the front, rear, left, right and
 * top views.
 */
package com.lanvanex.serve.enums;

public enum PhotoDirection {
    FRONT_VIEW("前视图", 1),
    REAR_VIEW("后视图", 2),
    LEFT_VIEW("左视图", 3),
    RIGHT_VIEW("右视图", 4),
    VERTICAL_VIEW("俯视图", 5)
    ;

    /**
     * These fields are not final, but nothing in the enum reassigns them after the constructor.
     */
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    PhotoDirection(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(int code) {
        for (PhotoDirection s : PhotoDirection.values()) {
            if (s.getCode() == code) {
                return s.getName();
            }
        }
        return "";
    }
}
