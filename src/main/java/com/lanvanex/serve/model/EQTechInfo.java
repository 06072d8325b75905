/*
 * Holds one technical parameter name and value for a model assembly entry. isPublic is a String
 * here, unlike the int in EQDParams.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 多媒体信息配件对应
 */
public class EQTechInfo  implements Serializable {
    public int modelbomId;//型号装配内码
    public String isPublic;//是否公共
    public String paramName;//参数名称
    public String paramValue;//参数值

}
