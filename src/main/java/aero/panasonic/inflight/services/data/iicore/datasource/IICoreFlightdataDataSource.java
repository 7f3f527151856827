package aero.panasonic.inflight.services.data.iicore.datasource;

import protection.strings.decode.KeyedCharDecoder;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

public class IICoreFlightdataDataSource implements IICoreDataSource {

    private static final String TAG = IICoreFlightdataDataSource.class.getSimpleName();

    private static int counter = 1;
    private static long key = -722970865820941854L;
    private static int rotation;
    private IICoreQuery query;

    static {
        rotation = (counter + 9) % 128;
        if (rotation % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public IICoreFlightdataDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        this.query = new IICoreQuery(context);
    }

    public String queryFromIIcoreQuery(int code) {
        try {
            String query = this.query.queryString(IICoreQuery.formatUri(decodeFlightdataString("").intern(), code));
            query = query.substring(1, query.length() - 1);
            Log.v(TAG, code + ";    value: " + " " + query);
            counter = (rotation + 1) % 128;
            if (!((counter % 2 != 0 ? 'b' : 'K') != 'b')) {
                return query;
            }
            Object obj = null;
            obj.hashCode();
            return query;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.w(TAG, code + ";    exception: " + " " + e.getMessage());
            return null;
        } catch (IndexOutOfBoundsException e2) {
            return null;
        }
    }

    // Decodes an obfuscated string constant with the static key.
    private static String decodeFlightdataString(String input) {
        Object obj = input;
        rotation = (counter + 65) % 128;
        int i = rotation % 2;
        if ((obj != null ? 1 : 0) == 1) {
            counter = (rotation + 103) % 128;
            int i2 = counter % 2;
            obj = input.toCharArray();
        }
        char[] encrypted = (char[]) obj;
        char[] data = KeyedCharDecoder.decode(key, encrypted);
        for (int i3 = 4; (i3 < data.length ? '\u000b' : '\u0000') != 0; i3++) {
            data[i3] = (char) ((int) (((long) ((char) (data[i3] ^ data[i3 % 4]))) ^ (((long) (i3 - 4)) * key)));
        }
        return new String(data, 4, data.length - 4);
    }
}
