// Stand-in for Firebase Remote Config: no config server here, so every fetch fails and the values are the defaults set from XML.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Reads a defaults file of {@code <defaultsMap><entry><key/><value/></entry>...}, as the real SDK does.
     */
    public void setDefaults(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText().trim();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the Remote Config defaults " + resourceId, e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(values);
        }
    }

    /**
     * There is no server to ask, so the task fails and the defaults stay in force.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forException(new FirebaseNetworkException("No Remote Config server in this build"));
    }

    public boolean activateFetched() {
        return false;
    }

    /**
     * Same spellings of true as the real SDK; an unknown key reads as false.
     */
    public boolean getBoolean(String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        if (value == null) {
            return false;
        }
        switch (value.toLowerCase()) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    private static Application application() throws ReflectiveOperationException {
        // The real SDK gets the context from FirebaseApp; the running application stands in for it.
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
