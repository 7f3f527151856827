/*
 * Holds one airport row's three text views and fills them from an Airport, with city and country
 * combined through a format string resource. A click on the row reports the bound airport to the
 * callback given to bindView.
 */
package com.quavalor.airport.ui.picker.list.airport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback;
import com.quavalor.msl.airport.Airport;

public class AirportPickerAirportViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.airportpicker_airport_list_item_city)
    TextView city;
    @BindView(R.id.airportpicker_airport_list_item_airport)
    TextView airportName;
    @BindView(R.id.airportpicker_airport_list_item_code)
    TextView airportCode;

    public AirportPickerAirportViewHolder(View itemView) {
        super(itemView);
        // Fills the three annotated fields by id lookup in itemView. It must run before bindView
        // uses them.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Airport airport, OnListItemClickedCallback listItemClickedCallback) {
        // City and country are format arguments in that order, so where they appear in the text
        // depends on the placeholders in the resource.
        String cityName = itemView.getContext().getString(com.quavalor.airport.ui.R.string.city_list_city_country_format, airport.getCityName(), airport.getCountryName());
        city.setText(cityName);
        airportName.setText(airport.getAirportName());
        airportCode.setText(airport.getAirportCode());

        // Replaces the listener from any earlier bind, so a recycled row reports only the airport
        // it shows now. The callback is invoked directly on click and must be non-null by then.
        itemView.setOnClickListener(view -> listItemClickedCallback.onListItemClicked(airport));
    }
}
