/*
 * Stores a list of string-to-string maps as one JSON text column for Room and rebuilds it on read,
 * sharing a single Gson; a null column reads as an immutable empty list.
 */
package com.quavalor.help.companionapp.common.bean.typeconverter;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SoundTrackAndSubtitleConverter {
    static Gson gson = new Gson();

    @TypeConverter
    public static List<Map<String, String>> fromStringToList(String value) {
        if (value == null) {
            return Collections.emptyList();
        }
        // Each JSON object becomes one Map; for example, [{"a":"b"}] gives a one-element list
        // whose map holds key a with value b.
        Type listType = new TypeToken<List<Map<String, String>>>() {}.getType();

        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromListToString(List<Map<String, String>> list) {
        return gson.toJson(list);
    }
}
