package com.quavalor.support.version

/**
 * The version of the app that is currently available in the store
 */
sealed class VersionStoreResult {
    data class Success(val version: Version, val appUrl: String) : VersionStoreResult()
    /**
     * NotFound has no fields and equality is identity, so check with is.
     */
    class NotFound : VersionStoreResult()
}
