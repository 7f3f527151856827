/*
 * Drives the checked-in tab of the check-in summary. On resume it either shows the segments
 * already held in the session, or, if a refresh was flagged, reloads segments from the check-in
 * service, saves them to the session and then shows them. An edit-seat click either fetches a
 * native seat map and opens it, or, with the flag off, opens a web seat map and flags a refresh
 * for the next resume. The refresh flag and the CompositeDisposable are the shared state. setView
 * must be called before any request runs, because every path calls the view.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.seatmap.CheckInSeatMapDataConverter;
import com.quavalor.checkin.seatmap.CheckInSeatMapRequestFactory;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewModelFactory;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.odmessages.OdMessagesPage;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.msl.seatmap.SeatMapResponse;
import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.seatmap.SeatMapData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInPresenter implements CheckInSummaryCheckedInContract.Presenter {

  private final CheckInSummaryCheckedInListViewModelFactory factory;
  private final CheckInService checkInService;
  private final CheckInSessionProvider checkInSessionProvider;
  private final CheckInSegmentPassengerCountHelper helper;
  private final CheckInSegmentRequestFactory checkInSegmentRequestFactory;
  private final WebConfiguration webConfiguration;
  /**
   * Holds in-flight requests; cleared on pause so their callbacks stop reaching a paused view.
   */
  private final CompositeDisposable compositeDisposable;
  private final MslSeatMapService mslSeatMapService;
  private final CheckInSeatMapRequestFactory checkInSeatMapRequestFactory;
  private final CheckInSeatMapDataConverter checkInSeatMapDataConverter;
  private final SeatMapModelMapper seatMapModelMapper;
  private final CheckInFeatureFlag checkInFeatureFlag;

  private CheckInSummaryCheckedInContract.View view;
  /**
   * Set only when the user leaves for the web seat map, so the next resume reloads segments that
   * may have changed there.
   */
  private boolean refresh;

  @Inject
  public CheckInSummaryCheckedInPresenter(CheckInSummaryCheckedInListViewModelFactory factory,
      CheckInSessionProvider checkInSessionProvider,
      CheckInSegmentPassengerCountHelper helper,
      WebConfiguration webConfiguration,
      CheckInSegmentRequestFactory checkInSegmentRequestFactory,
      CheckInService checkInService,
      CompositeDisposable compositeDisposable,
      MslSeatMapService mslSeatMapService,
      CheckInSeatMapRequestFactory checkInSeatMapRequestFactory,
      CheckInSeatMapDataConverter checkInSeatMapDataConverter,
      SeatMapModelMapper seatMapModelMapper,
      CheckInFeatureFlag checkInFeatureFlag) {
    this.factory = factory;
    this.checkInSessionProvider = checkInSessionProvider;
    this.helper = helper;
    this.webConfiguration = webConfiguration;
    this.checkInSegmentRequestFactory = checkInSegmentRequestFactory;
    this.checkInService = checkInService;
    this.compositeDisposable = compositeDisposable;
    this.mslSeatMapService = mslSeatMapService;
    this.checkInSeatMapRequestFactory = checkInSeatMapRequestFactory;
    this.checkInSeatMapDataConverter = checkInSeatMapDataConverter;
    this.seatMapModelMapper = seatMapModelMapper;
    this.checkInFeatureFlag = checkInFeatureFlag;
    this.refresh = false;
  }

  @Override
  public void setView(CheckInSummaryCheckedInContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewResumed() {
    if (refresh) {
      CheckInSegmentRequest request = checkInSegmentRequestFactory.getRequest(checkInSessionProvider.getBookingReference(),
          checkInSessionProvider.getLastName());

      // The spinner is shown on subscribe and hidden when the request succeeds, fails or is disposed.
      Disposable disposable = checkInService.getCheckInSegments(request)
          .doOnSubscribe(subscription -> view.showLoadingSpinner())
          .doFinally(() -> view.hideLoadingSpinner())
          .subscribe(response -> {
            checkInSessionProvider.saveSegments(response.getSegments());
            showSegments();
          }, e -> handleError(e));

      // Reset right after subscribing, not on success, so a failed reload is not retried on the
      // next resume and the old session segments are shown instead.
      refresh = false;
      compositeDisposable.add(disposable);
    } else {
      showSegments();
    }
  }

  @Override
  public void onViewPaused() {
    // clear disposes pending requests but leaves the composite usable, so later resumes can still
    // add new ones.
    compositeDisposable.clear();
  }

  @Override
  public void onCheckInEditSeatClicked(FlightSegment segment, int sliceIndex) {
    // The native path never needs a reload, so any earlier flag is dropped first.
    refresh = false;
    if (checkInFeatureFlag.enableCheckInNativeSeatMap()) {

      CheckInSeatMapRequest request = checkInSeatMapRequestFactory.getRequest(checkInSessionProvider.getBookingReference(), segment);

      Disposable disposable = mslSeatMapService.getCheckInSeatMap(request)
          .doOnSubscribe(subscription -> view.showLoadingSpinner())
          .doFinally(() -> view.hideLoadingSpinner())
          .subscribe(response -> handleResponse(response, segment, sliceIndex),
            e -> handleError(e));

      compositeDisposable.add(disposable);
    } else {
      refresh = true;
      // The query reads lastName=<last name>&pnr=<booking reference>, with both values taken from
      // the session as they are.
      view.goToSeatMap(webConfiguration.getCheckInSeatMapUrl(),
          "lastName=" + checkInSessionProvider.getLastName() + "&pnr=" + checkInSessionProvider.getBookingReference(),
          "SQAPPTYPE=mobile");
    }
  }

  private void handleResponse(SeatMapResponse response, FlightSegment segment, int sliceIndex) {
    // An empty segment list is shown as a generic error instead of opening an empty seat map.
    if (response.getSegments().size() == 0) {
      view.showGenericError();
    } else {
      SeatMapData data = seatMapModelMapper.mapFrom(response);
      // Runs before goToSeatMap, so the view receives the data only after the converter has been
      // given the segment and slice index.
      checkInSeatMapDataConverter.modifySeatMapData(segment, data, sliceIndex);
      view.goToSeatMap(data);
    }
  }

  private void showSegments() {
    List<FlightSegment> segments = checkInSessionProvider.getSegments();
    List<OdMessagesPage> pages = checkInSessionProvider.getPages();
    // With a null page list or no matching page, page stays null and the factory receives null
    // messages; if several pages match, the loop keeps the last one.
    OdMessagesPage page = null;
    if (pages != null) {

      for (OdMessagesPage p : pages) {
        if (p.getPage().equals("ICE_CHECKEDINTAB")) {
          page = p;
        }
      }
    }

    // Zero checked-in passengers shows the empty state instead of a list.
    if (helper.getCheckedInPassengerCount(segments) > 0) {
      List<CheckInListViewModel> viewModels = factory.generateViewModels(segments, page != null ? page.getMessages() : null);
      view.showSegments(viewModels);
    } else {
      view.showNoPassengers();
    }
  }

  private void handleError(Throwable e) {
    // MSL errors carry their own title and message to the view; any other throwable falls back to
    // the generic error.
    if (e instanceof MslException) {
      MslExceptionModel exceptionModel = ((MslException) e).getExceptionModel();
      view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
    } else {
      view.showGenericError();
    }
  }
}
