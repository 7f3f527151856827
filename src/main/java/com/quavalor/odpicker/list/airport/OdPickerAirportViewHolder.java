/*
 * Shows one airport row in a RecyclerView list. The constructor binds the three TextView fields to
 * the row's views. bindView then fills them from an Airport and routes a row click to the shared
 * callback, so it must run after construction.
 */
package com.quavalor.odpicker.list.airport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.msl.airport.Airport;
import com.quavalor.odpicker.R;
import com.quavalor.odpicker.R2;
import com.quavalor.odpicker.list.OnListItemClickedCallback;

public class OdPickerAirportViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.odpicker_list_item_maintext) TextView city;
    @BindView(R2.id.odpicker_list_item_subtext) TextView airportName;
    @BindView(R2.id.odpicker_list_item_code) TextView airportCode;

    public OdPickerAirportViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Airport airport, OnListItemClickedCallback onListItemClickedCallback) {
        // City and country are joined by the string resource's format pattern, so the order and
        // separator shown come from that resource.
        final String cityCountry = itemView.getContext().getString(R.string.city_list_city_country_format,
                airport.getCityName(), airport.getCountryName());

        city.setText(cityCountry);
        airportName.setText(airport.getAirportName());
        airportCode.setText(airport.getAirportCode());

        // The lambda captures this call's airport, and a recycled holder gets a new listener on
        // each bind, so a click reports the airport last bound.
        itemView.setOnClickListener(view -> onListItemClickedCallback.onListItemClicked(
                airport.getAirportCode(),
                airport.getCityName(),
                airport));
    }
}
