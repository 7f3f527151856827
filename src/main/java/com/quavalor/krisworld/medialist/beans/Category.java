/*
 * Serializable bean for one media category, whose fields are set and read directly with no checks.
 */
package com.quavalor.krisworld.medialist.beans;

import com.quavalor.help.companionapp.common.bean.Item;

import java.io.Serializable;
import java.util.List;

/**
 * A category of a media list (e.g. "Action", "Exclusive") with its items and the ids of its sub-categories.
 */
public class Category implements Serializable {

    /**
     * Boxed Integer, so the no-argument constructor leaves it null rather than zero.
     */
    private Integer id;

    private String catName;

    private List<Item> item;

    /**
     * Sub-categories are referred to by id strings, not held as nested Category objects.
     */
    private List<String> subCatIds;

    public Category() {
    }

    public Category(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public List<Item> getItem() {
        return item;
    }

    /**
     * The list is stored as passed, not copied, so later changes made through the caller's
     * reference show here.
     */
    public void setItem(List<Item> item) {
        this.item = item;
    }

    public List<String> getSubCatIds() {
        return subCatIds;
    }

    public void setSubCatIds(List<String> subCatIds) {
        this.subCatIds = subCatIds;
    }
}
