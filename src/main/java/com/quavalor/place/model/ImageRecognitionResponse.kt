/*
 * Pulls display values out of the first response: a web description, a landmark's coordinates and
 * name, and a content-flag check. Each accessor wraps its lookups in try blocks that swallow any
 * exception, so a missing entry yields an empty string or false instead of a crash.
 */
package com.quavalor.place.model

data class ImageRecognitionResponse(val responses: List<Response>) {
    /**
     * Takes the first web entity's description, falls back to the second if that is empty, then
     * appends a space and the first best-guess label; e.g. "Tower" and "paris" give "Tower paris".
     */
    fun getWebResult(): String {
        var description = ""
        try {
            description = (responses[0].webDetection.webEntities[0] as WebEntities).description
        } catch (e: Exception) {
        }

        try {
            if (description.isNullOrEmpty())
                description = (responses[0].webDetection.webEntities[1] as WebEntities).description
        } catch (e: Exception) {
        }

        try {
            // This runs even when both descriptions failed, so the result can be " label" with a
            // leading space.
            description += " " + responses[0].webDetection.bestGuessLabels[0].label
        } catch (e: Exception) {
        }

        return description
    }

    /**
     * Joins the first landmark's first location as "latitude,longitude", e.g. "48.8,2.29"; any
     * missing entry gives an empty string.
     */
    fun getLatLng(): String {
        try {
            val latLng = (responses[0].landmarkAnnotations[0] as LandmarkAnnotations).locations[0].latLng
            return latLng.latitude+","+latLng.longitude
        } catch (e: Exception) {
        }
        return ""
    }

    fun getLandmark(): String {
        var landmark = ""
        try {
            landmark = responses[0].landmarkAnnotations[0].description
        } catch (e: Exception) {
        }

        return landmark
    }

    /**
     * True if any of the five categories equals the POSSIBLE, LIKELY or VERY_LIKELY value; any
     * exception while reading them gives false.
     */
    fun isUnSafeSearch(): Boolean {
        try {
            if (responses[0].safeSearchAnnotation.adult == SafeSearchAnnotationEnum.POSSIBLE.unsafe ||
                responses[0].safeSearchAnnotation.adult == SafeSearchAnnotationEnum.LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.adult == SafeSearchAnnotationEnum.VERY_LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.medical == SafeSearchAnnotationEnum.POSSIBLE.unsafe ||
                responses[0].safeSearchAnnotation.medical == SafeSearchAnnotationEnum.LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.medical == SafeSearchAnnotationEnum.VERY_LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.racy == SafeSearchAnnotationEnum.POSSIBLE.unsafe ||
                responses[0].safeSearchAnnotation.racy == SafeSearchAnnotationEnum.LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.racy == SafeSearchAnnotationEnum.VERY_LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.spoof == SafeSearchAnnotationEnum.POSSIBLE.unsafe ||
                responses[0].safeSearchAnnotation.spoof == SafeSearchAnnotationEnum.LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.spoof == SafeSearchAnnotationEnum.VERY_LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.violence == SafeSearchAnnotationEnum.POSSIBLE.unsafe ||
                responses[0].safeSearchAnnotation.violence == SafeSearchAnnotationEnum.LIKELY.unsafe ||
                responses[0].safeSearchAnnotation.violence == SafeSearchAnnotationEnum.VERY_LIKELY.unsafe
            )
                return true
        } catch (e: Exception) {
        }
        return false
    }

}
