package com.quavalor.msl.odmessages;

import java.util.List;

/**
 * A message text with the links shown under it; urls may be null.
 */
public class OdMessage {

    private String message;
    private List<OdMessageUrl> urls;

    public String getMessage() {
        return message;
    }

    public List<OdMessageUrl> getUrls() {
        return urls;
    }
}
