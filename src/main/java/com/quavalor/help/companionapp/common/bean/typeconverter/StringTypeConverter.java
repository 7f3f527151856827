/*
 * Converts a list of strings to a JSON array string and back for Room, sharing one static Gson; a
 * null column gives an immutable empty list.
 */
package com.quavalor.help.companionapp.common.bean.typeconverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringTypeConverter {
    static Gson gson = new Gson();

    @TypeConverter
    public static List<String> fromStringToItem(String value) {
        if (value == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {}.getType();

        // For example, ["x","y"] parses to a two-element list, and writing that list back yields
        // the same text.
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromItemToString(List<String> subItems) {
        return gson.toJson(subItems);
    }
}
