package com.quavalor.mslsettingspreference;

import com.quavalor.msl.versionconfig.MslVersionConfig;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface MslSettingsPreferencesService {

    /**
     * Stores the device's country, airport and locale on the server; the answer has no body.
     */
    @PUT("preferences")
    @Headers("Accept:" + MslVersionConfig.PREFERENCES)
    Completable updateLocale(@Body SettingsPreferencesRequest request);
}
