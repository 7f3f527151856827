/*
 * Asks the data service to switch the seat's pairing mode; the request parcelable carries only the
 * request type. A reply with code 2005 posts this object to the client thread through the base
 * class, and any other code posts a separate runnable instead. JSON errors and data-service errors
 * are only logged.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class SeatSwitchPairingModeRequest extends SeatRequest<SeatPairingV1.SeatPairingSwitchPairingModeCompleteListener> implements Runnable
{
    protected final SeatPairingRequestParcelable buildRequest()
    {
        // Only the request type is sent; the second argument is null.
        return new SeatPairingRequestParcelable(super.getRequestType(), null);
    }

    @Override
    final void onDataSuccess(final Bundle bundle)
    {
        super.onDataSuccess(bundle);
        try
        {
            final String data = bundle.getString("data_response");
            final JSONObject seatPairingData = new JSONObject(data);

            // optInt gives 0 for a missing code, which takes the non-2005 branch.
            int code = seatPairingData.optInt("code");

            if( code == 2005 )
            {
                super.post(this);
            }
            else
            {
                SeatSwitchPairingModeRequest self = this;

                super.post(new Runnable()
                {
                    @Override
                    public final void run()
                    {

                    }
                });

            }
        }
        catch(JSONException e)
        {
            // A reply that is not valid JSON is logged and nothing is posted.
            Log.exception(e);
        }
    }

    @Override
    final void onDataError(final DataError dataError)
    {
        super.onDataError(dataError);
    }

    @Override
    public final void run()
    {
    }

    protected SeatSwitchPairingModeRequest(final SeatController info, final SeatPairingV1.SeatPairingSwitchPairingModeCompleteListener listener)
    {
        super(info, RequestType.REQUEST_SWITCH_PAIR_MODE, listener);
    }
}
