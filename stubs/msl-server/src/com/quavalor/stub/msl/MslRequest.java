// Stand-in for the airline backend ("MSL"): one recorded request as the route classes read it.
package com.quavalor.stub.msl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

final class MslRequest {
    private static final Pattern MSL_VERSION = Pattern.compile("vnd\\.msl\\.v(\\d+)\\+json");

    private final RecordedRequest recorded;
    private final HttpUrl url;
    private final String body;

    MslRequest(RecordedRequest recorded) {
        this.recorded = recorded;
        this.url = recorded.getRequestUrl();
        this.body = recorded.getBody().readUtf8();
    }

    String method() {
        return recorded.getMethod();
    }

    /** The path below the base URL, without leading slash or query: "kf/profile". */
    String path() {
        String path = url.encodedPath();
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /** The absolute URL of another path on this server: "kf/tierimage/Q". */
    String urlOf(String path) {
        return url.resolve("/" + path).toString();
    }

    boolean is(String method, String path) {
        return method.equals(method()) && path.equals(path());
    }

    /** The rest of the path after the given prefix ("inbox/message/"), or null. */
    String after(String method, String prefix) {
        if (!method.equals(method()) || !path().startsWith(prefix) || path().length() == prefix.length()) {
            return null;
        }
        return path().substring(prefix.length());
    }

    String query(String name) {
        return url.queryParameter(name);
    }

    String header(String name) {
        return recorded.getHeader(name);
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    String bearer() {
        String authorization = header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return authorization.substring("Bearer ".length()).trim();
    }

    /** N of an "application/vnd.msl.vN+json" Accept header; 1 when none is given. */
    int version() {
        String accept = header("Accept");
        if (accept != null) {
            Matcher matcher = MSL_VERSION.matcher(accept);
            if (matcher.find()) {
                return Integer.parseInt(matcher.group(1));
            }
        }
        return 1;
    }

    /** The JSON body as an object; an empty object when there is none. */
    JsonObject json() {
        if (body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement element = new JsonParser().parse(body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The fields of an application/x-www-form-urlencoded body. */
    Map<String, String> form() {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(decode(name), decode(value));
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return method() + " " + path();
    }
}
