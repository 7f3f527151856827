/*
 * Inner adapter that lists the items of one Category in a horizontal row. An item whose PRIMARY
 * category equals "SIA_FEATURED", ignoring case, gets view type 1. Featured items also get larger
 * card and image sizes, gradients, a light title style and a feature placeholder; all other items
 * get type 0 and keep the inflated layout as is. The count is capped at 11 items. Clicks on the
 * card and on the favourite button both go to the ItemClickListener with this adapter's category
 * and the position.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.Utils;

import java.util.List;

public class ELibraryBookListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private ItemClickListener itemClickListener;
    private List<Item> categoryDataList;
    /**
     * Fixed for the adapter's lifetime and passed unchanged with every click.
     */
    private final Category category;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;
    private View view;

    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    public ELibraryBookListChildAdapter(Context context, List<Item> categoryDataList, Category category,
                                        ItemClickListener handler,
                                        ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface,
                                        ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                        ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                        DisposableManager disposableManager,
                                        BaseSchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
        this.itemClickListener = handler;
        this.categoryDataList = categoryDataList;
        this.category = category;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;

    }

    //This is for inflating the view for the single E-Library All Books View
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both view types inflate the same layout; viewType is not read here.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.elibrarybook_child_catalogue_layout, parent, false);
        // The favourites, download, disposable and scheduler handlers go to the holder at
        // creation, while the theme handler is passed later in bindView.
        return new ELibraryBookListChildViewHolder(view, eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Featured items get the larger card layout
        if (categoryDataList.get(position).geteLibraryAPXItem().getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY).equalsIgnoreCase("SIA_FEATURED")) {
            ((ELibraryBookListChildViewHolder) holder).mediaCardViewContainer.setLayoutParams(Utils.setFeatureWindow(190, 316, context));
            ((ELibraryBookListChildViewHolder) holder).bookImageview.setLayoutParams(Utils.setFeatureWindow(190, 251, context));
            setFeatureGradient(holder);
            ((ELibraryBookListChildViewHolder) holder).bookTitle.setTextAppearance(context, R.style.FeatureTextAppearanceLight);

            // The placeholder is placed relative to gradient_bottom_image_view, so it is set after
            // the gradients are in place.
            setFeaturePlaceHolder(holder);
        }

        ((ELibraryBookListChildViewHolder) holder).setItem(categoryDataList.get(position));
        ((ELibraryBookListChildViewHolder) holder).bindView(context, categoryDataList.get(position),  eLibraryThemeHandlerInterface, position, categoryDataList.size());
        ((ELibraryBookListChildViewHolder) holder).itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, category, position));
        ((ELibraryBookListChildViewHolder) holder).addFavourite.setOnClickListener(view -> itemClickListener.onItemClick(view, category, position));
    }

    private void setFeaturePlaceHolder(RecyclerView.ViewHolder holder) {
        ((ELibraryBookListChildViewHolder) holder).elibraryImagePlaceholder.setLayoutParams(Utils.setFeatureWindowConstraints(58, 69, context, R.id.gradient_bottom_image_view));
        ((ELibraryBookListChildViewHolder) holder).elibraryImagePlaceholder.setImageResource(R.drawable.ic_elibrary_feature_placeholder);
    }

    // Shows at most 11 items per category row
    @Override
    public int getItemCount() {
        // Ten items give 10, eleven give 11, and twenty-five are still capped at 11. The cap
        // applies only above 10, so the count stays within the list size.
        return categoryDataList.size() > 10 ? 11 : categoryDataList.size();
    }

    // Featured and normal items use separate view types so their holders are not recycled into each other
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for featured items and 0 otherwise. It must use the same test as
        // onBindViewHolder, or resized featured holders would be recycled into normal rows.
        return categoryDataList.get(position).geteLibraryAPXItem().getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY).equalsIgnoreCase("SIA_FEATURED") ? 1 : 0;
    }

    /**
     * One callback for both the card and the favourite button; the View argument is the element
     * that was clicked.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Category category, int position);
    }

    /**
     * The top gradient is sized on its own, while the bottom one is also constrained to
     * elibrarymedia_imageview, which must exist in the child layout.
     */
    private void setFeatureGradient(RecyclerView.ViewHolder holder) {
        ((ELibraryBookListChildViewHolder) holder).topGradient.setImageResource(R.drawable.ic_all_feature_gradient_top);
        ((ELibraryBookListChildViewHolder) holder).bottomGradient.setImageResource(R.drawable.ic_all_feature_gradient_bottom);
        ((ELibraryBookListChildViewHolder) holder).topGradient.setLayoutParams(Utils.setFeatureWindow(190, 40, context));
        ((ELibraryBookListChildViewHolder) holder).bottomGradient.setLayoutParams(Utils.setFeatureWindowWithConstraints(190, 40, context, R.id.elibrarymedia_imageview));
    }

}
