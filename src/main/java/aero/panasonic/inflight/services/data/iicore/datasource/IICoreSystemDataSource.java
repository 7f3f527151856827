package aero.panasonic.inflight.services.data.iicore.datasource;

import aero.panasonic.inflight.services.data.iicore.IICoreDataSource;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

public class IICoreSystemDataSource implements IICoreDataSource {
    private static final String TAG = IICoreSystemDataSource.class.getSimpleName();

    private static int counter = 1;
    private static int rotation;
    private static int shiftBase = 869292236;
    private static int charOffset = -651129764;
    private static int bias = 81;
    private static byte[] data = new byte[0];
    private IICoreQuery query;

    static {
        counter = (rotation + 53) % 128;
        if (counter % 2 == 0) {
            int i = 60 / 0;
        }
    }

    public IICoreSystemDataSource(Context context) {
        Log.v(TAG, "IICoreDataSource()");
        this.query = new IICoreQuery(context);
    }

    public int getPaState() {
        counter = (rotation + 39) % 128;
        int i = counter % 2;
        Log.v(TAG, "getPaState()");
        try {
            int[] request = this.query.queryIntegers(IICoreQuery.formatUri
                    (decodeSystemString(651129863, -869292236, (byte) 0, -23, (short) 40)
                            .intern(), 16));
            if ((request.length > 0 ? '\u0000' : '\u0001') != 0) {
                counter = (rotation + 43) % 128;
                return 0;
            }
            counter = (rotation + 43) % 128;
            int i2 = counter % 2;
            return i2 == 0 ? request[1] : request[0];
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG, "getPaState error: " + e.getLocalizedMessage());
            return 0;
        }
    }

    public boolean getDecompressionStatus() {
        counter = (rotation + 105) % 128;
        boolean[] request;
        if (counter % 2 == 0) {
            Log.v(TAG, "getDecompressionStatus()");
            try {
                request = this.query.queryBooleans(IICoreQuery.formatUri
                        (decodeSystemString(651129863, -869292236, (byte) 0, -23, (short) 88)
                                .intern(), 0));
                if ((request.length > 0) != true) {
                    return false;
                }
                counter = (rotation + 89) % 128;
                int i = counter % 2;
                return i != 0 ? request[0] : request[1];
            } catch (IICoreQuery.IICoreQueryFormatException e) {
                Log.exception(e);
                Log.e(TAG, "getPaState error: " + e.getLocalizedMessage());
                return false;
            }
        } else {
            Log.v(TAG, "getDecompressionStatus()");
            try {
                request = this.query.queryBooleans(IICoreQuery.formatUri
                        (decodeSystemString(651129863, -869292236, (byte) 0, -23, (short) 40)
                                .intern(), 0));
                if (!(request.length > 0)) {
                    return false;
                }
                counter = (rotation + 89) % 128;
                int i2 = counter % 2;
                return i2 != 0 ? request[0] : request[1];
            } catch (IICoreQuery.IICoreQueryFormatException e2) {
                Log.exception(e2);
                Log.e(TAG, "getPaState error: " + e2.getLocalizedMessage());
                return false;
            }
        }
    }

    public boolean getWeightOnWheelsStatus() {
        counter = (rotation + 11) % 128;
        int i = counter % 2;
        Log.v(TAG, "getWeightOnWheelsStatus()");
        try {
            boolean result = this.query.queryBoolean(IICoreQuery.formatUri
                    (decodeSystemString(651129863, -869292236, (byte) 0, -23, (short) 40).intern(), 3));
            counter = (rotation + 55) % 128;
            if (counter % 2 == 0) {
                int i2 = 5 / 0;
            }
            return result;
        } catch (IICoreQuery.IICoreQueryFormatException e) {
            Log.exception(e);
            Log.e(TAG, "getWeightOnWheelsStatus() error: " + e.getLocalizedMessage());
            return false;
        }
    }

    // Decodes an obfuscated string constant by walking the byte table backwards from a start char.
    private static String decodeSystemString(int c0, int cOffset, byte xorValue,
                                             int length, short offset) {
        StringBuilder sb = new StringBuilder();
        int lengthOrOffset = length + bias;
        boolean lengthFromTable = lengthOrOffset == -1;
        if (lengthFromTable) {
            if (data != null) {
                counter = (rotation + 95) % 128;
                lengthOrOffset = (byte) (counter % 2 == 0 ? data[cOffset >> shiftBase] ^ bias
                        : data[shiftBase + cOffset] + bias);
            } else {
                lengthOrOffset = (short) (((short[]) null)[shiftBase + cOffset] + bias);
            }
        }
        if (lengthOrOffset > 0) {
            counter = (rotation + 33) % 128;
            int i = counter % 2;
            int targetOffset = ((lengthOrOffset + cOffset) + shiftBase) - 2;
            if (lengthFromTable) {
                counter = (rotation + 79) % 128;
                if (counter % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                targetOffset++;
            }
            char c0BiasCiphertext = (char) (c0 + charOffset);
            sb.append(c0BiasCiphertext);
            for (int i2 = 1; i2 < lengthOrOffset; i2++) {
                rotation = (counter + 51) % 128;
                if (rotation % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (!(data == null)) {
                    c0BiasCiphertext += (byte) (data[targetOffset] + offset) ^ xorValue;
                    targetOffset--;
                } else {
                    c0BiasCiphertext += (short) (((short[]) null)[targetOffset] + offset) ^ xorValue;
                    targetOffset--;
                }
                sb.append(c0BiasCiphertext);
            }
        }
        return sb.toString();
    }
}
