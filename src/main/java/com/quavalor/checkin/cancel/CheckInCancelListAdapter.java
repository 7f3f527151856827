/*
 * Renders the check-in cancellation screen as a RecyclerView list whose rows come from a list of
 * CheckInCancelViewModel objects, each carrying one of the CheckInCancelListViewType codes.
 * getItemViewType reports a row's code, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder casts the row's model to the concrete type that holder expects. The
 * three callbacks reach holders only when they are created, so they must be set before rows are
 * built. setViewModels replaces the whole list and redraws every row.
 */
package com.quavalor.checkin.cancel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.checkin.cancel.list.button.CheckInCancelButtonViewHolder;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewHolder;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewModel;
import com.quavalor.checkin.cancel.list.footer.CheckInCancelFooterViewHolder;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewViewHolder;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewViewModel;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewHolder;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewModel;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerViewHolder;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerViewModel;
import com.quavalor.checkin.cancel.list.warning.CheckInCancelWarningViewHolder;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference and is null until setViewModels runs. getItemCount,
     * getItemViewType and onBindViewHolder all dereference it, so it must be set before the
     * adapter is attached to a RecyclerView or queried.
     */
    private List<CheckInCancelViewModel> viewModels;
    /**
     * The callback fields are read only in onCreateViewHolder. A holder receives whatever value a
     * field held when that holder was built, so assigning a new callback later does not reach
     * holders that already exist.
     */
    private CheckInCancelPassengerViewHolder.OnPassengerCheckChangedCallback passengerCheckChangedCallback;
    private CheckInCancelButtonViewHolder.OnCancelButtonClickedCallback cancelButtonClickedCallback;
    private CheckInCancelConfirmationViewHolder.OnConfirmationCheckChangedCallback confirmationCheckChangedCallback;

    @Inject
    public CheckInCancelListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, which is the model's getType(). Each
        // case pairs one layout with its holder, and attachToRoot is false because RecyclerView
        // adds the view to the parent itself.
        switch (viewType) {
            case CheckInCancelListViewType.WARNING:
                View warningItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_warning, parent, false);

                return new CheckInCancelWarningViewHolder(warningItem);
            case CheckInCancelListViewType.OVERVIEW:
                View overviewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_overview, parent, false);

                return new CheckInCancelOverviewViewHolder(overviewItem);
            case CheckInCancelListViewType.PASSENGER:
                View passengerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_passenger, parent, false);

                return new CheckInCancelPassengerViewHolder(passengerItem, passengerCheckChangedCallback);
            case CheckInCancelListViewType.FOOTER:
                View footerItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_footer, parent, false);

                return new CheckInCancelFooterViewHolder(footerItem);
            case CheckInCancelListViewType.CONFIRMATION:
                View confirmItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_checkbox, parent, false);

                return new CheckInCancelConfirmationViewHolder(confirmItem, confirmationCheckChangedCallback);
            case CheckInCancelListViewType.BUTTON:
                View buttonItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_check_in, parent, false);

                return new CheckInCancelButtonViewHolder(buttonItem, cancelButtonClickedCallback);
            case CheckInCancelListViewType.SELECT_PASSENGER:
                View selectPassenger = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_select_passengers, parent, false);

                return new CheckInCancelSelectPassengerViewHolder(selectPassenger);
            default:
                // Any code outside the seven constants fails here at once, instead of returning a
                // null holder.
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInCancelListViewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView creates the holder at this position for the same code that getItemViewType
        // read from this model. The casts below therefore hold as long as each model's getType
        // agrees with its concrete class.
        CheckInCancelViewModel viewModel = viewModels.get(position);
        int type = viewModel.getType();

        switch (type) {
            // Nothing is bound for WARNING, FOOTER and BUTTON rows here. BUTTON gets its callback
            // only at creation.
            case CheckInCancelListViewType.WARNING:
                break;
            case CheckInCancelListViewType.OVERVIEW:
                ((CheckInCancelOverviewViewHolder) holder).bindView((CheckInCancelOverviewViewModel) viewModel);

                break;
            case CheckInCancelListViewType.PASSENGER:
                ((CheckInCancelPassengerViewHolder) holder).bindView((CheckInCancelPassengerViewModel) viewModel);

                break;
            case CheckInCancelListViewType.FOOTER:
                break;
            case CheckInCancelListViewType.CONFIRMATION:
                ((CheckInCancelConfirmationViewHolder) holder).bindView((CheckInCancelConfirmationViewModel) viewModel);

                break;
            case CheckInCancelListViewType.BUTTON:
                break;
            case CheckInCancelListViewType.SELECT_PASSENGER:
                ((CheckInCancelSelectPassengerViewHolder) holder).bindView((CheckInCancelSelectPassengerViewModel) viewModel);

                break;
            default:
                // This is reached only if a model reports a code that onCreateViewHolder would
                // already have rejected.
                throw new IllegalStateException("Unknown type " + type + " for CheckInCancelViewModel");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own type code, which RecyclerView then passes to onCreateViewHolder
        // as viewType.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Returns the same list the adapter reads, so a caller can change its models and pass it back
     * to the presenter.
     */
    public List<CheckInCancelViewModel> getViewModels() {
        return viewModels;
    }

    /**
     * Stores the reference without copying it. notifyDataSetChanged then rebinds every visible row
     * and lets RecyclerView ask for holders of types it has not seen yet.
     */
    public void setViewModels(List<CheckInCancelViewModel> viewModels) {
        this.viewModels = viewModels;

        notifyDataSetChanged();
    }

    /**
     * Takes effect only for PASSENGER holders created after this call.
     */
    public void setPassengerCheckChangedCallback(CheckInCancelPassengerViewHolder.OnPassengerCheckChangedCallback passengerCheckChangedCallback) {
        this.passengerCheckChangedCallback = passengerCheckChangedCallback;
    }

    /**
     * Takes effect only for BUTTON holders created after this call.
     */
    public void setCancelButtonClickedCallback(CheckInCancelButtonViewHolder.OnCancelButtonClickedCallback cancelButtonClickedCallback) {
        this.cancelButtonClickedCallback = cancelButtonClickedCallback;
    }

    /**
     * Takes effect only for CONFIRMATION holders created after this call.
     */
    public void setConfirmationCheckChangedCallback(CheckInCancelConfirmationViewHolder.OnConfirmationCheckChangedCallback confirmationCheckChangedCallback) {
        this.confirmationCheckChangedCallback = confirmationCheckChangedCallback;
    }
}
