/*
 * Pairs optional content with an optional Source; either may be null.
 */
package com.quavalor.place.model

data class Image(val content: String?, val source: Source?)
