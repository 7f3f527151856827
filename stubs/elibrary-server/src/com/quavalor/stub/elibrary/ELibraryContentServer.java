// Stand-in for the eLibrary content service (catalogue, covers and documents) that ELibraryApiConfigurationImpl names; runs on this machine.
package com.quavalor.stub.elibrary;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the APX SDK's requests from the data in stubs/elibrary-server/data:
 * POST auth/signin and auth/signup (any non-empty username and token, with an application id)
 * give a session token; GET catalog (with a session token) gives catalog.json with the cover and
 * document addresses made absolute on this server and each media_size the size of its file;
 * GET covers/NAME and media/NAME give the files, a "Range: bytes=N-" request the rest from N.
 * The app is pointed at it with the system property elibrary.base.url.
 */
public class ELibraryContentServer extends Dispatcher {

    private final MockWebServer server = new MockWebServer();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final File dataFolder;

    /**
     * @param dataFolder the data folder; null reads it from the class path (elibrary-server/data)
     */
    public ELibraryContentServer(File dataFolder) {
        this.dataFolder = dataFolder;
        server.setDispatcher(this);
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    /**
     * The base URL to give to elibrary.base.url.
     */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws IOException {
        ELibraryContentServer contentServer = new ELibraryContentServer(new File(args.length > 1 ? args[1] : "stubs/elibrary-server/data"));
        contentServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("eLibrary content server on " + contentServer.url());
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if ("POST".equals(request.getMethod()) && (path.equals("/auth/signin") || path.equals("/auth/signup"))) {
                return signIn(request);
            }
            if ("GET".equals(request.getMethod()) && path.equals("/catalog")) {
                return catalog(request);
            }
            if ("GET".equals(request.getMethod()) && (path.startsWith("/covers/") || path.startsWith("/media/"))) {
                return file(request, path.substring(1));
            }
            return error(404, "no such resource " + path);
        } catch (IOException | JSONException e) {
            return error(500, e.getMessage());
        }
    }

    private MockResponse signIn(RecordedRequest request) throws IOException, JSONException {
        String username = null;
        String token = null;
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] keyValue = pair.split("=", 2);
            String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
            if (keyValue[0].equals("username")) {
                username = value;
            } else if (keyValue[0].equals("token")) {
                token = value;
            }
        }
        String appId = request.getHeader("X-App-Id");
        if (isEmpty(username) || isEmpty(token) || isEmpty(appId)) {
            return error(401, "username, token and application id are needed");
        }
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        return json(200, new JSONObject().put("token", session).toString());
    }

    private MockResponse catalog(RecordedRequest request) throws IOException, JSONException {
        String authorization = request.getHeader("Authorization");
        if (authorization == null || !sessions.contains(authorization.replace("Bearer ", ""))) {
            return error(401, "sign in first");
        }
        HttpUrl base = request.getRequestUrl().resolve("/");
        JSONObject catalog = new JSONObject(new String(read("catalog.json"), StandardCharsets.UTF_8));
        JSONArray items = catalog.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject covers = item.getJSONObject("covers");
            for (Iterator<String> sizes = covers.keys(); sizes.hasNext(); ) {
                String size = sizes.next();
                covers.put(size, base.resolve(covers.getString(size)).toString());
            }
            item.put("media_size", read(item.getString("pdf")).length);
            item.put("pdf", base.resolve(item.getString("pdf")).toString());
        }
        return json(200, catalog.toString());
    }

    private MockResponse file(RecordedRequest request, String name) throws IOException {
        if (name.contains("..")) {
            return error(404, "no such file");
        }
        byte[] content;
        try {
            content = read(name);
        } catch (IOException e) {
            return error(404, "no such file " + name);
        }
        String contentType = name.endsWith(".pdf") ? "application/pdf" : "image/png";
        String range = request.getHeader("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            int from = Integer.parseInt(range.substring(6, range.length() - 1));
            if (from >= content.length) {
                return error(416, "range not satisfiable");
            }
            return new MockResponse().setResponseCode(206).setHeader("Content-Type", contentType)
                    .setHeader("Content-Range", "bytes " + from + "-" + (content.length - 1) + "/" + content.length)
                    .setBody(new Buffer().write(content, from, content.length - from));
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", contentType).setBody(new Buffer().write(content));
    }

    private byte[] read(String name) throws IOException {
        InputStream in = dataFolder != null ? new FileInputStream(new File(dataFolder, name))
                : ELibraryContentServer.class.getClassLoader().getResourceAsStream("elibrary-server/data/" + name);
        if (in == null) {
            throw new IOException("no data file " + name);
        }
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    private static MockResponse error(int code, String message) {
        try {
            return json(code, new JSONObject().put("error", message).toString());
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(code);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
