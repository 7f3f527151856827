/*
 * Renders the trip summary in a RecyclerView by mapping each entry of a TripSummaryListViewModel
 * list to a row. getItemViewType reports the entry's getType value, and RecyclerView passes that
 * value to onCreateViewHolder, which inflates the matching layout and view holder.
 * onBindViewHolder casts the holder and the entry to the matching concrete types before binding.
 * The list and three click callbacks are set from outside through setters and held as shared
 * state. Callbacks are handed to view holders when they are created, so they must be set before
 * any rows are created.
 */
package com.quavalor.booking.tripsummary.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewHolder;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.flightinfo.FareConditionsFlightInfoViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.flightinfo.FareConditionsFlightInfoViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.footer.FareConditionsFooterViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.header.FareConditionsHeaderViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.odinfo.FareConditionsOdInfoViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.odinfo.FareConditionsOdInfoViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.otherinfo.FareConditionsOtherInfoViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.otherinfo.FareConditionsOtherInfoViewModel;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewHolderV2;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewModel;

import java.util.List;

import javax.inject.Inject;

public class TripSummaryListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from setViewModels. It must be non-null before RecyclerView asks for the
     * item count or any view type, and replacing it does not by itself refresh rows.
     */
    private List<TripSummaryListViewModel> viewModels;
    /**
     * The three callbacks are passed into view holder constructors. A holder created before its
     * setter runs keeps whatever value the field had then, possibly null.
     */
    private AddPassengerDetailsViewHolder.OnAddPassengerButtonClickedCallback addPassengerButtonClicked;
    private TripSummaryFlightCardViewHolderV2.OnFlightCardMoreDetailsClickedCallback moreDetailsCallback;
    private FareConditionsLinkViewHolder.OnFareConditionsLinkClickedCallback fareConditionsLinkClickedCallback;

    @Inject
    public TripSummaryListAdapterV2() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Eight of the ten view types have a layout here. Any other value, including INFO and
        // SECURE_FARE, ends in the IllegalStateException of the default branch.
        switch (viewType) {
            case TripSummaryListViewType.FLIGHT_CARD:
                // Inflating with attachToRoot false lets RecyclerView attach the row itself while
                // still applying the parent's layout parameters.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_flight_card, parent, false);
                // Only the flight card, fare conditions link and add passenger rows take a
                // callback; the other holders are built from the view alone.
                return new TripSummaryFlightCardViewHolderV2(view, moreDetailsCallback);
            case TripSummaryListViewType.FARE_CONDITION_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_fare_conditions_header, parent, false);
                return new FareConditionsHeaderViewHolder(view);
            case TripSummaryListViewType.FARE_CONDITION_OD_INFO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_fare_conditions_od_info, parent, false);
                return new FareConditionsOdInfoViewHolder(view);
            case TripSummaryListViewType.FARE_CONDITION_LINK:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_fare_conditions_link, parent, false);
                return new FareConditionsLinkViewHolder(view, fareConditionsLinkClickedCallback);
            case TripSummaryListViewType.ADD_PASSENGER_DETAILS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_add_passenger_details, parent, false);
                return new AddPassengerDetailsViewHolder(view, addPassengerButtonClicked);

            case TripSummaryListViewType.FARE_CONDITION_FLIGHT_INFO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_fare_conditions_flight_info, parent, false);
                return new FareConditionsFlightInfoViewHolder(view);

            case TripSummaryListViewType.FARE_CONDITION_OTHER_INFO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_fare_conditions_other_info, parent, false);
                return new FareConditionsOtherInfoViewHolder(view);

            case TripSummaryListViewType.FOOTER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_trip_summary_fare_conditions_footer, parent, false);
                return new FareConditionsFooterViewHolder(view);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for TripSummaryListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the same list that getItemViewType used. The type switched on here
        // therefore matches the one the holder was created for, which is what makes the casts
        // below hold.
        TripSummaryListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            // INFO, header, SECURE_FARE and footer entries have nothing to bind; the header and
            // footer rows show only their inflated layout.
            case TripSummaryListViewType.INFO:
                break;
            case TripSummaryListViewType.FLIGHT_CARD:
                // If an entry reports FLIGHT_CARD but is not a TripSummaryFlightCardViewModel,
                // this cast throws ClassCastException. Each view model subclass's getType must
                // agree with its class, and the same holds for every cast below.
                TripSummaryFlightCardViewHolderV2 flightCardViewHolder = (TripSummaryFlightCardViewHolderV2) holder;
                TripSummaryFlightCardViewModel flightCardViewModel = (TripSummaryFlightCardViewModel) viewModel;
                flightCardViewHolder.bindView(flightCardViewModel);
                break;
            case TripSummaryListViewType.FARE_CONDITION_HEADER:
                break;
            case TripSummaryListViewType.ADD_PASSENGER_DETAILS:
                AddPassengerDetailsViewHolder addPassengerDetailsViewHolder = (AddPassengerDetailsViewHolder) holder;
                AddPassengerDetailsViewModel addPassengerDetailsViewModel = (AddPassengerDetailsViewModel) viewModel;
                addPassengerDetailsViewHolder.bindView(addPassengerDetailsViewModel);

                break;
            case TripSummaryListViewType.SECURE_FARE:
                break;
            case TripSummaryListViewType.FARE_CONDITION_OD_INFO:
                FareConditionsOdInfoViewHolder fareConditionsOdInfoViewHolder = (FareConditionsOdInfoViewHolder) holder;
                FareConditionsOdInfoViewModel fareConditionsOdInfoViewModel = (FareConditionsOdInfoViewModel) viewModel;
                fareConditionsOdInfoViewHolder.bindView(fareConditionsOdInfoViewModel);

                break;
            case TripSummaryListViewType.FARE_CONDITION_FLIGHT_INFO:
                FareConditionsFlightInfoViewHolder fareConditionsFlightInfoViewHolder = (FareConditionsFlightInfoViewHolder) holder;
                FareConditionsFlightInfoViewModel fareConditionsFlightInfoViewModel = (FareConditionsFlightInfoViewModel) viewModel;
                fareConditionsFlightInfoViewHolder.bindView(fareConditionsFlightInfoViewModel);
                break;
            case TripSummaryListViewType.FARE_CONDITION_OTHER_INFO:
                FareConditionsOtherInfoViewHolder fareConditionsOtherInfoViewHolder = (FareConditionsOtherInfoViewHolder) holder;
                FareConditionsOtherInfoViewModel fareConditionsOtherInfoViewModel = (FareConditionsOtherInfoViewModel) viewModel;
                fareConditionsOtherInfoViewHolder.bindView(fareConditionsOtherInfoViewModel);
                break;
            case TripSummaryListViewType.FARE_CONDITION_LINK:
                FareConditionsLinkViewHolder fareConditionsLinkViewHolder = (FareConditionsLinkViewHolder) holder;
                FareConditionsLinkViewModel fareConditionsLinkViewModel = (FareConditionsLinkViewModel) viewModel;
                fareConditionsLinkViewHolder.bindView(fareConditionsLinkViewModel);
                break;
            case TripSummaryListViewType.FOOTER:
                break;
            default:
                // Reached only for type values outside the ten TripSummaryListViewType constants.
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for TripSummaryListAdapter");
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the header, disclaimer, link and footer rows.
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned int is the viewType handed to onCreateViewHolder. RecyclerView also reuses
        // holders only among rows of the same type.
        return viewModels.get(position).getType();
    }

    /**
     * Only swaps the reference and makes no notify call. A caller updating an adapter that is
     * already attached must signal the change for the list to redraw.
     */
    public void setViewModels(List<TripSummaryListViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    public void setAddPassengerButtonClickedCallback(AddPassengerDetailsViewHolder.OnAddPassengerButtonClickedCallback onAddPassengerButtonClicked) {
        addPassengerButtonClicked = onAddPassengerButtonClicked;
    }

    public void setMoreDetailsClickedCallback(TripSummaryFlightCardViewHolderV2.OnFlightCardMoreDetailsClickedCallback onMoreDetailsClickedCallback) {
        moreDetailsCallback = onMoreDetailsClickedCallback;
    }

    public void setFareConditionsLinkClickedCallback(FareConditionsLinkViewHolder.OnFareConditionsLinkClickedCallback callback) {
        fareConditionsLinkClickedCallback = callback;
    }
}
