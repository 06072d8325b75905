/*
 * Serializable person record keyed by extra id, with name, phone and contact way.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 *工作要素人
 */

public class WorkUser implements Serializable {

    public int extraId;
    public String realName;
    public String phone;
    public String contactWay;

}
