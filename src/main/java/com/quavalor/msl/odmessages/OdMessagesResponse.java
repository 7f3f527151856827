package com.quavalor.msl.odmessages;

import java.util.List;

/**
 * The no-argument form, with no pages, stands in when the messages call fails.
 */
public class OdMessagesResponse {

    private List<OdMessagesPage> pages;

    public OdMessagesResponse() {
    }

    /**
     * May be null when the backend sent no pages.
     */
    public List<OdMessagesPage> getPages() {
        return pages;
    }
}
