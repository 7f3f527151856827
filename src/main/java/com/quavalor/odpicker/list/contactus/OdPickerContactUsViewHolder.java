/*
 * Shows one city row in a contact-us list. bindView puts the city and country names into the bound
 * text views, hides the code view, and sends a row click to the callback with the city name alone.
 */
package com.quavalor.odpicker.list.contactus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.msl.contactus.City;
import com.quavalor.odpicker.R2;
import com.quavalor.odpicker.list.OnListItemClickedCallback;

public class OdPickerContactUsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.odpicker_list_item_maintext) TextView city;
    @BindView(R2.id.odpicker_list_item_subtext) TextView country;
    @BindView(R2.id.odpicker_list_item_code) TextView airportCode;

    public OdPickerContactUsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(City city, OnListItemClickedCallback onListItemClickedCallback) {
        this.city.setText(city.getCityName());
        country.setText(city.getCountryName());

        // Only the city name is passed, unlike the airport row's three-argument callback.
        itemView.setOnClickListener(view -> onListItemClickedCallback.onListItemClicked(city.getCityName()));
        // Set to GONE on every bind, and this holder never makes it visible again.
        airportCode.setVisibility(View.GONE);
    }
}
