/*
 * Shows one boarding pass as a LinearLayout page. Construction injects the formatters, inflates
 * the layout, binds the child views and shows or hides the wallet button according to the feature
 * flag, in that order, because each step uses fields set by the one before.
 * setBoardingPassInformation then fills every field from a BoardingPass and keeps that pass so the
 * wallet button can hand it back. Two callback interfaces send the more-details and wallet taps to
 * the view's owner, and both must be set before those buttons can be tapped.
 */
package com.quavalor.checkin.viewboardingpass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.checkin.boardingpassgenerated.QrCodeGenerator;
import com.quavalor.common.FrequentFlyerFormatter;
import com.quavalor.common.NameFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.boardingpass.BoardingDetails;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.FlightSegmentAirport;

import javax.inject.Inject;

public class BoardingPassView extends LinearLayout {

    /**
     * Used to inflate the layout; setup also casts getContext() to Activity, so this view can only
     * be built with an Activity context.
     */
    private Context context;
    /**
     * The pass most recently given to setBoardingPassInformation; it is null until then and is
     * sent unchanged to the wallet callback.
     */
    private BoardingPass boardingPass;
    private OnMoreDetailsClickedCallback moreDetailsClickedCallback;
    private OnSaveToGoogleWalletClickedCallback onSaveToGoogleWalletClicked;

    /**
     * This field and the six injected fields below it are filled by the inject call at the start
     * of setup, before any setter reads them.
     */
    @SuppressWarnings("unused") @Inject
    FlightNumberFormatter flightNumberFormatter;

    @SuppressWarnings("unused") @Inject
    CabinClassCodeConverter cabinClassCodeConverter;

    @SuppressWarnings("unused") @Inject
    NameFormatter nameFormatter;

    @SuppressWarnings("unused") @Inject
    DateFormatter dateFormatter;

    @SuppressWarnings("unused") @Inject
    FrequentFlyerFormatter frequentFlyerFormatter;

    @SuppressWarnings("unused") @Inject
    QrCodeGenerator qrCodeGenerator;

    @SuppressWarnings("unused") @Inject
    CheckInFeatureFlag featureFlag;

    @SuppressWarnings("unused") @BindView(R.id.checkin_view_boarding_pass_qr_code)
    ImageView qrCode;

    @SuppressWarnings("unused") @BindView(R.id.checkin_view_boarding_pass_tsa_precheck)
    ImageView tsaPrecheckLogo;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_frequent_flyer_info)
    TextView frequentFlyerNumber;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_passenger_name)
    TextView passengerName;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_overview_flight_number)
    TextView overviewFlightNumber;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_overview_cabin_class)
    TextView overviewCabinClass;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_overview_date)
    TextView overviewDate;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_time)
    TextView boardingTime;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_date)
    TextView boardingDate;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_group)
    TextView boardingGroup;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_gate)
    TextView boardingGate;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_seat)
    TextView boardingSeat;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_origin_city_name)
    TextView originCityName;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_origin_airport_code)
    TextView originAirportCode;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_origin_airport_name)
    TextView originAirportName;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_destination_city_name)
    TextView destinationCityName;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_destination_airport_code)
    TextView destinationAirportCode;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_destination_airport_name)
    TextView destinationAirportName;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_origin_airport_terminal)
    TextView originAirportTerminal;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_destination_airport_terminal)
    TextView destinationAirportTerminal;

    @SuppressWarnings("unused") @BindView(R.id.view_boarding_pass_save_to_google_wallet)
    Button saveToGoogleWallet;

    /**
     * Implemented by the view's owner and called with no arguments when the more-details control
     * is tapped.
     */
    public interface OnMoreDetailsClickedCallback {
        void onMoreDetailsClicked();
    }

    /**
     * Receives the pass this view is currently showing when the wallet button is tapped.
     */
    public interface OnSaveToGoogleWalletClickedCallback {
        void onSaveToGoogleWalletClicked(BoardingPass boardingPass);
    }

    /**
     * All three constructors store the context and run the same setup, so views built in code and
     * views inflated from XML end up in the same state.
     */
    public BoardingPassView(Context context) {
        super(context);
        this.context = context;
        setup();
    }

    public BoardingPassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setup();
    }

    public BoardingPassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setup();
    }

    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        // With attachToRoot set to true, the layout becomes a child of this LinearLayout, which is
        // what lets ButterKnife.bind(this) find the ids in it.
        LayoutInflater.from(context).inflate(R.layout.view_boarding_pass, this, true);
        ButterKnife.bind(this);

        // The flag is read only once, at construction, so an existing view keeps its button
        // visibility even if the flag changes later.
        if (featureFlag.enableSaveToGoogleWallet()) {
            saveToGoogleWallet.setVisibility(VISIBLE);
        } else {
            saveToGoogleWallet.setVisibility(GONE);
        }
    }

    /**
     * Only the frequent flyer info and the terminals are null-checked. The pass, its boarding
     * details, operating airline, seat, origin and destination are read without checks, so all of
     * them must be present.
     */
    public void setBoardingPassInformation(BoardingPass boardingPass) {
        // The pass is stored before any field is filled, so the wallet click always sends the pass
        // currently on screen.
        this.boardingPass = boardingPass;

        setQrCode(boardingPass.getQrCodeData());
        setFrequentFlyerInfo(boardingPass.getFrequentFlyerInfo());
        setPassengerName(boardingPass);
        setBoardingOverview(boardingPass);
        setBoardingDetails(boardingPass.getBoardingDetails());
        setOdInfo(boardingPass.getOrigin(), boardingPass.getDestination());
        setTsaPrecheckLogo(boardingPass.getBoardingDetails().isTsaPrecheck());
    }

    public void setMoreDetailsClickedCallback(OnMoreDetailsClickedCallback moreDetailsClickedCallback) {
        this.moreDetailsClickedCallback = moreDetailsClickedCallback;
    }

    public void setOnSaveToGoogleWalletClicked(OnSaveToGoogleWalletClickedCallback onSaveToGoogleWalletClicked) {
        this.onSaveToGoogleWalletClicked = onSaveToGoogleWalletClicked;
    }

    private void setQrCode(String data) {
        // The bitmap is sized from the ImageView's layout-param width and height, so the code
        // fills the size that the layout declares for it.
        final Bitmap qrCodeBitmap = qrCodeGenerator.generateQrCode(data, qrCode.getLayoutParams().width, qrCode.getLayoutParams().height);
        // If no bitmap is produced, the ImageView keeps whatever image it already showed.
        if (qrCodeBitmap != null) {
            qrCode.setImageBitmap(qrCodeBitmap);
        }
    }

    private void setFrequentFlyerInfo(String frequentFlyerInfo) {
        // With no frequent flyer info, the text view keeps the text it already had.
        if (frequentFlyerInfo == null) return;

        frequentFlyerNumber.setText(frequentFlyerInfo);
    }

    private void setPassengerName(BoardingPass boardingPass) {
        passengerName.setText(nameFormatter.getFullName(
                boardingPass.getTitle(),
                boardingPass.getFirstName(),
                boardingPass.getLastName()
        ));
    }

    private void setBoardingOverview(BoardingPass boardingPass) {
        // The departure string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as d
        // MMM, which is the day number followed by the short month name.
        overviewDate.setText(
                dateFormatter.formatDate(
                        boardingPass.getDepartureDateTime(),
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "d MMM"
                )
        );

        overviewFlightNumber.setText(
                flightNumberFormatter.formatFlightNumber(
                        boardingPass.getOperatingAirline().getAirlineCode(),
                        boardingPass.getOperatingAirline().getFlightNumber()
                )
        );

        overviewCabinClass.setText(
                cabinClassCodeConverter.getClassStringResForMbp(
                        boardingPass.getCabinClassCode(),
                        boardingPass.getAircraftName()
                )
        );
    }

    private void setBoardingDetails(BoardingDetails boardingDetails) {
        Integer boardingGroupNumber = boardingDetails.getBoardingGroup();
        // Time and date both come from the same boarding timestamp, formatted once as HH:mm and
        // once as d MMM.
        boardingTime.setText(
                dateFormatter.formatDateTime(
                        boardingDetails.getBoardingTime(),
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "HH:mm"
                )
        );
        boardingDate.setText(
                dateFormatter.formatDate(
                        boardingDetails.getBoardingTime(),
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "d MMM"
                )
        );
        // Only a positive group number is shown: a group of 3 displays "3", while 0 or a negative
        // value hides the group view entirely.
        if (boardingGroupNumber > 0) {
            boardingGroup.setVisibility(VISIBLE);
            boardingGroup.setText(String.valueOf(boardingGroupNumber));
        } else {
            boardingGroup.setVisibility(GONE);
        }
        boardingGate.setText(boardingDetails.getBoardingGate());
        // The seat text is the selected seat taken from the nested seat object.
        boardingSeat.setText(boardingDetails.getSeat().getSeatSelected());
    }

    private void setOdInfo(FlightSegmentAirport originAirport, FlightSegmentAirport destinationAirport) {
        // Origin
        originAirportCode.setText(originAirport.getAirportCode());
        originCityName.setText(originAirport.getCityName());
        originAirportName.setText(originAirport.getAirportName());

        // Destination
        destinationAirportCode.setText(destinationAirport.getAirportCode());
        destinationCityName.setText(destinationAirport.getCityName());
        destinationAirportName.setText(destinationAirport.getAirportName());

        // A null terminal hides that terminal's view. Otherwise the terminal value is inserted
        // into the view_boarding_pass_terminal format string. The destination below follows the
        // same rule.
        if (originAirport.getAirportTerminal() == null) {
            originAirportTerminal.setVisibility(GONE);
        } else {
            originAirportTerminal.setText(getResources().getString(R.string.view_boarding_pass_terminal, originAirport.getAirportTerminal()));
        }

        if (destinationAirport.getAirportTerminal() == null) {
            destinationAirportTerminal.setVisibility(GONE);
        } else {
            destinationAirportTerminal.setText(getResources().getString(R.string.view_boarding_pass_terminal, destinationAirport.getAirportTerminal()));
        }
    }

    private void setTsaPrecheckLogo(boolean isTsaPrecheck) {
        // GONE is used rather than INVISIBLE so that the logo takes up no space when the flag is
        // false.
        tsaPrecheckLogo.setVisibility(isTsaPrecheck ? VISIBLE : GONE);
    }

    /**
     * Wired to the click by ButterKnife.bind in setup; it forwards the tap to the callback set
     * through setMoreDetailsClickedCallback.
     */
    @OnClick(R.id.view_boarding_pass_more_details)
    void onMoreDetailsClicked() {
        moreDetailsClickedCallback.onMoreDetailsClicked();
    }

    @OnClick(R.id.view_boarding_pass_save_to_google_wallet)
    void onSaveToGoogleWalletClicked() {
        // Sends the stored pass, the one last given to setBoardingPassInformation, to the wallet
        // callback.
        onSaveToGoogleWalletClicked.onSaveToGoogleWalletClicked(boardingPass);
    }
}
