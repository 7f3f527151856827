/*
 * Keeps the view given to setView and forwards getData to its setData; calling getData before
 * setView throws, since the field is lateinit.
 */
package com.quavalor.krisflyerdashboard.pageview.miles

import javax.inject.Inject

class KrisFlyerMilesPresenter @Inject constructor() : KrisFlyerMilesContract.Presenter {

    private lateinit var view: KrisFlyerMilesContract.View

    override fun setView(view: KrisFlyerMilesContract.View) {
        this.view = view
    }

    override fun getData() {
        view.setData()
    }
}
