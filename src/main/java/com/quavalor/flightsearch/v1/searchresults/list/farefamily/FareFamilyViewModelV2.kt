/*
 * Holds one fare family's display state. Code and background drawable are fixed, while name,
 * selection and minimum fare (text and BigDecimal amount) can change in place.
 */
package com.quavalor.flightsearch.v1.searchresults.list.farefamily

import android.support.annotation.DrawableRes

import com.quavalor.flights.support.FareFamilyCode

import java.math.BigDecimal

data class FareFamilyViewModelV2(@FareFamilyCode val fareFamilyCode: String,
                               var fareFamilyName: String,
                               @DrawableRes val fareFamilyBackground: Int,
                               var isSelected: Boolean,
                               var minimumFare: String,
                               var minimumFareAmount: BigDecimal)
