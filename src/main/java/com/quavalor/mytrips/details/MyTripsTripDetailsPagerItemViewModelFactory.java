/*
 * Turns a trip's details into one pager item view model per flight segment, in the order the
 * segment list gives. For each segment it first rewrites that segment's weather objects in place,
 * then builds the item from the segment, the trip's shared manage-booking values and the injected
 * formatters. Times and dates come from each end's od time, passed through OdTimeFormatter and
 * then DateTimeFormatter. Because the weather updates write into the segment objects, anything
 * else holding those segments sees the formatted values too.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.WeatherFormatter;
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.Segment;
import com.quavalor.mytrips.OdStatusFormatter;
import com.quavalor.mytrips.OdTimeFormatter;
import com.quavalor.mytrips.WeatherIconMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds only injected formatters and the icon mapper, keeping no per-trip state between calls.
 */
public class MyTripsTripDetailsPagerItemViewModelFactory {
    private final FlightNumberFormatter flightNumberFormatter;
    private final OdTimeFormatter timeFormatter;
    private final DateTimeFormatter dateTimeFormatter;
    private final OdStatusFormatter statusFormatter;
    private final WeatherIconMapper weatherIconMapper;
    private final WeatherFormatter weatherFormatter;

    /**
     * Built by dependency injection; the generated provider class in this package passes the six
     * dependencies in this order.
     */
    @Inject
    public MyTripsTripDetailsPagerItemViewModelFactory(FlightNumberFormatter flightNumberFormatter,
                                                       OdTimeFormatter timeFormatter,
                                                       DateTimeFormatter dateTimeFormatter,
                                                       OdStatusFormatter statusFormatter,
                                                       WeatherIconMapper weatherIconMapper,
                                                       WeatherFormatter weatherFormatter) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.timeFormatter = timeFormatter;
        this.dateTimeFormatter = dateTimeFormatter;
        this.statusFormatter = statusFormatter;
        this.weatherIconMapper = weatherIconMapper;
        this.weatherFormatter = weatherFormatter;
    }

    /**
     * tripDetails and its segment list must be non-null, since the loop iterates the list
     * directly; an empty list gives an empty result. Three segments give three items, the first
     * built from the first segment.
     */
    public List<MyTripsTripDetailsPagerItemViewModel> getPagerItems(MyTripsTripDetailsViewModel tripDetails) {
        List<Segment> flightSegments = tripDetails.getSegments();
        List<MyTripsTripDetailsPagerItemViewModel> viewModels = new ArrayList<>();

        for (Segment segment : flightSegments) {
            // Must run before the item is built, because the item is handed the same weather
            // objects and should carry their updated icon, date and temperature values.
            updateCurrentWeatherConditions(segment.getCurrentWeatherConditions());
            updateNextWeekWeatherForecast(segment.getNextWeekWeatherForecast());

            // Each argument's position must match the item constructor: arrivalScheduledTime sits
            // between operatingAirlineCode and operatedBy, and the origin's raw scheduled time
            // goes last.
            viewModels.add(new MyTripsTripDetailsPagerItemViewModel(
                    dateTimeFormatter.getSegmentTimeOnly(timeFormatter.getOdtime(segment.getOrigin())),
                    dateTimeFormatter.getSegmentTimeOnly(timeFormatter.getOdtime(segment.getDestination())),
                    dateTimeFormatter.getSegmentDateMonthDayOnly(timeFormatter.getOdtime(segment.getOrigin())),
                    dateTimeFormatter.getSegmentDateMonthDayOnly(timeFormatter.getOdtime(segment.getDestination())),
                    segment.getOrigin().getCityName(),
                    segment.getOrigin().getAirportName(),
                    segment.getOrigin().getAirportCode(),
                    segment.getOrigin().getAirportTerminal(),
                    segment.getDestination().getCityName(),
                    segment.getDestination().getAirportName(),
                    segment.getDestination().getAirportCode(),
                    segment.getDestination().getAirportTerminal(),
                    flightNumberFormatter.formatFlightNumber(segment.getAirlineCode(), segment.getFlightNumber()),
                    segment.getBookingStatus(),
                    segment.getDuration(),
                    segment.getAircraft(),
                    segment.getCabinClass(),
                    segment.getPassengers(),
                    statusFormatter.getOdStatus(segment.getOrigin()),
                    statusFormatter.getOdStatus(segment.getDestination()),
                    segment.getCheckInWindowStatus(),
                    segment.getCheckInStatus(),
                    segment.getCallToActionMsg1(),
                    segment.getCallToActionMsg2(),
                    dateTimeFormatter.getSegmentTimeOnly(timeFormatter.getDepartureScheduledTime(segment)),
                    segment.getOperatingAirlineCode(),
                    dateTimeFormatter.getSegmentTimeOnly(timeFormatter.getArrivalScheduledTime(segment)),
                    segment.getOperatedBy(),
                    tripDetails.getManageBookingHostUrl(),
                    tripDetails.getManageBookingParams(),
                    tripDetails.getCookieType(),
                    segment.getExchangeRate(),
                    segment.getCurrentWeatherConditions(),
                    segment.getNextWeekWeatherForecast(),
                    segment.getWeatherCurrencyMessage(),
                    segment.getCheckedInPassengers(),
                    segment.isShouldShowBaggageLink(),
                    segment.getFlightNumber(),
                    segment.getAirlineCode(),
                    segment.getOrigin().getScheduledTime()
            ));
        }

        return viewModels;
    }

    /**
     * Skips a null conditions object; otherwise maps its weather icon value to a drawable and
     * stores it back on the same object.
     */
    private void updateCurrentWeatherConditions(CurrentWeatherConditions currentWeatherConditions) {
        if (currentWeatherConditions != null) {
            currentWeatherConditions.setWeatherIconDrawable(weatherIconMapper.getWeatherIcon(currentWeatherConditions.getWeatherIcon()));
        }
    }

    /**
     * Skips a null list and null entries; for each other entry it replaces the date with a
     * month-only form, formats the minimum temperature and stores the mapped icon drawable, all on
     * the entry itself.
     */
    private void updateNextWeekWeatherForecast(List<DailyForecast> nextWeekWeatherForecast) {
        if (nextWeekWeatherForecast != null) {
            for (DailyForecast dailyForecast : nextWeekWeatherForecast) {
                if (dailyForecast != null) {
                    dailyForecast.setDate(dateTimeFormatter.getSegmentDateMonthOnly(dailyForecast.getDate()));
                    dailyForecast.setMinTemperature(weatherFormatter.format(dailyForecast.getMinTemperature()));
                    dailyForecast.setDrawableWeatherIcon(weatherIconMapper.getWeatherIcon(dailyForecast.getWeatherIcon()));
                }
            }
        }
    }
}
