/*
 * Lets code that holds only the LaunchKrisFlyerFromBase interface open KrisFlyerActivity, given
 * only a Context.
 */
package com.quavalor.krisflyerdashboard.loading

import android.content.Context

import com.quavalor.base.login.LaunchKrisFlyerFromBase
import com.quavalor.krisflyerdashboard.KrisFlyerActivity

import javax.inject.Inject

class LaunchKrisFlyerFromBaseImpl @Inject constructor() : LaunchKrisFlyerFromBase {

    override fun launchKrisFlyerFromBase(context: Context) {
        KrisFlyerActivity.startInstance(context)
    }
}
