/*
 * Reads a raw Android resource into a string and parses it as JSON with a default Gson instance.
 * Both overloads do the same three steps: open the resource stream, have the injected reader turn
 * it into text, then parse.
 */
package com.quavalor.support.jsonresource;

import android.content.res.Resources;
import android.support.annotation.RawRes;

import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.lang.reflect.Type;

import javax.inject.Inject;

public class JsonResourceLoader {
    private final Resources resources;
    private final StringInputStreamReader stringInputStreamReader;

    @Inject
    public JsonResourceLoader(Resources resources, StringInputStreamReader stringInputStreamReader) {
        this.resources = resources;
        this.stringInputStreamReader = stringInputStreamReader;
    }

    /**
     * Use for non-generic targets, since a Class cannot carry type arguments such as those of
     * List<Foo>.
     */
    public <T> T loadJsonResource(@RawRes int resourceId, Class<T> clazz) {
        InputStream inputStream = resources.openRawResource(resourceId);
        String jsonString = stringInputStreamReader.readString(inputStream);
        return new GsonBuilder()
                .create()
                .fromJson(jsonString, clazz);
    }

    /**
     * Use for generic targets, for example a Type taken from a Gson TypeToken for List<Foo>.
     */
    public <T> T loadJsonResource(@RawRes int resourceId, Type type) {
        InputStream inputStream = resources.openRawResource(resourceId);
        String jsonString = stringInputStreamReader.readString(inputStream);
        return new GsonBuilder()
                .create()
                .fromJson(jsonString, type);
    }
}
