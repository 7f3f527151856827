package com.quavalor.krisflyer.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;

import javax.inject.Inject;

/**
 * Keeps the last e-card on the device so the membership card still shows offline. Saving stamps
 * the card with the time it was cached; a null card clears the cache.
 */
public class MembershipCardCacheHelper {

    private static final String PREFS = "MembershipCardCache";
    private static final String KEY_ECARD = "ecard";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    @Inject
    public MembershipCardCacheHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveDataToCache(KrisFlyerECard krisFlyerECard) {
        if (krisFlyerECard == null) {
            preferences.edit().remove(KEY_ECARD).apply();
            return;
        }
        krisFlyerECard.setLastUpdated(System.currentTimeMillis());
        preferences.edit().putString(KEY_ECARD, gson.toJson(krisFlyerECard)).apply();
    }

    public KrisFlyerECard getCachedData() {
        String json = preferences.getString(KEY_ECARD, null);
        return json == null ? null : gson.fromJson(json, KrisFlyerECard.class);
    }
}
