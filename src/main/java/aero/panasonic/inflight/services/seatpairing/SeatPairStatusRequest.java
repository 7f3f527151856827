/*
 * Asks the data service for the seat's pairing state and applies the answer on the client thread.
 * The reply's code picks the branch. 2003 marks the state paired, copies token, pairing id, seat
 * number and class into it, and calls the completion listener. 2004 marks it unpaired. Anything
 * else sets an unknown status and reports an error. Every state change is posted through the
 * base-class handler, so the changes run in posting order; a data-service error sets the status to
 * unknown without calling any listener.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests the pair status of the seat and updates the stored seat state with the result.
 */
class SeatPairStatusRequest extends SeatRequest<SeatPairingV1.SeatPairingCompleteListener>
{
	private SeatPairingV1.SeatPairingCompleteListener 	pendingListener = null;

	private final static String TAG = "\u02ce";

	public SeatPairStatusRequest(final SeatController seatController)
	{
		// No listener is handed to the base class, so listener stays null unless assigned
		// afterwards; the posted callbacks check for that.
		super(seatController, RequestType.REQUEST_PED_PAIR_STATUS, null);
	}

	protected final SeatPairingRequestParcelable buildRequest()
	{
		// The pair status query carries no parameters, so every string field is empty.
		return new SeatPairingRequestParcelable(super.getRequestType(), "", "", "", "","");
	}

	@Override
	final void onDataError(final DataError dataError)
	{
		Log.e(TAG, "onSeatDataError() : " + dataError.name());
		super.onDataError(dataError);

		notifyPairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);
	}

	@Override
	final void onDataSuccess(final Bundle bundle)
	{
		super.onDataSuccess(bundle);
		try
		{
			String data = bundle.getString("data_response");
			final JSONObject seatPairingData = new JSONObject(data);

			Log.d(TAG, "seatPairingData = " + seatPairingData);

			// optInt gives 0 when code is missing or not numeric, which falls into the error
			// branch.
			int code = seatPairingData.optInt("code");

			if( code == 2003 ) // Already paired
			{
				// The updater and notifyPairStatus post separately, but the handler runs them in
				// posting order, so the paired flag is set before the status.
				post(new PairStatusUpdater(this,true));

				this.notifyPairStatus(SeatPairingV1.PairStatus.PAIRED);

				final SeatPairStatusRequest self = this;

				post(new Runnable()
				{
					@Override
					public final void run()
					{
						if(self.seatController != null)
						{
							// optString gives an empty string for any missing field, so an absent
							// value overwrites the stored one with empty text.
							self.seatController.getSeatState().setAuthToken(seatPairingData.optString("auth_token"));
							self.seatController.getSeatState().setPairingId(seatPairingData.optString("hash_key"));
							self.seatController.getSeatState().setSeatNumber(seatPairingData.optString("seat_number"));
							self.seatController.getSeatState().setPaired(true);
							self.seatController.getSeatState().setPairStatus(SeatPairingV1.PairStatus.PAIRED);
							self.seatController.getSeatState().setSeatClass(seatPairingData.optString("seat_class"));
						}

						if(self.listener != null)
						{
							self.listener.onSeatPairingComplete();
						}
					}
				});
			}
			else if (code == 2004) // Not paired
			{
				post(new PairStatusUpdater(this, false));

				this.notifyPairStatus(SeatPairingV1.PairStatus.NOT_PAIRED);
			}
			else // There is some error
			{
				this.notifyPairStatus(SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN);

				final SeatPairStatusRequest self = this;

				post(new Runnable()
				{
					@Override
					public final void run()
					{
						// For example, code 4000 reports SEAT_PAIRING_ERROR_BAD_REQUEST, while
						// code 5000 or a missing code reports SEAT_PAIRING_ERROR_UNKNOWN.
						if(self.listener != null)
							self.listener.onSeatPairingError(code == 4000?SeatPairingV1.Error.SEAT_PAIRING_ERROR_BAD_REQUEST:
									SeatPairingV1.Error.SEAT_PAIRING_ERROR_UNKNOWN);
					}
				});
			}
		}
		catch(final JSONException e)
		{
			// A reply that is not valid JSON is only logged: no status change is posted and no
			// listener is called.
			Log.e(TAG, "Error in pair status request");
		}
	}

	/**
	 * Posts the status write rather than doing it here, so that it runs on the client thread after
	 * any work posted earlier.
	 */
	private void notifyPairStatus(final SeatPairingV1.PairStatus status)
	{
		Log.d(TAG, "mClientHandler == null : " + (mClientHandler == null));

		final SeatPairStatusRequest self = this;

		post(new Runnable()
		{
			@Override
			public final void run()
			{
				SeatController.SeatState info = self.seatController.getSeatState();

				Log.d(TAG, "info == null is "+(info == null));

				if(info != null)
				{
					info.setPairStatus(status);
				}
			}
		});
	}
}
