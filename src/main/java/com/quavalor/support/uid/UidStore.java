package com.quavalor.support.uid;

import android.support.annotation.Nullable;

/**
 * Where the UID the backend issued is kept; null until one is saved.
 */
public interface UidStore {
    @Nullable
    String getUid();

    void saveUid(String uid);
}
