/*
 * Turns the result of one Job into an Android Message for IfeDataService.messageHandler. Each
 * constructor fills one kind of result: a DataError, a response string or a bitmap. run takes the
 * error path when isError is 0 and the success path otherwise, picks msg.what from the job's
 * RequestType by testing Utils predicates in a fixed order, and puts the payload in a Bundle.
 * Every message carries the job's remote reference ID in arg1 and its request ID in obj, so the
 * handler can route the reply.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

/**
 * This class is responsible for notifying the application of all 
 * responses or errors. Received responses or errors are handed over to this 
 * class as a runnable holding a flag that tells errors and responses apart.
 * Based on the request type it categorizes the responses or errors and
 * posts them as messages to the service handler.
 *
 */
class ResponseDispatcher implements Runnable {
	private static String TAG = "if";

	/* 
	 * isError is 0 for an error and -1 for a response.
	 */
	private Job request;
	/**
	 * Only the DataError constructor sets this to 0; the other two leave it at -1, so they take
	 * the success path in run.
	 */
	private int isError = -1;
	private DataError mDataError;
	private String responseBody;
	private String mResponse;
	private Bitmap mImgBitmap;
	/**
	 * Set to 0 only by the string constructor; run copies mResponse into responseBody only in that
	 * mode.
	 */
	private int payloadMode = -1;

	public ResponseDispatcher(Job request, DataError error) {
		this.request = request;
		mDataError = error;
		isError = 0;

	}

	public ResponseDispatcher(Job request, String response) {

		this.request = request;
		mResponse = response;
		payloadMode = 0;

	}

	/**
	 * Used for image requests: run places this bitmap in the bundle when Utils.isImageRequest is
	 * true for the job's type.
	 */
	public ResponseDispatcher(Job request, Bitmap bitmap) {
		this.request = request;
		mImgBitmap = bitmap;

	}

	@Override
	public void run() {
		// The request type drives both the message code and the request_type entry of success
		// bundles.
		RequestType lastRequestType = request.getRequestType();

		Log.v(TAG,
				"requestType = " + lastRequestType.name() + ", isError = "
						+ isError);

		Bundle data;

		if (isError == 0) {
			/* 
			 * isError 0 represents error response
			 */
			data = new Bundle();   
			// Error bundles carry only the numeric error id under "error"; the request type and ID
			// travel in the message fields instead.
			data.putInt("error", mDataError.getErrorId());			
			Message msg = new Message();

			// The first matching predicate decides the code, so order matters where a type
			// satisfies more than one; if none matches, msg.what keeps the Message default of 0.
			// Each error code is the success code plus one, except component upload (94 against
			// 92), e.g. analytics 113 against 112.
			if (Utils.isFlightDataService(lastRequestType)) {
				msg.what = 13;
			}

			else if (Utils.isBroadcastMapService(lastRequestType)) {
				msg.what = 23;
			}

			else if (Utils.isMetadataService(lastRequestType)) {
				msg.what = 3;
			}

			else if (Utils.isSeatService(lastRequestType)) {

				msg.what = 32;
			}

			else if (Utils.isAirportInfoService(lastRequestType)) {

				msg.what = 43;
			}

			else if (Utils.isSystemService(lastRequestType)) {

				msg.what = 53;

			}

			else if (Utils.isParentalControlGetRequest(lastRequestType)
					|| Utils.isParentalControlSetRequest(lastRequestType)) {

				msg.what = 63;

			}

			else if (Utils.isCatalogRequest(lastRequestType)
					|| Utils.isCatalogAdjustmentRequest(lastRequestType)
					|| Utils.isCatalogPushInventoryRequest(lastRequestType)) {
				msg.what = 73;
			}

			else if (Utils.isSessionRequest(lastRequestType)) {
				msg.what = 83;
			}

			else if (Utils.isComponentUploadRequest(lastRequestType)) {
				msg.what = 94;
			}

			else if (Utils.isServiceDiscoveryRequest(lastRequestType)) {
				msg.what = 103;
			}

			else if (Utils.isAnalyticsRequest(lastRequestType)) {
				msg.what = 113;
			}
			else if (Utils.isLiveTextNewsRequest(lastRequestType)) {
				msg.what = 123;
			}
			
			else if(Utils.isExtvMetadataRequest(lastRequestType)){
		    	msg.what = 108;
		    }
			
			else if(Utils.isAdvertisingRequest(lastRequestType)){
		    	msg.what = 133;
		    }
			
			else if(Utils.isPayPerViewRequest(lastRequestType)){
		    	msg.what = 143;
		    }
			else if(Utils.isCatalogManagementRequest(lastRequestType) || Utils.isCatalogStatusRequest(lastRequestType)  ){
		    	msg.what = 153;
		    }
		    
		    else if(Utils.isConnectingGateRequest(lastRequestType)){
		    	msg.what = 163;
		    }
		    	
		    else if(Utils.isCrewOrderRequest(lastRequestType)){
		    	msg.what = 173;
		    }
		    
		    else if(Utils.isEPGRequest(lastRequestType)){
		    	msg.what = 183;
		    }
		    
		    else if(Utils.isRoutesInfoRequest(lastRequestType)){
		    	msg.what = 193;
		    }
		    
		    else if(Utils.isExConnectRequest(lastRequestType)){
		    	msg.what = 203;
		    }
		    
		    else if(Utils.isPassengerDataRequest(lastRequestType)){
		    	msg.what = 213;
		    }

			msg.arg1 = request.getRemoteRefId();
			msg.obj = request.getRequestId();
			msg.setData(data);
			Log.v(TAG, "onErrorResponse: " + mDataError.getErrorId());
			// The handler is a static field, so it must already be set when run executes.
			IfeDataService.messageHandler.sendMessage(msg);

		} else {

			/* 
			 * responseType 1 represents Image response
			 */
			if (Utils.isImageRequest(lastRequestType)) {

				Log.v(TAG, "onResponse: Image bitmap: " + mImgBitmap);
				// Image results go through buildBundle with type 1, which stores the bitmap and
				// the job URL.
				data = buildBundle(1, request.getRequestType(),
						request.getRequestId());
			}

			else {

				// buildBundle reads the responseBody field, so it has to be filled before
				// buildBundle is called.
				if (payloadMode == 0) {

					responseBody = mResponse;
				} else if (payloadMode == 1) {

					responseBody = ((Object) null).toString();
				} else if (payloadMode == 2) {

					responseBody = ((Object) null).toString();
				}

				data = buildBundle(0, request.getRequestType(),
						request.getRequestId());
			}

			Message msg = new Message();

			if (Utils.isFlightDataService(lastRequestType)) {

				msg.what = 12;

			}

			else if (Utils.isBroadcastMapService(lastRequestType)) {

				msg.what = 22;

			}

			else if (Utils.isMetadataService(lastRequestType)) {

				msg.what = 2;

			}

			else if (Utils.isSeatService(lastRequestType)) {

				msg.what = 31;

			}

			else if (Utils.isAirportInfoService(lastRequestType)) {

				msg.what = 42;

			}

			else if (Utils.isSystemService(lastRequestType)) {

				msg.what = 52;

			}

			else if (Utils.isParentalControlGetRequest(lastRequestType)) {

				msg.what = 62;

			}

			else if (Utils.isParentalControlSetRequest(lastRequestType)) {

				// Get and set parental control responses share one what code. On the error side
				// get and set requests also share one code.
				msg.what = 62;

			}

			else if (Utils.isCatalogRequest(lastRequestType)
					|| Utils.isCatalogAdjustmentRequest(lastRequestType)
					|| Utils.isCatalogPushInventoryRequest(lastRequestType)) {
				msg.what = 72;
			}

			else if (Utils.isSessionRequest(lastRequestType)) {
				msg.what = 82;
			}

			else if (Utils.isComponentUploadRequest(lastRequestType)) {
				msg.what = 92;
			}

			else if (Utils.isServiceDiscoveryRequest(lastRequestType)) {
				msg.what = 102;
			}

			else if (Utils.isAnalyticsRequest(lastRequestType)) {
				msg.what = 112;
			}
			
			else if (Utils.isLiveTextNewsRequest(lastRequestType)) {
				msg.what = 122;
			}
			
			else if(Utils.isExtvMetadataRequest(lastRequestType)){
		    	msg.what = 107;
		    }
			
			else if(Utils.isAdvertisingRequest(lastRequestType)){
		    	msg.what = 132;
		    }
			
			else if(Utils.isPayPerViewRequest(lastRequestType)){
		    	msg.what = 142;
		    }
			else if(Utils.isCatalogManagementRequest(lastRequestType) || Utils.isCatalogStatusRequest(lastRequestType) ){
		    	msg.what = 152;
		    }
		    
		    else if(Utils.isConnectingGateRequest(lastRequestType)){
		    	msg.what = 162;
		    }
		    	
		    else if(Utils.isCrewOrderRequest(lastRequestType)){
		    	msg.what = 172;
		    }
		    
		    else if(Utils.isEPGRequest(lastRequestType)){
		    	msg.what = 182;
		    }
		    
		    else if(Utils.isRoutesInfoRequest(lastRequestType)){
		    	msg.what = 192;
		    }
		    
		    else if(Utils.isExConnectRequest(lastRequestType)){
		    	msg.what = 202;
		    }
		    
		    else if(Utils.isPassengerDataRequest(lastRequestType)){
		    	msg.what = 212;
		    }

			msg.arg1 = request.getRemoteRefId();
			msg.obj = request.getRequestId();
			msg.setData(data);
			IfeDataService.messageHandler.sendMessage(msg);

		}

	}

	/**
	 * This method builds a bundle containing response or error. 
	 * It also include the requestType which identifies the 
	 * purpose of this request. The request ID is used by the application
	 * developer to filter the responses
	 */

	private Bundle buildBundle(int responseType, RequestType requestType,
			String requestId) {

		// Example: a string response for an analytics job yields data_response, request_type (the
		// enum name) and request_id, and run posts it with what 112. A responseType other than 0
		// or 1 adds only the last two keys.
		Bundle data = new Bundle();

		if (responseType == 0) {

			data.putString("data_response", responseBody);
		} else if (responseType == 1) {

			data.putParcelable("data_response", mImgBitmap);
			// The URL lets the receiver match the bitmap to the image it requested.
			data.putString("KEY_URL", request.getRequestUrl());
		}

		data.putString("request_type", requestType.name());
		data.putString("request_id", requestId);

		return data;
	}

}
