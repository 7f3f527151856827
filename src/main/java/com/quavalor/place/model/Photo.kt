/*
 * Wraps one photo value; NearbyResult reads the first one.
 */
package com.quavalor.place.model

data class Photo(val cc_photo: String)
