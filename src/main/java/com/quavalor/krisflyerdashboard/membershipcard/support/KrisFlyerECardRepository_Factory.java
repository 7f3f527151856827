/*
 * Produces KrisFlyerECardRepository instances from providers of in-memory profile storage, the
 * dashboard feature flag and the membership card cache helper. get() delegates to provideInstance,
 * which resolves each provider once and builds a new repository on every call. create only wraps
 * the providers, and newKrisFlyerECardRepository accepts values that are already resolved.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerECardRepository_Factory implements Factory<KrisFlyerECardRepository> {
    /**
     * Read through get() on each factory call, not once when the factory is constructed.
     */
    private final Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider;

    private final Provider<KrisFlyerDashboardFeatureFlag> krisFlyerFeatureFlagProvider;

    private final Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider;

    public KrisFlyerECardRepository_Factory(
            Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider,
            Provider<KrisFlyerDashboardFeatureFlag> krisFlyerFeatureFlagProvider,
            Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider) {
        this.krisFlyerProfileInMemoryStorageProvider = krisFlyerProfileInMemoryStorageProvider;
        this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
        this.membershipCardCacheHelperProvider = membershipCardCacheHelperProvider;
    }

    @Override
    public KrisFlyerECardRepository get() {
        // No instance is kept, so every get() yields a distinct repository built from whatever the
        // providers return at that moment.
        return provideInstance(krisFlyerProfileInMemoryStorageProvider, krisFlyerFeatureFlagProvider, membershipCardCacheHelperProvider);
    }

    public static KrisFlyerECardRepository provideInstance(
            Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider,
            Provider<KrisFlyerDashboardFeatureFlag> krisFlyerFeatureFlagProvider,
            Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvide) {
        // Resolves storage, then the flag, then the cache helper, matching the repository
        // constructor. If any provider throws, the repository is never constructed.
        return new KrisFlyerECardRepository(krisFlyerProfileInMemoryStorageProvider.get(), krisFlyerFeatureFlagProvider.get(), membershipCardCacheHelperProvide.get());
    }

    public static KrisFlyerECardRepository_Factory create(
            Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider,
            Provider<KrisFlyerDashboardFeatureFlag> krisFlyerFeatureFlagProvider,
            Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvide) {
        // Stores the providers without calling them, so dependencies are resolved on each get().
        return new KrisFlyerECardRepository_Factory(krisFlyerProfileInMemoryStorageProvider, krisFlyerFeatureFlagProvider, membershipCardCacheHelperProvide);
    }

    public static KrisFlyerECardRepository newKrisFlyerECardRepository(
            KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage,
            KrisFlyerDashboardFeatureFlag krisFlyerFeatureFlag,
            MembershipCardCacheHelper membershipCardCacheHelperProvide) {
        // Skips the providers, for callers that already hold all three dependencies.
        return new KrisFlyerECardRepository(krisFlyerProfileInMemoryStorage, krisFlyerFeatureFlag, membershipCardCacheHelperProvide);
    }
}
