/*
 * Holds an id, a name, a content string and an add string, with no sample given.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * function:   员工排班
 */
public class PrjCondition implements Serializable {

    public String ID;
    public String name;
    public String content;
    public String add;

}
