/*
 * Supplies the KrisFlyer e-card from in-memory profile storage. When the offline-storage feature
 * flag is on, it falls back to a cached copy. The flag is read on every call, so changing it takes
 * effect without rebuilding the repository.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.krisflyer.ecard.KrisFlyerECard;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;

import javax.inject.Inject;

public class KrisFlyerECardRepository {

    private final KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage;
    private final KrisFlyerDashboardFeatureFlag krisFlyerFeatureFlag;
    private final MembershipCardCacheHelper membershipCardCacheHelper;

    @Inject
    public KrisFlyerECardRepository(KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage,
                                    KrisFlyerDashboardFeatureFlag krisFlyerFeatureFlag,
                                    MembershipCardCacheHelper membershipCardCacheHelper) {
        this.krisFlyerProfileInMemoryStorage = krisFlyerProfileInMemoryStorage;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.membershipCardCacheHelper = membershipCardCacheHelper;
    }

    public KrisFlyerECard getKrisFlyerECard() {
        KrisFlyerECard krisFlyerECard;
        if (krisFlyerFeatureFlag.enableECardOfflineStorage()) {
            // When getECard() returns a non-null value it is called a second time to return that
            // value. The cache is read only when in-memory storage yields null.
            krisFlyerECard = krisFlyerProfileInMemoryStorage.getECard() != null ? krisFlyerProfileInMemoryStorage.getECard() : membershipCardCacheHelper.getCachedData();
        } else {
            // With the flag off the cache is never read, so a null from in-memory storage reaches
            // the caller as null.
            krisFlyerECard = krisFlyerProfileInMemoryStorage.getECard();
        }
        return krisFlyerECard;
    }
}
