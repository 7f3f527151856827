/*
 * Drives a RecyclerView that renders the checked-in summary from a flat list of
 * CheckInListViewModel rows. Each row's getType() becomes the RecyclerView view type.
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder casts the
 * row and the holder back to their concrete pair to fill it. Footer, divider and meal rows get a
 * CheckInStaticViewHolder and no binding. Click callbacks and the edit-link flag are fields set by
 * the owner; holders receive the callbacks when they are created and the flag each time they are
 * bound.
 */
package com.quavalor.checkin.summary.checkedin.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.common.list.overview.CheckInBaseOverviewViewModel;
import com.quavalor.checkin.common.list.overview.CheckInFlightOverviewViewHolder;
import com.quavalor.checkin.common.list.staticcontent.CheckInStaticViewHolder;
import com.quavalor.checkin.summary.checkedin.list.additionalinfo.CheckInSummaryCheckedInAdditionalInfoViewHolder;
import com.quavalor.checkin.summary.checkedin.list.additionalinfo.CheckInSummaryCheckedInAdditionalInfoViewModel;
import com.quavalor.checkin.summary.checkedin.list.cancel.CheckInSummaryCheckedInCancelViewHolder;
import com.quavalor.checkin.summary.checkedin.list.passengername.CheckInSummaryCheckedInPassengerNameViewHolder;
import com.quavalor.checkin.summary.checkedin.list.passengername.CheckInSummaryCheckedInPassengerNameViewModel;
import com.quavalor.checkin.summary.checkedin.list.seat.CheckInSummaryCheckedInSeatViewHolder;
import com.quavalor.checkin.summary.checkedin.list.seat.CheckInSummaryCheckedInSeatViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewHolder;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.ui.widgets.OdMessageWidget;

import java.util.List;

import javax.inject.Inject;

import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.ADDITIONAL_INFO;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.CANCEL;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.DIVIDER;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.FOOTER;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.MEAL;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.OVERVIEW;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.PASSENGER_NAME;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.SAVE_TIME;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.SEAT;
import static com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType.VIEW_DETAILS;

public class CheckInSummaryCheckedInListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OdMessageWidget.OnOdMessageClickedCallback {

    /**
     * Null until setViewModels is called, and getItemCount and getItemViewType dereference it, so
     * the list must be set before the RecyclerView queries the adapter. The caller's list is kept
     * by reference.
     */
    private List<CheckInListViewModel> viewModels;
    /**
     * Passed into each cancel holder when that holder is created, so it must be set before the
     * list is first laid out to reach those holders.
     */
    private CheckInSummaryCheckedInCancelViewHolder.OnCheckInCancelClickedCallback checkInCancelClickedCallback;
    /**
     * Read on every seat bind rather than at creation; its setter does not refresh rows, so a
     * change shows only after the next rebind.
     */
    private boolean editLinkFeatureFlagEnabled;
    /**
     * Passed to seat holders at creation, the same way as the cancel callback.
     */
    private CheckInSummaryCheckedInSeatViewHolder.OnCheckInEditSeatClickedCallback checkInEditSeatClickedCallback;

    @Inject
    public CheckInSummaryCheckedInListAdapter() {
        // No-op
    }

    /**
     * Every case inflates with attachToRoot false because RecyclerView attaches the returned view
     * itself. Any type value without a case here throws IllegalStateException, so every type a row
     * can report needs a matching case.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @CheckInSummaryCheckedInListViewType int viewType) {
        View view;

        switch (viewType) {
            case CANCEL: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_cancel, parent, false);
                return new CheckInSummaryCheckedInCancelViewHolder(view, checkInCancelClickedCallback);
            }
            case OVERVIEW: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_overview, parent, false);
                return new CheckInFlightOverviewViewHolder(view);
            }
            case PASSENGER_NAME: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_passenger_name, parent, false);
                return new CheckInSummaryCheckedInPassengerNameViewHolder(view);
            }
            case SEAT: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_seat, parent, false);
                return new CheckInSummaryCheckedInSeatViewHolder(view, checkInEditSeatClickedCallback);
            }
            case FOOTER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_not_checked_in_footer, parent, false);
                return new CheckInStaticViewHolder(view);
            }
            case DIVIDER: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_divider, parent, false);
                return new CheckInStaticViewHolder(view);
            }
            case MEAL: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_meal, parent, false);
                return new CheckInStaticViewHolder(view);
            }
            case ADDITIONAL_INFO: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_additional_info, parent, false);
                return new CheckInSummaryCheckedInAdditionalInfoViewHolder(view);
            }
            // OD message rows are handled under view type 7
            case SAVE_TIME: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_od_message, parent, false);
                // The adapter itself is the click callback, so a click on an OD message row lands
                // in onOdMessageClicked below.
                return new CheckInOdMessageViewHolder(view, this);
            }
            default: {
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInSegmentListAdapter");
            }
        }
    }

    /**
     * Relies on getItemViewType having given this holder the same type as the row, so the casts
     * below match. A row whose getType() disagrees with its class would throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckInListViewModel checkInListViewModel = viewModels.get(position);

        switch (checkInListViewModel.getType()) {
            // Cancel, view-details, footer, divider and meal rows carry no per-row data, so their
            // holders are left as created.
            case CANCEL: {
                break;
            }
            case VIEW_DETAILS: {
                break;
            }
            case OVERVIEW: {
                ((CheckInFlightOverviewViewHolder) holder).bindView((CheckInBaseOverviewViewModel) checkInListViewModel);
                break;
            }
            case PASSENGER_NAME: {
                ((CheckInSummaryCheckedInPassengerNameViewHolder) holder).bindView((CheckInSummaryCheckedInPassengerNameViewModel) checkInListViewModel);
                break;
            }
            case SEAT: {
                ((CheckInSummaryCheckedInSeatViewHolder) holder).bindView((CheckInSummaryCheckedInSeatViewModel) checkInListViewModel, editLinkFeatureFlagEnabled);
                break;
            }
            case FOOTER: {
                break;
            }
            case DIVIDER: {
                break;
            }
            case MEAL: {
                break;
            }
            case ADDITIONAL_INFO: {
                ((CheckInSummaryCheckedInAdditionalInfoViewHolder) holder).bindView((CheckInSummaryCheckedInAdditionalInfoViewModel) checkInListViewModel);
                break;
            }
            case SAVE_TIME: {
                ((CheckInOdMessageViewHolder) holder).bindView((CheckInOdMessageViewModel) checkInListViewModel);
                break;
            }
            default: {
                throw new IllegalStateException("Unknown type " + checkInListViewModel.getType() + " for CheckInSummaryCheckedInListAdapter");
            }
        }
    }

    /**
     * Returns the row's own type, which ties each row to the holder class built for it in
     * onCreateViewHolder.
     */
    @Override
    @CheckInSummaryCheckedInListViewType
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Redraws the whole list without replacing viewModels, so each row is rebound from its current
     * model state.
     */
    @Override
    public void onOdMessageClicked() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws everything. There is no diffing, so every row is
     * rebound.
     */
    public void setViewModels(List<CheckInListViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    /**
     * Affects only cancel holders created after this call.
     */
    public void setCheckInCancelClickedCallback(CheckInSummaryCheckedInCancelViewHolder.OnCheckInCancelClickedCallback checkInCancelClickedCallback) {
        this.checkInCancelClickedCallback = checkInCancelClickedCallback;
    }

    /**
     * Affects only seat holders created after this call.
     */
    public void setCheckInEditSeatClickedCallback(CheckInSummaryCheckedInSeatViewHolder.OnCheckInEditSeatClickedCallback checkInEditSeatClickedCallback) {
        this.checkInEditSeatClickedCallback = checkInEditSeatClickedCallback;
    }

    /**
     * Does not call notifyDataSetChanged, so set it before setViewModels or trigger a refresh
     * afterwards.
     */
    public void setEditLinkFeatureFlagEnabled(boolean editLinkFeatureFlagEnabled) {
        this.editLinkFeatureFlagEnabled = editLinkFeatureFlagEnabled;
    }
}
