package aero.panasonic.inflight.services.common.v2;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A subtitle language of a media item, as the metadata lists it: its ISO code and its name in each language.
 */
public class Subtitle {

    private final String languageISO;
    private final Map<String, String> languageName = new HashMap<>();

    public Subtitle(JSONObject json) {
        languageISO = json.optString("lang", json.optString("iso", ""));
        // The name in each language, keyed by that language's code; a plain string is the English name.
        JSONObject names = json.optJSONObject("name");
        if (names != null) {
            for (Iterator<String> keys = names.keys(); keys.hasNext(); ) {
                String key = keys.next();
                languageName.put(key, names.optString(key));
            }
        } else {
            languageName.put("eng", json.optString("name", languageISO));
        }
    }

    public String getLanguageISO() {
        return languageISO;
    }

    public Map<String, String> getLanguageName() {
        return languageName;
    }
}
