/*
 * Runs a sign-in through APXManager on a background thread with the first parameter map. It turns
 * the register result, or any thrown exception, into an APXRegisterAsyncTaskResult and delivers
 * that to the listener in onPostExecute.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

/**
 * Runs a sign-in off the main thread and reports the outcome to the listener on the main thread.
 */
final class APXSignInAsyncTask extends AsyncTask<Map<String, String>, Void, APXRegisterAsyncTaskResult> {

    private static final String logTag = APXSignInAsyncTask.class.getName();

    private final APXRegisterListener listener;

    APXSignInAsyncTask(final APXRegisterListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected final APXRegisterAsyncTaskResult doInBackground(final Map<String, String>... parameters) {
        final APXRegisterAsyncTaskResult callbackData = new APXRegisterAsyncTaskResult();
        try {
            // Only parameters[0] is used. Calling execute with no map throws inside the try, so
            // the call is reported as a failure.
            callbackData.registerResult = APXManager.Singleton.get().signIn(parameters[0]);
            callbackData.success = callbackData.registerResult.getStatus() == APXRegisterResult.APXRegisterStatus.REGISTERED;
            // Copied from the result whatever the status, so it may be null.
            callbackData.exception = callbackData.registerResult.getException();
        } catch (final Exception e) {
            Log.e(logTag, "Cannot do sign in : " + e.getLocalizedMessage(), e);
            callbackData.success = false;
            callbackData.exception = e;
        }
        return callbackData;
    }

    @Override
    protected final void onPostExecute(final APXRegisterAsyncTaskResult result) {
        // A null listener drops the result with only a warning.
        if (listener != null) {
            listener.onRegister(result);
        } else {
            Log.w(logTag, "Listener is NULL !");
        }
    }
}
