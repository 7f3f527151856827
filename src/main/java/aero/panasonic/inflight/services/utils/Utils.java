/*
 * Sorts RequestType values into families, mostly by the prefix of the constant's name through
 * named() and otherwise by exact identity. ServiceType.of tries these tests in a fixed order, so a
 * type that fits two families lands in the first one checked. The digest helpers share hex() for
 * their output, and compress and uncompress form a round trip through GZIP and Base64. All text is
 * converted as UTF-8, and that charset is the class's only state.
 */
package aero.panasonic.inflight.services.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers of the data service: which family a request belongs to (so that it is queued, sent and
 * answered the right way), digests of passcodes, and the compression of remote-control payloads.
 */
public final class Utils {

    /**
     * A fixed charset keeps digests, checksums and compressed payloads the same on every device,
     * whatever the device's default charset is.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private Utils() {
    }

    /**
     * True when the constant's name starts with any given prefix, and false for null, so a new
     * RequestType joins a family by its name alone. For example, REQUEST_FLIGHT_MAP_IMAGE matches
     * "REQUEST_FLIGHT_MAP_", so it counts as a broadcast map request as well as an image request.
     */
    private static boolean named(RequestType type, String... prefixes) {
        if (type == null) {
            return false;
        }
        String name = type.name();
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * REQUEST_MEDIA_ also matches REQUEST_MEDIA_META_IMAGE and its V2. ServiceType.of tests this
     * family first, so those image requests go through the METADATA queue.
     */
    public static boolean isMetadataService(RequestType type) {
        return named(type, "REQUEST_CATEGORY", "REQUEST_GROUP_CATEGORY_MEDIA", "REQUEST_MEDIA_");
    }

    /**
     * Tested by identity only, so unlike the prefix families, a new image type is not picked up by
     * its name.
     */
    public static boolean isImageRequest(RequestType type) {
        return type == RequestType.REQUEST_MEDIA_META_IMAGE || type == RequestType.REQUEST_MEDIA_META_IMAGE_V2
                || type == RequestType.REQUEST_FLIGHT_MAP_IMAGE || type == RequestType.REQUEST_SHOPPING_CATEGORY_IMAGE
                || type == RequestType.REQUEST_HOSPITALITY_CATEGORY_IMAGE || type == RequestType.REQUEST_LTN_IMAGE
                || type == RequestType.REQUEST_EXTV_METADATA_POSTER_IMAGE || type == RequestType.REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE
                || type == RequestType.REQUEST_EPG_GET_IMAGES;
    }

    public static boolean isFlightDataService(RequestType type) {
        return type == RequestType.REQUEST_FLIGHT_DATA;
    }

    public static boolean isBroadcastMapService(RequestType type) {
        return named(type, "REQUEST_FLIGHT_MAP_");
    }

    public static boolean isAirportInfoService(RequestType type) {
        return named(type, "REQUEST_AIRPORT_INFO");
    }

    /**
     * These prefixes have no trailing underscore, so REQUEST_UNPAIR, for example, also matches any
     * longer name that begins with it.
     */
    public static boolean isSeatService(RequestType type) {
        return named(type, "REQUEST_INITIATE_PAIRING", "REQUEST_UNPAIR", "REQUEST_PED_PAIR_STATUS",
                "REQUEST_SWITCH_PAIR_MODE", "REQUEST_REMOTE_MESSAGE");
    }

    public static boolean isSystemService(RequestType type) {
        return type == RequestType.REQUEST_AVAILABLE_SYSTEM_SERVICES || type == RequestType.REQUEST_SEAT_SERVICES_LIST;
    }

    public static boolean isServiceDiscoveryRequest(RequestType type) {
        return type == RequestType.REQUEST_AVAILABLE_SERVICE_DISCOVERY;
    }

    public static boolean isParentalControlGetRequest(RequestType type) {
        return type == RequestType.REQUEST_PARENTAL_CONTROL_GET_RATINGS || type == RequestType.REQUEST_PARENTAL_CONTROL_GET_RATING;
    }

    public static boolean isParentalControlSetRequest(RequestType type) {
        return type == RequestType.REQUEST_PARENTAL_CONTROL_SET_RATING || type == RequestType.REQUEST_PARENTAL_CONTROL_RESET_RATING;
    }

    public static boolean isCatalogRequest(RequestType type) {
        // The REQUEST_CREW_CATALOG_ITEM prefix would also match
        // REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT. That type is excluded here and reported only
        // by isCatalogAdjustmentRequest, though ServiceType.of still routes both to CATALOG.
        return named(type, "REQUEST_SHOPPING_", "REQUEST_HOSPITALITY_", "REQUEST_CREW_CATALOG_ITEM", "REQUEST_CREW_CATALOG_ENABLED")
                && type != RequestType.REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT;
    }

    public static boolean isCatalogAdjustmentRequest(RequestType type) {
        return type == RequestType.REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT;
    }

    public static boolean isCatalogPushInventoryRequest(RequestType type) {
        return type == RequestType.REQUEST_CREW_PUSH_INVENTORY;
    }

    public static boolean isCatalogManagementRequest(RequestType type) {
        return named(type, "REQUEST_CATALOG_MANAGEMENT_");
    }

    /**
     * The first two types also satisfy isCatalogManagementRequest; the crew sync token does not.
     */
    public static boolean isCatalogStatusRequest(RequestType type) {
        return type == RequestType.REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS
                || type == RequestType.REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS
                || type == RequestType.REQUEST_CREW_INVENTORY_SYNC_TOKEN;
    }

    public static boolean isSessionRequest(RequestType type) {
        return type == RequestType.REQUEST_CREW_SESSION;
    }

    public static boolean isComponentUploadRequest(RequestType type) {
        return type == RequestType.REQUEST_COMPONENT_UPLOAD;
    }

    public static boolean isAnalyticsRequest(RequestType type) {
        return type == RequestType.REQUEST_ANALYTICS;
    }

    public static boolean isLiveTextNewsRequest(RequestType type) {
        return named(type, "REQUEST_LTN_");
    }

    public static boolean isExtvMetadataRequest(RequestType type) {
        return named(type, "REQUEST_EXTV_METADATA_");
    }

    public static boolean isAdvertisingRequest(RequestType type) {
        return named(type, "REQUEST_ADVERTISING_");
    }

    public static boolean isPayPerViewRequest(RequestType type) {
        return named(type, "REQUEST_PAYPER_VIEW_");
    }

    /** The pay-per-view calls that send a form (all but the two "check ... required" look-ups). */
    public static boolean isPayPerViewPostRequest(RequestType type) {
        // Three types are excluded: the purchase check, the payment check and the payment-form
        // fetch. Every other REQUEST_PAYPER_VIEW_ name counts as a form post.
        return isPayPerViewRequest(type) && type != RequestType.REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED
                && type != RequestType.REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED
                && type != RequestType.REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM;
    }

    public static boolean isConnectingGateRequest(RequestType type) {
        return type == RequestType.REQUEST_CONNECTING_GATE_INFO;
    }

    public static boolean isCrewOrderRequest(RequestType type) {
        return named(type, "REQUEST_CREW_ORDER_");
    }

    /** The crew order calls that change an order (all but fetching one). */
    public static boolean isCrewOrderPostRequest(RequestType type) {
        // These types also reach the CATALOG queue through isCrewOrderRequest.
        return isCrewOrderRequest(type) && type != RequestType.REQUEST_CREW_ORDER_GET_ORDER;
    }

    public static boolean isEPGRequest(RequestType type) {
        return named(type, "REQUEST_EPG_");
    }

    public static boolean isRoutesInfoRequest(RequestType type) {
        return type == RequestType.REQUEST_ROUTES_INFO;
    }

    public static boolean isExConnectRequest(RequestType type) {
        return named(type, "REQUEST_EXCONNECT_");
    }

    /** The ExConnect calls that send a form: enabling a device for the whitelist. */
    public static boolean isExConnectPostRequest(RequestType type) {
        return type == RequestType.REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST;
    }

    public static boolean isPassengerDataRequest(RequestType type) {
        return type == RequestType.REQUEST_PASSENGER_DATA;
    }

    /** Lower-case hex SHA-256 of the UTF-8 text. */
    public static String computeSHA256(String text) throws NoSuchAlgorithmException {
        // The text must not be null. A SHA-256 result is 64 hex characters, and an MD5 result is
        // 32.
        return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF8)));
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String computeMD5(String text) throws NoSuchAlgorithmException {
        return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8)));
    }

    /**
     * CRC32.getValue returns the unsigned 32-bit checksum in a long, so results range from 0 to
     * 4294967295 and are never negative.
     */
    public static long computeCRC32Cksum(String text) {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(UTF8));
        return crc.getValue();
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The shift sign-extends a negative byte and the mask keeps only its high nibble, so
            // byte -1 (0xff) gives "ff". Character.forDigit yields lower-case letters, and each
            // byte adds exactly two characters.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** GZIP of the UTF-8 text, as Base64 without line breaks. */
    public static String compress(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bytes);
        gzip.write(text.getBytes(UTF8));
        // close() finishes the GZIP stream and writes its trailer. Taking the bytes before it
        // would give a truncated payload that uncompress cannot read.
        gzip.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** The text that {@link #compress} turned into {@code data}. */
    public static String uncompress(String data) throws IOException {
        // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException, and
        // bytes without a GZIP header make the constructor throw IOException.
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end. All bytes are gathered before decoding, so a UTF-8 character
        // split across two 4096-byte reads stays whole.
        while ((n = gzip.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        gzip.close();
        return new String(out.toByteArray(), UTF8);
    }

    /** The first IPv4 address of this device that is not a loopback one, or null. */
    public static String getLocalHostAddress() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, so the first
            // match wins on a device with several networks. Any exception is logged and gives
            // null.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // A 4-byte raw address is IPv4; IPv6 addresses have 16 bytes and are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
        return null;
    }
}
