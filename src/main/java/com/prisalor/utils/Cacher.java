/*
 * Process-wide cache: the data map and the ReservSystemCacher are static, so every Cacher, however
 * often it is created, sees the same entries. The context only supplies the app code string, and
 * nothing is written to disk.
 */
package com.prisalor.utils;

import android.content.Context;

import com.prisalor.layout.R;

import java.util.HashMap;
import java.util.Map;

public class Cacher {
    private static Map<String, Object> data = new HashMap<>();
    private static ReservSystemCacher reservSystemCacher = new ReservSystemCacher();
    private Context context;

    public Cacher(Context context) {
        this.context = context;
    }

    public String getAppCode() {
        return this.context.getString(R.string.app_code);
    }

    /**
     * Always returns true; a null value is stored and read back as null.
     */
    public boolean saveData(String key, Object value) {
        data.put(key, value);
        return true;
    }

    public Object getData(String key) {
        return data.get(key);
    }

    public ReservSystemCacher getReservSystemCacher() {
        return reservSystemCacher;
    }
}
