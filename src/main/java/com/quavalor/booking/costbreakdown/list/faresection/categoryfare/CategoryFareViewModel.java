/*
 * Immutable row model for one fare category: a string resource id for its label and an already
 * formatted fare string. It reports CATEGORY_FARE, so the adapter shows it in a
 * CategoryFareViewHolder.
 */
package com.quavalor.booking.costbreakdown.list.faresection.categoryfare;

import android.support.annotation.StringRes;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

public class CategoryFareViewModel implements CostBreakdownViewModel {

    /**
     * Resource id, not text; the holder resolves it when binding.
     */
    @StringRes
    private final int category;
    /**
     * Shown exactly as given, without further formatting.
     */
    private final String fare;

    public CategoryFareViewModel(@StringRes int category, String fare) {
        this.category = category;
        this.fare = fare;
    }

    @StringRes
    public int getCategory() {
        return category;
    }

    public String getFare() {
        return fare;
    }

    @Override
    public int getType() {
        // Must stay in step with the adapter's CATEGORY_FARE branches, which cast this model to
        // CategoryFareViewModel.
        return CostBreakdownViewType.CATEGORY_FARE;
    }
}
