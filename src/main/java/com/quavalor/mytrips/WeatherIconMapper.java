/*
 * Translates a numeric weather code into an Android drawable resource ID. Each recognised code
 * maps to exactly one icon through a switch, codes 33 to 44 select the ic_moon_ drawables, and
 * every other unlisted value falls back to ic_not_available. The mapper holds no state, so one
 * instance can serve any number of calls.
 */
package com.quavalor.mytrips;

import android.support.annotation.DrawableRes;

import javax.inject.Inject;

public class WeatherIconMapper {

    @Inject
    public WeatherIconMapper() {
    }

    /**
     * The result is always one of the listed drawables, never an unset value, so callers need no
     * fallback of their own.
     */
    @DrawableRes
    public int getWeatherIcon(int weatherIconCode) {

        // Assigned in every branch, including default, so it is definitely set before the return
        // below.
        int drawable;

        // Codes are matched exactly with no range logic: 1 yields ic_sunny and 2 yields
        // ic_mostly_sunny, and neighbouring codes share nothing.
        switch (weatherIconCode) {
            case 1:
                drawable = R.drawable.ic_sunny;
                break;
            case 2:
                drawable = R.drawable.ic_mostly_sunny;
                break;
            case 3:
                drawable = R.drawable.ic_partly_sunny;
                break;
            case 4:
                drawable = R.drawable.ic_intermittent_clouds;
                break;
            case 5:
                drawable = R.drawable.ic_hazy_sunshine;
                break;
            case 6:
                drawable = R.drawable.ic_mostly_cloudy;
                break;
            case 7:
                drawable = R.drawable.ic_cloudy;
                break;
            case 8:
                drawable = R.drawable.ic_dreary;
                break;
            // 9 and 10 have no case here, so they reach the default branch.
            case 11:
                drawable = R.drawable.ic_fog;
                break;
            case 12:
                drawable = R.drawable.ic_showers;
                break;
            case 13:
                drawable = R.drawable.ic_mostly_cloudy_showers;
                break;
            case 14:
                drawable = R.drawable.ic_partly_sunny_showers;
                break;
            case 15:
                drawable = R.drawable.ic_tstorms;
                break;
            case 16:
                drawable = R.drawable.ic_mostly_cloudy_tstorms;
                break;
            case 17:
                drawable = R.drawable.ic_partly_sunny_tstorms;
                break;
            case 18:
                drawable = R.drawable.ic_rain;
                break;
            case 19:
                drawable = R.drawable.ic_flurries;
                break;
            case 20:
                drawable = R.drawable.ic_mostly_cloudy_flurries;
                break;
            case 21:
                drawable = R.drawable.ic_partly_sunny_flurries;
                break;
            case 22:
                drawable = R.drawable.ic_snow;
                break;
            case 23:
                drawable = R.drawable.ic_mostly_cloudy_snow;
                break;
            case 24:
                drawable = R.drawable.ic_ice;
                break;
            case 25:
                drawable = R.drawable.ic_sleet;
                break;
            case 26:
                drawable = R.drawable.ic_freezing_rain;
                break;
            // 27 and 28 likewise have no case and reach the default branch.
            case 29:
                drawable = R.drawable.ic_rain_snow;
                break;
            case 30:
                drawable = R.drawable.ic_hot;
                break;
            case 31:
                drawable = R.drawable.ic_cold;
                break;
            case 32:
                drawable = R.drawable.ic_windy;
                break;
            // 33 through 44 select ic_moon_ drawables; for example, 33 gives ic_moon_clear.
            case 33:
                drawable = R.drawable.ic_moon_clear;
                break;
            case 34:
                drawable = R.drawable.ic_moon_mostly_clear;
                break;
            case 35:
                drawable = R.drawable.ic_moon_partly_cloudy;
                break;
            case 36:
                drawable = R.drawable.ic_moon_intermittent_clouds;
                break;
            case 37:
                drawable = R.drawable.ic_moon_hazy_moonlight;
                break;
            case 38:
                drawable = R.drawable.ic_moon_mostly_cloudy;
                break;
            case 39:
                drawable = R.drawable.ic_moon_partly_cloudy_shower;
                break;
            case 40:
                drawable = R.drawable.ic_moon_mostly_cloudy_shower;
                break;
            case 41:
                drawable = R.drawable.ic_moon_partly_cloudy_tstorms;
                break;
            case 42:
                drawable = R.drawable.ic_moon_mostly_cloudy_tstorms;
                break;
            case 43:
                drawable = R.drawable.ic_moon_mostly_cloudy_flurries;
                break;
            case 44:
                drawable = R.drawable.ic_moon_mostly_cloudy_snow;
                break;
            // Catches 0, negatives, the skipped codes and anything above 44; for example, 45 and 9
            // both return ic_not_available.
            default:
                drawable = R.drawable.ic_not_available;
        }

        return drawable;
    }

}
