/*
 * Binds the row's text view once, in the constructor. bindView then shows one item's caption and
 * draws its icon on the left of the text.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.list

import android.annotation.SuppressLint
import android.support.v7.widget.AppCompatTextView
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class KrisFlyerMilesTabViewHolder(view: View) {
    @BindView(R.id.krisflyer_dashboard_tab_item_text)
    lateinit var milesAndProfileTabItemText: AppCompatTextView

    lateinit var menuItem: KrisFlyerMilesTabItem

    init {
        ButterKnife.bind(this, view)
    }

    @SuppressLint("SetTextI18n")
    fun bindView(item: KrisFlyerMilesTabItem) {
        menuItem = item
        milesAndProfileTabItemText.setText(menuItem.caption)
        // In the left, top, right, bottom order, a 0 means no drawable, so only the left slot
        // shows an icon.
        milesAndProfileTabItemText.setCompoundDrawablesWithIntrinsicBounds(menuItem.icon, 0, 0, 0)
    }
}
