package com.quavalor.support.uid;

import android.support.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored UID with every MSL request. Before a UID is issued requests go out without it.
 */
public class MslUidHeaderInterceptor implements Interceptor {

    public static final String X_MSL_UID = "X-MSL-UID";
    private final UidStore uidStore;

    @Inject
    public MslUidHeaderInterceptor(UidStore uidStore) {
        this.uidStore = uidStore;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String uid = uidStore.getUid();
        if (uid == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header(X_MSL_UID, uid)
                .build());
    }
}
