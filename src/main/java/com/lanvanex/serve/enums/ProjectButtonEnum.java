/*
 * Pairs each project action button with a unique string type code, such as F003 or F042, and its
 * Chinese label. No lookup by code is declared, so callers read type or value directly or iterate
 * values() themselves. The type codes are not contiguous, so no numeric range can be assumed from
 * them.
 */
package com.lanvanex.serve.enums;

/**
 *  项目按钮列表数据类型
 */
public enum ProjectButtonEnum {
    //修改项目
    PROJECT_BUTTON_CHANGE("F003", "修改项目"),
    //删除项目
    PROJECT_BUTTON_DELETE("F004", "删除项目"),
    //分配施工负责人
    PROJECT_BUTTON_ASSIGN_PRINCIPAL("F005", "分配施工负责人"),
    //变更项目经理
    PROJECT_BUTTON_CHANGE_MANAGER("F006", "变更项目经理"),
    //变更施工负责人
    PROJECT_BUTTON_CHANGE_PRINCIPAL("F007", "变更施工负责人"),
    //设置项目封面
    PROJECT_BUTTON_CHANGE_COVER_PIC("F008", "设置项目封面"),
    //暂停项目
    PROJECT_BUTTON_PAUSE("F009", "暂停项目"),
    //中止项目
    PROJECT_BUTTON_END("F010", "中止项目"),
    //完成项目
    PROJECT_BUTTON_FINISH("F011", "完成项目"),
    //申请项目交付
    PROJECT_BUTTON_APPLY_DELIVERY("F012", "申请项目交付"),
    //项目交付签收
    PROJECT_BUTTON_DELIVERY("F013", "项目交付签收"),
    //项目返修
    PROJECT_BUTTON_REPAIR("F023", "项目返修"),
    //项目随拍
    PROJECT_BUTTON_TAKE_PHOTO("F024", "项目随拍"),
    //继续项目
    PROJECT_BUTTON_CONTINUE("F028", "继续项目"),
    //撤销中止
    PROJECT_BUTTON_UNDO_END("F029", "撤销中止"),
    //撤销交付
    PROJECT_BUTTON_UNDO_DELIVERY("F031", "撤销交付"),
    //撤销交付申请
    PROJECT_BUTTON_UNDO_DELIVERY_APPLY("F033", "撤销交付申请"),
    //添加材料
    PROJECT_BUTTON_ADD_MATERIAL("F035", "添加材料"),
    //项目附件
    PROJECT_BUTTON_ENCLOSURE("F036", "项目附件"),
    //部件测量
    PROJECT_BUTTON_PARTS_MEASURE("F042", "部件测量")
    ;

    /**
     * Both fields are public and mutable; because each enum constant is a single shared instance,
     * any write changes that constant everywhere in the process.
     */
    public String type;
    public String value;

    ProjectButtonEnum(String type, String value) {
        this.type = type;
        this.value = value;
    }
    public String getType() {
        return type;
    }
    /**
     * Reassigning type at runtime changes the code every later reader sees for this button,
     * including any comparison against button codes from elsewhere.
     */
    public void setType(String type) {
        this.type = type;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
