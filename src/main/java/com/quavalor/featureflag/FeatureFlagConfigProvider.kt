/*
 * Reads a set of boolean feature switches from Firebase Remote Config and hands them out as a
 * FeatureFlag object. Construction configures the shared Remote Config instance and loads in-app
 * defaults from an XML resource, so reads made before any network fetch still get values.
 * fetchConfig starts an asynchronous fetch and activates the result when it succeeds.
 * getFeatureFlag copies whatever values are active at that moment into a new FeatureFlag, so a
 * read made before a fetch completes still sees the older values.
 */
package com.quavalor.featureflag

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one provider per injection component, so the init block configures the
 * Remote Config instance once for that component.
 */
@Singleton
class FeatureFlagConfigProvider @Inject constructor() {

    /**
     * This is the default Remote Config instance, which is shared process-wide, so the settings
     * and defaults applied below affect every other caller of getInstance() too.
     */
    private val fireBaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // With developer mode off, the SDK's normal fetch throttling applies, so frequent
        // fetchConfig calls may be throttled instead of reaching the server.
        fireBaseRemoteConfig.setConfigSettings(
            FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build()
        )
        // Defaults must be set before the first read. Until a fetch is activated, each getBoolean
        // answers from this XML, and a key missing from both the XML and the remote config reads
        // as false.
        fireBaseRemoteConfig.setDefaults(R.xml.default_feature_flag)
    }

    /**
     * This returns at once and gives callers no callback or result. A FeatureFlag built right
     * after this call therefore still holds the previously active values.
     */
    fun fetchConfig() {
        // A cache expiration of 0 seconds treats any cached fetch as stale, so each call asks the
        // server again, subject to throttling.
        fireBaseRemoteConfig.fetch(0L).addOnCompleteListener {
            // On a failed fetch nothing is activated, so the last active values, or the XML
            // defaults if none were ever activated, stay in use.
            if (it.isSuccessful) {
                // Fetched values stay pending until they are activated, and only after this call
                // do getBoolean reads return them.
                fireBaseRemoteConfig.activateFetched()
            }
        }
    }

    /**
     * This builds a fresh snapshot on every call. Later activations don't change a FeatureFlag
     * already handed out, so callers must call again to see new values.
     */
    fun getFeatureFlag() = FeatureFlag().apply {
        showPopularDestinations = fireBaseRemoteConfig.getBoolean(SHOW_POPULAR_DESTINATIONS)
        showFlexibleDate = fireBaseRemoteConfig.getBoolean(SHOW_FLEXIBLE_DATE)
        enableReviewBooking = fireBaseRemoteConfig.getBoolean(ENABLE_REVIEW_BOOKING)
        enableSeatSelection = fireBaseRemoteConfig.getBoolean(ENABLE_SEAT_SELECTION)
        showInfantMealTypeField = fireBaseRemoteConfig.getBoolean(SHOW_INFANT_MEAL_TYPE_FIELD)
        enableKrisWorld = fireBaseRemoteConfig.getBoolean(ENABLE_KRISWORLD)
        enableELibrary = fireBaseRemoteConfig.getBoolean(ENABLE_ELIBRARY)
        showSelectedMealType = fireBaseRemoteConfig.getBoolean(SHOW_SELECTED_MEAL_TYPE)
        showPaymentWarning = fireBaseRemoteConfig.getBoolean(SHOW_PAYMENT_WARNING)
        enableEuResidentSelection = fireBaseRemoteConfig.getBoolean(ENABLE_EU_RESIDENT_SELECTION)
        enableUsApisInformationSection = fireBaseRemoteConfig.getBoolean(ENABLE_US_APIS_INFORMATION_SECTION)
        enableMembershipCard = fireBaseRemoteConfig.getBoolean(ENABLE_MEMBERSHIP_CARD)
        enableCheckInSeatSelection = fireBaseRemoteConfig.getBoolean(ENABLE_CHECK_IN_SEAT_SELECTION)
        enableKfDashboardDeepLink = fireBaseRemoteConfig.getBoolean(ENABLE_KF_DASHBOARD_DEEPLINK)
        enableRegistrationDeepLink = fireBaseRemoteConfig.getBoolean(ENABLE_REGISTRATION_DEEPLINK)
        enableGbMinor = fireBaseRemoteConfig.getBoolean(ENABLE_GB_MINOR)
        enableIeMinor = fireBaseRemoteConfig.getBoolean(ENABLE_IE_MINOR)
        enableReAuthentication = fireBaseRemoteConfig.getBoolean(ENABLE_RE_AUTHENTICATION)
        enablePaymentLocalization = fireBaseRemoteConfig.getBoolean(ENABLE_PAYMENT_LOCALIZATION)
        enableSettingsPreferences = fireBaseRemoteConfig.getBoolean(ENABLE_SETTINGS_PREFERENCES)
        enablePassportScan = fireBaseRemoteConfig.getBoolean(ENABLE_PASSPORT_SCAN)
        enableECardOfflineStorage = fireBaseRemoteConfig.getBoolean(ENABLE_ECARD_OFFLINE_STORAGE)
        enableRedeemFlights = fireBaseRemoteConfig.getBoolean(ENABLE_REDEEM_FLIGHTS)
        enableKFProfileNominees = fireBaseRemoteConfig.getBoolean(ENABLE_KF_PROFILE_NOMINEES)
        enableForecastWeatherAndCurrency = fireBaseRemoteConfig.getBoolean(ENABLE_FORECAST_WEATHER_AND_CURRENCY)
        enableUpdatePaxDetailsInAllSegments = fireBaseRemoteConfig.getBoolean(ENABLE_UPDATE_PAX_DETAILS_IN_ALL_SEGMENTS)
        enableComplexPassword = fireBaseRemoteConfig.getBoolean(ENABLE_COMPLEX_PASSWORD)
        enableBestFareGuarantee = fireBaseRemoteConfig.getBoolean(ENABLE_BEST_FARE_GUARANTEE)
        enableLanguageAssistant = fireBaseRemoteConfig.getBoolean(ENABLE_LANGUAGE_ASSISTANT)
        enableShowNotAvailableFlight = fireBaseRemoteConfig.getBoolean(ENABLE_SHOW_NOT_AVAILABLE_FLIGHT)
        enableOrbFlexibleDates = fireBaseRemoteConfig.getBoolean(ENABLE_ORB_FLEXIBLE_DATES)
        enableMessageCenter = fireBaseRemoteConfig.getBoolean(ENABLE_MESSAGE_CENTER)
        enableGooglePay = fireBaseRemoteConfig.getBoolean(ENABLE_GOOGLE_PAY)
        enablePayNowButton = fireBaseRemoteConfig.getBoolean(ENABLE_PAY_NOW_BUTTON)
        enableShowNewsAndPromotions = fireBaseRemoteConfig.getBoolean(ENABLE_SHOW_NEWS_AND_PROMOTIONS)
        enableCheckInNativeSeatMap = fireBaseRemoteConfig.getBoolean(ENABLE_CHECK_IN_NATIVE_SEAT_MAP)
        enableBaggageStatus = fireBaseRemoteConfig.getBoolean(ENABLE_BAGGAGE_STATUS)
        enableSaveToGoogleWallet = fireBaseRemoteConfig.getBoolean(ENABLE_SAVE_TO_GOOGLE_WALLET)
        enableMultiCity = fireBaseRemoteConfig.getBoolean(ENABLE_MULTI_CITY)
        enableKfDashboardNative = fireBaseRemoteConfig.getBoolean(KF_DASHBOARD_NATIVE)
        enableInAppReview = fireBaseRemoteConfig.getBoolean(ENABLE_IN_APP_REVIEW)
        enableScanBoardingPass = fireBaseRemoteConfig.getBoolean(ENABLE_SCAN_BOARDING_PASS)
        enableImageRecognition = fireBaseRemoteConfig.getBoolean(ENABLE_IMAGE_RECOGNITION)
        enableMP2Services = fireBaseRemoteConfig.getBoolean(ENABLE_MP2SERVICES)
        // Adding a flag takes three steps: a key constant below, a matching entry in the default
        // XML, and an assignment in this block. Without the XML entry, the flag reads false until
        // a remote value is activated.
        enableKrisShop = fireBaseRemoteConfig.getBoolean(ENABLE_KRIS_SHOP)

    }

    /**
     * The string values, not the constant names, are the Remote Config parameter keys, and they
     * must match the keys in the default XML and on the server. They don't always mirror the
     * property names: for example, enableShowNewsAndPromotions reads the key
     * CIB_PAXDETAILS_EUGDPR. Changing a string therefore changes which parameter a flag follows.
     */
    companion object {
        const val SHOW_POPULAR_DESTINATIONS = "CIB_FLIGHTSEARCH_POPULARDESTINATIONS"
        const val SHOW_FLEXIBLE_DATE = "CIB_FLIGHTSEARCH_FLEXIBLEDATES"
        const val ENABLE_REVIEW_BOOKING = "CIB_REVIEWBOOKING"
        const val ENABLE_SEAT_SELECTION = "CIB_REVIEWBOOKING_SEATSELECTION"
        const val SHOW_INFANT_MEAL_TYPE_FIELD = "CIB_PAXDETAILS_INFANTSMEAL"
        const val ENABLE_KRISWORLD = "KRISWORLD"
        const val ENABLE_ELIBRARY = "ELIBRARY"
        const val SHOW_SELECTED_MEAL_TYPE = "ICE_ICESUMMARY_MEAL"
        const val SHOW_PAYMENT_WARNING = "CIB_PAYMENTS_8MIN"
        const val ENABLE_EU_RESIDENT_SELECTION = "ICE_PAXDETAILS_GDPR"
        const val ENABLE_US_APIS_INFORMATION_SECTION = "ICE_PAXDETAILS_APIS"
        const val ENABLE_MEMBERSHIP_CARD = "KF_ECARD"
        const val ENABLE_CHECK_IN_SEAT_SELECTION = "ICE_ICESUMMARY_SEATS_DEEPLINK"
        const val ENABLE_KF_DASHBOARD_DEEPLINK = "KF_DASHBOARD_DEEPLINK"
        const val ENABLE_REGISTRATION_DEEPLINK = "KF_REGISTRATION_DEEPLINK"
        const val ENABLE_GB_MINOR = "CIB_PAXDETAILS_GBMINOR"
        const val ENABLE_IE_MINOR = "CIB_PAXDETAILS_IRELANDMINOR"
        const val ENABLE_RE_AUTHENTICATION = "KF_REAUTHENTICATION_BIOMETRIC"
        const val ENABLE_PAYMENT_LOCALIZATION = "CIB_SELECTPAYMENT_PAYMENTLOCALISATION"
        const val ENABLE_SETTINGS_PREFERENCES = "SETTINGS_PREFERENCES"
        const val ENABLE_PASSPORT_SCAN = "ICE_PAXDETAILS_PASSPORTSCAN"
        const val ENABLE_ECARD_OFFLINE_STORAGE = "KF_ECARD_OFFLINE"
        const val ENABLE_REDEEM_FLIGHTS = "ORB_FLIGHTSEARCH_DEEPLINK"
        const val ENABLE_KF_PROFILE_NOMINEES = "CIB_PAXDETAILS_NOMINEESELECTION"
        const val ENABLE_FORECAST_WEATHER_AND_CURRENCY = "MYTRIPS_CONTEXTUAL_WEATHER_CURRENCY"
        const val ENABLE_UPDATE_PAX_DETAILS_IN_ALL_SEGMENTS = "ICE_NEWUPDATEPAX"
        const val ENABLE_COMPLEX_PASSWORD = "KF_COMPLEXPASSWORD"
        const val ENABLE_BEST_FARE_GUARANTEE = "FAREDEALS_BESTFAREGUARANTEE"
        const val ENABLE_LANGUAGE_ASSISTANT = "LANGUAGEASSISTANT"
        const val ENABLE_SHOW_NOT_AVAILABLE_FLIGHT = "CIB_FLIGHTSEARCH_SHOWNOTAVAILABLEFLIGHT"
        const val ENABLE_ORB_FLEXIBLE_DATES = "ORB_FLIGHTSEARCH_FLEXIBLEDATES"
        const val ENABLE_MESSAGE_CENTER = "MESSAGECENTRE"
        const val ENABLE_GOOGLE_PAY = "CIB_SELECTPAYMENT_GOOGLEPAY"
        const val ENABLE_PAY_NOW_BUTTON = "CIB_PAYMENTDETAILS_PAYNOWVALIDATION"
        const val ENABLE_SHOW_NEWS_AND_PROMOTIONS = "CIB_PAXDETAILS_EUGDPR"
        const val ENABLE_CHECK_IN_NATIVE_SEAT_MAP = "ICE_ICESUMMARY_SEATS_NATIVE"
        const val ENABLE_BAGGAGE_STATUS = "MYTRIPS_BAGGAGE_STATUS"
        const val ENABLE_SAVE_TO_GOOGLE_WALLET = "ICE_MBP_GOOGLEPAY"
        const val ENABLE_MULTI_CITY = "CIB_FLIGHTSEARCH_MULTICITY"
        const val KF_DASHBOARD_NATIVE = "KF_DASHBOARD_NATIVE"
        const val ENABLE_IN_APP_REVIEW = "INAPP_REVIEW"
        const val ENABLE_SCAN_BOARDING_PASS = "MYTRIPS_SCANBOARDINGPASS"
        const val ENABLE_IMAGE_RECOGNITION = "IMAGERECOGNITIONSEARCH"
        const val ENABLE_MP2SERVICES = "CIB_MP2SERVICEUPGRADE"
        const val ENABLE_KRIS_SHOP = "KRISHOP_DEEPLINK"
    }
}
