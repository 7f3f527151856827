/*
 * Form-encoded request that logs one ad impression from the fields of an
 * AdLoggerRequestParcelable. The path is rebuilt on each call by unpacking a packed int array into
 * characters. The body joins the parcelable's non-empty fields as key=value pairs, and the header
 * declares the body as application/x-www-form-urlencoded. Results come back through the listener
 * handling in AdLoggerBaseRequest.
 */
package aero.panasonic.inflight.services.advertisementlogger.request;

import string.cipher.block.BlockCipher;

import aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class LogAdRequest extends AdLoggerBaseRequest {

    /**
     * Shared by every call to decodeValue and never written here, because decodeValue works on a
     * clone.
     */
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private static final String TAG = LogAdRequest.class.getSimpleName();

    private AdLoggerRequestParcelable requestParcelable;

    public LogAdRequest(final AdLoggerRequestParcelable requestParcelable) {
        this.requestParcelable = requestParcelable;
    }

    @Override
    protected String getRequestPath() {
        final StringBuilder builder = new StringBuilder();
        int[] array = {29843821, -1668353613, 1916974658, 1875275027, -1145136026, 132583023, -1259665510,
                -513107742, -907708840, -1718496453, 1831294328, 775031557, -140058270, 1390088169, -1464794178,
                -1222092312, 574044995, 199070762};
        // The 18 ints give 36 characters, and only the first 35 are kept. The result is interned,
        // so repeated calls share one String instance.
        String stringVal = decodeValue(array, 35).intern();
        builder.append(stringVal);
        Log.v(TAG, "The Request URL is: " + builder);
        return builder.toString();
    }

    /**
     * Each field is added only when it is non-null and non-empty. For example, ad id "42", zone
     * path "top" and language "en" with no destination type give
     * ad_id=42&zone_path=top&language_id=en. A null parcelable gives an empty string.
     */
    private String getPayload() {
        final StringBuilder builder = new StringBuilder();
        if (this.requestParcelable != null) {
            if (this.requestParcelable.getAdId() != null && !this.requestParcelable.getAdId().isEmpty()) {
                builder.append("ad_id");
                builder.append("=");
                builder.append(this.requestParcelable.getAdId());
            }
            if (this.requestParcelable.getZonePath() != null && !this.requestParcelable.getZonePath().isEmpty()) {
                builder.append("&");
                builder.append("zone_path");
                builder.append("=");
                builder.append(this.requestParcelable.getZonePath());
            }
            if (this.requestParcelable.getDestinationType() != null
                    && !this.requestParcelable.getDestinationType().isEmpty()) {
                builder.append("&");
                builder.append("type");
                builder.append("=");
                builder.append(this.requestParcelable.getDestinationType());
            }
            if (this.requestParcelable.getLanguage() != null && !this.requestParcelable.getLanguage().isEmpty()) {
                builder.append("&");
                builder.append("language_id");
                builder.append("=");
                builder.append(this.requestParcelable.getLanguage());
            }
        }
        return builder.toString();
    }

    @Override
    public byte[] getBody() {
        byte[] paramsBytes = null;
        try {
            // The payload is built twice, once for the log and once for the bytes. Both reflect
            // the same parcelable state.
            Log.v(TAG, "Post Params " + getPayload().toString());
            paramsBytes = getPayload().toString().getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            // The platform always supports UTF-8, so this branch is not expected to run. If it
            // did, the method would return a null body.
            Log.exception(e);
        }

        return paramsBytes;
    }

    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    // Decodes pairs of ints as 4-char blocks and keeps the first length chars.
    private static String decodeValue(int[] encoded, int length) {
        // Holds one 4-char unit made from two ints, each int split into a high and a low 16-bit
        // char.
        char[] block = new char[4];
        // Two chars per int, so an 18-int array makes 36 slots. The array length must be even,
        // because the loop reads encoded[i + 1].
        char[] chars = new char[encoded.length << 1];
        // Works on a copy, so any change decryptBlock makes to its key argument stays within this
        // call.
        int[] key = (int[]) cipherKey.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            // Casting to char keeps the low 16 bits, so >> 16 gives the upper half of the int and
            // the plain cast gives the lower half.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            // Transforms the four chars in place; they are copied into the output array below.
            BlockCipher.decryptBlock(block, key, false);
            // Int pair i starts at char 2*i. For example, ints 4 and 5 fill chars 8 to 11.
            int offset = i << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // length must not exceed twice the int count, or the String constructor throws.
        return new String(chars, 0, length);
    }
}
