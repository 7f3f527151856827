/*
 * Sends catalog requests with a JSON body built from the keys of the request params; the values
 * are never read. Each key must be the text of a JSON object, and the keys become the catalogs
 * array in map iteration order. For example, keys {"id":1} and {"id":2} give
 * {"params":{"catalogs":[{"id":1},{"id":2}]}}. Null or empty params produce a null body.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.volley.AuthFailureError;
import aero.panasonic.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desccription: Custom Request class which extends BaseRequest
 * and provides processing to catalogue requests
 * 
 */

class CatalogRequest extends BaseRequest {


    private static String TAG = "ʼ";


    CatalogRequest(int method, String url, Response.Listener jsonListener, Response.ErrorListener errorListener) {
        super(method, url, jsonListener, errorListener);
    }


    /*
     * Each key of params is a JSON object describing one catalog.
     */
    private static String buildCatalogParams(Map<String, String> params){
        Log.v(TAG, "getPayload() " + params);
        String catalogPostParams = "";
        try{
            JSONObject jsonBodyParams = new JSONObject();
            JSONObject jsonBodyParamsContent = new JSONObject();
            JSONArray jsonArray = new JSONArray();

            Iterator<String> iterator = params.keySet().iterator();
            while(iterator.hasNext()){
                String key = iterator.next();
                Log.v(TAG, key);
                // A key that is not valid JSON object text throws here, which skips the rest of
                // the loop and leaves the body as an empty string, so zero bytes are sent.
                JSONObject jsonObj = new JSONObject(key);
                jsonArray.put(jsonObj);
            }


            jsonBodyParamsContent.put("catalogs", jsonArray);
            jsonBodyParams.put("params", jsonBodyParamsContent);
            catalogPostParams = jsonBodyParams.toString();
        }catch (JSONException je){
            Log.e(TAG, "Exception " + je.toString());
        }

        return catalogPostParams;
    }

    /**
     * Custom implementation to Encode the request paramters. Format:
     * {"params":{"catalogs":[...]}}
     * 
     * @return encoding request parameters
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();

        if (params != null && params.size() > 0) {

            try {
                Log.v(TAG, "Post Params " + CatalogRequest.buildCatalogParams(params).toString().getBytes("UTF-8"));
                // Every Java platform must support UTF-8, so the catch branch below is not
                // expected to run.
                return CatalogRequest.buildCatalogParams(params).toString().getBytes("UTF-8");

            } catch (UnsupportedEncodingException uee) {

                Log.e(TAG, "Error "+uee.getMessage());
                return null;
            }

        } else {

            return null;
        }

    }
}
