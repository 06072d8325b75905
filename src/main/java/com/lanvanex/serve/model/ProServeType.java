package com.lanvanex.serve.model;

import java.io.Serializable;

public class ProServeType implements Serializable {

    /**
     * serviceCode : 123
     * serviceName : string
     * corpId : 123
     * remark : string
     * status : 1
     * id : 1
     */

    public String serviceCode;
    public String serviceName;
    public int corpId;
    public String remark;
    public int status;
    /**
     * Id has a capital I, unlike id elsewhere, so keep the spelling.
     */
    public int Id;
}
