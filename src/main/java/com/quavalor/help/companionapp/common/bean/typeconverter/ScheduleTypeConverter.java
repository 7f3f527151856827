/*
 * Turns a list of Schedule objects into a JSON string and back with one shared Gson, so Room can
 * keep the whole list in a single text column.
 */
package com.quavalor.help.companionapp.common.bean.typeconverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Schedule;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ScheduleTypeConverter {
    static Gson gson = new Gson();

    @TypeConverter
    public static List<Schedule> fromStringToItem(String value) {
        // A null column yields an immutable empty list rather than null, so adding to the result
        // throws UnsupportedOperationException.
        if (value == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds Schedule objects instead of untyped maps.
        Type listType = new TypeToken<List<Schedule>>() {}.getType();

        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromItemToString(List<Schedule> list) {
        return gson.toJson(list);
    }
}
