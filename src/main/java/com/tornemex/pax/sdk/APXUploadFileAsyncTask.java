/*
 * Uploads a file through the APXAuthenticationManager singleton on a background thread and reports
 * an APXAuthenticatedRequestAsyncTaskResult to an APXRequestListener. The request is either built
 * from a type, path and parameters with the file attached, or passed in ready-made. Cancellation
 * reaches the listener through onRequestCancelled rather than as a result.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

import okhttp3.Response;

class APXUploadFileAsyncTask extends AsyncTask<Void, Void, APXAuthenticatedRequestAsyncTaskResult> {

	private static final String logTag;
	
	static {
		logTag = APXUploadFileAsyncTask.class.getName();
	}
	
	private final APXRequestListener listener;
	private APXAuthenticatedUploadRequest request;
	
	
	APXUploadFileAsyncTask(APXRequestTypes type, String path, String fileKey, File file, HashMap<String, String> params,
			APXRequestListener listener) {
		
		this.request = APXAuthenticationManager.Singleton.get().createRequest(type, path, params);
		// The request returned by addFile is kept, so the upload uses whatever object addFile
		// hands back.
		this.request = this.request.addFile(file, fileKey);
		this.listener = listener;
	}
	
	public APXUploadFileAsyncTask(APXAuthenticatedUploadRequest request, APXRequestListener listener) {

		this.request = request;	
		this.listener = listener;
	}

	@Override
	protected APXAuthenticatedRequestAsyncTaskResult doInBackground(Void... params) {

		// This resolves to the private no-argument overload below, not to itself; the varargs are
		// ignored.
		return doInBackground();
	}
	
	@Override
	protected void onPostExecute(APXAuthenticatedRequestAsyncTaskResult result) {

		if (this.listener != null) {

			this.listener.onRequestResult(result);
		}
		else {

			Log.w(logTag, "Listener is NULL !");
		}
	}

	private APXAuthenticatedRequestAsyncTaskResult doInBackground() {

		APXAuthenticatedRequestAsyncTaskResult callbackData = new APXAuthenticatedRequestAsyncTaskResult();
		try {
			
			Response response = APXAuthenticationManager.Singleton.get().performRequestUpload(this.request);
			
			// A null response is a failure with no exception and httpCode left at its default.
			if (response != null) {

				callbackData.httpCode = response.code();
				// string() reads the whole body into memory. Any HTTP code, including 4xx and 5xx,
				// marks success, so callers must check httpCode.
				callbackData.responseContent = response.body().string();
				callbackData.success = true;
			} else {

				callbackData.success = false;
			}
		} catch (Exception e) {
			Log.e(logTag, "Cannot do upload : " + e.getLocalizedMessage(), e);
			callbackData.success = false;
			callbackData.exception = e;
		}
		return callbackData;
	}

	@Override
	protected void onCancelled() {

		if (this.listener != null) {

			this.listener.onRequestCancelled();
		}
		else {

			Log.w(logTag, "Listener is NULL !");
		}
	}
}
