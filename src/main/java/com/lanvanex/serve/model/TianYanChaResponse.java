/*
 * Serializable response tree in which reason and error_code sit beside a result that holds a total
 * count and a list of company records with all-string fields.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 天眼查数据
 */
public class TianYanChaResponse implements Serializable {

    public String reason;
    public CompanyList result;
    public int error_code;

    public static class CompanyList implements Serializable {

        /**
         * total is stored on its own and is never derived from the size of items.
         */
        public int total;
        public List<Company> items;

    }

    public static class Company implements Serializable {

        public String id;
        public String name;
        public String regNumber;
        public String companyType;
        public String base;
        public String regStatus;
        public String regCapital;
        public String estiblishTime;
        public String legalPersonName;
        public String orgNumber;
        public String type;
        public String creditCode;

    }
}
