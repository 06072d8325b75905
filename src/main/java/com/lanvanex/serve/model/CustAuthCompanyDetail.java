/*
 * Holds one customer of a company, with that customer's sales owner, dock date and avatar, plus
 * two int activity counters.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class CustAuthCompanyDetail  implements Serializable {
    public int id;//	ID
    public String cusCorp;//	客户公司代码
    public String cusName;//	客户昵称
    public String cusManagerName;//	销售
    public String dockTime;//	对接日期
    public String avatar;//	头像
    public int active;
    public int activeTotal;

}
