/*
 * Name and int value pair, with an empty constructor and a two-argument one; unlike the other
 * models here it does not implement Serializable.
 */
package com.lanvanex.serve.model;

public class EpSalesLeadsHeader {
    public String name;
    public int value;

    public EpSalesLeadsHeader() {
    }

    public EpSalesLeadsHeader(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
