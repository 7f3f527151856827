package com.quavalor.booking

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

/**
 * The priced trip as the booking screens keep it, built from a trip summary or a get-fare answer.
 */
@Parcelize
data class FareDetailModel(val totalAmount: BigDecimal,
                           val fareAmount: BigDecimal,
                           val taxAmount: BigDecimal,
                           val currency: Currency,
                           val costBreakdown: List<CostBreakdown>) : Parcelable
