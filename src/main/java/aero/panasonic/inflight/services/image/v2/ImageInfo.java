package aero.panasonic.inflight.services.image.v2;

import org.json.JSONObject;

/**
 * One image of a category or media item: its URL, resolution and format, and its type (1 =
 * synopsis image, 2 = poster).
 */
public class ImageInfo {

    private final String url;
    private final String resolution;
    private final String format;
    private int type;

    public ImageInfo(String url, String resolution, String format, int type) {
        this.url = url;
        this.resolution = resolution;
        this.format = format;
        this.type = type;
    }

    public ImageInfo(JSONObject json) {
        this(json.optString("url", null), json.optString("resolution", null), json.optString("format", null), 0);
    }

    public String getUrl() {
        return url;
    }

    public String getResolution() {
        return resolution;
    }

    public String getFormat() {
        return format;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
