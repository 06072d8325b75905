/*
 * Holds one equipment list row: code, owner, type and model names, the model id as a String, and
 * the picture's file id and path.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class EQList  implements Serializable {

    public String epcode;//:设备代号
    public String owner;//:所有者false
    public String typeName;//:统类名称false
    public String modelName;//:型号名称false
    public String modelId;//:型号内码false
    public int fileId;//:设备型号图片关联内码false
    public String filePath;//: 型号图片路径false

}
