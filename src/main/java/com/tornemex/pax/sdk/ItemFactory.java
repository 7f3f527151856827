/*
 * A base for factories that each turn one catalogue JSON object into an item.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.net.MalformedURLException;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds items of one class from their catalogue JSON.
 */
abstract class ItemFactory<T extends APXItem> {

    /**
     * Records which item class the factory builds, although createItem itself is typed to return
     * APXItem rather than T.
     */
    final Class<T> itemClass;

    ItemFactory(final Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    abstract APXItem createItem(JSONObject jsonObject) throws MalformedURLException, ParseException, JSONException, APXException;
}
