/*
 * Reads seat, display and pairing settings for this device from a configuration source through one
 * IICoreQuery and turns the raw query strings into typed values. One shared instance is created by
 * getInstance and discarded by onDestroy, and the seat display list is parsed once and cached
 * until then. Every query key comes from decodeString, which reads a slice of a shared character
 * table, and goes through IICoreQuery.formatUri before it is queried. Most getters catch query
 * failures, log them and return a fixed fallback (empty string, -1, 'A', false or null), so
 * callers get a value rather than an exception.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class IICoreConfigDataSource implements IICoreDataSource {

    private static final String TAG = IICoreConfigDataSource.class.getSimpleName();
    /**
     * The shared instance. It is null until the first getInstance call and null again after
     * onDestroy.
     */
    private static IICoreConfigDataSource instance = null;

    /**
     * Query helper bound to the context given at construction. Every getter reads through it.
     */
    private IICoreQuery configQuery;

    /**
     * Cache for getIICoreConfig. Null means the list is not built yet; once built, the same list
     * is returned on each later call, including when it holds only the fallback entry.
     */
    private ArrayList seatDisplays;

    private IICoreConfigDataSource(Context context) {
        Log.v(TAG, "IICoreConfigDataSource()");

        configQuery = new IICoreQuery(context);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context is used
     * only when an instance is created; later calls return the existing instance and ignore their
     * argument.
     */
    public static synchronized IICoreConfigDataSource getInstance(Context context) {
        if (instance == null) {
            instance = new IICoreConfigDataSource(context);
        }
        return instance;
    }

    public List<SeatDisplayLru> getIICoreConfig() {
        // Only the first call parses. The list is not refreshed until onDestroy clears it.
        if (seatDisplays == null) {
            seatDisplays = new ArrayList();
            try {
                List<String> stringList = IICoreConfigParser.parseConfig(
                        configQuery.queryString(IICoreQuery.formatUri(decodeString(0, 78, (char)0x0000).intern())));
                for (int index = 0; index < stringList.size(); index++) {
                    String[] tokens = stringList.get(index).split(",");
                    String value = "";
                    int tokenIndex = 0;
                    SeatDisplayLru seatDisplay = new SeatDisplayLru();
                    // The bound is the entry's character length, not its token count. Past the
                    // last token nextNonEmptyToken returns an empty string, so the extra passes
                    // only leave value empty.
                    while (tokenIndex < stringList.get(index).length() && TextUtils.isEmpty(value)) {
                        value = nextNonEmptyToken(tokens, tokenIndex++);
                    }

                    if (!TextUtils.isEmpty(value)) {
                        // Tokens are not trimmed, so a value with surrounding spaces such as " 1"
                        // makes parseInt throw. The catch below then ends parsing and keeps the
                        // entries added so far.
                        seatDisplay.type = Integer.parseInt(value);
                    }
                    else {
                        // An entry that lacks a field is dropped, and break ends the whole outer
                        // loop, so later entries are skipped as well. Entries already added are
                        // kept.
                        break;
                    }

                    // The previous value is kept if no tokens remain.
                    while (tokenIndex < stringList.get(index).length()) {
                        value = nextNonEmptyToken(tokens, tokenIndex++);
                        if (!TextUtils.isEmpty(value)) {
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(value)) {
                        seatDisplay.subtype = Integer.parseInt(value);
                    } else {
                        break;
                    }

                    while (tokenIndex < stringList.get(index).length()) {
                        value = nextNonEmptyToken(tokens, tokenIndex++);
                        if (!TextUtils.isEmpty(value)) {
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(value)) {
                        seatDisplay.ip = value;
                    } else {
                        break;
                    }

                    while (tokenIndex < stringList.get(index).length()) {
                        value = nextNonEmptyToken(tokens, tokenIndex++);
                        if (!TextUtils.isEmpty(value)) {
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(value)) {
                        seatDisplay.label = value;
                    } else {
                        break;
                    }

                    seatDisplays.add(seatDisplay);
                }
            }
            catch (IICoreQuery.IICoreQueryFormatException | NumberFormatException ex) {
                // The catch sits outside the loop, so one bad number stops parsing of all
                // remaining entries.
                Log.w(TAG, "getIICoreConfig() error: " + ex.getLocalizedMessage());
            }

            // If 'seatDisplays' has not been populated, try and get local network address as last resort.
            if (seatDisplays.isEmpty()) {
                // Runs only when no entry was added, whether the result was empty, parsing broke
                // off early or an exception ended it. The list then holds one entry labelled
                // DEFAULT with the local address, and its type and subtype are not set here.
                String ip = Utils.getLocalHostAddress();
                SeatDisplayLru seatDisplay = new SeatDisplayLru();
                seatDisplay.label = "DEFAULT";
                seatDisplay.ip = ip;
                seatDisplays.add(seatDisplay);
            }
        }
        return seatDisplays;
    }

    /**
     * Iterates over the device port mapping entries and checks whether the first value of an entry is 450
     * (audio master). Stops at the first entry whose first value is empty.
     *
     * @return true if an entry marks this device as audio master
     */
    public boolean isAudioMaster() {
        try {
            List<String> stringList = IICoreConfigParser.parseConfig(
                    configQuery.queryString(IICoreQuery.formatUri(decodeString(78, 80, (char)0x0000).intern())));

            for (int index = 0; index < stringList.size(); index++) {
                String[] tokens = stringList.get(index).split(",");
                // This also trims, unlike nextNonEmptyToken, so " 450" still matches. A
                // non-numeric value throws NumberFormatException out of the method, because only
                // the two query exceptions are caught.
                String value = tokens[0].replace("{", "")
                        .replace("}", "")
                        .replace("\"", "")
                        .trim();
                if (TextUtils.isEmpty(value)) {
                    break;
                }
                if (Integer.parseInt(value) == 450) {
                    return true;
                }
            }
        }
        catch (IICoreQuery.ContextInvalidException ex) {
            Log.e(TAG, "exception occurred while reading device port mapping. " + ex.getMessage());
        }
        catch (IICoreQuery.DataInvalidException ex) {
            Log.e(TAG, "exception occurred while reading device port mapping. " + ex.getMessage());
        }
        return false;
    }

    /**
     * Returns the token at index with braces and double quotes removed. It returns an empty string
     * when index is past the end or nothing is left after stripping. Whitespace is kept.
     */
    private static String nextNonEmptyToken(String[] tokens, int index) {
        if (index < tokens.length) {
            String value = tokens[index].replace("{", "").replace("}", "").replace("\"", "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    public int getBroadcastMapChannel() {
        int index = -1;
        try {
            // Takes the third comma-separated field of the raw result. For example, {"a","b","7"}
            // gives the field "7"}, which strips to 7. With fewer than three fields or a
            // non-number, the method returns the -1 set above.
            String value = configQuery.queryString(IICoreQuery.formatUri(decodeString(158, 77, (char)0x1629).intern())).
                    split(",")[2].
                    replace("{", "")
                    .replace("}", "")
                    .replace("\"", "")
                    .trim();
            index = Integer.parseInt(value);
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            Log.exception(e);
        }
        return index;
    }

    public String getCabinClass() {
        try {
            // Returns the raw query string unchanged. On query failure it returns an empty string,
            // so an empty value and a failure look the same to callers.
            return configQuery.queryString(IICoreQuery.formatUri(decodeString(235, 77, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        return "";
    }

    public String getSeatNumber() {
        try {
            // replaceAll removes every double quote, so a quoted "12C" becomes 12C.
            return configQuery.queryString(IICoreQuery.formatUri(decodeString(312, 72, (char)0x0000).intern())).replaceAll("\"", "");
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        return "";
    }

    public int getSeatRow() {
        try {
            // Adds one to the stored integer, so a stored 0 gives row 1. The method returns -1 on
            // failure.
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(384, 69, (char)0x1eb2).intern())) + 1;
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    public char getSeatLabel() {
        try {
            // The stored integer is an offset from 'A': 0 gives 'A', 2 gives 'C' and 26 gives '['.
            // The failure fallback is also 'A', so a failure looks the same as a stored 0.
            return (char) (configQuery.queryInteger(IICoreQuery.formatUri(decodeString(453, 70, (char)0x0000).intern())) + 'A');
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            ex.printStackTrace();
        }
        return 'A';
    }

    public boolean getCameraAvailability() {
        try {
            // Returns false both when the flag is off and when the query fails.
            return configQuery.queryBoolean(IICoreQuery.formatUri(decodeString(523, 93, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public boolean getCapsenseAvailability() {
        try {
            return configQuery.queryBoolean(IICoreQuery.formatUri(decodeString(616, 79, (char)0xcf9e).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public Integer getPairingTimeout() {
        try {
            // The pairing getters return null instead of a default, so callers can tell an absent
            // setting from any stored number. A missing key (DataInvalidException) is logged only
            // at debug level.
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(695, 92, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Pairing_Timeout");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getPopupTimeout() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(787, 90, (char)0x7669).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Popup_Timeout");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getSeatInitiatePairConfirmTimeout() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(877, 107, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Confirm_Seat_Init_Pair_Timeout");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getPedInitiatePairConfirmTimeout() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(984, 106, (char)0x0858).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Ped_Initiate_Pair_Confirm_Timout");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getUnpairOnReboot() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(1090, 93, (char)0xc3a8).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Unpair_On_Reboot");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getBypassQueue() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(1183, 94, (char)0xb393).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Bypass_MediaQueue");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getDualMasterMode() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(1277, 93, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Dual_Master_Mode");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getPaxProfileEnabled() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(1370, 96, (char)0xa229).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Pax_Profile_Enabled");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getPairingEmbeddedGUIEnabled() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(1466, 104, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Enable_Embedded_Pairing_Gui");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    public Integer getPairingServiceInteractiveInterface() {
        try {
            return configQuery.queryInteger(IICoreQuery.formatUri(decodeString(1570, 98, (char)0x0000).intern()));
        }
        catch (IICoreQuery.ContextInvalidException e) {
            Log.exception(e);
        }
        catch (IICoreQuery.DataInvalidException e) {
            Log.d(TAG, "Can't find Pairing_Service_Interactive_Interface");
        }
        catch (IICoreQuery.IICoreQueryFormatException ex) {
            Log.exception(ex);
        }
        return null;
    }

    /*
     * Wraps up this data source, frees resources, etc. This object should not be used after calling this method.
     */
    public void onDestroy() {
        // With the cache and the shared instance cleared, the next getInstance builds a fresh
        // object with a fresh query helper, and its getIICoreConfig parses again.
        seatDisplays = null;

        instance = null;
    }

    /**
     * Shared character table that every query key is read from. Each call site uses its own slice,
     * and the slices run back to back: 0 to 78, 78 to 158, 158 to 235 and so on up to 1668.
     */
    private static char[] decodeTable = {};

    /**
     * Multiplied by each character's position inside decodeString.
     */
    private static long decodeKey = -2052715291200010121L;

    // Strings are stored XOR-encoded in decodeTable.
    private static final String decodeString(int start, int count, char xor) {
        char[] chars = new char[count];

        for (int offset = 0; offset < count; offset++) {
            // Each character is the table value XOR (position times decodeKey) XOR the per-call
            // xor argument. Multiplication binds before XOR, the long product may overflow, and
            // the cast to char keeps only the low 16 bits. Callers intern the result.
            chars[offset] = (char) (decodeTable[start + offset] ^ offset * decodeKey ^ xor);
        }

        return new String(chars);
    }
}
