/*
 * Holds a single progress value for one masthead page.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.support.annotation.IntegerRes

class KrisFlyerDashboardMyAccountMastheadPageModel(
        @field:IntegerRes @get:IntegerRes val progress: Int
)
