/*
 * One profile tab entry: its type string, caption string id and icon drawable id.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.list

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

class KrisFlyerProfileTabItem(
        val itemType: String,
        @StringRes val caption: Int,
        @DrawableRes val icon: Int
)
