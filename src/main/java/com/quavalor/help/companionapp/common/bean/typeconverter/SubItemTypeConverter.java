/*
 * Serialises a list of Item objects to JSON text and back for Room, reusing one static Gson, and
 * returns an immutable empty list when the stored value is null.
 */
package com.quavalor.help.companionapp.common.bean.typeconverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SubItemTypeConverter {
    static Gson gson = new Gson();
    @TypeConverter
    public static List<Item> fromStringToSubItems(String value) {
        if (value == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<Item>>() {}.getType();

        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSubItemsToString(List<Item> subItems) {
        // A null list is written as the JSON text null, not a SQL NULL, and fromJson later turns
        // that text back into null rather than an empty list.
        return gson.toJson(subItems);
    }
}
