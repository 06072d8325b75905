package com.lanvanex.serve.model;

import java.io.Serializable;

public class Factory implements Serializable {
    /*{
		"materialId": 1,
		"materialName": "名称",
		"materialType": "model",
		"materialSpec": "型号规格",
		"materialBrand": "品牌",
		"status": "X",
		"materialDesc": "描述",
		"refPrice": 99.90,
		"status_CN": "作废"
	}*/

    public int materialId;
    public String materialName;
    public String materialType;
    public String materialSpec;
    public String materialBrand;
    public String status;
    public String materialDesc;
    /**
     * refPrice is a String. When the sample's number 99.90 arrives, Gson keeps its text, so the
     * trailing zero survives.
     */
    public String refPrice;
    public String filePath;
    public String status_CN;
}
