/*
 * Groups local files under a date string and orders such groups by that date. Any instance, even
 * one built with the no-arg constructor, can serve as the comparator when sorting.
 */
package com.lanvanex.serve.model;

import com.lanvanex.baselib.utils.TimeUtils;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Comparator;
import java.util.List;

public class OfflineAtlas implements Serializable, Comparator<OfflineAtlas> {

    public String date;
    public List<File> files;

    public OfflineAtlas() {

    }

    public OfflineAtlas(String date, List<File> files) {
        this.date = date;
        this.files = files;
    }

    /**
     * Parses both dates with FORMAT_DATE_YYY_MM_DD and maps TimeUtils.differentDays to 1 when
     * positive and -1 otherwise, so equal dates also give -1. A date that fails to parse gives 0.
     */
    @Override
    public int compare(OfflineAtlas offlineAtlas1, OfflineAtlas offlineAtlas2) {
        try {
            int value = TimeUtils.differentDays(TimeUtils.FORMAT_DATE_YYY_MM_DD.parse(offlineAtlas1.date),
                    TimeUtils.FORMAT_DATE_YYY_MM_DD.parse(offlineAtlas2.date));
            if (value > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
