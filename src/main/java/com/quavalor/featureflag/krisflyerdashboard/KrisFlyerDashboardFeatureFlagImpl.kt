/*
 * Answers the flag query from a FeatureFlag object taken from the provider when this class is
 * built.
 */
package com.quavalor.featureflag.krisflyerdashboard

import com.quavalor.featureflag.FeatureFlag
import com.quavalor.featureflag.FeatureFlagConfigProvider
import javax.inject.Inject

class KrisFlyerDashboardFeatureFlagImpl @Inject constructor(
    featureFlagConfigProvider: FeatureFlagConfigProvider
) : KrisFlyerDashboardFeatureFlag {

    /**
     * Fetched only once, at construction; every enableECardOfflineStorage call reads from this
     * same object.
     */
    private var featureFlag: FeatureFlag = featureFlagConfigProvider.getFeatureFlag()

    override fun enableECardOfflineStorage() = featureFlag.enableECardOfflineStorage
}
