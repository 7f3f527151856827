/*
 * Checks that a lockout manager stored in the app's private shared preferences counts failed
 * seat-code attempts in a row, locks pairing once the count reaches MAX_FAILURES, and starts the
 * count over after resetCounter.
 */
package com.quavalor.krisworld.common;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Repeated failed pairings lock pairing out; a success clears the count.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldSeatPairLockoutManagerTest {

    private final KrisWorldSeatPairLockoutManager manager = new KrisWorldSeatPairLockoutManager(
            RuntimeEnvironment.application.getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE));

    @Test
    public void theFifthFailureInARowLocksPairingOut() {
        // Runs MAX_FAILURES minus one times, so each failure below the limit must return false.
        for (int i = 1; i < KrisWorldSeatPairLockoutManager.MAX_FAILURES; i++) {
            assertFalse(manager.increaseSeatCodeFailureCount());
        }
        assertFalse(manager.isSeatPairingLockedOut());
        // The failure that reaches MAX_FAILURES returns true and turns the lockout on.
        assertTrue(manager.increaseSeatCodeFailureCount());
        assertTrue(manager.isSeatPairingLockedOut());
    }

    @Test
    public void aSuccessStartsTheCountAgain() {
        for (int i = 1; i < KrisWorldSeatPairLockoutManager.MAX_FAILURES; i++) {
            manager.increaseSeatCodeFailureCount();
        }
        // After the reset, the next failure counts as the first, so it returns false.
        manager.resetCounter();
        assertFalse(manager.increaseSeatCodeFailureCount());
        assertFalse(manager.isSeatPairingLockedOut());
    }
}
