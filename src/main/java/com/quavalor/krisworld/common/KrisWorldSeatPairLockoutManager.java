package com.quavalor.krisworld.common;

import android.content.SharedPreferences;


import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Counts failed seat pairings; after MAX_FAILURES in a row pairing is locked out for LOCKOUT_MILLIS. The
 * count and the lockout's start are kept in the KrisWorld preferences, so they outlive the screen.
 */
@Singleton
public class KrisWorldSeatPairLockoutManager {

    static final int MAX_FAILURES = 5;
    static final long LOCKOUT_MILLIS = 5 * 60 * 1000L;
    /** The KrisWorld preferences, as KrisWorldModuleInjector names them. */
    private static final String KRIS_WORLD_SHARED_PREF = "kris_world_shared_pref";
    private static final String KEY_FAILURE_COUNT = "seat_pair_failure_count";
    private static final String KEY_LOCKOUT_START = "seat_pair_lockout_start";

    private final SharedPreferences sharedPreferences;

    @Inject
    public KrisWorldSeatPairLockoutManager(@Named(KRIS_WORLD_SHARED_PREF) SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Counts one more failure. Returns true when this failure starts a lockout.
     */
    public boolean increaseSeatCodeFailureCount() {
        int count = sharedPreferences.getInt(KEY_FAILURE_COUNT, 0) + 1;
        SharedPreferences.Editor editor = sharedPreferences.edit().putInt(KEY_FAILURE_COUNT, count);
        boolean lockedOut = count >= MAX_FAILURES;
        if (lockedOut) {
            editor.putLong(KEY_LOCKOUT_START, System.currentTimeMillis()).putInt(KEY_FAILURE_COUNT, 0);
        }
        editor.apply();
        return lockedOut;
    }

    public boolean isSeatPairingLockedOut() {
        long start = sharedPreferences.getLong(KEY_LOCKOUT_START, 0);
        return start > 0 && System.currentTimeMillis() - start < LOCKOUT_MILLIS;
    }

    public void resetCounter() {
        sharedPreferences.edit().putInt(KEY_FAILURE_COUNT, 0).remove(KEY_LOCKOUT_START).apply();
    }
}
