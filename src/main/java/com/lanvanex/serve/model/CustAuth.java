package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustAuth  implements Serializable {
    public int id;//	ID
    public String cusCorp;//	客户公司代码
    public String cusCorpName;//	客户公司名称
    public String cusName;//	客户昵称
    public String cusPhone;//	客户手机号
    /**
     * operationType codes are 0 real-name, 1 company and 2 supplementary info, per the note.
     */
    public int operationType;//	操作类型0: 实名认证 1：企业认证 2：信息补录
    public String operationTypeName;//	操作类型中文
    public String operator;//	操作人
    public String operatorName;//	操作人姓名
    public String operateTime;//	操作时间
    public String registTime;//	注册时间
    public String avatar;//	头像

    /**
     * The only getter; cusCorp is also public, so it can be read directly.
     */
    public String getCusCorp() {
        return cusCorp;
    }
}
