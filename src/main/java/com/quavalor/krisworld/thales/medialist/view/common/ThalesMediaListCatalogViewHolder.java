/*
 * Binds one catalogue row: a category title, a horizontal nested list of that category's items and
 * an optional see-all link. When the model has items, bindView shows the row and wires a new
 * ThalesMediaListChildAdapter with the model, the click listener and the playlist, disposable and
 * scheduler helpers. When the model has no items, it collapses the whole container to zero size.
 * The layout params captured in the constructor let a collapsed, recycled holder be restored.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

public class ThalesMediaListCatalogViewHolder extends RecyclerView.ViewHolder{

    /**
     * Replaced on every bind of a non-empty row; an empty row leaves the previous adapter attached
     * to the hidden nested list.
     */
    private ThalesMediaListChildAdapter adapter;


    @BindView(R.id.thales_media_tab_catelogue_category_title)
    TextView catelogueCategoryTitle;

    @BindView(R.id.thales_media_tab_catalogue_recyclerview)
    RecyclerView catalogueRecyclerView;

    @BindView(R.id.thales_media_tab_catelogue_see_all)
    TextView catalogueSeeAll;

    @BindView(R.id.thales_media_tab_catelogue_container)
    LinearLayout catelogueContainer;


    /**
     * Holds the last bound model; the see-all click reads the category from here when tapped.
     */
    private ThalesMediaListCatalogViewModel thalesMediaListCatalogViewModel;

    private ViewGroup.LayoutParams containerLayoutParams;


    public ThalesMediaListCatalogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Saved before any bind, so the original sizing survives a later collapse to 0 by 0
        // params.
        containerLayoutParams = catelogueContainer.getLayoutParams();

    }

    public void bindView(ThalesMediaListCatalogViewModel thalesMediaListCatalogViewModel, ThalesMediaListChildViewHolder.ItemClickListener listener, KrisworldPlaylistAndContinueWatchingManagerInterface kpacwmi, CompositeDisposableManager disposable, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface){
        this.thalesMediaListCatalogViewModel = thalesMediaListCatalogViewModel;
        if(!thalesMediaListCatalogViewModel.getItemList().isEmpty() && (thalesMediaListCatalogViewModel.getItemList().size() > 0)) {
            // A holder recycled from an empty row still carries 0 by 0 params, so the saved ones
            // are put back before the row is shown.
            if (containerLayoutParams != null) {
                catelogueContainer.setLayoutParams(containerLayoutParams);
            }
            catelogueContainer.setVisibility(View.VISIBLE);
            catalogueRecyclerView.setVisibility(View.VISIBLE);
            catelogueCategoryTitle.setVisibility(View.VISIBLE);
            catelogueCategoryTitle.setText(thalesMediaListCatalogViewModel.getCategory());

            // A new horizontal layout manager is set on each bind, along with the new child
            // adapter.
            catalogueRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));


            adapter = new ThalesMediaListChildAdapter(thalesMediaListCatalogViewModel.getMediaType(),kpacwmi,disposable,thalesSchedulerProviderInterface);

            catalogueRecyclerView.setAdapter(adapter);


            adapter.setViewModel(thalesMediaListCatalogViewModel);
            adapter.setChildViewHolderItemClickListener(listener);

            // The see-all link appears only for 11 or more items: with 10 items it is hidden, with
            // 11 it is shown.
            if (thalesMediaListCatalogViewModel.getItemList().size() >= 11) {
                catalogueSeeAll.setVisibility(View.VISIBLE);
                catalogueSeeAll.setOnClickListener(v -> {
                    // Read from the field at click time, so the click reports the category of
                    // whatever model this holder bound last.
                    String category = this.thalesMediaListCatalogViewModel.getCategory();
                    listener.onSeeAllClick(category);
                });

            } else {
                catalogueSeeAll.setVisibility(View.GONE);
            }
        } else {
            catelogueContainer.setVisibility(View.GONE);
            // Replaces the container's params with 0 by 0 LinearLayout params. The copy saved in
            // the constructor is restored the next time the holder binds a non-empty model.
            catelogueContainer.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            catalogueRecyclerView.setVisibility(View.GONE);
            catalogueSeeAll.setVisibility(View.GONE);
            catelogueCategoryTitle.setVisibility(View.GONE);
        }


    }

}
