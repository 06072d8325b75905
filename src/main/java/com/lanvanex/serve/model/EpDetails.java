package com.lanvanex.serve.model;

import java.io.Serializable;

public class EpDetails  implements Serializable {
    public int eppId;//	编号
    public String epcode;//部件代号
    /**
     * modelId and eqTypeId are text, while fileId is an int.
     */
    public String modelId;//型号内码
    public String eqType;//：机械类型
    public String eqTypeId;//：机械类型内码
    public String eqName;//部件名称
    public String maker;//备注
    public String modelName;//型号
    public String owner;//	所有者
    public String Banner;//图文
    public String namePlate;//铭牌
    public int fileId;//设备型号图片内码false

}
