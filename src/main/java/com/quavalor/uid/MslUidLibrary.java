/*
 * Creates MslUidService clients from the Retrofit given at construction; each uidService call
 * builds a new proxy.
 */
package com.quavalor.uid;

import retrofit2.Retrofit;

public class MslUidLibrary {

    private final Retrofit retrofit;

    public MslUidLibrary(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public MslUidService uidService() {
        return retrofit.create(MslUidService.class);
    }
}
