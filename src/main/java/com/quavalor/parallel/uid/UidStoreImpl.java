package com.quavalor.parallel.uid;

import android.support.annotation.Nullable;

import com.quavalor.support.uid.UidSharedPrefs;
import com.quavalor.support.uid.UidStore;

import javax.inject.Inject;

/**
 * Keeps the UID in the "UidSharedPrefs" preferences, so it survives a restart of the app.
 */
public class UidStoreImpl implements UidStore {

    private final UidSharedPrefs uidSharedPrefs;

    @Inject
    public UidStoreImpl(UidSharedPrefs uidSharedPrefs) {
        this.uidSharedPrefs = uidSharedPrefs;
    }

    @Nullable
    @Override
    public String getUid() {
        return uidSharedPrefs.getUid();
    }

    @Override
    public void saveUid(String uid) {
        uidSharedPrefs.saveUid(uid);
    }
}
