package com.quavalor.support.version

/**
 * The minimum supported version of the app.
 */
sealed class VersionResult {
    data class Success(val version: Version, val appUrl: String) : VersionResult()
    /**
     * Error is a plain class; test it with is, not ==.
     */
    class Error : VersionResult()
}
