package com.lanvanex.serve.model;

import java.io.Serializable;

public class Device  implements Serializable {
    public int eppId;//	设备信息内码
    /**
     * eppId is the int internal code, while epcode is the text code.
     */
    public String epcode;//	设备代号
    public String eqName;//	设备名称
    public String owner;//	所有者
    public String namePlate;//	铭牌１
    public String modelName;//	型号
    public String updateTime;//	更新时间
    public String updateBy;//	更新人

}
