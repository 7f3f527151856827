/*
 * Makes Volley deliver each response and error synchronously on the thread that calls the
 * delivery, not on another thread; the executor only logs and then runs the task.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

/**
 * ExecutorDelivery that runs each response delivery immediately
 * on the calling thread.
 */
final class ImmediateExecutorDelivery extends ExecutorDelivery {

    public ImmediateExecutorDelivery() {
        super(new Executor(){
            @Override
            public final void execute(Runnable runnable){
                Log.v("ImmediateResponseDelivery", "Executing DeliveryResponse");
                runnable.run();
            }
        });
    }

}
