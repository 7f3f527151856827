package com.quavalor.msl.contactus;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The airline's city offices, with their contact details, in the given locale.
 */
public interface ContactUsService {

    @GET("contactus/cities")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<ContactUsResponse> getCities(@Query("locale") String locale);
}
