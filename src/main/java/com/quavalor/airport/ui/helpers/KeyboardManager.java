package com.quavalor.airport.ui.helpers;

import javax.inject.Inject;

/**
 * The airport and location pickers' name for {@link com.quavalor.baseui.helper.KeyboardManager}.
 */
public class KeyboardManager extends com.quavalor.baseui.helper.KeyboardManager {

    @Inject
    public KeyboardManager() {
    }
}
