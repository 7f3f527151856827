/*
 * Shows a flat list of baggage row models in a RecyclerView, choosing each row's layout from the
 * model's own view type. getItemViewType reads the type of the model at a position.
 * onCreateViewHolder inflates the layout and creates the holder for that type, and
 * onBindViewHolder casts the holder and the model to the matching classes before binding.
 * setViewModels replaces the whole list. The contact-us callback must be set before footer holders
 * are created, because they receive it only when constructed.
 */
package com.quavalor.mytrips.baggagedetails;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsBagInfoViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsBagInfoViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsDividerViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsFooterViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsHeaderViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsHeaderViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPassengerNameViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPassengerNameViewModel;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsSpacerViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until the presenter delivers rows. setViewModels stores
     * the caller's list by reference, so the caller's later edits reach the adapter without any
     * notify call.
     */
    private List<BaggageDetailsItemViewModel> viewModels = new ArrayList<>();

    /**
     * Null until setOnContactUsClickedCallback runs; a footer holder created before then keeps the
     * null.
     */
    private BaggageDetailsFooterViewHolder.OnContactUsClickedCallback onContactUsClickedCallback;

    @Inject
    public BaggageDetailsAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each BaggageDetailsItemViewType constant maps to one layout and one holder class. A new
        // type needs a case here and in onBindViewHolder; otherwise this switch throws.
        switch (viewType) {
            case BaggageDetailsItemViewType.HEADER:
                // attachToRoot is false because RecyclerView attaches the view itself; the parent
                // is passed only to resolve layout params.
                View baggageDetailsHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_baggage_details_header, parent, false);
                return new BaggageDetailsHeaderViewHolder(baggageDetailsHeaderView);
            case BaggageDetailsItemViewType.PASSENGER_NAME:
                View baggageDetailsPassengerNameView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_baggage_details_passenger_name, parent, false);
                return new BaggageDetailsPassengerNameViewHolder(baggageDetailsPassengerNameView);
            case BaggageDetailsItemViewType.BAG_INFO:
                View baggageDetailsBagInfoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_baggage_details_bag_info, parent, false);
                return new BaggageDetailsBagInfoViewHolder(baggageDetailsBagInfoView);
            case BaggageDetailsItemViewType.DIVIDER:
                View baggageDetailsDividerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_baggage_details_divider, parent, false);
                return new BaggageDetailsDividerViewHolder(baggageDetailsDividerView);
            case BaggageDetailsItemViewType.SPACER:
                View baggageDetailsSpacerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_baggage_details_spacer, parent, false);
                return new BaggageDetailsSpacerViewHolder(baggageDetailsSpacerView);
            case BaggageDetailsItemViewType.FOOTER:
                View baggageDetailsFooterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_baggage_details_footer, parent, false);
                return new BaggageDetailsFooterViewHolder(baggageDetailsFooterView, onContactUsClickedCallback);
            default:
                throw new IllegalStateException("Unknown type " + viewType+ " for BaggageDetailsAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast of viewModels.get(position) holds only if a model's getViewType agrees with its
        // class. For example, a model that reports BAG_INFO but is not a
        // BaggageDetailsBagInfoViewModel causes a ClassCastException.
        switch (getItemViewType(position)) {
            case BaggageDetailsItemViewType.HEADER:
                BaggageDetailsHeaderViewHolder baggageDetailsHeaderViewHolder = (BaggageDetailsHeaderViewHolder) holder;
                baggageDetailsHeaderViewHolder.bindView((BaggageDetailsHeaderViewModel) viewModels.get(position));
                break;
            case BaggageDetailsItemViewType.PASSENGER_NAME:
                BaggageDetailsPassengerNameViewHolder baggageDetailsPassengerNameViewHolder = (BaggageDetailsPassengerNameViewHolder) holder;
                baggageDetailsPassengerNameViewHolder.bindView((BaggageDetailsPassengerNameViewModel) viewModels.get(position));
                break;
            case BaggageDetailsItemViewType.BAG_INFO:
                BaggageDetailsBagInfoViewHolder baggageDetailsBagInfoViewHolder = (BaggageDetailsBagInfoViewHolder) holder;
                baggageDetailsBagInfoViewHolder.bindView((BaggageDetailsBagInfoViewModel) viewModels.get(position));
                break;
            case BaggageDetailsItemViewType.DIVIDER:
                // do nothing (no data required for this view)
                break;
            case BaggageDetailsItemViewType.SPACER:
                // do nothing (no data required for this view)
                break;
            case BaggageDetailsItemViewType.FOOTER:
                BaggageDetailsFooterViewHolder baggageDetailsFooterViewHolder = (BaggageDetailsFooterViewHolder) holder;
                // The footer binds no model; all it needs is the callback it got at creation.
                baggageDetailsFooterViewHolder.bindView();
                break;
            // onCreateViewHolder has already thrown for unknown types, so they never get this far.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each model, so rows appear in exactly the order the view-model
        // factory built them.
        return viewModels.get(position).getViewType();
    }

    public void setViewModels(List<BaggageDetailsItemViewModel> viewModels) {
        this.viewModels = viewModels;
        // Rebinds every visible row with no item animations. A null list makes the next
        // getItemCount throw.
        notifyDataSetChanged();
    }

    public void setOnContactUsClickedCallback(BaggageDetailsFooterViewHolder.OnContactUsClickedCallback contactUsClickedCallback) {
        this.onContactUsClickedCallback = contactUsClickedCallback;
    }
}
