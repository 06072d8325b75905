package com.lanvanex.serve.enums;

/**
 *  工单按钮状态
 */
public enum WorkOrderActionStatus {
    //项目状态限制
    PROJECT_STATUS_PROHIBIT,
    //工单状态限制
    WORK_ORDER_STATUS_PROHIBIT,
    //无关人员
    UNRELATED_PERSON,
    //可操作
    OPERABLE
}
