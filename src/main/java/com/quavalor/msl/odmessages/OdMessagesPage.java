package com.quavalor.msl.odmessages;

import java.util.List;

/**
 * The messages for one page, named e.g. "ICE_NOTCHECKEDINTAB" or "ICE_CHECKEDINTAB".
 */
public class OdMessagesPage {

    private String page;
    private List<OdMessage> messages;

    public String getPage() {
        return page;
    }

    public List<OdMessage> getMessages() {
        return messages;
    }
}
