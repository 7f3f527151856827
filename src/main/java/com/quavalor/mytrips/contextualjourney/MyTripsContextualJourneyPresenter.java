/*
 * Drives a screen that shows a user's trip list with the details of its first trip, choosing for
 * each request between live network data and stored offline data. After setView, onViewResumed
 * records connectivity and starts the chain. The trip list is loaded and turned into listing view
 * models, and the first entry's booking reference and last name are used to load its details.
 * Those details become detail and pager view models for the view. An empty list leads to an empty
 * state that also depends on login status. All subscriptions share one container, and onViewPaused
 * clears it, cancelling requests still in flight.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.database.trip.TripDetailsWrapper;
import com.quavalor.database.trip.TripListWrapper;
import com.quavalor.database.trip.entity.MyTripsUpdatedTime;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.mytrips.RefreshHelper;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModel;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModelFactory;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModelFactory;
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModelFactory;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyPresenter implements MyTripsContextualJourneyContract.Presenter {

  private final MyTripsListingViewModelFactory myTripsListingViewModelFactory;
  private final KrisFlyerProvider krisFlyerProvider;
  private final TripProvider tripProvider;
  private final MyTripsTripDetailsViewModelFactory viewModelFactory;
  private final MyTripsTripDetailsPagerItemViewModelFactory pagerItemViewModelFactory;
  private final RefreshHelper refreshHelper;
  private final CompositeDisposable compositeDisposable;

  /**
   * Set through setView and used by every callback, so it must be assigned before onViewResumed.
   */
  private MyTripsContextualJourneyContract.View view;
  /**
   * Listing view models from the latest successful list load; removeTripAtPosition edits this same
   * list by index.
   */
  private List<MyTripsListingViewModel> viewModels;
  /**
   * Connectivity as reported at the last resume; both load steps read it, so onViewResumed must
   * set it before any load runs.
   */
  private Boolean isNetworkConnected;

  @Inject
  public MyTripsContextualJourneyPresenter(
      MyTripsListingViewModelFactory myTripsListingViewModelFactory,
      KrisFlyerProvider krisFlyerProvider,
      TripProvider tripProvider,
      MyTripsTripDetailsViewModelFactory viewModelFactory,
      MyTripsTripDetailsPagerItemViewModelFactory pagerItemViewModelFactory,
      RefreshHelper refreshHelper,
      CompositeDisposable compositeDisposable) {
    this.myTripsListingViewModelFactory = myTripsListingViewModelFactory;
    this.krisFlyerProvider = krisFlyerProvider;
    this.tripProvider = tripProvider;
    this.viewModelFactory = viewModelFactory;
    this.pagerItemViewModelFactory = pagerItemViewModelFactory;
    this.refreshHelper = refreshHelper;
    this.compositeDisposable = compositeDisposable;
  }

  @Override
  public void setView(MyTripsContextualJourneyContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewResumed(boolean isNetworkConnected) {
    this.isNetworkConnected = isNetworkConnected;
    getLatestTripList(true);
  }

  @Override
  public void onViewPaused() {
    // clear disposes the pending requests but keeps the container usable, so the next resume can
    // add new subscriptions.
    compositeDisposable.clear();
  }

  @Override
  public void removeTripAtPosition(int position, String bookingRef, String lastName,
      String ticketNumber) {

    Disposable disposable = tripProvider.deleteMyTrip(bookingRef, lastName, ticketNumber)
        .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
        .subscribe(b -> {
          // Only a true result removes the entry locally; false just hides the spinner and keeps
          // the list as shown.
          if (b) {
            viewModels.remove(position);

            if (viewModels.size() == 0) {
              view.hideLoadingSpinner();
              handleEmptyState();
            } else {
              // The spinner is already visible from this delete, so the reload does not show it
              // again and leaves hiding it to the detail step or its error handler.
              getLatestTripList(false);
            }
          } else {
            view.hideLoadingSpinner();
          }
        }, e -> {
          view.showDeleteTripError();
          view.hideLoadingSpinner();
        });

    compositeDisposable.add(disposable);
  }

  @Override
  public void setForceRefreshFlag() {
    tripProvider.setForceRefreshFlag(true);
  }

  private void getLatestTripList(boolean isToShowSpinner) {

    final MyTripsUpdatedTime lastUpdatedTime = tripProvider.getLastUpdatedTime();

    Observable<TripListWrapper> myTripsObservable;

    // The network is used only when the device is connected and the refresh helper judges the
    // stored update time due for a call; otherwise the stored copy is read.
    if (isNetworkConnected && refreshHelper.shouldCallTripList(lastUpdatedTime)) {
      myTripsObservable = tripProvider.getMyTrips();
    } else {
      myTripsObservable = tripProvider.getMyTripsOffline();
    }

    if (isToShowSpinner) {
      myTripsObservable = myTripsObservable
          .doOnSubscribe(disposable -> view.showLoadingSpinner());
    }

    Disposable disposable = myTripsObservable.subscribe(tripListWrapper -> {
      List<Trip> tripList = tripListWrapper.getTripList();
      if (tripList.size() == 0) {
        view.hideLoadingSpinner();
        handleEmptyState();
      } else {
        // Also stored in the field, so a later removal by position indexes the same list the view
        // was given.
        viewModels = myTripsListingViewModelFactory.generateViewModels(tripList);
        // Passes two times: the list's own update time, which is shown to the user, and the stored
        // time read before the request, which the refresh helper uses for the detail decision.
        getTripDetails(viewModels, tripListWrapper.getLastUpdatedTime(), lastUpdatedTime);
      }
    }, e -> {
      view.hideLoadingSpinner();
      handleError(e);
    });

    compositeDisposable.add(disposable);
  }

  private void getTripDetails(List<MyTripsListingViewModel> viewModels,
      String tripListLastUpdated,
      MyTripsUpdatedTime lastUpdatedTime) {

    // Only the first listing entry gets its details loaded; the list is non-empty here because
    // empty lists are handled earlier.
    final MyTripsListingItemViewModel myTripsListingItemViewModel =
        (MyTripsListingItemViewModel) viewModels.get(0);

    final String bookingRef = myTripsListingItemViewModel.getBookingRef();
    final String lastName = myTripsListingItemViewModel.getLastName();

    Disposable disposable = refreshHelper.shouldCallTripDetails(lastUpdatedTime, bookingRef)
        .flatMap(shouldCallTripDetail -> {
          if (isNetworkConnected && shouldCallTripDetail) {
            return tripProvider.getMyTripDetail(bookingRef, lastName);
          } else {
            return tripProvider.getMyTripDetailOffline(bookingRef);
          }
        })
        .subscribe(tripDetailsWrapper -> {
          view.hideLoadingSpinner();

          // A wrapper without details hides the spinner and shows nothing further.
          if (tripDetailsWrapper.getTripDetails() != null) {

            // When online and the last flight has landed, the view is told to refresh instead of
            // showing details.
            if (isNetworkConnected && isLastSegmentArrived(tripDetailsWrapper)) {
              view.refresh();
            } else {
              MyTripsTripDetailsViewModel myTripsTripDetailsViewModel = viewModelFactory
                  .generateViewModel(tripDetailsWrapper);

              List<MyTripsTripDetailsPagerItemViewModel> pagerItemViewModels = pagerItemViewModelFactory
                  .getPagerItems(myTripsTripDetailsViewModel);

              view.showMyTrips(viewModels, myTripsTripDetailsViewModel, pagerItemViewModels,
                  lastName,
                  tripListLastUpdated);
            }
          }
        }, e -> {
          view.hideLoadingSpinner();
          // A detail failure still shows the trip list, with null detail and pager models, before
          // the error is reported.
          view.showMyTrips(viewModels, null, null, lastName, tripListLastUpdated);
          handleError(e);
        });

    compositeDisposable.add(disposable);
  }

  private boolean isLastSegmentArrived(TripDetailsWrapper tripDetailsWrapper) {
    List<Segment> segments = tripDetailsWrapper.getTripDetails().getSegments();

    // The final segment decides. For segments with statuses DEPARTED then ARRIVED, the status read
    // is ARRIVED and the method returns true, while a null or differently cased status returns
    // false.
    String flightStatus = segments.get(segments.size() - 1).getFlightStatus();

    return isNetworkConnected
        && flightStatus != null
        && flightStatus.equals("ARRIVED");
  }

  private void handleEmptyState() {
    Disposable disposable = krisFlyerProvider.isLoggedIn().subscribe(isLoggedIn -> {

      MyTripsUpdatedTime lastUpdatedTime = tripProvider.getLastUpdatedTime();
      // Falls back to an empty string when no update time has been stored.
      String lastUpdated = "";

      if (lastUpdatedTime != null) {
        lastUpdated = lastUpdatedTime.getLastUpdatedTime();
      }

      view.showEmptyState(isLoggedIn, lastUpdated);
    });

    compositeDisposable.add(disposable);
  }

  private void handleError(Throwable e) {
    // An MslException shows the title and message from its exception model; any other error gets
    // the generic message.
    if (e instanceof MslException) {
      MslExceptionModel mslExceptionModel = ((MslException) e).getExceptionModel();
      this.view.showMslError(mslExceptionModel.getTitle(), mslExceptionModel.getMessage());
    } else {
      this.view.showGenericError();
    }
  }
}
