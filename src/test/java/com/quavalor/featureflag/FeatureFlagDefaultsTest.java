/*
 * Checks the feature-flag defaults resource against the provider in two ways. Reflection collects
 * every static String constant declared on the provider and compares that set with the keys parsed
 * from the XML. A provider built fresh in the test is then read through three flag accessors that
 * must report true.
 */
package com.quavalor.featureflag;

import android.content.res.XmlResourceParser;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Until Remote Config answers, the flags are the defaults of R.xml.default_feature_flag.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagDefaultsTest {

    @Test
    public void theDefaultsHoldEveryKeyTheProviderReads() throws Exception {
        Set<String> readKeys = new HashSet<>();
        // Only static fields of type String count as keys. `field.get(null)` reads a static
        // field's value without an instance.
        for (Field field : FeatureFlagConfigProvider.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                readKeys.add((String) field.get(null));
            }
        }

        // Comparing whole sets fails both on a key the provider reads that is missing from the XML
        // and on an extra key in the XML.
        assertEquals(readKeys, xmlKeys());
    }

    @Test
    public void theFlagsReadTheDefaults() {
        FeatureFlagConfigProvider provider = new FeatureFlagConfigProvider();

        // The three accessors return true only because the defaults resource sets these flags to
        // true.
        assertTrue(new AppFeatureFlagImpl(provider).enableMessageCenter());
        assertTrue(new KrisFlyerFeatureFlagImpl(provider).enableReAuthentication());
        assertTrue(provider.getFeatureFlag().getEnableKfDashboardNative());
    }

    /**
     * Walks the pull-parser events and remembers the name of the element last opened. Trimmed text
     * found directly inside a key element is collected. Clearing the name at every end tag stops
     * whitespace or text after a closing key from being taken as a key.
     */
    private Set<String> xmlKeys() throws Exception {
        Set<String> keys = new HashSet<>();
        XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.default_feature_flag);
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
            } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                keys.add(parser.getText().trim());
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            }
        }
        return keys;
    }
}
