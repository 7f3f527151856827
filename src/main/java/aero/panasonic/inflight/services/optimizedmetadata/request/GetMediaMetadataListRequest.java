/*
 * Builds the request path for a media metadata list query. The path is a fixed prefix made by
 * decodeString, followed by a query string built from the filter in the stored
 * MetadataRequestParcelable. Each non-empty filter field becomes a key=value pair; the first pair
 * is joined with "?" and every later pair with "&". Ground-only pairs are added only when the
 * inherited mGroundMode flag is set, and list fields are joined through the base class's
 * joinWithComma.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

public class GetMediaMetadataListRequest extends MetadataBaseRequest {

    private static final String TAG = GetMediaMetadataListRequest.class.getSimpleName();
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Byte table that decodeString reads from its highest used index downward; the static block
     * fills it before any instance can call getRequestPath.
     */
    private static byte[] encodedBytes;
    /**
     * Added to decodeString's lengthOffset to give the string length; also added to a byte read
     * from encodedBytes when the length comes from the table.
     */
    private static int lengthBias = 95;
    /**
     * Added to decodeString's charOffset to give the first character of the result.
     */
    private static int charBias = 1012592484;
    /**
     * Added to decodeString's indexOffset to give the starting index into encodedBytes.
     */
    private static int indexBias = -1543750957;
    /**
     * May be null; getRequestPath then returns only the prefix, with no query string.
     */
    private MetadataRequestParcelable requestParcelable;

    static {
        encodedBytes = new byte[]{125, 118, -127, 113, -126, -111, 111, -127, 127, -111, 115, -124, 114, -126, -124, 121,
                -125, -124, 66, -126, -57, 59, -78, -111, 111, -127, 127, -111, 115, -124, 66, -64, 114, 126, -122,
                -113, 120, 113, -114, 56, -57, 112, 125, -126, -127, 122, -124, 121, 70, 0};
        int step = flowCounter + 87;
        flowState = step % 128;
    }

    /**
     * @param requestParcelable Metadata request parcelable.
     * @param isGround          If comes under ground request then true.
     */
    public GetMediaMetadataListRequest(MetadataRequestParcelable requestParcelable, boolean isGround) {
        this.requestParcelable = requestParcelable;
        // Sets the inherited flag that getRequestPath checks before adding the grd_ parameters.
        this.mGroundMode = isGround;
    }


    /**
     * @return MetadataRequestParcelable
     */
    public MetadataRequestParcelable getMetadataRequestParcelable() {
        int step = flowCounter + 31;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 78 / 0;
        }
        return requestParcelable;
    }

    /**
     * @param requestParcelable Metadata request parcelable.
     */
    public void setMetadataRequestParcelable(MetadataRequestParcelable requestParcelable) {
        int step = flowState + 9;
        flowCounter = step % 128;
        // The new parcelable is used the next time getRequestPath runs, so the path reflects
        // whatever was last set.
        this.requestParcelable = requestParcelable;
        step = flowState + 91;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 5 / 0;
        }
    }

    @Override
    protected String getRequestPath() {
        StringBuilder requestBuilder = new StringBuilder();

        // For this call the length is -45 + 95 = 50 and the index starts at 1543750957 -
        // 1543750957 + 50 - 2 = 48. After the first character, each of the other 49 characters
        // comes from one entry of encodedBytes, read from index 48 down to 0.
        requestBuilder.append(decodeString(-1012592437, 1543750957, (byte) 124, -45, (short) 0).intern());

        StringBuilder queryFilter = new StringBuilder();

        // With no parcelable or no filter, queryFilter stays empty and the path is just the
        // prefix.
        if (requestParcelable != null && requestParcelable.getMetadataFilterParcelable() != null) {
            int step = flowState + 21;
            flowCounter = step % 128;
            MetadataFilterParcelable filter = requestParcelable.getMetadataFilterParcelable();
            // The check uses getMediaUri, but the value written is getMediaUriList. If that list
            // is null or empty, joinWithComma returns "" and a bare "mid_list=" is still appended.
            if (filter.getMediaUri() != null) {
                step = flowState + 13;
                flowCounter = step % 128;
                if (!filter.getMediaUri().isEmpty()) {
                    // The separator depends only on whether a pair is already present. For
                    // example, if only lang "en" and seat class "Y" are set, the result is
                    // "?lang=en&seat_class=Y".
                    queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                    queryFilter.append("mid_list=");
                    // joinWithComma turns ["a", "b"] into "a,b".
                    queryFilter.append(joinWithComma(filter.getMediaUriList()));
                }
            }

            if (filter.getParentMediaUri() != null && !filter.getParentMediaUri().isEmpty()) {
                queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                queryFilter.append("parent_mid_list=");
                queryFilter.append(joinWithComma(filter.getParentMediaUriList()));
            }

            if (filter.getLang() != null && !filter.getLang().isEmpty()) {
                step = flowState + 51;
                flowCounter = step % 128;
                queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                queryFilter.append("lang=");
                // Filter values are appended exactly as the getters return them; nothing here
                // changes their characters.
                queryFilter.append(filter.getLang());
            }

            if (filter.getRequestedFields() != null && !filter.getRequestedFields().isEmpty()) {
                queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                queryFilter.append("requested_fields=");
                // Passed through as one string, unlike the list-valued mid_list and
                // parent_mid_list.
                queryFilter.append(filter.getRequestedFields());
            }

            if (filter.getSeatClass() != null && !filter.getSeatClass().isEmpty()) {
                String separator;
                if (queryFilter.length() == 0) {
                    step = flowState + 1;
                    flowCounter = step % 128;
                    separator = "?";
                    if (step % 2 != 0) {
                        ((GetMediaMetadataListRequest) null).superHashCode();
                    }
                } else {
                    separator = "&";
                }
                queryFilter.append(separator);
                queryFilter.append("seat_class=");
                queryFilter.append(filter.getSeatClass());
            }

            if (filter.getFrequentFlierTier() != null && !filter.getFrequentFlierTier().isEmpty()) {
                step = flowCounter + 57;
                flowState = step % 128;
                if (step % 2 == 0) {
                    int trap = 10 / 0;
                }
                queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                // The query key is spelled "flyer" even though the getter uses "Flier"; the server
                // sees the key exactly as written here.
                queryFilter.append("frequent_flyer_tier=");
                queryFilter.append(filter.getFrequentFlierTier());
            }

            // Ground pairs always come after the common pairs, in this fixed order: flight number,
            // origin, destination, travel date, tail number, aircraft type.
            if (mGroundMode) {
                MetadataFilterParcelable groundFilter = filter;
                if (groundFilter.getGrdFlightNumber() != null && !groundFilter.getGrdFlightNumber().isEmpty()) {
                    step = flowState + 53;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        ((GetMediaMetadataListRequest) null).superHashCode();
                    }
                    queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                    queryFilter.append("grd_flight_number=");
                    queryFilter.append(groundFilter.getGrdFlightNumber());
                }
                if (groundFilter.getGrdOrigin() != null && !groundFilter.getGrdOrigin().isEmpty()) {
                    String separator;
                    if (queryFilter.length() == 0) {
                        step = flowState + 1;
                        flowCounter = step % 128;
                        separator = "?";
                        if (step % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    } else {
                        separator = "&";
                    }
                    queryFilter.append(separator);
                    queryFilter.append("grd_origin=");
                    queryFilter.append(groundFilter.getGrdOrigin());
                }
                if (groundFilter.getGrdDestination() != null && !groundFilter.getGrdDestination().isEmpty()) {
                    queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                    queryFilter.append("grd_destination=");
                    queryFilter.append(groundFilter.getGrdDestination());
                }
                if (groundFilter.getGrdTravelDate() != null && !groundFilter.getGrdTravelDate().isEmpty()) {
                    queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                    queryFilter.append("grd_travel_date=");
                    queryFilter.append(groundFilter.getGrdTravelDate());
                }
                if (groundFilter.getGrdTailNumber() != null && !groundFilter.getGrdTailNumber().isEmpty()) {
                    queryFilter.append((queryFilter.length() == 0) ? "?" : "&");
                    queryFilter.append("grd_tail_number=");
                    queryFilter.append(groundFilter.getGrdTailNumber());
                }
                // The null test and the empty test are split across two ifs here, but the effect
                // is the same as the single combined test used for the other fields.
                if (groundFilter.getGrdAircraftType() != null) {
                    step = flowCounter + 25;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        int trap = 39 / 0;
                    }
                    if (!groundFilter.getGrdAircraftType().isEmpty()) {
                        String separator;
                        if (queryFilter.length() == 0) {
                            step = flowState + 5;
                            flowCounter = step % 128;
                            separator = "?";
                            if (step % 2 != 0) {
                                ((GetMediaMetadataListRequest) null).superHashCode();
                            }
                        } else {
                            separator = "&";
                        }
                        queryFilter.append(separator);
                        queryFilter.append("grd_aircraft_type=");
                        queryFilter.append(groundFilter.getGrdAircraftType());
                    }
                }

                step = flowState + 91;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    ((GetMediaMetadataListRequest) null).superHashCode();
                }
            }
        }
        // Appending an empty queryFilter adds nothing, so the returned path has no trailing "?".
        requestBuilder.append(queryFilter);
        // Logs the full path, filter values included, at verbose level on each call.
        Log.v(TAG, "The Request URL is: " + requestBuilder);

        return requestBuilder.toString();
    }

    @Override
    public int getMethod() {
        int step = flowCounter + 95;
        flowState = step % 128;
        // Returns the constant 0 as the method code, for every filter and in both ground and
        // non-ground modes.
        return 0;
    }

    /**
     * Rebuilds a string from encodedBytes. The length is lengthOffset + lengthBias, and the first
     * character is charOffset + charBias. Each later character is the previous one plus
     * ((byte)(entry + shift)) ^ mask, with entries taken at descending indices. A length of zero
     * or less returns "".
     */
    private static String decodeString(int charOffset, int indexOffset, byte mask, int lengthOffset, short shift) {
        StringBuilder builder = new StringBuilder();
        int length = lengthOffset + lengthBias;
        boolean lengthFromData;
        // Only a computed length of exactly -1 makes the method consider reading the length from
        // the table instead of using it directly.
        if (length == -1) {
            int step = flowCounter + 97;
            flowState = step % 128;
            lengthFromData = step % 2 != 0;
        } else {
            lengthFromData = false;
        }
        if (lengthFromData) {
            if (encodedBytes != null) {
                int step = flowState + 83;
                flowCounter = step % 128;
                length = (byte) (encodedBytes[indexBias + indexOffset] + lengthBias);
            } else {
                length = (short) (((short[]) null)[indexBias + indexOffset] + lengthBias);
            }
        }
        if (length > 0) {
            // The start index is moved one place further when the length was read from the table,
            // so the byte that held the length is not also used as a character step.
            int index = indexOffset + length - 2 + indexBias + (lengthFromData ? 1 : 0);
            char current = (char) (charOffset + charBias);
            builder.append(current);
            for (int n = 1; n < length; n++) {
                if (encodedBytes != null) {
                    // The char sum wraps modulo 65536. The XOR is done on int-promoted values, so
                    // a negative byte keeps its sign bits before the sum.
                    current += (byte) (encodedBytes[index] + shift) ^ mask;
                    index--;
                } else {
                    current += (short) (((short[]) null)[index] + shift) ^ mask;
                    index--;
                }
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
