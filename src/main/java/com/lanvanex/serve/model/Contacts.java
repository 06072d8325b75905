/*
 * Holds one contact: user name and id, account status, company id and name, department and phone.
 * All of these are Strings, along with a search string.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class Contacts  implements Serializable {
    public String userName;//名称
    public String userID;//用户内码
    public String searchString;
    public String accountstatus;//	账户状态
    public String companyID;//	企业内码
    public String companyName;//	企业名称
    public String department;//	部门名称
    public String phone;//	电话

}
