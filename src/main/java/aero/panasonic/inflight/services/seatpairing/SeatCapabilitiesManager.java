/*
 * Keeps one process-wide set of seat capabilities and refreshes it by asking the paired seat. A
 * lazily created singleton holds the controller. The current and default capabilities live in
 * static fields, which fetchCapabilities replaces from the reply or resets to the empty defaults
 * on any failure. The callback is notified in every outcome, so callers read getCapabilities
 * afterwards. clearCapabilities drops all three static fields, so the next getInstance builds a
 * fresh manager with new defaults.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONObject;

class SeatCapabilitiesManager
{
    private SeatController seatController;

    protected static SeatCapabilities capabilities;
    private static SeatCapabilities defaultCapabilities;

    private static SeatCapabilitiesManager instance = null;

    private final static String TAG = "\u02cb\u0971";

    private SeatCapabilitiesManager(SeatController seatController)
    {
        Log.d(TAG, "Creating new instance.");
        this.seatController = seatController;
        defaultCapabilities = new SeatCapabilities();
        capabilities = defaultCapabilities;
    }

    /**
     * The controller argument is used only on the first call; later calls return the existing
     * manager even when given a different controller.
     */
    public synchronized static SeatCapabilitiesManager getInstance(SeatController seatController)
    {
        if (instance == null)
        {
            instance = new SeatCapabilitiesManager(seatController);
        }

        return instance;
    }

    /**
     * Returns null until getInstance has run, and again after clearCapabilities.
     */
    public static synchronized SeatCapabilitiesManager getExistingInstance()
    {
        return instance;
    }


    public final void fetchCapabilities(final SeatController.SeatServiceCapabilitiesReceivedListener callback)
    {
        JSONObject params = new JSONObject();
        final String request = RCMessageBuilder.buildRequest("getSeatServiceCapabilities", params).toString();

        SeatController.SyncRemoteControlMessageListener messageListener = new SeatController.SyncRemoteControlMessageListener()
        {
            @Override
            public void onSeatRemoteControlCommandSendSuccess(JSONObject data)
            {
                // A new object replaces the old one, so a reference obtained earlier from
                // getCapabilities keeps its old values.
                capabilities = new SeatCapabilities(data);
                callback.onSeatServiceCapabilitiesReceived();
            }
            @Override
            public void onSeatRemoteControlCommandSendError(DataError error)
            {
                capabilities = defaultCapabilities;
                callback.onSeatServiceCapabilitiesReceived();
            }
            @Override
            public void onSeatRemoteControlCommandDataError(int error)
            {
                capabilities = defaultCapabilities;
                callback.onSeatServiceCapabilitiesReceived();
            }
        };

        if (seatController != null)
        {
            seatController.sendSyncRemoteControlMessage(request, messageListener);
        }
        else
        {
            // Without a controller, the default path runs at once on the calling thread, using the
            // ordinal of ERROR_NOT_PAIRED as the code.
            messageListener.onSeatRemoteControlCommandDataError(Error.ERROR_NOT_PAIRED.ordinal());
        }
    }

    /**
     * May be null after clearCapabilities until a new manager is created.
     */
    public static SeatCapabilities getCapabilities()
    {
        return capabilities;
    }

    public static void clearCapabilities()
    {
        Log.d(TAG, "clearCapabilities");
        if (capabilities != null)
        {
            // Clearing the shared object first means any holder of that reference also sees empty
            // state.
            capabilities.clear();
        }
        capabilities = null;
        defaultCapabilities = null;
        instance = null;
    }
}
