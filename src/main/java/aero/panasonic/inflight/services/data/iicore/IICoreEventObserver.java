/*
 * Turns change notifications from the IICore content provider into callbacks on the system,
 * settings, flight-data and service-light listeners of IfeEventObserver. The constructor wires an
 * IICoreObserver to the inner coreListener, which matches each changed URI against the static
 * uriMatcher. Data URIs go to notifyIICoreDataChanged, which reads the last path segment as a
 * numeric code, queries the matching data source and reports the value. Event URIs go to
 * notifyIICoreEvent, which does the same for service lights and capsense. Listeners are plain
 * fields set through the setters and read fresh on every notification, so they can be set or
 * replaced after construction.
 */
package aero.panasonic.inflight.services.data.iicore;

import text.cipher.support.CharCipher;

import aero.panasonic.inflight.services.data.iicore.cp.IICoreListener;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreObserver;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreFlightdataDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreServiceLightDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSettingDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSystemDataSource;
import aero.panasonic.inflight.services.data.iicore.internal.PAEventManager;
import aero.panasonic.inflight.services.data.listener.FlightDataEventListener;
import aero.panasonic.inflight.services.data.listener.IfeEventObserver;
import aero.panasonic.inflight.services.data.listener.MetadataListener;
import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.data.listener.SystemEventListener;
import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Handler;

/**
 * Implements {@link IfeEventObserver} interface.
 * {@link IICoreEventObserver} provides an implementation that listens for events
 * from IICore content provider via {@link IICoreObserver} class.
 *
 * @see IICoreObserver
 */
public class IICoreEventObserver implements IfeEventObserver {
    private static final String TAG = "IICoreEventObserver";

    // Key used to decode obfuscated string constants
    private static final long STRING_KEY = 7739354685813026218L;

    // Context used to monitor IICore provider via content provider
    private final Context mContext;

    // IICore content provider observer to receive changes in IICore data
    private IICoreObserver coreObserver;

    // IICore system data listener
    private SystemEventListener systemListener;

    // IICore settings data listener
    private SettingsEventListener settingsListener;

    // Flight data listener
    private FlightDataEventListener flightDataListener;

    // Service light event listener
    private ServiceLightEventListener serviceLightListener;

    // Monitors PA state changes and notifies
    private PAEventManager paEventManager;

    // IICore content provider listener and monitoring handling
    // @see IICoreListener
    private IICoreListener coreListener = new IICoreListener() {
        // Runs for every change the IICoreObserver reports: data/# URIs are sent to
        // notifyIICoreDataChanged, event/# URIs to notifyIICoreEvent, and anything the matcher
        // does not recognise is only logged as a warning.
        @Override
        public final void onChange(Uri uri) {
            Log.v(TAG, "onChange() " + uri.toString());

            try {
                // The matcher returns the code given to addURI in the static block, or NO_MATCH,
                // which lands in the default branch.
                switch (IICoreEventObserver.uriMatcher.match(uri)) {
                    case 3841:
                        break;
                    case 3842:
                        IICoreEventObserver.notifyIICoreDataChanged(
                                IICoreEventObserver.this, uri);
                        break;
                    case 3857:
                        break;
                    case 3858:
                        IICoreEventObserver.notifyIICoreEvent(
                                IICoreEventObserver.this, uri);
                        break;
                    default:
                        Log.w(TAG, "No match: " + uri);
                        break;
                }
            } catch (IICoreQuery.IICoreQueryFormatException iex) {
                // A query format failure from either handler stops processing of that URI; its
                // localized message goes to the system listener through notifyError instead of
                // escaping the content observer callback.
                Log.exception(iex);
                IICoreEventObserver.notifyError(
                        IICoreEventObserver.this,
                        iex.getLocalizedMessage()
                );
            }

        }
    };

    // Holds pre defined uri's for IICore content provider
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        // The '#' wildcard only matches a numeric path segment, which the handlers rely on when
        // they pass the last segment to Integer.parseInt; both patterns share one authority, taken
        // from decode.
        uriMatcher.addURI(decode("").intern(), "data/#", 3842);
        uriMatcher.addURI(decode("").intern(), "event/#", 3858);
    }

    /**
     * The no-argument Handler binds to the Looper of the calling thread, so this constructor must
     * run on a thread that has one. The listener is attached to the observer only after both
     * exist, and the PA manager is created last.
     */
    public IICoreEventObserver(final Context context) {
        Log.v(TAG, "IICoreEventObserver()");

        // create new content provider observer
        coreObserver = new IICoreObserver(new Handler(), context);

        // IICore content provider context
        mContext = context;

        // assign IICore content provider listener
        coreObserver.setListener(coreListener);

        // forwards PA state changes to the system listener
        paEventManager = new PAEventManager(new PAEventManager.OnPaStateChangListener() {
            @Override
            public void onPaStateChanged(int paState) {
                // systemListener is read when the PA state changes, not captured at construction,
                // so a listener set later through setSystemEventListener still receives these
                // callbacks.
                IICoreEventObserver.this.systemListener.onPaStatusChanged(paState);
            }
        });

    }

    /**
     * Releases the content observer and the PA manager and nulls them, so a second call does
     * nothing. The system and flight-data listener fields are cleared; the settings and
     * service-light listener fields are left as they are.
     */
    @Override
    public void onDestroy() {
        Log.v(TAG, "onDestroy()");

        // unregister iicore content provider observer
        if (coreObserver != null) {
            coreObserver.onDestroy();
            coreObserver = null;
        }

        // system listener
        if (systemListener != null) {
            systemListener = null;
        }

        // flight data listener
        if (flightDataListener != null) {
            flightDataListener = null;
        }

        // The PA manager is destroyed after the content observer, so no further data change can
        // reach setPaState through this instance.
        if (paEventManager != null) {
            paEventManager.onDestroy();
            paEventManager = null;
        }
    }

    /**
     * The setters only store the reference. Passing null disables the callbacks that depend on
     * this listener, because the handlers check the field on each notification.
     */
    @Override
    public void setSystemEventListener(final SystemEventListener listener) {
        Log.v(TAG, "setSystemEventListener() " + (listener != null));

        systemListener = listener;
    }

    @Override
    public void setMetadataListener(MetadataListener listener) {
        // Callers must not use this observer for metadata; any call fails immediately.
        throw new UnsupportedOperationException(); // not supported
    }

    @Override
    public void setSettingsEventListener(final SettingsEventListener listener) {
        Log.v(TAG, "setSettingsEventListener() " + (listener != null));

        settingsListener = listener;
    }

    /**
     * Storing null here makes notifyIICoreDataChanged drop every code that maps to a flight-data
     * item.
     */
    @Override
    public void setFlightDataEventListener(final FlightDataEventListener listener) {
        flightDataListener = listener;
    }

    @Override
    public void setServiceLightsEventListener(ServiceLightEventListener listener) {
        Log.v(TAG, "setServiceLightsEventListener() " + (listener != null));

        serviceLightListener = listener;
    }

    /**
     * Converts IICore data code constants to {@link FlightDataV2Info}
     * @param dataCode IICore data code
     * @return {@link FlightDataV2Info} if mapping found; otherwise,
     *  {@link FlightDataV2Info#FLIGHTDATA_ERROR} is returned.
     */
    private static FlightDataV2Info toFlightDataInfo(final int dataCode) {
        // Several raw codes share one item, because those values are reported together: 31 and 34
        // both give CURRENT_UTC_DATE, 37/38 give CURRENT_COORDINATES, 39/40 give
        // DESTINATION_COORDINATES and 179/180 give DEPARTURE_COORDINATES.
        switch(dataCode) {
            case 46: return FlightDataV2Info.DESTINATION_IATA;
            case 42: return FlightDataV2Info.DESTINATION_ICAO;
            case 47: return FlightDataV2Info.DEPARTURE_IATA;
            case 43: return FlightDataV2Info.DEPARTURE_ICAO;
            case 44: return FlightDataV2Info.FLIGHT_NUMBER;
            case 52: return FlightDataV2Info.TAIL_NUMBER;
            case 31: return FlightDataV2Info.CURRENT_UTC_DATE;
            case 34: return FlightDataV2Info.CURRENT_UTC_DATE;
            case 37: return FlightDataV2Info.CURRENT_COORDINATES;
            case 38: return FlightDataV2Info.CURRENT_COORDINATES;
            case 39: return FlightDataV2Info.DESTINATION_COORDINATES;
            case 40: return FlightDataV2Info.DESTINATION_COORDINATES;
            case 36: return FlightDataV2Info.ALTITUDE;
            case 29: return FlightDataV2Info.MACH;
            case 25: return FlightDataV2Info.GROUND_SPEED;
            case 26: return FlightDataV2Info.TIME_TO_DESTINATION;
            case 35: return FlightDataV2Info.DISTANCE_TO_DESTINATION;
            case 30: return FlightDataV2Info.TRUE_HEADING;
            case 32: return FlightDataV2Info.OUTSIDE_AIR_TEMP;
            case 28: return FlightDataV2Info.WIND_SPEED;
            case 229: return FlightDataV2Info.WIND_DIRECTION;
            case 33: return FlightDataV2Info.HEAD_WIND_SPEED;
            case 64: return FlightDataV2Info.FLIGHT_PHASE;
            case 173: return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;
            case 158: return FlightDataV2Info.DEPARTURE_UTC_OFFSET;
            case 159: return FlightDataV2Info.DESTINATION_UTC_OFFSET;
            case 171: return FlightDataV2Info.TIME_AT_ORIGIN;
            case 172: return FlightDataV2Info.TIME_AT_DESTINATION;
            case 176: return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
            case 177: return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
            case 178: return FlightDataV2Info.TIME_AT_TAKEOFF;
            case 179:
            case 180: return FlightDataV2Info.DEPARTURE_COORDINATES;
            case 126: return FlightDataV2Info.OPEN_FLIGHT;
            // FLIGHTDATA_ERROR marks every code that is not flight data, for example 0 and 16, and
            // notifyIICoreDataChanged uses it to decide which listener a code needs.
            default: return FlightDataV2Info.FLIGHTDATA_ERROR;
        }
    }

    /**
     * IICore data changed handler
     * @param observer observer implementation
     * @param uri uri
     * @throws IICoreQuery.IICoreQueryFormatException
     */
    private static void notifyIICoreDataChanged(
            final IICoreEventObserver observer, Uri uri)
            throws IICoreQuery.IICoreQueryFormatException {
        Log.v(TAG, "notifyIICoreDataChanged() " + uri);

        // The matcher only accepted a numeric segment, so data/37 yields code 37.
        int code = Integer.parseInt(uri.getLastPathSegment());

        // Non-flight codes such as 0 (decompression) and 16 (PA state) need the system listener.
        // When it is null they return here, so a PA change seen while no system listener is set
        // never reaches paEventManager.
        if(observer.systemListener == null && toFlightDataInfo(code) == FlightDataV2Info.FLIGHTDATA_ERROR) {
            Log.w(TAG, "system event listener is null. return");
            return;
        }

        // A flight-data code is dropped when no flight-data listener is set. Because of the two
        // guards, each branch below can dereference the listener it uses.
        if(observer.flightDataListener == null && toFlightDataInfo(code) != FlightDataV2Info.FLIGHTDATA_ERROR) {
            Log.w(TAG, "flight data event listener is null. return");
            return;
        }

        // Codes that map to a flight-data item but have no case below, and unmapped codes other
        // than 0 and 16, are ignored without a callback.
        switch(code) {
            case 0:
                // A fresh data source is built for each notification, and the decompression status
                // is queried only after the change is seen.
                final boolean decompressStatus = new IICoreSystemDataSource(observer.mContext)
                        .getDecompressionStatus();
                observer.systemListener.onDecompressionStatusChanged(decompressStatus);
                break;
            case 37:
            case 38:
                // Either half of a coordinate pair triggers a read of both halves, so the listener
                // always gets "latitude,longitude". For example, a change to 38 reports
                // CURRENT_COORDINATES with "<value of 37>,<value of 38>". The destination and
                // departure pairs below follow the same pattern.
                final String latitude = new IICoreFlightdataDataSource(observer.mContext).queryFromIIcoreQuery(37);
                final String longitude = new IICoreFlightdataDataSource(observer.mContext).queryFromIIcoreQuery(38);
                final String value = latitude + "," + longitude;
                observer.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(code), value);
                break;
            case 39:
            case 40:
                final String destinationLatitude = new IICoreFlightdataDataSource(observer.mContext).queryFromIIcoreQuery(39);
                final String destinationLongitude = new IICoreFlightdataDataSource(observer.mContext).queryFromIIcoreQuery(40);
                final String destinationValue = destinationLatitude + "," + destinationLongitude;
                observer.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(code), destinationValue);
                break;
            case 179:
            case 180:
                final String departureLatitude = new IICoreFlightdataDataSource(observer.mContext).queryFromIIcoreQuery(179);
                final String departureLongitude = new IICoreFlightdataDataSource(observer.mContext).queryFromIIcoreQuery(180);
                final String departureValue = departureLatitude + "," + departureLongitude;
                observer.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(code), departureValue);
                break;
            case 36:
            case 25:
            case 28:
            case 33:
            case 35:
            case 32:
            case 30:
            case 29:
            case 26:
            case 173:
            case 158:
            case 159:
            case 171:
            case 172:
            case 176:
            case 177:
            case 178:
            case 52:
            case 64:
            case 44:
            case 46:
            case 42:
            case 47:
            case 43:
            case 126:
            case 229:
                // These codes map one-to-one, so the value queried for the code is passed on
                // unchanged under the item from toFlightDataInfo.
                final String newData = new IICoreFlightdataDataSource(observer.mContext)
                        .queryFromIIcoreQuery(code);
                observer.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(code), newData);
                break;
            // A change to either the date code 31 or the time code 34 rebuilds one
            // CURRENT_UTC_DATE value from both. Nothing is reported unless 31 returns exactly 4
            // characters and 34 returns exactly 8.
            case 31:
            case 34:
                final String yyyyMMdd = new IICoreFlightdataDataSource(observer.mContext).
                        queryFromIIcoreQuery(31);
                //mmdd format
                if (yyyyMMdd != null && yyyyMMdd.length() == 4) {
                    final String HHmmssSS = new IICoreFlightdataDataSource(observer.mContext)
                            .queryFromIIcoreQuery(34);
                    if(HHmmssSS != null && HHmmssSS.length() == 8) {
                        // The first two characters of the time are dropped and the date is
                        // appended. For example, time "12345678" and date "0412" give "345678" +
                        // "0412" = "3456780412".
                        observer.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(code), HHmmssSS.substring(2)+yyyyMMdd);
                    }
                }
                break;
            case 16:
                // The PA state is handed to PAEventManager, which calls onPaStatusChanged on the
                // system listener through the callback set up in the constructor.
                int paStatus = new IICoreSystemDataSource(observer.mContext)
                        .getPaState();
                observer.paEventManager.setPaState(paStatus);
                break;
        }
    }

    /**
     * IICore event handler
     * @param observer observer implementation
     * @param uri uri
     * @throws IICoreQuery.IICoreQueryFormatException
     */
    private static void notifyIICoreEvent(final IICoreEventObserver observer, Uri uri)
            throws IICoreQuery.IICoreQueryFormatException {
        Log.v(TAG, "notifyIICoreEvent() " + uri);

        // With neither listener set there is nothing to notify, so no data source is created and
        // the segment is not parsed.
        if(observer.serviceLightListener == null && observer.settingsListener == null) {
            return;
        }

        // Both data sources are created for every event, even though each event code uses at most
        // one of them.
        final IICoreServiceLightDataSource lightDataSource = new IICoreServiceLightDataSource(
                observer.mContext);
        final IICoreSettingDataSource settingDataSource = new IICoreSettingDataSource(observer.mContext);

        // Each event branch below checks its own listener, because only one of the two may be set.
        int extra = Integer.parseInt(uri.getLastPathSegment());
        // these events are ignored
        switch (extra) {
            // These event codes match a case on purpose, so they produce no callback and no query.
            case 704:
            case 736:
            case 815:
            case 720:
            case 721:
            case 722:

                break;
            case 864:
                if(observer.serviceLightListener != null) {
                    observer.serviceLightListener.onPesAttendantCallChanged(
                            lightDataSource.getAttendantCall());
                }
                break;
            case 848:
                if(observer.serviceLightListener != null) {
                    observer.serviceLightListener.onPesReadingLightChanged(
                            lightDataSource.getReadingLight());
                }
                break;
            case 1040:
                if(observer.settingsListener != null) {
                    // Only element 1 of the returned LED status array is read, and the capsense
                    // state counts as on only when it equals 1.
                    observer.settingsListener.onCapsenseStateChanged(
                            settingDataSource.getCapsenceLedStatus()[1] == 1);
                }
                break;
        }
    }

    private static void notifyError(IICoreEventObserver observer,
                                    String error) {
        Log.v(TAG, "notifyError()");

        // With no system listener the error is only logged by the caller and then dropped.
        if (observer.systemListener == null) {
            return;
        }

        observer.systemListener.onError(error);
    }

    // Decodes an obfuscated string constant; the first four chars are the key prefix
    private static String decode(String encoded) {
        // Works on the given text as characters; the first four characters act only as mixing
        // values and never appear in the result.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = CharCipher.decrypt(STRING_KEY, chars);
        // Each character from index 4 on is XORed with one of the first four characters (index i %
        // 4) and with its offset from index 4 multiplied by STRING_KEY, and then narrowed back to
        // a char.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * STRING_KEY);
        }
        // Returns only the characters after the four-character prefix.
        return new String(decoded, 4, decoded.length - 4);
    }
}
