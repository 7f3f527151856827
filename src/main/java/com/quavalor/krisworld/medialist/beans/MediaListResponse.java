package com.quavalor.krisworld.medialist.beans;

import java.util.List;
import com.quavalor.help.companionapp.common.bean.Item;
import java.io.Serializable;

/**
 * The media list of one type (movies, TV, music), from the ground list or the seat.
 */
public class MediaListResponse implements Serializable {

    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
}
