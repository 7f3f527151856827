/*
 * A frequent flyer membership, with airline code and number both nullable, made Parcelable by
 * @Parcelize.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrequentFlyerInfo(val airlineCode: String?, val membershipNumber: String?) : Parcelable
