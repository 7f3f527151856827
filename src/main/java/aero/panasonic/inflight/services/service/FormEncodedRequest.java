package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.volley.AuthFailureError;
import aero.panasonic.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Custom Request class that sends its params as a single
 * '&'-separated string body.
 *
 */
class FormEncodedRequest extends BaseRequest {
	
	/**
	 * Logging identifier.
	 */
	private static String TAG = "ʼॱ";

	/**
	 * Constructor
	 * 
	 * @param method method type (for example: POST, PUT, etc.)
	 * @param url URL for backend service endpoint
	 * @param mapListener callback for success responses
	 * @param errorListener callback for failure responses
	 */
	FormEncodedRequest(int method, String url, Response.Listener mapListener,
			Response.ErrorListener errorListener) {
		super(method, url, mapListener, errorListener);
	}

	/**
	 * This method joins every key and value of params, separating
	 * the entries with '&'.
	 * 
	 * @param params
	 *            params to store
	 * @return the encoded Params as a String.
	 * 
	 */
	private static String encodeParams(Map<String, String> params) {

		StringBuilder postParams = new StringBuilder();
		try {
		    for (Map.Entry<String, String> entry : params.entrySet()) {
		        // Key and value are appended with nothing between them. {a=1, b=2} gives a1&b2, in
		        // the map's iteration order. A null value is appended as the text null.
		        postParams.append(entry.getKey());
		        postParams.append(entry.getValue());
		        postParams.append("&");
		    }
		    // Drops the trailing '&'. An empty map would make this substring throw, which is
		    // caught and yields the empty string. getBody never passes an empty map.
		    return postParams.toString().substring(0, postParams.length() - 1);
		} catch (Exception e) {
		    Log.e(TAG,"Exception "+e.toString());
		}
		return "";

	}
	
	/**
	* Custom implementation to Encode the request paramters. 
	* @return encoding request parameters
	*/
	@Override
	public byte[] getBody() throws AuthFailureError {

		Map<String, String> params = getParams();
		
		if (params != null && params.size() > 0) {

			try {
				Log.v(TAG,"Post Params "+ encodeParams(params));
				return encodeParams(params).toString().getBytes("UTF-8");

			} catch (UnsupportedEncodingException uee) {

				Log.e(TAG,"Error "+uee.getMessage());
				return null;
			}

		} else {

			return null;
		}

	}
}
