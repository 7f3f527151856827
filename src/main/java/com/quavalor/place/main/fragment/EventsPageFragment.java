/*
 * Shows a vertical list of events passed in the fragment arguments under EVENTS; tapping a row
 * opens SmartvelDetailActivity with the event's name, image URL and a text built by formatDes.
 * onCreateView sets the layout manager first and then installs an EventAdapter filled from the
 * arguments. scrollStart and getRecyclerView let a host scroll the list back to the top or reach
 * the list directly.
 */
package com.quavalor.place.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.place.main.SmartvelDetailActivity;
import com.quavalor.place.main.adapter.EventAdapter;
import com.quavalor.place.model.EventItemViewModel;

import java.util.List;

public class EventsPageFragment extends BaseFragment {
    public static final String EVENTS = "EVENTS";

    @BindView(R.id.event_recycler_view)
    RecyclerView recyclerView;

    /**
     * Count of the last list shown; stays 1 when the arguments carry no list.
     */
    private int size = 1;

    public static EventsPageFragment newInstance() {
        return new EventsPageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_place_page_events;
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
        displayEvents(getArguments().getParcelableArrayList(EVENTS));

        return view;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Null until the layout's views are bound.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void displayEvents(List<EventItemViewModel> eventItemViewModels) {
        // Without a list no adapter is set and the RecyclerView stays empty.
        if (eventItemViewModels != null) {
            size = eventItemViewModels.size();
            EventAdapter eventAdapter = new EventAdapter();
            eventAdapter.setCallbacks(eventItemViewModel -> {
                SmartvelDetailActivity.startInstance(getActivity(), eventItemViewModel.getEventName(), eventItemViewModel.getImageUrl(), formatDes(eventItemViewModel));
            });
            eventAdapter.setEvents(eventItemViewModels);
            recyclerView.setAdapter(eventAdapter);
        }
    }

    @NonNull
    private String formatDes(EventItemViewModel eventItemViewModel) {
        String destination = eventItemViewModel.getDestination();
        // Both null and empty destinations give the shorter text. For time 18:00 and destination
        // Old Town the result is the date label, a newline, 18:00, a blank line, then Old Town;
        // with no destination it ends after 18:00.
        if (destination != null && !destination.isEmpty()) {
            return getString(R.string.smartvel_format_event_date) + "\n" + eventItemViewModel.getTime() + "\n\n" + destination;
        } else {
            return getString(R.string.smartvel_format_event_date) + "\n" + eventItemViewModel.getTime();
        }
    }

    public void scrollStart() {
        // The check lets hosts call this before the view exists.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
