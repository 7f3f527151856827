/*
 * The conditions of one fare family, keyed by a FareFamilyCode-annotated code and parcelled inside
 * FareConditionsResponse.
 */
package com.quavalor.msl.fareconditions

import android.os.Parcelable

import com.quavalor.flights.support.FareFamilyCode

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareCondition(
    @get:FareFamilyCode val fareFamilyCode: String,
    val conditions: List<Condition>
) : Parcelable
