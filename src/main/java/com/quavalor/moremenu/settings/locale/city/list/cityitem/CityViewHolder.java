/*
 * Holds one city row: bindView stores the row's model and callback and shows the city name, and a
 * tap on the row container reports that stored city's name and airport code to the callback.
 */
package com.quavalor.moremenu.settings.locale.city.list.cityitem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.moremenu.settings.locale.city.list.OnCityItemClickedCallback;

public class CityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.picker_list_item_maintext)
    TextView cityName;

    /**
     * Replaced on every bind because RecyclerView reuses holders for different rows, so a tap
     * always reports the city bound last.
     */
    private OnCityItemClickedCallback onListItemClickedCallback;
    private CityViewModel viewModel;

    public CityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CityViewModel itemViewModel, OnCityItemClickedCallback listItemClickedCallback) {
        this.viewModel = itemViewModel;
        this.onListItemClickedCallback = listItemClickedCallback;
        this.cityName.setText(itemViewModel.getCityName());
    }

    @OnClick(R.id.picker_item_container)
    public void onListItemClickedListener() {
        // If the adapter had no callback at bind time, the tap does nothing.
        if (onListItemClickedCallback != null) {
            onListItemClickedCallback.onCityListItemClicked(viewModel.getCityName(), viewModel.getAirportCode());
        }
    }
}
