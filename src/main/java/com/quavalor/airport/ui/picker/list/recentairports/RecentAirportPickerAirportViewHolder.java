/*
 * Holds one recent-airport row's three text views and fills them from an Airport the same way as
 * the plain airport row, with its own view ids. City and country are combined through a shared
 * format string resource, and a click on the row reports the bound airport to the given callback.
 */
package com.quavalor.airport.ui.picker.list.recentairports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback;
import com.quavalor.msl.airport.Airport;

public class RecentAirportPickerAirportViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.airportpicker_recentairport_list_item_city)
    TextView city;
    @BindView(R.id.airportpicker_recentairport_list_item_airport)
    TextView airportName;
    @BindView(R.id.airportpicker_recentairport_list_item_code)
    TextView airportCode;

    public RecentAirportPickerAirportViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields by id lookup in itemView. It must run before bindView sets
        // any text.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Airport airport, OnListItemClickedCallback listItemClickedCallback) {
        // City and country are format arguments in that order, so how they appear in the text
        // depends on the resource's placeholders.
        String cityName = itemView.getContext().getString(com.quavalor.airport.ui.R.string.city_list_city_country_format, airport.getCityName(), airport.getCountryName());
        city.setText(cityName);
        airportName.setText(airport.getAirportName());
        airportCode.setText(airport.getAirportCode());

        // Rebinding replaces the earlier listener, so a recycled row reports only its current
        // airport. The callback must be non-null when the row is clicked.
        itemView.setOnClickListener(view -> listItemClickedCallback.onListItemClicked(airport));
    }
}
