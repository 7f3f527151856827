/*
 * Loads an image as a bitmap through Volley's ImageRequest and, once a Job is attached with
 * setJob, reports the result for that job. Success and failure follow the same order: the Volley
 * listener runs first, then a ResponseDispatcher runs on the current thread to post the result,
 * and then the RequestQueueManager registered for the job's service type in ComponentRegistry is
 * told the job is finished.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.volley.NetworkError;
import aero.panasonic.volley.NoConnectionError;
import aero.panasonic.volley.ServerError;
import aero.panasonic.volley.TimeoutError;
import aero.panasonic.volley.VolleyError;
import aero.panasonic.volley.toolbox.ImageRequest;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/**
 * Custom ImageRequest that keeps the cache key computed when it is created
 * and reports its result for the attached job through ResponseDispatcher.
 */
class CachedImageRequest extends ImageRequest {

    private static String TAG = "ʽ";
    private BitmapResponseListener listener;  
    private String cacheKey;
    private Job job;

    CachedImageRequest(String url, BitmapResponseListener listener, BitmapErrorListener errorListener){
        // Max width and height of 0 decode the image at full size; RGB_565 uses two bytes per
        // pixel and drops alpha.
        super(url, listener, 0, 0, Bitmap.Config.RGB_565, errorListener);
        this.listener = listener;
        // Taken once from the base implementation; the override below returns this stored value on
        // every later call.
        cacheKey = super.getCacheKey();
    }

    @Override
    public String getCacheKey(){
        return cacheKey;
    }

    final void setJob(Job job){
        this.job = job;
    }

    @Override
    protected void deliverResponse(Bitmap response){
        listener.onResponse(response);  


        Log.v(TAG, "get Cache Key for Image " + cacheKey);

        // Without an attached job, or for a null bitmap, only the listener is notified and the
        // queue manager is not told the job finished.
        if(job != null && response != null){
            Log.v(TAG, "Posting Bitmap Response to DataResponseController: " + response.getWidth() + " X " + response.getHeight());
            new DirectExecutor().execute(new ResponseDispatcher(job, response));
            RequestQueueManager queueManager = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(job.getServiceType());

            if(queueManager != null)
                queueManager.onJobFinished(job);
        }
    }

    @Override
    public void deliverError(VolleyError error){
        super.deliverError(error);  

        if(error!= null){

            DataError dataError  = null;

            // A 400 status is tested first, so it maps to a missing required field even if the
            // error is also one of the timeout, network or server types below.
            if ((error.networkResponse != null) && (error.networkResponse.statusCode == 400)) {
                dataError = DataError.DATA_ERROR_REQUIRED_FIELD_MISSING; 
            } else if (error instanceof TimeoutError || error instanceof NetworkError || error instanceof ServerError || error instanceof NoConnectionError) {
                dataError = DataError.DATA_ERROR_SERVER_ERROR;

            } else {
                dataError = DataError.DATA_ERROR_SERVICE_NOT_FOUND;
            }

            // DirectExecutor runs the dispatcher inline, so the error message is sent before the
            // queue manager is told the job is finished.
            new DirectExecutor().execute(new ResponseDispatcher(job, dataError));
            RequestQueueManager queueManager = (RequestQueueManager) ComponentRegistry.getInstance().getComponent(job.getServiceType());

            if(queueManager != null)
                queueManager.onJobFinished(job);
        }
    }


    /**
     * An {@link Executor} that runs each task directly on the calling thread.
     */
    static final class DirectExecutor implements Executor{
        private DirectExecutor(){

        }

        @Override
        public void execute(Runnable command){

            command.run();

        }

    }
}
