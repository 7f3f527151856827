/*
 * Renders one ordinary seat cell in the seat map list and forwards taps on it. bindView stores the
 * view model and then paints the cell in one of two branches: occupied seats get the occupied
 * drawable and the greyed bassinet icon, while free seats get a cabin-class colour through
 * setColor, which reads the zone from the stored model. onClick reads the same stored model, so
 * bindView must run before a tap can reach the OnSeatSelectionCallback.
 */
package com.quavalor.seatmap.list.seatnormal;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.seatmap.widgets.SeatBaseView;

public class SeatNormalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seat_normal_parent_layout)
    SeatBaseView parentLayout;

    @BindView(R.id.seatmap_list_seat_selected_passenger)
    TextView passengerInitial;

    @BindView(R.id.seatmap_list_seat_for_bassinet_image)
    ImageView bassinetImage;

    @BindView(R.id.seatmap_list_seat_normal_forward)
    View seatNormalForwardLayout;

    /**
     * May be null; onClick checks it, so a holder built without a listener ignores taps.
     */
    private OnSeatSelectionCallback callback;
    private SeatNormalViewModel seatNormalViewModel;

    public interface OnSeatSelectionCallback {
        void onSeatSelectionCallback(SeatNormalViewModel seatNormalViewModel);
    }

    public SeatNormalViewHolder(View itemView, OnSeatSelectionCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    public void bindView(SeatNormalViewModel viewModel) {
        // Stored first because setColor, called from the switch below, reads the zone from this
        // field rather than from the parameter.
        this.seatNormalViewModel = viewModel;
        if (viewModel.isOccupied()) {
            bassinetImage.setImageResource(R.drawable.ic_bassinet_notavailable);
            parentLayout.setBackground(parentLayout.getContext().getDrawable(R.drawable.seat_occupied));
            bassinetImage.setVisibility(viewModel.isBassinet() ? View.VISIBLE : View.GONE);
            seatNormalForwardLayout.setVisibility(View.GONE);
            // The initial shows only when it is not hidden and not empty. When it shows on a
            // bassinet seat, the icon made visible just above is hidden again, so the cell shows
            // the initial instead of the icon.
            if (viewModel.isHideInitialName() || TextUtils.isEmpty(viewModel.getPassengerInitial())) {
                passengerInitial.setText("");
                passengerInitial.setVisibility(View.GONE);
            } else {
                passengerInitial.setVisibility(View.VISIBLE);
                passengerInitial.setTextColor(passengerInitial.getResources().getColor(R.color.body_black));
                passengerInitial.setText(viewModel.getPassengerInitial());
                if (viewModel.isBassinet()) {
                    bassinetImage.setVisibility(View.GONE);
                }
            }
        } else {
            bassinetImage.setImageResource(R.drawable.ic_bassinet);
            // Holders are recycled, so the occupied drawable from an earlier bind has to be
            // cleared here.
            parentLayout.setBackground(null);
            bassinetImage.setVisibility(viewModel.isBassinet() ? View.VISIBLE : View.GONE);
            // Reset before the switch so that only an economy seat in zone "F" turns it back on; a
            // null zone on an economy seat throws at that check.
            seatNormalForwardLayout.setVisibility(View.GONE);
            // Codes other than Y, S, J and F set no colour and leave the item background as it
            // was.
            switch (viewModel.getCabinClass()) {
                case "Y": {
                    setColor(R.color.seatmap_economy_green);

                    seatNormalForwardLayout.setVisibility(viewModel.getZone().equals("F") ? View.VISIBLE : View.GONE);

                    break;
                }

                case "S": {
                    setColor(R.color.seatmap_premium_economy_standard_seat);
                    break;
                }

                case "J": {
                    setColor(R.color.seatmap_business_standard_seat);
                    break;
                }

                case "F": {
                    setColor(R.color.seatmap_first_class_standard_seat);
                    break;
                }
            }

            // A non-empty initial hides the bassinet icon; otherwise the icon's visibility is
            // worked out again from the model.
            if (!TextUtils.isEmpty(viewModel.getPassengerInitial())) {
                passengerInitial.setVisibility(View.VISIBLE);
                passengerInitial.setText(viewModel.getPassengerInitial());
                bassinetImage.setVisibility(View.GONE);
            } else {
                bassinetImage.setVisibility(viewModel.isBassinet() ? View.VISIBLE : View.GONE);
                passengerInitial.setText("");
                passengerInitial.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Zone "P" overrides the class colour with the preferred-seat colour and black text. Any other
     * zone uses the given colour with white text. Example: a J seat in zone P gets seat_prefer,
     * not the business seat colour.
     */
    private void setColor(@ColorRes int colorRes) {
        if (seatNormalViewModel.getZone().equals("P")) {
            itemView.setBackgroundColor(getColor(R.color.seat_prefer));
            passengerInitial.setTextColor(getColor(android.R.color.black));
        } else {
            itemView.setBackgroundColor(getColor(colorRes));
            passengerInitial.setTextColor(getColor(android.R.color.white));
        }
    }

    @OnClick(R.id.seatmap_list_seat_normal)
    public void onClick() {
        // Occupied seats never reach the callback, so the listener only receives free seats.
        if (callback != null && !seatNormalViewModel.isOccupied()) {
            callback.onSeatSelectionCallback(seatNormalViewModel);
        }
    }

    /**
     * Resolves the resource id to a colour int using the item view's context.
     */
    private int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(itemView.getContext(), colorRes);
    }
}
