/*
 * Shows the fares of one selected fare-deal group under a collapsing toolbar that holds the
 * group's image and city name. Callers launch it through startInstance, which packs the group and
 * the origin city into the intent, and the private getters read them back. In onCreate the
 * injected presenter gets this activity as its view and the injected adapter is attached to the
 * list. On every onResume the presenter is asked for the deals and calls back showFareDeals, which
 * hands the row models to the adapter. Tapping a row's select button comes back through
 * onListItemClicked and opens the fare details screen.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.parallel.R;
import com.quavalor.parallel.R2;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class FareListingActivity extends BaseActivity implements FareListingContract.View, FareListingItemViewHolder.OnListItemClickedCallback {

    @BindView(R2.id.faredeals_fare_listing_list)
    RecyclerView fareDealsFareListingList;
    @BindView(R2.id.faredeals_fare_listing_collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.faredeals_fare_listing_collapsing_image)
    ImageView collapsingImage;

    /**
     * Null until AndroidInjection.inject runs in onCreate, so nothing may use it before that call.
     */
    @Inject
    FareListingContract.Presenter presenter;
    @Inject
    FareListingAdapter adapter;

    /**
     * The group is stored as a parcelable extra, so FareDealsItemViewModel must be Parcelable for
     * putExtra to accept it.
     */
    public static void startInstance(Context context, FareDealsItemViewModel fareDealsItemViewModel, String originCity) {
        Intent intent = new Intent(context, FareListingActivity.class);
        intent.putExtra(IntentExtras.SELECTED_FARE_DEAL_GROUP, fareDealsItemViewModel);
        intent.putExtra(IntentExtras.ORIGIN_CITY_NAME, originCity);
        context.startActivity(intent);
    }

    public static class IntentExtras {
        static final String SELECTED_FARE_DEAL_GROUP = "selectedFareDealGroup";
        static final String ORIGIN_CITY_NAME = "originCityName";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_listing;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * The toolbar starts with an empty title; onResume sets the real one from the selected group.
     */
    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        // This must follow the injection above, since presenter is only assigned there.
        presenter.setView(this);

        // The same font is set for both toolbar states so the title keeps its face while
        // collapsing.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.sigvar_serial_regular);
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);

        FareDealsItemViewModel selectedFareDealGroup = getSelectedFareDealGroup();
        Picasso.with(getApplicationContext()).load(selectedFareDealGroup.getImageUrl()).into(collapsingImage);

        fareDealsFareListingList.setLayoutManager(new LinearLayoutManager(this));
        fareDealsFareListingList.setAdapter(adapter);
        // The activity itself receives taps; the adapter passes this callback on to every fare row
        // it binds.
        adapter.setOnItemClickCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportActionBar().setTitle(getSelectedFareDealGroup().getCityName());
        // Runs on every resume, so returning to this screen rebuilds the rows and the adapter
        // redraws them all.
        presenter.getFareDeals(getSelectedFareDealGroup(), getOriginCityName());
    }

    @Override
    public void showFareDeals(List<FareListingViewModel> fareListingViewModels) {
        adapter.setViewModels(fareListingViewModels);
    }

    @Override
    public void onListItemClicked(int fareDealsId, String originCityName) {
        FareDetailsActivity.startInstance(this, fareDealsId, originCityName);
    }

    /**
     * Reads the extra afresh on each call; startInstance is the only shown place that puts it.
     */
    private FareDealsItemViewModel getSelectedFareDealGroup() {
        return getIntent().getParcelableExtra(IntentExtras.SELECTED_FARE_DEAL_GROUP);
    }

    private String getOriginCityName() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_CITY_NAME);
    }
}
