/*
 * Keeps latitude and longitude as strings rather than numbers.
 */
package com.quavalor.place.model

data class LatLngLocation(val latitude: String,
                          val longitude: String)
