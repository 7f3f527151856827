// Stand-in for the vendor's JSON helper (com.tornemex.json) that the APX SDK calls: turns a JSON object into plain Java values.
package com.tornemex.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONHelper {

    private JSONHelper() {
    }

    /**
     * Copies the object's keys into a map: nested objects become maps, arrays become lists, JSON
     * null becomes null, other values stay as they are (String, Boolean, Integer, Long, Double).
     */
    public static Map<String, Object> convert(JSONObject jsonObject) {
        final Map<String, Object> map = new HashMap<>();
        for (final Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            final String key = keys.next();
            map.put(key, value(jsonObject.opt(key)));
        }
        return map;
    }

    private static Object value(Object value) {
        if (value instanceof JSONObject) {
            return convert((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            final JSONArray array = (JSONArray) value;
            final List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
