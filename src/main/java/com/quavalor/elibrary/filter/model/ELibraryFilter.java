/*
 * One filter choice that can travel between screens inside an Intent or Bundle, as Android's
 * Parcelable requires. writeToParcel writes code, name and a selected byte in that order, and the
 * Parcel constructor reads them back in the same order; the two must change together or the fields
 * shift. Code and name are fixed; only the selection can change.
 */
package com.quavalor.elibrary.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a catalogue filter: a language or a category, by code and display name, and
 * whether it is selected.
 */
public class ELibraryFilter implements Parcelable {

    private final String filterItemCode;
    private final String filterItemName;
    private boolean isSelected;

    public ELibraryFilter(String filterItemCode, String filterItemName, boolean isSelected) {
        this.filterItemCode = filterItemCode;
        this.filterItemName = filterItemName;
        this.isSelected = isSelected;
    }

    protected ELibraryFilter(Parcel in) {
        filterItemCode = in.readString();
        filterItemName = in.readString();
        // Any nonzero byte reads as selected; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ELibraryFilter> CREATOR = new Creator<ELibraryFilter>() {
        @Override
        public ELibraryFilter createFromParcel(Parcel in) {
            return new ELibraryFilter(in);
        }

        @Override
        public ELibraryFilter[] newArray(int size) {
            return new ELibraryFilter[size];
        }
    };

    public String getFilterItemCode() {
        return filterItemCode;
    }

    public String getFilterItemName() {
        return filterItemName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterItemCode);
        dest.writeString(filterItemName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
