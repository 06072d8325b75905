package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 设备型号--文件集
 */
public class ModelFiles implements Serializable {
    /**
     * filePath            --路径
     * modelId		         int
     */

    public String filePath;
    /**
     * modelId is an int and reads 0 when it is absent.
     */
    public int modelId;

}
