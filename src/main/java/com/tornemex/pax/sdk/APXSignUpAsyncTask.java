/*
 * Runs a sign-up on a background thread through the APXManager singleton and delivers one
 * APXRegisterAsyncTaskResult to an APXRegisterListener on the main thread. doInBackground builds
 * the result, and onPostExecute delivers it on normal completion. If the task is cancelled,
 * onCancelled delivers a failed result carrying a CancellationException instead.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.CancellationException;

final class APXSignUpAsyncTask extends AsyncTask<Map<String, String>, Void, APXRegisterAsyncTaskResult> {

    /**
     * Log tag.
     */
    private static final String logTag = APXSignInAsyncTask.class.getName();

    /**
     * The registration listener.
     */
    private final APXRegisterListener listener;

    public APXSignUpAsyncTask(final APXRegisterListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    protected final APXRegisterAsyncTaskResult doInBackground(final Map<String, String>... parameters) {

        // execute must be given at least one map, and only the first is read; an empty varargs
        // array throws here, before the try block.
        final Map<String, String> params = parameters[0];

        final APXRegisterAsyncTaskResult callbackData = new APXRegisterAsyncTaskResult();
        // Success starts true and is cleared by either failure path, so a non-REGISTERED status
        // and a thrown exception both end as false.
        callbackData.success = true;

        try {

            // Anything thrown from signUp or from reading its result is caught below and stored,
            // rather than ending the task.
            callbackData.registerResult = APXManager.Singleton.get().signUp(params);
            if (callbackData.registerResult.getStatus() != APXRegisterResult.APXRegisterStatus.REGISTERED) {

                callbackData.success = false;
                callbackData.exception = callbackData.registerResult.getException();
                Log.e(logTag, "Cannot do sign in " + callbackData.registerResult.getStatus() + " " + callbackData.registerResult.getErrorMessage());
            }

        } catch (final Exception e) {

            Log.e(logTag, "Cannot do register : " + e.getLocalizedMessage(), e);
            callbackData.success = false;
            callbackData.exception = e;

        }

        return callbackData;
    }

    @Override
    protected final void onPostExecute(final APXRegisterAsyncTaskResult result) {

        if (listener != null) {

            listener.onRegister(result);
        } else {

            Log.w(logTag, "Listener is NULL !");
        }
    }

    @Override
    protected final void onCancelled() {

        // Android runs onCancelled instead of onPostExecute, so the listener still gets exactly
        // one onRegister call, here with success false.
        if (listener != null) {

            final APXRegisterAsyncTaskResult callbackData = new APXRegisterAsyncTaskResult();
            callbackData.success = false;
            callbackData.exception = new CancellationException();

            listener.onRegister(callbackData);
        } else {

            Log.w(logTag, "Listener is NULL !");
        }
    }
}
