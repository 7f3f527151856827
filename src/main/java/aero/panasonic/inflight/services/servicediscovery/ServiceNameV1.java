/*
 * Holds the fixed service name strings that clients pass to service discovery lookups, in two
 * groups: services on passengers' mobile devices and services on seats. Each constant is a plain
 * string, so a lookup matches only when the text is identical. Several names, such as analytics,
 * one_media, live_text_news, exphone, survey and the payment names for avod, extv, shopping and
 * hospitality, have the same value in both groups.
 */
package aero.panasonic.inflight.services.servicediscovery;

/**
 * Defines public service names for clients to address in ServiceDiscovery lookup operations.
 */
public final class ServiceNameV1
{
    /**
     * Service names of services on the passengers' mobile devices.
     */
    public static final class PaxService {
        /**
         * Most names here use an area.function form, with underscores inside multi-word parts.
         */
        public static final String AVOD_STREAMING = "avod.streaming";
        public static final String AVOD_METADATA = "avod.metadata";
        public static final String AVOD_PAYMENT = "avod.payment";
        public static final String EXTV_STREAMING = "extv.streaming";
        public static final String EXTV_METADATA = "extv.metadata";
        public static final String EXTV_PAYMENT = "extv.payment";
        public static final String SHOPPING_METADATA = "shopping.metadata";
        public static final String SHOPPING_ORDERS = "shopping.orders";
        public static final String SHOPPING_PAYMENT = "shopping.payment";
        public static final String HOSPITALITY_METADATA = "hospitality.metadata";
        public static final String HOSPITALITY_ORDERS = "hospitality.orders";
        public static final String HOSPITALITY_PAYMENT = "hospitality.payment";
        public static final String EXPHONE = "exphone";
        public static final String CAPTCHA = "captcha";
        public static final String BROADCAST_MAPS = "broadcast_maps";
        public static final String FLIGHT_PATH_INFO = "flight_path_info";
        public static final String FLIGHT_LEG_INFO = "flight_leg_info";
        /**
         * The value's form differs from the constant name, so the name cannot be built from the
         * constant identifier.
         */
        public static final String SEAT_PAIRING = "seat_pairing.wifi_pairing";
        public static final String ANALYTICS = "analytics";
        public static final String LIVE_TEXT_NEWS = "live_text_news";
        public static final String ONEMEDIA = "one_media";
        public static final String INTERNET = "internet";
        public static final String SURVEY = "survey";
        public static final String SEAT_MEDIA_REMOTE_CONTROL = "seat_media_remote_control";
        /**
         * Singular with an underscore, unlike the seat group's PUSH_NOTIFICATIONS value, which is
         * plural and uses a space.
         */
        public static final String PUSH_NOTIFICATION = "push_notification";
        public static final String PED_CLASS_INFO = "ped_class_info";
    }


    /**
     * Service names of services available on seats.
     */
    public static final class PaxSeatService {
        /**
         * The seat names mix dots, underscores and spaces, so each value must be used exactly as
         * written.
         */
        public static final String ANALYTICS = "analytics";
        public static final String ONEMEDIA = "one_media";
        public static final String LIVE_TEXT_NEWS = "live_text_news";
        public static final String EXPHONE = "exphone";
        /**
         * Contains a space instead of an underscore.
         */
        public static final String CONNECTING_GATE = "connecting gate";
        public static final String FLIGHT_DATA = "flight data";
        public static final String HOSPITALITY = "hospitality";
        public static final String HOSPITALITY_PAYMENT = "hospitality.payment";
        public static final String HOSPITALITY_INVENTORY = "hospitality.inventory";
        public static final String FLIGHT_INFO = "flight_info";
        public static final String AVOD = "avod";
        public static final String AVOD_PAYMENT = "avod.payment";
        public static final String EXTV = "";
        public static final String EXTV_PAYMENT = "extv.payment";
        public static final String GAMES = "games";
        /**
         * Uses a space, unlike the dotted payment names around it.
         */
        public static final String GAMES_PAYMENT = "games payment";
        public static final String MAPS = "maps";
        public static final String SHOPPING = "shopping";
        public static final String SHOPPING_PAYMENT = "shopping.payment";
        public static final String AIRPORT_INFO = "airport_info";
        public static final String SURVEY = "survey";
        public static final String PARENTAL_CONTROLS = "parental_controls";
        public static final String PED_PAIRING = "ped pairing";
        public static final String MOBILE_CLIENT = "mobile_client";
        /**
         * Contains spaces and a hyphen inside the value.
         */
        public static final String PED_PAIRING_REMOTE_CONTROL = "ped pairing - remote control";
        public static final String SEAT_CONTROLS = "seat_controls";
        public static final String PUSH_NOTIFICATIONS = "push notifications";
        /**
         * Written with spaces, unlike the ped group's underscore form ped_class_info.
         */
        public static final String SEAT_CLASS_INFO = "seat class info";
    }
}
