/*
 * Decides what the seat selection screen shows and where it goes next, acting on the screen only
 * through SeatSelectionContract.View calls. setView must come first, since every other method uses
 * the stored view. Seat numbers, prices and view models are looked up in SeatMapDataHelper by
 * flight id and passenger id. initData builds view models for a flight only when none exist yet.
 * nextFlight either moves on to the next segment or ends the flow, going to the emergency exit
 * warning when needed.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.seatmap.support.CabinClassColorConverter;
import com.quavalor.seatmap.support.SeatMapCabinClassCodeConverter;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.support.SeatMapViewModelFactory;
import com.quavalor.seatmap.support.SeatPassengerTransformer;

import javax.inject.Inject;

public class SeatSelectionPresenter implements SeatSelectionContract.Presenter {
    private final FlightNumberFormatter flightNumberFormatter;
    private final CarrierIconMapper carrierIconMapper;
    private final CabinClassColorConverter cabinClassColorConverter;
    private final SeatPassengerTransformer seatPassengerTransformer;
    private final SeatMapDataHelper seatMapDataHelper;
    private final SeatMapCabinClassCodeConverter seatMapCabinClassCodeConverter;
    private final SeatMapViewModelFactory seatMapViewModelFactory;
    /**
     * Null until setView runs.
     */
    private SeatSelectionContract.View view;

    @Inject
    public SeatSelectionPresenter(FlightNumberFormatter flightNumberFormatter,
                                  CarrierIconMapper carrierIconMapper,
                                  CabinClassColorConverter cabinClassColorConverter,
                                  SeatPassengerTransformer seatPassengerTransformer,
                                  SeatMapDataHelper seatMapDataHelper,
                                  SeatMapViewModelFactory seatMapViewModelFactory,
                                  SeatMapCabinClassCodeConverter seatMapCabinClassCodeConverter) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.carrierIconMapper = carrierIconMapper;
        this.cabinClassColorConverter = cabinClassColorConverter;
        this.seatPassengerTransformer = seatPassengerTransformer;
        this.seatMapDataHelper = seatMapDataHelper;
        this.seatMapCabinClassCodeConverter = seatMapCabinClassCodeConverter;
        this.seatMapViewModelFactory = seatMapViewModelFactory;
    }

    @Override
    public void setView(SeatSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void setBanner(SeatMapData.Segment segment) {
        SeatMapData.Flight flight = segment.getFlight();

        // The cabin class code selects both the banner color and the label; the label also takes
        // the cabin description.
        view.setBannerBackground(cabinClassColorConverter.getCabinClassColorRes(flight.getCabinClass()));
        view.setBannerCabinClass(seatMapCabinClassCodeConverter.getCabinClassStringRes(flight.getCabinClass(), flight.getCabinDescription()));
        view.setOperatingCarrierName(flight.getOperatingAirlineName());
        // The numeric flight number becomes a string, and the formatter also gets the check-in
        // flag to choose its format.
        view.setMarketingCarrierNumber(flightNumberFormatter.formatFlightNumberForSeatMap(view.isCheckInSummaryFlow(), flight.getMarketingAirlineCode(), String.valueOf(flight.getFlightNumber())));
        // The view hides the logo when this returns -1.
        view.setOperatingCarrierLogo(carrierIconMapper.getIcon(flight.getOperatingAirlineCode()));
        view.setAircraftType(flight.getEquipment().getAircraft());
    }

    @Override
    public void onBottomButtonClicked(SeatMapData seatMapData, int segmentPosition) {
        int flightId = seatMapData.getSegments().get(segmentPosition).getFlight().getFlightId();
        // With every passenger seated on this flight it advances at once; otherwise the dialog's
        // skip button calls nextFlight.
        if (seatMapDataHelper.hasAllPassengersSelectedSeatsInSegment(flightId)) {
            nextFlight(seatMapData, segmentPosition);
        } else {
            view.showConfirmationDialog();
        }
    }

    @Override
    public void nextFlight(SeatMapData seatMapData, int segmentPosition) {
        // With 3 segments, position 1 gives 2 < 3 and loads the next flight; position 2 gives 3,
        // which is not < 3, so the flow ends here.
        int nextSegment = segmentPosition + 1;
        if (nextSegment < seatMapData.getSegments().size()) {
            view.onNextFlightClicked(nextSegment);
        } else {
            // At the end, any emergency exit seat sends the user to the warning page instead of
            // returning the selection.
            if (!seatMapDataHelper.hasAnyPassengerSelectedEmergencyExitSeat()) {
                view.onDoneClicked(seatMapDataHelper.getSeatSelectedData());
            } else {
                view.showEmergencyExitWarningPage();
            }
        }
    }

    @Override
    public void terminateSeatSelection(SeatMapData.Segment segment) {
        view.showLeaveConfirmationDialog();
    }

    @Override
    public void initData(SeatMapData.Segment segment, boolean isCheckInFlow) {
        int flightId = segment.getFlight().getFlightId();
        // Null means no view models exist for this flight yet; they are built once, and revisiting
        // the segment reuses them and their stored column count.
        if (seatMapDataHelper.getSeatMapViewModels(flightId) == null) {
            seatMapViewModelFactory.setUpSeatMapViewModels(segment, isCheckInFlow);
            // The column count comes from the grid of the first deck's view model.
            int numberOfColumns = seatMapDataHelper.getFirstDataDeckViewModel(segment.getFlight().getFlightId()).getTotalGridColumn();
            view.setupViewPager(numberOfColumns);
        } else {
            view.setupViewPager(seatMapDataHelper.getNumberOfColumns(flightId));
        }
    }

    @Override
    public void setToolbarButton(int segmentPosition) {
        // Close icon on the first segment only; later segments keep the default up indicator.
        if (segmentPosition == 0) {
            view.showToolbarCloseButton(true);
        } else {
            view.showToolbarCloseButton(false);
        }
    }

    @Override
    public void setBottomButton(int segmentPosition, SeatMapData seatMapData) {
        // With 2 segments lastSegment is 1, so only position 1 gets Done; other segments keep the
        // layout's button label.
        int lastSegment = seatMapData.getSegments().size() - 1;
        if (segmentPosition == lastSegment) {
            view.showDoneButton();
        }
    }

    @Override
    public void setTabInfo(SeatMapData.Segment segment, String defaultSeatNumberText) {
        // Tab index i is the passenger's index in the segment, matching the tabs created for this
        // segment.
        for (int i = 0; i < segment.getPassengers().size(); i++) {
            SeatMapData.Passenger passenger = segment.getPassengers().get(i);
            String passengerName = seatPassengerTransformer.getPassengerName(passenger);
            // Seat number and price for each passenger are looked up by flight id and passenger
            // id, so seats chosen earlier show again.
            String seatNumber = seatMapDataHelper.getSeatNumberForPassenger(segment.getFlight().getFlightId(), passenger.getPassengerId());
            view.showSeatNumberAtPosition(i, seatNumber);
            view.showPassengerNameAtPosition(i, passengerName, passenger.getInfant() != null);
            view.showSeatPrice(seatMapDataHelper.getSeatPriceForPassenger(segment.getFlight().getFlightId(), passenger.getPassengerId()), i);
        }
    }

    @Override
    public void setTabHeight(SeatMapData.Segment segment) {
        String cabinClass = segment.getFlight().getCabinClass();
        // Only cabin codes J and F switch the tabs to the small height; other codes keep the
        // default.
        if (cabinClass.equals("J") || cabinClass.equals("F")) {
            view.resetDefaultHeightTabLayout();
        }
    }

    @Override
    public void setTitle(SeatMapData.Segment segment) {
        view.setToolbarTitle(segment.getFlight().getOrigin().getAirportCode(), segment.getFlight().getDestination().getAirportCode());
    }

    @Override
    public void setSelectedSeatNumberAndPrice(SeatMapData.Segment segment, int selectedSeatPassengerPosition, String seatNumber, String price) {
        // The seat number comes from the tap, while the displayed price is read back from the
        // helper for that passenger.
        view.showSeatNumberAtPosition(selectedSeatPassengerPosition, seatNumber);
        view.showSeatPrice(seatMapDataHelper.getSeatPriceForPassenger(segment.getFlight().getFlightId(), segment.getPassengers().get(selectedSeatPassengerPosition).getPassengerId()), selectedSeatPassengerPosition);
    }
}
