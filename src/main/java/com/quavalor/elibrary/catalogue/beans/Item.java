/*
 * Represents one catalogue item as a Room row of the ELIBRARY_FAVORITES table, where uuid is the
 * primary key and the only stored column. The other fields are marked Ignore and exist only in
 * memory: two state flags and the wrapped ELibraryAPXItem. getSDKAPXItem looks up the matching SDK
 * item by uuid.
 */
package com.quavalor.elibrary.catalogue.beans;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "ELIBRARY_FAVORITES")
public class Item {

    @SerializedName("UUID")
    @ColumnInfo(name = "uuid")
    @PrimaryKey
    @NonNull
    private String uuid;

    @Ignore
    private boolean isAddedToFavorites;

    @Ignore
    private boolean isCatalogObsolete;

    @Ignore
    private ELibraryAPXItem eLibraryAPXItem;

    public Item() {

    }

    /**
     * Copies the uuid from the wrapped item so the primary key matches it; a null item throws
     * here.
     */
    public Item(ELibraryAPXItem item) {
        this.eLibraryAPXItem = item;
        this.uuid = item.getUuid();
    }

    public boolean isAddedToFavorites() {
        return isAddedToFavorites;
    }

    public void setAddedToFavorites(boolean isAddedToFavorites) {
        this.isAddedToFavorites = isAddedToFavorites;
    }

    public boolean isCatalogObsolete() {
        return isCatalogObsolete;
    }

    public void setCatalogObsolete(boolean catalogObsolete) {
        isCatalogObsolete = catalogObsolete;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public ELibraryAPXItem geteLibraryAPXItem() {
        return eLibraryAPXItem;
    }

    /**
     * Asks the APXManager singleton for the item on every call; nothing is cached on this object.
     */
    public APXItem getSDKAPXItem(){
        return APXManager.getInstance().getItem(uuid);
    }
}
