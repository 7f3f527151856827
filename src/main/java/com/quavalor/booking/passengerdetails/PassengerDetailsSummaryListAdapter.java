/*
 * Renders the passenger details summary as one RecyclerView whose rows are a header, passenger
 * rows, a passport notice, a confirmation checkbox, a submit button, mandatory document and
 * privacy policy links and a footer. Each view model's type code drives both getItemViewType and
 * the bind switch, so one code picks the layout, the holder class and the cast used when binding.
 * Click callbacks are stored by setters and handed to holders only when they are created, so they
 * must be set before the list first lays out. setItems then swaps the whole list and refreshes
 * every row.
 */
package com.quavalor.booking.passengerdetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationViewHolder;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationViewModel;
import com.quavalor.booking.passengerdetails.list.footer.FooterViewHolder;
import com.quavalor.booking.passengerdetails.list.header.HeaderViewHolder;
import com.quavalor.booking.passengerdetails.list.mandatorydocument.MandatoryDocumentViewHolder;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerListViewModel;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerViewHolder;
import com.quavalor.booking.passengerdetails.list.privacypolicy.PrivacyPolicyViewHolder;
import com.quavalor.booking.passengerdetails.list.submit.SubmitViewHolder;
import com.quavalor.booking.passengerdetails.list.submit.SubmitViewModel;
import com.quavalor.booking.passengerdetails.list.validpassport.AddPassengerValidPassportViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty immutable list so getItemCount returns 0 and no rows are requested before
     * setItems runs.
     */
    private List<PassengerDetailsSummaryViewModel> viewModels = Collections.emptyList();
    /**
     * Each callback field is read only in onCreateViewHolder, so a holder keeps whatever value was
     * set when it was built; a setter called later reaches only holders created afterwards, and a
     * setter never called leaves the holder with null.
     */
    private PassengerViewHolder.OnPassengerActionButtonClickedCallback onPassengerActionButtonClickedCallback;
    private ConfirmationViewHolder.OnConfirmationCheckChangedCallback confirmationCheckChangedCallback;
    private SubmitViewHolder.OnSubmitButtonClickedCallback onSubmitButtonClickedCallback;
    private AddPassengerValidPassportViewHolder.OnValidPassportClickedCallback onValidPassportClickedCallback;
    private MandatoryDocumentViewHolder.OnViewMandatoryDocumentCallback viewMandatoryDocumentCallback;
    private PrivacyPolicyViewHolder.OnViewPrivacyPolicyCallback viewPrivacyPolicyCallback;

    /**
     * Empty injectable constructor; the factory builds it with no arguments, and every callback
     * and the item list arrive later through setters.
     */
    @Inject
    public PassengerDetailsSummaryListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, that is the type code of a view model,
        // so every code that can appear in the list needs a case here.
        switch (viewType) {
            case PassengerDetailsSummaryListViewType.HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_details_summary_header, parent, false);
                return new HeaderViewHolder(headerView);

            case PassengerDetailsSummaryListViewType.PASSENGER:
                View passengerListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_details_summary_details, parent, false);
                return new PassengerViewHolder(passengerListView, onPassengerActionButtonClickedCallback);

            case PassengerDetailsSummaryListViewType.VALID_PASSPORT:
                View addPasspostValidview = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_details_summary_valid_passport, parent, false);
                return new AddPassengerValidPassportViewHolder(addPasspostValidview, onValidPassportClickedCallback);

            case PassengerDetailsSummaryListViewType.CONFIRMATION:
                View confirmationView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_details_summary_confirmation, parent, false);
                return new ConfirmationViewHolder(confirmationView, confirmationCheckChangedCallback);

            case PassengerDetailsSummaryListViewType.SUBMIT:
                View submitView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_details_summary_submit, parent, false);
                return new SubmitViewHolder(submitView, onSubmitButtonClickedCallback);

            case PassengerDetailsSummaryListViewType.VIEW_MANDATORY_DOCUMENT:
                View mandatoryDocumentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_summary_mandatory_document_link, parent, false);
                return new MandatoryDocumentViewHolder(mandatoryDocumentView, viewMandatoryDocumentCallback);

            case PassengerDetailsSummaryListViewType.FOOTER:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_details_summary_footer, parent, false);
                return new FooterViewHolder(footerView);

            case PassengerDetailsSummaryListViewType.VIEW_PRIVACY_POLICY:
                View privacyPolicyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_passenger_summary_privacy_policy_link, parent, false);
                return new PrivacyPolicyViewHolder(privacyPolicyView, viewPrivacyPolicyCallback);

            // Reached when a view model carries a code with no layout; the adapter throws instead
            // of returning no holder.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for PassengerDetailsSummaryListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding switches on the model's type rather than the holder's class, relying on
        // RecyclerView to hand over a holder created for the same code that getItemViewType
        // reported at this position.
        PassengerDetailsSummaryViewModel viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            case PassengerDetailsSummaryListViewType.HEADER:
            case PassengerDetailsSummaryListViewType.FOOTER:
            case PassengerDetailsSummaryListViewType.VALID_PASSPORT:
            case PassengerDetailsSummaryListViewType.VIEW_MANDATORY_DOCUMENT:
            // These rows take no data from their model; their layouts are static, and those with a
            // click action received their callback when the holder was created.
            case PassengerDetailsSummaryListViewType.VIEW_PRIVACY_POLICY:
                // Nothing to bind
                break;

            // The casts hold only while a PASSENGER code is paired with a PassengerListViewModel,
            // and likewise for the confirmation and submit models; a mismatch throws
            // ClassCastException.
            case PassengerDetailsSummaryListViewType.PASSENGER:
                ((PassengerViewHolder) holder).bindView((PassengerListViewModel) viewModel);
                break;

            case PassengerDetailsSummaryListViewType.CONFIRMATION:
                ((ConfirmationViewHolder) holder).bindView((ConfirmationViewModel) viewModel);
                break;

            case PassengerDetailsSummaryListViewType.SUBMIT:
                ((SubmitViewHolder) holder).bindView((SubmitViewModel) viewModel);
                break;

            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for PassengerListViewModel");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If position 2 holds a passenger model, this returns the PASSENGER code and
        // onCreateViewHolder builds a PassengerViewHolder for that row.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller show up on
     * the next layout pass; notifyDataSetChanged rebinds every row because no item-level diff is
     * computed.
     */
    void setItems(List<PassengerDetailsSummaryViewModel> passengerDetailsViewModelList) {
        this.viewModels = passengerDetailsViewModelList;
        notifyDataSetChanged();
    }

    public void setConfirmationCheckChangedCallback(ConfirmationViewHolder.OnConfirmationCheckChangedCallback confirmationCheckChangedCallback) {
        this.confirmationCheckChangedCallback = confirmationCheckChangedCallback;
    }

    public void setOnPassengerActionButtonClickedCallback(PassengerViewHolder.OnPassengerActionButtonClickedCallback onPassengerActionButtonClickedCallback) {
        this.onPassengerActionButtonClickedCallback = onPassengerActionButtonClickedCallback;
    }

    public void setOnSubmitButtonClickedCallback(SubmitViewHolder.OnSubmitButtonClickedCallback onSubmitButtonClickedCallback) {
        this.onSubmitButtonClickedCallback = onSubmitButtonClickedCallback;
    }

    /**
     * Takes the activity type rather than the callback interface; the assignment compiles only
     * because that activity implements OnValidPassportClickedCallback.
     */
    public void setOnValidPassportClickedCallback(PassengerDetailsSummaryActivity onValidPassportClickedCallback) {
        this.onValidPassportClickedCallback = onValidPassportClickedCallback;
    }

    public void setOnViewMandatoryDocumentCallback(MandatoryDocumentViewHolder.OnViewMandatoryDocumentCallback viewMandatoryDocumentCallback) {
        this.viewMandatoryDocumentCallback = viewMandatoryDocumentCallback;
    }

    public void setOnViewPrivacyPolicyCallback(PrivacyPolicyViewHolder.OnViewPrivacyPolicyCallback viewPrivacyPolicyCallback) {
        this.viewPrivacyPolicyCallback = viewPrivacyPolicyCallback;
    }
}
