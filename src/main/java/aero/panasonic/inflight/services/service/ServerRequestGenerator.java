package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServerHostManager;

import android.os.Looper;

final class ServerRequestGenerator {
    private static long cipherKey;
    private static char[] cipherChars;
    private static int flowSeed;
    private static final String TAG;
    private static String protocolPrefix;
    private static int flowState;

    static {
        flowState = 1;
        initDecryptionData();
        TAG = ServerRequestGenerator.class.getSimpleName();
        protocolPrefix = "https://";
        int i = flowSeed + 3;
        flowState = i % 128;
        int parity = i % 2;
    }

    protected static String formReqURL(RequestType requestType, String param, boolean isAirLAN) {
        StringBuffer urlStr = new StringBuffer();
        String prefix = protocolPrefix;
        // Scheme for the request type; unknown types get none.
        switch (requestType) {
            case REQUEST_CATEGORY:
            case REQUEST_CATEGORY_MEDIA:
            case REQUEST_GROUP_CATEGORY_MEDIA:
            case REQUEST_MEDIA_AGGREGATE:
            case REQUEST_MEDIA_METADATA:
            case REQUEST_MEDIA_METADATA_LIST:
            case REQUEST_MEDIA_META_IMAGE:
            case REQUEST_MEDIA_SEARCH:
            case REQUEST_MEDIA_SEARCH_BY_FIELD:
            case REQUEST_FLIGHT_DATA:
            case REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION:
            case REQUEST_FLIGHT_MAP_IMAGE:
            case REQUEST_AIRPORT_INFO_BY_ICAOS:
            case REQUEST_AVAILABLE_SYSTEM_SERVICES:
            case REQUEST_SEAT_SERVICES_LIST:
            case REQUEST_MEDIA_META_IMAGE_V2:
                break;
            case REQUEST_INITIATE_PAIRING:
            case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
            case REQUEST_UNPAIR:
            case REQUEST_PED_PAIR_STATUS:
            case REQUEST_SWITCH_PAIR_MODE:
            case REQUEST_REMOTE_MESSAGE_ASYNC:
            case REQUEST_REMOTE_MESSAGE_SYNC:
                prefix = protocolPrefix;
                break;
            case REQUEST_PARENTAL_CONTROL_GET_RATINGS:
            case REQUEST_PARENTAL_CONTROL_GET_RATING:
            case REQUEST_PARENTAL_CONTROL_RESET_RATING:
            case REQUEST_PARENTAL_CONTROL_SET_RATING:
                prefix = protocolPrefix;
                break;
            case REQUEST_SHOPPING_CATALOGS:
            case REQUEST_SHOPPING_CATALOG_CATEGORIES:
            case REQUEST_SHOPPING_CATEGORY_ITEMS:
            case REQUEST_SHOPPING_CATEGORY_IMAGE:
            case REQUEST_SHOPPING_CATALOG_SEARCH:
            case REQUEST_HOSPITALITY_CATALOGS:
            case REQUEST_HOSPITALITY_CATALOG_CATEGORIES:
            case REQUEST_HOSPITALITY_CATEGORY_ITEMS:
            case REQUEST_HOSPITALITY_CATEGORY_IMAGE:
            case REQUEST_HOSPITALITY_CATALOG_SEARCH:
            case REQUEST_CREW_CATALOG_ITEM_LIST:
            case REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST:
            case REQUEST_CREW_CATALOG_ENABLED_CATALOGS:
            case REQUEST_CREW_CATALOG_ITEM:
                prefix = protocolPrefix;
                break;
            case REQUEST_CREW_SESSION:
            case REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT:
            case REQUEST_CREW_INVENTORY_SYNC_TOKEN:
            case REQUEST_CREW_PUSH_INVENTORY:
                prefix = protocolPrefix;
                break;
            case REQUEST_COMPONENT_UPLOAD:
                prefix = protocolPrefix;
                break;
            case REQUEST_AVAILABLE_SERVICE_DISCOVERY:
            case REQUEST_ANALYTICS:
                prefix = protocolPrefix;
                break;
            case REQUEST_LTN_ARTICLE:
            case REQUEST_LTN_CATEGORIES:
            case REQUEST_LTN_CURRENT_WEATHER:
            case REQUEST_LTN_FORECAST_WEATHER:
            case REQUEST_LTN_IMAGE:
            case REQUEST_LTN_PROVIDER:
                prefix = protocolPrefix;
                break;
            case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
            case REQUEST_EXTV_METADATA_STATION_STATUS:
            case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
            case REQUEST_EXTV_METADATA_POSTER_IMAGE:
            case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                prefix = protocolPrefix;
                break;
            case REQUEST_ADVERTISING_BANNER:
            case REQUEST_ADVERTISING_INTERSTITIAL:
            case REQUEST_ADVERTISING_VIDEO: {
                prefix = protocolPrefix;
                int i = flowSeed + 59;
                flowState = i % 128;
                if ((i % 2 == 0 ? 81 : 76) != 76) {
                    int length = ((Object[]) null).length;
                }
                break;
            }
            case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:
            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:
            case REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM:
            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION:
            case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:
            case REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION:
            case REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION:
                prefix = protocolPrefix;
                break;
            case REQUEST_CONNECTING_GATE_INFO:
                prefix = protocolPrefix;
                break;
            case REQUEST_CREW_ORDER_GET_ORDER:
            case REQUEST_CREW_ORDER_TO_CART:
            case REQUEST_CREW_ORDER_PROCESS_ORDER:
            case REQUEST_CREW_ORDER_REVERT_ORDER:
            case REQUEST_CREW_ORDER_COMPLETE_ORDER:
            case REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER:
            case REQUEST_CREW_ORDER_FULFILL_ORDER:
            case REQUEST_CREW_ORDER_CANCEL_ORDER:
            case REQUEST_CREW_ORDER_REFUND_ORDER:
                prefix = protocolPrefix;
                break;
            case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:
            case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:
            case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:
            case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:
            case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:
            case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:
                prefix = protocolPrefix;
                break;
            case REQUEST_EPG_GET_CHANNELS:
            case REQUEST_EPG_GET_PROGRAMS:
            case REQUEST_EPG_GET_CATEGORIES:
            case REQUEST_EPG_SEARCH_PROGRAMS:
                prefix = protocolPrefix;
                break;
            case REQUEST_ROUTES_INFO:
                prefix = protocolPrefix;
                break;
            case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:
            case REQUEST_EXCONNECT_STATUS:
            case REQUEST_EXCONNECT_WISP:
            case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:
                prefix = protocolPrefix;
                break;
            case REQUEST_PASSENGER_DATA:
                prefix = protocolPrefix;
                break;
            default:
                prefix = null;
                break;
        }

        String airServerHostName;
        if (isAirLAN) {
            int i = flowState + 91;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                airServerHostName = ServerHostManager.getInstance().getGrndServerHostName();
                ((ServerRequestGenerator) null).superHashCode();
            } else {
                airServerHostName = ServerHostManager.getInstance().getGrndServerHostName();
            }
        } else {
            long mainThreadId = Looper.getMainLooper().getThread().getId();
            if (Thread.currentThread().getId() != mainThreadId) {
                airServerHostName = ServerHostManager.getInstance().getAirServerHostNameSync();
            } else {
                int i = flowSeed + 95;
                flowState = i % 128;
                if (i % 2 == 0) {
                    airServerHostName = ServerHostManager.getInstance().getAirServerHostName();
                    ((ServerRequestGenerator) null).superHashCode();
                } else {
                    airServerHostName = ServerHostManager.getInstance().getAirServerHostName();
                }
            }
        }
        urlStr.append(prefix).append(airServerHostName);

        // Service path and query for the request type; image requests already carry a full URL.
        switch (requestType) {
            case REQUEST_CATEGORY:
                urlStr.append(decryptString('\u15af', 0, 41).intern()).append(param);
                break;
            case REQUEST_CATEGORY_MEDIA:
                urlStr.append(decryptString('\u0000', 41, 45).intern()).append(param);
                break;
            case REQUEST_GROUP_CATEGORY_MEDIA:
                urlStr.append(decryptString('\u0000', 86, 56).intern()).append(param);
                break;
            case REQUEST_MEDIA_AGGREGATE:
                urlStr.append(decryptString('\u0000', 142, 42).intern()).append(param);
                break;
            case REQUEST_MEDIA_METADATA:
                urlStr.append(decryptString('\u6d25', 184, 45).intern()).append(param);
                break;
            case REQUEST_MEDIA_METADATA_LIST:
                urlStr.append(decryptString('\u0000', 229, 50).intern()).append(param);
                break;
            case REQUEST_MEDIA_META_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_MEDIA_SEARCH:
                urlStr.append(decryptString('\u0000', 279, 37).intern()).append(param);
                break;
            case REQUEST_MEDIA_SEARCH_BY_FIELD:
                urlStr.append(decryptString('\u0000', 279, 37).intern()).append(param);
                break;
            case REQUEST_FLIGHT_DATA:
                urlStr.append("/inflight/services/flightdata/v2/flightdata");
                break;
            case REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION:
                urlStr.append(decryptString('\uc056', 316, 37).intern());
                break;
            case REQUEST_INITIATE_PAIRING:
                urlStr.append(decryptString('\u6e34', 353, 47).intern());
                break;
            case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
                urlStr.append(decryptString('\u0000', 400, 42).intern());
                break;
            case REQUEST_UNPAIR:
                urlStr.append(decryptString('\u5e77', 442, 44).intern());
                break;
            case REQUEST_PED_PAIR_STATUS:
                urlStr.append(decryptString('\u2df8', 486, 48).intern());
                break;
            case REQUEST_SWITCH_PAIR_MODE:
                urlStr.append(decryptString('\u0000', 534, 50).intern());
                break;
            case REQUEST_REMOTE_MESSAGE_ASYNC:
                urlStr.append(decryptString('\u0000', 584, 46).intern());
                break;
            case REQUEST_REMOTE_MESSAGE_SYNC:
                urlStr.append(decryptString('\u0000', 630, 51).intern());
                break;
            case REQUEST_FLIGHT_MAP_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_AIRPORT_INFO_BY_ICAOS:
                urlStr.append(decryptString('\u7571', 681, 53).intern()).append(param);
                break;
            case REQUEST_AVAILABLE_SYSTEM_SERVICES:
                urlStr.append(decryptString('\u0000', 734, 50).intern()).append(param);
                break;
            case REQUEST_SEAT_SERVICES_LIST:
                urlStr.append(decryptString('\u72ff', 784, 55).intern()).append(param);
                break;
            case REQUEST_PARENTAL_CONTROL_GET_RATINGS:
                urlStr.append(decryptString('\ue17d', 839, 46).intern());
                break;
            case REQUEST_PARENTAL_CONTROL_GET_RATING:
                urlStr.append(decryptString('\u0000', 885, 45).intern());
                break;
            case REQUEST_PARENTAL_CONTROL_RESET_RATING:
                urlStr.append(decryptString('\u0000', 930, 52).intern());
                break;
            case REQUEST_PARENTAL_CONTROL_SET_RATING:
                urlStr.append(decryptString('\udec0', 982, 46).intern());
                break;
            case REQUEST_SHOPPING_CATALOGS:
                urlStr.append(decryptString('\u0000', 1028, 55).intern()).append(param);
                break;
            case REQUEST_SHOPPING_CATALOG_CATEGORIES:
                urlStr.append(decryptString('\u5087', 1083, 57).intern()).append(param);
                break;
            case REQUEST_SHOPPING_CATEGORY_ITEMS: {
                urlStr.append(decryptString('\u2c0c', 1140, 52).intern()).append(param);
                int i = flowState + 57;
                flowSeed = i % 128;
                int parity = i % 2;
                break;
            }
            case REQUEST_SHOPPING_CATEGORY_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_SHOPPING_CATALOG_SEARCH:
                urlStr.append(decryptString('\u0c49', 1192, 53).intern()).append(param);
                break;
            case REQUEST_HOSPITALITY_CATALOGS:
                urlStr.append(decryptString('\u0000', 1245, 58).intern()).append(param);
                break;
            case REQUEST_HOSPITALITY_CATALOG_CATEGORIES:
                urlStr.append(decryptString('\u0000', 1303, 60).intern()).append(param);
                break;
            case REQUEST_HOSPITALITY_CATEGORY_ITEMS:
                urlStr.append(decryptString('\u0000', 1363, 55).intern()).append(param);
                break;
            case REQUEST_HOSPITALITY_CATEGORY_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_HOSPITALITY_CATALOG_SEARCH:
                urlStr.append(decryptString('\u7019', 1418, 56).intern()).append(param);
                break;
            case REQUEST_CREW_SESSION:
                urlStr.append(decryptString('\u0000', 1474, 34).intern()).append(param);
                break;
            case REQUEST_CREW_CATALOG_ITEM_LIST:
                urlStr.append(decryptString('\u17f0', 1508, 63).intern()).append(param);
                break;
            case REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST:
                urlStr.append(decryptString('\u0000', 1571, 67).intern()).append(param);
                break;
            case REQUEST_CREW_CATALOG_ENABLED_CATALOGS:
                urlStr.append(decryptString('\u0000', 1638, 70).intern()).append(param);
                break;
            case REQUEST_CREW_CATALOG_ITEM:
                urlStr.append(decryptString('\u72f3', 1708, 58).intern()).append(param);
                break;
            case REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT:
                urlStr.append(decryptString('\u0000', 1766, 74).intern());
                break;
            case REQUEST_CREW_INVENTORY_SYNC_TOKEN:
                urlStr.append(decryptString('\u0000', 1840, 68).intern()).append(param);
                break;
            case REQUEST_CREW_PUSH_INVENTORY:
                urlStr.append(decryptString('\u0000', 1908, 68).intern());
                break;
            case REQUEST_COMPONENT_UPLOAD:
                urlStr.append(decryptString('\u0000', 1976, 48).intern());
                break;
            case REQUEST_AVAILABLE_SERVICE_DISCOVERY:
                urlStr.append(decryptString('\u0000', 2024, 48).intern());
                break;
            case REQUEST_ANALYTICS:
                urlStr.append(decryptString('\ud57b', 2072, 35).intern());
                break;
            case REQUEST_LTN_ARTICLE:
                urlStr.append(decryptString('\u90bd', 2107, 42).intern()).append(param);
                break;
            case REQUEST_LTN_CATEGORIES:
                urlStr.append(decryptString('\u0000', 2149, 45).intern()).append(param);
                break;
            case REQUEST_LTN_CURRENT_WEATHER:
                urlStr.append(decryptString('\u51d7', 2194, 50).intern()).append(param);
                break;
            case REQUEST_LTN_FORECAST_WEATHER:
                urlStr.append(decryptString('\ubf01', 2244, 51).intern()).append(param);
                break;
            case REQUEST_LTN_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_LTN_PROVIDER:
                urlStr.append(decryptString('\u0000', 2295, 44).intern()).append(param);
                break;
            case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:
                urlStr.append(decryptString('\u9517', 2339, 56).intern());
                break;
            case REQUEST_EXTV_METADATA_STATION_STATUS:
                urlStr.append(decryptString('\u0000', 2395, 50).intern()).append(param);
                break;
            case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:
                urlStr.append(decryptString('\u0000', 2445, 44).intern());
                break;
            case REQUEST_EXTV_METADATA_POSTER_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_ADVERTISING_BANNER:
                urlStr.append(decryptString('\u0000', 2489, 38).intern()).append(param);
                break;
            case REQUEST_ADVERTISING_INTERSTITIAL:
                urlStr.append(decryptString('\u0000', 2527, 44).intern()).append(param);
                break;
            case REQUEST_ADVERTISING_VIDEO:
                urlStr.append(decryptString('\uef49', 2571, 37).intern()).append(param);
                break;
            case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:
                urlStr.append(decryptString('\u2529', 2608, 52).intern()).append(param);
                break;
            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:
                urlStr.append(decryptString('\u624b', 2660, 51).intern()).append(param);
                break;
            case REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM:
                urlStr.append(decryptString('\u5983', 2711, 34).intern()).append(param);
                break;
            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION:
                urlStr.append(decryptString('\u0000', 2745, 39).intern()).append(param);
                break;
            case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:
                urlStr.append(decryptString('\ub6ab', 2784, 34).intern()).append(param);
                break;
            case REQUEST_CONNECTING_GATE_INFO:
                urlStr.append(decryptString('\u0000', 2818, 58).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_GET_ORDER:
                urlStr.append(decryptString('\u0000', 2876, 55).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_TO_CART:
                urlStr.append(decryptString('\u0000', 2931, 57).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_PROCESS_ORDER:
            case REQUEST_CREW_ORDER_REVERT_ORDER:
            case REQUEST_CREW_ORDER_COMPLETE_ORDER:
                urlStr.append(decryptString('\u0000', 2988, 64).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER:
                urlStr.append(decryptString('\ud03e', 3052, 65).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_FULFILL_ORDER:
                urlStr.append(decryptString('\u0000', 3117, 58).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_CANCEL_ORDER:
                urlStr.append(decryptString('\u0160', 3175, 57).intern()).append(param);
                break;
            case REQUEST_CREW_ORDER_REFUND_ORDER:
                urlStr.append(decryptString('\u0000', 3232, 57).intern()).append(param);
                break;
            case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:
                urlStr.append(decryptString('\u2925', 3289, 70).intern()).append(param);
                break;
            case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:
                urlStr.append(decryptString('\u0000', 3359, 71).intern()).append(param);
                break;
            case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:
                urlStr.append(decryptString('\u0000', 3430, 61).intern()).append(param);
                break;
            case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:
                urlStr.append(decryptString('\u0000', 3491, 70).intern()).append(param);
                break;
            case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:
                urlStr.append(decryptString('\ueed5', 3561, 71).intern()).append(param);
                break;
            case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:
                urlStr.append(decryptString('\u0000', 3430, 61).intern()).append(param);
                break;
            case REQUEST_EPG_GET_CHANNELS:
                urlStr.append(decryptString('\u0000', 3632, 35).intern()).append(param);
                break;
            case REQUEST_EPG_GET_PROGRAMS:
                urlStr.append(decryptString('\u0000', 3667, 35).intern()).append(param);
                break;
            case REQUEST_EPG_GET_CATEGORIES:
                urlStr.append(decryptString('\u0000', 3702, 37).intern()).append(param);
                break;
            case REQUEST_EPG_SEARCH_PROGRAMS:
                urlStr.append(decryptString('\u0000', 3739, 33).intern()).append(param);
                break;
            case REQUEST_EPG_GET_IMAGES:
                urlStr.replace(0, urlStr.length(), param);
                break;
            case REQUEST_ROUTES_INFO:
                urlStr.append(decryptString('\uc540', 3772, 46).intern()).append(param);
                break;
            case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:
                urlStr.append(decryptString('\ufba1', 3818, 57).intern()).append(param);
                break;
            case REQUEST_EXCONNECT_STATUS:
                urlStr.append(decryptString('\u55ec', 3875, 38).intern()).append(param);
                break;
            case REQUEST_EXCONNECT_WISP:
                urlStr.append(decryptString('\u0000', 3913, 36).intern()).append(param);
                break;
            case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:
                urlStr.append(decryptString('\u2215', 3949, 59).intern()).append(param);
                break;
            case REQUEST_PASSENGER_DATA:
                urlStr.append(decryptString('\u0000', 4008, 37).intern()).append(param);
                break;
            case REQUEST_MEDIA_META_IMAGE_V2:
                urlStr.replace(0, urlStr.length(), param);
                break;
            default:
                break;
        }
        return urlStr.toString();
    }

}
