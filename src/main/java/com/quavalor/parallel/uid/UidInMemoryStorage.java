/*
 * Holds one uid string in memory in a single @Singleton-scoped instance; getUid returns null
 * before setUid is called and after clear.
 */
package com.quavalor.parallel.uid;

import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UidInMemoryStorage {
    private String uid;

    @Inject
    public UidInMemoryStorage() {}

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Nullable
    public String getUid() {
        return uid;
    }

    public void clear() {
        this.uid = null;
    }
}
