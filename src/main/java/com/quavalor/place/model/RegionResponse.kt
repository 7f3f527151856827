/*
 * Holds the list of region results as one response object.
 */
package com.quavalor.place.model

data class RegionResponse(val results: List<RegionResult>)
