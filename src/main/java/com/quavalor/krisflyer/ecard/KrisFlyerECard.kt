package com.quavalor.krisflyer.ecard

/**
 * The member's e-card. lastUpdated holds the time (epoch millis) the card was last fetched or cached.
 */
data class KrisFlyerECard(
    val firstName: String,
    val lastName: String,
    val kfNumber: String,
    val kfMiles: Long,
    val tierExpiryDate: String,
    val tierCode: KrisFlyerTierType,
    val tierImageUrlSmall: String,
    val tierImageUrlMedium: String,
    val tierImageUrlLarge: String,
    val qrCodeData: String,
    val tierValue: Long,
    val tierValueDescription: String,
    val tierAboutDescription: String,
    val kfServices: List<KfService>,
    val ppsConnectDescription: String,
    val contactUsUrl: String,
    val tierDisclaimer: String,
    var lastUpdated: Long = System.currentTimeMillis()
) {
    data class KfService(val name: String, val contact: String)
}
