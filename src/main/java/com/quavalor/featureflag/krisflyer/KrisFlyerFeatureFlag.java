package com.quavalor.featureflag.krisflyer;

/**
 * Switches for KrisFlyer login, re-authentication and profile features.
 */
public interface KrisFlyerFeatureFlag {

    boolean enableComplexPassword();

    boolean enableECardOfflineStorage();

    boolean enableKfDashboardDeepLink();

    boolean enableKfProfileNominees();

    boolean enableReAuthentication();

    boolean enableRegistrationDeepLink();
}
