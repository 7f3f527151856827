/*
 * Binds one flight segment's view model into a trip details pager page and forwards the page's
 * taps to callbacks supplied when the holder is built. bindView is the entry point: it writes the
 * plain text fields itself, then hands off to helpers for the carrier logo, scheduled times,
 * terminals, currency and weather, the check-in buttons, passengers, messages and the baggage
 * link. The check-in helper stores the window state, and bindView stores the check-in passenger
 * list, in fields that the boarding pass tap later passes to its callback, so a page must be bound
 * before that button means anything. Two feature flags gate the weather/currency card and the
 * baggage status link.
 */
package com.quavalor.mytrips.details;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

import java.math.BigDecimal;
import java.util.List;

public class MyTripsTripDetailsPagerItemViewHolder extends RecycledPagerAdapter.ViewHolder {

    /**
     * Every view field below is injected by ButterKnife.bind in the constructor from the id in its
     * annotation, so all of them are null until that call has run.
     */
    @BindView(R2.id.flight_number_and_airline_code)
    TextView flightNumber;
    @BindView(R2.id.operated_by)
    TextView operatedBy;
    @BindView(R2.id.cabin_class)
    TextView cabinClass;
    @BindView(R2.id.booking_status)
    TextView bookingStatus;
    @BindView(R2.id.origin)
    TextView origin;
    @BindView(R2.id.destination)
    TextView destination;
    @BindView(R2.id.origin_airport)
    TextView originAirport;
    @BindView(R2.id.origin_airport_code)
    TextView originAirportCode;
    @BindView(R2.id.destination_airport)
    TextView destinationAirport;
    @BindView(R2.id.destination_airport_code)
    TextView destinationAirportCode;
    @BindView(R2.id.origin_terminal)
    TextView originTerminal;
    @BindView(R2.id.destination_terminal)
    TextView destinationTerminal;
    @BindView(R2.id.duration)
    TextView duration;
    @BindView(R2.id.aircraft)
    TextView aircraft;
    @BindView(R2.id.departure_time)
    TextView departureTime;
    @BindView(R2.id.arrival_time)
    TextView arrivalTime;
    @BindView(R2.id.departure_date)
    TextView departureDate;
    @BindView(R2.id.arrival_date)
    TextView arrivalDate;
    @BindView(R2.id.scheduled_departure_time)
    TextView scheduledDepartureTime;
    @BindView(R2.id.scheduled_arrival_time)
    TextView scheduledArrivalTime;
    @BindView(R2.id.from_currency)
    TextView fromCurrency;
    @BindView(R2.id.to_currency)
    TextView toCurrency;
    @BindView(R2.id.estimated)
    TextView estimated;
    /**
     * Whole currency and weather card; with the forecast flag on it is hidden only when both the
     * exchange rate and the current weather are unavailable.
     */
    @BindView(R2.id.currency_and_weather)
    LinearLayout currencyAndWeatherContainer;
    @BindView(R2.id.check_in_button)
    AppCompatButton checkinButton;
    @BindView(R2.id.manage_booking_button)
    AppCompatButton manageBookingButton;
    @BindView(R2.id.boarding_pass_button)
    AppCompatButton boardingPassButton;
    @BindView(R2.id.manage_check_in_button)
    AppCompatButton manageCheckinButton;
    @BindView(R2.id.terminal_layout)
    LinearLayout terminalLayout;
    @BindView(R2.id.weather_currency_message_container)
    LinearLayout weatherCurrencyMessageContainer;
    @BindView(R2.id.weather_currency_message)
    TextView weatherCurrencyMessage;
    @BindView(R2.id.current_weather_destination_city)
    TextView currentWeatherDestinationCity;
    @BindView(R2.id.current_weather_text)
    TextView currentWeatherText;
    @BindView(R2.id.current_weather_icon)
    ImageView currentWeatherIcon;
    @BindView(R2.id.current_weather_temperature)
    TextView currentWeatherTemperature;
    @BindView(R2.id.show_more_accordion)
    TextView showMoreAccordion;
    @BindView(R2.id.show_more_accordion_image)
    ImageView showMoreAccordionImage;
    @BindView(R2.id.weather_show_more_container)
    LinearLayout weatherShowMoreContainer;
    @BindView(R2.id.weather_forecast_container)
    LinearLayout weatherForecastContainer;
    /**
     * Six fixed day slots, day1 to day6, filled in list order by updateNextWeekWeatherForecast; a
     * forecast entry past the sixth has no slot and is never shown.
     */
    @BindView(R2.id.weather_forecast_day1_date)
    TextView weatherForecastDay1Date;
    @BindView(R2.id.weather_forecast_day1_icon)
    ImageView weatherForecastDay1Icon;
    @BindView(R2.id.weather_forecast_day1_max_temperature)
    TextView weatherForecastDay1MaxTemperature;
    @BindView(R2.id.weather_forecast_day1_min_temperature)
    TextView weatherForecastDay1MinTemperature;
    @BindView(R2.id.weather_forecast_day2_date)
    TextView weatherForecastDay2Date;
    @BindView(R2.id.weather_forecast_day2_icon)
    ImageView weatherForecastDay2Icon;
    @BindView(R2.id.weather_forecast_day2_max_temperature)
    TextView weatherForecastDay2MaxTemperature;
    @BindView(R2.id.weather_forecast_day2_min_temperature)
    TextView weatherForecastDay2MinTemperature;
    @BindView(R2.id.weather_forecast_day3_date)
    TextView weatherForecastDay3Date;
    @BindView(R2.id.weather_forecast_day3_icon)
    ImageView weatherForecastDay3Icon;
    @BindView(R2.id.weather_forecast_day3_max_temperature)
    TextView weatherForecastDay3MaxTemperature;
    @BindView(R2.id.weather_forecast_day3_min_temperature)
    TextView weatherForecastDay3MinTemperature;
    @BindView(R2.id.weather_forecast_day4_date)
    TextView weatherForecastDay4Date;
    @BindView(R2.id.weather_forecast_day4_icon)
    ImageView weatherForecastDay4Icon;
    @BindView(R2.id.weather_forecast_day4_max_temperature)
    TextView weatherForecastDay4MaxTemperature;
    @BindView(R2.id.weather_forecast_day4_min_temperature)
    TextView weatherForecastDay4MinTemperature;
    @BindView(R2.id.weather_forecast_day5_date)
    TextView weatherForecastDay5Date;
    @BindView(R2.id.weather_forecast_day5_icon)
    ImageView weatherForecastDay5Icon;
    @BindView(R2.id.weather_forecast_day5_max_temperature)
    TextView weatherForecastDay5MaxTemperature;
    @BindView(R2.id.weather_forecast_day5_min_temperature)
    TextView weatherForecastDay5MinTemperature;
    @BindView(R2.id.weather_forecast_day6_date)
    TextView weatherForecastDay6Date;
    @BindView(R2.id.weather_forecast_day6_icon)
    ImageView weatherForecastDay6Icon;
    @BindView(R2.id.weather_forecast_day6_max_temperature)
    TextView weatherForecastDay6MaxTemperature;
    @BindView(R2.id.weather_forecast_day6_min_temperature)
    TextView weatherForecastDay6MinTemperature;
    @BindView(R2.id.departure_status)
    TextView departureStatus;
    @BindView(R2.id.arrival_status)
    TextView arrivalStatus;
    @BindView(R2.id.passengers_widget)
    MyTripsPassengersWidget passengersWidget;
    @BindView(R2.id.carrier_logo)
    ImageView carrierLogo;
    /**
     * Holds the two optional HTML call-to-action lines and is hidden only when both are null.
     */
    @BindView(R2.id.call_to_action_message)
    LinearLayout callToActionMessageContainer;
    @BindView(R2.id.call_to_action_message_1)
    TextView callToActionMessage1;
    @BindView(R2.id.call_to_action_message_2)
    TextView callToActionMessage2;
    @BindView(R2.id.manage_booking_layout)
    LinearLayout manageBookingLayout;
    /**
     * Divider shown and hidden together with manageBookingLayout by showCallToActionButton.
     */
    @BindView(R2.id.manage_booking_link_divider)
    View manageBookingLinkDivider;
    @BindView(R2.id.baggage_status_container)
    LinearLayout baggageStatusContainer;

    private final CurrencyFormatter currencyFormatter;
    private final OnManageBookingClickedCallback onManageBookingClickedCallback;
    private final OnBookHotelClickedCallback onBookHotelClickedCallback;
    private final OnRentCarClickedCallback onRentCarClickedCallback;
    private final OnCheckInClickedCallback onCheckInClickedCallback;
    private final OnManageCheckInClickedCallback onManageCheckInClickedCallback;
    private final OnViewBoardingPassClickedCallback onViewBoardingPassClickedCallback;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final MyTripsPassengersWidget.OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback;
    private final OnBaggageStatusLinkClickedCallback onBaggageStatusLinkClickedCallback;

    /**
     * Copied from the item near the end of bindView and passed unchanged to the boarding pass
     * callback; null until the first bind.
     */
    private List<Passenger> checkInPassengers;
    /**
     * Written by showCallToActionButton: false at the start of each call and true only when the
     * window status is exactly CLOSE, so a rebind with another status clears an earlier true.
     */
    private boolean isCheckInWindowClosed = false;

    /**
     * Stores the formatter, flag and callbacks for use by later binds and taps; none is checked
     * for null here, so each callback must be non-null for its button or link to work.
     */
    @SuppressWarnings("checkstyle:parametername")
    public MyTripsTripDetailsPagerItemViewHolder(View itemView,
            CheckInFeatureFlag checkInFeatureFlag,
            CurrencyFormatter currencyFormatter,
            OnRentCarClickedCallback onRentCarClickedCallback,
            OnCheckInClickedCallback onCheckInClickedCallback,
            OnManageCheckInClickedCallback onManageCheckInClickedCallback,
            OnViewBoardingPassClickedCallback onViewBoardingPassClickedCallback,
            OnManageBookingClickedCallback onManageBookingClickedCallback,
            MyTripsPassengersWidget.OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback,
            OnBookHotelClickedCallback onBookHotelClickedCallback,
            OnBaggageStatusLinkClickedCallback onBaggageStatusLinkClickedCallback) {
        super(itemView);
        this.currencyFormatter = currencyFormatter;
        this.onManageBookingClickedCallback = onManageBookingClickedCallback;
        this.onBookHotelClickedCallback = onBookHotelClickedCallback;
        this.onRentCarClickedCallback = onRentCarClickedCallback;
        this.onCheckInClickedCallback = onCheckInClickedCallback;
        this.onManageCheckInClickedCallback = onManageCheckInClickedCallback;
        this.onViewBoardingPassClickedCallback = onViewBoardingPassClickedCallback;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.onTicketNumberIconClickedCallback = onTicketNumberIconClickedCallback;
        this.onBaggageStatusLinkClickedCallback = onBaggageStatusLinkClickedCallback;

        // Finds the annotated views under itemView and wires the @OnClick methods below to their
        // buttons.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The hotel, car, check-in and manage check-in handlers forward the tap with no arguments, so
     * any trip context has to come from the callback's owner.
     */
    @OnClick(R2.id.book_hotel_button)
    public void onBookHotelClicked() {
        onBookHotelClickedCallback.onBookHotelClicked();
    }

    @OnClick(R2.id.rent_a_car_button)
    public void onRentCarClicked() {
        onRentCarClickedCallback.onRentCarClicked();
    }

    @OnClick(R2.id.check_in_button)
    public void onCheckInClicked() {
        onCheckInClickedCallback.onCheckInClicked();
    }

    /**
     * Passes the state left by the latest bindView: whether the window status was CLOSE and the
     * check-in passenger list. A tap before any bind sends false and null.
     */
    @OnClick(R2.id.boarding_pass_button)
    public void onViewBoardingPassClicked() {
        onViewBoardingPassClickedCallback.onViewBoardingPassClicked(isCheckInWindowClosed, checkInPassengers);
    }

    @OnClick(R2.id.manage_check_in_button)
    public void onManageCheckInClicked() {
        onManageCheckInClickedCallback.onManageCheckInClicked();
    }

    /**
     * Picks the check-in and manage booking controls from the item's window status and check-in
     * status. It first hides all four buttons and shows the link row with its divider, then: OPEN
     * with CKIN shows only Check in; OPEN with CKINBP shows View boarding pass and Manage
     * check-in; NOTOPEN swaps the link row for the Manage booking button; any other window value
     * keeps the reset state. Both status getters must return non-null, since equals is called on
     * them.
     */
    @SuppressWarnings("CPD-START")
    private void showCallToActionButton(MyTripsTripDetailsPagerItemViewModel item) {

        boardingPassButton.setVisibility(View.GONE);
        manageCheckinButton.setVisibility(View.GONE);
        checkinButton.setVisibility(View.GONE);
        manageBookingButton.setVisibility(View.GONE);
        manageBookingLayout.setVisibility(View.VISIBLE);
        manageBookingLinkDivider.setVisibility(View.VISIBLE);

        // Example: window OPEN and check-in status CKINBP give checkinButton GONE,
        // boardingPassButton and manageCheckinButton VISIBLE, and the link row and divider
        // VISIBLE.
        if (item.getCheckInWindowStatus().equals("OPEN")) {
            manageBookingButton.setVisibility(View.GONE);
            manageBookingLinkDivider.setVisibility(View.VISIBLE);
            manageBookingLayout.setVisibility(View.VISIBLE);

            if (item.getCheckInStatus().equals("CKIN")) {
                checkinButton.setVisibility(View.VISIBLE);
            } else {
                checkinButton.setVisibility(View.GONE);
            }

            if (item.getCheckInStatus().equals("CKINBP")) {
                boardingPassButton.setVisibility(View.VISIBLE);
                manageCheckinButton.setVisibility(View.VISIBLE);
            } else {
                boardingPassButton.setVisibility(View.GONE);
                manageCheckinButton.setVisibility(View.GONE);
            }
        } else if (item.getCheckInWindowStatus().equals("NOTOPEN")) {
            manageBookingButton.setVisibility(View.VISIBLE);
            manageBookingLinkDivider.setVisibility(View.GONE);
            manageBookingLayout.setVisibility(View.GONE);
        }

        // The link row and the button both call the same callback with the item's host URL, params
        // and cookie type; each lambda captures this item, so a later bind replaces them with the
        // new item's values.
        manageBookingLayout.setOnClickListener(v -> onManageBookingClickedCallback.onManageBookingClicked(item.getManageBookingHostUrl(),
                item.getManageBookingParams(), item.getCookieType()));

        manageBookingButton.setOnClickListener(v -> onManageBookingClickedCallback.onManageBookingClicked(item.getManageBookingHostUrl(),
                item.getManageBookingParams(), item.getCookieType()));

        // Runs after the branches above, so for window status CLOSE the boarding pass button ends
        // up visible although the reset hid it, while the other three buttons stay hidden and the
        // link row stays visible.
        isCheckInWindowClosed = false;
        if (("CLOSE").equals(item.getCheckInWindowStatus())) {
            boardingPassButton.setVisibility(View.VISIBLE);
            isCheckInWindowClosed = true;
        }
    }

    /**
     * Does nothing at all when the forecast/currency flag is off, so these views and the see-more
     * listener keep whatever state they already had. With it on, the card is hidden only if both
     * sources are unavailable; otherwise currency, weather text, icon and warning are each shown
     * or hidden on their own data. The forecast list and the see-more toggle are updated even when
     * the card itself is hidden.
     */
    @SuppressWarnings("CPD-END")
    private void showHideCurrencyAndWeather(ExchangeRate exchangeRate, CurrentWeatherConditions currentWeatherConditions, String arrivalCityName,
            String message, List<DailyForecast> nextWeekWeatherForecast) {
        if (checkInFeatureFlag.enableForecastWeatherAndCurrency()) {
            currencyAndWeatherContainer.setVisibility(View.VISIBLE);
            if (isExchangeRateNotAvailable(exchangeRate) && isCurrentWeatherNotAvailable(currentWeatherConditions)) {
                currencyAndWeatherContainer.setVisibility(View.GONE);
            } else {
                currencyAndWeatherContainer.setVisibility(View.VISIBLE);
                currentWeatherDestinationCity.setText(arrivalCityName);
                fromCurrency.setVisibility(View.VISIBLE);
                toCurrency.setVisibility(View.VISIBLE);
                estimated.setVisibility(View.VISIBLE);

                // A null rate hides both currency lines and the estimate label. A negative from
                // value is the marker isExchangeRateNotAvailable treats as no rate; it is shown as
                // a dash in place of each amount while the currency codes stay visible.
                if (exchangeRate == null) {
                    fromCurrency.setVisibility(View.GONE);
                    toCurrency.setVisibility(View.GONE);
                    estimated.setVisibility(View.GONE);
                } else if (exchangeRate.getFromValue() < 0) {
                    fromCurrency.setText(itemView.getContext().getString(R.string.trip_details_currency_from, "-", exchangeRate.getFromCurrency()));
                    toCurrency.setText(itemView.getContext().getString(R.string.trip_details_currency_to, "-", exchangeRate.getToCurrency()));
                } else {
                    // The from amount is cast to int and so truncated: 1.0 shows as 1 and 1.9 also
                    // shows as 1. The to amount goes to the currency formatter as a BigDecimal
                    // with 2 as the second argument.
                    fromCurrency.setText(itemView.getContext().getString(R.string.trip_details_currency_from, Integer.toString((int)exchangeRate.getFromValue()),
                            exchangeRate.getFromCurrency()));
                    toCurrency.setText(itemView.getContext().getString(R.string.trip_details_currency_to, currencyFormatter.format(BigDecimal.valueOf(exchangeRate
                            .getToValue()), 2), exchangeRate.getToCurrency()));
                }

                // Text and temperature are set whenever conditions exist, even if the temperature
                // holds the unavailable marker; only the icon depends on
                // isCurrentWeatherNotAvailable. With null conditions these two views keep their
                // previous text.
                if (currentWeatherConditions != null) {
                    currentWeatherText.setText(currentWeatherConditions.getWeatherText());
                    currentWeatherTemperature.setText(currentWeatherConditions.getTemperature());
                }

                if (isCurrentWeatherNotAvailable(currentWeatherConditions)) {
                    currentWeatherIcon.setVisibility(View.GONE);
                } else {
                    currentWeatherIcon.setVisibility(View.VISIBLE);
                    currentWeatherIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), currentWeatherConditions.getWeatherIconDrawable()));
                }
                showCurrencyAndWeatherWarningMessage(message);
            }

            updateNextWeekWeatherForecast(nextWeekWeatherForecast);
            // The toggle reads the forecast container's visibility at tap time instead of a stored
            // flag, so it always flips whatever state the container is in.
            weatherShowMoreContainer.setOnClickListener(v -> {
                if (weatherForecastContainer.getVisibility() == View.VISIBLE) {
                    hideWeatherForecastView();
                } else {
                    showWeatherForecastView();
                }
            });
        }
    }

    /**
     * Weather counts as unavailable when absent or when its temperature string contains "-°C";
     * non-null conditions must return a non-null temperature, since contains is called on it.
     */
    private boolean isCurrentWeatherNotAvailable(CurrentWeatherConditions currentWeatherConditions) {
        return currentWeatherConditions == null || currentWeatherConditions.getTemperature().contains("-°C");
    }

    /**
     * Only a negative from value marks the rate unavailable; zero counts as available, so a from
     * value of 0 is displayed as 0.
     */
    private boolean isExchangeRateNotAvailable(ExchangeRate exchangeRate) {
        return exchangeRate == null || exchangeRate.getFromValue() < 0;
    }

    /**
     * A null or empty message hides the warning row; any other text, including whitespace only, is
     * shown.
     */
    private void showCurrencyAndWeatherWarningMessage(String message) {
        if (message != null && !message.isEmpty()) {
            weatherCurrencyMessageContainer.setVisibility(View.VISIBLE);
            weatherCurrencyMessage.setText(message);
        } else {
            weatherCurrencyMessageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Each line is shown only when its string is non-null, and the container hides only when both
     * are null. Text is parsed as HTML, so markup in the strings renders as styled text; an empty
     * but non-null string still yields a visible empty line.
     */
    private void setCallToActionMessages(MyTripsTripDetailsPagerItemViewModel item) {
        if (item.getCallToActionMessage1() == null && item.getCallToActionMessage2() == null) {
            callToActionMessageContainer.setVisibility(View.GONE);
        } else {
            callToActionMessageContainer.setVisibility(View.VISIBLE);
            if (item.getCallToActionMessage1() != null) {
                callToActionMessage1.setVisibility(View.VISIBLE);
                callToActionMessage1.setText(Html.fromHtml(item.getCallToActionMessage1()));
            } else {
                callToActionMessage1.setVisibility(View.GONE);
            }

            if (item.getCallToActionMessage2() != null) {
                callToActionMessage2.setVisibility(View.VISIBLE);
                callToActionMessage2.setText(Html.fromHtml(item.getCallToActionMessage2()));
            } else {
                callToActionMessage2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expanded state: forecast container visible, label set to the hide text, arrow pointing up.
     */
    private void showWeatherForecastView() {
        weatherForecastContainer.setVisibility(View.VISIBLE);
        showMoreAccordion.setText(itemView.getResources().getString(R.string.trip_details_weather_and_currency_hide));
        showMoreAccordionImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_up_grey));
    }

    /**
     * Collapsed state, the mirror of showWeatherForecastView: forecast hidden, label set to the
     * see-more text, arrow pointing down.
     */
    private void hideWeatherForecastView() {
        weatherForecastContainer.setVisibility(View.GONE);
        showMoreAccordion.setText(itemView.getResources().getString(R.string.trip_details_weather_and_currency_see_more));
        showMoreAccordionImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_down_grey));
    }

    /**
     * A null or empty list hides the see-more row. Otherwise entry i fills slot i + 1 for i from 0
     * to 5; with 8 entries, indices 6 and 7 reach the default branch and are dropped. Slots
     * without an entry, such as days 4 to 6 for a 3-entry list, are not cleared here and keep what
     * they showed before.
     */
    private void updateNextWeekWeatherForecast(List<DailyForecast> nextWeekWeatherForecast) {
        if (nextWeekWeatherForecast == null || nextWeekWeatherForecast.size() <= 0) {
            weatherShowMoreContainer.setVisibility(View.GONE);
        } else {
            weatherShowMoreContainer.setVisibility(View.VISIBLE);

            for (int i = 0; i < nextWeekWeatherForecast.size(); i++) {
                switch (i) {
                    case 0:
                        updateDailyForecast(nextWeekWeatherForecast.get(i), weatherForecastDay1Date, weatherForecastDay1Icon,
                                weatherForecastDay1MaxTemperature, weatherForecastDay1MinTemperature);
                        break;
                    case 1:
                        updateDailyForecast(nextWeekWeatherForecast.get(i), weatherForecastDay2Date, weatherForecastDay2Icon,
                                weatherForecastDay2MaxTemperature, weatherForecastDay2MinTemperature);
                        break;
                    case 2:
                        updateDailyForecast(nextWeekWeatherForecast.get(i), weatherForecastDay3Date, weatherForecastDay3Icon,
                                weatherForecastDay3MaxTemperature, weatherForecastDay3MinTemperature);
                        break;
                    case 3:
                        updateDailyForecast(nextWeekWeatherForecast.get(i), weatherForecastDay4Date, weatherForecastDay4Icon,
                                weatherForecastDay4MaxTemperature, weatherForecastDay4MinTemperature);
                        break;
                    case 4:
                        updateDailyForecast(nextWeekWeatherForecast.get(i), weatherForecastDay5Date, weatherForecastDay5Icon,
                                weatherForecastDay5MaxTemperature, weatherForecastDay5MinTemperature);
                        break;
                    case 5:
                        updateDailyForecast(nextWeekWeatherForecast.get(i), weatherForecastDay6Date, weatherForecastDay6Icon,
                                weatherForecastDay6MaxTemperature, weatherForecastDay6MinTemperature);
                        break;
                    default:
                        //DO nothing
                        break;
                }
            }
        }
    }

    /**
     * The forecast entry supplies a drawable resource id for the icon, resolved against the page's
     * context; the date and both temperatures are set as ready-made strings.
     */
    private void updateDailyForecast(DailyForecast dailyForecast, TextView date, ImageView icon, TextView maxTemperature,
            TextView minTemperature) {
        date.setText(dailyForecast.getDate());
        icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), dailyForecast.getDrawableWeatherIcon()));
        maxTemperature.setText(dailyForecast.getMaxTemperature());
        minTemperature.setText(dailyForecast.getMinTemperature());
    }

    /**
     * Matches by substring, not equality, and tests MI before SQ, so a code containing both gets
     * the first logo; any other code hides the logo. The code must be non-null, since contains is
     * called on it.
     */
    private void setCarrierLogo(String operatingCarrierCode) {
        if (operatingCarrierCode.contains("MI")) {
            carrierLogo.setVisibility(View.VISIBLE);
            carrierLogo.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_carrier_logo_silkair));
        } else if (operatingCarrierCode.contains("SQ")) {
            carrierLogo.setVisibility(View.VISIBLE);
            carrierLogo.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_carrier_logo_sia));
        } else {
            carrierLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the widget, then hands it the ticket-icon callback and the baggage flag before adding
     * any passenger row. Each row gets seat, bag count, name and ticket number; a null bag tag
     * list counts as 0 bags and a list of 2 tags as 2. The item's passenger list must be non-null.
     */
    private void setPassengers(MyTripsTripDetailsPagerItemViewModel item) {
        List<Passengers> passengerList = item.getPassengers();
        passengersWidget.resetWidget();
        passengersWidget.setOnTicketNumberIconClickedCallback(onTicketNumberIconClickedCallback);
        passengersWidget.setBaggageFeatureFlag(checkInFeatureFlag.enableBaggageStatus());
        for (int i = 0; i < passengerList.size(); i++) {
            passengersWidget.addPassenger(passengerList.get(i).getSeatNumber(), passengerList.get(i).getBagTags() != null
                ? passengerList.get(i).getBagTags().size() : 0, passengerList.get(i).getName(), passengerList.get(i).getTicketNumber());
        }
    }

    /**
     * Shows the terminal row when at least one terminal string is non-empty, and each label only
     * when its own value is non-empty, formatted through the terminal string resource. When both
     * are empty nothing here changes, so the row keeps its previous visibility and the labels keep
     * the raw values bindView set just before.
     */
    private void showTerminal(MyTripsTripDetailsPagerItemViewModel item) {
        String departureTerminal = item.getDepartureTerminal();
        String arrivalTerminal = item.getArrivalTerminal();

        if (!(TextUtils.isEmpty(departureTerminal) && TextUtils.isEmpty(arrivalTerminal))) {
            terminalLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(departureTerminal)) {
                originTerminal.setVisibility(View.VISIBLE);
                originTerminal.setText(itemView.getContext().getResources().getString(R.string.flight_status_terminal, departureTerminal));
            }

            if (!TextUtils.isEmpty(arrivalTerminal)) {
                destinationTerminal.setVisibility(View.VISIBLE);
                destinationTerminal.setText(itemView.getContext().getResources().getString(R.string.flight_status_terminal, arrivalTerminal));
            }
        }
    }

    /**
     * The grey scheduled time under each side is shown only when that side's status is not
     * Scheduled, such as Estimated or Actual, and hidden otherwise. Both status strings must be
     * non-null.
     */
    private void showScheduleTime(MyTripsTripDetailsPagerItemViewModel item) {
        if (!(item.getDepartureStatus().equals("Scheduled"))) {
            scheduledDepartureTime.setText(itemView.getContext().getResources().getString(R.string.trip_details_time_scheduled_grey,
                    item.getDepartureScheduledTime()));
            scheduledDepartureTime.setVisibility(View.VISIBLE);
        } else {
            scheduledDepartureTime.setVisibility(View.GONE);
        }

        if (!(item.getArrivalStatus().equals("Scheduled"))) {
            scheduledArrivalTime.setText(itemView.getContext().getResources().getString(R.string.trip_details_time_scheduled_grey,
                    item.getArrivalScheduledTime()));
            scheduledArrivalTime.setVisibility(View.VISIBLE);
        } else {
            scheduledArrivalTime.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the item's manage booking host URL, params and cookie type exactly as the view
     * model returns them.
     */
    public interface OnManageBookingClickedCallback {
        void onManageBookingClicked(String hostUrl, String params, String cookieType);
    }

    public interface OnBookHotelClickedCallback {
        void onBookHotelClicked();
    }

    public interface OnRentCarClickedCallback {
        void onRentCarClicked();
    }

    public interface OnCheckInClickedCallback {
        void onCheckInClicked();
    }

    public interface OnManageCheckInClickedCallback {
        void onManageCheckInClicked();
    }

    /**
     * Receives the window-closed flag and check-in passenger list stored by the latest bind.
     */
    public interface OnViewBoardingPassClickedCallback {
        void onViewBoardingPassClicked(boolean isCheckInWindowClosed, List<Passenger> passengers);
    }

    /**
     * Receives the item's full passenger list, both airport codes, airline code, flight number and
     * schedule time, as captured when the page was bound.
     */
    public interface OnBaggageStatusLinkClickedCallback {
        void onBaggageStatusLinkClicked(List<Passengers> passengers, String departureAirportCode,
                String arrivalAirportCode, String airlineCode, String flightNumber, String scheduleDateTime);
    }

    /**
     * Fills the page from one item: plain fields first, then status labels, then the helpers in a
     * fixed order, and finally the stored passengers and the baggage link. Each call overwrites
     * what the helpers control, but views a helper leaves untouched in some case keep their
     * earlier state.
     */
    public void bindView(MyTripsTripDetailsPagerItemViewModel item) {
        flightNumber.setText(item.getFlightNumberWithAirlineCode());
        operatedBy.setText(item.getOperatedBy());
        cabinClass.setText(item.getCabinClass());
        bookingStatus.setText(item.getBookingStatus());
        origin.setText(item.getDepartureCityName());
        destination.setText(item.getArrivalCityName());
        originAirport.setText(item.getDepartureAirport());
        originAirportCode.setText(item.getDepartureAirportCode());
        destinationAirport.setText(item.getArrivalAirport());
        destinationAirportCode.setText(item.getArrivalAirportCode());
        originTerminal.setText(item.getDepartureTerminal());
        destinationTerminal.setText(item.getArrivalTerminal());
        // The duration is inserted into the flying time format string rather than shown raw.
        duration.setText(itemView.getContext().getString(R.string.flight_details_flying_time, item.getDuration()));
        aircraft.setText(item.getAircraft());
        departureTime.setText(item.getDepartureTime());
        arrivalTime.setText(item.getArrivalTime());
        departureDate.setText(item.getDepartureDate());
        arrivalDate.setText(item.getArrivalDate());

        // Only Scheduled, Estimated and Actual map to a label; any other value leaves
        // departureStatus with its previous text. Example: Estimated picks the blue estimated
        // string, and showScheduleTime then also shows the grey scheduled time because the status
        // is not Scheduled.
        if (item.getDepartureStatus().equals("Scheduled")) {
            departureStatus.setText(itemView.getContext().getString(R.string.trip_details_time_scheduled_blue));
        } else if (item.getDepartureStatus().equals("Estimated")) {
            departureStatus.setText(itemView.getContext().getString(R.string.trip_details_time_estimated_blue));
        } else if (item.getDepartureStatus().equals("Actual")) {
            departureStatus.setText(itemView.getContext().getString(R.string.trip_details_time_actual_blue_header));
        }

        if (item.getArrivalStatus().equals("Scheduled")) {
            arrivalStatus.setText(itemView.getContext().getString(R.string.trip_details_time_scheduled_blue));
        } else if (item.getArrivalStatus().equals("Estimated")) {
            arrivalStatus.setText(itemView.getContext().getString(R.string.trip_details_time_estimated_blue));
        } else if (item.getArrivalStatus().equals("Actual")) {
            arrivalStatus.setText(itemView.getContext().getString(R.string.trip_details_time_actual_blue_header));
        }

        // Uses the operating airline code, a separate value from the airline code later passed to
        // the baggage callback.
        setCarrierLogo(item.getOperatingAirlineCode());
        showScheduleTime(item);
        showTerminal(item);
        showHideCurrencyAndWeather(item.getExchangeRate(), item.getCurrentWeatherConditions(), item.getArrivalCityName(),
                item.getWeatherCurrencyMessage(), item.getNextWeekWeatherForecast());

        // Must run on every bind, since it resets and sets isCheckInWindowClosed, which the
        // boarding pass tap reads.
        showCallToActionButton(item);
        setPassengers(item);
        setCallToActionMessages(item);

        // Read only by onViewBoardingPassClicked; replaced on every bind, including by null if the
        // item has no list.
        checkInPassengers = item.getCheckInPassengers();
        // The link needs both the baggage flag and the item's own show flag; otherwise it is
        // hidden. The listener captures this item, so the callback receives the values of the page
        // as last bound.
        if (checkInFeatureFlag.enableBaggageStatus()) {
            if (item.isShouldShowBaggageLink()) {
                baggageStatusContainer.setVisibility(View.VISIBLE);
                baggageStatusContainer.setOnClickListener(v -> onBaggageStatusLinkClickedCallback.onBaggageStatusLinkClicked(item.getPassengers(),
                        item.getDepartureAirportCode(), item.getArrivalAirportCode(), item.getAirlineCode(),
                        item.getFlightNumber(), item.getScheduleDateTime()));
            } else {
                baggageStatusContainer.setVisibility(View.GONE);
            }
        } else {
            baggageStatusContainer.setVisibility(View.GONE);
        }
    }
}
