/*
 * Holds one language offered in a country (its locale code and the name shown for it) and carries
 * it as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order,
 * locale then displayName, or the two values swap on the way back.
 */
package com.quavalor.saa.locale;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A language offered in a location (res/raw/locale.json): the locale code (e.g. "en_SG") and its
 * name as shown to the user.
 */
public class SaaSupportLocale implements Parcelable {

    private String locale;
    private String displayName;

    public SaaSupportLocale(String locale, String displayName) {
        this.locale = locale;
        this.displayName = displayName;
    }

    protected SaaSupportLocale(Parcel in) {
        locale = in.readString();
        displayName = in.readString();
    }

    /**
     * Used by SaaLocale's Parcel constructor to rebuild its whole language list.
     */
    public static final Creator<SaaSupportLocale> CREATOR = new Creator<SaaSupportLocale>() {
        @Override
        public SaaSupportLocale createFromParcel(Parcel in) {
            return new SaaSupportLocale(in);
        }

        @Override
        public SaaSupportLocale[] newArray(int size) {
            return new SaaSupportLocale[size];
        }
    };

    public String getLocale() {
        return locale;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locale);
        dest.writeString(displayName);
    }
}
