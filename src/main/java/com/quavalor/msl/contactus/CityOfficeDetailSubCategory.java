/*
 * Name and value pair for an office detail entry, filled either from JSON through Gson's name and
 * value keys or from an Android Parcel.
 */
package com.quavalor.msl.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityOfficeDetailSubCategory implements Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, name then value; changing
     * either order alone would swap or corrupt the fields.
     */
    protected CityOfficeDetailSubCategory(Parcel in) {
        subcategoryName = in.readString();
        subcategoryValue = in.readString();
    }

    /**
     * Android needs this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<CityOfficeDetailSubCategory> CREATOR = new Creator<CityOfficeDetailSubCategory>() {
        @Override
        public CityOfficeDetailSubCategory createFromParcel(Parcel in) {
            return new CityOfficeDetailSubCategory(in);
        }

        @Override
        public CityOfficeDetailSubCategory[] newArray(int size) {
            return new CityOfficeDetailSubCategory[size];
        }
    };

    @SerializedName("name")
    private String subcategoryName;

    @SerializedName("value")
    private String subcategoryValue;

    public CityOfficeDetailSubCategory(String subcategoryName, String subcategoryValue) {
        this.subcategoryName = subcategoryName;
        this.subcategoryValue = subcategoryValue;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getSubcategoryValue() {
        return subcategoryValue;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(subcategoryName);
        parcel.writeString(subcategoryValue);
    }
}
