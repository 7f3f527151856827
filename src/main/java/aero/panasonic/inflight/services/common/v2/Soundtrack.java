package aero.panasonic.inflight.services.common.v2;

import org.json.JSONObject;

/**
 * A soundtrack language of a media item, as the metadata lists it: its ISO code and its name.
 */
public class Soundtrack {

    private final String languageISO;
    private final String languageName;

    public Soundtrack(JSONObject json) {
        languageISO = json.optString("lang", json.optString("iso", ""));
        languageName = json.optString("name", languageISO);
    }

    public String getLanguageISO() {
        return languageISO;
    }

    public String getLanguageName() {
        return languageName;
    }
}
