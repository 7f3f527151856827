/*
 * Pairs one image with the list of features requested for it.
 */
package com.quavalor.place.model

data class Request(val image: Image, val features: List<Feature>)
