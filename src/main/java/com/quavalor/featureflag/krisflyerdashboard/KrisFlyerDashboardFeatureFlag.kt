/*
 * Declares a single boolean query that callers use to gate a feature.
 */
package com.quavalor.featureflag.krisflyerdashboard

interface KrisFlyerDashboardFeatureFlag {
    fun enableECardOfflineStorage(): Boolean
}
