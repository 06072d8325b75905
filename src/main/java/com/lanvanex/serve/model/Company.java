/*
 * Holds a company's name and identifier, both kept as Strings.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class Company  implements Serializable {
    public String corp_Name;//名称
    public String corp_Id;//公司标识

}
