/*
 * Lists nearby places passed in the fragment arguments under NEARBY in a vertical RecyclerView;
 * tapping one opens SmartvelDetailActivity with its name, image URL and destination text.
 * onCreateView sets the layout manager before installing a NearbyAdapter, and scrollStart lets a
 * host return the list to the top.
 */
package com.quavalor.place.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.place.main.SmartvelDetailActivity;
import com.quavalor.place.main.adapter.NearbyAdapter;
import com.quavalor.place.model.NearbyItemViewModel;

import java.util.List;

public class NearbyPageFragment extends BaseFragment {
    public static final String NEARBY = "NEARBY";

    @BindView(R.id.nearby_recycler_view)
    RecyclerView recyclerView;

    /**
     * Count of the last list shown; stays 1 when NEARBY is absent.
     */
    private int size = 1;

    public static NearbyPageFragment newInstance() {
        return new NearbyPageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_place_page_nearby;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setupCloseButton(true);

        initRecyclerView();
        displayNearby(getArguments().getParcelableArrayList(NEARBY));

        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void displayNearby(List<NearbyItemViewModel> nearbyItemViewModels) {
        // With no list in the arguments, no adapter is set and the list stays empty.
        if (nearbyItemViewModels != null) {
            size = nearbyItemViewModels.size();
            NearbyAdapter nearbyAdapter = new NearbyAdapter();
            nearbyAdapter.setCallbacks(nearbyItemViewModel -> {
                // Unlike the events page, the place destination is passed as it is, without the
                // date label.
                SmartvelDetailActivity
                        .startInstance(getActivity(), nearbyItemViewModel.getPlaceName(), nearbyItemViewModel.getImageUrl(), nearbyItemViewModel.getPlaceDestination());
            });
            nearbyAdapter.setPlaces(nearbyItemViewModels);
            recyclerView.setAdapter(nearbyAdapter);
        }
    }

    public void scrollStart() {
        // The check allows calls made before the view is bound.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
