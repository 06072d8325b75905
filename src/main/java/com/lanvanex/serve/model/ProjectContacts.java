package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 联系人数据模型
 */
public class ProjectContacts implements Serializable {

    /**
     * @category 项目id
     */
    public int prjInfoId;



    /**
     * @category 公司id
     */
    public int corpId;

    /**
     * @category 公司名称
     */
    public String corpName;


    /**
     * @category 联系人部门
     */
    public String department;


    /**
     * @category 联系人
     */
    public String contactBy;


    /**
     * @category 联系人电话
     */
    public String contactTel;


    /**
     * @category 联系人类型
     */
    public String contactType;


    /**
     * @category 项目编号
     */
    public String prjCode;
}
