package com.quavalor.krisflyerdashboard.pageview.miles

/**
 * Links the miles page to its presenter. The view is set before getData is called.
 */
class KrisFlyerMilesContract {
    interface View {
        fun setData()
    }

    interface Presenter {
        fun setView(view: View)
        fun getData()
    }
}
