/*
 * Wraps one LatLngLocation, adding a nesting level around the coordinates.
 */
package com.quavalor.place.model

data class Location(val latLng: LatLngLocation)
