/*
 * Turns each KrisFlyerProfileTabItem into a list row by writing its caption resource as text and
 * its icon resource as a left drawable. setData empties the adapter and then adds the new items.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.quavalor.krisflyerdashboard.R

import javax.inject.Inject

/**
 * Rows of the profile page, drawn with the same row layout as the miles page.
 */
class KrisFlyerProfileTabAdapter @Inject constructor(context: Context) : ArrayAdapter<KrisFlyerProfileTabItem>(context, 0) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        // A recycled row is reused, and only its text and icon are rewritten.
        val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.view_miles_and_profile_tab_items, parent, false)
        val text = view.findViewById<TextView>(R.id.krisflyer_dashboard_tab_item_text)!!
        text.setText(item.caption)
        // Only the left drawable is set; passing 0 clears the other three sides.
        text.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
        return view
    }

    /**
     * Replaces all items.
     */
    fun setData(items: List<KrisFlyerProfileTabItem>) {
        clear()
        addAll(items)
    }
}
