package aero.panasonic.inflight.services.seatpairing;

/**
 * Optional playback settings for the seat. Fields left unset stay null, and startOffset stays at
 * -1.
 */
public class SeatMediaRemoteControlAttribute {
    /**
     * -1 marks that no offset was chosen, which keeps 0 available as a real offset.
     */
    private float startOffset = -1f;
    private String soundTrack;
    private String subtitle;
    private String mCategoryId;

    private SeatRemoteControlV1.MediaType mediaType;

    /**
     * Get startOffset, the position to start playing from. Not compulsory parameter; -1 when not set.
     * @return startOffset
     */
    public float getStartOffset() {
        return startOffset;
    }

    /**
     * Set startOffset, the position to start playing from. Not compulsory parameter.
     * @param startOffset position to start playing from.
     */
    public void setStartOffset(float startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * Getter for soundTrack.
     */
    public String getSoundTrack() {
        return soundTrack;
    }

    /**
     * Setter for soundTrack.
     */
    public void setSoundTrack(String soundTrack) {
        this.soundTrack = soundTrack;
    }

    /**
     * Getter for subtitle.
     *
     * @return  {@link String} subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Setter for subtitle.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Getter for categoryId.
     *
     * @return  {@link String} categoryId
     */
    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * Setter for categoryId.
     */
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }


    /**
     * Protected access limits choosing the media type to this package and subclasses; outside
     * callers cannot set it.
     */
    protected SeatRemoteControlV1.MediaType getMediaType() {
        return mediaType;
    }

    protected void setMediaType(SeatRemoteControlV1.MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
