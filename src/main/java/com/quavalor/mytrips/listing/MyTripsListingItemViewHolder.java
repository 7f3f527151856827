/*
 * RecyclerView row that shows one trip and reports row taps and remove requests. The constructor
 * binds the child views, and bindView loads the image, fills the texts, sets the trailing margin
 * and wires the click listeners. Both callbacks and the position come from setters and are read
 * only when the user taps. They must be set before a tap, and the position reported is the one
 * last passed to setOnMyTripsListingRemoveItemCallback.
 */
package com.quavalor.mytrips.listing;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;
import com.squareup.picasso.Picasso;

public class MyTripsListingItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.my_trips_listing_image)
    AppCompatImageView image;
    @BindView(R2.id.my_trips_booking_reference)
    TextView bookingReference;
    @BindView(R2.id.my_trips_upcoming_flight)
    TextView upcomingFlight;
    @BindView(R2.id.my_trips_departing)
    TextView departing;
    @BindView(R2.id.my_trips_listing_item_more_button)
    AppCompatImageView moreButton;
    @BindView(R2.id.my_trips_listing_last_item_margin_container)
    View lastItemMargin;

    private OnMyTripsListingItemClickedCallback onMyTripsListingItemClickedCallback;
    private OnMyTripsListingRemoveItemCallback onMyTripsListingRemoveItemCallback;
    /**
     * Stored only by setOnMyTripsListingRemoveItemCallback and passed back on a remove tap.
     */
    private int position;

    public MyTripsListingItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(MyTripsListingItemViewModel viewModel) {
        // Picasso loads the image asynchronously into the view.
        Picasso.with(itemView.getContext()).load(viewModel.getImageUrl()).into(image);
        bookingReference.setText(viewModel.getBookingRef());
        upcomingFlight.setText(viewModel.getUpcomingFlight());
        departing.setText(viewModel.getDepartingDate());

        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // reused holder that once showed the last item would keep its margin.
        if (!viewModel.isLastItem()) {
            lastItemMargin.setVisibility(View.GONE);
        } else {
            lastItemMargin.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind so a recycled holder reports its current trip.
        itemView.setOnClickListener(view -> onMyTripsListingItemClickedCallback.onMyTripsItemClicked(viewModel));

        moreButton.setOnClickListener(viewButton -> {
            // The theme wrapper applies the popup menu style to the menu built from it.
            Context wrapper = new ContextThemeWrapper(itemView.getContext(), R.style.MyTripsListingItemPopupMenu);
            PopupMenu popupMenu = new PopupMenu(wrapper, moreButton);

            // The END gravity is applied only on API 23 and above; lower levels keep the menu's
            // default placement.
            if (Build.VERSION.SDK_INT >= 23) {
                popupMenu.setGravity(Gravity.END);
            }

            popupMenu.inflate(R.menu.my_trips_listing_item_menu);
            popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
                // Only the remove entry is handled and consumed; returning false leaves any other
                // item unhandled here.
                if (item.getItemId() == R.id.my_trips_listing_item_menu_remove) {
                    // Sends the stored position with the booking reference, last name and PNR date
                    // captured from the bound view model.
                    onMyTripsListingRemoveItemCallback.onMyTripsRemoveItemClicked(position, viewModel.getBookingRef(), viewModel.getLastName(), viewModel.getPnrDate());
                    return true;
                }
                return false;
            });
            popupMenu.show();
        });
    }

    public void setOnMyTripsListingItemClickedCallback(OnMyTripsListingItemClickedCallback onMyTripsListingItemClickedCallback) {
        this.onMyTripsListingItemClickedCallback = onMyTripsListingItemClickedCallback;
    }

    /**
     * The callback and position are set together, so the callers reset the position whenever they
     * rebind the remove callback.
     */
    public void setOnMyTripsListingRemoveItemCallback(OnMyTripsListingRemoveItemCallback onRemoveMyTrip, int position) {
        this.onMyTripsListingRemoveItemCallback = onRemoveMyTrip;
        this.position = position;
    }

    public interface OnMyTripsListingItemClickedCallback {
        void onMyTripsItemClicked(MyTripsListingItemViewModel viewModel);
    }

    public interface OnMyTripsListingRemoveItemCallback {
        void onMyTripsRemoveItemClicked(int itemPositioninList, String bookingRef, String lastName, String pnrDate);
    }
}
