/*
 * Static helpers without state: null-safe emptiness tests for text, collections and maps, and a
 * regex that masks a phone number.
 */
package com.lanvanex.baselib.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Empty and blank checks used by forms and models, and phone masking for display.
 */
public class StringUtils {

    /**
     * True for null or "" (no trimming: callers trim when whitespace must count as empty).
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * True for null, a whitespace-only text, or an empty collection or map.
     */
    public static boolean isBlank(Object obj) {
        if (obj == null) return true;
        // trim strips characters up to U+0020, so a tab-and-space text counts as blank.
        if (obj instanceof CharSequence) return obj.toString().trim().isEmpty();
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        // Any other type, such as a number or an array, is never blank.
        return false;
    }

    public static boolean isNotBlank(Object obj) {
        return !isBlank(obj);
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 shows 138****5678.
     * Other texts are returned unchanged, null as "".
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null) return "";
        // The pattern is anchored at both ends, so 12 digits or a leading + fail the match and
        // come back as given.
        return mobile.replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2");
    }
}
