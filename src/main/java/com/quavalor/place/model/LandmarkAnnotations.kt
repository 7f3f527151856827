/*
 * Names one landmark together with the list of locations tied to it.
 */
package com.quavalor.place.model

data class LandmarkAnnotations(val description: String, val locations: List<Location>)
