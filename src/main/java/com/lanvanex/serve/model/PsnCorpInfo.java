/*
 * Links a user to a company through perId. It also records department, phone, email, status,
 * workplace and job title.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class PsnCorpInfo implements Serializable {
    public String userId;
    public String perId;//把用户和企业关联

    public String corpId;
    public String department;//部门
    public String phoneNumber;//电话号
    public String email;
    public String status;
    public String jobAddress;//工作地址
    public String position; //职位

}
