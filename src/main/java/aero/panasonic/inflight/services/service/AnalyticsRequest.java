package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.analytics.AnalyticsType;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.volley.AuthFailureError;
import aero.panasonic.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom Request class which extends BaseRequest and provides
 * processing to semantic analytics requests. This passes
 * the payload as a json string
 *
 */
class AnalyticsRequest extends BaseRequest {
	
	/**
	 * Logging identifier.
	 */
	private static final String TAG = "ʻ";

	/**
	 * Constructor
	 * 
	 * @param method method type (for example: POST, PUT, etc.)
	 * @param url URL for backend service endpoint
	 * @param stringListener callback for success responses
	 * @param errorListener callback for failure responses
	 */
	AnalyticsRequest(int method, String url, Response.Listener stringListener, Response.ErrorListener errorListener) {
		super(method, url, stringListener, errorListener);
	}

	/**
	 * This method is responsible for building the body for reporting analytics
	 * data for user engagement, logging in a json array.
	 * 
	 * @param params
	 *            params to store
	 * @return the encoded user specific data.
	 * 
	 */
	private static String buildAnalyticsBody(Map<String, String> params){
		
	    // Construct the Request
        
        String type = "";
        // Stays empty if a JSONException is thrown, so the request then goes out with an empty
        // body.
        String body = "";
        JSONArray jsonArrayObj = new JSONArray();
        JSONObject jsonObj = new JSONObject();
        JSONObject dataObj = new JSONObject();
        
		try {

			// Build payload with fetched user engagement data
			if (params.get("type") != null) {
			    
			    type = params.get("type");
			    jsonObj.put("type", type);
			}

            if (params.get("timestamp") != null) {
                // timestamp must parse as an int. A NumberFormatException is not caught here and
                // leaves this method.
                jsonObj.put("timestamp", Integer.parseInt(params.get("timestamp")));
            }
            

			// type is matched case-insensitively. An unknown or missing type still yields a log
			// entry, with an empty data object.
			if ((AnalyticsType.SCREEN_CHANGE.getAnalyticsType()).equalsIgnoreCase(type)) {
			    
			    
			    if (params.get("param1") != null) {

	                dataObj.put("requested_screen", params.get("param1"));
	            }

	            if (params.get("param2") != null) {
	                dataObj.put("destination_screen", params.get("param2"));
	            }

	            if (params.get("requestedScreen") != null) {
	                dataObj.put("current_screen", params.get("requestedScreen"));
	            }

	            if (params.get("destinationScreen") != null) {
	                // This is put after param1, so when both are present destinationScreen wins
	                // for requested_screen.
	                dataObj.put("requested_screen", params.get("destinationScreen"));
	            }
	            
	            if (params.get("screenContent") != null) {
	                dataObj.put("screen_content", params.get("screenContent"));
	            }
	            
	            if (params.get("screenCategory") != null) {
	                dataObj.put("screen_category", params.get("screenCategory"));
	            }
	            
	            if (params.get("screenLanguageCode") != null) {
	                dataObj.put("screen_language_code", params.get("screenLanguageCode"));
	            }
	            
	            if (params.get("current_screen_duration") != null) {
	                dataObj.put("current_screen_duration", Integer.parseInt(params.get("current_screen_duration")));
	            }
	            
			} else if ((AnalyticsType.LANGUAGE_CHANGE.toString()).equalsIgnoreCase(type)) {
			    if (params.get("param1") != null) {
	                dataObj.put("current_language", params.get("param1"));
	            }

	            if (params.get("param2") != null) {
	                dataObj.put("requested_language", params.get("param2"));
	            }
			} else if ((AnalyticsType.APPLICATION_STATE.toString()).equalsIgnoreCase(type)) {

	            if (params.get("param1") != null) {
	                dataObj.put("app_name", params.get("param1"));
	            }

	            if (params.get("param2") != null) {
	                dataObj.put("state", params.get("param2"));
	            }
	        } else if ((AnalyticsType.GAME_STATE.toString()).equalsIgnoreCase(type)) {

	            if (params.get("param1") != null) {
	                dataObj.put("game_name", params.get("param1"));
	            }

	            if (params.get("param2") != null) {
	                dataObj.put("state", params.get("param2"));
	            }
	        }
			

            // data is always written, even when it is empty.
            jsonObj.put("data", dataObj);
            jsonArrayObj.put(jsonObj);
            
            // Example: timestamp 1700 and type x give
            // client_timestamp=1700&logs=[{"type":"x","timestamp":1700,"data":{}}]. The JSON is
            // appended without URL encoding. Without a timestamp, client_timestamp is 0.
            body = "client_timestamp=" + jsonObj.optInt("timestamp") + "&logs=" + jsonArrayObj;

			
		} catch (JSONException e) {

			Log.e(TAG, "JSONException : " + e.toString());
		}

		return body;

	}
	
	/**
	* Custom implementation to Encode the request paramters as the analytics body. 
	* @return encoding request parameters
	*/
	@Override
	public byte[] getBody() throws AuthFailureError {

		Map<String, String> params = getParams();
		
		// With no params, no body is sent and null is returned.
		if (params != null && params.size() > 0) {

			try {
				return buildAnalyticsBody(params).toString().getBytes("UTF-8");

			} catch (UnsupportedEncodingException uee) {

				Log.e(TAG, "Error "+uee.getMessage());
				return null;
			}

		} else {

			return null;
		}

	}
}
