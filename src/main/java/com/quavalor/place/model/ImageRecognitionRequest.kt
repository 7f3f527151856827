/*
 * Groups a list of Request objects into one request value.
 */
package com.quavalor.place.model

data class ImageRecognitionRequest(val requests: List<Request>)
