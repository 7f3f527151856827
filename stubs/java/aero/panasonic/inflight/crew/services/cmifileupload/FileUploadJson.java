// Stand-in for the crew services library (aero.panasonic.inflight.crew.services.cmifileupload): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.crew.services.cmifileupload;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes a {@link FileUpload} as the JSON object the component upload sends. */
public final class FileUploadJson {

    private static final FileUploadJson INSTANCE = new FileUploadJson();

    private FileUploadJson() {
    }

    public static FileUploadJson getInstance() {
        return INSTANCE;
    }

    public JSONObject getFileUploadJson(FileUpload file) {
        JSONObject json = new JSONObject();
        try {
            json.put("file_name", file.getFileName());
            json.put("content_type", file.getContentType());
            json.put("content", file.getContent());
        } catch (JSONException e) {
            // plain strings only
        }
        return json;
    }
}
