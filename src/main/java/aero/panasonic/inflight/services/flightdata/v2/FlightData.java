package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Wraps a FlightDataController behind the FlightDataInfo API. It translates subscriptions to
 * FlightDataV2Info and turns raw controller values into unit-converted objects. Instances are only
 * created in initService and reach callers through the init callback.
 */
public class FlightData {

    static final String TAG = FlightData.class.getSimpleName();

    public static final String SDK_VERSION = "03.36.00.1";

    /**
     * Interface that facilitates the callback mechanism; implement it to be notified when the subscribed data has changed.
     * <p>
     * The {@link FlightData} object is passed to #onFlightDataChanged() so the updated values can be read from it.
     * </p>
     */
    public interface FlightDataListener {
        /**
         * Callback where you are informed of when the flight data for the specific info type has changed.
         *
         * @param info type of data that has been updated
         */
        void onFlightDataChanged(FlightData flightData, FlightDataInfo info);

        /**
         * Callback invoked in the event of a error.
         *
         * @param error information about the cause
         */
        void onFlightDataError(String error);
    }

    private FlightDataController controller;

    InitListener initListener;

    FlightDataListener flightDataListener;

    private Context mContext = null;

    /**
     * @param context Application context.
     */
    private FlightData(Context context, InitListener listener) {
        mContext = context;
        // Must be set before the controller is built, because the controller reports readiness
        // through ControllerReadyListener, which reads this field.
        initListener = listener;
        controller = new FlightDataController(mContext, new ControllerReadyListener(this));
    }

    /**
     * Method to initialize the service. The result is also returned through the callback method {@link
     * IInFlightCallback#onInitServiceComplete}.
     *
     * @param context  Application context
     * @param callback Interface the returns the initialized service to the service manager
     * @param inFlight Instance of the {@link InFlight} from which this method is called.
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
        String mServiceName = InFlightServices.FLIGHTDATA_V2_SERVICE.getServiceName();
        // A caller without an InFlight instance still gets the compatibility check, run on a fresh
        // instance.
        if (inFlight == null) {
            inFlight = new InFlight();
        }
        // When the check fails, no FlightData is created and the callback is handed to the check
        // instead.
        if (!inFlight.checkCompatibility(context, mServiceName, SDK_VERSION, callback)) {
            return;
        }
        // The new instance is not stored here. It reaches the caller only when the controller
        // reports ready, as the object passed to onInitServiceComplete. Only the application
        // context is kept.
        new FlightData(context.getApplicationContext(), new InitListener(callback, mServiceName));
    }

    /**
     * Interface which receives the result of the service initialization.
     */
    interface FlightDataReadyListener {
        /**
         * Invoked upon successfully initializing the service.
         */
        void onFlightDataReady(FlightData flightData);

        /**
         * Invoked upon failure to init the service.
         */
        void onFlightDataError(FlightData flightData);
    }

    /**
     * Enum describing the phase of the flight.
     */
    public enum FlightPhase {
        /**
         * Unknown flight phase
         */
        UNKNOWN_PHASE(0),
        /**
         * Power up
         */
        POWER_UP(1),
        /**
         * Engines start
         */
        ENGINES_START(2),
        /**
         * Take off power
         */
        TAKE_OFF_POWER(3),
        /**
         * Accelerating
         */
        ACCELERATING(4),
        /**
         * Lift off
         */
        LIFT_OFF(5),
        /**
         * Climb
         */
        CLIMB(6),
        /**
         * Cruising
         */
        CRUISING(7),
        /**
         * Descending
         */
        DESCENDING(8),
        /**
         * Approach
         */
        APPROACH(9),
        /**
         * Go around
         */
        GO_AROUND(10),
        /**
         * Flare
         */
        FLARE(11),
        /**
         * Touch down
         */
        TOUCHDOWN(12),
        /**
         * Taxi to stop
         */
        TAXI_TO_STOP(13),
        /**
         * Engines stop
         */
        ENGINES_STOP(14),
        /**
         * Maintenance
         */
        MAINTENANCE(15);

        private int phaseIndex;

        FlightPhase(int phaseIndex) {
            this.phaseIndex = phaseIndex;
        }

        /**
         * Method to retrieve the current flight phase based on the received phase index.
         *
         * @param phaseIndex id of the flight phase
         * @return flight phase
         */
        public static FlightPhase getPhase(int phaseIndex) {
            // Linear scan over the 16 phases. An index with no match, such as 16 or -1, yields
            // UNKNOWN_PHASE, never null.
            for (FlightPhase flightPhase : FlightPhase.values()) {
                if (flightPhase.phaseIndex == phaseIndex) {
                    return flightPhase;
                }
            }
            return UNKNOWN_PHASE;
        }
    }

    /**
     * Convert subscribe data for v1 to v2
     *
     * @param infos The data to be subscribed as declared in the old SDK
     */
    public void subscribe(final ArrayList<FlightDataInfo> infos, FlightDataListener listener) {
        // One listener serves all subscriptions, so a later subscribe replaces the listener for
        // every item already subscribed.
        flightDataListener = listener;

        ArrayList<FlightDataV2Info> v2Infos = toV2Infos(infos);

        controller.subscribe(v2Infos, new ControllerDataListener(this));
    }

    /**
     * The result may be longer than the input because FLIGHT_STATE becomes both OPEN_FLIGHT and
     * CLOSE_FLIGHT. For example, [ALTITUDE, FLIGHT_STATE] turns into [ALTITUDE, OPEN_FLIGHT,
     * CLOSE_FLIGHT]. Order and duplicates are kept, and a null list or null element throws
     * NullPointerException.
     */
    private static ArrayList<FlightDataV2Info> toV2Infos(final ArrayList<FlightDataInfo> infos) {
        final ArrayList<FlightDataV2Info> v2Infos = new ArrayList<FlightDataV2Info>();

        for (FlightDataInfo oldInfo : infos) {
            if (oldInfo.equals(FlightDataInfo.FLIGHT_STATE)) {
                v2Infos.add(FlightDataV2Info.OPEN_FLIGHT);
                v2Infos.add(FlightDataV2Info.CLOSE_FLIGHT);
            } else {
                v2Infos.add(toV2Info(oldInfo));
            }
        }
        return v2Infos;
    }

    /**
     * Convert from old info object to new
     *
     * @param oldInfo The old info object
     * @return The new info object
     */
    private static FlightDataV2Info toV2Info(FlightDataInfo oldInfo) {
        // FLIGHT_SPEED maps to MACH, and ControllerDataListener maps MACH back to FLIGHT_SPEED, so
        // both switches must change together. A value without a case returns FLIGHTDATA_ERROR
        // rather than null.
        switch (oldInfo) {
            case TAIL_NUMBER:
                return FlightDataV2Info.TAIL_NUMBER;
            case ALTITUDE:
                return FlightDataV2Info.ALTITUDE;
            case DEPARTURE_COORDINATES:
                return FlightDataV2Info.DEPARTURE_COORDINATES;
            case DESTINATION_COORDINATES:
                return FlightDataV2Info.DESTINATION_COORDINATES;
            case CURRENT_COORDINATES:
                return FlightDataV2Info.CURRENT_COORDINATES;
            case DISTANCE_FROM_DEPARTURE:
                return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;
            case DISTANCE_TO_DESTINATION:
                return FlightDataV2Info.DISTANCE_TO_DESTINATION;
            case FLIGHT_NUMBER:
                return FlightDataV2Info.FLIGHT_NUMBER;
            case FLIGHT_PHASE:
                return FlightDataV2Info.FLIGHT_PHASE;
            case GROUND_SPEED:
                return FlightDataV2Info.GROUND_SPEED;
            case HEAD_WIND_SPEED:
                return FlightDataV2Info.HEAD_WIND_SPEED;
            case FLIGHT_SPEED:
                return FlightDataV2Info.MACH;
            case OUTSIDE_AIR_TEMP:
                return FlightDataV2Info.OUTSIDE_AIR_TEMP;
            case TIME_AT_DESTINATION:
                return FlightDataV2Info.TIME_AT_DESTINATION;
            case TIME_AT_ORIGIN:
                return FlightDataV2Info.TIME_AT_ORIGIN;
            case TIME_TO_DESTINATION:
                return FlightDataV2Info.TIME_TO_DESTINATION;
            case TRUE_HEADING:
                return FlightDataV2Info.TRUE_HEADING;
            case WIND_DIRECTION:
                return FlightDataV2Info.WIND_DIRECTION;
            case WIND_SPEED:
                return FlightDataV2Info.WIND_SPEED;
            case DEPARTURE_IATA:
                return FlightDataV2Info.DEPARTURE_IATA;
            case DEPARTURE_ICAO:
                return FlightDataV2Info.DEPARTURE_ICAO;
            case TIME_AT_TAKEOFF:
                return FlightDataV2Info.TIME_AT_TAKEOFF;
            case ESTIMATED_ARRIVAL_TIME:
                return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
            case DESTINATION_IATA:
                return FlightDataV2Info.DESTINATION_IATA;
            case DESTINATION_ICAO:
                return FlightDataV2Info.DESTINATION_ICAO;
            case DESTINATION_UTC_OFFSET:
                return FlightDataV2Info.DESTINATION_UTC_OFFSET;
            case DEPARTURE_UTC_OFFSET:
                return FlightDataV2Info.DEPARTURE_UTC_OFFSET;
            case FLIGHT_ID:
                return FlightDataV2Info.FLIGHT_ID;
            case FLIGHT_STATE:
                return FlightDataV2Info.OPEN_FLIGHT;
            case DISTANCE_COVERED_PERCENTAGE:
                return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
            case CURRENT_UTC_DATE:
                return FlightDataV2Info.CURRENT_UTC_DATE;
            default:
                return FlightDataV2Info.FLIGHTDATA_ERROR;
        }
    }

    /**
     * Unsubscribe from the listed data, works the same as {@link #subscribe(ArrayList, FlightDataListener)}
     *
     * @param infos the flight data infos to remove from being observed
     */
    public void unsubscribe(final ArrayList<FlightDataInfo> infos) {
        // Uses the same expansion as subscribe, so unsubscribing FLIGHT_STATE removes both the
        // open and the close events.
        ArrayList<FlightDataV2Info> v2Infos = toV2Infos(infos);

        controller.unsubscribe(v2Infos);

        // Once nothing is left subscribed, the listener is dropped and the controller released. A
        // null list from the controller counts as empty.
        List<FlightDataV2Info> monitoredData = controller.getSubscriptions();
        if (monitoredData == null || monitoredData.size() == 0) {
            flightDataListener = null;
            controller.onStop();
        }
    }

    /**
     * Tail number of the aircraft.
     *
     * @return The tail number of the aircraft
     */
    public String getTailNumber() {
        return controller.getTailNumber();
    }

    /**
     * Current date-time (UTC).
     *
     * @return The date
     */
    public Date getDateTimeUtc() {
        return controller.getDateTimeUtc();
    }

    /**
     * The altitude of the aircraft.
     *
     * @return The altitude of the aircraft
     */
    public Altitude getAltitude() {
        // Each numeric getter returns null until the controller has a value. For a Double,
        // intValue() truncates toward zero, so 35000.9 ft becomes 35000.
        Number number = controller.getAltitude();
        if (number != null) {
            return new Altitude(number.intValue());
        }

        return null;
    }

    /**
     * The coordinates of the departure airport
     *
     * @return Object containing the latitude and longitude
     */
    public FlightDataCoordinates getDepartureCoordinates() {
        return controller.getDepartureCoordinates();
    }

    /**
     * The coordinates of the destination airport
     *
     * @return Object containing the latitude and longitude
     */
    public FlightDataCoordinates getDestinationCoordinates() {
        return controller.getDestinationCoordinates();
    }

    /**
     * The distance the aircraft has covered since it departed
     *
     * @return Object describing the distance in nautical miles, miles or kilometers
     */
    public Distance getDistanceFromDeparture() {
        Number number = controller.getDistanceFromDeparture();

        if (number != null) {
            return new Distance(number.intValue());
        }

        return null;
    }

    /**
     * The distance from the aircraft to the destination airport
     *
     * @return Object describing the distance in nautical miles, miles or kilometers
     */
    public Distance getDistanceToDestination() {
        Number number = controller.getDistanceToDestination();

        if (number != null) {
            return new Distance(number.intValue());
        }

        return null;
    }

    /**
     * The flight number
     *
     * @return The flight number
     */
    public String getFlightNumber() {
        return controller.getFlightNumber();
    }

    /**
     * The current flight phase of the aircraft
     *
     * @return The flight phase of the aircraft
     */
    public FlightPhase getFlightPhase() {
        return controller.getFlightPhase();
    }

    /**
     * The current flight state of the aircraft
     *
     * @return The flight state of the aircraft
     */
    public FlightState getFlightState() {
        return controller.getFlightState();
    }

    /**
     * The id of the current flight
     *
     * @return the id of the current flight
     */
    public String getFlightId() {
        return controller.getFlightId();
    }

    /**
     * The distance covered in percent
     *
     * @return The distance covered in percent
     */
    public Integer getDistanceCoveredPercentage() {
        return controller.getDistanceCoveredPercentage();
    }

    /**
     * The ground speed of the aircraft.
     *
     * @return The ground speed of the aircraft
     */
    public Speed getGroundSpeed() {
        Number number = controller.getGroundSpeed();

        if (number != null) {
            // The controller's ground speed is taken as knots, and mph, km/h and Mach are derived
            // from it.
            return new Speed(number.intValue(), Speed.Unit.KNOT);
        }

        return null;
    }

    /**
     * The head wind speed.
     *
     * @return The head wind speed.
     */
    public Speed getHeadWindSpeed() {
        Number value = controller.getHeadWindSpeed();

        if (value != null) {
            return new Speed(value.intValue(), Speed.Unit.KNOT);
        }

        return null;
    }

    /**
     * The speed of the aircraft, given in Mach.
     *
     * @return The speed of the aircraft
     */
    public Speed getFlightSpeed() {
        Number value = controller.getMach();

        if (value != null) {
            // doubleValue() keeps the fractional Mach number, such as 0.85, which intValue() would
            // truncate to 0.
            return new Speed(value.doubleValue(), Speed.Unit.MACH);
        }

        return null;
    }

    /**
     * The outside air temperature
     *
     * @return The outside air temperature
     */
    public Temperature getOutsideAirTemp() {
        Number value = controller.getOutsideAirTemp();

        if (value != null) {
            return new Temperature(value.intValue());
        }

        return null;
    }

    /**
     * Current coordinates of the aircraft.
     *
     * @return The current coordinates of the aircraft
     */
    public FlightDataCoordinates getCurrentCoordinates() {
        return controller.getCurrentCoordinates();
    }

    /**
     * Estimated arrival time.
     *
     * @return The estimated arrival time
     */
    public String getEstimatedArrivalTime() {
        return controller.getEstimatedArrivalTime();
    }

    /**
     * Time at destination.
     *
     * @return The time at destination
     */
    public String getTimeAtDestination() {
        return controller.getTimeAtDestination();
    }

    /**
     * Time at origin.
     *
     * @return The time at origin
     */
    public String getTimeAtOrigin() {
        return controller.getTimeAtOrigin();
    }

    /**
     * Time at which the flight takes off.
     *
     * @return Time of take off
     */
    public Date getTimeAtTakeoff() {
        return controller.getTimeAtTakeoff();
    }

    /**
     * Time the flight has left until it arrives at its destination
     *
     * @return The time left before the flight arrives at the destination.
     */
    public Integer getTimeToDestination() {
        return controller.getTimeToDestination();
    }

    /**
     * True heading of the aircraft.
     *
     * @return True heading of the aircraft.
     */
    public Integer getTrueHeading() {
        return controller.getTrueHeading();
    }

    /**
     * Wind direction.
     *
     * @return the wind direction
     */
    public Integer getWindDirection() {
        return controller.getWindDirection();
    }

    /**
     * Wind speed.
     *
     * @return the wind speed
     */
    public Speed getWindSpeed() {
        Number value = controller.getWindSpeed();

        if (value != null) {
            return new Speed(value.intValue(), Speed.Unit.KNOT);
        }

        return null;
    }

    /**
     * Destination airport IATA code.
     *
     * @return the destination airport IATA code
     */
    public String getDestinationIata() {
        return controller.getDestinationIata();
    }

    /**
     * Destination airport ICAO code.
     *
     * @return the destination airport ICAO code
     */
    public String getDestinationIcao() {
        return controller.getDestinationIcao();
    }

    /**
     * Departure airport Iata code.
     *
     * @return the departure airport IATA code
     */
    public String getDepartureIata() {
        return controller.getOriginIata();
    }

    /**
     * Departure airport ICAO code.
     *
     * @return the departure airport ICAO code
     */
    public String getDepartureIcao() {
        return controller.getOriginIcao();
    }

    /**
     * Gets the destination airport UTC offset
     *
     * @return Integer containing the offset
     */
    public Integer getDestinationUtcOffset() {
        return controller.getDestinationUtcOffset();
    }

    /**
     * Gets the departure airport UTC offset
     *
     * @return Integer containing the offset
     */
    public Integer getDepartureUtcOffset() {
        return controller.getDepartureUtcOffset();
    }

    /**
     * Runs only if the garbage collector reclaims this object, which is not guaranteed. It stops
     * the controller and clears every reference.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
        if (controller != null) {
            controller.onStop();
        }
        mContext = null;
        controller = null;
        initListener = null;
        flightDataListener = null;
    }

    //CHECKSTYLE:OFF
    public static class Distance {
        /**
         * Stores the nautical-mile value as given. Miles and kilometers are derived once and
         * rounded to 5 significant digits. For example, 1000 nm gives 1151 mi and 1852 km, while
         * 100000 nm gives 115078 mi, reported as 115080.
         */
        private int nauticalMiles;
        private int miles;
        private int kilometers;

        Distance(int nauticalMiles) {
            this.nauticalMiles = nauticalMiles;

            //Conversion rate between nautical miles and statute miles
            miles = (int) Math.round(nauticalMiles * 1.15078D);
            miles = adjustIntSignificantDigits(miles, 5);
            //Conversion rate between nautical miles to kilometers
            kilometers = (int) Math.round(nauticalMiles * 1.852D);
            kilometers = adjustIntSignificantDigits(kilometers, 5);
        }

        public int getMiles() {
            return this.miles;
        }

        public int getKilometers() {
            return this.kilometers;
        }

        public int getNauticalMiles() {
            return this.nauticalMiles;
        }
    }

    /**
     * Built from either Mach or knots, and the source value keeps full precision. The other units
     * are derived from it and rounded to 3 significant digits.
     */
    public static class Speed {
        private double mach;
        private int knots;
        private int milesPerHour;
        private int kilometersPerHour;


        Speed(double value, Unit unit) {
            switch (unit) {
                case MACH:
                    mach = value;
                    // For Mach 0.85 this gives 562 knots, 647 mph, and 1041 km/h reported as 1040.
                    knots = adjustIntSignificantDigits((int) Math.round(value * 661.5), 3);
                    milesPerHour = adjustIntSignificantDigits((int) Math.round(value * 761.2), 3);
                    kilometersPerHour = adjustIntSignificantDigits((int) Math.round(value * 1225D), 3);
                    break;

                case KNOT:
                    // For 450 knots this gives Mach 0.68 (0.6804 rounded to 3 decimals), 518 mph
                    // and 833 km/h.
                    knots = (int) Math.round(value);
                    mach = adjustDoubleSignificantDigits(value * 0.001512, 3);
                    milesPerHour = adjustIntSignificantDigits((int) Math.round(value * 1.151D), 3);
                    kilometersPerHour = adjustIntSignificantDigits((int) Math.round(value * 1.852D), 3);
                    break;
                // A unit with no case leaves every field at 0, and a null unit throws
                // NullPointerException in the switch.
                default:
                    break;
            }


        }

        public enum Unit {
            KNOT,
            MACH
        }

        public int getMilesPerHour() {
            // Math.round on an int widens it to float, so the value comes back unchanged for
            // magnitudes below 2^24.
            return Math.round(milesPerHour);
        }

        public int getKilometersPerHour() {
            return Math.round(kilometersPerHour);
        }

        public int getKnots() {
            return Math.round(knots);
        }

        public double getMach() {
            return mach;
        }
    }

    /**
     * Feet are kept as given, and meters are rounded to 5 significant digits; for example, 35000
     * ft gives 10668 m.
     */
    public static class Altitude {
        private int feet;
        private int meters;

        Altitude(int feet) {
            this.feet = feet;
            this.meters = (int) Math.round(feet * 0.3048); // feet to meters
            this.meters = FlightData.adjustIntSignificantDigits(this.meters, 5);
        }

        public int getFeet() {
            return this.feet;
        }

        public int getMeters() {
            return this.meters;
        }
    }

    /**
     * Celsius is kept as given, but Fahrenheit keeps only 2 significant digits. So -56 °C gives
     * -69 °F, but 40 °C gives 104 °F, reported as 100.
     */
    public static class Temperature {
        private int degreesCelsius;
        private int degreesFahrenheit;

        Temperature(int degreesCelsius) {
            this.degreesCelsius = degreesCelsius;
            this.degreesFahrenheit = (int) Math.round(degreesCelsius * 1.8D + 32.0D);
            this.degreesFahrenheit = adjustIntSignificantDigits(this.degreesFahrenheit, 2);
        }

        public int getDegreesFahrenheit() {
            return this.degreesFahrenheit;
        }

        public int getDegreesCelsius() {
            return this.degreesCelsius;
        }
    }

    /**
     * Both coordinates start as null and are set only through the protected setters.
     */
    public static class FlightDataCoordinates {
        private Double latitude = null;
        private Double longitude = null;

        /**
         * Unboxes the stored Double, so reading a coordinate that was never set throws
         * NullPointerException.
         */
        public double getLatitude() {
            return this.latitude;
        }

        protected void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        protected void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;

            // Unboxes both fields, so hashing before both coordinates are set throws
            // NullPointerException.
            long temp = Double.doubleToLongBits(this.latitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(this.longitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            // An object with an unset coordinate equals only itself, through the identity check
            // above.
            if (this.latitude == null || this.longitude == null) {
                return false;
            }
            FlightDataCoordinates other = (FlightDataCoordinates) obj;
            if (other.latitude == null || other.longitude == null) {
                return false;
            }
            // Comparing raw bits makes NaN equal to NaN and 0.0 differ from -0.0, matching
            // hashCode.
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(other.latitude)) {
                return false;
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(other.longitude)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Keeps the leading significantDigits digits, zeroes the rest and rounds half up. For example,
     * (123456, 3) gives 123000 and (-1041, 3) gives -1040. A number with no more digits than
     * requested is returned unchanged.
     */
    public static int adjustIntSignificantDigits(int number, int significantDigits) {
        int integerDigits = Integer.toString(Math.abs(number)).length();
        if (integerDigits > significantDigits) {
            // Determine the value to use to scan the number
            int delta = integerDigits - significantDigits;
            double scan = Math.pow(10, delta);

            // divide and round
            int temp = (int) Math.round(number / scan);
            // Rounding can carry into a new digit: (99960, 3) gives round(999.6) = 1000, so the
            // result is 100000.
            number = (int) (temp * Math.round(scan));
        }

        return number;
    }

    /**
     * Values of 1 or more keep significantDigits significant digits, so (12.345, 3) gives 12.3.
     * Anything below 1, including every negative number, keeps significantDigits decimal places
     * instead, so (-12.345, 3) stays -12.345.
     */
    public static double adjustDoubleSignificantDigits(double number, int significantDigits) {
        int wholePart = String.valueOf(Math.abs(Math.round(number))).length();
        double scale = Math.pow(10, significantDigits - (number < 1.0 ? 0 : wholePart));
        return Math.round(number * scale) / scale;
    }


    //CHECKSTYLE:ON

    /**
     * The possible flight states - open or closed
     */
    public enum FlightState {
        /**
         * Flight is open - it has departed from the airport
         */
        OPEN("open"),

        /**
         * Flight is closed - has not departed yet or has arrived at destination
         */
        CLOSED("closed");

        /**
         * toString returns the lowercase literal, "open" or "closed", not the constant name, which
         * only name() gives.
         */
        private String mFsLiteral;

        FlightState(final String fsLiteral) {
            mFsLiteral = fsLiteral;
        }

        @Override
        public final String toString() {
            return mFsLiteral;
        }
    }
}
