package com.quavalor.krisworld.thales.common.util;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversions shared by the Thales screens: times, image URLs of the PED image service, language names.
 */
public final class ThalesUtils {

    private static final String TAG = "ThalesUtils";
    /** Header that carries the PED session to the image service. */
    private static final String SESSION_HEADER = "sessionId";
    private static final String TRACK_SEPARATOR = "|";

    private ThalesUtils() {
    }

    public static int convertDpToPixel(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The PED image service answers only within the session of the pairing. */
    public static GlideUrl generateGlideUrl(String url, String sessionId) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader(SESSION_HEADER, sessionId == null ? "" : sessionId)
                .build());
    }

    public static String loadJSONFromAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "Asset not read: " + fileName, e);
            return null;
        }
    }

    /** Seconds as "h:mm:ss", or "m:ss" under an hour. */
    public static String convertSecondsToTimeText(long seconds) {
        long value = Math.max(0, seconds);
        long hours = value / 3600;
        long minutes = (value % 3600) / 60;
        long rest = value % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    public static String convertSecondsToTimeText(int seconds) {
        return convertSecondsToTimeText((long) seconds);
    }

    public static String getFormattedTimeFromSeconds(int seconds) {
        return convertSecondsToTimeText((long) seconds);
    }

    /** A catalogue runtime (seconds as text) as "h:mm:ss" or "m:ss"; text that is no number is returned as it is. */
    public static String convertSecondsStringToTimeText(String seconds) {
        if (seconds == null || seconds.trim().isEmpty()) {
            return "";
        }
        try {
            return convertSecondsToTimeText((long) Double.parseDouble(seconds.trim()));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /** "h:mm:ss", "m:ss" or plain seconds back to seconds; 0 for anything else. */
    public static long convertTimeTextToSeconds(String timeText) {
        if (timeText == null || timeText.trim().isEmpty()) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : timeText.trim().split(":")) {
                seconds = seconds * 60 + (long) Double.parseDouble(part);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /** Minutes as text ("385") as "6h 25m". */
    public static String convertStringToHourandMin(String minutes) {
        if (minutes == null || minutes.trim().isEmpty()) {
            return "";
        }
        try {
            long value = (long) Double.parseDouble(minutes.trim());
            return String.format(Locale.US, "%dh %02dm", value / 60, value % 60);
        } catch (NumberFormatException e) {
            return minutes;
        }
    }

    /** A runtime as whole minutes, e.g. "118 MIN". */
    public static String convertStringToRuntimeWithMIN(String runtime) {
        long seconds = convertTimeTextToSeconds(runtime);
        return seconds > 0 ? (seconds / 60) + " MIN" : "";
    }

    /** The elapsed time (seconds) in the milliseconds the seat keeps in the preferences manifest. */
    public static String convertElapsedTimeToIFEMilliseconds(float elapsedSeconds) {
        return String.valueOf((long) (elapsedSeconds * 1000));
    }

    /** Reformats a date-time, or returns "" when it does not match the input pattern. */
    public static String formatDateTime(String dateTime, String inputFormat, String outputFormat) {
        if (dateTime == null || dateTime.isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat input = new SimpleDateFormat(inputFormat, Locale.US);
            SimpleDateFormat output = new SimpleDateFormat(outputFormat, Locale.US);
            return output.format(input.parse(dateTime));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getCurrentTimeInUTCTimeStamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** The manifest JSON without its indentation; text that is no JSON object is returned as it is. */
    public static String getCompactString(String json) {
        try {
            return new JSONObject(json).toString();
        } catch (JSONException | NullPointerException e) {
            return json;
        }
    }

    public static String getSha256Hash(String value) {
        if (value == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Name of a catalogue language code ("en" gives "English"); an unknown code is returned as it is. */
    public static String getLanguage(String code) {
        if (code == null || code.trim().isEmpty()) {
            return "";
        }
        String name = new Locale(code.trim()).getDisplayLanguage(Locale.ENGLISH);
        return name.isEmpty() ? code : name;
    }

    /** Drops the trailing separator of a list built as "a, b, ". */
    public static String removeLastCharacter(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? trimmed : trimmed.substring(0, trimmed.length() - 1);
    }

    /** A track key "album|track" less its track id: "A1|7" without "7" gives "A1". */
    public static String removeLastOccurenceOfCharacter(String text, String toRemove) {
        if (text == null || toRemove == null || toRemove.isEmpty()) {
            return text;
        }
        int index = text.lastIndexOf(toRemove);
        if (index < 0) {
            return text;
        }
        String result = text.substring(0, index) + text.substring(index + toRemove.length());
        return result.endsWith(TRACK_SEPARATOR) ? result.substring(0, result.length() - 1) : result;
    }

    /** The track id of a track key "album|track", given its album cmi. */
    public static String getThalesID(String trackCmi, String albumCmi) {
        if (trackCmi == null) {
            return null;
        }
        String prefix = albumCmi + TRACK_SEPARATOR;
        return albumCmi != null && trackCmi.startsWith(prefix) ? trackCmi.substring(prefix.length()) : trackCmi;
    }
}
