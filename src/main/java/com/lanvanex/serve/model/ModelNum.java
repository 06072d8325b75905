package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 设备型号
 */
public class ModelNum implements Serializable {
    /**
     * {
     * "eqName": "大泵",
     * "eqType": "B",
     * "maker": "厂商",
     * "modelId": 1,
     * "modelName": "型号名称"
     * }
     */
    public String eqType;   //设备类型
    public String eqName;   //中文—设备类型
    public String maker;    //厂商
    public String modelName;//型号名称
    public int modelId;     //主键ID
    /**
     * A Boolean, not a boolean, so it stays null until it is set, not false.
     */
    private Boolean checked;

    /**
     * May return null. Unboxing the result into a boolean without a check throws
     * NullPointerException.
     */
    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
