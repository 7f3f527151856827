package com.quavalor.help.companionapp.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A period in which a media item is on the programme: its type (1 current and next month, 2 current
 * month, 3 next month), the categories it is listed under and whether it is featured (with its banner).
 */
public class Schedule implements Serializable {

    public int type;

    public boolean featured;

    private List<String> category;

    private String featuredUrl;

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public String getFeaturedUrl() {
        return featuredUrl;
    }

    public void setFeaturedUrl(String featuredUrl) {
        this.featuredUrl = featuredUrl;
    }
}
