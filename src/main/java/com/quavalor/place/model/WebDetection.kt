/*
 * Groups a list of web entities with a list of best-guess labels.
 */
package com.quavalor.place.model

data class WebDetection(val webEntities: List<WebEntities>,
                        val bestGuessLabels: List<BestGuessLabels>)
