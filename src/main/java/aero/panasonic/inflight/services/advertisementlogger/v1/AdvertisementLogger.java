package aero.panasonic.inflight.services.advertisementlogger.v1;

import android.content.Context;

/**
 * The AdvertisementLogger class is used to log ad impressions served to end users.
 *
 *
 */
public class AdvertisementLogger{

    private static AdvertisementLogger instance;

    private AdLoggerController controller;

    /**
     *
     * Interface for a method to hookup for callback
     */
    public interface Listener {
        void onSuccess();

        void onError(Error error);
    }

    /**
     * Instantiates a new instance of AdvertisementLogger class otherwise returns the singleton instance.
     *
     * @param context Android Context
     */
    public static synchronized AdvertisementLogger getInstance(Context context) {
        // Synchronized so concurrent first calls create one instance. Later calls ignore their
        // context and return the existing logger.
        if (instance == null) {
            instance = new AdvertisementLogger(context);
        }
        return instance;
    }

    /**
     * Creating the controller starts binding to the service and the request thread at once.
     */
    private AdvertisementLogger(Context context) {
        this.controller = new AdLoggerController(context);

    }


    /**
     * Log impression for an ad by sending the advertisement item.
     *
     * @param item The AdvertisementItem item
     */
    public void logImpression(AdvertisementItem item) {
        controller.logImpression(item);
    }

    /**
     * Stops the controller and clears the singleton, so a later getInstance builds a new logger.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        controller.onStop();
        controller = null;
        instance = null;
    }
}
