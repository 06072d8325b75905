/*
 * Groups a customer company's code and name with its list of authentication records.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class CustAuthCompany  implements Serializable {
    public String cusCorp;//	客户公司代码
    public String cusCorpName;//	客户公司名称
    public List<CustAuth> list;

}
