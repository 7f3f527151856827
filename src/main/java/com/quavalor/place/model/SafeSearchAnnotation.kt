/*
 * Holds five safe-search categories, each kept as a plain string.
 */
package com.quavalor.place.model

data class SafeSearchAnnotation(val adult: String, val spoof: String, val medical: String, val violence: String,
                                val racy: String)
