/*
 * Parcelable value pairing a surcharge amount with its currency string.
 */
package com.quavalor.booking.payment

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurchargeDetails(
    val amount: BigDecimal,
    val currency: String
) : Parcelable
