package com.quavalor.base.login;

import android.content.Context;

/**
 * Lets base screens open the KrisFlyer dashboard without depending on the dashboard module.
 */
public interface LaunchKrisFlyerFromBase {
    void launchKrisFlyerFromBase(Context context);
}
