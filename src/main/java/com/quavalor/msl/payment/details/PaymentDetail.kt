/*
 * Holds one stored payment card and is Parcelable, so it can be passed between Android components.
 * Each nullable field has a getter that returns an empty string or false in place of null.
 */
package com.quavalor.msl.payment.details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentDetail(private val token: String?,
                         private val nameOnCard: String?,
                         private val maskedCardNumber: String?,
                         private val issuer: String?,
                         private val expiryDate: String?,
                         @SerializedName("default")
                         private val isDefaultPayment: Boolean?) : Parcelable {

    fun getToken(): String = token.orEmpty()

    fun getNameOnCard(): String = nameOnCard.orEmpty()

    fun getMaskedCardNumber(): String = maskedCardNumber.orEmpty()

    fun getIssuer(): String = issuer.orEmpty()

    fun getExpiryDate(): String = expiryDate.orEmpty()

    fun isDefaultPayment(): Boolean = isDefaultPayment ?: false
}
