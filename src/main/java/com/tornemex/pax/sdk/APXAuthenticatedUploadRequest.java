package com.tornemex.pax.sdk;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request to the content server with form fields and files, sent with the session token.
 */
class APXAuthenticatedUploadRequest {

    final APXRequestTypes type;
    final String path;
    final HashMap<String, String> params;
    final Map<String, File> files = new LinkedHashMap<>();

    APXAuthenticatedUploadRequest(final APXRequestTypes type, final String path, final HashMap<String, String> params) {
        this.type = type;
        this.path = path;
        this.params = params == null ? new HashMap<String, String>() : params;
    }

    APXAuthenticatedUploadRequest addFile(final File file, final String fileKey) {
        files.put(fileKey, file);
        return this;
    }
}
