/*
 * Wraps a single image URI string as an immutable value.
 */
package com.quavalor.place.model

data class Source(val imageUri: String)
