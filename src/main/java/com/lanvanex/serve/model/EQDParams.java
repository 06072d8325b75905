package com.lanvanex.serve.model;

import java.io.Serializable;

public class EQDParams  implements Serializable {

    public int paramId;//技术参数内码
    public int fileId;//设备图文文件内码
    public String paramName;//技术参数名称
    public String paramValue;//技术参数值
    /**
     * isPublic uses 1 for public and 2 for private; 0 is the default until set.
     */
    public int isPublic;//是否公有1公有 2 私有

}
