/*
 * Keeps the latest flight data values for a client and tells it, field by field, when they change.
 * Values arrive from a fetch through the bound data service, whose callback stores either a JSON
 * string or a data bundle. They also arrive as single-field events that FlightDataEventController
 * delivers to flightDataEventListener. Both paths end in the setters and in the updateInteger,
 * updateString and updateCoordinates helpers, which compare with the stored value, assign the
 * field named by a FlightDataV2Info constant and, only on a change, post a FlightDataNotifier to
 * mClientHandler. The constructor binds and subscribes; onStop unbinds and drops every listener.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightDataCoordinates;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightPhase;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightState;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataEventController.FlightDataEventListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * This is the internal data container for Flight Data.
 * </p>
 */
class FlightDataController {
    /**
     * Tag for devel.
     */
    static final String TAG = FlightDataController.class.getSimpleName();

    /**
     * <p>FlightDataListener is a listener interface for passing {@link FlightDataV2Info} changes.</p>
     */
    public interface FlightDataListener {
        /**
         * Receives the FlightDataV2Info constant of the field that changed rather than its value,
         * so the client reads the new value through the matching getter. FlightDataNotifier calls
         * it on the thread of mClientHandler's looper.
         */
        public void onFlightDataChanged(FlightDataV2Info param);
        /**
         * Reached only for the FLIGHTDATA_ERROR event. FlightDataNotifier passes it a fixed
         * message rather than text taken from the event.
         */
        public void onFlightDataError(String message);
    }

    /**
     * <p>FlightDataReadyListener is a listener interface for getting flight data is ready for use.</p>
     */
    public interface FlightDataReadyListener {
        /**
         * Posted through mClientHandler after a fetch response has been stored. The JSON path
         * clears readyListener once it has run, while the bundle path keeps it and posts again on
         * each later bundle response.
         */
        public void onFlightDataReady();
        /**
         * Called when a fetch response carries neither a JSON string nor a data bundle, when the
         * service reports an error, or when the JSON string fails to parse. In that last case it
         * is invoked directly on the parsing thread instead of being posted.
         */
        public void onFlightDataError();
    }

    /**
     * Application context used to bind the service and, in onStop, to unbind it. It stays null
     * when the constructor is given a null context, and onStop clears it.
     */
    private Context mContext;
    /**
     * Package-visible connection that owns the data service proxy and the fetch callback.
     * flightDataEventListener calls its fetchFlightData after an event connection reset, and
     * onStop sets it to null after cleanup and unbinding.
     */
    FlightDataServiceConnection serviceConnection;
    /**
     * Source of the single-field events. subscribe and unsubscribe forward to it, and
     * getSubscriptions returns null once onStop has cleared it.
     */
    private FlightDataEventController eventController;

     /**
      * utcDate holds the date part, reformatted to ddMMyy by setUtcDate, and utcTime holds the
      * time part, reformatted to HHmm by setUtcTime. Whichever setter runs joins both into the
      * ten-character string that setUtcDateTime parses into utcDateTime, the value getDateTimeUtc
      * returns.
      */
     private  String utcDate;
     private String utcTime;
     private Date utcDateTime;

    

    /**
     * Setup runs in a fixed order: keep the application context, create the client Handler, start
     * the service binding, then create the event controller. The Handler therefore exists before
     * any service callback can post through it. A null context logs and returns at once, leaving
     * every field at its default. Such an instance has no binding, no Handler and no event
     * subscription.
     */
    public FlightDataController(Context context, FlightDataReadyListener readyListener) {
        String LOG_TAG = TAG;

    	if (context == null) {
            Log.e(LOG_TAG, "Context is null. Please provide valid context");
            return;
        }

        // The application context is kept instead of the given one, and the same object is later
        // passed to unbindService in onStop.
        mContext = context.getApplicationContext();
        this.readyListener = readyListener;
        formatter = new Formatter();
        // Thread ids are positive, so after this reset the check below is true and a Handler is
        // always created for the constructing thread.
        mCurrentThreadId = -1;

        if (Thread.currentThread().getId() !=  mCurrentThreadId) {
        	// get the Handler for current thread:
        	Looper looper = Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(); // use current thread if exists, else use main thread
        	// Runnables posted here run on the constructing thread's looper, or on the main looper
        	// when that thread has none. Every FlightDataListener notification therefore arrives
        	// on one fixed thread, whichever thread produced the change.
        	mClientHandler = new Handler(looper);
        	mCurrentThreadId = Thread.currentThread().getId(); // update the threadId
        }

        // The connection must exist before binding, since it is the ServiceConnection handed to
        // bindToIfeDataService.
        serviceConnection = new FlightDataServiceConnection();

        // try to bind to the service
        ServiceUtil su = new ServiceUtil(mContext);
        // The bind result arrives later in onServiceConnected, which registers the callback and
        // starts the first fetch; until then fetchFlightData only logs. The event controller
        // created next receives flightDataEventListener. That field is already set, because
        // instance field initializers run before the constructor body.
        su.bindToIfeDataService("flightdata", serviceConnection);

        // flight data events come from FlightDataEventController:
        eventController = new FlightDataEventController(mContext, flightDataEventListener);
    }

    /** used to alert the client that flight data is ready **/
    FlightDataReadyListener readyListener;

    /**
     * Takes a json object representation of coordinates and returns a populated FlightDataCoordinates object.
     * @param json      the JSONObject representing coordinates data.
     * @return          the FlightDataCoordinates object.
     */
    private static FlightDataCoordinates parseCoordinates(JSONObject json) {
        // Builds coordinates from the latitude and longitude keys. getDouble also accepts a
        // numeric string, but a missing or non-numeric key throws JSONException, which is logged
        // and turns the result into null. On a null result the event path clears the stored
        // coordinates, while parseJson leaves them unchanged.
        FlightDataCoordinates result = new FlightDataCoordinates();
        try {
            double latitude = json.getDouble("latitude");
            double longitude = json.getDouble("longitude");
            result.setLatitude(latitude);
            result.setLongitude(longitude);
            return result;
        } catch (JSONException e) {
            Log.exception(e);
        }
        return null;
    }

    /**
     * The FlightDataEventListener is a listener for updates from the FlightDataEventController.
     *
     */
    private FlightDataEventListener flightDataEventListener = new FlightDataEventListener() {
        // Handles one field update per event: id picks the FlightDataV2Info constant, and data
        // holds either a JSON object or, on the seatback, the raw value. Off the seatback each
        // case parses paramValue and calls a setter, catching parse failures and storing null. On
        // the seatback each case converts data with Formatter and calls an update helper or setter
        // directly. In both forms an unparsable value usually clears the field rather than keeping
        // the old one.
        @Override
        public void onFlightDataEventUpdate(int id, String data) {
            String LOG_TAG = TAG;
        	Log.i(LOG_TAG, "V2 onFlightDataEventUpdate(" + id + ", " + data + ")");
            JSONObject jsonObject = null;
            String paramValue = "";    // the 'param1' field from data, or 'flight_id' for open/close flight events
            // first parse out the param1 field, if it's defined:
            if(!ServiceUtil.isOnSeatback()){
	            try {
	                // A body that is not valid JSON is logged and dropped without touching any
	                // field.
	                jsonObject = new JSONObject(data);
	            } catch (JSONException e) {
	                Log.exception(e);
	                return;
	            }
                // param1 wins whenever it is present, even for open and close events.
                if (jsonObject.has("param1")) {
                    paramValue = jsonObject.optString("param1", "");
                }
                else if(FlightDataV2Info.values()[id] == FlightDataV2Info.OPEN_FLIGHT || FlightDataV2Info.values()[id] == FlightDataV2Info.CLOSE_FLIGHT) { 
                    // Open and close events may carry the flight id in flight_id instead of
                    // param1. A missing flight_id leaves paramValue empty, which is then stored as
                    // an empty flight id.
                    paramValue = jsonObject.optString("flight_id", "");  
                }
                else {
                    // Any other event lacking param1 is logged and dropped, so no field is changed
                    // or cleared.
                    Log.e(LOG_TAG, "json data doesn't contain field : param1, data="+jsonObject.toString());
                    return;
                }
            }


            // id is used as an ordinal into FlightDataV2Info.values(), so event ids must follow
            // the enum's declaration order. An id outside that range throws
            // ArrayIndexOutOfBoundsException here. A constant with no case below passes through
            // the switch without effect.
            switch (FlightDataV2Info.values()[id]) {
                case TAIL_NUMBER:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // An empty paramValue is stored as an empty string, not null, because
                            // setTailNumber passes it on unchanged to updateString.
                            setTailNumber(paramValue);
                        } catch (Exception e) {
                            Log.exception(e);
                            setTailNumber(null);
                        }
                    }
                    else{
                        // Only null data clears the tail number here. An empty string still goes
                        // through Formatter.asString, unlike the numeric cases, which treat empty
                        // as missing.
                        if(data!= null){
                            String value = Formatter.asString(data);
                            updateString(tailNumber, value, FlightDataV2Info.TAIL_NUMBER);
                        }
                        else{
                            updateString(tailNumber, null, FlightDataV2Info.TAIL_NUMBER);
                        }
                    }
                    break;

                case ALTITUDE:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Integer.parseInt rejects empty or non-numeric text with
                            // NumberFormatException. A param1 of "" therefore clears the altitude,
                            // while "35000" stores 35000.
                            setAltitude(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setAltitude(null);
                        }
                    }
                    else{
                        // Signed conversion for the seatback form. When Formatter.toSignedInteger
                        // yields null, the inner break is skipped and control falls through to
                        // clear the altitude, so unparsable and missing data end the same way.
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toSignedInteger(data);
                            if(value !=null){
                                updateInteger(altitude,value,FlightDataV2Info.ALTITUDE);
                                break;
                            }
                        }
                        updateInteger(altitude,null,FlightDataV2Info.ALTITUDE);
                    }
                    break;


                case DEPARTURE_COORDINATES:
                	if(!ServiceUtil.isOnSeatback()){
	                	try{
	                        // The JSON object is cut from the first brace onward, so any text
	                        // before it is ignored. With no brace, indexOf gives -1 and substring
	                        // throws; the catch then clears the coordinates. For example, a value
	                        // of some prefix followed by {"latitude":1.5,"longitude":2.5} keeps
	                        // only the braced part.
	                        JSONObject coordinates = new JSONObject(paramValue.substring(paramValue.indexOf('{')));
	                        // parseCoordinates returns null when either key is missing, and that
	                        // null clears the departure coordinates through the setter.
	                        setDepartureCoordinates(parseCoordinates(coordinates));
	                    } catch (Exception e) {
	                        Log.exception(e);
	                        setDepartureCoordinates(null);
	                    }
	                }
	                else{
	                	// data is split on commas, and the first two pieces are passed to
	                	// Formatter.toCoordinate. String.split drops trailing empty pieces, so
	                	// "12.5," yields one piece and clears the field, just as an empty half
	                	// does. Pieces beyond the second are ignored.
	                	String[] latLong = data.split(",");
	                	FlightDataCoordinates coordinates = null;

	                    // Both halves must be non-empty before any conversion is attempted.
	                    // Otherwise the field is cleared.
	                    if(latLong.length > 1 && latLong[0] != null && latLong[1] != null && !latLong[0].isEmpty() && !latLong[1].isEmpty()){
	                        Formatter.Coordinate parsedCoordinate = Formatter.toCoordinate(latLong[0], latLong[1]);
	                        // Coordinates are stored only when both latitude and longitude
	                        // converted. Either one null clears the field instead of keeping a
	                        // half value.
	                        if(parsedCoordinate.Latitude != null && parsedCoordinate.Longitude != null){
	                            coordinates = new FlightDataCoordinates();
	                            coordinates.setLatitude(parsedCoordinate.Latitude);
	                            coordinates.setLongitude(parsedCoordinate.Longitude);
	                            updateCoordinates(departureCoordinates,coordinates,FlightDataV2Info.DEPARTURE_COORDINATES);
	                        }
	                        else{
	                            updateCoordinates(departureCoordinates,null,FlightDataV2Info.DEPARTURE_COORDINATES);
	                        }
	                    }
	                    else{
				            updateCoordinates(departureCoordinates,null,FlightDataV2Info.DEPARTURE_COORDINATES);
	                    }
	                }
                    break;


                case DESTINATION_COORDINATES:
                	if(!ServiceUtil.isOnSeatback()){
	                    try{
	                        // Same extraction as the departure case: text from the first brace is
	                        // parsed, and any failure clears the destination coordinates.
	                        JSONObject coordinates = new JSONObject(paramValue.substring(paramValue.indexOf('{')));
	                        setDestinationCoordinates(parseCoordinates(coordinates));
	                    } catch (Exception e) {
	                        Log.exception(e);
	                        setDestinationCoordinates(null);
	                    }
	                }
	                else{
	                    // Same comma split as the departure case, writing destinationCoordinates
	                    // instead. Fewer than two non-empty pieces, or a failed conversion, clears
	                    // it.
	                    String[] latLong = data.split(",");
	                    FlightDataCoordinates coordinates = null;

	                    if(latLong.length > 1 && latLong[0] != null && latLong[1] != null && !latLong[0].isEmpty() && !latLong[1].isEmpty()){

	                        Formatter.Coordinate parsedCoordinate = Formatter.toCoordinate(latLong[0], latLong[1]);
	                        if(parsedCoordinate.Latitude != null && parsedCoordinate.Longitude != null){
	                            coordinates = new FlightDataCoordinates();
	                            coordinates.setLatitude(parsedCoordinate.Latitude);
	                            coordinates.setLongitude(parsedCoordinate.Longitude);
	                            updateCoordinates(destinationCoordinates,coordinates,FlightDataV2Info.DESTINATION_COORDINATES);
	                        }
	                        else{
	                            updateCoordinates(destinationCoordinates,null,FlightDataV2Info.DESTINATION_COORDINATES);
	                        }
	                    }
	                    else{
	                        updateCoordinates(destinationCoordinates,null,FlightDataV2Info.DESTINATION_COORDINATES);
	                    }
	                }
                    break;


                case CURRENT_COORDINATES:
                    if(!ServiceUtil.isOnSeatback()){
	                    try{
	                        // Current coordinates use the same brace extraction, and a failure
	                        // clears them.
	                        JSONObject coordinates = new JSONObject(paramValue.substring(paramValue.indexOf('{')));
	                        setCurrentCoordinates(parseCoordinates(coordinates));
	                    } catch (Exception e) {
	                        Log.exception(e);
	                        setCurrentCoordinates(null);
	                    }
	                }
	                else{
	                	String[] latLong = data.split(",");
	                	FlightDataCoordinates coordinates = null;

	                	if(latLong.length > 1 && latLong[0] != null && latLong[1] != null && !latLong[0].isEmpty() && !latLong[1].isEmpty()){
	                		Formatter.Coordinate parsedCoordinate = Formatter.toCoordinate(latLong[0], latLong[1]);
			                // Here the converted result itself is also null-checked before its
			                // latitude and longitude are read.
			                if(parsedCoordinate != null && parsedCoordinate.Latitude != null && parsedCoordinate.Longitude != null){
			                    coordinates = new FlightDataCoordinates();
			                    coordinates.setLatitude(parsedCoordinate.Latitude);
			                    coordinates.setLongitude(parsedCoordinate.Longitude);
			                    updateCoordinates(currentCoordinates,coordinates,FlightDataV2Info.CURRENT_COORDINATES);
			                }
			                else{
	                            updateCoordinates(currentCoordinates,null,FlightDataV2Info.CURRENT_COORDINATES);
			                }
			            }
			            else{
			              	updateCoordinates(currentCoordinates,null,FlightDataV2Info.CURRENT_COORDINATES);
			            }
                    }
                    break;    


                case DISTANCE_FROM_DEPARTURE:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Off the seatback, distance values must be plain integers. Anything
                            // else, including an empty param1, clears the field.
                            setDistanceFromDeparture(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setDistanceFromDeparture(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            // Converted with Formatter.toInteger, whereas altitude, outside air
                            // temperature and true heading use toSignedInteger. A null result
                            // clears the field through updateInteger.
                            Integer value = Formatter.toInteger(data);
                            updateInteger(distanceFromDeparture, value, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
                        }
                        else{
                            updateInteger(distanceFromDeparture, null, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
                        }
                    }
                    break;


                case DISTANCE_TO_DESTINATION:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            setDistanceToDestination(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setDistanceToDestination(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toInteger(data);
                            updateInteger(distanceToDestination, value, FlightDataV2Info.DISTANCE_TO_DESTINATION);
                        }
                        else{
                            updateInteger(distanceToDestination, null, FlightDataV2Info.DISTANCE_TO_DESTINATION);
                        }
                    }
                    break;


                case FLIGHT_NUMBER:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // The flight number is stored as given. An empty param1 becomes an
                            // empty string rather than null.
                            setFlightNumber(paramValue);
                        } catch (Exception e) {
                            Log.exception(e);
                            setFlightNumber(null);
                        }
                    }
                    else{
                        if(data!= null){
                            String value = Formatter.asString(data);
                            updateString(flightNumber, value, FlightDataV2Info.FLIGHT_NUMBER);
                        }
                        else{
                            updateString(flightNumber, null, FlightDataV2Info.FLIGHT_NUMBER);
                        }
                    }
                    break;


                case FLIGHT_PHASE:
                	if(!ServiceUtil.isOnSeatback()){
		                try {
		                    // The name is upper-cased before valueOf, so case does not matter, but
		                    // it is not trimmed as in parseJson. An empty or unknown name throws
		                    // IllegalArgumentException and stores UNKNOWN_PHASE.
		                    setFlightPhase(FlightPhase.valueOf(paramValue.toUpperCase()));
		                } catch (IllegalArgumentException iae) {
		                    Log.e(LOG_TAG, "illegal Flight Phase: " + paramValue);
		                    setFlightPhase(FlightPhase.UNKNOWN_PHASE);
		                }
		            }
		            else{
		            	FlightPhase value = null;
                        if(data != null && !data.isEmpty()){
                            // Seatback phases arrive as a numeric id mapped by
                            // FlightPhase.getPhase. Empty data stores null, not UNKNOWN_PHASE;
                            // a non-numeric id stores UNKNOWN_PHASE, as an unknown id does.
                            try {
                                int phaseId = Integer.parseInt(data);
                                value = FlightPhase.getPhase(phaseId);
                            } catch (NumberFormatException e) {
                                Log.exception(e);
                                value = FlightPhase.UNKNOWN_PHASE;
                            }
                        }
                        // setFlightPhase compares enum values by identity, so storing the same
                        // phase again posts nothing.
                        setFlightPhase(value);
		            }
                    break;


                case GROUND_SPEED:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Ground speed follows the same rule as the other integer fields:
                            // unparsable text clears it.
                            setGroundSpeed(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setGroundSpeed(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toInteger(data);
                            updateInteger(groundSpeed, value, FlightDataV2Info.GROUND_SPEED);
                        }
                        else{
                            updateInteger(groundSpeed, null, FlightDataV2Info.GROUND_SPEED);
                        }
                    }
                    break;


                case HEAD_WIND_SPEED:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            setHeadWindSpeed(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setHeadWindSpeed(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toInteger(data);
                            updateInteger(headWindSpeed, value, FlightDataV2Info.HEAD_WIND_SPEED);
                        }
                        else{
                            updateInteger(headWindSpeed, null, FlightDataV2Info.HEAD_WIND_SPEED);
                        }
                    }
                    break;


                case MACH:
                	if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Mach is parsed as a double, so "0.85" is stored as 0.85. Unparsable
                            // text clears it through setMach(null).
                            setMach(Double.parseDouble(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setMach(null);
                        }
                    }
                    else{
                        Double value = null;
                        if(data!= null && !data.isEmpty()){
                            // Seatback Mach is converted by Formatter.toThousandths. Empty data
                            // leaves value null, which setMach stores and reports only if a Mach
                            // value was held before.
                            value = Formatter.toThousandths(data);
                        }
                        setMach(value);
                    }
                    break;


                case OUTSIDE_AIR_TEMP:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            setOutsideAirTemp(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setOutsideAirTemp(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toSignedInteger(data);
                            updateInteger(outsideAirTemp, value, FlightDataV2Info.OUTSIDE_AIR_TEMP);
                        }
                        else{
                            updateInteger(outsideAirTemp, null, FlightDataV2Info.OUTSIDE_AIR_TEMP);
                        }
                    }
                    break;


                case TIME_AT_DESTINATION:
                	if(!ServiceUtil.isOnSeatback()){
                        // No try block is needed here. The setter only turns an empty string into
                        // null, so a missing param1 clears the time at destination.
                        setTimeAtDestination(paramValue);
                    }
                    else{
                        // Unlike most seatback cases, empty data leaves the stored time untouched
                        // instead of clearing it.
                        if(data!= null && !data.isEmpty()){
                            String value = Formatter.toTime(data);
                            // An empty result from Formatter.toTime counts as no value, so
                            // updateString clears the field rather than storing an empty string.
                            if (value != null && value.isEmpty()) {
                                value = null;
                            }
                            updateString(timeAtDestination, value, FlightDataV2Info.TIME_AT_DESTINATION);
                        }
                    }
                    break;


                case TIME_AT_ORIGIN:
                    if(!ServiceUtil.isOnSeatback()){
                        // Same handling as time at destination: an empty param1 clears the field,
                        // and any other text is stored as is.
                        setTimeAtOrigin(paramValue);
                    }
                    else{
                        // Empty seatback data leaves the time at origin unchanged.
                        if(data!= null && !data.isEmpty()){
                            String value = Formatter.toTime(data);
                            if (value != null && value.isEmpty()) {
                                value = null;
                            }
                            updateString(timeAtOrigin, value, FlightDataV2Info.TIME_AT_ORIGIN);
                        }
                    }
                    break;


                case TIME_TO_DESTINATION:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Off the seatback, time to destination must parse as an integer;
                            // otherwise it is cleared.
                            setTimeToDestination(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setTimeToDestination(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toInteger(data);
                            updateInteger(timeToDestination, value, FlightDataV2Info.TIME_TO_DESTINATION);
                        }
                        else{
                            updateInteger(timeToDestination, null, FlightDataV2Info.TIME_TO_DESTINATION);
                        }
                    }
                    break;


                case TRUE_HEADING:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Off the seatback, true heading is stored exactly as parsed, with no
                            // range check. The seatback form uses the signed conversion.
                            setTrueHeading(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setTrueHeading(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toSignedInteger(data);
                            updateInteger(trueHeading, value, FlightDataV2Info.TRUE_HEADING);
                        }
                        else{
                            updateInteger(trueHeading, null, FlightDataV2Info.TRUE_HEADING);
                        }
                    }
                    break;


                case WIND_DIRECTION:
                	if(!ServiceUtil.isOnSeatback()){
                        try {
                            setWindDirection(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setWindDirection(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Log.v(LOG_TAG, "FLTDATA_WIND_DIRECTION :"+data);
                            Integer value = Formatter.toInteger(data);
                            updateInteger(windDirection, value, FlightDataV2Info.WIND_DIRECTION);
                        }
                        else{
                            updateInteger(windDirection, null, FlightDataV2Info.WIND_DIRECTION);
                        }
                    }
                    break;


                case WIND_SPEED:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            setWindSpeed(Integer.parseInt(paramValue));
                        } catch (Exception e) {
                            Log.exception(e);
                            setWindSpeed(null);
                        }
                    }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toInteger(data);
                            updateInteger(windSpeed, value, FlightDataV2Info.WIND_SPEED);
                        }
                        else{
                            updateInteger(windSpeed, null, FlightDataV2Info.WIND_SPEED);
                        }
                    }
                    break;


                case DEPARTURE_IATA:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // Departure IATA is stored through setOriginIata, which writes
                            // departureIata; origin and departure name the same field.
                            setOriginIata(paramValue);
                        } catch (Exception e) {
                            Log.exception(e);
                            setOriginIata(null);
                        }
                    }
                    else{
                        if(data!= null){
                            String value = Formatter.asString(data);
                            updateString(departureIata, value, FlightDataV2Info.DEPARTURE_IATA);
                        }
                        else{
                            updateString(departureIata, null, FlightDataV2Info.DEPARTURE_IATA);
                        }
                    }
                    break;


                case DEPARTURE_ICAO:
                	if(!ServiceUtil.isOnSeatback()){
		                try {
		                    // setOriginIcao writes departureIcao, the same field the seatback
		                    // branch updates.
		                    setOriginIcao(paramValue);
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setOriginIcao(null);
		                }
                    }
                    else{
                        if(data!= null){
                            String value = Formatter.asString(data);
                            updateString(departureIcao, value, FlightDataV2Info.DEPARTURE_ICAO);
                        }
                        else{
                            updateString(departureIcao, null, FlightDataV2Info.DEPARTURE_ICAO);
                        }
                    }
                    break;
                


                case TIME_AT_TAKEOFF:
                    if(!ServiceUtil.isOnSeatback()){
	                    try {
	                        // Off the seatback, the instance formatter parses the takeoff time
	                        // with toDateTimeFromFS, and a ParseException clears it.
	                        Date value = formatter.toDateTimeFromFS(paramValue);
	                        setTimeAtTakeoff(value);
	
	                    } catch (ParseException e) {
	                        Log.exception(e);
	                        setTimeAtTakeoff(null);
	                    }
	                }
	                else{
	                    if(data!= null && !data.isEmpty()){
	                        try {
	                            // The seatback form is parsed with the static
	                            // Formatter.toDateTimeFromIICore. On success the break leaves the
	                            // switch. On a parse failure or empty data, control falls through
	                            // and clears the takeoff time.
	                            Date value =  Formatter.toDateTimeFromIICore(data);
	                            setTimeAtTakeoff(value);
	                            break;
	                        } catch (ParseException e) {
	                            Log.exception(e);
	                        }
	                    }
	                    setTimeAtTakeoff(null);
	                }
                    break;


                case ESTIMATED_ARRIVAL_TIME:
                	if(!ServiceUtil.isOnSeatback()){
		                // The estimated arrival time string is stored as received, and
		                // setEstimatedArrivalTime turns an empty string into null.
		                setEstimatedArrivalTime(paramValue);
		            }
		            else{
		                // Empty seatback data keeps the previous estimate.
		                if(data!= null && !data.isEmpty()){
		                    String value = Formatter.toTime(data);
		                    if (value != null && value.isEmpty()) {
		                        value = null;
		                    }
	                        updateString(estimatedArrivalTime, value, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
		                }
		            }
                    break;

                case DESTINATION_IATA:
                    if(!ServiceUtil.isOnSeatback()){
		                try {
		                    setDestinationIata(paramValue);
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setDestinationIata(null);
		                }
		            }
                    else{
                        if(data!= null){
                            String value = Formatter.asString(data);
                            updateString(destinationIata, value, FlightDataV2Info.DESTINATION_IATA);
                        }
                        else{
                            updateString(destinationIata, null, FlightDataV2Info.DESTINATION_IATA);
                        }
                    }
                    break;

                case DESTINATION_ICAO:
                    if(!ServiceUtil.isOnSeatback()){
		                try {
		                    setDestinationIcao(paramValue);
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setDestinationIcao(null);
		                }
		            }
                    else{
                        if(data!= null){
                            String value = Formatter.asString(data);
                            updateString(destinationIcao, value, FlightDataV2Info.DESTINATION_ICAO);
                        }
                        else{
                            updateString(destinationIcao, null, FlightDataV2Info.DESTINATION_ICAO);
                        }
                    }
                    break;

                case DESTINATION_UTC_OFFSET:
                    if(!ServiceUtil.isOnSeatback()){
		                try {
		                    // Off the seatback, the offset is stored as the parsed integer. On the
		                    // seatback it goes through Formatter.toSignedScaledBySixty before
		                    // being stored.
		                    setDestinationUtcOffset(Integer.parseInt(paramValue));
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setDestinationUtcOffset(null);
		                }
		            }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toSignedScaledBySixty(data);
                            updateInteger(destinationUtcOffset, value, FlightDataV2Info.DESTINATION_UTC_OFFSET);
                        }
                        else{
                            updateInteger(destinationUtcOffset, null, FlightDataV2Info.DESTINATION_UTC_OFFSET);
                        }
                    }
                    break;


                case DEPARTURE_UTC_OFFSET:
                    if(!ServiceUtil.isOnSeatback()){
		                try {
		                    setDepartureUtcOffset(Integer.parseInt(paramValue));
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setDepartureUtcOffset(null);
		                }
		            }
                    else{
                        if(data!= null && !data.isEmpty()){
                            Integer value = Formatter.toSignedScaledBySixty(data);
                            updateInteger(departureUtcOffset, value, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
                        }
                        else{
                            updateInteger(departureUtcOffset, null, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
                        }
                    }
                    break;
                    

                case OPEN_FLIGHT:
                    if(!ServiceUtil.isOnSeatback()){
		                try {
		                    // The state is set before openFlight posts OPEN_FLIGHT, so a client
		                    // reading getFlightState from that callback sees OPEN. If openFlight
		                    // throws, the state is reset to null.
		                    setFlightState(FlightState.OPEN);
		                    openFlight(paramValue);
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setFlightState(null);
		                }
		            }
                    else{
                        int state;
                        try {
                            // On the seatback, one event id carries both transitions. data must be
                            // an integer; a non-numeric value clears the state and leaves the
                            // switch.
                            state = Integer.parseInt(data);
                        } catch (NumberFormatException e) {
                            Log.exception(e);
                            setFlightState(null);
                            break;
                        }
                        // 1 opens the flight, and any other number, such as 0, closes it.
                        // openFlight and closeFlight receive the same data text as their flight id
                        // argument.
                        if(state==1){
                            setFlightState(FlightState.OPEN);
                            openFlight(data);
                        }
                        else{
                            setFlightState(FlightState.CLOSED);
                            closeFlight(data);
                        }
                    }
                    break;


                case CLOSE_FLIGHT:
                    if(!ServiceUtil.isOnSeatback()){
		                try {
		                    setFlightState(FlightState.CLOSED);
		                    closeFlight(paramValue);
		                } catch (Exception e) {
		                    Log.exception(e);
		                    setFlightState(null);
		                }
		            }
                    else{
                            // The seatback close event needs no parsing: it marks the flight
                            // closed and passes data on as the flight id.
                            setFlightState(FlightState.CLOSED);
                            closeFlight(data);
                    }
                    break;

                case DISTANCE_COVERED_PERCENTAGE:
                        if(!ServiceUtil.isOnSeatback()){
	                    	try {
	                            // The percentage is not range-checked, so any integer, including
	                            // values above 100, is stored.
	                            setDistanceCoveredPercentage(Integer.parseInt(paramValue));
	                        } catch (Exception e) {
	                            Log.exception(e);
	                            setDistanceCoveredPercentage(null);
	                        }
                        }else{
                            if(data!= null && !data.isEmpty()){
                                Integer value = Formatter.toInteger(data);
                                updateInteger(distanceCoveredPercentage, value, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
                            }
                            else{
                                updateInteger(distanceCoveredPercentage, null, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
                            }
                        }
	                    break;         
                        
                case CURRENT_UTC_DATE :
                if(!ServiceUtil.isOnSeatback()){
                	try {
                        // setUtcDate expects yyyy-MM-dd and catches its own ParseException,
                        // keeping utcDate. The catch here sees only other exceptions and then
                        // clears the UTC date-time.
                        setUtcDate(paramValue);
                    } catch (Exception e) {
                        Log.exception(e);
                        setUtcDateTime(null);
                    }
                }else{
                    // The seatback sends the whole date-time as one ddMMyyHHmm string, which
                    // setUtcDateTime parses directly. Any other length clears it.
                    setUtcDateTime(data);
                }
                    break;

                case FLIGHTDATA_ERROR:
                    if(!ServiceUtil.isOnSeatback()){
                        try {
                            // The error event stores nothing. It is forwarded to the listener as a
                            // FlightDataNotifier, which turns it into onFlightDataError. On the
                            // seatback it is ignored.
                            if (mClientHandler != null && listener != null) {
                                mClientHandler.post(new FlightDataNotifier(FlightDataController.this, FlightDataV2Info.FLIGHTDATA_ERROR));
                            }
                        } catch (Exception e) {
                            Log.exception(e);
                        }
                    }
                    break;

                }

        }

        // fetchFlightData starts the fetch on a worker thread and returns at once. Without a
        // connected proxy it only logs.
        @Override
        public void onConnectionReset() {
        	Log.v(TAG, "FlightDataEventListener.onConnectionReset()");
            // if the event connection was reset,
            // ask the dataService for new flight data:
            serviceConnection.fetchFlightData();
        }
    };

    /**
     * A connection class for FlightData Service.
     */
    final class FlightDataServiceConnection implements ServiceConnection, Runnable {


        /**
         * Proxy for the data service. onServiceConnected sets it, and disconnect and cleanup clear
         * it. fetchFlightData checks it before starting a fetch.
         */
        private IDataApi dataApi = null;

        /***
         * Implement callback behavior to handler the result of service invocation
         */
        private IFlightDataCallback callback = new IFlightDataCallback.Stub() {

            // Fetch responses come in one of two forms. The data_response key may hold a JSON
            // string, which is parsed on a new thread; otherwise databundle_response may hold a
            // bundle, which is read on the calling thread. When neither is present, the ready
            // listener gets onFlightDataError.
            @Override 
            public void onFlightDataSuccess( Bundle bundle ) throws RemoteException 
            {
            	String LOG_TAG = TAG;

                String json = bundle.getString("data_response");
                Log.v(LOG_TAG, "onFlightDataSuccess(): json="+json);
                // An empty string counts as missing, so the bundle form is tried next.
                if (json != null && !json.equals("")) {
                    retrievedatafromJson(json);
                }
                else{
                    // Code to retrive data from Databundle in case dataservice sends it over in Databundle format.
                    Bundle databundle;
                    databundle = bundle.getBundle("databundle_response");
                    if (databundle != null)
                        retrievedatafromBundle(databundle);
                    else {
                        // error
                        if (readyListener != null) {
                            // The error is posted rather than called, so it reaches the client on
                            // mClientHandler's thread. readyListener is not cleared on this path.
                            mClientHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    readyListener.onFlightDataError();
                                }
                            });
                        }
                    }
                }
            }

            // Reads each field from a fixed numeric key and pushes it through the same update
            // helpers as the seatback events, so unchanged values post nothing. Most absent or
            // empty keys clear their field. The current date-time, estimated arrival time, times
            // at origin and destination, and flight state keep their old values when absent. The
            // method ends by posting onFlightDataReady.
            private void retrievedatafromBundle(Bundle bundle) {
                Integer integerValue;
                String stringValue;

                stringValue = bundle.getString("36");
                // An unparsable altitude clears the field just as a missing one does.
                if(stringValue!= null && !stringValue.isEmpty()){
                    integerValue = Formatter.toSignedInteger(stringValue);
                    if(integerValue!=null) {
                    	updateInteger(altitude, integerValue, FlightDataV2Info.ALTITUDE);
                    }
                    else{
                    	updateInteger(altitude, null, FlightDataV2Info.ALTITUDE);
                    }
                }
                else{
                    updateInteger(altitude, null, FlightDataV2Info.ALTITUDE);
                }

                String latitude = bundle.getString("37");
                String longitide = bundle.getString("38");
                FlightDataCoordinates coordinates = null;

                // Latitude and longitude come from two separate keys and must both be non-empty. A
                // failed conversion of either clears the current coordinates.
                if( latitude != null && longitide != null && !latitude.isEmpty() && !longitide.isEmpty()){
                    Formatter.Coordinate parsedCoordinate = Formatter.toCoordinate(latitude, longitide);
                    if (parsedCoordinate != null && parsedCoordinate.Latitude != null && parsedCoordinate.Longitude != null) {
                        coordinates = new FlightDataCoordinates();
                        coordinates.setLatitude(parsedCoordinate.Latitude);
                        coordinates.setLongitude(parsedCoordinate.Longitude);
                        updateCoordinates(currentCoordinates, coordinates, FlightDataV2Info.CURRENT_COORDINATES);
                    }
                    else{
                        updateCoordinates(currentCoordinates, null, FlightDataV2Info.CURRENT_COORDINATES);
                    }
                }
                else{
                	updateCoordinates(currentCoordinates, null, FlightDataV2Info.CURRENT_COORDINATES);
                }

                // current date time
                stringValue = bundle.getString("34");
                if(stringValue!= null && !stringValue.isEmpty()){
                    try {
                        // A date-time that does not parse is logged, and the previous value is
                        // kept. setDateTimeUtc posts CURRENT_UTC_DATE when the value changes.
                        Date value = FlightDataController.this.formatter.toDate2FromIICore(stringValue);
                        setDateTimeUtc(value);
                    } catch (ParseException e) {
                        Log.exception(e);
                    }
                }

                // current DepartureUtcOffset
                stringValue = bundle.getString("158");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toSignedScaledBySixty(stringValue);
                    updateInteger(departureUtcOffset, value, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
                }
                else{
                    updateInteger(departureUtcOffset, null, FlightDataV2Info.DEPARTURE_UTC_OFFSET);
                }

                // destination Latitude, longitude
                latitude = bundle.getString("39");
                longitide = bundle.getString("40");
                coordinates = null;

                if(latitude != null && longitide != null && !latitude.isEmpty() && !longitide.isEmpty()){
                    Formatter.Coordinate parsedCoordinate = Formatter.toCoordinate(latitude, longitide);
                    if (parsedCoordinate.Latitude != null && parsedCoordinate.Longitude != null) {
                        coordinates = new FlightDataCoordinates();
                        coordinates.setLatitude(parsedCoordinate.Latitude);
                        coordinates.setLongitude(parsedCoordinate.Longitude);
                        updateCoordinates(destinationCoordinates, coordinates, FlightDataV2Info.DESTINATION_COORDINATES);
                    }
                    else{
                        updateCoordinates(destinationCoordinates, null, FlightDataV2Info.DESTINATION_COORDINATES);
                    }
                }
                else{
                    updateCoordinates(destinationCoordinates, null, FlightDataV2Info.DESTINATION_COORDINATES);
                }



                //Destination Iata
                stringValue = bundle.getString("46");
                // String fields here are cleared only when the key is absent. An empty string is
                // still passed to Formatter.asString and stored.
                if(stringValue!= null){
                    String value = Formatter.asString(stringValue);
                    updateString(destinationIata, value, FlightDataV2Info.DESTINATION_IATA);
                }
                else{
                    updateString(destinationIata, null, FlightDataV2Info.DESTINATION_IATA);
                }

                //Destination Icao
                stringValue = bundle.getString("42");
                if(stringValue!= null){
                    String value = Formatter.asString(stringValue);
                    updateString(destinationIcao, value, FlightDataV2Info.DESTINATION_ICAO);
                }
                else{
                    updateString(destinationIcao, null, FlightDataV2Info.DESTINATION_ICAO);
                }

                //Destination UtcOffset Updated here
                stringValue = bundle.getString("159");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toSignedScaledBySixty(stringValue);
                    updateInteger(destinationUtcOffset, value, FlightDataV2Info.DESTINATION_UTC_OFFSET);
                }
                else{
                    updateInteger(destinationUtcOffset, null, FlightDataV2Info.DESTINATION_UTC_OFFSET);
                }

                //DISTANCE COVERED PERCENTAGE
                stringValue = bundle.getString("176");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(distanceCoveredPercentage, value, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
                }
                else{
                    updateInteger(distanceCoveredPercentage, null, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
                }

                stringValue = bundle.getString("35");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(distanceToDestination, value, FlightDataV2Info.DISTANCE_TO_DESTINATION);
                }
                else{
                    updateInteger(distanceToDestination, null, FlightDataV2Info.DISTANCE_TO_DESTINATION);
                }


                stringValue = bundle.getString("173");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(distanceFromDeparture, value, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
                }
                else{
                    updateInteger(distanceFromDeparture, null, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
                }

                stringValue = bundle.getString("177");
                if(stringValue!= null && !stringValue.isEmpty()){
                    // Times are converted by Formatter.toTime, and an empty conversion result
                    // clears the field.
                    String value = Formatter.toTime(stringValue);
                    if (value != null && value.isEmpty()) {
                        value = null;
                    }
                    updateString(estimatedArrivalTime, value, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
                }

                //FLIGHT_SPEED_MACH
                stringValue = bundle.getString("29");
                Double machValue = null;
                if(stringValue!= null && !stringValue.isEmpty()){
                    machValue = Formatter.toThousandths(stringValue);
                }
                    // setMach runs even when the key is absent, so a missing Mach value clears a
                    // stored one.
                    setMach(machValue);


                //TIME_AT_DESTINATION
                stringValue = bundle.getString("172");
                if(stringValue!= null && !stringValue.isEmpty()){
                    String value = Formatter.toTime(stringValue);
                    if (value != null && value.isEmpty()) {
                        value = null;
                    }
                    updateString(timeAtDestination, value, FlightDataV2Info.TIME_AT_DESTINATION);
                }


                //TIME_AT_ORIGIN
                stringValue = bundle.getString("171");
                if(stringValue!= null && !stringValue.isEmpty()){
                    String value = Formatter.toTime(stringValue);
                    if (value != null && value.isEmpty()) {
                        value = null;
                    }
                    updateString(timeAtOrigin, value, FlightDataV2Info.TIME_AT_ORIGIN);
                }
                
                //FlightNumber
                stringValue = bundle.getString("44");
                if(stringValue!= null){
                    String value = Formatter.asString(stringValue);
                    updateString(flightNumber, value, FlightDataV2Info.FLIGHT_NUMBER);
                }
                else{
                    updateString(flightNumber, null, FlightDataV2Info.FLIGHT_NUMBER);
                }


                //Flight Phase Updated here
                stringValue = bundle.getString("64");
                if(stringValue!= null && !stringValue.isEmpty()){
                	// Flight phase arrives as a numeric id mapped by FlightPhase.getPhase. An
                	// absent or empty key stores null rather than UNKNOWN_PHASE.
                	FlightPhase value = FlightPhase.getPhase(Integer.parseInt(stringValue));
                    setFlightPhase(value);
                }
                else{
                    setFlightPhase(null);
                }

                //setFlightStatus
                stringValue  = bundle.getString("126");
                if(stringValue != null && !stringValue.isEmpty())
                {
                    // Flight state matches open, close or closed in any case. Other values leave
                    // the state as it was, and setFlightState posts no notification.
                    if(stringValue.equalsIgnoreCase("open")){
                        setFlightState(FlightState.OPEN);
                    }
                    else if(stringValue.equalsIgnoreCase("close") || stringValue.equalsIgnoreCase("closed")){
                        setFlightState(FlightState.CLOSED);
                    }
                }

                //Ground_Speed
                stringValue = bundle.getString("25");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(groundSpeed, value, FlightDataV2Info.GROUND_SPEED);
                }
                else{
                    updateInteger(groundSpeed, null, FlightDataV2Info.GROUND_SPEED);
                }

                //HEAD_WIND_SPEED

                stringValue = bundle.getString("33");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(headWindSpeed, value, FlightDataV2Info.HEAD_WIND_SPEED);
                }
                else{
                    updateInteger(headWindSpeed, null, FlightDataV2Info.HEAD_WIND_SPEED);
                }

                //DEPARTURE_COORDINATES
                latitude = bundle.getString("179");
                longitide = bundle.getString("180");
                coordinates = null;

                // Departure coordinates use the same two-key pattern as the current and
                // destination coordinates.
                if(latitude != null && longitide != null && !latitude.isEmpty() && !longitide.isEmpty()){
                    Formatter.Coordinate parsedCoordinate = Formatter.toCoordinate(latitude, longitide);
                    if (parsedCoordinate.Latitude != null && parsedCoordinate.Longitude != null) {
                        coordinates = new FlightDataCoordinates();
                        coordinates.setLatitude(parsedCoordinate.Latitude);
                        coordinates.setLongitude(parsedCoordinate.Longitude);
                        updateCoordinates(departureCoordinates, coordinates, FlightDataV2Info.DEPARTURE_COORDINATES);
                    }
                    else
                    	updateCoordinates(departureCoordinates, null, FlightDataV2Info.DEPARTURE_COORDINATES);
                }
                else{
                	updateCoordinates(departureCoordinates, null, FlightDataV2Info.DEPARTURE_COORDINATES);
                }


                //DEPARTURE_IATA
                stringValue = bundle.getString("47");
                if(stringValue!= null){
                    String value = Formatter.asString(stringValue);
                    updateString(departureIata, value, FlightDataV2Info.DEPARTURE_IATA);
                }
                else{
                    updateString(departureIata, null, FlightDataV2Info.DEPARTURE_IATA);
                }


                //DEPARTURE_ICAO
                stringValue = bundle.getString("43");
                if(stringValue!= null){
                    String value = Formatter.asString(stringValue);
                    updateString(departureIcao, value, FlightDataV2Info.DEPARTURE_ICAO);
                }
                else{
                    updateString(departureIcao, null, FlightDataV2Info.DEPARTURE_ICAO);
                }
                

                //OutsideAirTemp
                stringValue = bundle.getString("32");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toSignedInteger(stringValue);
                    updateInteger(outsideAirTemp, value, FlightDataV2Info.OUTSIDE_AIR_TEMP);
                }
                else{
                    updateInteger(outsideAirTemp, null, FlightDataV2Info.OUTSIDE_AIR_TEMP);
                }
                
                
                //TAIL NUMBER
                stringValue = bundle.getString("52");
                if(stringValue!= null){
                    String value = Formatter.asString(stringValue);
                    updateString(tailNumber, value, FlightDataV2Info.TAIL_NUMBER);
                }
                else{
                    updateString(tailNumber, null, FlightDataV2Info.TAIL_NUMBER);
                }


                //TIME_AT_TAKEOFF
                stringValue = bundle.getString("178");
                // The takeoff time is cleared both when the key is absent and when it fails to
                // parse.
                if(stringValue!= null && !stringValue.isEmpty()){
                    try {
                        Date value =  Formatter.toDateTimeFromIICore(stringValue);
                        setTimeAtTakeoff(value);
                    } catch (ParseException e) {
                        Log.exception(e);
                        setTimeAtTakeoff(null);
                    }
                }
                else{
                    setTimeAtTakeoff(null);
                }


                //TIME_TO_DESTINATION Updated here
                stringValue = bundle.getString("26");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(timeToDestination, value, FlightDataV2Info.TIME_TO_DESTINATION);
                }
                else{
                    updateInteger(timeToDestination, null, FlightDataV2Info.TIME_TO_DESTINATION);
                }



                //TRUE_HEADING
                stringValue = bundle.getString("30");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toSignedInteger(stringValue);
                    updateInteger(trueHeading, value, FlightDataV2Info.TRUE_HEADING);
                }
                else{
                    updateInteger(trueHeading, null, FlightDataV2Info.TRUE_HEADING);
                }

                //WIND_DIRECTION Updated here

                stringValue = bundle.getString("229");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Log.v(TAG, "FLTDATA_WIND_DIRECTION :"+stringValue);
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(windDirection, value, FlightDataV2Info.WIND_DIRECTION);
                }
                else{
                    updateInteger(windDirection, null, FlightDataV2Info.WIND_DIRECTION);
                }

                //WIND_SPEED Updated here
                stringValue = bundle.getString("28");
                if(stringValue!= null && !stringValue.isEmpty()){
                    Integer value = Formatter.toInteger(stringValue);
                    updateInteger(windSpeed, value, FlightDataV2Info.WIND_SPEED);
                }
                else{
                    updateInteger(windSpeed, null, FlightDataV2Info.WIND_SPEED);
                }


                // The ready callback is posted to the client thread. readyListener is kept, so
                // each later bundle response posts onFlightDataReady again.
                if (readyListener != null) {
                    mClientHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            readyListener.onFlightDataReady();
                        }
                    });
                }
            }

            // Parses on a new thread so the service callback returns at once. The setters
            // therefore run on that thread, while listener notifications still go through
            // mClientHandler.
            private void retrievedatafromJson(final String json) {
                String LOG_TAG = TAG;
                //parsing in background thread
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            JSONObject result = new JSONObject(json);
                            // All fields are stored before the ready callback is posted, so
                            // onFlightDataReady sees the complete data.
                            parseJson(result);
                            Log.i(TAG, "post client with flight data ready");
                            if (FlightDataController.this.readyListener != null) {
                                Log.i(TAG, "onFlightDataReady ");
                                FlightDataController.this.mClientHandler
                                        .post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (readyListener != null) {
                                                    readyListener.onFlightDataReady();
                                                }
                                                // Cleared after the call, so later JSON responses
                                                // find readyListener null and post no second ready
                                                // callback.
                                                readyListener = null;
                                            }
                                        });
                            }
                        } catch (JSONException e) {
                            // On a parse failure no field changes. The error is reported directly
                            // on this worker thread rather than posted through mClientHandler.
                            e.printStackTrace();
                            Log.e(LOG_TAG, "Parse json string error: " + json);
                            if (readyListener != null) {
                                FlightDataController.this.readyListener.onFlightDataError();
                            }
                        }
                    }
                };
                thread.start();

            }

            // optString returns "" for a missing key, so absent strings leave their fields
            // unchanged, and so do absent numbers. optInt returns 0 and optDouble NaN for a
            // non-numeric value, and those values are stored.
            void parseJson(JSONObject json) {
                // The conditional mixes an int with null, so its type is Integer and the absent
                // case yields a real null rather than an unboxing error. The fields are then set
                // one at a time, and each posts its own notification when it changes.
                Integer integerValue;
                integerValue= json.has("ground_speed_knots") ? json.optInt("ground_speed_knots") : null;
                if(integerValue !=null)
                    setGroundSpeed(integerValue);

                integerValue= json.has("time_to_destination_minutes") ? json.optInt("time_to_destination_minutes") : null;
                if(integerValue !=null)
                    setTimeToDestination(integerValue);

                integerValue= json.has("wind_speed_knots") ? json.optInt("wind_speed_knots") : null;
                if(integerValue !=null)
                    setWindSpeed(integerValue);
                
                Double doubleValue = json.has("flight_speed_mach") ? json.optDouble("flight_speed_mach") : null;
                if(doubleValue !=null)
                    setMach(doubleValue);

                integerValue= json.has("true_heading_degree") ? json.optInt("true_heading_degree") : null;
                if(integerValue !=null)
                    setTrueHeading(integerValue);

                // current_utc_date is read twice. Here it is parsed as a whole Date through
                // toDate2FromFS. Further down, setUtcDate rebuilds the date-time from
                // current_utc_date and current_utc_time and calls setDateTimeUtc again. So when
                // the date also parses as yyyy-MM-dd, that later result is what remains.
                String  stringValue= json.optString("current_utc_date");
                if(stringValue!= null && !stringValue.isEmpty()){
                    try {
                        Date value = formatter.toDate2FromFS(stringValue);
                        if (value != null)
                            setDateTimeUtc(value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                integerValue= json.has("outside_air_temp_celsius") ? json.optInt("outside_air_temp_celsius") : null;
                if(integerValue !=null)
                    setOutsideAirTemp(integerValue);

                integerValue= json.has("head_wind_speed_knots") ? json.optInt("head_wind_speed_knots") : null;
                if(integerValue !=null)
                    setHeadWindSpeed(integerValue);

                integerValue= json.has("distance_to_destination_nautical_miles") ? json.optInt("distance_to_destination_nautical_miles") : null;
                if(integerValue !=null)
                    setDistanceToDestination(integerValue);

                integerValue= json.has("altitude_feet") ? json.optInt("altitude_feet") : null;
                if(integerValue !=null)
                    setAltitude(integerValue);

                stringValue= json.optString("destination_icao");
                if(stringValue!= null && !stringValue.isEmpty())
                    setDestinationIcao(stringValue);

                stringValue= json.optString("departure_icao");
                if(stringValue!= null && !stringValue.isEmpty()) 
                    setOriginIcao(stringValue);

                stringValue= json.optString("flight_number");
                if(stringValue!= null && !stringValue.isEmpty())
                    setFlightNumber(stringValue);

                stringValue= json.optString("flight_phase");
                if(stringValue!= null && !stringValue.isEmpty()) {
                    // Phase names are trimmed and upper-cased before valueOf. An unknown name is
                    // logged and, unlike in the event path, leaves the phase as it was rather than
                    // setting UNKNOWN_PHASE.
                    stringValue = stringValue.trim().toUpperCase();
                    try {
                        FlightPhase value = FlightPhase.valueOf(stringValue);
                        setFlightPhase(value);
                    }catch (IllegalArgumentException e){
                        Log.exception(e);
                    }
                }

                // flight_id is stored with setFlightId only. No OPEN_FLIGHT or CLOSE_FLIGHT
                // notification follows, just FLIGHT_ID when the id changes.
                stringValue= json.optString("flight_id");
                if(stringValue!= null && !stringValue.isEmpty())
                    setFlightId(stringValue);

                // Only open, close and closed are recognised, in any case. setFlightState posts
                // nothing, so clients see the new state only by reading it.
                stringValue= json.optString("flight_state");
                if(stringValue!= null && !stringValue.isEmpty()) {
                    if(stringValue.equalsIgnoreCase("open")) {
                        setFlightState(FlightState.OPEN);
                    }
                    else if(stringValue.equalsIgnoreCase("close") || stringValue.equalsIgnoreCase("closed")){
                        setFlightState(FlightState.CLOSED);
                    }
                }

                stringValue= json.optString("destination_iata");
                if(stringValue!= null && !stringValue.isEmpty())
                    setDestinationIata(stringValue);

                stringValue= json.optString("departure_iata");
                if(stringValue!= null && !stringValue.isEmpty())
                    setOriginIata(stringValue);

                stringValue= json.optString("tail_number");
                if(stringValue!= null && !stringValue.isEmpty())
                    setTailNumber(stringValue);

                // Offsets from the minutes keys are stored as given, without the conversion used
                // on the seatback path.
                integerValue= json.has("departure_utc_offset_minutes") ? json.optInt("departure_utc_offset_minutes") : null;
                if(integerValue !=null)
                    setDepartureUtcOffset(integerValue);

                integerValue= json.has("destination_utc_offset_minutes") ? json.optInt("destination_utc_offset_minutes") : null;
                if(integerValue !=null)
                    setDestinationUtcOffset(integerValue);

                stringValue= json.optString("time_at_origin");
                if(stringValue!= null && !stringValue.isEmpty())
                    setTimeAtOrigin(stringValue);

                stringValue= json.optString("time_at_destination");
                if(stringValue!= null && !stringValue.isEmpty())
                    setTimeAtDestination(stringValue);

                integerValue= json.has("distance_from_departure_nautical_miles") ? json.optInt("distance_from_departure_nautical_miles") : null;
                if(integerValue !=null)
                    setDistanceFromDeparture(integerValue);

                // The time is handled before the date, so setUtcDate, running next, joins the
                // fresh HHmm part. For example, a current_utc_time of 14:05 becomes utcTime 1405.
                // While the date part is still unset, the joined string starts with the text null,
                // and the date-time is cleared.
                stringValue= json.optString("current_utc_time");
                if(stringValue!= null && !stringValue.isEmpty())
                    setUtcTime(stringValue);

                stringValue= json.optString("current_utc_date");
                if(stringValue!= null && !stringValue.isEmpty())
                    setUtcDate(stringValue);

                stringValue= json.optString("estimated_arrival_time_utc");
                if(stringValue!= null && !stringValue.isEmpty())
                    setEstimatedArrivalTime(stringValue);

                // The takeoff time is parsed with the same toDateTimeFromFS as the event path. A
                // failure is printed, and the stored value is kept.
                stringValue= json.optString("takeoff_time_utc");
                if(stringValue!= null && !stringValue.isEmpty()) {
                    try {
                        Date value = formatter.toDateTimeFromFS(stringValue);
                        if( value != null)
                            setTimeAtTakeoff(value);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                integerValue= json.has("wind_direction_degree") ? json.optInt("wind_direction_degree") : null;
                if(integerValue != null){
                    setWindDirection(integerValue);
                }

                integerValue= json.has("distance_covered_percentage") ? json.optInt("distance_covered_percentage") : null;
                if(integerValue != null){
                    setDistanceCoveredPercentage(integerValue);
                }

                JSONObject objectvalue;
                // optJSONObject returns null when the key is absent or not an object, and
                // parseCoordinates returns null when a key is missing. In both cases the stored
                // coordinates are kept.
                objectvalue = json.optJSONObject("current_coordinates");
                if(objectvalue !=null){
                    FlightDataCoordinates value = parseCoordinates(objectvalue);
                    if( value != null)
                        setCurrentCoordinates(value);
                }
                objectvalue = json.optJSONObject("departure_coordinates");
                if(objectvalue !=null){
                    FlightDataCoordinates value = parseCoordinates(objectvalue);
                    if( value != null)
                        setDepartureCoordinates(value);
                }
                objectvalue = json.optJSONObject("destination_coordinates");
                if(objectvalue !=null){
                    FlightDataCoordinates value = parseCoordinates(objectvalue);
                    if( value != null)
                        setDestinationCoordinates(value);
                }
            }

            // Service errors are logged and, if readyListener is still set, reported through
            // mClientHandler. readyListener is then cleared, so a later successful fetch does not
            // also report ready.
            @Override
            public void onFlightDataError(int errorCode, String errorMessage)
                    throws RemoteException {
            	String LOG_TAG = TAG;
                Log.e(LOG_TAG, "FlightDataConnection.onFlightDataError(), errorId=" + errorCode +
                	", errorMessage=" + errorMessage);
                if (readyListener != null) {
                    FlightDataController.this.mClientHandler
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    readyListener.onFlightDataError();
                                    readyListener = null;
                                }
                            });
                }
            }
        };

        /**
         * Runs when the bind completes: the binder is wrapped, the callback is registered and the
         * first fetch is started. If a proxy is already held it is kept, and the new binder is not
         * wrapped. A RemoteException from any of these calls is only logged, and no fetch is then
         * pending.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        	String LOG_TAG = TAG;
            Log.v(LOG_TAG, "onServiceConnected(" + name + ", " + binder.toString() + ")");
            if (dataApi == null) {
            	dataApi = IDataApi.Stub.asInterface(binder);
            }
            
            if (dataApi != null) {
                Log.v(LOG_TAG, "Service bound succeed!");
                try {
                    Log.v(LOG_TAG, "FlightDataApi version = " + dataApi.getServiceVersion());
                    // The callback's hashCode serves as the id for registering, fetching and
                    // unregistering, so the same callback object must stay in place until cleanup.
                    dataApi.registerFlightDataV2(callback, callback.hashCode());
                    fetchFlightData();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(LOG_TAG, e.toString());
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        	Log.v(TAG, "onServiceDisconnected(" + name + ")");
        	// Clearing the proxy makes fetchFlightData log instead of calling a gone service. A
        	// later onServiceConnected wraps the new binder, because dataApi is null again.
        	dataApi = null;
        }

        /**
         * Fetch the flight data.
         */
        public void fetchFlightData() {
            // The proxy is checked here on the calling thread, and run reads it again later on the
            // worker thread.
            boolean serviceReady = dataApi != null;

            if (serviceReady) {
            	String LOG_TAG = TAG;
                // This connection's own run method executes on a new thread, so the caller does
                // not wait for the remote call. Results come back later through callback.
                Log.v(LOG_TAG, "fetchFlightDataV2");
                // fetch on a worker thread
                new Thread(this).start();
            } else {
                Log.e(TAG, "FlightDataApi invailable");
            }
        }

        /**
         * Unregisters the callback while the proxy still works, then drops both references. onStop
         * calls this before unbindService, and afterwards fetchFlightData only logs because
         * dataApi is null.
         */
        public void cleanup() {
            Log.v(TAG, "unregister()");
            if (dataApi != null) {
                try {
                    dataApi.unregisterFlightData(callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG,  e.toString());
                }
            }
            callback = null;
            dataApi = null;
        }

        @Override
        public void run() {
            // The fetch result comes back through callback's onFlightDataSuccess or
            // onFlightDataError; only a RemoteException is handled here.
            try {
                dataApi.fetchFlightDataV2(callback.hashCode());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /** delegate for formatting data from strings */
    Formatter formatter;

    /**
     * Id of the thread whose looper mClientHandler uses; set once in the constructor.
     */
    private long mCurrentThreadId; // the current threadId upon which the current Handler was created
    /**
     * Every client notification is posted here. The update helpers check it for null, so once
     * onStop clears it, changes are still stored but no longer posted.
     */
    Handler mClientHandler; // the Handler to be used for messaging with the client on the correct thread
    /**
     * The single FlightDataListener: subscribe replaces it, and removeListener and onStop clear
     * it. FlightDataNotifier reads it only when it runs, so a listener removed after a post
     * receives nothing.
     */
    FlightDataListener listener;

    // Flight Data Info fields--------------------------------
    String tailNumber = null;
    private boolean flag = false;
    private String reservedText = null;
    private String reservedValue = null;
    private int reservedInt = Integer.MIN_VALUE;
    private int reservedInt2 = Integer.MIN_VALUE;
    private boolean reservedFlag = false;
    private String reservedName = null;
    private String reservedId = null;

    /**
     * A null in any of these value fields means that no value has arrived yet or that missing or
     * unparsable input cleared the last one. Each field is written only through its setter or an
     * update helper, which compare before assigning.
     */
    Integer altitude = null;
    FlightDataCoordinates departureCoordinates;
    FlightDataCoordinates destinationCoordinates;
    Integer distanceFromDeparture = null;
    Integer distanceToDestination = null;
    String flightNumber = null;
    Integer groundSpeed = null;
    Integer outsideAirTemp = null;
    FlightDataCoordinates currentCoordinates;

    Integer timeToDestination = null;
    Integer trueHeading = null;
    Integer windDirection = null;
    Integer headWindSpeed = null;
    Integer windSpeed = null;
    Integer destinationUtcOffset = null;
    Integer departureUtcOffset = null;
    Integer distanceCoveredPercentage = null;


    String departureIata = null;
    String departureIcao = null;
    String destinationIata = null;
    String destinationIcao = null;
    private String flightId = null;
    /**
     * flightState starts null and changes only through setFlightState, which assigns without
     * notifying.
     */
    private FlightState flightState = null;
    /**
     * The phase starts as UNKNOWN_PHASE, but setFlightPhase may later store null.
     */
    private FlightPhase flightPhase = FlightPhase.UNKNOWN_PHASE;
    private Double mach = null;
    private Date timeAtTakeoff = null;
    String estimatedArrivalTime = null;
    String timeAtDestination = null;
    String timeAtOrigin = null;



    /**
     * Sets the flight data listener and passes the list to the event controller.
     */
    public final void subscribe(ArrayList list, FlightDataListener listener) {
        // Only one listener is kept, so a second subscribe replaces the first. The event list is
        // passed to the event controller as is.
        this.listener = listener;
        eventController.subscribeEvents(list);
    }

    /**
     * Unsubscribing from events keeps the listener, so changes from the fetch path are still
     * reported.
     */
    public final void unsubscribe(ArrayList list) {
        eventController.unsubscribeEvents(list);
    }

    /**
     * Clears the listener without touching subscriptions. Notifications already posted then find
     * no listener and do nothing.
     */
    public final void removeListener() {
        listener = null;
    }

    /**
     * Returns null after onStop has released the event controller.
     */
    public final ArrayList getSubscriptions() {
        if (eventController == null) {
            return null;
        }
        return eventController.getSubscribedEvents();
    }

    /***
     * Accessor of the tail number
     * @return  the tail number
     */
    public final String getTailNumber() {
        return tailNumber;
    }

    /**
     * Setters copy the current field into a local of the same name and hand it to the helper as
     * the old value. The helper compares the two and assigns the field chosen by the
     * FlightDataV2Info constant, not the local. For example, with tailNumber "ABC", setting "ABC"
     * posts nothing, while setting null clears it and posts TAIL_NUMBER.
     */
    protected final void setTailNumber(String newTailNumber) {
        String tailNumber = FlightDataController.this.tailNumber;
        updateString(tailNumber, newTailNumber, FlightDataV2Info.TAIL_NUMBER);
    }

    /***
     * Accessor of the current aircraft Date and time in UTC
     * @return  the current Date and Time in UTC
     */
    public final Date getDateTimeUtc() {
        return utcDateTime;
    }

    /**
     * Notifies whenever the stored date-time was null, even when the new value is null too;
     * otherwise it notifies only when the two dates differ. The value is assigned in every case.
     */
    final void setDateTimeUtc(Date newDate) {
        boolean shouldNotify = (utcDateTime == null || !utcDateTime.equals(newDate));

        utcDateTime = newDate;

        if (shouldNotify) {
            FlightDataV2Info whichParam = FlightDataV2Info.CURRENT_UTC_DATE;
            if (mClientHandler != null && listener != null) 
                mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
        }

    }
    /**
     * Accepts only a ten-character ddMMyyHHmm string, read in GMT. A null, any other length, or a
     * parse failure stores null through setDateTimeUtc. For example, a nine-character string
     * clears the stored date-time without any parse being attempted.
     */
    final void setUtcDateTime(String utcDateTime){
        String LOG_TAG = TAG;
        Log.v(LOG_TAG, "setUtcDateTime() " + utcDateTime);
        if (utcDateTime != null && utcDateTime.length() == 10) {
            SimpleDateFormat dateFormat;
            try {
                dateFormat = new SimpleDateFormat("ddMMyyHHmm");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date date;
                date = dateFormat.parse(utcDateTime);
                setDateTimeUtc(date);
            } catch (ParseException e) {
                Log.exception(e);
                setDateTimeUtc(null);
            }
        } else {
            setDateTimeUtc(null);
        }

    }
    /**
     * Parses HH:mm in GMT and keeps the time as HHmm, so 14:05 becomes 1405, then rebuilds the
     * date-time with the stored date part. A time that does not parse is logged and changes
     * nothing.
     */
    final void setUtcTime(String time){
        SimpleDateFormat dateFormat;
        try {
            dateFormat = new SimpleDateFormat("HH:mm");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date initialDate = dateFormat.parse(time);
            dateFormat = new SimpleDateFormat("HHmm");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            utcTime = dateFormat.format(initialDate);
            // When utcDate has not been set yet, the joined string starts with the text null and
            // is eight characters long, so the date-time is cleared.
            setUtcDateTime(utcDate + utcTime);
        } catch (ParseException e) {
            Log.exception(e);
        }
    }


    /**
     * Turns a yyyy-MM-dd date into ddMMyy in GMT and joins it with the stored time. A date that
     * does not parse is logged and leaves utcDate and the date-time as they were.
     */
    final void setUtcDate(String date){
        SimpleDateFormat dateFormat;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date initialDate = dateFormat.parse(date);
            dateFormat = new SimpleDateFormat("ddMMyy");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            utcDate = dateFormat.format(initialDate);
            // If no time has been stored yet, the ten-character result ends in the text null,
            // fails to parse in setUtcDateTime and clears the date-time.
            setUtcDateTime(utcDate + utcTime);
        } catch (ParseException e) {
            Log.exception(e);
        }
    }

    /***
     * Accessor of the current aircraft altitude in ft
     * @return  the altitude in ft
     */
    public final Integer getAltitude() {
        return altitude;
    }

    /**
     * Altitude goes through updateInteger like the other integer setters, so an equal value posts
     * nothing.
     */
    protected final void setAltitude(Integer newAltitude) {
        Integer altitude = FlightDataController.this.altitude;

        updateInteger(altitude, newAltitude, FlightDataV2Info.ALTITUDE);
    }

    /***
     * Accessor of the departure coordinates of the flight
     * @return  the departure coordinates
     */
    public final FlightDataCoordinates getDepartureCoordinates() {
        return departureCoordinates;
    }

    protected final void setDepartureCoordinates(FlightDataCoordinates newDepartureCoordinates) {
        FlightDataCoordinates departureCoordinates = FlightDataController.this.departureCoordinates;
        updateCoordinates(departureCoordinates,newDepartureCoordinates,FlightDataV2Info.DEPARTURE_COORDINATES);
    }

    /***
     * Accessor of the destination coordinates of the flight
     * @return  the destination coordinates
     */
    public final FlightDataCoordinates getDestinationCoordinates() {
        return destinationCoordinates;
    }

    protected final void setDestinationCoordinates(FlightDataCoordinates newDestinationCoordinates) {
        FlightDataCoordinates destinationCoordinates = FlightDataController.this.destinationCoordinates;
        updateCoordinates(destinationCoordinates,newDestinationCoordinates,FlightDataV2Info.DESTINATION_COORDINATES);
    }

    /***
     * Accessor of the distance from departure field, measured in nautical miles
     * @return  the distance from departure
     */
    public final Integer getDistanceFromDeparture() {
        return distanceFromDeparture;
    }

    protected final void setDistanceFromDeparture(Integer newDistanceFromDeparture) {
        Integer distanceFromDeparture = FlightDataController.this.distanceFromDeparture;

        updateInteger(distanceFromDeparture,newDistanceFromDeparture, FlightDataV2Info.DISTANCE_FROM_DEPARTURE);
    }

    /***
     * Accessor of the distance to destination field, measured in nautical miles
     * @return the distance to destination
     */
    public final Integer getDistanceToDestination() {
        return distanceToDestination;
    }

    protected final void setDistanceToDestination(Integer newDistanceToDestination) {
        Integer distanceToDestination = FlightDataController.this.distanceToDestination;

        updateInteger(distanceToDestination,newDistanceToDestination, FlightDataV2Info.DISTANCE_TO_DESTINATION);
    }

    /***
     * Accessor of the flight number
     * @return  the flight number
     */
    public final String getFlightNumber() {
        return flightNumber;
    }

    protected final void setFlightNumber(String newFlightNumber) {
        String flightNumber = FlightDataController.this.flightNumber;

        updateString(flightNumber,newFlightNumber,FlightDataV2Info.FLIGHT_NUMBER);
    }

    /***
     * Accessor of the current flight phase
     * @return  the current aircraft's flight phase
     */
    public final FlightPhase getFlightPhase() {
        return flightPhase;
    }

    /**
     * Enum constants are compared by identity, so only a different phase, or a change to or from
     * null, is posted. The field is assigned either way.
     */
    protected final void setFlightPhase(FlightPhase newFlightPhase) {
        FlightPhase flightPhase = this.flightPhase;

        boolean shouldNotify = flightPhase != newFlightPhase;

        this.flightPhase = newFlightPhase;

        if (shouldNotify) {
            FlightDataV2Info whichParam = FlightDataV2Info.FLIGHT_PHASE;
            if (mClientHandler != null && listener != null)    
                mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
        }
    }

    /***
     * Accessor of the ground speed of the flight
     * @return  the ground speed in Knots
     */
    public final Integer getGroundSpeed() {
        return groundSpeed;
    }

    protected final void setGroundSpeed(Integer newGroundSpeed) {
        Integer groundSpeed = FlightDataController.this.groundSpeed;

        updateInteger(groundSpeed,newGroundSpeed, FlightDataV2Info.GROUND_SPEED);
    }

    /***
     * Accessor of the aircraft's Mach number
     * @return  the Mach number
     */
    public final Double getMach() {
        return mach;
    }

    /**
     * Mirrors updateInteger for the single Double field: it compares with equals, assigns through
     * the one-case switch only when the value changed, then posts MACH. Double.equals treats two
     * NaN values as equal, so a repeated NaN from parseJson posts nothing.
     */
    protected final void setMach(Double newAirSpeed) {
        Double airSpeed = mach;
        FlightDataV2Info whichParam = FlightDataV2Info.MACH;
        boolean shouldNotify = (airSpeed == null && newAirSpeed != null)
                || (airSpeed != null && newAirSpeed == null)
                || (airSpeed != null && !airSpeed.equals(newAirSpeed));

        if (shouldNotify) {
            switch (whichParam) {
                case MACH:
                    mach = newAirSpeed;
                    break;

                default:
                    break;
            }

            if (mClientHandler != null && listener != null)
                mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
        }
    }

    /***
     * Accessor of the outside air temperature
     * @return  the outside air temperature in degrees Celsius
     */
    public final Integer getOutsideAirTemp() {
        return outsideAirTemp;
    }

    protected final void setOutsideAirTemp(Integer newOutsideAirTemp) {
        Integer outsideAirTemp = FlightDataController.this.outsideAirTemp;

        updateInteger(outsideAirTemp, newOutsideAirTemp, FlightDataV2Info.OUTSIDE_AIR_TEMP);
    }

    /***
     * Accessor of the current coordinates field
     * @return  the current coordinates
     */
    public final FlightDataCoordinates getCurrentCoordinates() {
        return currentCoordinates;
    }

    protected final void setCurrentCoordinates(FlightDataCoordinates newCurrentCoordinates) {
        FlightDataCoordinates currentCoordinates = FlightDataController.this.currentCoordinates;
        updateCoordinates(currentCoordinates, newCurrentCoordinates,FlightDataV2Info.CURRENT_COORDINATES);
    }

    /***
     * Accessor of the time at destination field
     * @return  the time at destination
     */
    public final String getTimeAtDestination() {
        return timeAtDestination;
    }

    /**
     * An empty string is turned into null first, so clearing with "" and with null behave the
     * same.
     */
    protected final void setTimeAtDestination(String newTimeAtDestination) {
        String timeAtDestination = FlightDataController.this.timeAtDestination;
        if (newTimeAtDestination != null && newTimeAtDestination.isEmpty()) {
            newTimeAtDestination = null;
        }

        updateString(timeAtDestination,newTimeAtDestination, FlightDataV2Info.TIME_AT_DESTINATION);
    }

    /***
     * Accessor of the time at origin field
     * @return  the time at origin
     */
    public final String getTimeAtOrigin() {
        return timeAtOrigin;
    }

    /**
     * Same empty-to-null rule as setTimeAtDestination, applied to the time at origin.
     */
    final void setTimeAtOrigin(String newTimeAtOrigin) {
        String timeAtOrigin = FlightDataController.this.timeAtOrigin;
        if (newTimeAtOrigin != null && newTimeAtOrigin.isEmpty()) {
            newTimeAtOrigin = null;
        }

        updateString(timeAtOrigin,newTimeAtOrigin, FlightDataV2Info.TIME_AT_ORIGIN);
    }

    /***
     * This is the value of the time remaining to the destination.
     * @return  the destination Time to destination
     */
    final Integer getTimeToDestination() {
        return timeToDestination;
    }

    /**
     * This method is used to store time to destination.
     */
    final void setTimeToDestination(Integer newTimeToDestination) {
        Integer timeToDestination = FlightDataController.this.timeToDestination;

        // Goes through updateInteger, so an unchanged value posts nothing and null clears the
        // field.
        updateInteger(timeToDestination,newTimeToDestination, FlightDataV2Info.TIME_TO_DESTINATION);
    }

    /**
     * This method is used to fetch the trueHeading.
     */
    final Integer getTrueHeading() {
        return trueHeading;
    }

    /**
     * This method is used to store trueHeading.
     */

    final void setTrueHeading(Integer newTrueHeading) {
        Integer trueHeading = FlightDataController.this.trueHeading;

        // True heading uses the same change test as every other integer field.
        updateInteger(trueHeading,newTrueHeading, FlightDataV2Info.TRUE_HEADING);
    }

    /**
     * This method is used to get the wind direction.
     */
    final Integer getWindDirection() {
        return windDirection;
    }

    /**
     * This method is used to store wind direction.
     */
    final void setWindDirection(Integer newWindDirection) {
        Integer windDirection = FlightDataController.this.windDirection;

        updateInteger(windDirection,newWindDirection, FlightDataV2Info.WIND_DIRECTION);
    }

    /**
     * This method is used to fetch the Head wind speed.
     */
    final Integer getHeadWindSpeed() {
        return headWindSpeed;
    }

    /**
     * This method is used to store Head wind speed.
     */
    final void setHeadWindSpeed(Integer newHeadWindSpeed) {
        Integer headWindSpeed = FlightDataController.this.headWindSpeed;

        updateInteger(headWindSpeed,newHeadWindSpeed, FlightDataV2Info.HEAD_WIND_SPEED);
    }

    /**
     * This method is used to get wind speed.
     */
    public final Integer getWindSpeed() {
        return windSpeed;
    }

    /**
     * This method is used to  store wind speed.
     */
    protected final void setWindSpeed(Integer newWindSpeed) {
        Integer windSpeed = FlightDataController.this.windSpeed;

        updateInteger(windSpeed,newWindSpeed,FlightDataV2Info.WIND_SPEED);
    }


    /**
     * This method is common for integer setters. Enum is simply an indicator defining the case.
     */
    final void updateInteger(Integer intToBeUpdated, Integer newValue, FlightDataV2Info whichParam) {

        // The three clauses amount to "old and new differ, with null as a value of its own". Null
        // to 5 and 5 to null notify; 5 to 5 and null to null return early without assigning or
        // posting. Integer.equals compares values, so two separately boxed 35000s count as equal.
        boolean shouldNotify = (intToBeUpdated == null && newValue != null)
                || (intToBeUpdated != null && newValue == null)
                || (intToBeUpdated != null && !intToBeUpdated.equals(newValue));

        if(!shouldNotify)
            return;

        // The FlightDataV2Info constant, not the first argument, decides which field is written.
        // The first argument serves only as the old value for comparison.
        switch (whichParam) {
            case ALTITUDE:
                altitude = newValue;
                break;
            case DISTANCE_FROM_DEPARTURE:
                distanceFromDeparture = newValue;
                break;
            case DISTANCE_TO_DESTINATION:
                distanceToDestination = newValue;
                break;                
            case GROUND_SPEED:
                groundSpeed = newValue;
                break;
            case HEAD_WIND_SPEED:
                headWindSpeed = newValue;
                break;
            case OUTSIDE_AIR_TEMP:
                outsideAirTemp = newValue;
                break;
            case TIME_TO_DESTINATION:
                timeToDestination = newValue;
                break;
            case TRUE_HEADING:
                trueHeading = newValue;
                break;
            case WIND_DIRECTION:
                windDirection = newValue;
                break;
            case WIND_SPEED:
                windSpeed = newValue;
                break;
            case DESTINATION_UTC_OFFSET:
                destinationUtcOffset = newValue;
                break;
            case DEPARTURE_UTC_OFFSET:
                departureUtcOffset = newValue;
                break;
            case DISTANCE_COVERED_PERCENTAGE:
                distanceCoveredPercentage = newValue;
                break;
            // A constant with no field here is still posted to the listener, although nothing is
            // stored.
            default:
                break;
        }
        if (mClientHandler != null && listener != null)
            mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));

    }

    /**
     * This method is common for String setters. Enum is simply an indicator defining the case.
     */
    final void updateString(String strToBeUpdated, String newValue, FlightDataV2Info whichParam) {
        // Same change test as updateInteger, using String.equals, so a difference in case counts
        // as a change. An empty string is a real value, distinct from null.
        boolean shouldNotify = (strToBeUpdated == null && newValue != null)
                || (strToBeUpdated != null && newValue == null)
                || (strToBeUpdated != null && !strToBeUpdated.equals(newValue));

        if(!shouldNotify)
            return;

        switch (whichParam) {
            case TAIL_NUMBER:
                tailNumber = newValue;
                break;
            case FLIGHT_NUMBER:
                flightNumber = newValue;
                break;
            case TIME_AT_DESTINATION:
                timeAtDestination = newValue;
                break;
            case TIME_AT_ORIGIN:
                timeAtOrigin = newValue;
                break;
            case DEPARTURE_IATA:
                departureIata = newValue;
                break;
            case DEPARTURE_ICAO:
                departureIcao = newValue;
                break;
            case ESTIMATED_ARRIVAL_TIME:
                estimatedArrivalTime = newValue;
                break;
            case DESTINATION_IATA:
                destinationIata = newValue;
                break;
            case DESTINATION_ICAO:
                destinationIcao = newValue;
                break;
            // FLIGHT_ID is written here; this is how setFlightId, openFlight and closeFlight store
            // the flight id.
            case FLIGHT_ID:
                flightId = newValue;
                break;
            default:
                break;
        }
        if (mClientHandler != null && listener != null)
            mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
    }

    /**
     * This method is common for FlightDataCoordinates setters. Enum is simply an indicator defining the case.
     */
    final void updateCoordinates(FlightDataCoordinates coordinatesToBeUpdated,FlightDataCoordinates newValue,FlightDataV2Info whichParam){
        // Change detection relies on FlightDataCoordinates.equals, and the new object is stored as
        // passed in.
        boolean shouldNotify = (coordinatesToBeUpdated == null && newValue != null)
                || (coordinatesToBeUpdated != null && newValue == null)
                || (coordinatesToBeUpdated != null && !coordinatesToBeUpdated.equals(newValue));

        if(!shouldNotify)
            return;
        switch (whichParam) {
            case DEPARTURE_COORDINATES:
                departureCoordinates = newValue;
                break;
            case DESTINATION_COORDINATES:
                destinationCoordinates = newValue;
                break;
            case CURRENT_COORDINATES:
                currentCoordinates = newValue;
                break;
            default:
                break;
        }

        if (mClientHandler != null && listener != null)
            mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
    }


    /***
     * Accessor of the destination iata
     * @return  Destination Iata of the aircraft
     */

    public final String getDestinationIata() {
        return destinationIata;
    }
    
    protected final void setDestinationIata(String newDestinationIata){
        String destinationIata = FlightDataController.this.destinationIata;

        updateString(destinationIata, newDestinationIata, FlightDataV2Info.DESTINATION_IATA);
    }

    /***
     * Accessor of the destination icao
     * @return  destination icao of the aircraft
     */
    public final String getDestinationIcao() {
        return destinationIcao;
    }


    protected final void setDestinationIcao(String newDestinationIcao) {

        String destinationIcao = this.destinationIcao;

        updateString(destinationIcao, newDestinationIcao, FlightDataV2Info.DESTINATION_ICAO);
    }

    /***
     * Accessor of the flight id
     * @return  flightId of the flight
     */

    public final String getFlightId(){
    	return flightId;
    }
    
    /**
     * Stores the flight id without any open or close notification; only FLIGHT_ID is posted, and
     * only when the id changed.
     */
    protected final void setFlightId(String newFlightId){
    	String flightId = this.flightId;
        
        updateString(flightId, newFlightId, FlightDataV2Info.FLIGHT_ID);
    }


    /**
     * This method is called upon the flight when it is opened
     */
    protected final void openFlight(String newFlightId){
    	// Stores the new flight id, which posts FLIGHT_ID only if the id changed, then posts
    	// OPEN_FLIGHT whether or not it changed. A client may therefore get both notifications, or
    	// only OPEN_FLIGHT when the same flight is reopened.
    	Log.v(TAG, "openFlight");
        // store the new flight ID
        String flightId = this.flightId;
        updateString(flightId, newFlightId, FlightDataV2Info.FLIGHT_ID);

        // notify client with new OPEN_FLIGHT event:
        FlightDataV2Info whichParam = FlightDataV2Info.OPEN_FLIGHT;
        if (mClientHandler != null && listener != null)    
            mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
    }

    /**
     * This method is called upon the flight when it is closed
     */
    protected final void closeFlight(String newFlightId){
    	// Mirror of openFlight that posts CLOSE_FLIGHT. The id passed in replaces the stored one,
    	// just as when opening.
    	Log.v(TAG, "closeFlight");
        // store the new flight ID
        String flightId = this.flightId;
        updateString(flightId, newFlightId, FlightDataV2Info.FLIGHT_ID);

        // notify client with new CLOSE_FLIGHT event:
        FlightDataV2Info whichParam = FlightDataV2Info.CLOSE_FLIGHT;
        if (mClientHandler != null && listener != null)    
            mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
    }

    /**
     * Accessor of the flight state
     * @return  the flight state
     */
    public final FlightState getFlightState(){
    	return flightState;
    }

    /**
     * Assigns without comparing or notifying. The event path reports state changes through the
     * OPEN_FLIGHT and CLOSE_FLIGHT notifications that openFlight and closeFlight post.
     */
    protected final void setFlightState(FlightState newFlightState){
        this.flightState = newFlightState;
    }

    /**
     * Accessor of the time at TakeOff
     * @return  the time at takeoff
     */
    public final Date getTimeAtTakeoff() {
        return timeAtTakeoff;
    }

    /**
     * Same change test as the other setters, using Date.equals, which compares milliseconds. The
     * one-case switch assigns the field before TIME_AT_TAKEOFF is posted.
     */
    protected final void setTimeAtTakeoff(Date newTimeAtTakeoff) {
        Date timeAtTakeoff = this.timeAtTakeoff;
        FlightDataV2Info whichParam = FlightDataV2Info.TIME_AT_TAKEOFF;
        boolean shouldNotify = (timeAtTakeoff == null && newTimeAtTakeoff != null)
                || (timeAtTakeoff != null && newTimeAtTakeoff == null)
                || (timeAtTakeoff != null && !timeAtTakeoff.equals(newTimeAtTakeoff));

        if(!shouldNotify) return;

        switch (whichParam) {
            case TIME_AT_TAKEOFF:
                this.timeAtTakeoff = newTimeAtTakeoff;
                break;

            default:
                break;
        }

        if (mClientHandler != null && listener != null)
            mClientHandler.post(new FlightDataNotifier(FlightDataController.this, whichParam));
    }

    /***
     * Accessor of the time at EstimatedArrivalTime
     * @return  the time at EstimatedArrivalTime
     */
    public final String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    //Estimated Arrival Time
    protected final void setEstimatedArrivalTime(String newEstimatedArrivalTime){
        // Empty strings become null before comparing, as for the other time strings.
        String estimatedArrivalTime = this.estimatedArrivalTime;
        if (newEstimatedArrivalTime != null && newEstimatedArrivalTime.isEmpty()) {
            newEstimatedArrivalTime = null;
        }

        updateString(estimatedArrivalTime,newEstimatedArrivalTime, FlightDataV2Info.ESTIMATED_ARRIVAL_TIME);
    }


    
    
    /***
     * Accessor of the iata of the aircraft
     * @return  origin iata of the aircraft
     */
    public final String getOriginIata() {
        // Origin and departure name the same value: this returns departureIata.
        return departureIata;
    }

    /**
     * set the departureIata.
     * @param newOriginIata
     */
   	protected final void setOriginIata(String newOriginIata) {
        // Writes departureIata through updateString and posts DEPARTURE_IATA on a change.
        String departureIata = this.departureIata;

        updateString(departureIata, newOriginIata, FlightDataV2Info.DEPARTURE_IATA);
    }

    
    /***
     * Accessor of the icao of the aircraft
     * @return  origin icao of the aircraft
     */
    public final String getOriginIcao() {
       return departureIcao;
    }


    /**
     * set the departureIcao
     * @param newOriginIcao
     */
    protected final void setOriginIcao(String newOriginIcao){
    	String departureIcao = this.departureIcao;

        updateString(departureIcao, newOriginIcao, FlightDataV2Info.DEPARTURE_ICAO);
    }

    
    /***
     * Accessor to the Destination Utc offset
     * @return  the DestinationUtc offset
     */
    public final Integer getDestinationUtcOffset() {
        return destinationUtcOffset;
    }

	protected final void setDestinationUtcOffset(Integer newDestinationUtcOffset) {
        Integer destinationUtcOffset = FlightDataController.this.destinationUtcOffset;

        // The offset is stored as given; any conversion happens in the caller, as on the seatback
        // path.
        updateInteger(destinationUtcOffset, newDestinationUtcOffset, FlightDataV2Info.DESTINATION_UTC_OFFSET);
    }

    /***
     * Accessor to the Departure Utc offset
     * @return  the Departure Utc offset
     */
    public final Integer getDepartureUtcOffset() {
        return departureUtcOffset;
    }

    protected final void setDepartureUtcOffset(Integer newDepartureUtcOffset) {
        Integer departureUtcOffset = FlightDataController.this.departureUtcOffset;

        updateInteger(departureUtcOffset, newDepartureUtcOffset, FlightDataV2Info.DEPARTURE_UTC_OFFSET); 
    }

    /***
     * Accessor of distance covered percentage
     * @return  distance covered percentage
     */
    public final Integer getDistanceCoveredPercentage() {
        return distanceCoveredPercentage;
    }

    /**
     * To set distance covered percentage
     */
    protected final void setDistanceCoveredPercentage(Integer newDistanceCoveredPercentage) {
        Integer distanceCoveredPercentage = FlightDataController.this.distanceCoveredPercentage;

        updateInteger(distanceCoveredPercentage,newDistanceCoveredPercentage, FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE);
    }

    /**
     * Release runs in a fixed order: cleanup unregisters the callback while the proxy still works,
     * the binding is dropped, then the event controller stops. Every step is null-guarded, so a
     * second call only re-clears references. With listener and mClientHandler cleared, the helpers
     * stop posting, and FlightDataNotifier runs already queued find no listener.
     */
    final void onStop() {
        String LOG_TAG = TAG;
        Log.v(LOG_TAG, "onStop()");
        if ( serviceConnection != null ) {	
            serviceConnection.cleanup();
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
        if (eventController != null) {
        	eventController.onStop();
        	eventController = null;
        }
        mContext = null;
        readyListener = null;
        listener = null;
        mClientHandler = null;
    }

    /**
     * Runs onStop when the object is collected. If onStop already ran, its null guards skip the
     * release steps.
     */
    @Override
    protected void finalize() throws Throwable {
        String LOG_TAG = TAG;
        Log.v(LOG_TAG, "finalize()");
        super.finalize();
        onStop(); // insure that object is disposed
    }

}
