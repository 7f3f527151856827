/*
 * Parses events pushed from the seat and routes them to SeatController's listeners or state. Each
 * event is a JSON object whose message field is itself a JSON string carrying id, type and, for
 * remote messages, a payload string that is parsed again into an RCMessage. The type, matched
 * case-insensitively, picks the branch: remote messages are dispatched by RCMessage kind, unpair
 * notices reset the seat state, and rejected pair requests pass on the seat number. After a
 * connection reset it asks the controller for a fresh pair status.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives seat events and dispatches them to the listeners of the SeatController
 */
final class SeatEventUpdateListener implements SeatEventController.SeatEventListener
{
    /**
     * Reads the controller's package-visible listener fields and seatState directly, and through
     * them clears the seat state.
     */
    private SeatController seatController;

    SeatEventUpdateListener(SeatController controller)
    {
        seatController = controller;
    }

    @Override
    public final void onSeatEventUpdate(final int groupId, String newMessage)
    {
        if (newMessage != null)
        {
            try
            {
                JSONObject objMessage = new JSONObject(newMessage);
                // optString yields an empty string for a missing key, which the isEmpty test below
                // catches.
                String message = objMessage.optString("message");

                if ((message != null) && (message.isEmpty() == false))
                {
                    String messageDigest = objMessage.optString("message_digest");
                    JSONObject objData = new JSONObject(message);

                    /** 
                     * Check JSON object for required fields 
                     */
                    String id = objData.optString("id");
                    String type = objData.optString("type");
                    // Since optString returns an empty string rather than null, this passes even
                    // when id or type is missing. An empty type then matches no case and nothing
                    // happens.
                    if ((id != null) && (type != null))
                    {
                        // Upper-casing makes matching case-insensitive, so unpair_notify selects
                        // UNPAIR_NOTIFY. Any unmatched type falls out of the switch without
                        // effect.
                        String messageType = type.toUpperCase();
                        switch (messageType)
                        {
                            case "REMOTE_MESSAGE":
                            {
                                JSONObject msgObj = null;
                                try
                                {
                                    // toString(4) can throw, so the fallback logs the compact form
                                    // instead.
                                    Log.d("SeatController", "Remote Control Message Rec.: "
                                            + objData.toString(4));
                                }
                                catch (JSONException x)
                                {
                                    Log.e("SeatController", "Remote Control Message Rec.: "
                                            + objData.toString());
                                    Log.exception(x);
                                }
                                
                                if (objData.has("payload") == true)
                                {
                                    try
                                    {
                                        // The payload is a JSON string nested inside the data and
                                        // is parsed a second time. If that fails, msgObj stays
                                        // null and is passed to RCMessage as is.
                                        msgObj = new JSONObject(objData.getString("payload"));
                                    }
                                    catch (JSONException x)
                                    {
                                        Log.exception(x);
                                    }
                                    
                                    RCMessage rcMessage = null;
                                    try
                                    {
                                        // An RCMessage that fails to parse ends handling of this
                                        // event here.
                                        rcMessage = new RCMessage(msgObj);
                                    }
                                    catch (JSONException jx)
                                    {
                                        Log.e("SeatController", "Failed parsing Remote Control Message, please check that it contains all req fields");
                                        Log.exception(jx);
                                        return;
                                    }
                                    
                                    // The branches are exclusive and checked in order. A
                                    // set-property message goes to the remote control listener
                                    // when its args contain now_playing, else to the media queue
                                    // listener when they contain remote_media_queue; otherwise
                                    // nothing is called.
                                    if (rcMessage.isSetProperty())
                                    {
                                        JSONObject objArg = rcMessage.args;
                                        if(objArg.has("now_playing"))
                                        {
                                            if (seatController.remoteControlListener != null)
                                            {
                                                seatController.remoteControlListener.onSeatRemoteControlEventUpdate
                                                        (objArg);
                                            }
                                        }
                                        else if( objArg.has("remote_media_queue"))
                                        {
                                            if (seatController.mediaQueueListener != null)
                                            {
                                                seatController.mediaQueueListener.onSetProperty(objArg);
                                            }
                                        }
                                    }
                                    else if (rcMessage.isMediaQueueEvent())
                                    {
                                        if (seatController.mediaQueueListener != null)
                                        {
                                            seatController.mediaQueueListener.onEventFromSeat(rcMessage.args);
                                        }
                                    }
                                    else if (rcMessage.isFavListEvent())
                                    {
                                        if (seatController.favoritesListener != null)
                                        {
                                            seatController.favoritesListener.onEventFromSeat(rcMessage.args);
                                        }
                                    }
                                    else if (rcMessage.isSeatLoginEvent())
                                    {
                                        JSONObject loginArgs = rcMessage.args;
                                        if (seatController.seatLoginListener != null)
                                        {
                                            seatController.seatLoginListener.onLoginEventFromSeat(loginArgs);
                                        }
                                    }

                                }
                                else
                                {
                                    Log.e("SeatController", "Remote Control Message payload empty");
                                    return;
                                }
                                break;
                            }

                            case "UNPAIR_NOTIFY":
                            {
                                // clear() already notifies the pairing status listener, so this
                                // branch calls it a second time.
                                seatController.seatState.clear();
                                if (seatController.pairingStatusListener != null)
                                {
                                    seatController.pairingStatusListener.onSeatPairingStatusChange();
                                }
                                break;
                            }

                            case "REJECT_INITIATE_PAIR":
                            {
                                // Defaults to an empty string when the event carries no seat
                                // number.
                                String seatNumber = objData.optString("seat_number", "");

                                if (seatController.initiatePairRejectedListener != null)
                                {
                                    seatController.initiatePairRejectedListener
                                            .onSeatPairingInitiatePairRejected(seatNumber);
                                }
                                break;
                            }
                        }
                    }
                    else
                    {
                        return;
                    }
                }
                else
                {
                    Log.e("SeatController", "Message received is empty");
                }
            }
            catch (JSONException x)
            {
                // Malformed outer or message JSON is logged and the event dropped.
                Log.exception(x);
            }
        }
    }

    /**
     * Fetch the pair status again after the connection was reset.
     */
    @Override
    public final void onConnectionReset()
    {
        // Guarded because onStop sets seatState to null; after that no request is made.
        Log.v("SeatController", "seatController.onConnectionReset()");
        
        if (seatController.seatState != null)
        {
        	seatController.executeRequest(new SeatPairStatusRequest(seatController));
        }
    }
}
