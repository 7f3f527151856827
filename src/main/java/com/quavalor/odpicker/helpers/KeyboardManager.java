package com.quavalor.odpicker.helpers;

import javax.inject.Inject;

/**
 * The OD picker's name for {@link com.quavalor.baseui.helper.KeyboardManager}.
 */
public class KeyboardManager extends com.quavalor.baseui.helper.KeyboardManager {

    @Inject
    public KeyboardManager() {
    }
}
