package com.quavalor.msl.fareconditions

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable because the compare-fares screen receives it in its Intent.
 */
@Parcelize
data class FareConditionsResponse(private val fareConditions: List<FareCondition>?) : Parcelable {

    /**
     * A missing list reads as empty.
     */
    fun getFareConditions(): List<FareCondition> = fareConditions ?: emptyList()
}
