/*
 * Feeds the seat map view models to a RecyclerView: each model's getType picks the layout and
 * holder made in onCreateViewHolder and the cast used in onBindViewHolder. The three constructor
 * callbacks go only to seat, static information and deck holders. The cabin class code reaches
 * views when they are created, and the check-in summary flag when they are bound. Until
 * setItemsAndCabinClassCode is called, the list is empty and nothing is shown.
 */
package com.quavalor.seatmap.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.list.aisle.AisleViewHolder;
import com.quavalor.seatmap.list.deck.DeckViewHolder;
import com.quavalor.seatmap.list.facilities.exit.ExitViewHolder;
import com.quavalor.seatmap.list.facilities.exit.ExitViewModel;
import com.quavalor.seatmap.list.facilities.facility.FacilityViewHolder;
import com.quavalor.seatmap.list.facilities.facility.FacilityViewModel;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewHolder;
import com.quavalor.seatmap.list.facilities.galley.GalleyViewModel;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewHolder;
import com.quavalor.seatmap.list.facilities.lavatory.LavatoryViewModel;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewHolder;
import com.quavalor.seatmap.list.indicator.ColumnIndicatorViewModel;
import com.quavalor.seatmap.list.indicator.RowIndicatorViewHolder;
import com.quavalor.seatmap.list.indicator.RowIndicatorViewModel;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewHolder;
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewHolder;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.space.SpaceViewHolder;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewHolder;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewModel;
import com.quavalor.seatmap.widgets.SeatBaseView;

import java.util.Collections;
import java.util.List;

public class SeatSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed only to holders of type 0, the normal seats.
     */
    private final SeatNormalViewHolder.OnSeatSelectionCallback onSeatSelectionCallback;
    /**
     * Handed only to type 104, static information, holders.
     */
    private final StaticInformationViewHolder.OnClickTermAndConditionListener onClickTermAndConditionListener;
    /**
     * Handed only to type 105, deck, holders.
     */
    private final DeckViewHolder.OnDeckSelectionCallback onDeckSelectionCallback;

    /**
     * Empty until setItemsAndCabinClassCode, so getItemCount returns 0 before then.
     */
    private List<SeatMapViewModel> viewModels = Collections.emptyList();
    private String cabinClassCode;
    /**
     * Passed only to static information holders at bind time.
     */
    private boolean isCheckInSummaryFlow;

    public SeatSelectionListAdapter(final SeatNormalViewHolder.OnSeatSelectionCallback onSeatSelectionCallback,
                                    final StaticInformationViewHolder.OnClickTermAndConditionListener onClickTermAndConditionListener,
                                    final DeckViewHolder.OnDeckSelectionCallback onDeckSelectionCallback) {
        this.onSeatSelectionCallback = onSeatSelectionCallback;
        this.onClickTermAndConditionListener = onClickTermAndConditionListener;
        this.onDeckSelectionCallback = onDeckSelectionCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;

        // View types are the values returned by SeatMapViewModel.getType()
        switch (viewType) {
            // Each case here needs a matching case in onBindViewHolder that casts to the same
            // holder class.
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_normal_seat, parent, false);
                viewHolder = new SeatNormalViewHolder(view, onSeatSelectionCallback);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_aisle, parent, false);
                viewHolder = new AisleViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_space, parent, false);
                viewHolder = new SpaceViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_lavatory_selection, parent, false);
                viewHolder = new LavatoryViewHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_galley_selection, parent, false);
                viewHolder = new GalleyViewHolder(view);
                break;
            // Values from 100 up are the non-seat cells: column indicator 100, facility 101, row
            // indicator 102, price legend 103, static information 104 and deck 105.
            case 104:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_static_information, parent, false);
                viewHolder = new StaticInformationViewHolder(view, onClickTermAndConditionListener);
                break;
            case 105:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_deck, parent, false);
                viewHolder = new DeckViewHolder(view, onDeckSelectionCallback);
                break;
            case 101:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_facility_selection, parent, false);
                viewHolder = new FacilityViewHolder(view);
                break;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_exit_selection, parent, false);
                viewHolder = new ExitViewHolder(view);
                break;
            case 102:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_row_name, parent, false);
                viewHolder = new RowIndicatorViewHolder(view);
                break;
            case 100:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_column_name, parent, false);
                viewHolder = new ColumnIndicatorViewHolder(view);
                break;
            case 103:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_seatmap_seat_price_legend, parent, false);
                viewHolder = new SeatPriceLegendViewHolder(view);
                break;
            // A model whose getType returns a value not listed above makes holder creation fail
            // here.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for SeatSelectionListAdapter");
        }

        // The cabin class code is set only here, at creation, and only when the inflated root is a
        // SeatBaseView; binding does not set it again.
        if (view instanceof SeatBaseView) {
            ((SeatBaseView) view).setCabinClassCode(cabinClassCode);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This model has the same type that getItemViewType reported for the position, which is
        // why each case may cast the holder to the class created for that type.
        SeatMapViewModel seatViewModel = viewModels.get(position);

        switch (seatViewModel.getType()) {
            case 0:
                ((SeatNormalViewHolder) viewHolder).bindView((SeatNormalViewModel) seatViewModel);
                break;
            // Types 1, 3 and 105 get no bind call, so their holders keep only what creation gave
            // them.
            case 1:
                break;
            case 3:
                break;
            case 2:
                ((LavatoryViewHolder) viewHolder).bindView((LavatoryViewModel) seatViewModel);
                break;
            case 4:
                ((GalleyViewHolder) viewHolder).bindView((GalleyViewModel) seatViewModel);
                break;
            case 104:
                ((StaticInformationViewHolder) viewHolder).bindView((StaticInformationViewModel) seatViewModel, isCheckInSummaryFlow);
                break;
            case 105:
                break;
            case 101:
                ((FacilityViewHolder) viewHolder).bindView((FacilityViewModel) seatViewModel);
                break;
            case 6:
                ((ExitViewHolder) viewHolder).bindView((ExitViewModel) seatViewModel);
                break;
            case 102:
                ((RowIndicatorViewHolder) viewHolder).bindView((RowIndicatorViewModel) seatViewModel);
                break;
            case 100:
                ((ColumnIndicatorViewHolder) viewHolder).bindView((ColumnIndicatorViewModel) seatViewModel);
                break;
            case 103:
                ((SeatPriceLegendViewHolder) viewHolder).bindView((SeatPriceLegendViewModel) seatViewModel);
                break;
            default:
                // Reached when a model returns a type with no case here, even if
                // onCreateViewHolder knows that type.
                throw new IllegalStateException("Unknown type onBindViewHolder for SeatSelectionListAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the model, so the view types are exactly what subclasses return from
        // getType, for example 0 for a normal seat.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Keeps the caller's list as given and redraws through notifyDataSetChanged, with no per-item
     * change notices, so the RecyclerView rebinds all visible positions.
     */
    public void setItemsAndCabinClassCode(List<SeatMapViewModel> viewModels,
                                          String cabinClassCode,
                                          final boolean isCheckInSummaryFlow) {
        this.viewModels = viewModels;
        this.cabinClassCode = cabinClassCode;
        this.isCheckInSummaryFlow = isCheckInSummaryFlow;
        notifyDataSetChanged();
    }
}
