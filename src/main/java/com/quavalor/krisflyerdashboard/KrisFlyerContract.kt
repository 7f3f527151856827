/*
 * Defines the callbacks between the KrisFlyer dashboard view and its presenter.
 */
package com.quavalor.krisflyerdashboard

class KrisFlyerContract {
    interface View {
        fun setData()
        fun showError()
    }

    interface Presenter {
        fun setView(view: View)
        fun getData()
    }
}
