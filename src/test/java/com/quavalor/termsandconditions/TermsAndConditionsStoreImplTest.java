package com.quavalor.termsandconditions;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rule the launcher's terms screen rests on: accepted terms are remembered in the app's preferences, and only a stored
 * version at or above the required one counts as accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsStoreImplTest {

    private SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                TermsAndConditionsModule.TERMS_AND_CONDITIONS_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    private TermsAndConditionsStore newStore() {
        return new TermsAndConditionsStoreImpl(new TermsAndConditionsSharedPrefs(preferences()));
    }

    @Test
    public void acceptedTermsAreRememberedAcrossStores() {
        assertTrue(newStore().getTermsResult().blockingGet() instanceof TermsResult.NotAccepted);

        newStore().setTermsResult(TermsAndConditionsSharedPrefs.TERMS_AND_CONDITIONS_VERSION_REQUIRED);

        assertTrue(newStore().getTermsResult().blockingGet() instanceof TermsResult.Accepted);
    }

    @Test
    public void anOlderAcceptedVersionMustBeAcceptedAgain() {
        newStore().setTermsResult(TermsAndConditionsSharedPrefs.TERMS_AND_CONDITIONS_VERSION_REQUIRED - 1);

        assertTrue(newStore().getTermsResult().blockingGet() instanceof TermsResult.NotAccepted);
    }
}
