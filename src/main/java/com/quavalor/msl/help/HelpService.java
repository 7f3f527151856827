package com.quavalor.msl.help;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Frequently asked questions, grouped by topic, in the given locale.
 */
public interface HelpService {

    @GET("help/faq")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<HelpFaqResponse> getFaq(@Query("locale") String locale);
}
