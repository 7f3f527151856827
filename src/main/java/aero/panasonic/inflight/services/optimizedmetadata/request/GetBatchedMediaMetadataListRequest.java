/*
 * Builds the GET URL for one chunk of a batched media metadata list request. The path comes from
 * decodeString, and the query comes from the shared filter. The exception is that mid_list and
 * parent_mid_list carry this chunk's own uris instead of the full lists. decodeString reverses a
 * block cipher over pairs of ints using a copy of the static key.
 */
package aero.panasonic.inflight.services.optimizedmetadata.request;

import crypto.cipher.block.BlockCipher;

import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;

import java.util.List;

public class GetBatchedMediaMetadataListRequest extends GetMediaMetadataListRequest {
    /**
     * Key for decodeString, cloned on each call so the cipher never works on the shared array.
     */
    private static int[] stringKey = {552228202, -1309045367, -1118689549, 195150472, 755205222, -24672812, 1133959325,
            -1259709331, -189779608, 1984832390, -145189560, -232511845, 300545661, 1551373908, -686004698, 1626079047,
            16312608, -223907794};

    private static final String TAG = GetBatchedMediaMetadataListRequest.class.getSimpleName();

    /**
     * This chunk's slice of the media uris, set by the constructor.
     */
    private List<String> mediaUris;

    private MetadataRequestParcelable metadataRequest;

    public GetBatchedMediaMetadataListRequest(MetadataRequestParcelable para,
            boolean shouldCache,
            List<String> midList) {
        super(para, shouldCache);
        metadataRequest = para;
        mediaUris = midList;
    }

    @Override
    protected String getRequestPath() {
        StringBuilder urlBuilder = new StringBuilder();
        // The decoded path is interned, so repeated calls share one String instance.
        urlBuilder.append(decodeString(new int[]{-2022873409, -1493451010, -2137654496, -1299047670, -26270237, -1197412296,
                -74939948, 148763340, 1303246063, 563092966, -2115893249, 950856612, 1382359700, 312705040, 18561085,
                -639487208, -261985098, -1600096278, 618224995, -1828692044, -587699954, 1492442943, -878962828,
                -560344498, 689826200, -1848582169}, 50).intern());

        StringBuilder queryBuilder = new StringBuilder();
        if (metadataRequest != null) {
            if (metadataRequest.getMetadataFilterParcelable() != null) {
                MetadataFilterParcelable filter = metadataRequest.getMetadataFilterParcelable();
                // The presence test uses the filter's single media uri, while the value written is
                // this chunk's uri list joined with commas.
                if (filter.getMediaUri() != null && !filter.getMediaUri().isEmpty()) {
                    // The first parameter gets '?' and each later one '&', since queryBuilder is
                    // empty only before the first append.
                    queryBuilder.append(queryBuilder.length() == 0 ? "?" : "&")
                            .append("mid_list=").append(joinWithComma(mediaUris));

                }
                if (filter.getParentMediaUri() != null && !filter.getParentMediaUri().isEmpty()) {
                    // parentMediaUriList is the chunk the controller sets through
                    // setParentMediaUriList.
                    queryBuilder.append(queryBuilder.length() == 0 ? "?" : "&")
                            .append("parent_mid_list=").append(joinWithComma(parentMediaUriList));
                }
                if (filter.getLang() != null && !filter.getLang().isEmpty()) {
                    queryBuilder.append(queryBuilder.length() == 0 ? "?" : "&")
                            .append("lang=").append(filter.getLang());
                }
                if (filter.getRequestedFields() != null && !filter.getRequestedFields().isEmpty()) {
                    queryBuilder.append(queryBuilder.length() == 0 ? "?" : "&")
                            .append("requested_fields=").append(filter.getRequestedFields());
                }
                if (filter.getSeatClass()!= null && !filter.getSeatClass().isEmpty()) {
                    queryBuilder.append(queryBuilder.length() == 0 ? "?" : "&")
                            .append("seat_class=").append(filter.getSeatClass());
                }
                if (filter.getFrequentFlierTier() != null && !filter.getFrequentFlierTier().isEmpty()) {
                    queryBuilder.append(queryBuilder.length() == 0 ? "?" : "&")
                            .append("frequent_flyer_tier=").append(filter.getFrequentFlierTier());
                }
            }
        }
        urlBuilder.append(queryBuilder);
        Log.v(TAG, "The Request URL is: " + urlBuilder);
        return urlBuilder.toString();
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    // Decodes an encoded string: each pair of ints holds a block of four chars
    private static String decodeString(int[] encoded, int length) {
        // Reads ints two at a time, so encoded needs an even length. The output buffer holds two
        // chars per int, and length must not exceed it. For example, 26 ints give 13 blocks and a
        // 52-char buffer, of which a length of 50 keeps the first 50.
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        int[] key = (int[]) stringKey.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            // Each int supplies two chars: its high 16 bits through the shift and its low 16 bits
            // through the narrowing cast.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int next = i + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.decryptBlock(block, key, false);
            // The block read from int i lands at char offset 2*i, so ints 4 and 5 fill chars 8 to
            // 11.
            int offset = i << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        return new String(decoded, 0, length);
    }
}
