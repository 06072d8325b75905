package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 设备型号--设备类型
 */
public class ModelType implements Serializable {

    /**
     * "valueName": "大泵"
     * "valueName": 数据字典表
     */
    public String valueName;

}
