package com.quavalor.support.version

/**
 * Result of checking if the version of the app is good enough to support.
 */
sealed class VersionCheckResult {
    data class Error(val error: String) : VersionCheckResult()
    data class UpdateRequired(val url: String) : VersionCheckResult()
    /**
     * UpToDate is a plain class, so two instances are never equal.
     */
    class UpToDate : VersionCheckResult()
}
