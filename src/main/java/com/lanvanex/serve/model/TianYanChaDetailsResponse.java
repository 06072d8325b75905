/*
 * Serializable response whose result holds one company's alias and registered location as strings;
 * result stays null unless set.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * 天眼查地址
 */
public class TianYanChaDetailsResponse implements Serializable {

    public CompanyDetails result;

    public static class CompanyDetails implements Serializable {

        public String alias;
        public String regLocation;

    }


}
