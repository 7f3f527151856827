/*
 * Singleton holder of the injected Retrofit that hands out the download-status service interface.
 */
package com.quavalor.elibrary.msl.networkapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class ELibraryApiExecutor {

    private Retrofit retrofit;

    @Inject
    public ELibraryApiExecutor(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Each call has Retrofit create an implementation of GetDownloadStatusDetails, so its base URL
     * and converters come from the injected instance.
     */
    public GetDownloadStatusDetails getUserDownloadPolicyStatus() {
        return retrofit.create(GetDownloadStatusDetails.class);
    }
}
