/*
 * Shows fare deals from the fragment arguments in a two-column grid under a heading naming the
 * origin city, and opens FareListingActivity with the tapped deal and that city. setTabFragment
 * must be called before the view is created, as it decides which layout getLayoutResId returns.
 * The arguments are read once in onCreateView and handed to displayFareDeals.
 */
package com.quavalor.place.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

import java.util.List;

public class FareDealPageFragment extends BaseFragment {
    public static final String FARE_DEALS = "FARE_DEALS";
    public static final String ORIGIN_CITY = "ORIGIN_CITY";

    @BindView(R.id.faredeal_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fare_deal_from)
    TextView fareDealFromView;

    /**
     * False by default, which selects fragment_place_fare_deals; true selects
     * fragment_place_page_fare_deals.
     */
    boolean isTabFragment;

    public void setTabFragment(boolean isTabFragment) {
        this.isTabFragment = isTabFragment;
    }

    public static FareDealPageFragment newInstance() {
        return new FareDealPageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return isTabFragment ? R.layout.fragment_place_page_fare_deals : R.layout.fragment_place_fare_deals;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupCloseButton(true);

        // Arguments must hold FARE_DEALS and ORIGIN_CITY before the view is created.
        // The list holds fare deal items (FareDealsItemViewModel), which are the parcelable rows.
        displayFareDeals((List) getArguments().getParcelableArrayList(FARE_DEALS), getArguments().getString(ORIGIN_CITY));

        return view;
    }

    /**
     * Count of the last list shown; stays 1 when FARE_DEALS is absent.
     */
    private int size = 1;

    private void displayFareDeals(List<FareDealsListViewModel> fareDealsList, String originCity) {
        if (fareDealsList != null) {
            size = fareDealsList.size();
            FareDealsListAdapter fareDealsListAdapter = new FareDealsListAdapter();

            // The grid manager is set only when a list is present, so with no list the
            // RecyclerView has neither a manager nor an adapter.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);

            fareDealsListAdapter.setFareDeals(fareDealsList);
            fareDealsListAdapter.setCallbacks(fareDealsListItemViewModel ->
                    FareListingActivity.startInstance(getActivity(), fareDealsListItemViewModel, originCity));

            recyclerView.setAdapter(fareDealsListAdapter);
        }

        // The heading is set even without a list; getString formats originCity into
        // best_fare_deal_from, and a missing ORIGIN_CITY is formatted as the text null.
        fareDealFromView.setText(getString(R.string.best_fare_deal_from, originCity));
    }

    public void scrollStart() {
        // The check allows calls made before the view is bound.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

}
