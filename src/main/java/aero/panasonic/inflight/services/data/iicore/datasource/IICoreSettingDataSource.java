/*
 * Reads an int array for code 1040 from a query provider built from the given Context. The path
 * string is rebuilt by decodeSettingString, which unpacks pairs of ints into four-char blocks and
 * passes each block through BlockCipher.transformBlock. A query format error is logged and turned
 * into a three-zero array.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import protection.strings.decode.BlockCipher;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

public class IICoreSettingDataSource implements IICoreDataSource {

    private static final String TAG = IICoreSettingDataSource.class.getSimpleName();
    private static int[] table = new int[0];
    private static int counter = 1;
    private static int rotation;
    private IICoreQuery query;

    static {
        rotation = (counter + 11) % 128;
        int i = rotation % 2;
    }

    public IICoreSettingDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        this.query = new IICoreQuery(context);
    }

    /**
     * Returns the array exactly as the query answers it. On a format exception it logs the error
     * twice, once as an exception and once as a message, and returns {0, 0, 0}.
     */
    public int[] getCapsenceLedStatus() {
        counter = (rotation + 101) % 128;
        int i = counter % 2;
        Log.v(TAG, "getCapsenceLedStatus()");
        try {
            int[] request = this.query.queryIntegers(IICoreQuery.formatUri
                    (decodeSettingString(new int[0], 59).intern(), 1040));
            rotation = (counter + 113) % 128;
            if (!((rotation % 2 != 0 ? 'A' : 'P') != 'P')) {
                return request;
            }
            Object obj = null;
            obj.hashCode();
            return request;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG, "getCapsenceLedStatus() error: " + e.getLocalizedMessage());
            return new int[]{0, 0, 0};
        }
    }

    // Decodes an obfuscated string constant packed as pairs of ints, four chars per block.
    private static String decodeSettingString(int[] data, int size) {
        rotation = (counter + 83) % 128;
        char[] inputResult;
        int[] encrypted;
        char[] outputResult;
        int i;
        // The parity of rotation picks the buffer sizes and the start index. On the even path the
        // buffer holds four chars, the output holds 2 * data.length chars, and the walk starts at
        // 0.
        if (rotation % 2 != 0) {
            inputResult = new char[5];
            outputResult = new char[(data.length - 1)];
            encrypted = table.clone();
            i = 1;
        } else {
            inputResult = new char[4];
            outputResult = new char[(data.length << 1)];
            encrypted = table.clone();
            i = 0;
        }
        while ((i < data.length ? '\u0011' : '#') == '\u0011') {
            counter = (rotation + 93) % 128;
            int i2 = counter % 2;
            // Each int yields two chars: its high 16 bits and then its low 16 bits. For example,
            // 0x00410042 gives 0x41 and then 0x42.
            inputResult[0] = (char) (data[i] >> 16);
            inputResult[1] = (char) data[i];
            inputResult[2] = (char) (data[i + 1] >> 16);
            inputResult[3] = (char) data[i + 1];
            // The block is transformed in place, and inputResult is read back right after. The
            // same copy of table is passed for every block.
            BlockCipher.transformBlock(inputResult, encrypted, false);
            // i advances by 2, so i << 1 advances by 4. The block that starts at i = 2 fills
            // output chars 4 to 7.
            outputResult[i << 1] = inputResult[0];
            outputResult[(i << 1) + 1] = inputResult[1];
            outputResult[(i << 1) + 2] = inputResult[2];
            outputResult[(i << 1) + 3] = inputResult[3];
            i += 2;
            counter = (rotation + 17) % 128;
            if (counter % 2 == 0) {
                int i3 = 34 / 0;
            }
        }
        // Only the first size chars are kept, which trims any unused tail of the last block.
        return new String(outputResult, 0, size);
    }
}
