/*
 * Reads an InputStream to its end and returns it as a String decoded as UTF-8. Try-with-resources
 * closes the stream whether reading succeeds or fails.
 */
package com.quavalor.support.jsonresource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.inject.Inject;

/**
 * Reads a whole stream as UTF-8 text and closes it.
 */
public class StringInputStreamReader {

    @Inject
    public StringInputStreamReader() {
    }

    public String readString(InputStream inputStream) {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads in chunks of up to 8192 bytes until read returns -1. Decoding only at the end
            // keeps multi-byte characters split across chunks intact.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), Charset.forName("UTF-8"));
        } catch (IOException e) {
            // The IOException is rethrown unchecked with the original exception as its cause.
            throw new IllegalStateException("Cannot read the resource", e);
        }
    }
}
