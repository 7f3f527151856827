/*
 * Receives the SaaLocale of the list row the user tapped.
 */
package com.quavalor.moremenu.settings.locale.country.list;

import com.quavalor.saa.locale.SaaLocale;

public interface OnLocationItemClickedCallback {
    void onLocationListItemClicked(SaaLocale locale);
}
