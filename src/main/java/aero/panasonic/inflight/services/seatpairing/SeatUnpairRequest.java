/*
 * Asks the data service to unpair the seat identified by an id and reports the outcome to an
 * unpairing listener on the client thread. A reply code of 2006 clears the stored seat state and
 * then posts this object, whose run calls onSeatUnPairingComplete. Other codes, a malformed reply
 * and data-service errors each map to a SeatPairingV1.Error, which is posted to onSeatUnpairError.
 * Each callback checks the listener for null before calling it.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

final class SeatUnpairRequest extends SeatRequest<SeatPairingV1.SeatUnPairingCompleteListener> implements Runnable
{
    private String seatId;
    private SeatPairingV1.SeatUnPairingCompleteListener unpairListener;

    public SeatUnpairRequest(final SeatController info, final String id, final SeatPairingV1.SeatUnPairingCompleteListener listener)
    {
        super(info, RequestType.REQUEST_UNPAIR, listener);
        seatId = id;

        unpairListener = listener;
    }

    protected final SeatPairingRequestParcelable buildRequest()
    {
        // The seat id goes in the last field; the other fields are empty.
        return new SeatPairingRequestParcelable(super.getRequestType(),"","", "","", seatId);
    }

    @Override
    final void onDataError(final DataError dataError)
    {
        super.onDataError(dataError);

        SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;

        // Connection-type failures, including access forbidden and timeout, collapse to one
        // connection error; service-not-found keeps its own value, and any other error stays
        // UNKNOWN.
        switch(dataError)
        {
            case DATA_ERROR_SERVER_ERROR:
            case DATA_ERROR_NETWORK_ERROR:
            case DATA_ERROR_NO_CONNECTION_ERROR:
            case DATA_ERROR_ACCESS_FORBIDDEN:
            case DATA_ERROR_TIMEOUT:	error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_CONNECTION_ERROR;				break;
            case DATA_ERROR_SERVICE_NOT_FOUND:  error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_SERVICE_NOT_FOUND;  break;
            default: break;
        }

        final SeatUnpairRequest self = this;

        // Copied to a final local so the anonymous runnable can read it.
        final SeatPairingV1.Error final_error = error;
        super.post(new Runnable()
        {
            @Override
            public final void run()
            {
                if(self.listener != null)
                    self.listener.onSeatUnpairError(final_error);
            }
        });
    }

    @Override
    final void onDataSuccess(Bundle bundle)
    {
        super.onDataSuccess(bundle);
        try
        {
            String data = bundle.getString("data_response");
            final JSONObject seatPairingData = new JSONObject(data);

            int code = seatPairingData.optInt("code");

            // For example, {code: 2006} unpairs and {code: 4001} gives
            // SEAT_UNPAIRING_ERROR_INTERNAL_ERROR; a missing code reads as 0 and gives UNKNOWN.
            if( code == 2006 )
            {
                // Seat is unpaired, so the stored seat state is cleared
                seatController.getSeatState().clear();

                // The clear runs on the calling thread before the completion is posted, so the
                // state is already cleared when the listener runs.
                super.post(this);
            }
            else
            {
                SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
                switch(code)
                {
                    case 4000:  error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_BAD_REQUEST;		break;
                    case 4001:  error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_INTERNAL_ERROR;	break;
                    case 5000:  error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNPAIR_FAILED; 	break;
                    // A 5010 reply is reported with the pairing-in-progress value from the
                    // initiate-pairing group.
                    case 5010: 	error = SeatPairingV1.Error.SEAT_INITIATE_PAIRING_ERROR_PA_IN_PROGRESS; break;
                }

                final SeatPairingV1.Error final_error = error;
                final SeatUnpairRequest self = this;

                super.post(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        if(self.listener != null)
                            self.listener.onSeatUnpairError(final_error);
                    }
                });
            }
        }
        catch(final JSONException e)
        {
            // A reply that is not valid JSON is reported as UNKNOWN, the same as an unexpected
            // code.
            final SeatPairingV1.Error error = SeatPairingV1.Error.SEAT_UNPAIRING_ERROR_UNKNOWN;
            final SeatUnpairRequest self = this;

            super.post(new Runnable()
            {
                @Override
                public final void run()
                {
                    if(self.listener != null)
                        self.listener.onSeatUnpairError(error);
                }
            });
        }
    }

    /**
     * Runs on the client thread, posted only after a 2006 reply.
     */
    @Override
    public final void run()
    {
        if(this.listener != null)
            this.listener.onSeatUnPairingComplete();
    }
}
