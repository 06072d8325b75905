/*
 * Holds one named list with a count and its rows; each Data row carries eight string columns,
 * date0 through date7.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;
import java.util.List;

public class HomeSearch implements Serializable {
    public String listName;
    public int count;
    public List<Data> data;

    public static class Data implements Serializable {
        public String date0;
        public String date1;
        public String date2;
        public String date3;
        public String date4;
        public String date5;
        public String date6;
        public String date7;
    }
}
