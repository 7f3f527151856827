/*
 * Holds a table of string constants, each with the vendor JSON media type form
 * application/vnd.msl.vN+json, where N ranges from 1 to 5. They are static final Strings
 * initialised from literals, so Java inlines their values into any class that reads them. A
 * changed value therefore reaches only the callers that are recompiled against it.
 */
package com.quavalor.msl.versionconfig;

/**
 * It contains constants only, so no instance is needed to read them.
 */
public class MslVersionConfig {
    /**
     * Many names share this same v1 value, so comparing two of these strings by value cannot tell
     * the features apart, and only the constant name does.
     */
    public static final String FORCED_UPGRADE_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_ECARD_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_PROFILE_VERSION = "application/vnd.msl.v1+json";
    /**
     * The version lives only in the vN segment: this differs from KF_PROFILE_VERSION solely by v2
     * in place of v1.
     */
    public static final String KF_PROFILE_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String PAYMENT_3DS_VALIDATE_AUTHORIZE_CARD_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_3DS_VALIDATE_AUTHORIZE_TOKEN_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_DETAILS_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_FDS_AUTHORIZE_CARD_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_FDS_AUTHORIZE_TOKEN_VERSION = "application/vnd.msl.v1+json";
    public static final String UID_VERSION = "application/vnd.msl.v1+json";
    public static final String FAQ_VERSION = "application/vnd.msl.v1+json";
    public static final String CONTACT_US_VERSION = "application/vnd.msl.v1+json";
    /**
     * Trip details has five variants, from TRIP_DETAILS_VERSION up to TRIP_DETAILS_V5_VERSION,
     * with N rising from 1 to 5 in step with the suffix. Moving a caller to a newer version means
     * switching to another constant, not editing this value.
     */
    public static final String TRIP_DETAILS_VERSION = "application/vnd.msl.v1+json";
    public static final String TRIP_DETAILS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String TRIP_DETAILS_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String TRIP_DETAILS_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String TRIP_DETAILS_V5_VERSION = "application/vnd.msl.v5+json";
    /**
     * Flight summary follows the same pattern with three variants whose values run from v1 to v3.
     */
    public static final String FLIGHT_SUMMARY_VERSION = "application/vnd.msl.v1+json";
    public static final String FLIGHT_SUMMARY_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String FLIGHT_SUMMARY_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String CLEAN_TRIPS_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_PASSENGERS_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_PASSENGERS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_CANCEL_VERSION = "application/vnd.msl.v1+json";
    /**
     * The four confirm constants hold v1, v2, v4 and v5, matching their suffixes.
     */
    public static final String CHECKIN_CONFIRM_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_CONFIRM_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_CONFIRM_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String CHECKIN_CONFIRM_V5_VERSION = "application/vnd.msl.v5+json";
    public static final String CHECKIN_BOARDING_PASS_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_BOARDING_PASS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_SAVE_BOARDING_PASS_TO_GOOGLE_WALLET_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_WINDOW_VERSION = "application/vnd.msl.v1+json";
    public static final String DELETE_TRIP_VERSION = "application/vnd.msl.v1+json";
    public static final String UPCOMING_TRIPS_VERSION = "application/vnd.msl.v1+json";
    public static final String ADD_TRIP_VERSION = "application/vnd.msl.v1+json";
    /**
     * These v2 forms come before their v1 counterparts, FLIGHT_STATUS_ROUTE_VERSION and
     * FLIGHT_STATUS_NUMBER_VERSION, so declaration order carries no meaning.
     */
    public static final String FLIGHT_STATUS_ROUTE_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String FLIGHT_STATUS_NUMBER_V2_VERSION = "application/vnd.msl.v2+json";
    /**
     * Although the name has no suffix, this holds v2, and BOOKING_PASSENGERS_V3_VERSION holds v3.
     */
    public static final String BOOKING_PASSENGERS_VERSION = "application/vnd.msl.v2+json";
    public static final String BOOKING_PASSENGERS_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String NATIONALITIES_VERSION = "application/vnd.msl.v1+json";
    public static final String COUNTRIES_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_TERMS_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_GET_PNR_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_GET_FARE_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_AUTHORIZE_TOKEN_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_AUTHORIZE_GOOGLE_PAY_VERSION = "application/vnd.msl.v1+json";
    /**
     * Here the suffix follows VERSION (_VERSION_V2) rather than preceding it as in _V2_VERSION.
     * The value still reads v2, and BOOKING_AUTHORIZE_CARD_VERSION with v1 is declared further
     * down.
     */
    public static final String BOOKING_AUTHORIZE_CARD_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_ISSUE_EMD_CARD_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_ISSUE_EMD_TOKEN_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_SURCHARGE_TOKEN_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_SURCHARGE_CARD_VERSION = "application/vnd.msl.v1+json";
    /**
     * The token confirmation has v2 here and a v3 form, BOOKING_CONFIRM_PNR_TOKEN_VERSION_V3, at
     * the end of the table.
     */
    public static final String BOOKING_CONFIRM_PNR_TOKEN_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_CONFIRM_PNR_GOOGLE_PAY_VERSION = "application/vnd.msl.v1+json";
    public static final String INBOX_VERSION = "application/vnd.msl.v1+json";
    public static final String FARE_DEALS_VERSION = "application/vnd.msl.v1+json";
    public static final String FARE_DEAL_DETAILS_VERSION = "application/vnd.msl.v1+json";
    /**
     * FLEXIBLE_DATES_V1_VERSION, holding v1, is declared after this v2 constant.
     */
    public static final String FLEXIBLE_DATES_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String FLIGHT_SEARCH_VERSION = "application/vnd.msl.v1+json";
    public static final String FLIGHT_SEARCH_V2_VERSION = "application/vnd.msl.v2+json";
    /**
     * Flight search spans v1 through v4 across four constants.
     */
    public static final String FLIGHT_SEARCH_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String FLIGHT_SEARCH_V4_VERSION = "application/vnd.msl.v4+json";
    public static final String FLEXIBLE_DATES_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String FLIGHT_STATUS_ROUTE_VERSION = "application/vnd.msl.v1+json";
    public static final String FLIGHT_STATUS_NUMBER_VERSION = "application/vnd.msl.v1+json";
    public static final String AIRPORTS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String SEAT_MAP_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String PUSH_REGISTER_VERSION = "application/vnd.msl.v1+json";
    public static final String PUSH_SUBSCRIBE_VERSION = "application/vnd.msl.v1+json";
    public static final String OD_MESSAGES_VERSION = "application/vnd.msl.v1+json";
    public static final String SEAT_STATUS_V1_VERSION = "application/vnd.msl.v1+json";
    public static final String UPDATE_SEAT_V3_VERSION = "application/vnd.msl.v3+json";
    public static final String BAGGAGE_DETAILS_VERSION = "application/vnd.msl.v1+json";
    public static final String PAYMENT_LOCALIZATION_TYPES_VERSION = "application/vnd.msl.v1+json";
    public static final String KF_DYNAMIC_STATEMENT_VERSION = "application/vnd.msl.v1+json";
    public static final String CHECKIN_SEAT_MAP_VERSION = "application/vnd.msl.v1+json";
    /**
     * This pairs with BOOKING_AUTHORIZE_TOKEN_VERSION declared above, which holds v1.
     */
    public static final String BOOKING_AUTHORIZE_TOKEN_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String BOOKING_AUTHORIZE_CARD_VERSION = "application/vnd.msl.v1+json";
    public static final String BOOKING_CONFIRM_PNR_CARD_VERSION_V2 = "application/vnd.msl.v2+json";
    public static final String CHECKIN_SEGMENTS_V2_VERSION = "application/vnd.msl.v2+json";
    public static final String CHECKIN_SEGMENTS_VERSION = "application/vnd.msl.v1+json";
    /**
     * The name omits the _VERSION suffix but holds the same kind of media type value, with v1.
     */
    public static final String PREFERENCES = "application/vnd.msl.v1+json";
    public static final String FARE_CONDITIONS_VERSION = "application/vnd.msl.v1+json";
    /**
     * This carries v2 while FARE_CONDITIONS_VERSION carries v1.
     */
    public static final String FULL_FARE_CONDITIONS_VERSION = "application/vnd.msl.v2+json";
    /**
     * This pairs with BOOKING_GET_FARE_VERSION, which holds v1.
     */
    public static final String BOOKING_GET_FARE_V2_VERSION= "application/vnd.msl.v2+json";
    /**
     * The card and token confirmation constants both end the table with v3, alongside their
     * _VERSION_V2 forms declared above.
     */
    public static final String BOOKING_CONFIRM_PNR_CARD_VERSION_V3 = "application/vnd.msl.v3+json";
    public static final String BOOKING_CONFIRM_PNR_TOKEN_VERSION_V3 = "application/vnd.msl.v3+json";
}
