/*
 * Reads single integers from a query provider built from the given Context. Each public method
 * decodes a path string with decodeLightString, pairs it with a numeric code through
 * IICoreQuery.formatUri, and keeps the first integer that queryIntegers returns. A query format
 * exception is logged and replaced by a fallback: an empty list or 0.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IICoreServiceLightDataSource implements IICoreDataSource {
    private static final String TAG = IICoreServiceLightDataSource.class.getSimpleName();

    private static int counter = 1;
    private static int rotation;
    private static int shift = 195;
    private IICoreQuery query;

    static {
        rotation = (counter + 77) % 128;
        int i = rotation % 2;
    }

    public IICoreServiceLightDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        this.query = new IICoreQuery(context);
    }

    /**
     * The list holds at most one element, the first integer answered for code 848. If the query
     * format fails, the list comes back empty rather than null.
     */
    public List<Integer> getReadingLight() {
        Log.v(TAG, "getReadingLight(): ");
        List<Integer> result = new ArrayList();
        try {
            result.add(Integer.valueOf(this.query.queryIntegers(IICoreQuery.formatUri
                    (decodeLightString("", 294, 6, 59, false).intern(), 848))[0]));
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            return result;
        }
        rotation = (counter + 103) % 128;
        if ((rotation % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        int i = 58 / 0;
        return result;
    }

    /**
     * Returns the first integer answered for code 864. A format failure also yields 0, so callers
     * cannot tell it apart from a real zero reading.
     */
    public int getAttendantCall() {
        counter = (rotation + 59) % 128;
        int i = counter % 2;
        Log.v(TAG, "getAttendantCall()");
        try {
            int value = this.query.queryIntegers(IICoreQuery.formatUri(decodeLightString(
                    "", 294, 6, 59, false).intern(), 864))[0];
            rotation = (counter + 31) % 128;
            int i2 = rotation % 2;
            return value;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            return 0;
        }
    }

    // Decodes an obfuscated string constant: shifts each char, rotates the result and optionally reverses it.
    private static String decodeLightString(String input, int initialValue, int rotation,
                                            int length, boolean reverse) {
        // Only the first length chars of input are read. With initialValue 294 and shift 195, each
        // char moves up by a net 99.
        char[] data = (char[]) ((input != null ? 1 : 0) == 1 ? input.toCharArray() : input);
        char[] decoded = new char[length];
        for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
            decoded[i] = (char) (data[i] + initialValue);
            decoded[i] = (char) (decoded[i] - shift);
        }
        // The parameter rotation shadows the static field of the same name, which is why that
        // field is written with its class name below.
        if (rotation > 0) {
            counter = (IICoreServiceLightDataSource.rotation + 53) % 128;
            int i2 = counter % 2;
            char[] padded = new char[length];
            System.arraycopy(decoded, 0, padded, 0, length);
            // Left-rotates by rotation places: the first rotation chars move to the end. For
            // example, length 5 and rotation 2 turn "abcde" into "cdeab".
            int lengthDiff = length - rotation;
            System.arraycopy(padded, 0, decoded, lengthDiff, rotation);
            System.arraycopy(padded, rotation, decoded, 0, lengthDiff);
        }
        char[] result;
        // The test is true only when reverse is true; in that case the rotated chars are copied
        // back to front.
        if ((reverse ? '\r' : 'O') != 'O') {
            result = new char[length];
            for (int i4 = 0; (i4 < length ? 1 : 0) == 1; i4++) {
                counter = (IICoreServiceLightDataSource.rotation + 47) % 128;
                int i5 = counter % 2;
                result[i4] = decoded[(length - i4) - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
