/*
 * True only for a non-null string of at least one character, so a single space counts as not
 * empty.
 */
package com.prisalor.utils;

public class StringUtils {

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }
}
