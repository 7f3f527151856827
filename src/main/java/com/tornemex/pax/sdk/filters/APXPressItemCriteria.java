package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXPressItem;

/**
 * Selects the press items (PDF documents) of the catalogue.
 */
public class APXPressItemCriteria {

    public boolean match(final APXItem item) {
        return item instanceof APXPressItem;
    }
}
