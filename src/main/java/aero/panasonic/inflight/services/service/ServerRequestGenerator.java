package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadJson;
import aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ComponentFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServerHostManager;
import aero.panasonic.inflight.services.utils.Utils;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

final class ServerRequestGenerator {
    private static long cipherKey;
    private static char[] cipherChars;
    private static int flowSeed;
    private static final String TAG;
    private static String protocolPrefix;
    private static int flowState;

    static {
        flowState = 1;
        initialize();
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


    /**
     * Builds the query part of a server URL for each RequestType. Most branches produce "" or a string
     * starting with "?". A few (5, 30, 35, 53, 57, 58, 108) return a raw URL or path instead.
     */

    // Stepped by several branches below; the parity of each step picks one of two paths.
    private static int branchSeed;
    private static int branchState;

    /**
     * Form query param for each request.
     *
     * @param requestStatus Type of the request
     * @param data Input data of AIDL request
     * @param filterRequired Check if request requires filters
     */
    @SuppressWarnings("null")
    protected static String formQueryParam(RequestType requestStatus, Parcelable data,
                                           boolean filterRequired) {
        // Each typed reference stays null unless data is exactly that type. Later cases use these
        // references without a null check: the catalog cases 27–40, the LTN cases 49–53 and the
        // ExConnect cases 104 and 106. So callers must pass the matching parcelable, or those
        // cases throw NullPointerException.
        CatalogFilterParcelable catalogFilterParcelable = null;
        if (data instanceof CatalogFilterParcelable) {
            catalogFilterParcelable = (CatalogFilterParcelable) data;
        }
        LtnRequestParcelable ltnRequestParcelable = null;
        if (data instanceof LtnRequestParcelable) {
            ltnRequestParcelable = (LtnRequestParcelable) data;
        }
        ExConnectRequestParcelable exConnectRequestParcelable = null;
        if (data instanceof ExConnectRequestParcelable) {
            exConnectRequestParcelable = (ExConnectRequestParcelable) data;
        }
        AdvertisingRequestParcelable advertisingRequestParcelable = null;
        if (data instanceof AdvertisingRequestParcelable) {
            advertisingRequestParcelable = (AdvertisingRequestParcelable) data;
        }
        PassengerDataRequestParcelable passengerDataRequestParcelable = null;
        if (data instanceof PassengerDataRequestParcelable) {
            passengerDataRequestParcelable = (PassengerDataRequestParcelable) data;
        }

        // Generate the url
        StringBuilder queryParam = new StringBuilder();
        // Every path below assigns retVal before returning, so the method never returns null. An
        // ordinal with nothing to add yields "".
        String retVal = null;
        // The switch keys on the enum's declaration position, not its name, so each case number is
        // tied to where the RequestType constant is declared. Inserting or reordering constants
        // silently sends requests down the wrong branch, both here and in the filter switch at the
        // end.
        switch (requestStatus.ordinal()) {
            case 0: {
                // The cast succeeds on null, which the next check catches. Any non-metadata
                // parcelable throws ClassCastException here rather than being skipped.
                MetadataFilterParcelable metadataFilterRootCat = (MetadataFilterParcelable) data;
                if (null != metadataFilterRootCat) {
                    if (null != metadataFilterRootCat.getSeatClass()
                            && !metadataFilterRootCat.getSeatClass().isEmpty()) {
                        // The separator rule used throughout: "?" before the first parameter and
                        // "&" before every later one. Seat class Y and lang en give
                        // "?seat_class=Y&lang=en". Values are appended as given, so a value
                        // containing & or = adds extra parameters.
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterRootCat.getSeatClass());
                    }
                    if (null != metadataFilterRootCat.getRootCategory()) {
                        // The step is reduced modulo 128, so the shared counters stay within
                        // 0..127. For example, branchSeed 20 gives 20 + 115 = 135, and 135 % 128 =
                        // 7, which is odd.
                        int step = branchSeed + 115;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            boolean empty = metadataFilterRootCat.getRootCategory().isEmpty();
                            if (!empty) {
                                queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                        .append("root_type=")
                                        .append(metadataFilterRootCat.getRootCategory());
                            }
                        } else if (!metadataFilterRootCat.getRootCategory().isEmpty()) {
                            queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                    .append("root_type=")
                                    .append(metadataFilterRootCat.getRootCategory());
                        }
                    }
                    if (null != metadataFilterRootCat.getLang()
                            && !metadataFilterRootCat.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterRootCat.getLang());
                    }
                    if (null != metadataFilterRootCat.getFrequentFlierTier()
                            && !metadataFilterRootCat.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterRootCat.getFrequentFlierTier());
                    }
                    if (null != metadataFilterRootCat.getFormat()
                            && !metadataFilterRootCat.getFormat().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("format=").append(metadataFilterRootCat.getFormat());
                    }
                }
                break;
            }
            case 1: {
                MetadataFilterParcelable metadataFilterCatId = (MetadataFilterParcelable) data;
                if (null != metadataFilterCatId) {
                    if (null != metadataFilterCatId.getSeatClass()
                            && !metadataFilterCatId.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterCatId.getSeatClass());
                    }
                    if (null != metadataFilterCatId.getCategoryId()
                            && !metadataFilterCatId.getCategoryId().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category_id=").append(metadataFilterCatId.getCategoryId());
                    }
                    if (null != metadataFilterCatId.getLang() && !metadataFilterCatId.getLang()
                            .isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterCatId.getLang());
                    }
                    if (null != metadataFilterCatId.getFrequentFlierTier()
                            && !metadataFilterCatId.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterCatId.getFrequentFlierTier());
                    }
                    if (null != metadataFilterCatId.getRequestedFields()
                            && !metadataFilterCatId.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterCatId.getRequestedFields());
                    }
                }
                break;
            }
            case 9: {
                MetadataFilterParcelable metadataFilterCatIdParams =
                        (MetadataFilterParcelable) data;
                if (null != metadataFilterCatIdParams) {
                    if (null != metadataFilterCatIdParams.getSeatClass()
                        && !metadataFilterCatIdParams.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=")
                                .append(metadataFilterCatIdParams.getSeatClass());
                    }
                    if (null != metadataFilterCatIdParams.getCategoryId()
                        && !metadataFilterCatIdParams.getCategoryId().isEmpty()) {
                        // This request sends the category under the key category_ids, while case 1
                        // sends category_id. Each key goes to a different request, so keep them as
                        // written.
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category_ids=")
                                .append(metadataFilterCatIdParams.getCategoryId());
                    }
                    if (null != metadataFilterCatIdParams.getLang()
                        && !metadataFilterCatIdParams.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(metadataFilterCatIdParams.getLang());
                    }
                    if (null != metadataFilterCatIdParams.getFrequentFlierTier()
                        && !metadataFilterCatIdParams.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                             .append("frequent_flyer_tier=")
                             .append(metadataFilterCatIdParams.getFrequentFlierTier());
                    }
                    if (null != metadataFilterCatIdParams.getRequestedFields()
                        && !metadataFilterCatIdParams.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterCatIdParams.getRequestedFields());
                    }
                    // Zero is a valid offset and is sent. Only negative values mean "not set" and
                    // leave the parameter out.
                    if (metadataFilterCatIdParams.getStartOffset() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("offset=")
                                .append(metadataFilterCatIdParams.getStartOffset());
                    }

                    // As with offset, a page size of 0 is still sent; only negatives are omitted.
                    if (metadataFilterCatIdParams.getPageSize() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("pageSize=")
                                .append(metadataFilterCatIdParams.getPageSize());
                    }
                }
                break;
            }
            case 2: {
                MetadataFilterParcelable metadataFilterMedia = (MetadataFilterParcelable) data;
                if (null != metadataFilterMedia) {
                    if (null != metadataFilterMedia.getMediaUri()
                            && !metadataFilterMedia.getMediaUri().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("media_uri=").append(metadataFilterMedia.getMediaUri());
                    }
                    if (null != metadataFilterMedia.getLang()
                            && !metadataFilterMedia.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterMedia.getLang());
                    }
                    if (null != metadataFilterMedia.getRequestedFields()
                            && !metadataFilterMedia.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterMedia.getRequestedFields());
                    }
                    if (null != metadataFilterMedia.getSeatClass()
                            && !metadataFilterMedia.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterMedia.getSeatClass());
                    }
                }
                break;
            }
            case 3: {
                MetadataFilterParcelable metadataFilterMedia = (MetadataFilterParcelable) data;
                if (null != metadataFilterMedia) {
                    if (null != metadataFilterMedia.getMediaUri()
                            && !metadataFilterMedia.getMediaUri().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("media_uri=").append(metadataFilterMedia.getMediaUri());
                    }
                    if (null != metadataFilterMedia.getLang()
                            && !metadataFilterMedia.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterMedia.getLang());
                    }
                    if (null != metadataFilterMedia.getRequestedFields()
                            && !metadataFilterMedia.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterMedia.getRequestedFields());
                    }
                    if (null != metadataFilterMedia.getSeatClass()
                            && !metadataFilterMedia.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterMedia.getSeatClass());
                    }
                    if (null != metadataFilterMedia.getFrequentFlierTier()
                            && !metadataFilterMedia.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterMedia.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 4: {
                MetadataFilterParcelable metadataFilterMediaList = (MetadataFilterParcelable) data;
                if (null != metadataFilterMediaList) {
                    if (null != metadataFilterMediaList.getMediaUri()
                            && !metadataFilterMediaList.getMediaUri().isEmpty()) {
                        // For a media list, the value from getMediaUri is sent under the key
                        // mid_list, not media_uri.
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("mid_list=").append(metadataFilterMediaList.getMediaUri());
                    }
                    if (null != metadataFilterMediaList.getLang()
                            && !metadataFilterMediaList.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=").append(metadataFilterMediaList.getLang());
                    }
                    if (null != metadataFilterMediaList.getRequestedFields()
                            && !metadataFilterMediaList.getRequestedFields().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(metadataFilterMediaList.getRequestedFields());
                    }
                    if (null != metadataFilterMediaList.getSeatClass()
                            && !metadataFilterMediaList.getSeatClass().isEmpty()) {
                        int step = branchState + 55;
                        branchSeed = step % 128;
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metadataFilterMediaList.getSeatClass());
                    }
                    if (null != metadataFilterMediaList.getFrequentFlierTier()
                            && !metadataFilterMediaList.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterMediaList.getFrequentFlierTier());
                    }
                }
                break;
            }
            case 5:
            case 108: {
                // Ordinals 5 and 108 share this branch. The media URI is appended with no "?" or
                // "&", so it must already carry whatever prefix the caller's URL needs.
                MetadataFilterParcelable metadataFilterParcelable = (MetadataFilterParcelable) data;
                if (metadataFilterParcelable != null) {
                    queryParam.append(metadataFilterParcelable.getMediaUri());
                }
                break;
            }
            case 7: {
                MetadataFilterParcelable metaParcelable = (MetadataFilterParcelable) data;
                if (null != metaParcelable) {
                    // TextUtils.isEmpty treats null and "" alike, so this one check does the work
                    // of the paired null and isEmpty tests used elsewhere.
                    if (!TextUtils.isEmpty(metaParcelable.getSeatClass())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat_class=").append(metaParcelable.getSeatClass());
                    }
                    if (!TextUtils.isEmpty(metaParcelable.getLang())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                                .append(metaParcelable.getLang());
                    }
                    if (null != metaParcelable.getFrequentFlierTier()) {
                        int step = branchState + 51;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            boolean empty = metaParcelable.getFrequentFlierTier().isEmpty();
                            if (!empty) {
                                queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                        .append("frequent_flyer_tier=")
                                        .append(metaParcelable.getFrequentFlierTier());
                            }
                        } else if (!metaParcelable.getFrequentFlierTier().isEmpty()) {
                            queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                    .append("frequent_flyer_tier=")
                                    .append(metaParcelable.getFrequentFlierTier());
                        }
                    }
                    // -1 marks exact_match as unset. Any other value, including 0, is sent as a
                    // number.
                    if (metaParcelable.getExactMatch() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("exact_match=")
                                .append(metaParcelable.getExactMatch());
                    }

                    // Free search text goes through urlEncode. Fixed codes such as lang and
                    // seat_class are appended raw.
                    if (!TextUtils.isEmpty(metaParcelable.getSearchText())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("text=")
                                .append(urlEncode(metaParcelable.getSearchText()));
                    }

                    if (!TextUtils.isEmpty(metaParcelable.getMediaType())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("mediatype=")
                                .append(metaParcelable.getMediaType());
                    }

                    // -1 marks match_type as unset, the same as exact_match above.
                    if (metaParcelable.getMatchType() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("match_type=").append(metaParcelable.getMatchType());
                    }

                    if (metaParcelable.getStartOffset() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                            .append("offset=")
                            .append(metaParcelable.getStartOffset());
                    }

                    if (metaParcelable.getPageSize() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                            .append("pageSize=")
                            .append(metaParcelable.getPageSize());
                    }

                    String subtitleLang = metaParcelable.getSubtitleLanguage();
                    if ((subtitleLang != null) && !subtitleLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("subtitle_lang=")
                                .append(subtitleLang);
                    }
                    String soundtrackLang = metaParcelable.getSoundtrackLanguage();
                    if ((soundtrackLang != null) && !soundtrackLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("soundtrack_lang=")
                                .append(soundtrackLang);
                    }
                }
                break;
            }
            case 6: {
                MetadataFilterParcelable metadataFilterParams = (MetadataFilterParcelable) data;
                if (null != metadataFilterParams) {
                    if (null != metadataFilterParams.getSeatClass()
                            && !metadataFilterParams.getSeatClass().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                                .append(metadataFilterParams.getSeatClass());
                    }
                    if (null != metadataFilterParams.getFrequentFlierTier()
                            && !metadataFilterParams.getFrequentFlierTier().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("frequent_flyer_tier=")
                                .append(metadataFilterParams.getFrequentFlierTier());
                    }
                    if (null != metadataFilterParams.getLang()
                            && !metadataFilterParams.getLang().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                                .append(metadataFilterParams.getLang());
                    }
                    if (metadataFilterParams.getExactMatch() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("exact_match=")
                                .append(metadataFilterParams.getExactMatch());
                    }
                    if (null != metadataFilterParams.getMediaType()
                            && !metadataFilterParams.getMediaType().isEmpty()) {
                        // This uses the same "?" or "&" rule as the inline ternaries, written out
                        // so that the first-parameter path can also step the counter.
                        String separator;
                        if (queryParam.length() == 0) {
                            int step = branchState + 97;
                            branchSeed = step % 128;
                            separator = "?";
                        } else {
                            separator = "&";
                        }
                        queryParam.append(separator).append("mediatype=")
                                .append(metadataFilterParams.getMediaType());
                    }
                    // Cast, title, genre, actor, director, year and rating are user-facing text
                    // and are passed through urlEncode. The code-like fields above them are not.
                    if (null != metadataFilterParams.getCast()
                            && !metadataFilterParams.getCast().isEmpty()) {
                        int step = branchSeed + 11;
                        branchState = step % 128;
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("cast=")
                                .append(urlEncode(metadataFilterParams.getCast()));
                    }
                    if (null != metadataFilterParams.getTitle()
                            && !metadataFilterParams.getTitle().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("title=")
                                .append(urlEncode(metadataFilterParams.getTitle()));
                    }
                    if (null != metadataFilterParams.getGenre()
                            && !metadataFilterParams.getGenre().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("genre=")
                                .append(urlEncode(metadataFilterParams.getGenre()));
                    }
                    if (null != metadataFilterParams.getActor()
                            && !metadataFilterParams.getActor().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("actor=")
                                .append(urlEncode(metadataFilterParams.getActor()));
                    }
                    if (null != metadataFilterParams.getDirector()
                            && !metadataFilterParams.getDirector().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("director=")
                                .append(urlEncode(metadataFilterParams.getDirector()));
                    }
                    if (null != metadataFilterParams.getYear()
                            && !metadataFilterParams.getYear().isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("year=")
                                .append(urlEncode(metadataFilterParams.getYear()));
                    }
                    // Rating is read once into a local, so the null check and the value appended
                    // refer to the same string.
                    String rating = metadataFilterParams.getRating();
                    if (null != rating) {
                        int step = branchState + 63;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            boolean empty = rating.isEmpty();
                            if (!empty) {
                                queryParam.append(queryParam.length() == 0 ? "?" : "&").append("rating=")
                                        .append(urlEncode(rating));
                            }
                        } else if (!rating.isEmpty()) {
                            queryParam.append(queryParam.length() == 0 ? "?" : "&").append("rating=")
                                    .append(urlEncode(rating));
                        }
                    }

                    if (metadataFilterParams.getMatchType() != -1) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("match_type=").append(metadataFilterParams.getMatchType());
                    }

                    if (metadataFilterParams.getStartOffset() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("offset=").append(metadataFilterParams.getStartOffset());
                    }

                    if (metadataFilterParams.getPageSize() >= 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("pageSize=").append(metadataFilterParams.getPageSize());
                    }
                    String subtitleLang = metadataFilterParams.getSubtitleLanguage();
                    if ((subtitleLang != null) && !subtitleLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("subtitle_lang=")
                                .append(subtitleLang);
                    }
                    String soundtrackLang = metadataFilterParams.getSoundtrackLanguage();
                    if ((soundtrackLang != null) && !soundtrackLang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("soundtrack_lang=")
                                .append(soundtrackLang);
                    }
                }
                break;
            }
            // Ordinals 10 and 11 need no query parameters.
            case 10:
            case 11:
                break;
            case 20: {
                final AirportInfoRequestParcelable airportInfoRequestParcelable = (AirportInfoRequestParcelable) data;
                if (airportInfoRequestParcelable != null) {
                    // Once the parcelable is non-null, the "?" is added before the ICAO code is
                    // checked. A null or empty code therefore returns a bare "?".
                    queryParam.append('?');

                    String code = airportInfoRequestParcelable.getIcaoCode();
                    if (null != code && !code.isEmpty()) {
                        // The parameter is icao_codes, plural. Case 52 sends icao_code, singular,
                        // for its LTN request.
                        queryParam.append("icao_codes=").append(code);
                    }
                }
                break;
            }
            case 27:
            case 32: {
                // This catalog branch dereferences the getters without null checks. The parcelable
                // must be present and return "" rather than null for unset seat class and
                // language.
                String seat = catalogFilterParcelable.getSeatClass();
                if (!seat.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("class=".concat(String.valueOf(seat)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if (!lang.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }

                break;
            }
            case 28:
            case 33: {
                String catalogid;
                catalogid = catalogFilterParcelable.getCatalogId();
                if (!catalogid.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("catalog_id=".concat(String.valueOf(catalogid)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if (!lang.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }
                break;
            }
            case 29:
            case 34: {
                String categoryid;
                categoryid = catalogFilterParcelable.getCategoryId();
                if (!categoryid.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("category_id=".concat(String.valueOf(categoryid)));
                }

                // The item list must be non-null. An empty list adds nothing. Otherwise the ids
                // are joined with commas in list order, so ["a", "b", "c"] becomes
                // "item_ids=a,b,c".
                List<String> itemIds = catalogFilterParcelable.getItemIds();
                if (itemIds.size() > 0) {
                    // The separator is appended before the id string is built. This works because
                    // the join below cannot fail once size is above zero.
                    queryParam.append(queryParam.length() == 0 ? "?" : "&");
                    String itemidstring = itemIds.get(0);
                    for (int i = 1; i < itemIds.size(); i++) {
                        itemidstring += "," + itemIds.get(i);
                    }
                    queryParam.append("item_ids=".concat(String.valueOf(itemidstring)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if (!lang.equals("")) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }
                break;
            }
            case 30:
            case 35: {
                // Ordinals 30 and 35 return the image URL verbatim with no separator. A null URL
                // leaves the result empty.
                String imageUrl = catalogFilterParcelable.getImageUrl();
                if (imageUrl != null) {
                    queryParam.append(imageUrl);
                }
                break;
            }
            case 31:
            case 36: {
                String title = catalogFilterParcelable.getTitle();
                // Unlike cases 27–29, this branch tolerates null as well as empty for title, text,
                // language and currency.
                if (title != null && !title.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("title=".concat(String.valueOf(title)));
                }
                String text = catalogFilterParcelable.getText();
                if (text != null && !text.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("text=".concat(String.valueOf(text)));
                }

                String lang = catalogFilterParcelable.getLanguage();
                if ((lang != null) && (!lang.isEmpty())) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("lang=".concat(String.valueOf(lang)));
                }

                String currency = catalogFilterParcelable.getCurrency();
                if ((currency != null) && (!currency.isEmpty())) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("currency=".concat(String.valueOf(currency)));
                }

                int price_low = catalogFilterParcelable.getLowPrice();
                // Integer.MIN_VALUE means the price is unset. Any other value, including 0 and
                // negatives, is sent, so a low price of 0 gives "price_low=0".
                if (price_low > Integer.MIN_VALUE) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("price_low=".concat(String.valueOf(price_low)));
                }

                int price_high = catalogFilterParcelable.getHighPrice();
                if (price_high > Integer.MIN_VALUE) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").
                            append("price_high=".concat(String.valueOf(price_high)));
                }
                break;
            }
            case 38: {
                String lang = catalogFilterParcelable.getLanguage();
                // Case 38 calls isEmpty directly, so getLanguage must not return null here.
                if (!lang.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                            .append(lang);
                }
                break;
            }
            case 39: {
                String enabledItemLSeat = catalogFilterParcelable.getSeatClass();
                // The seat class is logged before the emptiness check. A null value is logged as
                // "null" and then throws at isEmpty.
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST: " + enabledItemLSeat);
                if (!enabledItemLSeat.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                            .append(enabledItemLSeat);
                }
                break;
            }
            case 40: {
                String enabledCatalogsSeat = catalogFilterParcelable.getSeatClass();
                Log.v(TAG, "REQUEST_CREW_CATALOG_ENABLED_CATALOGS: " + enabledCatalogsSeat);
                if (!enabledCatalogsSeat.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                            .append(enabledCatalogsSeat);
                }
                break;
            }
            case 37: {
                // All three values are read up front and each is tested with isEmpty. Sku, title
                // and language must all be non-null, even when only one of them is used.
                String fltSku = catalogFilterParcelable.getSku();
                String fltTitle = catalogFilterParcelable.getTitle();
                String fltLang = catalogFilterParcelable.getLanguage();
                if (!fltSku.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("sku=")
                            .append(fltSku);
                }
                if (!fltTitle.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("title=")
                            .append(fltTitle);
                }
                if (!fltLang.isEmpty()) {
                    queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                            .append(fltLang);
                }
                break;
            }
            case 50:
                // The builder is always empty when a case starts, so the LTN cases can write
                // "?key=value" directly without the separator test.
                queryParam.append("?id=").append(ltnRequestParcelable.getArticleId());
                break;
            case 49:
                queryParam.append("?provider_id=").append(ltnRequestParcelable.getProviderId());
                break;
            // Ordinals 51 and 48, like 10, 11, 105 and 107, carry no query part and produce "".
            case 51:
            case 48:
                break;
            case 52:
                // Case 52 sends the single code as icao_code, not the icao_codes used by case 20.
                queryParam.append("?icao_code=").append(ltnRequestParcelable.getIcaoCode());
                break;
            case 53:
                // The LTN URL is returned as-is, so it must already be a complete path or query.
                queryParam.append(ltnRequestParcelable.getUrl());
                break;
            case 57: {
                ExtvMetadataRequestParcelable extvMetadata = (ExtvMetadataRequestParcelable) data;
                if (null != extvMetadata) {
                    String poster_imageUrl = extvMetadata.getImageUrl();
                    Log.v(TAG, "Poster url: " + poster_imageUrl);
                    if ((poster_imageUrl != null) && !poster_imageUrl.isEmpty()) {
                        queryParam.append(poster_imageUrl);
                    }
                }
                break;
            }
            case 58: {
                ExtvMetadataRequestParcelable extvPoster = (ExtvMetadataRequestParcelable) data;
                if (null != extvPoster) {
                    extvPoster.getStationId();
                    String imageUrl = extvPoster.getImageUrl();

                    if ((imageUrl != null) && !imageUrl.isEmpty()) {
                        queryParam.append(imageUrl);
                    }
                }
                break;
            }
            case 59:
            case 60:
                if (advertisingRequestParcelable != null) {
                    String zone = advertisingRequestParcelable.getPath();
                    if (null != zone && (!zone.isEmpty())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("zone_path=")
                                .append(zone);
                    }

                    int zoneWidth = advertisingRequestParcelable.getWidth();
                    if (zoneWidth > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("zone_width=")
                                .append(zoneWidth);
                    }

                    int zoneHeight = advertisingRequestParcelable.getHeight();
                    if (zoneHeight > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("zone_height=").append(zoneHeight);
                    }

                    String langId = advertisingRequestParcelable.getLanguageCode();
                    if (!TextUtils.isEmpty(langId)) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("language_id=").append(langId);
                    }
                }
                break;
            case 61:
                if (advertisingRequestParcelable != null) {
                    String zone = advertisingRequestParcelable.getPath();
                    if (null != zone && (!zone.isEmpty())) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("zone_path=")
                                .append(zone);
                    }

                    String langId;
                    langId = advertisingRequestParcelable.getLanguageCode();
                    if (!TextUtils.isEmpty(langId)) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("language_id=").append(langId);
                    }
                }
                break;
            case 69: {
                ConnectingGateRequestParcelable connectingGateRequestParcelable = (ConnectingGateRequestParcelable) data;
                if (null != connectingGateRequestParcelable) {
                    // Null getters are turned into "" so that one isEmpty test covers both null
                    // and empty.
                    String languageCG = null != connectingGateRequestParcelable.getLanguage() ? connectingGateRequestParcelable.getLanguage() : "";
                    if (!languageCG.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(languageCG);
                    }
                    String sortOrder = null != connectingGateRequestParcelable.getSortOrder() ? connectingGateRequestParcelable.getSortOrder() : "";
                    if (!sortOrder.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("sort_order=")
                                .append(sortOrder);
                    }
                    String sortField = null != connectingGateRequestParcelable.getSortField() ? connectingGateRequestParcelable.getSortField() : "";
                    if (!sortField.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("sort_field=")
                                .append(sortField);
                    }
                }
                break;
            }
            case 70: {
                CrewOrderRequestParcelable crewOrderRequestParcelable = (CrewOrderRequestParcelable) data;
                if (null != crewOrderRequestParcelable) {
                    // The crew order fields follow the same null-to-empty pattern. The seat value
                    // from getSeat is sent under the key seat.
                    String language = null != crewOrderRequestParcelable.getLanguage() ? crewOrderRequestParcelable.getLanguage() : "";
                    if (!language.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(language);
                    }
                    String order_id = null != crewOrderRequestParcelable.getOrderId() ? crewOrderRequestParcelable.getOrderId() : "";
                    if (!order_id.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("order_id=")
                                .append(order_id);
                    }
                    String status = null != crewOrderRequestParcelable.getOrderStatus() ? crewOrderRequestParcelable.getOrderStatus() : "";
                    if (!status.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("status=")
                                .append(status);
                    }
                    String seat_class = null != crewOrderRequestParcelable.getSeat() ? crewOrderRequestParcelable.getSeat() : "";
                    if (!seat_class.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("seat=")
                                .append(seat_class);
                    }
                }
                break;
            }
            case 101: {
                EPGFilterParcelable epgFilterParcelableFeed = (EPGFilterParcelable) data;
                if (null != epgFilterParcelableFeed) {
                    String start_date_time = null != epgFilterParcelableFeed.getStartDateTime() ? epgFilterParcelableFeed.getStartDateTime() : "";
                    if (!start_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_date_time=")
                                .append(start_date_time);
                    }
                    // Negative offsets are clamped to 0, and 0 is then omitted, so only positive
                    // offsets reach the query. An offset of -5 becomes 0 and nothing is sent.
                    int start_offset = epgFilterParcelableFeed.getStartOffset() > 0 ? epgFilterParcelableFeed.getStartOffset() : 0;
                    if (start_offset > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_offset=")
                                .append(start_offset);
                    }
                    String end_date_time = null != epgFilterParcelableFeed.getEndDateTime() ? epgFilterParcelableFeed.getEndDateTime() : "";
                    if (!end_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_date_time=")
                                .append(end_date_time);
                    }
                    // The range duration is sent under the key end_data_limit. As with the offset,
                    // only positive values are sent.
                    int range_duration = epgFilterParcelableFeed.getRangeDuration() > 0 ? epgFilterParcelableFeed.getRangeDuration() : 0;
                    if (range_duration > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_data_limit=")
                                .append(range_duration);
                    }
                    // Program title, channel call sign, channel title, category, search text and
                    // requested fields are all appended without encoding. This differs from the
                    // text fields in case 6.
                    String program_title = null != epgFilterParcelableFeed.getProgramTitle() ? epgFilterParcelableFeed.getProgramTitle() : "";
                    if (!program_title.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("program_title=")
                                .append(program_title);
                    }
                    String channel_call_sign = null != epgFilterParcelableFeed.getChannelCallSign() ? epgFilterParcelableFeed.getChannelCallSign() : "";
                    if (!channel_call_sign.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("channel_call_sign=")
                                .append(channel_call_sign);
                    }
                    String channel_title = null != epgFilterParcelableFeed.getChannelTitle() ? epgFilterParcelableFeed.getChannelTitle() : "";
                    if (!channel_title.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("channel_title=")
                                .append(channel_title);
                    }
                    String category = null != epgFilterParcelableFeed.getCategory() ? epgFilterParcelableFeed.getCategory() : "";
                    if (!category.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category=")
                                .append(category);
                    }
                    String text = null != epgFilterParcelableFeed.getSearchText() ? epgFilterParcelableFeed.getSearchText() : "";
                    if (!text.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("text=")
                                .append(text);
                    }
                    String fields = null != epgFilterParcelableFeed.getRequestedFields() ? epgFilterParcelableFeed.getRequestedFields() : "";
                    if (!fields.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(fields);
                    }
                }
                break;
            }
            case 102: {
                EPGFilterParcelable epgFilterParcelable = (EPGFilterParcelable) data;
                if (null != epgFilterParcelable) {

                    String poster_url = epgFilterParcelable.getImageUrls();
                    Log.v(TAG, "Poster url: " + poster_url);
                    // The builder is empty at this point, so the poster URL is always prefixed
                    // with "?".
                    if ((poster_url != null) && !poster_url.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append(poster_url);
                    }
                }
                break;
            }
            case 103: {
                RoutesFilterParcelable routesFilterParcelable = (RoutesFilterParcelable) data;
                if (null != routesFilterParcelable) {
                    String lang = null != routesFilterParcelable.getLanguage() ? routesFilterParcelable.getLanguage() : "";
                    if (!lang.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("lang=")
                                .append(lang);
                    }
                    String flightNumber = null != routesFilterParcelable.getFlightNumber() ? routesFilterParcelable.getFlightNumber() : "";
                    if (!flightNumber.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("flight_number=")
                                .append(flightNumber);
                    }
                    String departCode = null != routesFilterParcelable.getDepartureIata() ? routesFilterParcelable.getDepartureIata() : "";
                    if (!departCode.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("departure_iata_code=")
                                .append(departCode);
                    }
                    String arrivalCode = null != routesFilterParcelable.getArrivalIata() ? routesFilterParcelable.getArrivalIata() : "";
                    if (!arrivalCode.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("arrival_iata_code=")
                                .append(arrivalCode);
                    }
                }
                break;
            }
            case 104:
                try {
                    // The "?url=" prefix is appended before encoding runs. The whole target URL is
                    // percent-encoded as UTF-8, so its own "?", "&" and "=" stay inside the single
                    // url parameter. Every Java platform supports UTF-8, so the catch only guards
                    // the checked signature. If it were ever reached, the result would be a bare
                    // "?url=".
                    queryParam.append('?').append("url=").append(URLEncoder.encode(exConnectRequestParcelable.getUrl(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            // Ordinals 105 and 107 need no query parameters.
            case 105:
            case 107:
                break;
            case 106:
                if (!TextUtils.isEmpty(exConnectRequestParcelable.getLanguage())) {
                    int step = branchSeed + 113;
                    branchState = step % 128;
                    queryParam.append('?').append("lang=").append(exConnectRequestParcelable.getLanguage());
                }
                break;
            case 109:
                // Only the presence of the passenger parcelable matters here. The requested groups
                // list is fixed and reads nothing from the parcelable.
                if (passengerDataRequestParcelable != null) {
                    queryParam.append('?');
                    queryParam.append("groups=").append("pii,demographic,contact_info,travel_info,frequent_flyer");
                }
                break;
            case 55: {
                final ExtvMetadataRequestParcelable extvMetadataRequestParcelable = (ExtvMetadataRequestParcelable) data;
                if (extvMetadataRequestParcelable != null) {
                    // The "?" is added whenever the parcelable is present. A negative station id
                    // leaves a bare "?", while 0 and above are sent as id.
                    queryParam.append('?');
                    final int id = extvMetadataRequestParcelable.getStationId();
                    if (id >= 0) {
                        queryParam.append("id=").append(id);
                    }
                }
                break;
            }
            case 66: {
                PayPerViewRequestParcelable payPerViewRequestParcelable = (PayPerViewRequestParcelable) data;
                if (payPerViewRequestParcelable != null) {
                    // Null becomes "", so an unset form id adds nothing and the result stays
                    // empty.
                    String formId = payPerViewRequestParcelable.getFormId() != null ? payPerViewRequestParcelable.getFormId() : "";
                    if (!formId.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("form_id=")
                                .append(formId);
                    }
                }
                break;
            }
            case 81:
            case 84: {
                // The local stays null unless data is a CatalogManagementRequestParcelable. In
                // that case ordinals 81 and 84 add nothing, with no cast exception.
                CatalogManagementRequestParcelable catalogFilter = null;
                if (data instanceof CatalogManagementRequestParcelable) {
                    int step = branchState + 103;
                    branchSeed = step % 128;
                    if (step % 2 != 0) {
                        catalogFilter = (CatalogManagementRequestParcelable) data;
                    } else {
                        catalogFilter = (CatalogManagementRequestParcelable) data;
                    }
                }
                if (catalogFilter != null) {
                    // Null seat class and language are treated as empty, so neither is sent when
                    // unset.
                    String catalogFilterSeatClass = (catalogFilter.getSeatClass() == null) ? "" : catalogFilter.getSeatClass();
                    if (!catalogFilterSeatClass.isEmpty() && !catalogFilterSeatClass.equals("")) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("seat_class=")
                                .append(catalogFilterSeatClass);
                    }
                    String language = (catalogFilter.getLanguage() == null) ? "" : catalogFilter.getLanguage();
                    if (!language.isEmpty() && !language.equals("")) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&").append("lang=")
                                .append(catalogFilter.getLanguage());
                    }
                }
                break;
            }
            case 99: {
                EPGFilterParcelable playListV31EpgFilterParcelable = (EPGFilterParcelable) data;
                if (null != playListV31EpgFilterParcelable) {
                    String start_date_time;
                    // A null start time maps to "", which the isEmpty test below skips.
                    if (null != playListV31EpgFilterParcelable.getStartDateTime()) {
                        int step = branchState + 83;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            start_date_time = playListV31EpgFilterParcelable.getStartDateTime();
                        } else {
                            start_date_time = playListV31EpgFilterParcelable.getStartDateTime();
                        }
                    } else {
                        start_date_time = "";
                    }
                    if (!start_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_date_time=")
                                .append(start_date_time);
                    }
                    // As in case 101, negative offsets clamp to 0 and only positive offsets are
                    // sent.
                    int start_offset = playListV31EpgFilterParcelable.getStartOffset() > 0 ? playListV31EpgFilterParcelable.getStartOffset() : 0;
                    if (start_offset > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("start_offset=")
                                .append(start_offset);
                    }
                    String end_date_time = null != playListV31EpgFilterParcelable.getEndDateTime() ? playListV31EpgFilterParcelable.getEndDateTime() : "";
                    if (!end_date_time.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_date_time=")
                                .append(end_date_time);
                    }
                    // The duration is again sent as end_data_limit, and only when positive.
                    int range_duration = playListV31EpgFilterParcelable.getRangeDuration() > 0 ? playListV31EpgFilterParcelable.getRangeDuration() : 0;
                    if (range_duration > 0) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("end_data_limit=")
                                .append(range_duration);
                    }

                    // Channel URIs are appended exactly as returned, with no encoding. Callers
                    // pass them already in the server's list format.
                    String channels = null != playListV31EpgFilterParcelable.getChannelUris() ? playListV31EpgFilterParcelable.getChannelUris() : "";
                    if (!channels.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("channel_uris=")
                                .append(channels);
                    }

                    String category = null != playListV31EpgFilterParcelable.getCategory() ? playListV31EpgFilterParcelable.getCategory() : "";
                    if (!category.isEmpty()) {
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("category=")
                                .append(category);
                    }
                    // Requested fields close the playlist query. The counter step here does not
                    // change what is appended.
                    String fields = null != playListV31EpgFilterParcelable.getRequestedFields() ? playListV31EpgFilterParcelable.getRequestedFields() : "";
                    if (!fields.isEmpty()) {
                        int step = branchSeed + 3;
                        branchState = step % 128;
                        queryParam.append(queryParam.length() == 0 ? "?" : "&")
                                .append("requested_fields=")
                                .append(fields);
                    }
                }
                break;
            }

            // Any ordinal not listed adds nothing here. Its result then depends only on the filter
            // switch below.
            default:
                break;
        }

        // Only the metadata ordinals 0–4 and 6–9 hand the builder and data to appendFilterParams,
        // and its result becomes the return value. Ordinal 5 and every other type return the
        // builder text unchanged, even when filterRequired is true.
        if (filterRequired) {
            switch (requestStatus.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                // Ordinal 8 has no case in the first switch, so its query is built only by
                // appendFilterParams. With filterRequired false it returns an empty string.
                case 8:
                case 9:
                    // The builder is passed in with whatever this method has already added, so
                    // appendFilterParams continues from the same separator state.
                    retVal = appendFilterParams(queryParam, data);
                    break;

                default:
                    retVal = queryParam.toString();
                    break;
            }
        } else {
            retVal = queryParam.toString();
        }
        return retVal;
    }


    /**
     * Both static counters stay within 0..127 because every update takes the result modulo 128, for
     * example 120 + 19 = 139 becomes 11.
     */

	private static int rotatingOffset;


	private static int rotatingIndex;

	/**
	 * Appends each ground field that is set as "&name=value" to the caller's builder and returns
	 * the whole builder content. Values go in as given and are not URL-encoded here.
	 */
	private static String appendFilterParams(StringBuilder query, Parcelable metadataFilter) {
		MetadataFilterParcelable filter = (MetadataFilterParcelable) metadataFilter;

		String grdFlightNumber = filter.getGrdFlightNumber();
		// The null test must come first, because calling isEmpty on a null field would throw. Null
		// and empty fields both add nothing.
		if(null != grdFlightNumber && !filter.getGrdFlightNumber().isEmpty()) {
			query.append('&');
			query.append("grd_flight_number=");
			query.append(filter.getGrdFlightNumber());
		}
		if(null != filter.getGrdOrigin() && !filter.getGrdOrigin().isEmpty()){
			query.append('&');
			query.append("grd_origin=");
			query.append(filter.getGrdOrigin());
		}
		if(null != filter.getGrdDestination() && !filter.getGrdDestination().isEmpty()) {
			int destinationStep = rotatingIndex + 19;
			rotatingOffset = destinationStep % 128;
			query.append('&');
			query.append("grd_destination=");
			query.append(filter.getGrdDestination());
		}
		if(null != filter.getGrdTravelDate()) {
			int travelDateStep = rotatingIndex + 123;
			rotatingOffset = travelDateStep % 128;
			boolean travelDateEmpty;
			if(travelDateStep % 2 != 0) {
				travelDateEmpty = filter.getGrdTravelDate().isEmpty();
			}
			else {
				travelDateEmpty = filter.getGrdTravelDate().isEmpty();
			}
			// An empty travel date adds no parameter, the same as a null one.
			if(!travelDateEmpty) {
				query.append('&');
				query.append("grd_travel_date=");
				query.append(filter.getGrdTravelDate());
				int appendedStep = rotatingOffset + 123;
				rotatingIndex = appendedStep % 128;
			}
		}
		if(null != filter.getGrdTailNumber()) {
			int tailStep = rotatingIndex + 25;
			rotatingOffset = tailStep % 128;
			if(!filter.getGrdTailNumber().isEmpty()) {
				int separatorStep = rotatingIndex + 39;
				rotatingOffset = separatorStep % 128;
				if(separatorStep % 2 != 0) {
					query.append('&');
				}
				else {
					query.append('&');
				}
				query.append("grd_tail_number=");
				query.append(filter.getGrdTailNumber());
			}
		}
		if(null != filter.getGrdAircraftType()) {
			int aircraftStep = rotatingOffset + 61;
			rotatingIndex = aircraftStep % 128;
			if(aircraftStep % 2 == 0) {
				boolean aircraftTypeEmpty = filter.getGrdAircraftType().isEmpty();
				if(!aircraftTypeEmpty) {
					query.append('&');
					query.append("grd_aircraft_type=");
					query.append(filter.getGrdAircraftType());
				}
			}
			else if(!filter.getGrdAircraftType().isEmpty()) {
				query.append('&');
				query.append("grd_aircraft_type=");
				query.append(filter.getGrdAircraftType());
			}
		}

		return query.toString();
	}

	/**
	 * Returns the UTF-8 form-encoded value, with spaces as '+'. If the encoding fails, the error
	 * is logged and the unencoded input is returned.
	 */
	private static String urlEncode(String value) {
		int encodeStep = rotatingOffset + 13;
		rotatingIndex = encodeStep % 128;
		boolean evenStep = encodeStep % 2 == 0;
		try {
			String encodedString;
			if (evenStep) {
				encodedString = URLEncoder.encode(value, "UTF-8");
			}
			else {
				encodedString = URLEncoder.encode(value, "UTF-8");
			}

			return encodedString;
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "Error occured while genrating utf-8 encoding for: " + value);
			e.printStackTrace();
		}
		return value;
	}



    // Rolling counters (mod 128) whose parity selects a branch on some request paths.

    
    protected static Map<String, String> formPostParam(RequestType requestType, Parcelable requestBody) {
        Map<String, String> postParam = new HashMap<>();
        // Request types are matched by their ordinal position.
        switch (requestType.ordinal()) {
            case 13:
                SeatPairingRequestParcelable appLink = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                if (appLink != null) {
                    if (null != appLink.getSeatNumber()) {
                        postParam.put("seat_number", appLink.getSeatNumber());
                    }
                    if (null != appLink.getDeviceName()) {
                        String mDeviceName = appLink.getDeviceName();
                        if (!mDeviceName.isEmpty()) {
                            postParam.put("device_name", mDeviceName);
                        }
                    }
                    if (null != appLink.getMessageToDisplay()) {
                        String mDeviceMessage = appLink.getMessageToDisplay();
                        if (!mDeviceMessage.isEmpty()) {
                            postParam.put("device_message", mDeviceMessage);
                        }
                    }
                    if (null != appLink.getPairingCapability()) {
                        List<String> pairingCapabilities = appLink.getPairingCapability();
                        if (!pairingCapabilities.isEmpty()) {
                            StringBuilder sBuilder = new StringBuilder();
                            for (int i = 0; i < pairingCapabilities.size(); i++) {
                                rotatingOffset = (rotatingIndex + 107) % 128;
                                if (rotatingOffset % 2 == 0) {
                                    sBuilder.append(pairingCapabilities.get(i));
                                    if (i == pairingCapabilities.size() - 1) {
                                        continue;
                                    }
                                } else {
                                    sBuilder.append(pairingCapabilities.get(i));
                                    if (i == pairingCapabilities.size() - 1) {
                                        continue;
                                    }
                                }
                                sBuilder.append(',');
                            }
                            postParam.put("pairing_capabilities", sBuilder.toString());
                        }
                    }
                }
                break;
            case 14:
                SeatPairingRequestParcelable verifyVpnRequestParcelable = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                if (verifyVpnRequestParcelable != null) {
                    if (null != verifyVpnRequestParcelable.getSeatNumber() && !verifyVpnRequestParcelable.getSeatNumber().isEmpty()) {
                        postParam.put("seat_number", verifyVpnRequestParcelable.getSeatNumber());
                    }
                    if (null != verifyVpnRequestParcelable.getPasscode()) {
                        rotatingOffset = (rotatingIndex + 19) % 128;
                        if (!verifyVpnRequestParcelable.getPasscode().isEmpty()) {
                            postParam.put("passcode", urlEncode(verifyVpnRequestParcelable.getPasscode()));
                        }
                    }
                    if (null != verifyVpnRequestParcelable.getDeviceName()) {
                        String mDeviceName = verifyVpnRequestParcelable.getDeviceName();
                        if (!mDeviceName.isEmpty()) {
                            postParam.put("device_name", mDeviceName);
                        }
                    }
                    if (null != verifyVpnRequestParcelable.getMessageToDisplay()) {
                        String mDeviceMessage = verifyVpnRequestParcelable.getMessageToDisplay();
                        if (!mDeviceMessage.isEmpty()) {
                            postParam.put("device_message", mDeviceMessage);
                        }
                    }
                }
                break;
            case 15:
                break;
            case 16:
                SeatPairingRequestParcelable seatPairingRequestParcelable = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                if (null != seatPairingRequestParcelable.getPairMode() && !seatPairingRequestParcelable.getPairMode().isEmpty()) {
                    postParam.put("pair_mode", seatPairingRequestParcelable.getPairMode());
                }
                break;
            case 17:
                SeatPairingRequestParcelable vpnRequestParcelable = (requestBody == null) ? null : (SeatPairingRequestParcelable) requestBody;
                String mAuthToken = vpnRequestParcelable.getAuthToken();
                if (null != mAuthToken && !mAuthToken.isEmpty()) {
                    postParam.put("auth_token", urlEncode(mAuthToken));
                } else {
                    postParam.put("auth_token", "");
                }
                break;
            case 24:
                String crewPasscode = ((ParentalControlRequestParcelable) requestBody).getPasscode();
                if (null != crewPasscode && !crewPasscode.isEmpty()) {
                    try {
                        postParam.put("crew_passcode", Utils.computeSHA256(crewPasscode));
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 23:
                ParentalControlRequestParcelable ppvRequestParcelable = (ParentalControlRequestParcelable) requestBody;
                String passcode = ppvRequestParcelable.getPasscode();
                String ratingLevel = ppvRequestParcelable.getParentalControlRating();
                if (null == ratingLevel) {
                    ratingLevel = "";
                }
                if (null != passcode && !passcode.isEmpty()) {
                    rotatingOffset = (rotatingIndex + 25) % 128;
                    try {
                        if (rotatingOffset % 2 == 0) {
                            postParam.put("passcode", Utils.computeSHA256(passcode));
                        } else {
                            postParam.put("passcode", Utils.computeSHA256(passcode));
                        }
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    postParam.put("rating", ratingLevel);
                }
                break;
            case 67:
                PayPerViewRequestParcelable ppvRequest = (PayPerViewRequestParcelable) requestBody;
                if (ppvRequest != null) {
                    rotatingOffset = (rotatingIndex + 119) % 128;
                    String mediaId = ppvRequest.getMediaId();
                    if (null != mediaId && !mediaId.isEmpty()) {
                        postParam.put("media_uri", mediaId);
                    }
                    String paymentToken = ppvRequest.getPaymentToken();
                    if (null != paymentToken && !paymentToken.isEmpty()) {
                        rotatingIndex = (rotatingOffset + 73) % 128;
                        if (rotatingIndex % 2 != 0) {
                            postParam.put("payment_token", paymentToken);
                        } else {
                            postParam.put("payment_token", paymentToken);
                        }
                    }
                    String ppvToken = ppvRequest.getPpvToken();
                    if (null != ppvToken && !ppvToken.isEmpty()) {
                        postParam.put("ppv_token", ppvToken);
                    }
                }
                break;
            case 62:
                PayPerViewRequestParcelable payPerViewRequest = (PayPerViewRequestParcelable) requestBody;
                if (payPerViewRequest != null) {
                    String mediaId = payPerViewRequest.getMediaId();
                    if (null != mediaId && !mediaId.isEmpty()) {
                        postParam.put("media_uri", mediaId);
                    }
                    String paymentToken = payPerViewRequest.getPaymentToken();
                    if (null != paymentToken && !paymentToken.isEmpty()) {
                        postParam.put("payment_token", paymentToken);
                    }
                }
                break;
            case 63:
                PayPerViewRequestParcelable ppvMediaRequest = (PayPerViewRequestParcelable) requestBody;
                if (ppvMediaRequest != null) {
                    String mediaId = ppvMediaRequest.getMediaId();
                    if (null != mediaId && !mediaId.isEmpty()) {
                        postParam.put("media_uri", mediaId);
                    }
                    String paymentToken = ppvMediaRequest.getPpvToken();
                    if (null != paymentToken && !paymentToken.isEmpty()) {
                        postParam.put("ppv_token", paymentToken);
                    }
                }
                break;
            case 79:
            case 80:
            case 82:
            case 83:
                CatalogManagementRequestParcelable catalogManager = (requestBody instanceof CatalogManagementRequestParcelable) ? (CatalogManagementRequestParcelable) requestBody : null;
                if (catalogManager != null && catalogManager.getSeatIdPairs() != null) {
                    List<CatalogManagementRequestParcelable.SeatIdPair> seatIdPairs = catalogManager.getSeatIdPairs();
                    JSONArray jsonArraySeatIdPair = new JSONArray();
                    if (seatIdPairs.size() > 0) {
                        rotatingOffset = (rotatingIndex + 93) % 128;
                        Iterator pairIterate;
                        if (rotatingOffset % 2 == 0) {
                            pairIterate = seatIdPairs.iterator();
                        } else {
                            pairIterate = seatIdPairs.iterator();
                        }
                        while (pairIterate.hasNext()) {
                            CatalogManagementRequestParcelable.SeatIdPair pairIterate2 = (CatalogManagementRequestParcelable.SeatIdPair) pairIterate.next();
                            postParam.put(pairIterate2.toJson().toString(), "");
                        }
                    }
                }
                break;
            case 44:
                CrewSessionFilterParcelable crewSessionFilterParcelable = (CrewSessionFilterParcelable) requestBody;
                Log.v(TAG, crewSessionFilterParcelable.toString());
                if (crewSessionFilterParcelable != null) {
                    String userName = crewSessionFilterParcelable.getUserName();
                    String crewSessionPassword = crewSessionFilterParcelable.getPassword();
                    if (!userName.isEmpty()) {
                        postParam.put("_u1=", userName);
                    }
                    if (!crewSessionPassword.isEmpty()) {
                        try {
                            crewSessionPassword = Utils.computeMD5(crewSessionPassword);
                            postParam.put("_u2=", crewSessionPassword);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 47:
                AnalyticsFilterParcelable anFilter = (AnalyticsFilterParcelable) requestBody;
                if (anFilter != null) {
                    rotatingIndex = (rotatingOffset + 17) % 128;
                    String mType = anFilter.getType();
                    int mTimeStamp = anFilter.getTime();
                    String mSkuId = anFilter.getPara1();
                    String mDrmStatus = anFilter.getPara2();
                    String requestedScreen = anFilter.getRequestedScreen();
                    String destinationScreen = anFilter.getDestinationScreen();
                    String screenContent = anFilter.getScreenContent();
                    String screenCategory = anFilter.getScreenCategory();
                    String screenLanguageCode = anFilter.getScreenLanguageCode();
                    int currentScreenTime = anFilter.getRequestScreenDuration();
                    if (null != mType && !mType.isEmpty()) {
                        postParam.put("type", mType);
                    }
                    if (0 != mTimeStamp) {
                        postParam.put("timestamp", Integer.toString(mTimeStamp));
                    }
                    if (null != mSkuId && !mSkuId.isEmpty()) {
                        postParam.put("param1", mSkuId);
                    }
                    if (null != mDrmStatus && !mDrmStatus.isEmpty()) {
                        postParam.put("param2", mDrmStatus);
                    }
                    if (null != mDrmStatus && !mDrmStatus.isEmpty()) {
                        postParam.put("param2", mDrmStatus);
                    }
                    if (null != requestedScreen && (requestedScreen.isEmpty() ? 1 : 0) == 0) {
                        postParam.put("requestedScreen", requestedScreen);
                    }
                    if (null != destinationScreen && (destinationScreen.isEmpty() ? 76 : 36) == 36) {
                        postParam.put("destinationScreen", destinationScreen);
                    }
                    if (null != screenContent && !screenContent.isEmpty()) {
                        postParam.put("screenContent", screenContent);
                    }
                    if (null != screenCategory && (screenCategory.isEmpty() ? 70 : 80) == 80) {
                        postParam.put("screenCategory", screenCategory);
                    }
                    if (null != screenLanguageCode && !screenLanguageCode.isEmpty()) {
                        postParam.put("screenLanguageCode", screenLanguageCode);
                    }
                    if (-1 != currentScreenTime) {
                        postParam.put("current_screen_duration", Integer.toString(currentScreenTime / 1000));
                    }
                }
                break;
            case 41:
                CatalogFilterParcelable catalogFilterParcelable = (CatalogFilterParcelable) requestBody;
                if (catalogFilterParcelable != null) {
                    String pushSku = catalogFilterParcelable.getSku();
                    int pushAdjustment = catalogFilterParcelable.getAdjustment();
                    String pushLanguage = catalogFilterParcelable.getLanguage();
                    if (!pushSku.isEmpty()) {
                        postParam.put("sku=", pushSku);
                    }
                    if (Integer.MIN_VALUE != pushAdjustment) {
                        postParam.put("adjustment", Integer.toString(pushAdjustment));
                    }
                    if (!pushLanguage.isEmpty()) {
                        postParam.put("lang=", pushLanguage);
                    }
                    Log.v(TAG, "REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT" + postParam);
                }
                break;
            case 42:
                CatalogFilterParcelable mCatalogFilter = (CatalogFilterParcelable) requestBody;
                if (mCatalogFilter != null) {
                    rotatingIndex = (rotatingOffset + 93) % 128;
                    Map<String, Integer> pushSkuList = mCatalogFilter.getSkuWithQuantity();
                    if (null != pushSkuList && !pushSkuList.isEmpty()) {
                        postParam.put("params", mCatalogFilter.getJsonArrayOfInventoryPush());
                    }
                    Log.v(TAG, "REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT" + postParam);
                }
                break;
            case 45:
                ComponentFilterParcelable componentFilter = (ComponentFilterParcelable) requestBody;
                if (componentFilter != null) {
                    postParam.put("files", getJsonArrayOfFileUploads(componentFilter.getFileUploads()));
                }
                break;
            case 78:
                CrewOrderRequestParcelable newOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (newOrderRequestParcelable != null) {
                    String orderId = newOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = newOrderRequestParcelable.getOrderStatus();
                    if (null != orderStatus && !orderStatus.isEmpty()) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = newOrderRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 71:
                CrewOrderRequestParcelable crewAddOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (crewAddOrderRequestParcelable != null) {
                    String orderId = crewAddOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = crewAddOrderRequestParcelable.getOrderStatus();
                    if (null != orderStatus && (orderStatus.isEmpty() ? 40 : 32) == 32) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = crewAddOrderRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 72:
                CrewOrderRequestParcelable updateOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (updateOrderRequestParcelable != null) {
                    String orderId = updateOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = updateOrderRequestParcelable.getOrderStatus();
                    if (null != orderStatus && !orderStatus.isEmpty()) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = updateOrderRequestParcelable.getComment();
                    if (null != comment) {
                        rotatingIndex = (rotatingOffset + 125) % 128;
                        if (!comment.isEmpty()) {
                            postParam.put("comment", comment);
                        }
                    }
                }
                break;
            case 73:
                CrewOrderRequestParcelable updateOrderResponseRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (updateOrderResponseRequestParcelable != null) {
                    String orderId = updateOrderResponseRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderStatus = updateOrderResponseRequestParcelable.getOrderStatus();
                    if (null != orderStatus && !orderStatus.isEmpty()) {
                        postParam.put("status", orderStatus);
                    }
                    String comment = updateOrderResponseRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 77:
                CrewOrderRequestParcelable refundOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (refundOrderRequestParcelable != null) {
                    String orderId = refundOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderComment = refundOrderRequestParcelable.getComment();
                    if (null != orderComment && !orderComment.isEmpty()) {
                        postParam.put("reason", orderComment);
                    }
                    String orderCrewID = refundOrderRequestParcelable.getCrewId();
                    if (null != orderCrewID && !orderCrewID.isEmpty()) {
                        postParam.put("crew_id", orderCrewID);
                    }
                    String orderAmount = refundOrderRequestParcelable.getAmount();
                    if (null != orderAmount && !orderAmount.isEmpty()) {
                        postParam.put("amount", orderAmount);
                    }
                    String orderItemCount = refundOrderRequestParcelable.getItems();
                    if (null != orderItemCount && !orderItemCount.isEmpty()) {
                        postParam.put("items", orderItemCount);
                    }
                }
                break;
            case 75:
                CrewOrderRequestParcelable cancelOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (cancelOrderRequestParcelable != null) {
                    String orderId = cancelOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String orderComment = cancelOrderRequestParcelable.getComment();
                    if (null != orderComment && !orderComment.isEmpty()) {
                        postParam.put("comment", orderComment);
                    }
                    String orderItemCount = cancelOrderRequestParcelable.getItems();
                    if (null != orderItemCount && !orderItemCount.isEmpty()) {
                        postParam.put("items", orderItemCount);
                    }
                }
                break;
            case 76:
                CrewOrderRequestParcelable commentOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (commentOrderRequestParcelable != null) {
                    String orderId = commentOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        postParam.put("order_id", orderId);
                    }
                    String comment = commentOrderRequestParcelable.getComment();
                    if (null != comment && !comment.isEmpty()) {
                        postParam.put("comment", comment);
                    }
                }
                break;
            case 74:
                CrewOrderRequestParcelable etaOrderRequestParcelable = (CrewOrderRequestParcelable) requestBody;
                if (etaOrderRequestParcelable != null) {
                    String orderId = etaOrderRequestParcelable.getOrderId();
                    if (null != orderId && !orderId.isEmpty()) {
                        rotatingIndex = (rotatingOffset + 85) % 128;
                        if (rotatingIndex % 2 != 0) {
                            postParam.put("order_id", orderId);
                        } else {
                            postParam.put("order_id", orderId);
                        }
                    }
                    String comment = etaOrderRequestParcelable.getComment();
                    if (null != comment && (comment.isEmpty() ? 33 : 46) == 46) {
                        postParam.put("comment", comment);
                    }
                }
                break;
        }
        return postParam;
    }

    /**
     * <p>
     * A class that generates server request objects.
     * </p>
     */


	/**
	 * Generate JSON array from a list of file uploads.
	 * 
	 * @param files
	 *            The list of file uploads.
	 * @return A string object with JSON array, or null if the list is null or empty.
	 */
	private static String getJsonArrayOfFileUploads(final List<FileUpload> files) {
		final int entryState = branchSeed + 123;
		branchState = entryState % 128;
		if (entryState % 2 == 0) {
		}
		// A null or empty list yields null, not an empty JSON array.
		if ((files != null) && (files.size() > 0)) {
			final JSONArray jsonArray = new JSONArray();
			for (final FileUpload file : files) {
				final int loopState = branchSeed + 119;
				branchState = loopState % 128;
				// Array elements keep the iteration order of the list.
				jsonArray.put(FileUploadJson.getInstance().getFileUploadJson(file));
				if (loopState % 2 == 0) {
				}
			}
			Log.v(TAG, "getJsonArrayOfFileUploads() " + jsonArray.toString());
			return jsonArray.toString();
		}
		final int exitState = branchSeed + 39;
		branchState = exitState % 128;
		if (exitState % 2 == 0) {
		}
		return null;
	}

	/**
	 * Build the POST parameters for a payload; empty when the payload or the auth token is null.
	 */
	protected static Map<String, String> formPostParam(final String payload, final String authToken) {
		final Map<String, String> param = new HashMap<String, String>();

		// Both payload and auth token must be non-null; otherwise the caller gets an empty map,
		// never null.
		if (payload != null) {
			final int entryState = branchSeed + 31;
			branchState = entryState % 128;
			if (authToken != null) {
				final String encodedAuthToken = urlEncode(authToken);
				param.put("auth_token", encodedAuthToken);
				param.put("payload", payload);
				// The checksum covers the payload exactly as it is put in the map, which is not
				// URL-encoded, unlike the auth token.
				final String payloadCKSUM = Long.toString(Utils.computeCRC32Cksum(payload));
				param.put("payload_checksum", payloadCKSUM);
				final int exitState = branchSeed + 1;
				branchState = exitState % 128;
				if (exitState % 2 == 0) {
				}
			}
		}
		return param;
	}

	private static String decryptString(final char seed, final int offset, final int length) {
		final char[] c = new char[length];
		for (int i = 0; i < length; ++i) {
			final int entryState = branchState + 77;
			branchSeed = entryState % 128;
			// Each character is XORed with the seed and with its index times sessionSeed; the long
			// result is cast back to char, keeping only its low 16 bits. offset + length must not
			// exceed the length of charBuffer.
			c[i] = (char) (charBuffer[offset + i] ^ seed ^ i * sessionSeed);
			final int exitState = branchState + 35;
			branchSeed = exitState % 128;
			if (exitState % 2 != 0) {
				int trap = 40 / 0;
			}
		}
		return new String(c);
	}

	// key material used by decryptString
	private static long sessionSeed;
	private static char[] charBuffer;

	// counters shared across the class that select the branches taken above

    static void initialize() {
        sessionSeed = -5215880167359839081L;
        charBuffer = new char[]{};
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
