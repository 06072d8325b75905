package com.lanvanex.serve.model;

import java.io.Serializable;

public class CommCompany  implements Serializable {
    public int companyId;//	代码
    public String base;//	地域
    public String bizType;//	业务类型 （数据字典
    public String companyNameEn;//	英文名称
    /**
     * list is an int type code, 5, 10, 15 or 20 per the note.
     */
    public int list;//	类型 5-生产商，10-服务商，15-客户，20-供应商 （数据字典
    public String companyName;//	中文名称

}
