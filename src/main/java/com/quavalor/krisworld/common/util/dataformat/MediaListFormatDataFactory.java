/*
 * Hands out the media-list formatter through its interface, since the implementing class is
 * package-private and cannot be built outside this package.
 */
package com.quavalor.krisworld.common.util.dataformat;

import com.quavalor.krisworld.medialist.beans.MediaListResponse;

public class MediaListFormatDataFactory {

    /**
     * Provides the implementation of KrisWorldMediaListDataFormatterInterface
     * @return returns the instance of KrisWorldMediaListDataFormatterInterface
    */
    public static KrisWorldMediaListDataFormatterInterface<MediaListResponse> getInstance() {
        KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;
        // Each call builds a new formatter, so every instance numbers its categories from its own
        // random starting id.
        krisWorldMediaListDataFormatterInterface = new KrisWorldMediaListDataFormatter();
        return krisWorldMediaListDataFormatterInterface;
    }
}
