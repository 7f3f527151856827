/*
 * Holds a three-part version and orders versions by major, then minor, then patch; equal versions
 * compare as zero.
 */
package com.quavalor.support.version

/**
 * Semantic versioning object
 */

data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {

    /**
     * Example: 2.0.0 beats 1.9.9 at major, while patch decides only when major and minor tie.
     */
    override fun compareTo(other: Version): Int {
        return when {
            major > other.major -> 1
            major < other.major -> -1
            minor > other.minor -> 1
            minor < other.minor -> -1
            patch > other.patch -> 1
            patch < other.patch -> -1
            else -> 0
        }
    }
}
