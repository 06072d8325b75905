package com.lanvanex.serve.constants;

/**
 * Values are "C" plus three zero-padded digits, matched as strings, so "C1" would not equal
 * "C001".
 */
public class TypeCode {
    /**
     * 1 项目类型 typeCode key
     */
    public static final String PROJECT_TYPE_CODE = "C001";
    
    /**
     * 2 行业 typeCode key
     */
    public static final String INDUSTRY_TYPE_CODE = "C002";
    
    /**
     * 3 项目状态 typeCode key
     */
    public static final String PROJECT_STATUS_CODE = "C003";
    
    /**
     * 4 发票类型 typeCode key
     */
    public static final String INVOICE_TYPE_CODE = "C004";
    
    /**
     * 5 效能互康类型 typeCode key
     */
    public static final String XSHK_TYPE_CODE = "C005";
    
    /**
     * 6 照片用途 typeCode key
     */
    public static final String PHOTO_PURPOSE_CODE = "C006";
    
    /**
     * 7 项目文件用途 typeCode key
     */
    public static final String PROJECT_ANNEX_TYPE_CODE = "C007";
    
    /**
     * 8 项目暂停原因 typeCode key
     */
    public static final String PROJECT_SUSPEND_REASON_TYPE_CODE = "C008";
    
    /**
     * 9 项目终止原因 typeCode key
     */
    public static final String PROJECT_STOP_REASON_TYPE_CODE = "C009";
    
    /**
     * 10 照片方位 typeCode key
     */
    public static final String PHOTO_ORIENTATION_CODE = "C010";
    
    /**
     * 11 线下流程 typeCode key
     */
    public static final String OFFLINE_REPAIR_PROCESS_CODE = "C011";
    
    /**
     * 15 流程暂停原因 typeCode String key
     */
    public static final String PROCESS_SUSPEND_REASON_TYPE_CODE = "C015";
    
    /**
     * 16 设备类型 typeCode String key
     */
    public static final String EQ_TYPE = "C016";
    
    /**
     * 18 配件来源 typeCode String key
     */
    public static final String PARTS_SOURCE_CODE = "C018";
    
    /**
     * Declaration order is not numeric: C021 comes before C020, and C039 follows C040 further
     * down.
     */
    public static final String PHOTO_TREAD_CAUSE_CODE = "C021";
    
    /**
     * 20 生产验检单 typeCode String key
     */
    public static final String PRODUCT_INSPECTION_CHECK_LIST_CODE = "C020";
    
    /**
     * 基础资料-保养-防腐维修流程
     */
    public static final String ANTICORROSION_REPAIR_PROCESS_CODE = "C031";
    
    /**
     * 工业锈蚀-与用户交接流程
     */
    public static final String TRADE_PROCESS_CODE = "C034";
    
    /**
     * 内部流程
     */
    public static final String INTERNAL_PROCESS_CODE = "C035";
    
    /**
     * 币种
     */
    public static final String CURRENCY_CODE = "C040";
    
    /**
     * 费用类型
     */
    public static final String EXPENSE_TYPE_CODE = "C039";
    
    /**
     * C042 is the highest code here; no two constants share a value.
     */
    public static final String VISIT_TYPE_CODE = "C042";
}
