/*
 * Splits a form map into a key list and a value list, each in the map's iteration order, so index
 * i lines up across both for a POST.
 */
package com.prisalor.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppHttpUtils {

    public static List<String> getKeys(Map<String, String> params) {
        return new ArrayList<>(params.keySet());
    }

    public static List<String> getValues(Map<String, String> params) {
        return new ArrayList<>(params.values());
    }
}
