package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Desccription: RequestQueue with which it processes requests 
 * based on the queue limit. It limits the queue size to three requests
 * at max. It cache the requests in its stagedRequests when the 
 * queue size is full and furnish requests when it is free to take  
 * more request.
 *
 */
class ThrottledRequestQueue extends RequestQueueManager{

    private static final String TAG = "ˊ";
    /**
     * Holds jobs back while getJobs() already holds three or more. It also serves as the lock for
     * all staging decisions.
     */
    private LinkedList stagedRequests;  

    public ThrottledRequestQueue(Context context) {
        super(context);
        stagedRequests = new LinkedList<Job>();
    }
    /**
     * Dispatches the request to the request queue if the queue limit has not been
     * exceeded. Otherwise cache the request in stagedRequests for processing
     * later.
     * 
     */
    @Override
    protected final void addRequest(Job job){

        // Starts the underlying queue on the first add only; after that the flag stays true.
        if (!dispatchPaused) {
            requestQueue.start();   
            dispatchPaused = true;
        }


        // Counting and staging share this lock with onJobFinished and both cancel methods.
        synchronized(stagedRequests){
            int requestsCount = getJobs().size();   
            if(requestsCount >= 3){
                Log.i(TAG, "Request "+job.getRequestId()+" is put on hold. Queue exceeded max limit with "+ requestsCount);
                stagedRequests.add(job);
                Log.v(TAG, "Adding to requests "+job.getRequestId());

            }   
            else{
                dispatchJob(job);
            }
        }
    }
    /**
     * 
     * Staged request is also removed by its requestId to avoid processing of staged requests of this Id.
     */
    @Override
    protected final void cancelRequest(String requestId){


        // The superclass cancels dispatched jobs first. Staged jobs with the same id are then
        // dropped, so onJobFinished never dispatches them.
        super.cancelRequest(requestId);


        synchronized(stagedRequests){   

            Log.v(TAG,"Staged Request "+ String.valueOf(stagedRequests.size()));

            Job job;
            Iterator it = stagedRequests.iterator();

            while(it.hasNext()){
                job = (Job) it.next();
                if(job.getRequestId().equals(requestId)){

                    it.remove();
                }   
            }

        }
    }
    /**
     * 
     * Staged request is also removed by its remote_id to avoid processing of staged requests of this Id.
     */
    @Override
    protected final void cancelRemoteJobs(int remoteId){

        // Same as cancelRequest, but matching on the remote reference, so every staged job of that
        // caller is dropped.
        super.cancelRemoteJobs(remoteId);

        synchronized(stagedRequests){   


            Log.v(TAG,"Staged Request "+ String.valueOf(stagedRequests.size()));

            Job job;
            Iterator it = stagedRequests.iterator();

            while(it.hasNext()){
                job = (Job) it.next();
                if(job.getRemoteRefId() == remoteId){

                    it.remove();
                }   
            }

        }
    }
    /**
     * When a request is finished it checks for more requests in
     * stagedRequests cache and processes it.
     */
    @Override
    protected final void onJobFinished(Job job) {

        super.onJobFinished(job);

        synchronized (stagedRequests) {
            int requestsCount = getJobs().size();

            while(requestsCount ++ < 3){
                // poll takes the head, so staged jobs leave in the order they were added. The loop
                // stops early once none are left.
                Job stagedRequest = (Job) stagedRequests.poll();
                if (stagedRequest != null) {
                    Log.v(TAG, "Processing staged requests for job = "
                            + stagedRequest.getRequestId()
                            + ", mStagedRequests count = " + stagedRequests.size());
                    dispatchJob(stagedRequest);         
                }
                else{
                    break;
                }
            }
        }
    }


    /**
     * Cleans up the RequestQueueManager resources and drops
     * all staged requests.
     */
    @Override
    protected final void deleteInstance() {

        super.deleteInstance();  

        // Staged jobs are discarded, not dispatched.
        synchronized (stagedRequests) {
            stagedRequests.clear();
        }
    }   
}
