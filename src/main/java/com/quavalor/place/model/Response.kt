/*
 * Groups landmark annotations, web detection and the safe-search annotation in one response.
 */
package com.quavalor.place.model

data class Response(val landmarkAnnotations: List<LandmarkAnnotations>, val webDetection: WebDetection,
                    val safeSearchAnnotation: SafeSearchAnnotation)
