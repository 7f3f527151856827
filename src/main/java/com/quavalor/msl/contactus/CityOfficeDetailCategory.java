package com.quavalor.msl.contactus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of an office's details (e.g. reservations), with its name-value entries.
 * Parcelable because the categories travel to the city office screen in its Intent.
 */
public class CityOfficeDetailCategory implements Parcelable {

    /**
     * Must read in the same order writeToParcel writes: name, then the entries.
     */
    protected CityOfficeDetailCategory(Parcel in) {
        categoryName = in.readString();
        subCategoryList = in.createTypedArrayList(CityOfficeDetailSubCategory.CREATOR);
    }

    public static final Creator<CityOfficeDetailCategory> CREATOR = new Creator<CityOfficeDetailCategory>() {
        @Override
        public CityOfficeDetailCategory createFromParcel(Parcel in) {
            return new CityOfficeDetailCategory(in);
        }

        @Override
        public CityOfficeDetailCategory[] newArray(int size) {
            return new CityOfficeDetailCategory[size];
        }
    };

    @SerializedName("name")
    private String categoryName;

    @SerializedName("subcategories")
    private List<CityOfficeDetailSubCategory> subCategoryList;

    public CityOfficeDetailCategory(String categoryName, List<CityOfficeDetailSubCategory> subCategoryList) {
        this.categoryName = categoryName;
        this.subCategoryList = subCategoryList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * A missing list reads as empty.
     */
    public List<CityOfficeDetailSubCategory> getSubCategoryList() {
        return subCategoryList != null ? subCategoryList : new ArrayList<CityOfficeDetailSubCategory>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(categoryName);
        parcel.writeTypedList(subCategoryList);
    }
}
