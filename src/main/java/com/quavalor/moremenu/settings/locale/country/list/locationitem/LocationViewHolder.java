/*
 * Shows one location row and reports taps on it. bindView stores the model and the callback and
 * sets the row text; a later tap on the container sends the stored model's SaaLocale to that
 * callback.
 */
package com.quavalor.moremenu.settings.locale.country.list.locationitem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.country.list.OnLocationItemClickedCallback;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.picker_list_item_maintext)
    TextView countryName;
    private LocationViewModel viewModel;
    private OnLocationItemClickedCallback onListItemClickedCallback;

    public LocationViewHolder(View view) {
        super(view);
        // ButterKnife fills countryName and routes container clicks to onListItemClickedListener.
        ButterKnife.bind(this, view);
    }

    public void bindView(LocationViewModel viewModel, OnLocationItemClickedCallback onListItemClickedCallback) {
        this.viewModel = viewModel;
        this.onListItemClickedCallback = onListItemClickedCallback;
        countryName.setText(viewModel.getLocationName());
    }

    @OnClick(R.id.picker_item_container)
    public void onListItemClickedListener() {
        // A row bound while no callback was set ignores taps instead of throwing.
        if (onListItemClickedCallback != null) {
            onListItemClickedCallback.onLocationListItemClicked(viewModel.getSaaLocale());
        }

    }
}
