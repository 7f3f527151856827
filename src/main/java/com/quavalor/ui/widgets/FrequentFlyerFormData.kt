package com.quavalor.ui.widgets

/**
 * @param airlineCode airline code of frequent flyer program
 * @param membershipNumber the membership number
 */
data class FrequentFlyerFormData(val airlineCode: String, val membershipNumber: String)
