/*
 * One saved card token with its display fields and default and applicability flags, parcelable for
 * passing between Android components.
 */
package com.quavalor.booking.payment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenPaymentDetail(
    val token: String,
    val nameOnCard: String,
    val maskedCardNumber: String,
    val issuer: String,
    val expiryDate: String,
    val isDefaultPayment: Boolean,
    val isCcsfApplicable: Boolean
) : Parcelable
