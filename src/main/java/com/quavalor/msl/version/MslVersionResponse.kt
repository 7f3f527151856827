/*
 * Holds a minimum version and app URL, returning null as empty.
 */
package com.quavalor.msl.version

data class MslVersionResponse(private val minVersion: String?, private val appUrl: String?) {
    fun getMinVersion(): String = minVersion.orEmpty()
    fun getAppUrl(): String = appUrl.orEmpty()
}
