package com.quavalor.booking

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * The price of one traveller type (ADT, CHD, INF), with gbMinor set for the UK minor fare.
 */
@Parcelize
data class CostBreakdown(val travellerType: String,
                         val gbMinor: Boolean,
                         val fareAmount: BigDecimal,
                         val totalAmount: BigDecimal,
                         val taxList: List<Tax>) : Parcelable
