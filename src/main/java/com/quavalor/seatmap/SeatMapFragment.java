/*
 * Fragment page that shows one flight segment's seat map for one passenger in a grid RecyclerView,
 * and sends seat and deck taps to the injected presenter. The segment, passenger position, column
 * count and check-in flag travel in the arguments Bundle written by newInstance. onViewCreated
 * builds the adapter, binds the presenter and asks it for the first deck. refreshDataDeck, reached
 * through the view contract, sets the grid and per-item spans and hands the items to the adapter.
 * A chosen seat is reported upward through the listener set by
 * setSeatSelectionCallbackFromAdapter.
 */
package com.quavalor.seatmap;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.SeatSelectionListAdapter;
import com.quavalor.seatmap.list.deck.DeckViewHolder;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewHolder;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.list.staticinformation.StaticInformationViewHolder;
import com.quavalor.seatmap.model.deck.DeckData;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class SeatMapFragment extends BaseFragment implements
        ViewPagerAdapter.PageContainer,
        SeatMapContract.View,
        SeatNormalViewHolder.OnSeatSelectionCallback,
        StaticInformationViewHolder.OnClickTermAndConditionListener,
        DeckViewHolder.OnDeckSelectionCallback {

    /**
     * Bundle keys that newInstance writes and that the argument getters and isCheckInSummaryFlow
     * read back.
     */
    static class IntentExtras {
        static final String PASSENGER_POSITION = "passengerPosition";
        static final String SEGMENT = "segment";
        static final String NUMBER_OF_COLUMNS = "numberOfColumns";
        static final String IS_CHECK_IN_FLOW = "isCheckInFlow";
    }

    @Inject
    SeatMapContract.Presenter presenter;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @BindView(R2.id.seat_map_recycle_view)
    RecyclerView seatMapRecycle;

    private SeatSelectionListAdapter adapter;

    private GridLayoutManager gridLayoutManager;

    private OnSeatSelectedListener seatSelectedListener;

    /**
     * Kept in a field so the same listener instance can be removed in onDestroyView and removed
     * again before it is re-added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Global layout fires many times. This flag limits the refresh of the first two items to once
     * per call of initRecyclerViewGlobalObserver.
     */
    private boolean isRecyclerRefreshed = false;

    /**
     * Read from the arguments in onViewCreated. It stays null when no arguments were set, and then
     * the seat and deck callbacks do nothing.
     */
    private SeatMapData.Segment segment;

    public SeatMapFragment() {
        // Refreshes the first two items once after the first layout pass
        onGlobalLayoutListener = () -> {
            if (!isRecyclerRefreshed) {
                adapter.notifyItemChanged(0);
                adapter.notifyItemChanged(1);
                isRecyclerRefreshed = true;
            }
        };
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_seatmap;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onViewCreated has built the adapter, so the adapter is
        // checked for null first.
        if (isVisibleToUser && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach fills presenter and alertDialogFactory before any later
        // lifecycle step can use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with one column; setSeatView resets the span count once deck data arrives.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        adapter = new SeatSelectionListAdapter(this, this, this);
        seatMapRecycle.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws the item in place without the change
        // animation.
        seatMapRecycle.setItemAnimator(null);

        // The view is bound before initializeFirstDataDeck so that the presenter already has this
        // fragment during that call.
        presenter.setView(this);
        segment = getSegment();
        if (segment != null) {
            // The passenger position falls back to 0, and get throws IndexOutOfBoundsException if
            // the position is outside the passenger list.
            presenter.initializeFirstDataDeck(segment, segment.getPassengers().get(getPassengerPosition()));
        }

        initRecyclerViewGlobalObserver();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void showError(String message) {
        alertDialogFactory.getOkDialog(getContext(), message).show();
    }

    @Override
    public void onSeatSelectionCallback(SeatNormalViewModel viewModel) {
        if (segment != null) {
            SeatMapData.Passenger passenger = segment.getPassengers().get(getPassengerPosition());
            presenter.onSeatSelectionCallback(segment, passenger, viewModel);
        }
    }

    public void setSeatSelectionCallbackFromAdapter(OnSeatSelectedListener seatSelectedListener) {
        this.seatSelectedListener = seatSelectedListener;
    }

    @Override
    public void refreshPassengerInitials(SeatNormalViewModel viewModel) {
        // Refreshes the whole list; the view model argument is not used to target a single item.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWarningDialog(int titleResId, int messageResId) {
        alertDialogFactory.getOkDialog(getContext(), titleResId, messageResId).show();
    }

    @Override
    public void refreshDataDeck(DeckData viewModel) {
        setSeatView(viewModel.getTotalGridColumn(), viewModel.getList());
    }

    @Override
    public void callSeatSelectedListener(String selectedSeatNumber, String selectedSeatName) {
        // setSeatSelectionCallbackFromAdapter must have been called first, or seatSelectedListener
        // is null and this call throws.
        seatSelectedListener.onSeatSelected(selectedSeatNumber, getPassengerPosition(), selectedSeatName);
    }

    @Override
    public void onDestroyView() {
        // Removes the listener before the view is torn down; initRecyclerViewGlobalObserver adds
        // it again for the next view.
        seatMapRecycle.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

        super.onDestroyView();
    }

    @Override
    public void onTermsAndConditionLinkClicked() {
        WebViewActivity.startInstance(
                getActivity(),
                getString(R.string.seat_selection_view_terms_and_conditions_url),
                null,
                null
        );
    }

    @Override
    public void onDeckSelected(String deckName) {
        if (segment != null) {
            presenter.refreshDataDeck(
                    segment,
                    deckName,
                    segment.getPassengers().get(getPassengerPosition())
            );
        }
    }

    @Override
    public boolean isCheckInSummaryFlow() {
        // Missing arguments and a missing key both read as false.
        return getArguments() != null && getArguments().getBoolean(IntentExtras.IS_CHECK_IN_FLOW);
    }

    public static SeatMapFragment newInstance(SeatMapData.Segment segment, int numberOfColumns, int passengerPosition, boolean isCheckInFlow) {
        SeatMapFragment fragment = new SeatMapFragment();

        Bundle argument = new Bundle();
        argument.putParcelable(IntentExtras.SEGMENT, segment);
        argument.putInt(IntentExtras.PASSENGER_POSITION, passengerPosition);
        argument.putInt(IntentExtras.NUMBER_OF_COLUMNS, numberOfColumns);
        argument.putBoolean(IntentExtras.IS_CHECK_IN_FLOW, isCheckInFlow);

        fragment.setArguments(argument);

        return fragment;
    }

    /**
     * Example: with totalGridColumns 7, an item whose getTotalColumnSpan is 7 fills a whole row,
     * while a seat with span 1 takes one of the seven cells. GridLayoutManager rejects a span
     * larger than the span count.
     */
    private void setSeatView(int totalGridColumns, List<SeatMapViewModel> seatMapViewModels) {
        gridLayoutManager.setSpanCount(totalGridColumns);

        // The lookup captures this list, so each position must index the same list that is handed
        // to the adapter below.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return seatMapViewModels.get(position).getTotalColumnSpan();
            }
        });

        seatMapRecycle.setLayoutManager(gridLayoutManager);

        // Without a segment the layout manager is still set, but the adapter receives no items.
        if (segment != null) {
            adapter.setItemsAndCabinClassCode(
                    seatMapViewModels,
                    segment.getFlight().getCabinClass(),
                    isCheckInSummaryFlow()
            );
        }
    }

    private void initRecyclerViewGlobalObserver() {
        // Resets the guard, and removes the listener before adding it, so repeated calls leave
        // exactly one registered listener.
        isRecyclerRefreshed = false;

        seatMapRecycle.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);

        seatMapRecycle.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private int getPassengerPosition() {
        // Defaults to passenger 0 when the arguments are absent.
        return getArguments() != null ? getArguments().getInt(IntentExtras.PASSENGER_POSITION) : 0;
    }

    private SeatMapData.Segment getSegment() {
        return getArguments() != null ? (SeatMapData.Segment) getArguments().getParcelable(IntentExtras.SEGMENT) : null;
    }

    /**
     * Does nothing until the presenter, adapter and segment all exist. Once they do, it has the
     * presenter update the price legend and then redraws item 0.
     */
    public void updatePriceLegend() {
        if (presenter != null && adapter != null && segment != null) {
            presenter.updateSeatPriceLegendForPassenger(getPassengerPosition(), segment);
            adapter.notifyItemChanged(0);
        }
    }
}
