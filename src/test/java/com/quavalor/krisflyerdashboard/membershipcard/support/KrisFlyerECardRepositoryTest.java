package com.quavalor.krisflyerdashboard.membershipcard.support;

import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlagImpl;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.ecard.KrisFlyerTierType;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;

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
        KrisFlyerECard card = new KrisFlyerECard("Ada", "Tan", "8812345678", 48250L, "2027-12-31",
                KrisFlyerTierType.Q, "", "", "", "8812345678/TAN/Q", 0L, "", "",
                Collections.singletonList(new KrisFlyerECard.KfService("Service centre", "+65 6000 0000")),
                "", "", "", 0L);
        long before = System.currentTimeMillis();
        new MembershipCardCacheHelper(RuntimeEnvironment.getApplication()).saveDataToCache(card);

        KrisFlyerECardRepository repository = new KrisFlyerECardRepository(new KrisFlyerProfileInMemoryStorageImpl(),
                new KrisFlyerDashboardFeatureFlagImpl(new FeatureFlagConfigProvider()),
                new MembershipCardCacheHelper(RuntimeEnvironment.getApplication()));
        KrisFlyerECard offline = repository.getKrisFlyerECard();

        assertEquals(KrisFlyerTierType.Q, offline.getTierCode());
        assertEquals("8812345678/TAN/Q", offline.getQrCodeData());
        assertEquals("+65 6000 0000", offline.getKfServices().get(0).getContact());
        assertTrue(offline.getLastUpdated() >= before);
    }
}
