// Stand-in for the airline backend ("MSL"): reads the data set of stubs/msl-server/data/<part>/.
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The build copies the data set onto the test class path under msl-server/data/; run from the
 * project root without it, the files are read from stubs/msl-server/data/.
 */
final class MslData {
    private MslData() {
    }

    static JsonElement read(String part, String file) {
        String name = "msl-server/data/" + part + "/" + file;
        try (InputStream in = open(name);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private static InputStream open(String name) throws IOException {
        InputStream in = MslData.class.getClassLoader().getResourceAsStream(name);
        if (in != null) {
            return in;
        }
        return new FileInputStream(new File("stubs", name));
    }
}
