/*
 * Holds a user's location, country code and city, plus an optional locale, language and airport
 * code.
 */
package com.quavalor.support.preferences

data class Preferences(
        var location: String,
        var countryCode: String,
        var city: String,
        var locale: String?,
        var language: String?,
        var airportCode: String?
)
