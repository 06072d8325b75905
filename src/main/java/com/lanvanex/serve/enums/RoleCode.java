/*
 * Lists user roles, each with a Chinese label and a string code. The codes run from R000 to R009,
 * plus R999 for all personnel. No lookup by code is declared, so callers compare getCode() strings
 * themselves.
 */
package com.lanvanex.serve.enums;

public enum RoleCode {
    BUSINESS_ADMINISTRATOR("业务管理员", "R000"),
    UNIT_ADMINISTRATOR("单位管理人员", "R001"),
    PROJECT_MANAGERS("项目经理", "R002"),
    DIVISIONS_HEAD("施工部门领导", "R003"),
    PERSON_IN_CHARGE("施工负责人", "R004"),
    CONSTRUCTOR("施工人员", "R005"),
    TECHNICIAN("技术人员", "R006"),
    FINANCIAL_ADMINISTRATOR("财务管理", "R007"),
    OPERATION_ADMINISTRATOR("运营管理", "R008"),
    PRODUCTION_SUPERVISION("项目监工", "R009"),
    ENTIRE_MEMBERSHIP("全部人员", "R999");

    private final String name;
    private final String code;

    RoleCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
