/*
 * Forwards getData straight to the view's setData; setView must be called first.
 */
package com.quavalor.krisflyerdashboard

import javax.inject.Inject

class KrisFlyerPresenter @Inject constructor() : KrisFlyerContract.Presenter {

    /**
     * Stays unset until setView runs; calling getData before that throws.
     */
    private lateinit var view: KrisFlyerContract.View

    override fun getData() {
        view.setData()
    }

    override fun setView(view: KrisFlyerContract.View) {
        this.view = view
    }
}
