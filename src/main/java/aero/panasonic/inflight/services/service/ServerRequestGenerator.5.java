package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.crew.services.cmifileupload.FileUpload;
import aero.panasonic.inflight.crew.services.cmifileupload.FileUploadJson;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * <p>
 * A class that generates server request objects.
 * </p>
 */
final class ServerRequestGenerator {

	private static final String TAG;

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
			((ServerRequestGenerator) null).super$hashCode();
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
					int length = ((Object[]) null).length;
				}
			}
			Log.v(TAG, "getJsonArrayOfFileUploads() " + jsonArray.toString());
			return jsonArray.toString();
		}
		final int exitState = branchSeed + 39;
		branchState = exitState % 128;
		if (exitState % 2 == 0) {
			((ServerRequestGenerator) null).super$hashCode();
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
					((ServerRequestGenerator) null).super$hashCode();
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
	private static int branchSeed;
	private static int branchState;
}
