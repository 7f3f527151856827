/*
 * Holds one tax charge as parcelable data: description, code and BigDecimal amount.
 */
package com.quavalor.booking

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tax(val description: String, val code: String, val amount: BigDecimal) : Parcelable
