/*
 * Carries optional country, airport and locale codes; each defaults to null.
 */
package com.quavalor.mslsettingspreference

data class SettingsPreferencesRequest(val countryCode: String? = null, val airportCode: String? = null, val locale: String? = null)
