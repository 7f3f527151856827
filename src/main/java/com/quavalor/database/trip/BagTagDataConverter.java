package com.quavalor.database.trip;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a passenger's bag tags in one text column as a JSON array. A null list stays NULL.
 */
public class BagTagDataConverter {
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromStringList(List<String> bagTags) {
        return bagTags == null ? null : gson.toJson(bagTags);
    }

    @TypeConverter
    public List<String> toStringList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
