/*
 * Saves a card through the real cache helper into shared preferences, then builds the repository
 * with an empty in-memory profile store and checks it returns the cached card. The keystore
 * replacement is installed before the cache helper is created and used.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import android.content.Context;

import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlagImpl;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.ecard.KrisFlyerTierType;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;
import com.quavalor.reauthentication.MembershipCardEncryptionHelper;
import com.quavalor.testing.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The membership card shows offline: with nothing in memory (a new run), the card cached at the
 * last login comes back, stamped with the time it was cached.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisFlyerECardRepositoryTest {

    @Test
    public void theCachedCardShowsWhenMemoryHoldsNone() {
        // Only the tier, QR data and first service contact are checked later; most other fields
        // are empty strings or zero.
        KrisFlyerECard card = new KrisFlyerECard("Ada", "Tan", "8812345678", 48250L, "2027-12-31",
                KrisFlyerTierType.Q, "", "", "", "8812345678/TAN/Q", 0L, "", "",
                Collections.singletonList(new KrisFlyerECard.KfService("Service centre", "+65 6000 0000")),
                "", "", "", 0L);
        // Taken before caching: a lastUpdated stamped at cache time is at least this value, while
        // the card's own 0L would fail the last check.
        long before = System.currentTimeMillis();
        AndroidKeyStoreStandIn.install();
        Context context = RuntimeEnvironment.getApplication();
        // The encryption helper is passed as a lambda, so it is created only when the cache calls
        // for it.
        MembershipCardCacheHelper cache = new MembershipCardCacheHelper(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("krisflyer", Context.MODE_PRIVATE)), () -> new MembershipCardEncryptionHelper(context));
        cache.saveDataToCache(card);

        // A fresh in-memory profile store holds no card, so the card returned has to come from the
        // cache.
        KrisFlyerECardRepository repository = new KrisFlyerECardRepository(new KrisFlyerProfileInMemoryStorageImpl(),
                new KrisFlyerDashboardFeatureFlagImpl(new FeatureFlagConfigProvider()),
                cache);
        KrisFlyerECard offline = repository.getKrisFlyerECard();

        assertEquals(KrisFlyerTierType.Q, offline.getTierCode());
        assertEquals("8812345678/TAN/Q", offline.getQrCodeData());
        assertEquals("+65 6000 0000", offline.getKfServices().get(0).getContact());
        assertTrue(offline.getLastUpdated() >= before);
    }
}
