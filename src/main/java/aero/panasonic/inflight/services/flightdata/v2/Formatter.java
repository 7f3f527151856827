/*
 * Converts raw flight data strings into typed values: integers, signed numbers where a leading "8"
 * means minus, thousandths, values times sixty, coordinates, "HH:mm" times and UTC dates. The
 * public to* and as* methods only delegate to the private parse helpers, and several public names
 * share one helper. The numeric helpers return null on empty or unparsable text after logging it,
 * while the date methods throw ParseException. Every method that formats or parses a date builds
 * its own SimpleDateFormat on each call, so no formatter state is shared between calls.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Class taking care of parsing/formatting core raw values
 */
@SuppressWarnings("WeakerAccess")
final class Formatter
{
    //----------------------------------------------
    // constants
    //----------------------------------------------
    static
    {
        // phases within a flight
        String[] phaseNames = {"unknown_phase", "power_up", "engines_start", "take_off_power", "accelerating",
                "lift_off", "climb", "cruising", "descending", "approach", "go_around", "flare", "touchdown",
                "taxi_to_stop", "engines_stop", "maintenance"};
    }

    //----------------------------------------------
    // parsing helpers
    //----------------------------------------------

    /** Converts a "HHmm" UTC time into "HH:mm", or null if it cannot be parsed. */
    private static String formatTime(String s)
    {
        // Both formats use UTC, so the parsed instant is printed back without any shift from the
        // device time zone; for example "0930" becomes "09:30".
        try {
            DateFormat inputFormat = new SimpleDateFormat("HHmm");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = inputFormat.parse(s);
            DateFormat outputFormat = new SimpleDateFormat("HH:mm");
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return outputFormat.format(date);
        } catch (ParseException e) {
            // Text that cannot be parsed gives null instead of an exception.
            return null;
        }
    }

    /**
     * Parses a coordinate value: characters 2-4 are degrees, characters 5-7 are tenths of minutes,
     * a leading "8" marks a negative value.
     */
    private static Double parseCoordinateValue(String s)
    {
        // Anything shorter than eight characters cannot hold both fields, so null is returned
        // before substring could throw. Only the leading character is read for the sign, and
        // character 1 is skipped.
        if (s.length() < 8) {
            return null;
        }
        String degrees = s.substring(2, 5);
        String tenthsOfMinutes = s.substring(5, 8);
        try {
            // There are 600 tenths of a minute in a degree. Example: "80123300" gives 123 + 300 /
            // 600 = 123.5, and the leading "8" turns it into -123.5.
            Double value = Double.parseDouble(degrees) + Double.parseDouble(tenthsOfMinutes) / 600.0;
            if (s.startsWith("8")) {
                return -value.doubleValue();
            }
            return value;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    /** Parses an integer where a leading "8" stands for a minus sign. */
    private static Integer parseSignedInteger(String s)
    {
        // The argument must not be null, because isEmpty runs outside the try. An empty string
        // gives null.
        if (s.isEmpty()) {
            return null;
        }
        try {
            // Example: "8045" becomes "-045", which parses to -45 because leading zeros are
            // accepted. A lone "8" becomes "-", which fails and returns null.
            return Integer.valueOf(s.startsWith("8") ? "-" + s.substring(1) : s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseInteger(String s)
    {
        if (s.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseIntegerValue(String s)
    {
        if (s.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    /** Parses a number where a leading "8" stands for a minus sign and multiplies it by 60. */
    private static Integer parseSignedScaledBySixty(String s)
    {
        if (s.isEmpty()) {
            return null;
        }
        try {
            // Example: "81.5" becomes -1.5, and -1.5 * 60 gives -90. Math.round on a float returns
            // an int, which is then boxed.
            return Math.round(Float.parseFloat(s.startsWith("8") ? "-" + s.substring(1) : s) * 60.0F);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Double parseThousandths(String s)
    {
        if (s.isEmpty()) {
            return null;
        }
        try {
            // Example: "12345" gives 12.345.
            return Double.parseDouble(s) / 1000.0;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseInt(String s)
    {
        if (s.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseWholeNumber(String s)
    {
        if (s.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     * Latitude and longitude are parsed on their own, so one field can be null while the other is
     * set. A null argument throws inside parseCoordinateValue and is caught here, so the whole
     * result is null.
     */
    private static Coordinate parseCoordinate(String latitude, String longitude)
    {
        try {
            Coordinate coordinate = new Coordinate();
            coordinate.Latitude = parseCoordinateValue(latitude);
            coordinate.Longitude = parseCoordinateValue(longitude);
            return coordinate;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    //----------------------------------------------
    // public conversions
    //----------------------------------------------

    public static Integer toInt(String s)
    {
        return parseInt(s);
    }

    public static Integer toWholeNumber(String s)
    {
        return parseWholeNumber(s);
    }

    public static Double toThousandths(String s)
    {
        return parseThousandths(s);
    }

    /**
     * toCoordinate, toPosition and toLocation behave the same way.
     */
    static Coordinate toCoordinate(String latitude, String longitude)
    {
        return parseCoordinate(latitude, longitude);
    }

    static Coordinate toPosition(String latitude, String longitude)
    {
        return parseCoordinate(latitude, longitude);
    }

    static Coordinate toLocation(String latitude, String longitude)
    {
        return parseCoordinate(latitude, longitude);
    }

    /**
     * toInteger and the toIntegerValue family all use Integer.valueOf with the same empty-to-null
     * handling, so they give the same results.
     */
    public static Integer toInteger(String s)
    {
        return parseInteger(s);
    }

    public static Integer toSignedInteger(String s)
    {
        return parseSignedInteger(s);
    }

    public static Integer toSignedNumber(String s)
    {
        return parseSignedInteger(s);
    }

    /**
     * Despite the name, this also treats a leading "8" as a minus sign.
     */
    public static Integer toScaledBySixty(String s)
    {
        return parseSignedScaledBySixty(s);
    }

    public static Integer toSignedScaledBySixty(String s)
    {
        return parseSignedScaledBySixty(s);
    }

    public static String toTime(String s)
    {
        return formatTime(s);
    }

    public static String toTimeOfDay(String s)
    {
        return formatTime(s);
    }

    public static String toClockTime(String s)
    {
        return formatTime(s);
    }

    public static Integer toIntegerValue(String s)
    {
        return parseIntegerValue(s);
    }

    public static Integer toIntValue(String s)
    {
        return parseIntegerValue(s);
    }

    public static Integer toIntegerNumber(String s)
    {
        return parseIntegerValue(s);
    }

    public static Integer toNumberValue(String s)
    {
        return parseIntegerValue(s);
    }

    public static Integer toWholeValue(String s)
    {
        return parseIntegerValue(s);
    }

    public static Integer toIntegral(String s)
    {
        return parseIntegerValue(s);
    }

    /**
     * Digits are not pattern letters in SimpleDateFormat, so the leading "00" must appear
     * literally. Example: "00150324" parses to 15 March 2024 at 00:00 UTC. The two-digit year is
     * placed within 80 years before and 20 years after the moment the format was created.
     */
    public static Date toDate2FromIICore(String s) throws ParseException
    {
        Log.d("Formatter", "toDate2FromIICore s=" + s);
        DateFormat format = new SimpleDateFormat("00ddMMyy");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(s);
    }

    public static Date toDate2FromFS(String s) throws ParseException
    {
        Log.d("Formatter", "toDate2FromFS s=" + s);
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(s);
    }

    /**
     * Same literal "00" prefix with time appended: "001503241430" parses to 15 March 2024 at 14:30
     * UTC.
     */
    public static Date toDateTimeFromIICore(String s) throws ParseException
    {
        Log.d("Formatter", "toDateTimeFromIICore s=" + s);
        DateFormat format = new SimpleDateFormat("00ddMMyyHHmm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(s);
    }

    public static Date toDateTimeFromFS(String s) throws ParseException
    {
        // The 'T' and 'Z' are quoted literals, so no offset is read from the text. The UTC time
        // zone set below decides how the time is read.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(s);
    }

    /**
     * Returns the raw text unchanged, and so does each as* variant, null included.
     */
    public static String asString(String s)
    {
        return s;
    }

    public static String asText(String s)
    {
        return s;
    }

    public static String asValue(String s)
    {
        return s;
    }

    public static String asRawString(String s)
    {
        return s;
    }

    public static String asRawText(String s)
    {
        return s;
    }

    public static String asRawValue(String s)
    {
        return s;
    }

    /**
     * Holds signed decimal degrees, and a field is null when its text could not be parsed.
     */
    public static class Coordinate
    {
        public Double Latitude;
        public Double Longitude;
    }
}
