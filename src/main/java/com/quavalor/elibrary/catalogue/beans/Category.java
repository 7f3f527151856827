/*
 * Holds one catalogue category as read by Gson: its name, its id and the list of items in it, each
 * field bound to a JSON key of the same name.
 */
package com.quavalor.elibrary.catalogue.beans;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Category implements Serializable {

    @SerializedName("catName")
    @Expose
    private String catName;

    @SerializedName("item")
    @Expose
    private List<Item> item = null;

    @SerializedName("id")
    @Expose
    private int id;

    public Category() {

    }

    public Category(String catName, List<Item> item, int id) {
        this.catName = catName;
        this.item = item;
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(@NonNull String catName) {
        this.catName = catName;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(@NonNull List<Item> item) {
        this.item = item;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
