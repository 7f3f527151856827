/*
 * Shows one fare deal row. bindView copies a FareDealsItemViewModel into the text and image views
 * and remembers it, and a tap on the city image passes that remembered model to the callback given
 * at construction. ButterKnife.bind in the constructor fills the annotated view fields, so those
 * fields can be used only after it runs.
 */
package com.quavalor.parallel.faredeals.list.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.parallel.R;
import com.squareup.picasso.Picasso;

public class FareDealsItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.faredeals_grid_city_name)
    TextView cityName;

    @BindView(R.id.faredeals_grid_cabin_class)
    TextView cabinClass;

    @BindView(R.id.faredeals_grid_price)
    TextView price;

    @BindView(R.id.faredeals_grid_app_exclusive)
    TextView appExclusive;

    @BindView(R.id.faredeals_grid_city_image)
    ImageView cityImage;

    private final View view;
    private final OnFareDealsGridItemClickedCallback onGridItemClickedCallback;
    private FareDealsItemViewModel selectedFareDealGroup;

    public FareDealsItemViewHolder(View itemView, OnFareDealsGridItemClickedCallback onGridItemClickedCallback) {
        super(itemView);
        this.view = itemView;
        this.onGridItemClickedCallback = onGridItemClickedCallback;

        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareDealsItemViewModel fareDealGroup) {
        this.selectedFareDealGroup = fareDealGroup;

        cityName.setText(fareDealGroup.getCityName());
        cabinClass.setText(fareDealGroup.getCabinClass());
        // Holders are reused for other rows, so the badge is hidden first and shown again only if
        // this row needs it.
        appExclusive.setVisibility(View.GONE);

        if (fareDealGroup.isFeatured()) {
            appExclusive.setText(R.string.fare_deals_featured);
            appExclusive.setVisibility(View.VISIBLE);
        }

        // Checked after featured, so a row that is both featured and app exclusive shows the app
        // exclusive text.
        if (fareDealGroup.isAppExclusive()) {
            appExclusive.setText(R.string.fare_deals_app_exclusive);
            appExclusive.setVisibility(View.VISIBLE);
        }

        // The format string receives the currency code first and then the integer price.
        price.setText(view.getContext().getString(R.string.fare_deals_price_format, fareDealGroup.getCurrencyCode(), fareDealGroup.getPrice()));

        // Picasso loads the image asynchronously into the view, from the URL of the row that is
        // currently bound.
        Picasso.with(itemView.getContext()).load(fareDealGroup.getImageUrl()).into(cityImage);
    }

    @OnClick(R.id.faredeals_grid_city_image)
    public void onGridImageClicked() {
        onGridItemClickedCallback.onFareDealsGridItemClick(selectedFareDealGroup);
    }

    public interface OnFareDealsGridItemClickedCallback {
        void onFareDealsGridItemClick(FareDealsItemViewModel fareDealsItemViewModel);
    }
}
