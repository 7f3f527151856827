package com.quavalor.msl.odmessages;

/**
 * A link under a message: its address, its text, and where it opens ("open").
 */
public class OdMessageUrl {

    private String url;
    private String text;
    private String open;

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getOpen() {
        return open;
    }
}
