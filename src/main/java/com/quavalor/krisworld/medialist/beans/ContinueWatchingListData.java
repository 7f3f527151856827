/*
 * Serializable bean of three strings, each set on its own and null until then, so an entry may
 * carry an id for only one IFE system.
 */
package com.quavalor.krisworld.medialist.beans;

import java.io.Serializable;

/**
 * The Panasonic and Thales ids of one playlist / continue-watching media URI, from the ground list.
 */
public class ContinueWatchingListData implements Serializable {

    /**
     * Nothing here checks that the URI or either id is present.
     */
    private String mediaUri;

    private String pacMediaUri;

    private String thalesCmi;

    public String getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public String getPacMediaUri() {
        return pacMediaUri;
    }

    public void setPacMediaUri(String pacMediaUri) {
        this.pacMediaUri = pacMediaUri;
    }

    public String getThalesCmi() {
        return thalesCmi;
    }

    public void setThalesCmi(String thalesCmi) {
        this.thalesCmi = thalesCmi;
    }
}
