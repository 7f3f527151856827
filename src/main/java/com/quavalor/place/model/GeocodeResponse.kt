/*
 * Reads only the first geocoding result to give its formatted address, a place name chosen by
 * priority, all component names, or the country; an empty results list makes every method throw.
 */
package com.quavalor.place.model

data class GeocodeResponse(val results: List<Result>) {
    fun getAddress(): String = results[0].formatted_address

    /**
     * Scans for locality, then first-level area, then second-level area, then country, returning
     * the first match's long name; no match gives an empty string.
     */
    fun getCity(): String {
        results[0].address_components.forEach {
            if (it.types.contains(Type.LOCALITY.level))
                return it.long_name
        }
        results[0].address_components.forEach {
            if (it.types.contains(Type.AREA_LEVEL1.level))
                return it.long_name
        }
        results[0].address_components.forEach {
            if (it.types.contains(Type.AREA_LEVEL2.level))
                return it.long_name
        }
        results[0].address_components.forEach {
            if (it.types.contains(Type.COUNTRY.level))
                return it.long_name
        }
        return ""
    }

    fun getCities(): String {
        val array = ArrayList<String>()
        results[0].address_components.forEach {
            array.add(it.long_name)
        }

        return array.joinToString(",")
    }

    /**
     * Unlike getCity, this matches only a component whose first listed type is the country level.
     */
    fun getCountry(): String {
        results[0].address_components.forEach {
            if (it.types[0] == Type.COUNTRY.level)
                return it.long_name
        }
        return ""
    }

}
