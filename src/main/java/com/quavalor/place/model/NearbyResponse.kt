/*
 * Holds the list of nearby results as one response object.
 */
package com.quavalor.place.model

data class NearbyResponse(val results: List<NearbyResult>)
