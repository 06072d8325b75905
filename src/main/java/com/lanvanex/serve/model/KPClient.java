/*
 * Holds one company id and name pair.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

public class KPClient implements Serializable{
    /**
     *  companyId
     *  companyName
     */
    public String companyId;
    public String companyName;
}
