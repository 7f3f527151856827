/*
 * Gson model of the member's e-card: name, number, miles, tier images and texts, QR data and
 * service contacts. Scalar fields default to empty strings or zero. The service list is held in a
 * nullable private field under its JSON name, and the public kfServices getter is the only way
 * callers read it.
 */
package com.quavalor.msl.krisflyer.ecard

import com.google.gson.annotations.SerializedName

/**
 * The membership card from kf/ecard. A missing service list reads as empty.
 */
data class KrisFlyerProfileECardResponse(val firstName: String = "",
                                         val lastName: String = "",
                                         val kfNumber: String = "",
                                         val kfMiles: Long = 0,
                                         val tierExpiryDate: String = "",
                                         val tierCode: String = "",
                                         val tierImageUrlSmall: String = "",
                                         val tierImageUrlMedium: String = "",
                                         val tierImageUrlLarge: String = "",
                                         val qrCodeData: String = "",
                                         val tierValue: Long = 0,
                                         val tierValueDescription: String = "",
                                         val tierAboutDescription: String = "",
                                         @SerializedName("kfServices") private val kfServicesValue: List<KfService>? = null,
                                         val ppsConnectDescription: String = "",
                                         val contactUsUrl: String = "",
                                         val tierDisclaimer: String = "") {

    /**
     * Computed on every read, so a null backing field comes back as an empty list rather than
     * null, while a present list is returned as held.
     */
    val kfServices: List<KfService> get() = kfServicesValue.orEmpty()

    /**
     * One service entry. Both fields default to empty strings when the JSON leaves them out.
     */
    data class KfService(val name: String = "", val contact: String = "")
}
