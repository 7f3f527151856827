/*
 * Immutable model for one link row, holding a url, its display text and an openIn value. All three
 * are fixed at construction, and the row reports the OD_MESSAGE_ITEM view type.
 */
package com.quavalor.checkin.summary.odmessage;

public class CheckInOdMessageUrlItemViewModel extends CheckInOdMessageUrlListViewModel {

    private final String url;
    private final String urlText;
    private final String openIn;

    public CheckInOdMessageUrlItemViewModel(String url, String urlText, String openIn) {
        this.url = url;
        this.urlText = urlText;
        this.openIn = openIn;
    }

    @Override
    public int getType() {
        return CheckInOdMessageUrlListViewType.OD_MESSAGE_ITEM;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlText() {
        return urlText;
    }

    /**
     * Returned unchanged; the holder passes it together with the url to its click callback.
     */
    public String openIn() {
        return openIn;
    }
}
