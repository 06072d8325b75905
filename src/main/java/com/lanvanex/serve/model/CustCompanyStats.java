package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustCompanyStats  implements Serializable {
    public String cusCorp;//	客户公司代码
    public String cusCorpName;//	客户公司名称
    public int activeCount;//	活跃数
    public int countTotal;//	累计数
    /**
     * These counts are set independently; nothing here ties them to countTotal.
     */
    public int dockCount;//	已对接数量
    public int unDockCount;//	未对接数量
    public String avatarCorp;//	图像

}
