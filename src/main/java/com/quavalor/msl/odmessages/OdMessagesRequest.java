package com.quavalor.msl.odmessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Filled by OdMessagesRequestFactory: the pages to fetch messages for and one OdItem per segment.
 */
public class OdMessagesRequest {

    private List<String> pages = new ArrayList<>();
    private List<OdItem> odItems = new ArrayList<>();

    public List<String> getPages() {
        return pages;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
    }

    public List<OdItem> getOdItems() {
        return odItems;
    }

    public void setOdItems(List<OdItem> odItems) {
        this.odItems = odItems;
    }
}
