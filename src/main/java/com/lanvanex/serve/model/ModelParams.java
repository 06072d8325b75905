/*
 * Holds one parameter name and value for a model BOM entry, keyed by modelbomId.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 设备型号--部件--参数
 */
public class ModelParams implements Serializable {
    /**
     * {
     *   "modelbomId": 1,
     *   "paramName": "部件名称",
     *   "paramValue": "部件数据说明"
     * }
     */
    public int modelbomId;
    public String paramName;
    public String paramValue;

}
