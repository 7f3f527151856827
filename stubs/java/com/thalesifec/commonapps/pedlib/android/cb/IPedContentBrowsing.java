// Stand-in for the Thales PED library's content-browsing API: the catalogue on the PED server, and playing its items on the seat.
package com.thalesifec.commonapps.pedlib.android.cb;

import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.Error;
import com.thalesifec.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;

import java.util.Map;

public interface IPedContentBrowsing {

    /** Answer of initContentBrowsing: status true when the catalogue is loaded, else the error. */
    interface InitCallback {
        void onInitComplete(boolean status, Error error);
    }

    void initContentBrowsing(InitCallback callback, String languageLocale) throws ContentBrowsingException;

    String getCategoryByType(MediaType mediaType, Map<String, String> additionalParams) throws ContentBrowsingException;

    String getItemsForCategoryAndType(MediaType mediaType, String categoryId, Map<String, String> additionalParams)
            throws ContentBrowsingException;

    String getContentItemInfo(MediaType mediaType, String cmiId) throws ContentBrowsingException;

    String getImageServiceUrl(String imagePath);

    void refreshTrendingData() throws ContentBrowsingException;

    void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType, String> languages) throws ContentBrowsingException;

    void playVideo(MediaType mediaType, String cmiId, Map<LanguageLocaleType, String> languages, String playlistName)
            throws ContentBrowsingException;

    void playAudio(String albumCmiId, int trackId) throws ContentBrowsingException;

    void playAudio(String albumCmiId, int trackId, String playlistName) throws ContentBrowsingException;
}
