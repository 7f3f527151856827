/*
 * A Parcelable list of fare conditions that callers read only through a non-null getter.
 */
package com.quavalor.msl.fareconditions.full

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FullFareConditionsResponse(private val fullFareConditions: List<FullFareCondition>?) : Parcelable {
    /**
     * Returns an empty list when the stored list is null, so callers need no null check.
     */
    fun getFullFareConditions(): List<FullFareCondition> = fullFareConditions ?: emptyList()
}
