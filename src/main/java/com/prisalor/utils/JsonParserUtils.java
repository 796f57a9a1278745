/*
 * Turns a JSON array of service objects into ReservationServiceItem values, all or nothing.
 */
package com.prisalor.utils;

import com.prisalor.model.ReservationServiceItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParserUtils {

    public static List<ReservationServiceItem> parseReservationServiceData(String data) {
        List<ReservationServiceItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Each object needs name, thumbnail, price, currency_sign and mins; a price of
                // 60.5 arrives as the float 60.5.
                items.add(new ReservationServiceItem(item.getString("name"), item.getString("thumbnail"),
                        (float) item.getDouble("price"), item.getString("currency_sign"), item.getInt("mins")));
            }
        } catch (Exception e) {
            // Dropping the items built so far means a single bad entry gives an empty list, never
            // a partial one.
            items.clear();
        }
        return items;
    }
}
